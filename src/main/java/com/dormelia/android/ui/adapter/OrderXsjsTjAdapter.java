/*
 * Renders one settlement row per waybill map. Each row shows the waybill number, a status label
 * and payment type taken from the first settle entry, a nested list of all settle entries drawn by
 * OrderXsjsTjChildAdapter, and an attachment count that opens FujianShowActivity when tapped.
 * Page-wide values come from mAllMap (paymentType, opType, settleAttachs), so setAllMap should run
 * before rows bind. The row checkbox writes its state back into the row map under "editCheckBox"
 * and then asks the owning OrderXsjsTjFragment to recompute totals.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.fragment.OrderXsjsTjFragment;
import com.dormelia.android.utils.SelectDataUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderXsjsTjAdapter extends ListBaseAdapter {
    /**
     * Page-level data shared by every row; the keys read here are paymentType, opType and
     * settleAttachs, a map from waybill number to attachment list.
     */
    private Map<String, Object> mAllMap = new HashMap<>();
    public Map<String, Object> getAllMap() {
        return mAllMap;
    }
    public void setAllMap(Map<String, Object> mAllMap) {
        this.mAllMap = mAllMap;
    }private LayoutInflater mLayoutInflater;
    private String mUnit;

    private String mType;
    /**
     * Cast to OrderXsjsTjFragment when the checkbox changes, and handed to each child adapter.
     */
    private Fragment mFragment;



    /**
     * The fragment must be an OrderXsjsTjFragment, or the first checkbox toggle throws
     * ClassCastException.
     */
    public OrderXsjsTjAdapter(Context context, Fragment fragment) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        mFragment = fragment;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_xsjs_tj, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Row keys used: editCheckBox, wayBillNo and settleList; mDataList and mContext come from
        // ListBaseAdapter.
        Map map = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The listener is removed before setChecked. Otherwise, restoring the state of a recycled
        // holder would fire the previous row's listener, overwrite that row's map and trigger a
        // needless total recompute.
        viewHolder.mCheckbox.setOnCheckedChangeListener(null);
        // Comparing as a string accepts both Boolean true and "true"; a missing key becomes
        // "null", so the box is unchecked.
        if((map.get("editCheckBox")+"").equals("true")){
            viewHolder.mCheckbox.setChecked(true);
        }else{
            viewHolder.mCheckbox.setChecked(false);
        }
        viewHolder.mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as the string "true" or "false", which matches the comparison used when
                // the row is bound again.
                map.put("editCheckBox", "" + isChecked);
                ((OrderXsjsTjFragment)mFragment).updateAllPrice();

            }
        });

        // Used below as the key into settleAttachs; a missing wayBillNo gives the key "null".
        String fjdh = map.get("wayBillNo") + "";

        viewHolder.mYdbhTv.setText(map.get("wayBillNo") + "");
        // Every row starts with the checkbox disabled and hidden, so a recycled holder never keeps
        // an earlier row's state; only status "1" below can turn it back on.
        isViewEnable(viewHolder, false);
        isViewVisiable(viewHolder, View.GONE);
        List<Map> settleList = (List<Map>) map.get("settleList");
        // Only paymentType "0" hides the payment-method line; any other value, including a missing
        // one ("null"), shows it.
        if ((mAllMap.get("paymentType") + "").equals("0")) {
            viewHolder.mZffsLay.setVisibility(View.GONE);
        } else {
            viewHolder.mZffsLay.setVisibility(View.VISIBLE);
        }
        String mZt = "";
        // Only the first settle entry decides the status and payment type. With a null or empty
        // list, mZt stays "" and the default branch clears the status label.
        if(settleList!=null && !settleList.isEmpty()){
            mZt = settleList.get(0).get("settleState") + "";
            // The settleType code is matched against SelectDataUtil.getZffsList(), and the matched
            // entry's "name" is shown.
            Map mZffsMap = SelectDataUtil.getMap(settleList.get(0).get("settleType") + "", SelectDataUtil.getZffsList());
            viewHolder.mZffsTv.setText(mZffsMap.get("name") + "");
        }
        String opType = mAllMap.get("opType") + "";

        // Status codes map to labels: 0 awaiting settlement, 1 awaiting confirmation, 2 rejected,
        // 3 and 4 settled.
        switch (mZt) {
            case "0":
                viewHolder.mZtTv.setText("待结算");
                break;
            case "1":
                viewHolder.mZtTv.setText("待确认");
                // The checkbox becomes usable only while awaiting confirmation and when opType is
                // not 2, 3 or 4. For example, opType "1" or a missing opType ("null") shows it.
                if(!opType.equals("2") && !opType.equals("3") && !opType.equals("4")){
                    viewHolder.mCheckbox.setEnabled(true);
                    viewHolder.mCheckbox.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                viewHolder.mZtTv.setText("已拒绝");
                break;
            case "3":
            case "4":
                viewHolder.mZtTv.setText("已结算");
                break;
            default:
                viewHolder.mZtTv.setText("");
                break;
        }


            //结算子列表视图
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.mJsChildRecycleView.setLayoutManager(mLayoutManager);
        viewHolder.mJsChildRecycleView.setHasFixedSize(true);
        // Turning off nested scrolling lets the outer list scroll the child rows as part of the
        // whole page.
        viewHolder.mJsChildRecycleView.setNestedScrollingEnabled(false);

        // A fresh child adapter is built on every bind, with the same fragment, so the child rows
        // always reflect this row's current settleList.
        OrderXsjsTjChildAdapter mAdapter = new OrderXsjsTjChildAdapter(mContext, mFragment);
         // The whole settleList is shown, while the status above uses only its first entry.
         mAdapter.setDataList((List) settleList);
        viewHolder.mJsChildRecycleView.setAdapter(mAdapter);

        // A missing settleAttachs map, or a waybill absent from it, is treated as no attachments,
        // so the count shows 0.
        Map<String, List<Map<String, Object>>> mSettleAttachsAll = (Map<String, List<Map<String, Object>>>) mAllMap.get("settleAttachs");
        if(mSettleAttachsAll == null){
            mSettleAttachsAll = new HashMap<>();
        }
        List<Map<String, Object>> mSettleAttachsList = mSettleAttachsAll.get(fjdh);
        if (mSettleAttachsList == null) {
            mSettleAttachsList = new ArrayList<>();
        }
        viewHolder.mYscfjTv.setText(mSettleAttachsList.size() + "");
        // An effectively final copy is needed so the anonymous click listener can capture it.
        List<Map<String, Object>> finalOldFileList = mSettleAttachsList;
        viewHolder.mYscfjLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, FujianShowActivity.class);
                // Sent under "DATA" as a Serializable extra. The empty fallback is an ArrayList; a
                // list from settleAttachs must also be Serializable or the cast throws on tap.
                mIntent.putExtra("DATA", (Serializable) finalOldFileList);
                mContext.startActivity(mIntent);
            }
        });


    }


    /**
     * Only the row checkbox is affected; the bind logic passes false to lock it by default.
     */
    private void isViewEnable(ViewHolder viewHolder, boolean b) {
        viewHolder.mCheckbox.setEnabled(b);
    }

    private void isViewVisiable(ViewHolder viewHolder, int get) {
        viewHolder.mCheckbox.setVisibility(get);
    }


    /**
     * Fields are filled by ButterKnife.bind through the generated
     * OrderXsjsTjAdapter$ViewHolder_ViewBinding, so each id must exist in item_order_xsjs_tj.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox mCheckbox;
        @BindView(R.id.ydbh_tv)
        TextView mYdbhTv;
        @BindView(R.id.zt_tv)
        TextView mZtTv;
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
