/*
 * Fills one row per data map with an application's time, type, issuer, amount, state and category.
 * The rows come from mDataList, inherited from ListBaseAdapter, and every item uses the same
 * layout. Each position maps directly to a list index, since there is no header offset.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class FaPiaoApplyAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    private int mW = 0;

    public FaPiaoApplyAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false keeps the parent's layout params without
        // adding the view twice.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fapiao_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Map<String, Object> map = mDataList.get(position);

        ViewHolder vh = ((ViewHolder) holder);

        // String concatenation shows a missing value as the text "null".
        vh.mTypeTv.setText("" + map.get("invoice_type"));

        vh.mTimeTv.setText("" + map.get("createtime"));

        vh.mKpjgTv.setText("" + map.get("sellname"));

        // The raw invoice_amount text is passed to UtilTools for money formatting.
        vh.mKpjeTv.setText(UtilTools.getRMBNormalMoney("" + map.get("invoice_amount")));

        String invoiceState = "" + map.get("invoice_state");

        // The state value is shown exactly as received, with no mapping.
        vh.mStateTv.setText(invoiceState);


        String type = "" + map.get("type");

        /*
         1 交易  2服务  3认证
         * */

        switch (type) {
            case "1":
                vh.mSqlbTv.setText("交易类");
                break;
            case "2":
                vh.mSqlbTv.setText("服务费");
                break;

            case "3":
                vh.mSqlbTv.setText("认证类");
                break;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.type_tv)
        TextView mTypeTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.kpjg_tv)
        TextView mKpjgTv;
        @BindView(R.id.sqlb_tv)
        TextView mSqlbTv;
        @BindView(R.id.kpje_tv)
        TextView mKpjeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
