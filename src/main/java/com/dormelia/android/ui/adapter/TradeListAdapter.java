/*
 * Shows a list of account transactions. Each row's map from mDataList becomes a status label, a
 * bill type label with an optional counterpart, a signed formatted amount and the creation time.
 * Codes are turned into text by string concatenation and matched against fixed string cases, so a
 * missing key becomes "null" and falls through to the no-match branch. Tapping a row's card opens
 * TradeDetailActivity and passes the whole map as the "DATA" extra.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.TradeDetailActivity;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.Map;

/**
 * 交易流水
 */
public class TradeListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    public TradeListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mLayoutInflater.inflate(R.layout.item_trade, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String,Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder)holder;
        // Concatenating with "" turns any value into text, so Integer 2 and "2" both match case
        // "2". A value of 2.0 gives "2.0" and matches no case, and a missing state gives "null".
        String status = ""+item.get("state");
        //状态（1 成功 2 失败 3 处理中）
        switch (status){
            case "1":
                status = "成功";
                break;
            case "2":
                status = "失败";
                break;
            case "3":
                status = "处理中";
                break;
            default:
                // Unknown or missing state codes leave the status view blank rather than showing
                // the raw code.
                status = "";
                break;
        }
        viewHolder.mStatusTv.setText(status);
        String billType = ""+item.get("billType");
        // The switch below has no default case, so a code outside 0 to 21 leaves this empty. For
        // example, billType 22 with billObject "X" gives "--X".
        String billTypeTxt = "";
        //账务类型
        switch (billType){
            //企业网银充值
            case "0":
                billTypeTxt = "企业网银-充值";
                break;
            //提现
            case "1":
                billTypeTxt = "提现";
                break;
            //付款
            case "2":
                billTypeTxt = "付款";
                break;
            //收款
            case "3":
                billTypeTxt = "收款";
                break;
            //线下充值
            case "4":
                billTypeTxt = "线下充值";
                break;
            //冻结保证金
            case "5":
                billTypeTxt = "冻结保证金";
                break;
            //收款并冻结
            case "6":
                billTypeTxt = "收款并冻结";
                break;
            //收款解冻
            case "7":
                billTypeTxt = "收款解冻";
                break;
            //退款
            case "8":
                billTypeTxt = "退款";
                break;
            //金票付款
            case "9":
                billTypeTxt = "金票付款";
                break;
            //金票收款
            case "10":
                billTypeTxt = "金票收款";
                break;
            //保证金解冻
            case "11":
                billTypeTxt = "保证金解冻";
                break;
            //服务费冻结
            case "12":
                billTypeTxt = "服务费冻结";
                break;
            //平台收取服务费
            case "13":
                billTypeTxt = "平台收取服务费";
                break;
            //服务费解冻
            case "14":
                billTypeTxt = "服务费解冻";
                break;
            //会员认证服务费
            case "15":
                billTypeTxt = "会员认证服务费";
                break;
            //商城入驻意向金
            case "16":
                billTypeTxt = "商城入驻意向金";
                break;
            //人工解冻
            case "17":
                billTypeTxt = "人工解冻";
                break;
            //交易服务费分账
            case "18":
                billTypeTxt = "交易服务费分账";
                break;
            //交易服务费分账收款
            case "19":
                billTypeTxt = "交易服务费分账收款";
                break;
            //银票付款
            case "20":
                billTypeTxt = "银票付款";
                break;
            //银票收款
            case "21":
                billTypeTxt = "银票收款";
                break;
        }
        String billObject = ""+item.get("billObject");

        // A missing billObject reaches this point as the text "null". Whether it is shown depends
        // on how UtilTools.empty treats that string.
        if(UtilTools.empty(billObject)){
            viewHolder.mTradeTypeTv.setText(billTypeTxt);
        }else{
            // Example: billType "1" with billObject "Bank" shows "提现--Bank".
            viewHolder.mTradeTypeTv.setText(billTypeTxt+"--"+billObject);
        }

        String sign = ""+item.get("sign");//0减少 1增加
        String flTxt = "";
        // Only sign codes 0 and 1 add a prefix. Any other value, including a missing one, leaves
        // the amount unsigned.
        switch (sign){
            //减少
            case "0":
                flTxt = "- ";
                break;
            //增加
            case "1":
                flTxt = "+ ";
                break;
        }
        String price = ""+item.get("billAmount");
        price = UtilTools.getRMBNormalMoney(price);
        String time = ""+item.get("createTime");
        viewHolder.mTimeTv.setText(time);
        // Example: sign "1" puts "+ " before the amount that getRMBNormalMoney returns. The sign
        // is added only here, not inside the formatting.
        viewHolder.mMoneyTv.setText(flTxt+price);
        // Setting the listener on every bind replaces the one left on a recycled holder. item is
        // captured, so a tap opens the details of this row.
        viewHolder.mTradeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,TradeDetailActivity.class);
                // The cast requires the row map to be Serializable, as a HashMap is. A map type
                // that is not throws ClassCastException when the card is tapped.
                intent.putExtra("DATA", (Serializable)item);
                mContext.startActivity(intent);
            }
        });
    }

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
            // Fills the five annotated fields through TradeListAdapter$ViewHolder_ViewBinding,
            // once per inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
