/*
 * Shows one card per waybill, each holding a nested list of its settlement entries drawn by
 * OrderJsChildAdapter. Row maps come from the inherited mDataList. mAllMap holds values shared by
 * every row: paymentType decides whether the payment-method row shows, and settleAttachs maps each
 * waybill number to its list of uploaded attachment strings. Rows bound before setAllMap read the
 * empty default map, so they show the payment row and an attachment count of 0. Tapping a row's
 * attachment area opens FujianShowActivity with that waybill's list.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.utils.SelectDataUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderJsAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    private String mUnit;

    private String mType;

    /**
     * Shared by all rows; it starts as an empty map so binding works before setAllMap is called.
     */
    private Map<String, Object> mAllMap = new HashMap<>();

    public Map<String, Object> getAllMap() {
        return mAllMap;
    }

    public void setAllMap(Map<String, Object> allMap) {
        mAllMap = allMap;
    }

    public OrderJsAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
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
        View view = mLayoutInflater.inflate(R.layout.item_order_js, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> data = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.mYdbhTv.setText("" + data.get("wayBillNo"));

        List<Map<String, Object>> finalSettleList = (List<Map<String, Object>>) data.get("settleList");
        // Concatenation always yields text. A missing paymentType gives "null", which is not "0",
        // so the payment row stays visible. Only the string "0" or an Integer 0 hides it.
        if (("" + mAllMap.get("paymentType")).equals("0")) {
            viewHolder.mZffsLay.setVisibility(View.GONE);
        } else {
            viewHolder.mZffsLay.setVisibility(View.VISIBLE);
        }
        if (finalSettleList != null && !finalSettleList.isEmpty()){
            // The payment method label comes only from the first settlement entry's settleType,
            // looked up in SelectDataUtil.getZffsList. With a null or empty list, the text is not
            // set on this bind.
            Map<String, Object> stringObjectMap = SelectDataUtil.getMap("" + finalSettleList.get(0).get("settleType"), SelectDataUtil.getZffsList());
            viewHolder.mZffsTv.setText(""+stringObjectMap.get("name"));
        }

        viewHolder.mJsChildRecycleView.setHasFixedSize(true);
        viewHolder.mJsChildRecycleView.setNestedScrollingEnabled(false);//禁止滑动
        // A fresh layout manager and child adapter are built on every bind, so a recycled holder
        // does not keep the previous waybill's entries.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.mJsChildRecycleView.setLayoutManager(manager);
        OrderJsChildAdapter adapter = new OrderJsChildAdapter(mContext);
        adapter.setDataList(finalSettleList);
        viewHolder.mJsChildRecycleView.setAdapter(adapter);

        //已上传的附件
        String wayBillNo = data.get("wayBillNo") + "";
        // A missing settleAttachs map and a waybill with no entry both fall back to an empty list.
        // In either case the count reads 0 and the opened screen receives an empty list.
        Map<String, Object> settleAttachs = (Map<String, Object>) mAllMap.get("settleAttachs");
        if (settleAttachs==null){
            settleAttachs = new HashMap<>();
        }
        List<String> oldFileList = (List<String>) settleAttachs.get(wayBillNo);
        if (oldFileList == null) {
            oldFileList = new ArrayList<>();
        }

        viewHolder.mYscfjTv.setText("" + oldFileList.size());

        // oldFileList is reassigned above, so the click listener needs this final copy to capture
        // it.
        final List<String> finalOldFileList = oldFileList;
        viewHolder.mYscfjLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FujianShowActivity.class);
                // Lists stored in settleAttachs must be Serializable, or this cast throws when the
                // area is tapped; the empty ArrayList fallback is Serializable.
                intent.putExtra("DATA", (Serializable) finalOldFileList);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Holds one waybill card's views; ButterKnife.bind fills the annotated fields from itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.ydbh_tv)
        TextView mYdbhTv;
        @BindView(R.id.js_child_recycleView)
        RecyclerView mJsChildRecycleView;
        @BindView(R.id.zffs_tv)
        TextView mZffsTv;
        @BindView(R.id.zffs_lay)
        LinearLayout mZffsLay;
        @BindView(R.id.yscfj_tv)
        TextView mYscfjTv;
        @BindView(R.id.yscfj_lay)
        LinearLayout mYscfjLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
