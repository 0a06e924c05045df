/*
 * Renders home-screen grid cells from maps in ListBaseAdapter's mDataList. Each cell shows an icon
 * loaded from "url", the "name" text and an unread badge from "unnum". Taps on the cell body go to
 * the OnMyItemClickListener set here, with the cell view, its bound position and its map.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

/**
 * homeAdapter
 */
public class HomeGridViewAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private int mW = 0;
    /**
     * Own listener field, returned by the overridden getter and setter below and read on each tap.
     */
    private OnMyItemClickListener mOnMyItemClickListener;

    @Override
    public OnMyItemClickListener getOnMyItemClickListener() {
        return mOnMyItemClickListener;
    }

    @Override
    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        mOnMyItemClickListener = onMyItemClickListener;
    }

    public HomeGridViewAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // mContext is inherited from ListBaseAdapter and used by GlideUtils when binding.
        mContext = context;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.home_grid_item, parent, false));
    }


    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder vh = (ViewHolder) holder;

        GlideUtils.loadImage(mContext, item.get("url"), vh.mHomeImg);
        vh.mHomeName.setText("" + item.get("name"));
        // An empty value or "0" hides the badge; otherwise the count is parsed and capped for
        // display, e.g. "150" shows "99+" and "7" shows "7".
        String unnum = "" + item.get("unnum");
        if (UtilTools.empty(unnum) || unnum.equals("0")) {
            vh.mUnreadTv.setVisibility(View.GONE);
        } else {
            vh.mUnreadTv.setVisibility(View.VISIBLE);
            int unread = UtilTools.getIntFromStr(unnum);
            if (unread > 99) {
                vh.mUnreadTv.setText("99+");
            } else {
                vh.mUnreadTv.setText("" + unread);
            }
        }

        // The listener is looked up on each tap, so one set after binding still works; position
        // and item are the ones captured at this bind.
        vh.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null)
                    mOnMyItemClickListener.onMyItemClickListener(vh.mContentLay, position, item);
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        //公共信息
        @BindView(R.id.home_img)
        ImageView mHomeImg;
        @BindView(R.id.home_name)
        TextView mHomeName;
        @BindView(R.id.lay)
        LinearLayout mLay;
        @BindView(R.id.unread_tv)
        TextView mUnreadTv;
        @BindView(R.id.content_lay)
        RelativeLayout mContentLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
