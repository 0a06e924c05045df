/*
 * Shows a list of map rows as names grouped under a capital letter taken from the pinyin of each
 * row's mType value. simpleOrder sorts the rows by that pinyin so rows with the same letter sit
 * together. onBindViewHolder then shows a letter header only where the letter differs from the row
 * above. getPositionForSection finds the first row of a letter so the list can jump to it. Every
 * method reads the map key held in mType.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.PinyinDuoYinziUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * 按拼音首字母分组显示的名称列表适配器
 */
public class SelectAddressListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * Map key that holds each row's display name. With the empty default, a row lacking that key
     * reads as null, which `+ ""` turns into the text "null".
     */
    private String mType = "";

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public SelectAddressListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_address_name, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final Map item = mDataList.get(i);
        final ViewHolder holder = (ViewHolder) viewHolder;

        final String mingcheng = item.get(mType) + "";
        // The section letter is the first pinyin character, upper-cased; an empty pinyin string
        // gives an empty letter.
        String pinyin = PinyinDuoYinziUtil.getPinYin(item.get(mType) + "");
        String catalog = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
        // The first row has no row above it, so it always shows its header.
        if (i == 0) {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mTitleTv.setText(catalog);
        } else {
            // Example: for pinyin anshan, baoding, beijing the rows show headers A, B, then none,
            // since the third row's letter B equals the letter of the row above.
            String str = mDataList.get(i - 1).get(mType) + "";
            String lastPinyin = PinyinDuoYinziUtil.getPinYin(
                    str);
            String lastCatalog = lastPinyin.isEmpty() ? "" : lastPinyin.substring(0, 1).toUpperCase();
            if (catalog.equals(lastCatalog)) {
                holder.mTitleTv.setVisibility(View.GONE);
            } else {
                holder.mTitleTv.setVisibility(View.VISIBLE);
                holder.mTitleTv.setText(catalog);
            }
        }


        holder.mImageView.setVisibility(View.GONE);
        holder.mNameValueTv.setText(mingcheng);
    }

    /**
     * Sorts mDataList in place by comparing the full pinyin strings with String.compareTo, which
     * orders by character code; a null or empty list is left alone. Nothing here refreshes the
     * view, so the new order shows only after the caller notifies the adapter.
     */
    public void simpleOrder() {
        if (mDataList != null && mDataList.size() > 0) {
            try {
                Collections.sort(mDataList, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> lhs, Map<String, Object> rhs) {
                        String a = PinyinDuoYinziUtil.getPinYin(lhs.get(mType) + "");
                        String b = PinyinDuoYinziUtil.getPinYin(rhs.get(mType) + "");
                        return a.compareTo(b);
                    }
                });
            } catch (ConcurrentModificationException e) {
            }
        }

    }

    /**
     * Returns the index of the first row whose upper-cased pinyin letter equals catalog, scanning
     * up to getItemCount(), or -1 when no row matches.
     */
    public int getPositionForSection(String catalog) {
        for (int i = 0; i < getItemCount(); i++) {
            String str = mDataList.get(i).get(mType) + "";
            String pinyin = PinyinDuoYinziUtil.getPinYin(str);
            String sortStr = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
            if (sortStr.equals(catalog)) {
                return i;
            }
        }
        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.name_value_tv)
        TextView mNameValueTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
