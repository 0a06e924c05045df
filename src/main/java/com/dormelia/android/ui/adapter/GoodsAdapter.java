/*
 * Shows goods as a two-column grid of cards built from row maps. Each card has the name plus spec,
 * a formatted price, and a square image loaded through GlideUtils. Image size and side margins are
 * worked out on each bind from the screen width and the row position. Tapping a row opens
 * DetailManagerActivity with the whole row map as the DATA extra.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.io.Serializable;
import java.util.Map;

public class GoodsAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    public GoodsAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.product_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map map = mDataList.get(position);
        ViewHolder viewHolder = ((ViewHolder) holder);

        // spec is read through UtilTools.getMapValue with an empty default and appended directly
        // after goodsName.
        viewHolder.mProductName.setText(map.get("goodsName") + UtilTools.getMapValue(map.get("spec"), ""));

        // amount is formatted by getRMBNormalMoney, then turned into a styled Spannable by
        // ParseTextUtil.getDianType2.
        String rmbNormalMoney = UtilTools.getRMBNormalMoney(map.get("amount") + "");
        Spannable dianType2 = new ParseTextUtil(mContext).getDianType2(rmbNormalMoney);
        viewHolder.mPriceTitle.setText(dianType2);

        int screenWidth = UtilTools.getScreenWidth(mContext);
        int dimension = (int) mContext.getResources().getDimension(R.dimen.dp_10);
        // Three dp_10 gaps (left, middle and right) are removed and the rest is split in two. For
        // example, a 1080 px screen with dp_10 at 30 px gives (1080 - 90) / 2 = 495 px square.
        int mImageWidth = (screenWidth - dimension - dimension - dimension) / 2;

        // FrameLayout.LayoutParams assumes the image's parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mImageWidth, mImageWidth);
        viewHolder.mProductImg.setLayoutParams(layoutParams);

        // Even positions get a left margin and odd ones a right margin, so each column has its gap
        // on the outer edge. The cast needs the item's parent to be a LinearLayout.
        if (position % 2 == 0) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewHolder.mProductListItem.getLayoutParams();
            layoutParams1.setMargins((int) mContext.getResources().getDimension(R.dimen.dp_10), 0, 0, 0);
        } else {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewHolder.mProductListItem.getLayoutParams();
            layoutParams1.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.dp_10), 0);
        }

        GlideUtils.loadImage(mContext, UtilTools.getImageUrl(map.get("imagePath") + ""), viewHolder.mProductImg);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DetailManagerActivity.class);
                // The map is cast to Serializable, so the row map's class must implement it or the
                // cast throws.
                intent.putExtra("DATA", (Serializable) map);
                mContext.startActivity(intent);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_img)
        ImageView mProductImg;
        @BindView(R.id.product_name)
        TextView mProductName;
        @BindView(R.id.price_title)
        TextView mPriceTitle;
        @BindView(R.id.sale_icon)
        ImageView mSaleIcon;
        @BindView(R.id.product_list_item)
        RelativeLayout mProductListItem;
        @BindView(R.id.product_img_lay)
        CardView mCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
