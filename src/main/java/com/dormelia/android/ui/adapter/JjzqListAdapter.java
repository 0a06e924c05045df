/*
 * Lists bidding entries as cards, each row filled from a Map in mDataList by position.
 * onCreateViewHolder inflates item_jjzq_list, and the ViewHolder binds its views and records their
 * starting colors and background. onBindViewHolder writes the goods name, the labels chosen by
 * mType, the quantity and the company. It also sets a state badge with matching colors and time,
 * shows the starting price as styled text and loads an image with Glide. The recorded defaults let
 * a recycled row drop the styling of an earlier state.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.HolderClickListener;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class JjzqListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Starts as "" so onBindViewHolder can call equals on it before setType is used; "1" selects
     * the buyer-side labels and any other value the seller-side ones. Passing null to setType
     * would make that equals call throw.
     */
    private String mType = "";
    /**
     * Built once from the context and reused for every row to turn the formatted starting price
     * into a Spannable.
     */
    private ParseTextUtil mParseTextUtil;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public JjzqListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mParseTextUtil = new ParseTextUtil(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jjzq_list, viewGroup, false));
    }

    private HolderClickListener mHolderClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Map map = (Map) mDataList.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        // goodsName, threeKindName and standard are joined with spaces and passed through
        // UtilTools.ToDBC before display; a missing key shows as "null" in the text.
        holder.mGoodsNameTv.setText(UtilTools.ToDBC(map.get("goodsName") + " " + map.get("threeKindName") + " " + map.get("standard")));

        if (mType.equals("1")) {
            holder.mCklxTv.setText("求购数量");
            // Both branches set mCklxTv, mLineShu's visibility and mMfTipTv, so a recycled holder
            // never keeps the values of its previous row.
            holder.mLineShu.setVisibility(View.GONE);
            holder.mMfTipTv.setText("需方");
        } else {
            holder.mCklxTv.setText(map.get("whName") + "");
            holder.mLineShu.setVisibility(View.VISIBLE);
            holder.mMfTipTv.setText("卖方");
        }

        holder.mSlTv.setText(UtilTools.doubleStrfromString("" + map.get("biddingNum"), 3) + map.get("unit"));
        holder.mKcslTv.setText(map.get("companyName") + "");

        // Only states "1" and "0" show a state label, colors, background and time. For any
        // other state these views are cleared or restored to the layout's defaults.
        String status = "" + map.get("biddingState");
        if (status.equals("1")) {
            holder.mStateTv.setText("竞价中");
            holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.mJeTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.mQpTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.mStateTv.setBackgroundResource(R.drawable.jj_jjz_corners);
            // endTime is parsed as yyyy-MM-dd HH:mm:ss and shown as MM-dd HH:mm:ss followed by a
            // suffix; the state "0" branch does the same with beginTime.
            String endTime = UtilTools.getStringFromSting2(map.get("endTime") + "", "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss") + "结束";
            holder.mKssjTv.setText(endTime);
        } else if (status.equals("0")) {
            holder.mStateTv.setText("预告中");
            holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.yg_color));
            holder.mJeTv.setTextColor(ContextCompat.getColor(mContext, R.color.yg_color));
            holder.mQpTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.yg_color));
            holder.mStateTv.setBackgroundResource(R.drawable.jj_ygz_corners);
            String endTime = UtilTools.getStringFromSting2(map.get("beginTime") + "", "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss") + "开始";
            holder.mKssjTv.setText(endTime);
        } else {
            holder.mStateTv.setText("");
            // These defaults were read in the ViewHolder constructor, so a holder last bound as
            // state "1" or "0" loses those colors and that background here.
            holder.mStateTv.setTextColor(holder.mDefaultStateColors);
            holder.mJeTv.setTextColor(holder.mDefaultJeColors);
            holder.mQpTitleTv.setTextColor(holder.mDefaultQpTitleColors);
            holder.mStateTv.setBackground(holder.mDefaultStateBackground);
            holder.mKssjTv.setText("");
        }

        // getRMBNormalMoney formats the start price and getDianType2 styles it. The text is set
        // after the state branch, which changed only mJeTv's color.
        Spannable spannable = mParseTextUtil.getDianType2(UtilTools.getRMBNormalMoney("" + map.get("startPrice")));
        holder.mJeTv.setText(spannable);

        // imagePath is passed through getImageUrl, and Glide loads the result into mImageView.
        String imageUrl = UtilTools.getImageUrl(map.get("imagePath") + "");
        GlideUtils.loadImage(mContext, imageUrl, holder.mImageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.card_lay)
        CardView mCardLay;
        @BindView(R.id.goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.cklx_tv)
        TextView mCklxTv;
        @BindView(R.id.line_shu)
        View mLineShu;
        @BindView(R.id.sl_tv)
        TextView mSlTv;
        @BindView(R.id.qp_title_tv)
        TextView mQpTitleTv;
        @BindView(R.id.je_tv)
        TextView mJeTv;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.kssj_tv)
        TextView mKssjTv;
        @BindView(R.id.mf_tip_tv)
        TextView mMfTipTv;
        @BindView(R.id.kcsl_tv)
        TextView mKcslTv;
        @BindView(R.id.line)
        View mLine;
        ColorStateList mDefaultStateColors;
        ColorStateList mDefaultJeColors;
        ColorStateList mDefaultQpTitleColors;
        android.graphics.drawable.Drawable mDefaultStateBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any onBindViewHolder call has changed them, so they
            // hold the values from item_jjzq_list itself.
            mDefaultStateColors = mStateTv.getTextColors();
            mDefaultJeColors = mJeTv.getTextColors();
            mDefaultQpTitleColors = mQpTitleTv.getTextColors();
            mDefaultStateBackground = mStateTv.getBackground();
        }
    }

    public void SetOnSetHolderClickListener(HolderClickListener holderClickListener) {
        mHolderClickListener = holderClickListener;
    }
}
