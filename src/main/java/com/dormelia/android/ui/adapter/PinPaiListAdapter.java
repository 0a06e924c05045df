/*
 * Shows brand images in a RecyclerView where one row at a time is marked as selected. Rows come
 * from the inherited mDataList of maps. Each bind loads the "brandimg" value into the image and
 * sets the content layout's selected state by comparing the row's position with mSelectItem.
 * Tapping a row stores its position and redraws the whole list, so the previously selected row
 * loses its highlight.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class PinPaiListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * -1 means no row is selected, because no adapter position equals it. setSelectItem writes
     * this value without redrawing, so callers must notify the adapter themselves.
     */
    private int mSelectItem = -1;

    public PinPaiListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_pinpai, parent, false));
    }

    private OnMyItemClickListener mOnMyItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mDataList.get(position);
        ViewHolder h = (ViewHolder) holder;
        if (mSelectItem == position) {
            h.mContentLay.setSelected(true);
        } else {
            h.mContentLay.setSelected(false);
        }
        // Concatenating with an empty string turns a missing "brandimg" key into the text "null"
        // instead of passing null to the loader.
        GlideUtils.loadImage(mContext, "" + item.get("brandimg"), h.mTypeImage);
        h.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectItem = position;
                // A full refresh is needed because both the old and the new selected rows must
                // rebind before their selected state changes on screen.
                notifyDataSetChanged();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_image)
        ImageView mTypeImage;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getSelectItem() {
        return mSelectItem;
    }

    public void setSelectItem(int selectItem) {
        this.mSelectItem = selectItem;
    }


    @Override
    public OnMyItemClickListener getOnMyItemClickListener() {
        return mOnMyItemClickListener;
    }

    @Override
    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.mOnMyItemClickListener = onMyItemClickListener;
    }
}
