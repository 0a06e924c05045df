/*
 * Lists outbound bills, one row per Map in the inherited data list, showing the bill number, a
 * type label, the applicant, two dates, and the requested and already-issued quantities. The
 * action bar at the bottom of a row shows only while the requested quantity is still larger than
 * the issued one. Clicks on either of its two buttons go to the shared item callback with the row
 * position and the bill map.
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

public class ZxckListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private int mW=0;

    /**
     * The context is stored in the inherited mContext field, and the inflater is created once for
     * all rows.
     */
    public ZxckListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_zxck_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map item = mDataList.get(position);
        ViewHolder itemHolder = (ViewHolder) holder;

        // A missing bill number shows as the text "null".
        itemHolder.mRkbhTv.setText(item.get("outBillNo")+"");

        // Only the codes "1", "2" and "3" have labels; any other code, including a missing one
        // (which becomes "null"), leaves the type text empty.
        String billStatus=""+item.get("billType");
        String billStatusStr="";
        switch (billStatus){
            case "1":
                billStatusStr="新增出库";
                break;
            case "2":
                billStatusStr="订单出库";
                break;
            case "3":
                billStatusStr="虚仓转实仓出库";
                break;

        }
        itemHolder.mRklxTv.setText(billStatusStr);
        itemHolder.mRqTv.setText(item.get("operatorTime")+"");
        itemHolder.mSqrTv.setText(item.get("username")+"");
        itemHolder.mJhrkrqTv.setText(item.get("applyTime")+"");

        // Each quantity is formatted through UtilTools with the argument 3, then the unit is
        // appended directly, so a missing unit shows as "null".
        itemHolder.mSqslTv.setText(UtilTools.doubleStrfromString(item.get("applyNumber")+"",3)+""+item.get("unit"));
        itemHolder.mYrkslTv.setText(UtilTools.doubleStrfromString(item.get("totalOutNumber")+"",3)+""+(item.get("unit")+""));
        // For example, requesting 10 with 4 already issued shows the buttons, while 10 requested
        // and 10 issued hides them. Both branches set visibility because recycled rows keep
        // whatever state they were last given.
        if (UtilTools.getDoubleFromStr(item.get("applyNumber")+"")>UtilTools.getDoubleFromStr(item.get("totalOutNumber")+"")){
            itemHolder.mButBottomLay.setVisibility(View.VISIBLE);
        }else{
            itemHolder.mButBottomLay.setVisibility(View.GONE);
        }
        // Both buttons use the same callback with the same position and map, so the receiver must
        // check which view was clicked.
        itemHolder.mSmrkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener!=null){
                    mOnMyItemClickListener.onMyItemClickListener(v,position,item);
                }
            }
        });
        itemHolder.mSdrkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener!=null){
                    mOnMyItemClickListener.onMyItemClickListener(v,position,item);
                }
            }
        });
    }

    /**
     * The constructor binds every annotated field through the binding class before the adapter
     * reads any of them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rkbh_tv)
        TextView mRkbhTv;
        @BindView(R.id.rq_tv)
        TextView mRqTv;
        @BindView(R.id.rklx_tv)
        TextView mRklxTv;
        @BindView(R.id.sqr_tv)
        TextView mSqrTv;
        @BindView(R.id.jhrkrq_tv)
        TextView mJhrkrqTv;
        @BindView(R.id.sqsl_tv)
        TextView mSqslTv;
        @BindView(R.id.yrksl_tv)
        TextView mYrkslTv;
        @BindView(R.id.sdrk_tv)
        TextView mSdrkTv;
        @BindView(R.id.smrk_tv)
        TextView mSmrkTv;
        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;
        @BindView(R.id.but_bottom_lay)
        LinearLayout mButBottomLay;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
