/*
 * Shows a list of order rows held as string-keyed maps and decides, per row, whether an approve
 * button or a modify button appears. Rows come from mDataList, and clicks go to
 * mOnMyItemClickListener; both are inherited from ListBaseAdapter along with mContext. Button
 * choice reads the row's cancelState, orderState and dealNode together with the comma-separated
 * nodeLevels entry in mNodesInfoMap, so that map should be set before rows bind.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XdshAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * Starts empty, so until setNodesInfoMap supplies a map holding "nodeLevels", the lookup in
     * onBindViewHolder yields the single level "null".
     */
    private Map<String,Object> mNodesInfoMap=new HashMap<>();

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        mNodesInfoMap = nodesInfoMap;
    }


    public XdshAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, as
        // RecyclerView attaches it itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_xdsh, parent, false));
    }
    private int mW=0;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Values are joined onto strings, so a missing key shows as the text "null" rather than
        // failing; product name is goodsName and threeKindName separated by one space.
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mShopName.setText(""+item.get("companyName"));
        viewHolder.mProductNameTv.setText(item.get("goodsName")+ " "+item.get("threeKindName"));
        viewHolder.mPriceTv.setText(UtilTools.getRMBNormalMoney(""+item.get("unitAmount")));//金额
        viewHolder.mNumTv.setText("x "+UtilTools.doubleStrfromString(""+item.get("buyNum"),3)+  item.get("unit"));//数量

        // Both buttons report to the same listener with the position and row map captured at bind
        // time, so the receiver tells them apart by the clicked view.
        viewHolder.mXdspTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mXgddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        //状态
        String ztStr = "" + item.get("orderState");

        // Both buttons start hidden so that only a branch below can reveal one; a holder never
        // keeps a button shown from an earlier binding.
        viewHolder.mXdspTv.setVisibility(View.GONE);
        viewHolder.mXgddTv.setVisibility(View.GONE);

        String cancelState = "" + item.get("cancelState");

        // A cancelState of "1" or "2" skips the order-state check, leaving both buttons hidden.
        if (cancelState.equals("2")){

        }else if(cancelState.equals("1")){
            viewHolder.mXdspTv.setVisibility(View.GONE);
            viewHolder.mXgddTv.setVisibility(View.GONE);
        } else {
            switch (ztStr) {
                case "0":
                case "1":
                case "2":
                    break;

                case "6":
                    // Example with nodeLevels "1,2": dealNode "1" shows only the modify button,
                    // dealNode "2" shows only the approve button, and dealNode "3" shows neither.
                    // The list is a fixed-size view over the split array and is rebuilt on every
                    // bind.
                    String dNodeStr = "" + item.get("dealNode");
                    List<String> spList = Arrays.asList(("" + mNodesInfoMap.get("nodeLevels")).split(","));
                    if (spList.contains(dNodeStr) && spList.contains("1") && dNodeStr.equals("1")) {
                        // 修改单据
                        viewHolder.mXgddTv.setVisibility(View.VISIBLE);
                        viewHolder.mXdspTv.setVisibility(View.GONE);
                    } else if (spList.contains(dNodeStr)) {
                        // 审批
                        viewHolder.mXgddTv.setVisibility(View.GONE);
                        viewHolder.mXdspTv.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.mXgddTv.setVisibility(View.GONE);
                        viewHolder.mXdspTv.setVisibility(View.GONE);
                    }
                    break;

                case "4":
                case "5":
                case "8":
                default:
                    viewHolder.mXdspTv.setVisibility(View.GONE);
                    viewHolder.mXgddTv.setVisibility(View.GONE);
                    break;
            }
        }


    }

    /**
     * Each position gets its own view type, so RecyclerView only recycles a holder into the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.product_name_tv)
        TextView mProductNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.right_lay)
        LinearLayout mRightLay;
        @BindView(R.id.zfje_tv)
        TextView mZfjeTv;
        @BindView(R.id.right_lay2)
        LinearLayout mRightLay2;
        @BindView(R.id.xdsp_tv)
        TextView mXdspTv;
        @BindView(R.id.xgdd_tv)
        TextView mXgddTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
