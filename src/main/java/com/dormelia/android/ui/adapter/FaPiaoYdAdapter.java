/*
 * Displays Map records from the inherited mDataList in rows inflated from item_fapiao_yd, one
 * ViewHolder per row, whose views ButterKnife sets in its constructor. onBindViewHolder writes six
 * values: two amounts through UtilTools.getRMBNormalMoney, a quantity through
 * UtilTools.doubleStrfromString followed by the unit, and three plain texts.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class FaPiaoYdAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private String mType;
    private String mUnit;

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public FaPiaoYdAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fapiao_yd, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Elements must be Maps, or the cast fails with ClassCastException when the row is bound.
        final Map item = (Map) mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mYdbmTv.setText(item.get("waybillno") + "");
        // Both amounts are stringified before formatting, so a missing key reaches the formatter
        // as "null".
        viewHolder.mMoneyAllTv.setText(UtilTools.getRMBNormalMoney(item.get("totalsettleamount") + ""));
        viewHolder.mNameTv.setText(item.get("goodsname") + "");
        viewHolder.mMoneyTv.setText(UtilTools.getRMBNormalMoney(item.get("settleunitamount") + ""));
        // The unit is appended directly after the formatted quantity with no separator. For
        // settlenum "2.5" and unit "t", the text is the formatted number immediately followed by
        // t, and a missing unit adds the word null.
        viewHolder.mNumTv.setText(UtilTools.doubleStrfromString(item.get("settlenum") + "", 3) + item.get("unit"));
        viewHolder.mSjTv.setText(item.get("ordertime") + "");
        viewHolder.mYdbmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ydbm_tv)
        TextView mYdbmTv;
        @BindView(R.id.money_all_tv)
        TextView mMoneyAllTv;
        @BindView(R.id.ydh_lay)
        LinearLayout mYdhLay;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.sj_tv)
        TextView mSjTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class named after this nested class and fills the
            // eight fields from itemView, failing if a required id is absent.
            ButterKnife.bind(this, itemView);
        }
    }
}
