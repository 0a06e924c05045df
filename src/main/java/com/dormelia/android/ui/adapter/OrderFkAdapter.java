/*
 * Lists one record per map in the inherited mDataList as item_fkjl rows. It turns numeric code
 * strings into text labels and opens FkjlDetailActivity when a row's card is tapped. mAllMap,
 * supplied by the owner through setAllMap, holds values shared by every row: orderNo is copied
 * into each row map during binding, and local_type goes out with the click intent. The row map
 * itself is put into the intent, so the orderNo copy made in onBindViewHolder travels with it.
 * mUnit and mType are only stored and returned.
 */
package com.dormelia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.FkjlDetailActivity;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OrderFkAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    private String mUnit;
    private String mType;
    /**
     * Starts empty so rows bound before setAllMap read null values instead of failing. setAllMap
     * replaces this reference with the caller's map.
     */
    private Map<String, Object> mAllMap = new HashMap<>();

    public Map<String, Object> getAllMap() {
        return mAllMap;
    }

    public void setAllMap(Map<String, Object> allMap) {
        this.mAllMap = allMap;
    }

    public OrderFkAdapter(Context context) {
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return new  ViewHolder(mLayoutInflater.inflate(R.layout.item_fkjl, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map<String,Object> map = mDataList.get(position);
        ViewHolder vh = (ViewHolder)holder;

        // This writes into the list's own entry, so the map keeps orderNo after binding. Without
        // an orderNo in mAllMap, the stored value is the string "null".
        map.put("orderNo", mAllMap.get("orderNo")+"");

        // Concatenation keeps the switch key non-null, since switching on a null String throws.
        // Codes other than "1", "2" and "3" leave mStatusTv's text as it was.
        String state = ""+map.get("state");
        switch (state) {
            case "1":
                vh.mStatusTv.setText("成功");
                break;
            case "2":
                vh.mStatusTv.setText("失败");
                break;
            case "3":
                vh.mStatusTv.setText("处理中");
                break;
            default:
        }

        String billType = ""+map.get("billType");
        String tradeType = "";
        // Each code from "0" to "21" has its own label. Any other value, including a missing
        // billType that becomes "null", leaves tradeType empty.
        switch (billType) {
            case "0":
                tradeType = "企业网银-充值";
                break;
            case "1":
                tradeType = "提现";
                break;
            case "2":
                tradeType = "付款";
                break;
            case "3":
                tradeType = "收款";
                break;
            case "4":
                tradeType = "线下充值";
                break;
            case "5":
                tradeType = "冻结保证金";
                break;
            case "6":
                tradeType = "收款并冻结";
                break;
            case "7":
                tradeType = "收款解冻";
                break;
            case "8":
                tradeType = "退款";
                break;
            case "9":
                tradeType = "金票付款";
                break;
            case "10":
                tradeType = "金票收款";
                break;
            case "11":
                tradeType = "保证金解冻";
                break;
            case "12":
                tradeType = "服务费冻结";
                break;
            case "13":
                tradeType = "平台收取服务费";
                break;
            case "14":
                tradeType = "服务费解冻";
                break;
            case "15":
                tradeType = "会员认证服务费";
                break;
            case "16":
                tradeType = "商城入驻意向金";
                break;
            case "17":
                tradeType = "人工解冻";
                break;
            case "18":
                tradeType = "交易服务费分账";
                break;
            case "19":
                tradeType = "交易服务费分账收款";
                break;
            case "20":
                tradeType = "银票付款";
                break;
            case "21":
                tradeType = "银票收款";
                break;
        }

        String billObject = ""+map.get("billObject");
        // If UtilTools.empty rejects billObject, only the label is shown. Otherwise billObject
        // follows after "--", so 付款 and X give "付款--X".
        if (UtilTools.empty(billObject)) {
            vh.mTradeTypeTv.setText(tradeType);
        } else {
            vh.mTradeTypeTv.setText(tradeType+"--"+billObject);
        }

        String restTime = ""+map.get("restTime");
        vh.mTimeTv.setText(restTime);

        // sign "0" prefixes "- " and sign "1" prefixes "+ ". Any other sign shows the formatted
        // amount with no prefix.
        String money = UtilTools.getRMBMoney(""+map.get("billAmount"));
        String sign = ""+map.get("sign");
        String sign_str = "";
        if (sign.equals("0")) {
            sign_str = "- ";
        } else if (sign.equals("1")) {
            sign_str = "+ ";
        }
        vh.mMoneyTv.setText(sign_str+money);

        // A new listener is set on every bind and replaces the previous one, so a recycled card
        // opens the record it currently shows.
        vh.mTradeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FkjlDetailActivity.class);
                // The cast requires the row map to be Serializable, and a non-serializable Map
                // would throw ClassCastException here. The map already carries orderNo from the
                // put above.
                intent.putExtra("DATA", (Serializable) map);
                // local_type comes from mAllMap, not from the row, so every row sends the same
                // value.
                intent.putExtra("local_type", mAllMap.get("local_type")+"");

                mContext.startActivity(intent);

            }
        });
    }

    /**
     * The fields are package-visible so the binding class can assign and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.trade_type_tv)
        TextView mTradeTypeTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.trade_lay)
        CardView mTradeLay;

        public ViewHolder(View itemView) {
            super(itemView);

            // The Unbinder that bind returns is not kept, so these fields stay set for the
            // holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
