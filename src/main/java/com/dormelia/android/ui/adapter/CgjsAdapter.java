/*
 * Shows one row per map in mDataList with company name, quantities with unit, amount and a trade
 * type label, plus at most one of three action buttons. Which button appears depends on the row's
 * unsettled quantity, order state and current node, checked against the comma-separated nodeLevels
 * held in mNodesInfoMap. That map must be set before rows are bound. All three buttons report
 * clicks through the same inherited mOnMyItemClickListener, passing the clicked view, the position
 * and the row map.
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

/**
 * 功能描述: 采购结算
 */
public class CgjsAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    /**
     * Replaced wholesale by setNodesInfoMap, and only its nodeLevels entry is read. A new map
     * affects only rows bound afterwards, because the setter does not refresh the list.
     */
    private Map<String,Object> mNodesInfoMap = new HashMap<>();
    private int mW = 0;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        this.mNodesInfoMap = nodesInfoMap;
    }


    public CgjsAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_cgjs, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Values are read as "" + item.get(key), so a missing key becomes the text "null" rather
        // than throwing.
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        double sumunsettlenum = UtilTools.getDoubleFromStr("" + item.get("sumunsettlenum"));
        // All three buttons start hidden so a rebound holder never keeps a button from an earlier
        // bind. The branches below only turn one back on.
        viewHolder.mJsButTv.setVisibility(View.GONE);
        viewHolder.mShTv.setVisibility(View.GONE);
        viewHolder.mCkTv.setVisibility(View.GONE);
        if (sumunsettlenum > 0 && (!"4".equals("" + item.get("orderState")) && !"5".equals("" + item.get("orderState")))) {
            List<String> asList = Arrays.asList(("" + mNodesInfoMap.get("nodeLevels")).split(","));

            // Example: nodeLevels "1,3" with currentNode "3" shows the settle button mJsButTv.
            // nodeLevels "2,3" with the same node lacks "1" and falls through to the branch below.
            if (asList.contains("" + item.get("currentNode")) && asList.contains("1")) {//流程操作人员==当前流程节点
                viewHolder.mJsButTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mJsButTv.setVisibility(View.GONE);
                // mShTv and mCkTv are offered only for rows with a childNo. If the current node is
                // in nodeLevels, mShTv shows, otherwise mCkTv. So "2,3" with node "3" gives mShTv,
                // and node "4" gives mCkTv.
                if (!UtilTools.empty("" + item.get("childNo"))) {
                    if (asList.contains("" + item.get("currentNode"))) {//流程操作人员==当前流程节点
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
        }

        // The listeners capture this bind's position and map, and all three share one callback. A
        // listener therefore tells the actions apart by the id of the view it receives.
        viewHolder.mJsButTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mShTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mShopName.setText("" + item.get("companyName"));
        // Quantity text is the formatted totalNum followed by the unit. mDjsslTv below does the
        // same for sumunsettlenum.
        viewHolder.mDdslTv.setText(UtilTools.doubleStrfromString("" + item.get("totalNum"), 3) + UtilTools.getMapValue("" + item.get("unit"), ""));
        viewHolder.mDdjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("totalAmount")));
        viewHolder.mDjsslTv.setText(UtilTools.doubleStrfromString("" + item.get("sumunsettlenum"),3)+UtilTools.getMapValue(""+item.get("unit"),""));

        // Only codes "0" to "4" set a label. Any other tradeType leaves whatever text mDdlxTv
        // already holds.
        switch ("" + item.get("tradeType")) {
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
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.ddsl_tv)
        TextView mDdslTv;
        @BindView(R.id.ydje_tv)
        TextView mDdjeTv;
        @BindView(R.id.djssl_tv)
        TextView mDjsslTv;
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
