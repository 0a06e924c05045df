/*
 * Renders one row per map in the inherited mDataList using item_order_fkjs, showing a record
 * number, a quantity and several money figures. onBindViewHolder formats each value through
 * UtilTools. It takes the quantity's unit from mAllMap, which the owner supplies through setAllMap
 * and which applies to every row. mUnit and mType are stored and returned but not read while
 * binding, and rows get no click handling.
 */
package com.dormelia.android.ui.adapter;

import android.annotation.SuppressLint;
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

import java.util.HashMap;
import java.util.Map;

public class OrderFkJsAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    private String mUnit;
    private String mType;
    /**
     * Empty until setAllMap is called. Rows bound before that show the text null after the
     * quantity, because a missing unit concatenates as "null".
     */
    private Map<String, Object> mAllMap = new HashMap<>();

    public Map<String, Object> getAllMap() {
        return mAllMap;
    }

    public void setAllMap(Map<String, Object> allMap) {
        this.mAllMap = allMap;
    }

    public OrderFkJsAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView attaches the row itself.
       return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_fkjs, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes mDataList directly, so it must lie within the list's current size.
        Map<String,Object> map = mDataList.get(position);
        ViewHolder vh = (ViewHolder)holder;

        // wayBillNo is shown as-is; a missing key displays null.
        vh.mYdbhTv.setText(""+map.get("wayBillNo"));
        // settleNum is passed to doubleStrfromString with 3, and the unit from mAllMap follows
        // with no space, so every row shows the same unit.
        vh.mJsslTv.setText(UtilTools.doubleStrfromString(""+map.get("settleNum"), 3)+mAllMap.get("unit"));
        vh.mBhsdjTv.setText(UtilTools.getRMBNormalMoney(""+map.get("notaxUnitAmount")));
        vh.mBhsjeTv.setText(UtilTools.getRMBNormalMoney(""+map.get("notaxAmount")));
        // mSeTv reads the key texAmount and formats it like the other money fields.
        vh.mSeTv.setText(UtilTools.getRMBNormalMoney(""+map.get("texAmount")));
        // vatTax passes 2 instead of 3 and gets a % suffix.
        vh.mZzslTv.setText(UtilTools.doubleStrfromString(""+map.get("vatTax"), 2)+"%");
        vh.mHsjsdjTv.setText(UtilTools.getRMBNormalMoney(""+map.get("settleUnitAmount")));
        vh.mHsjszjeTv.setText(UtilTools.getRMBNormalMoney(""+map.get("settleAmount")));
    }

    /**
     * The fields are package-visible so the binding class can assign and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.ydbh_tv)
        TextView mYdbhTv;
        @BindView(R.id.jssl_tv)
        TextView mJsslTv;
        @BindView(R.id.ydh_lay)
        LinearLayout mYdhLay;
        @BindView(R.id.bhsdj_tv)
        TextView mBhsdjTv;
        @BindView(R.id.bhsje_tv)
        TextView mBhsjeTv;
        @BindView(R.id.zzsl_tv)
        TextView mZzslTv;
        @BindView(R.id.se_tv)
        TextView mSeTv;
        @BindView(R.id.hsjsdj_tv)
        TextView mHsjsdjTv;
        @BindView(R.id.hsjszje_tv)
        TextView mHsjszjeTv;

        public ViewHolder(View itemView) {
            super(itemView);

            // bind fills every @BindView field above. Its Unbinder is discarded, so the fields are
            // never cleared.
            ButterKnife.bind(this, itemView);
        }
    }
}
