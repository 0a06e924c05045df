/*
 * Binds per-company rows, each held as a map in mDataList, showing settled quantity with its unit,
 * three money amounts and a trade-type label. It also decides which of three action views are
 * visible. Visibility depends on the unsettled quantity, the order state, and whether the row's
 * currentNode is one of the comma-separated nodeLevels held in the map given to setNodesInfoMap.
 * All three actions report clicks through the inherited mOnMyItemClickListener with the same
 * position and row map, so the listener has to tell them apart by the clicked view. Each position
 * gets its own view type, so a holder is only reused for the same position.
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

public class XshkAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * Only the "nodeLevels" entry is read. If that entry is absent, it becomes the text "null",
     * which matches no node.
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        mNodesInfoMap = nodesInfoMap;
    }

    public XshkAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    private int mW = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_xshk, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder my = (ViewHolder) holder;
        // Parsed from text, because the map value may be a number or a string.
        double sumunsettlenum = UtilTools.getDoubleFromStr("" + item.get("sumunsettlenum"));
        // Both views are hidden up front, so a rebind cannot leave an earlier row's button
        // showing.
        my.mJsButTv.setVisibility(View.GONE);
        my.mShTv.setVisibility(View.GONE);
        String nodeLevels = "" + mNodesInfoMap.get("nodeLevels");
        String orderState = "" + item.get("orderState");
        String currentNode = "" + item.get("currentNode");
        String childNo = "" + item.get("childNo");
        // For example, "1,3" splits into ["1","3"]. Note that Arrays.asList returns a fixed-size
        // list.
        List<String> myNodes = Arrays.asList(nodeLevels.split(","));
        // Actions are considered only while some quantity is unsettled and orderState is neither
        // "4" nor "5".
        if (sumunsettlenum > 0 &&
                !orderState.equals("4") &&
                !orderState.equals("5")) {
            // For example, with nodeLevels "1,3", a row whose currentNode is "3" shows the
            // settlement view. With nodeLevels "2,3", the same row takes the else branch, because
            // "1" is absent.
            if (myNodes.contains(currentNode)
                    && myNodes.contains("1")) {
                my.mJsButTv.setVisibility(View.VISIBLE);
            } else {
                my.mJsButTv.setVisibility(View.GONE);
                // If childNo is empty, none of the three views is changed here. If it is
                // non-empty, a currentNode in the list shows mShTv, and one outside the list shows
                // mCkTv.
                if (!UtilTools.empty(childNo)) {
                    if (myNodes.contains(currentNode)) {
                        my.mShTv.setVisibility(View.VISIBLE);
                        my.mCkTv.setVisibility(View.GONE);
                    } else {
                        my.mShTv.setVisibility(View.GONE);
                        my.mCkTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            my.mJsButTv.setVisibility(View.GONE);
            my.mShTv.setVisibility(View.GONE);
        }
        // The position and item are captured when the row is bound, so a click reports those
        // bind-time values.
        my.mJsButTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view, position, item);
                }
            }
        });
        my.mShTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view, position, item);
                }
            }
        });

        my.mCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view, position, item);
                }
            }
        });

        my.mShopName.setText("" + item.get("companyName"));
        // The unit falls back to an empty string when the map has none.
        my.mJszslTv.setText(UtilTools.doubleStrfromString("" + item.get("sumsettlenum"), 3) + UtilTools.getMapValue(item.get("unit"), ""));
        my.mHsjszjeTv.setText("" + UtilTools.getRMBNormalMoney("" + item.get("sumsettleamount")));
        my.mYszjeTv.setText("" + UtilTools.getRMBNormalMoney("" + item.get("payAmount")));
        my.mYingszjeTv.setText("" + UtilTools.getRMBNormalMoney("" + item.get("unpayAmount")));


        String tradeType = "" + item.get("tradeType");
        // Besides the codes in the comment below, "4" also has a label. Any other code leaves the
        // label text unchanged.
        switch (tradeType) {
            // 0:订单  1:竞买  2:商城 3： 项目
            case "0":
                my.mDdlxTv.setText("订单交易");
                break;
            case "1":
                my.mDdlxTv.setText("竞买交易");
                break;
            case "2":
                my.mDdlxTv.setText("商城交易");
                break;
            case "3":
                my.mDdlxTv.setText("项目交易");
                break;
            case "4":
                my.mDdlxTv.setText("竞卖交易");
                break;

        }


    }

    /**
     * Returning the position gives every row a distinct view type. RecyclerView pools holders by
     * type, so a holder is never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's TextViews, which ButterKnife binds when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.jszsl_tv)
        TextView mJszslTv;
        @BindView(R.id.hsjszje_tv)
        TextView mHsjszjeTv;
        @BindView(R.id.yszje_tv)
        TextView mYszjeTv;
        @BindView(R.id.yingszje_tv)
        TextView mYingszjeTv;
        @BindView(R.id.ddlx_tv)
        TextView mDdlxTv;
        @BindView(R.id.js_but_tv)
        TextView mJsButTv;
        @BindView(R.id.sh_tv)
        TextView mShTv;
        @BindView(R.id.ck_tv)
        TextView mCkTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
