/*
 * Shows one payment record per map in the inherited mDataList using the item_dpcx_zflb_list
 * layout. mType, set through setType, decides whose name appears and whether the button row may
 * show. onBindViewHolder maps the ebillPayState code to a status label and toggles the two action
 * buttons. Both buttons report clicks through the inherited mOnMyItemClickListener with the row
 * position and its map, so the receiver tells them apart only by the clicked view.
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

public class DpcxZflbAdapter extends ListBaseAdapter {

    /**
     * Starts as an empty string because onBindViewHolder calls mType.equals on it; setType(null)
     * would make those calls throw.
     */
    private String mType ="";
    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public String getType() {
        return mType;
    }

    public void setType(String flow) {
        mType = flow;
    }
    public DpcxZflbAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_dpcx_zflb_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map data = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Type "1" shows sellerName. Any other type, including the initial empty string, shows
        // buyerName.
        if (mType.equals("1")){
            viewHolder.mNameTv.setText(""+data.get("sellerName"));
        }else {
            viewHolder.mNameTv.setText(""+data.get("buyerName"));
        }
        // The button row is hidden first, so it ends up visible only for states 31 and 51 when
        // mType is "1".
        viewHolder.mButLay.setVisibility(View.GONE);

        String status = ""+data.get("ebillPayState");
        String stateName ="";
        // Codes are compared as whole strings. An unknown code, or "null" from a missing key,
        // matches no case and leaves the status label empty.
        switch (status){
            case "00":
                stateName ="待支付";
                break;
            case "11":
                stateName ="支付完成";
                break;
            case "21":
                stateName ="支付取消";
                break;
            case "10":
                stateName ="完成处理中";
                break;

            case "20":
                stateName ="取消处理中";
                break;
            case "30":
                stateName ="预锁定处理中";
                break;
            case "31":
                stateName ="预锁定";
                // Pre-locked (31) hides mJsTv and shows mQxzfTv. The visibility set just above is
                // then overridden by the type check, so the row stays hidden unless mType is "1".
                viewHolder.mJsTv.setVisibility(View.GONE);
                viewHolder.mQxzfTv.setVisibility(View.VISIBLE);
                viewHolder.mButLay.setVisibility(View.VISIBLE);
                if (mType.equals("1")){
                    viewHolder.mButLay.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.mButLay.setVisibility(View.GONE);
                }

                break;
            case "41":
                stateName ="解除预锁定";
                break;
            case "40":
                stateName ="解除预锁定处理中";
                break;
            case "51":
                stateName ="锁定";
                // Locked (51) shows both buttons, but they can only appear when the enclosing row
                // is shown, which again requires mType "1".
                viewHolder.mJsTv.setVisibility(View.VISIBLE);
                viewHolder.mQxzfTv.setVisibility(View.VISIBLE);
                viewHolder.mButLay.setVisibility(View.VISIBLE);
                if (mType.equals("1")){
                    viewHolder.mButLay.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.mButLay.setVisibility(View.GONE);
                }
                break;
            case "71":
                stateName ="解锁(发起人可撤销)";
                break;
            case "70":
                stateName ="解锁(发起人可撤销)处理中";
                break;
            case "61":
                stateName ="解锁(接收人可签收)";
                break;
            case "60":
                stateName ="解锁(接收人可签收)处理中";
                break;
            case "50":
                stateName ="锁定处理中";
                break;

        }
        // position and data are captured on each bind, so a recycled holder reports the row it was
        // last bound to. Both buttons send the same arguments and differ only in the view passed.
        viewHolder.mJsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (mOnMyItemClickListener != null) {
                mOnMyItemClickListener.onMyItemClickListener(v, position, data);
            }
            }
        });
        viewHolder.mQxzfTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, data);
                }
            }
        });
        viewHolder.mStateTv.setText(stateName);



        //交易日期
        viewHolder.mJyrqTv.setText(""+data.get("payTime"));
        //合同编号
        viewHolder.mHtbhTv.setText(""+data.get("orderNo"));

        //付款编号
        viewHolder.mFkbhTv.setText(""+data.get("payId"));

        // payAmount reaches getRMBNormalMoney as a string, so a missing amount is passed in as
        // "null".
        viewHolder.mZfjeTv.setText(UtilTools.getRMBNormalMoney(""+data.get("payAmount")));

    }



    /**
     * Holds the ten widgets of one row. They are filled during construction by ButterKnife.bind
     * through DpcxZflbAdapter$ViewHolder_ViewBinding.
     */
    public class  ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.jyrq_tv)
        TextView mJyrqTv;
        @BindView(R.id.htbh_tv)
        TextView mHtbhTv;
        @BindView(R.id.fkbh_tv)
        TextView mFkbhTv;
        @BindView(R.id.zfje_tv)
        TextView mZfjeTv;
        @BindView(R.id.js_tv)
        TextView mJsTv;
        @BindView(R.id.qxzf_tv)
        TextView mQxzfTv;
        @BindView(R.id.but_lay)
        LinearLayout mButLay;
        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
