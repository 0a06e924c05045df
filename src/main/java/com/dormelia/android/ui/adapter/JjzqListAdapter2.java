/*
 * Lists bidding entries as text-only rows from item_jjzq_list2, each filled from a Map in
 * mDataList by position. It follows the same bind steps as JjzqListAdapter: the mType switch
 * between buyer and seller labels, the state badge for states "1" and "0", and the styled starting
 * price. Unlike that adapter it loads no image and shows the goods name without the ToDBC
 * conversion. The ViewHolder records the starting colors and background of its views, and the bind
 * step restores them for any other state so recycled rows keep no stale styling.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.HolderClickListener;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class JjzqListAdapter2 extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Empty by default so the equals check in onBindViewHolder works before setType is called; "1"
     * picks the buyer-side labels. setType(null) would make that check throw.
     */
    private String mType = "";
    private ParseTextUtil mParseTextUtil;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public JjzqListAdapter2(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mParseTextUtil = new ParseTextUtil(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jjzq_list2, viewGroup, false));
    }

    private HolderClickListener mHolderClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Map map = (Map) mDataList.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        // A key missing from the map appears as "null" in the joined name.
        holder.mGoodsNameTv.setText(map.get("goodsName") + " " + map.get("threeKindName") + " " + map.get("standard"));

        if (mType.equals("1")) {
            holder.mCklxTv.setText("求购数量");
            // Both branches set all three views, so a holder's earlier values never survive a
            // bind.
            holder.mLineShu.setVisibility(View.GONE);
            holder.mMfTipTv.setText("需方");
        } else {
            holder.mCklxTv.setText(map.get("whName") + "");
            holder.mLineShu.setVisibility(View.VISIBLE);
            holder.mMfTipTv.setText("卖方");
        }

        holder.mSlTv.setText(UtilTools.doubleStrfromString("" + map.get("biddingNum"), 3) + map.get("unit"));
        holder.mKcslTv.setText(map.get("companyName") + "");

        // Only states "1" and "0" are styled. Other states clear the state text and time and
        // restore the layout's default colors and background.
        String status = "" + map.get("biddingState");
        if (status.equals("1")) {
            holder.mStateTv.setText("竞价中");
            holder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.mJeTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.mQpTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            holder.mStateTv.setBackgroundResource(R.drawable.jj_jjz_corners);
            // endTime is parsed as yyyy-MM-dd HH:mm:ss and shown again as MM-dd HH:mm:ss with a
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
            // These values were captured in the ViewHolder constructor. Without them, a row first
            // bound as state "1" and reused for state "2" would keep the state "1" colors and
            // badge background.
            holder.mStateTv.setTextColor(holder.mDefaultStateColors);
            holder.mJeTv.setTextColor(holder.mDefaultJeColors);
            holder.mQpTitleTv.setTextColor(holder.mDefaultQpTitleColors);
            holder.mStateTv.setBackground(holder.mDefaultStateBg);
            holder.mKssjTv.setText("");
        }

        // getRMBNormalMoney formats startPrice and getDianType2 turns that string into styled
        // text; mJeTv's color was already chosen by the state branch above.
        Spannable spannable = mParseTextUtil.getDianType2(UtilTools.getRMBNormalMoney("" + map.get("startPrice")));
        holder.mJeTv.setText(spannable);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        Drawable mDefaultStateBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taken once right after ButterKnife.bind, before any bind has restyled the views, so
            // they reflect item_jjzq_list2 itself.
            mDefaultStateColors = mStateTv.getTextColors();
            mDefaultJeColors = mJeTv.getTextColors();
            mDefaultQpTitleColors = mQpTitleTv.getTextColors();
            mDefaultStateBg = mStateTv.getBackground();
        }
    }

    public void SetOnSetHolderClickListener(HolderClickListener holderClickListener) {
        mHolderClickListener = holderClickListener;
    }
}
