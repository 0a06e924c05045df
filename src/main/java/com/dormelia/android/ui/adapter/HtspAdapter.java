/*
 * Shows order rows for contract signing: shop name, product, unit price, quantity, total and a
 * sign button (mHtqsTv). Rows come as maps from ListBaseAdapter's mDataList, while mNodesInfoMap,
 * set before binding, supplies user-level fields such as "opType" and "cttNodeLevels". The button
 * shows only when cancelState is neither "1" nor "2", orderState is "1", contractState is not "2",
 * the counterparty sign time is empty, and "cttNode" is listed in "cttNodeLevels". Taps on it
 * reach the inherited OnMyItemClickListener with the row's map.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtspAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * 获取当前节点信息
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    private int mW = 0;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        this.mNodesInfoMap = nodesInfoMap;
    }


    public HtspAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }


    /**
     * Each position becomes its own view type, so the recycled pool hands a holder back only to
     * the same position; onCreateViewHolder ignores the value and inflates item_htsp for all.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_htsp, parent, false));
    }


    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder vh = (ViewHolder) holder;
        String status = "" + item.get("orderState");//0待付款 1待发货 2待收货 3已完成 4已关闭  6 退货单状态下 操作状态 默认0 同意1 拒绝2
        switch (status) {
            case "0":
                break;
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
        }
        vh.mZjeTv.setText(UtilTools.getRMBNormalMoney(item.get("totalAmount") + ""));

            // The listener is looked up at tap time; position and item are those captured at this
            // bind.
            vh.mHtqsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMyItemClickListener != null)
                        mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            });

        vh.mHtqsTv.setVisibility(View.GONE);

        String state = item.get("orderState") + "";//0待付款 1待发货 2待收货 3已完成 4已关闭  6 退货单状态下 操作状态 默认0 同意1 拒绝2 ,flow 0生效中，1 成功已结束 10草稿 20 待确认（提交） 30 拒绝
        String payNode = "" + item.get("payNode");// 合同签署前用户    节点编号，逗号分隔
        String pnodeLevels = "" + mNodesInfoMap.get("pnodeLevels");//不能执行签署的级别，逗号分隔，例如 31
        List<String> pnodeList = Arrays.asList(pnodeLevels.split(","));

         vh.mShopName.setText("" + item.get("companyName"));


        vh.mProductNameTv.setText(item.get("goodsName") + " " + item.get("threeKindName"));

        vh.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("unitAmount") + ""));
        vh.mNumTv.setText("x " + UtilTools.doubleStrfromString("" + item.get("buyNum"), 3) + item.get("unit"));


        String opType = "" + mNodesInfoMap.get("opType");//11 买方  12卖方
        String cancelState = "" + item.get("cancelState");//退货状态 0待卖家操作，1 卖家同意退货，2卖家拒绝
        // Hidden by default on every bind; only the orderState "1" branch below can make it
        // visible.
        vh.mHtqsTv.setVisibility(View.GONE);

        // cancelState "1" and "2" both leave the button hidden; any other value, including a
        // missing key read as "null", goes on to the order-state check.
        if (cancelState.equals("2")) {

        } else if (cancelState.equals("1")) {
            vh.mHtqsTv.setVisibility(View.GONE);
        } else {

            switch (state) {
                case "0":
                    break;
                case "1":
                    // Per the inline notes, contractState "2" (awaiting signature) keeps the
                    // button hidden, as does a non-empty sign time from the other party.
                    String contractState = item.get("contractState") + "";//0待创建，2待签署，5完成
                    String buyerSignTime = item.get("buyerSignTime") + "";
                    String signTime = "";
                    // A buyer (opType "11") checks the seller's sign time, and any other opType
                    // checks the buyer's; e.g. opType "12" reads buyerSignTime.
                    if (opType.equals("11")) {//买
                        signTime = item.get("sellerSignTime") + "";//卖方签署时间
                    } else {
                        signTime = item.get("buyerSignTime") + "";//买方签署时间
                    }
                    if (contractState.equals("2") || !UtilTools.empty(signTime)) {
                        vh.mHtqsTv.setVisibility(View.GONE);
                    } else {
                        String cttNode = item.get("cttNode") + "";//当前由此级别节点进行操作，未操作则空着
                        String cttNodeLevels = mNodesInfoMap.get("cttNodeLevels") + "";
                        // Exact match on comma-split parts: with cttNodeLevels "21,31" a cttNode
                        // of "31" shows the button, while "3" or " 31" does not.
                        List<String> cttNodeLevelsList = Arrays.asList(cttNodeLevels.split(","));
                        if (cttNodeLevelsList.contains(cttNode)) {
                            vh.mHtqsTv.setVisibility(View.VISIBLE);
                        } else {
                            vh.mHtqsTv.setVisibility(View.GONE);
                        }
                    }

                    break;

                case "2":
                    break;
                case "3":
                    break;
                case "4":
                    break;
                case "6":
                    break;
                default:
                    vh.mHtqsTv.setVisibility(View.GONE);
                    break;
            }
        }


    }


    /**
     * Holds the item_htsp views, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //公共信息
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
        @BindView(R.id.zje_tv)
        TextView mZjeTv;
        @BindView(R.id.htqs_tv)
        TextView mHtqsTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
