/*
 * Fills grid cells from ListBaseAdapter rows, each cell pairing an image with a name. Binding sets
 * the text from "companyName" and builds an image URL from "imagePath" via UtilTools.getImageUrl.
 * GlideUtils then loads that URL into the cell's ImageView. Finally, binding wires a tap that
 * passes the view, position and row to mOnMyItemClickListener when one is set.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

/**
 * 商城首页横向的店铺列表：每格显示店铺的图片（imagePath）和名称（companyName），点一格把该行交给
 * mOnMyItemClickListener。
 */
public class SczqGridAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    public SczqGridAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_sczq_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mNameTv.setText(item.get("companyName") + "");
        // A missing imagePath becomes the string "null" before it reaches getImageUrl, so what
        // loads then depends on that helper.
        GlideUtils.loadImage(mContext, UtilTools.getImageUrl(item.get("imagePath") + ""), viewHolder.mImageView);
        // The listener is replaced on each bind, so a recycled cell reports its current row and
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the grid be used before, or without, a listener.
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.sczq_grid_iv);
            mNameTv = (TextView) itemView.findViewById(R.id.sczq_grid_name_tv);
        }
    }
}
