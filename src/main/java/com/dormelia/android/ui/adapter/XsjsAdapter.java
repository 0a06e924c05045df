/*
 * Binds each row of an order list: it fills the shop name, amounts, quantities and a trade type
 * label from the row map, and decides which of three action views to show. That choice combines
 * row fields with the comma-separated nodeLevels entry in mNodesInfoMap, so the map should be set
 * before rows are bound. A click on any shown action goes to the inherited item listener together
 * with the row's position and map.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XsjsAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    /**
     * Read only for the key nodeLevels; setNodesInfoMap must not be given null, because
     * onBindViewHolder calls get on this map directly.
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        this.mNodesInfoMap = nodesInfoMap;
    }

    private int mW = 0;

    public XsjsAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_xsjs, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map map = getDataList().get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        // All three action views start hidden, so each branch below only has to turn one of them
        // on.
        viewHolder.mJsButTv.setVisibility(View.GONE);
        viewHolder.mShTv.setVisibility(View.GONE);
        viewHolder.mCkTv.setVisibility(View.GONE);

        double sumwaitsettlenum = UtilTools.getDoubleFromStr("" + map.get("sumwaitsettlenum"));
        // String concatenation turns a missing key into the text "null" rather than throwing, here
        // and for the row fields below.
        String nodeLevels = "" + mNodesInfoMap.get("nodeLevels");
        String orderState = "" + map.get("orderState");
        String currentNode = "" + map.get("currentNode");
        String childNo = "" + map.get("childNo");
        List<String> nodeLevelsList = Arrays.asList(nodeLevels.split(","));
        // Actions appear only when some quantity is still waiting to be settled and orderState is
        // neither 4 nor 5; otherwise all three stay hidden.
        if (sumwaitsettlenum > 0 && !orderState.equals("4") && !orderState.equals("5")) {
            // Example: nodeLevels "1,2" with currentNode "2" shows mJsButTv. nodeLevels "2,3" with
            // currentNode "2" and a non-empty childNo shows mShTv, while currentNode "4" shows
            // mCkTv. With an empty childNo none of them is shown.
            if (nodeLevelsList.contains(currentNode) && nodeLevelsList.contains("1")) {
                viewHolder.mJsButTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mJsButTv.setVisibility(View.GONE);
                if (!UtilTools.empty(childNo)) {
                    if (nodeLevelsList.contains(currentNode)) {
                        viewHolder.mShTv.setVisibility(View.VISIBLE);
                        viewHolder.mCkTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.mShTv.setVisibility(View.GONE);
                        viewHolder.mCkTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            viewHolder.mJsButTv.setVisibility(View.GONE);
            viewHolder.mShTv.setVisibility(View.GONE);
            viewHolder.mCkTv.setVisibility(View.GONE);
        }

        // Each listener captures the position and map of this bind. All three send the same
        // arguments, so the receiver tells them apart only by the clicked view.
        viewHolder.mJsButTv.setOnClickListener(v -> {
            if (mOnMyItemClickListener != null) {
                mOnMyItemClickListener.onMyItemClickListener(v, position, map);
            }
        });

        viewHolder.mShTv.setOnClickListener(v -> {
            if (mOnMyItemClickListener != null) {
                mOnMyItemClickListener.onMyItemClickListener(v, position, map);
            }
        });

        viewHolder.mCkTv.setOnClickListener(v -> {
            if (mOnMyItemClickListener != null) {
                mOnMyItemClickListener.onMyItemClickListener(v, position, map);
            }
        });

        viewHolder.mShopName.setText("" + map.get("companyName"));
        viewHolder.mDdjeTv.setText(UtilTools.getRMBNormalMoney("" + map.get("totalAmount")));
        viewHolder.mDdslTv.setText(UtilTools.doubleStrfromString("" + map.get("totalNum"), 3) + UtilTools.getMapValue("" + map.get("unit"), ""));
        viewHolder.mJsdqrzslTv.setText(UtilTools.doubleStrfromString("" + map.get("sumwaitsettlenum"), 3) + UtilTools.getMapValue(map.get("unit"), ""));

        String tradeType = "" + map.get("tradeType");
        // Codes 0 to 4 each set a fixed label; any other value leaves whatever text the view held
        // before.
        switch (tradeType) {
            case "1":
                viewHolder.mDdlxTv.setText("竞买交易");
                break;
            case "4":
                viewHolder.mDdlxTv.setText("竞卖交易");
                break;
            case "3":
                viewHolder.mDdlxTv.setText("项目交易");
                break;
            case "0":
                viewHolder.mDdlxTv.setText("订单交易");
                break;
            case "2":
                viewHolder.mDdlxTv.setText("商城交易");
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.ddsl_tv)
        TextView mDdslTv;
        @BindView(R.id.ddje_tv)
        TextView mDdjeTv;
        @BindView(R.id.jsdqrzsl_tv)
        TextView mJsdqrzslTv;
        @BindView(R.id.ddlx_tv)
        TextView mDdlxTv;
        @BindView(R.id.js_but_tv)
        TextView mJsButTv;
        @BindView(R.id.sh_tv)
        TextView mShTv;
        @BindView(R.id.ck_tv)
        TextView mCkTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
