/*
 * Shows one product row per map in mDataList with name, styled retail price, rebate and image.
 * Tapping a row opens DetailManagerActivity with that row's map. Each holder inflates the layout
 * once, and all data is set on bind.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 功能描述: 获取产品详情信息
 */
public class DetailGoodsAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    public DetailGoodsAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        // mContext is the inherited field read by GlideUtils, ParseTextUtil and the click intent,
        // so the constructor must set it.
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_detail_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each value is read as "" + item.get(key), so a missing key shows or loads the text
        // "null" instead of failing.
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mProductName.setText("" + item.get("listedinfo"));
        String moneyStr = UtilTools.getRMBNormalMoney("" + item.get("retailprice"));//售价
        //售价
        Spannable moneySpanable = new ParseTextUtil(mContext).getDianType2(moneyStr);
        viewHolder.mPriceTitle.setText(moneySpanable);
        //返利
        viewHolder.mBackMoneyTv.setText(UtilTools.getRMBNormalMoney("" + item.get("rebateprice")));

        //图片
        GlideUtils.loadImage(mContext, "" + item.get("filefullname"), viewHolder.mProductImg);
        // The whole row is clickable, and the listener captures this bind's map.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到DetailManagerActivity详情页面
                Intent intent = new Intent(mContext, DetailManagerActivity.class);
                // The map is passed under DATA through a Serializable cast. Every map in mDataList
                // must therefore be Serializable, such as a HashMap, or the tap throws
                // ClassCastException.
                intent.putExtra("DATA", (Serializable) item);
                mContext.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_img)
        ImageView mProductImg;//美图
        @BindView(R.id.product_name)
        TextView mProductName;//商品名称
        @BindView(R.id.price_title)
        TextView mPriceTitle;//售价
        @BindView(R.id.sale_icon)
        ImageView mSaleIcon;
        @BindView(R.id.product_list_item)
        LinearLayout mProductListItem;
        @BindView(R.id.back_money_tv)
        TextView mBackMoneyTv;//返利

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
