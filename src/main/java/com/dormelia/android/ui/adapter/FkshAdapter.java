/*
 * Fills payment rows in a RecyclerView from the string-keyed row maps held by ListBaseAdapter.
 * Each row shows its fields as text, maps tradeType and payState codes to labels, and decides
 * which of three action buttons to show. That choice depends on shared settings in mNodesInfoMap:
 * titleType picks one button's label, and nodeLevels, a comma-separated list, is matched against
 * the row's currentNode. All three buttons report clicks through the inherited
 * mOnMyItemClickListener, passing the clicked view, the position and the row map. The map is read
 * on every bind, so set it before rows are shown.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FkshAdapter extends ListBaseAdapter {

    /**
     * Settings read on every bind. The map starts empty, so lookups return null, which
     * concatenation turns into the string "null".
     */
    private Map<String,Object> mNodesInfoMap = new HashMap<>();
    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    /**
     * Replaces the map by reference; rows already on screen keep their buttons until they are
     * bound again.
     */
    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        mNodesInfoMap = nodesInfoMap;
    }

    public FkshAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_fksh, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With the raw Map type each value is an Object turned into text with + "", so a missing
        // key shows as "null".
        final Map map = mDataList.get(position);
        ViewHolder viewHolder = ((ViewHolder) holder);

        // An absent titleType becomes "null" and so selects the second label.
        String titleType = mNodesInfoMap.get("titleType")+"";
        if (titleType.equals("1")){
            viewHolder.mFkspTv.setText("付款审核");
        }else {
            viewHolder.mFkspTv.setText("付款审批");
        }

        // payType is looked up in the list from SelectDataUtil.getZffsList, and the matched
        // entry's "name" value is shown below.
        Map zffsMap = SelectDataUtil.getMap(map.get("payType") + "", SelectDataUtil.getZffsList());
        viewHolder.mSqrqTv.setText(map.get("createTime") + "");

        viewHolder.mHtbhTv.setText(map.get("orderNo") + "");
        viewHolder.mFkbhTv.setText(map.get("payId") + "");
        viewHolder.mShopName.setText(map.get("payeeName") + "");
        viewHolder.mZffsTv.setText(zffsMap.get("name") + "");
        viewHolder.mZfjeTv.setText(UtilTools.getRMBNormalMoney(map.get("payAmount") + ""));


        // The three listeners capture this bind's position and map and pass the clicked view, so
        // the receiver can tell which button fired.
        viewHolder.mFkspTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("###################################################################",mOnMyItemClickListener+"");
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view,position,map);
                }
            }
        });


        viewHolder.mXgsqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view,position,map);
                }
            }
        });

        viewHolder.mFkspCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view,position,map);
                }
            }
        });

        // All three buttons are hidden first so a reused holder does not keep the previous row's
        // visibility; for payState "2" or "3" they stay hidden.
        viewHolder.mFkspTv.setVisibility(View.GONE);
        viewHolder.mFkspCkTv.setVisibility(View.GONE);
        viewHolder.mXgsqTv.setVisibility(View.GONE);

        String tradeType = map.get("tradeType")+"";
        // Codes "0" to "4" each set a label; any other value sets no text.
        switch (tradeType){
            case "0":
                viewHolder.mDdlxTv.setText("订单交易");
                break;
            case "1":
                viewHolder.mDdlxTv.setText("竞买交易");
                break;
            case "2":
                viewHolder.mDdlxTv.setText("商城交易");
                break;
            case "3":
                viewHolder.mDdlxTv.setText("项目交易");
                break;
            case "4":
                viewHolder.mDdlxTv.setText("竞卖交易");
                break;
            default:
        }

        String state = map.get("payState")+"";
        // Only "0" uses main_color and the other listed codes use black33; codes not listed change
        // neither the text nor the color.
        switch (state){
            case "-1":
                viewHolder.mStateTv.setText("审核中");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
            case "0":
                viewHolder.mStateTv.setText("支付失败");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case "1":
                viewHolder.mStateTv.setText("支付成功");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
            case "2":
                viewHolder.mStateTv.setText("处理中");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
            case "3":
                viewHolder.mStateTv.setText("支付取消");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
            case "-2":
                viewHolder.mStateTv.setText("已否决");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
        }

        String currentNode = map.get("currentNode")+"";

        // Splitting "1,3" gives ["1", "3"]; with no nodeLevels the list is ["null"].
        List nodeArray = Arrays.asList((mNodesInfoMap.get("nodeLevels")+"").split(","));
        if (!state.equals("2") && !state.equals("3")){
            // Example with nodeLevels "1,3": currentNode "1" shows mXgsqTv, "3" shows mFkspTv, and
            // "2", which is not in the list, shows mFkspCkTv.
            if (nodeArray.contains(currentNode)){
                if (currentNode.equals("1") && nodeArray.contains("1")){
                    viewHolder.mFkspTv.setVisibility(View.GONE);
                    viewHolder.mXgsqTv.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.mFkspTv.setVisibility(View.VISIBLE);
                    viewHolder.mXgsqTv.setVisibility(View.GONE);
                }
                viewHolder.mFkspCkTv.setVisibility(View.GONE);
            }else {
                viewHolder.mFkspTv.setVisibility(View.GONE);
                viewHolder.mXgsqTv.setVisibility(View.GONE);
                viewHolder.mFkspCkTv.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Each position reports its own view type, so RecyclerView only hands back a holder created
     * for that same type value, which means the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Holder whose TextView fields are filled by the binding class when ButterKnife.bind runs in
     * the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.htbh_tv)
        TextView mHtbhTv;
        @BindView(R.id.fkbh_tv)
        TextView mFkbhTv;
        @BindView(R.id.sqrq_tv)
        TextView mSqrqTv;
        @BindView(R.id.zffs_tv)
        TextView mZffsTv;
        @BindView(R.id.zfje_tv)
        TextView mZfjeTv;
        @BindView(R.id.ddlx_tv)
        TextView mDdlxTv;
        @BindView(R.id.fksp_tv)
        TextView mFkspTv;
        @BindView(R.id.fksp_ck_tv)
        TextView mFkspCkTv;
        @BindView(R.id.xgsq_tv)
        TextView mXgsqTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
