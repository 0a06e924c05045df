/*
 * Renders records, each a map of string keys, as item_sczq_list rows showing goods name, warehouse
 * type, sale type, age in days, price with unit, company and image. A tap on the jd_lay area opens
 * DpGoodsListActivity for the record's pubUserId. onCreateViewHolder inflates a row whose
 * ViewHolder binds its views in its constructor. onBindViewHolder fills the row from the inherited
 * mDataList and uses mParseTextUtil to style the price.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.HolderClickListener;
import com.dormelia.android.ui.activity.DpGoodsListActivity;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

public class SczqListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private HolderClickListener mHolderClickListener;
    /**
     * Built once from the constructor's context and reused for every row's price text.
     */
    private ParseTextUtil mParseTextUtil;

    public SczqListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mParseTextUtil = new ParseTextUtil(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(
                mLayoutInflater.inflate(R.layout.item_sczq_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mGoodsNameTv.setText("" + item.get("goodsName"));

        String goodsType = "" + item.get("goodsType");
        String whType = "" + item.get("whType");
        // There is no default branch, so a whType other than "0" or "1", a missing one included,
        // leaves the existing text of mCklxTv in place.
        switch (whType) {
            case "0":
                viewHolder.mCklxTv.setText("标准仓");
                break;
            case "1":
                viewHolder.mCklxTv.setText("企业自有仓");
                break;

        }

        // Only goodsType "0" gets the first label. Every other value gets the second, including a
        // missing one, since it reads as "null".
        if (goodsType.equals("0")) {
            viewHolder.mSlTv.setText("可售");
        } else {
            viewHolder.mSlTv.setText("预售");
        }

        // Age is the whole number of days from createTime to now. A value of 0 shows the same-day
        // label; a value of 3 shows "3" followed by the suffix. A createTime that fails to parse
        // only prints the stack trace and leaves mTianTv as it was.
        try {
            Date dateFromString = UtilTools.getDateFromString("" + item.get("createTime"), "yyyy-MM-dd HH:mm:ss");
            Date approvalTime = new Date();
            int daysBetween = UtilTools.daysBetween(dateFromString, approvalTime);
            if (daysBetween == 0) {
                viewHolder.mTianTv.setText("当天");
            } else {
                viewHolder.mTianTv.setText(daysBetween + "天前");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        viewHolder.mDwTv.setText("/" + item.get("unit"));

        String amount = "" + item.get("amount");
        // The amount is formatted by UtilTools.getRMBNormalMoney first. ParseTextUtil then styles
        // the resulting string into a Spannable for mJgTv.
        Spannable dianTypeCart = mParseTextUtil.getDianTypeCart(UtilTools.getRMBNormalMoney(amount));
        viewHolder.mJgTv.setText(dianTypeCart);

        viewHolder.mNameTv.setText("" + item.get("companyName"));


        // imagePath passes through UtilTools.getImageUrl before Glide loads it into this row's
        // image view.
        String image = UtilTools.getImageUrl("" + item.get("imagePath"));
        GlideUtils.loadImage(mContext, image, viewHolder.mImageView);

        // item is final, so the listener sees this row's record. pubUserId travels as a string
        // extra, so a missing id arrives as "null".
        viewHolder.mJdLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DpGoodsListActivity.class);
                intent.putExtra("pubUserId", "" + item.get("pubUserId"));
                mContext.startActivity(intent);
            }
        });

    }

    public void SetOnSetHolderClickListener(HolderClickListener listener) {
        this.mHolderClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.cklx_tv)
        TextView mCklxTv;
        @BindView(R.id.sl_tv)
        TextView mSlTv;
        @BindView(R.id.lay1)
        LinearLayout mLay1;
        @BindView(R.id.jg_tv)
        TextView mJgTv;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.jd_tv)
        TextView mJdTv;
        @BindView(R.id.jd_lay)
        ConstraintLayout mJdLay;
        @BindView(R.id.lay2)
        LinearLayout mLay2;
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.tian_tv)
        TextView mTianTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
