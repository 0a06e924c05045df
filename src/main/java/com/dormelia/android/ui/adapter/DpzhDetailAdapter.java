/*
 * Lists bill entries, one map per row from the inherited mDataList, in the item_dpcx_detail
 * layout. onBindViewHolder copies the bill number, amount, issue date and due date as text. It
 * translates three code fields into labels through local switches: bill type, bill payment state
 * and endorsement mark. mType and its accessors are kept on the adapter, but binding here does not
 * read them.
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

public class DpzhDetailAdapter extends ListBaseAdapter {

    private String mType ="";

    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public String getType() {
        return mType;
    }

    public void setType(String flow) {
        mType = flow;
    }
    public DpzhDetailAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so RecyclerView can add it itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_dpcx_detail,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map data = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        //票据号码
        viewHolder.mPjhmTv.setText(""+data.get("billNo"));
        //票据金额
        viewHolder.mPjjeTv.setText(UtilTools.getRMBMoney(""+data.get("billAmt")));
        //票据种类
        String billType =""+data.get("billType");
        String pjzl ="";
        // AC01 maps to 银承 and AC02 to 商承. Any other code, including "null" from a missing key,
        // falls to default and shows both labels joined by a comma.
        switch (billType){
            case "AC01":
                pjzl ="银承";
                break;
            case "AC02":
                pjzl ="商承";
                break;
            default:
                pjzl ="银承,商承";
                break;

        }
        viewHolder.mPjzlTv.setText(pjzl);

        //票据支付状态
        String bilPayStat =""+data.get("bilPayStat");
        String pjzfzt ="";
        // This switch has no default, so an unlisted four-digit code leaves pjzfzt empty and the
        // label blank. Only 0000 produces the 空 text.
        switch (bilPayStat){

            case "0000":
                pjzfzt ="空";
                break;
            case "0101":
                pjzfzt ="预锁定";
                break;
            case "0106":
                pjzfzt ="预锁定待确认";
                break;

            case "0201":
                pjzfzt ="已取消待确认";
                break;
            case "0206":
                pjzfzt ="已取消";
                break;
            case "0301":
                pjzfzt ="解锁（接收人可签收）待确认";
                break;
            case "0306":
                pjzfzt ="解锁（接收人可签收）";
                break;

            case "0401":
                pjzfzt ="解锁（发起人可撤销）待确认";
                break;

            case "0406":
                pjzfzt ="解锁（发起人可撤销）";
                break;
            case "0501":
                pjzfzt ="锁定待确认";
                break;
            case "0506":
                pjzfzt ="锁定";
                break;
            case "1111":
                pjzfzt ="已完成";
                break;
        }
        viewHolder.mPjzfztTv.setText(pjzfzt);



        //是否可再背书
        String endorseMk =""+data.get("endorseMk");
        String bdzrbj ="";
        // EM00 shows 可再转让 and EM01 shows 不得转让. Any other endorseMk, or a missing one, leaves the
        // label blank.
        switch (endorseMk){

            case "EM00":
                bdzrbj ="可再转让";
                break;
            case "EM01":
                bdzrbj ="不得转让";
                break;
        }
        viewHolder.mBdzrbjTv.setText(bdzrbj);
        //出票日
        viewHolder.mCprTv.setText(""+data.get("issDate"));
        //到期日
        viewHolder.mDqrTv.setText(""+data.get("dueDate"));



    }



    /**
     * Holds the seven TextViews of one row. They are filled during construction by
     * ButterKnife.bind via DpzhDetailAdapter$ViewHolder_ViewBinding.
     */
    public class  ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.pjhm_tv)
        TextView mPjhmTv;
        @BindView(R.id.pjje_tv)
        TextView mPjjeTv;
        @BindView(R.id.pjzl_tv)
        TextView mPjzlTv;
        @BindView(R.id.pjzfzt_tv)
        TextView mPjzfztTv;
        @BindView(R.id.bdzrbj_tv)
        TextView mBdzrbjTv;
        @BindView(R.id.cpr_tv)
        TextView mCprTv;
        @BindView(R.id.dqr_tv)
        TextView mDqrTv;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
