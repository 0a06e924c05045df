/*
 * Shows a list of records as rows from item_select_kyjp and lets the user pick one, tracking the
 * pick by its crpayId value rather than by position. mCurrentId holds the chosen id.
 * onBindViewHolder checks a row's box only when that row's crpayId equals it. A tap on the row or
 * its box stores the row's crpayId and calls notifyDataSetChanged, so every visible row is bound
 * again with the new state. Callers can preset the choice with setCurrentId and read it back with
 * getCurrentId.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

/**
 * 功    能: 可用纪票选择的Adapter
 */
public class KyjpSelectAdapter extends ListBaseAdapter {
    private int mSelectPosition = -1;
    /**
     * Must stay non-null, because onBindViewHolder calls equals on it for every row.
     */
    private String mCurrentId = "";

    public KyjpSelectAdapter(Context context) {
        this.mContext = context;
    }

    public String getCurrentId() {
        return mCurrentId;
    }

    /**
     * Only stores the id; the boxes change when rows are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setCurrentId(String currentId) {
        mCurrentId = currentId;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_kyjp, parent, false);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> map = mDataList.get(position);
        final ViewHodler viewHodler = (ViewHodler) holder;
        String crpayId = "" + map.get("crpayId");
        // The check state is set on every bind, because a recycled holder may still show the state
        // of the row it held before.
        if (mCurrentId.equals(crpayId)) {
            viewHodler.mCheckBox.setChecked(true);
        } else {
            viewHodler.mCheckBox.setChecked(false);
        }

        // A tap on the box toggles it, then forwards to the content layout's listener, whose
        // rebind sets the box from mCurrentId. So tapping an already checked row leaves it
        // checked, and a tap never clears the choice.
        viewHodler.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHodler.mContentLay.performClick();
            }
        });
        viewHodler.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map was captured at bind time. Example: with rows A and B and mCurrentId A,
                // tapping B sets mCurrentId to B, and the rebind checks B and unchecks A.
                mCurrentId = "" + map.get("crpayId");
                notifyDataSetChanged();
            }
        });


        viewHodler.mJpbhTv.setText("" + map.get("crpayId"));
        viewHodler.mKlfTv.setText("" + map.get("payNm"));
        viewHodler.mJpqfrTv.setText("" + map.get("sgnCrtDt"));
        viewHodler.mJpdqrTv.setText("" + map.get("payDt"));
        // Both amounts are handed to UtilTools.getRMBMoney as text, so a missing value reaches it
        // as the string null.
        viewHodler.mJpjeTv.setText(UtilTools.getRMBMoney("" + map.get("vouAmt")));
        viewHodler.mKyjeTv.setText(UtilTools.getRMBMoney("" + map.get("cusMoney")));

    }


    class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;


        @BindView(R.id.check_box)
        CheckBox mCheckBox;
        @BindView(R.id.jpbh_tv)
        TextView mJpbhTv;
        @BindView(R.id.more_tv)
        ImageView mMoreTv;
        @BindView(R.id.title_lay)
        LinearLayout mTitleLay;
        @BindView(R.id.klf_tv)
        TextView mKlfTv;
        @BindView(R.id.jpqfr_tv)
        TextView mJpqfrTv;
        @BindView(R.id.jpdqr_tv)
        TextView mJpdqrTv;
        @BindView(R.id.show_lay)
        LinearLayout mShowLay;
        @BindView(R.id.jpje_tv)
        TextView mJpjeTv;
        @BindView(R.id.kyje_tv)
        TextView mKyjeTv;


        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
