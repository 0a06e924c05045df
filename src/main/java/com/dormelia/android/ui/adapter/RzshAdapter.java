/*
 * Turns a list of records, each a map of string keys, into item_rzsh_list rows. onBindViewHolder
 * fills a row from the record at its position. It picks which of three action buttons to show by
 * matching the record's currentNode against the nodeLevels entry in mNodesInfoMap, so that map
 * should be set before rows are bound. All three buttons report to the one inherited
 * mOnMyItemClickListener with the clicked view, position and record, so the receiver tells them
 * apart by the view.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class RzshAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Settings read on every bind: titleType picks the label of mFkspTv, and nodeLevels is a
     * comma-separated list of node codes. The map starts empty, so until it is replaced both
     * lookups read as the text "null".
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    private int mW = 0;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        mNodesInfoMap = nodesInfoMap;
    }

    public RzshAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new RzshAdapter.ViewHolder(
                mLayoutInflater.inflate(R.layout.item_rzsh_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // String concatenation turns a missing value into "null", so any titleType other than "1",
        // an absent one included, gets the second label.
        String titleType = "" + mNodesInfoMap.get("titleType");
        viewHolder.mShopName.setText("" + item.get("payerName"));

        if (titleType.equals("1")) {
            viewHolder.mFkspTv.setText("付款审核");
        } else {
            viewHolder.mFkspTv.setText("付款审批");
        }



        String payType = "" + item.get("payType");
        Map resultMap = SelectDataUtil.getMap(payType, SelectDataUtil.getZffsList(""));
        viewHolder.mSqrqTv.setText("" + item.get("createTime"));
        viewHolder.mZffsTv.setText("" + resultMap.get("name"));
        viewHolder.mDjjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("payAmount")));


        // position and item are captured when the row is bound. The listener is checked at click
        // time, so one set after binding still receives clicks.
        viewHolder.mFkspTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("###################################################################", "" + mOnMyItemClickListener);
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mXgsqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }

            }
        });

        viewHolder.mFkspCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        // All three buttons start hidden, and each branch below then sets all three explicitly, so
        // a reused holder keeps no visibility from an earlier record.
        viewHolder.mFkspTv.setVisibility(View.GONE);
        viewHolder.mFkspCkTv.setVisibility(View.GONE);
        viewHolder.mXgsqTv.setVisibility(View.GONE);

        String currentNode = "" + item.get("currentNode");
        // nodeLevels is split on commas, and currentNode must equal one entry exactly. With
        // nodeLevels "1,3", currentNode "3" shows only mFkspTv, "1" shows only mXgsqTv, and "2"
        // shows only mFkspCkTv. A missing nodeLevels and a missing currentNode both read "null"
        // and so count as a match.
        List<String> mList = Arrays.asList(("" + mNodesInfoMap.get("nodeLevels")).split(","));
        boolean flage = mList.contains(currentNode);
        if (flage) {
            if (currentNode.equals("1") && mList.contains("1")) {
                viewHolder.mFkspTv.setVisibility(View.GONE);
                viewHolder.mXgsqTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mFkspTv.setVisibility(View.VISIBLE);
                viewHolder.mXgsqTv.setVisibility(View.GONE);
            }

            viewHolder.mFkspCkTv.setVisibility(View.GONE);
        } else {
            viewHolder.mFkspTv.setVisibility(View.GONE);
            viewHolder.mXgsqTv.setVisibility(View.GONE);
            viewHolder.mFkspCkTv.setVisibility(View.VISIBLE);
        }

        String tradeType = "" + item.get("tradeType");
        // There is no default branch, so an unlisted or missing tradeType leaves mDdlxTv with
        // whatever text it already held.
        switch (tradeType) {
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
            case "0":
                viewHolder.mDdlxTv.setText("订单交易");
                break;
        }

        String payState = "" + item.get("payState");
        // Only these four payState codes set text and colour. "0" uses main_color and the others
        // black33; any other code leaves the state view unchanged.
        switch (payState) {
            case "0":
                viewHolder.mStateTv.setText("支付失败");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case "2":
                viewHolder.mStateTv.setText("处理中");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
            case "-1":
                viewHolder.mStateTv.setText("审核中");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
            case "-2":
                viewHolder.mStateTv.setText("已否决");
                viewHolder.mStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black33));
                break;
        }


    }

    /**
     * Every position reports its own view type, so RecyclerView hands a recycled holder back only
     * to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holder for one row. ButterKnife.bind in the constructor fills the annotated fields from the
     * inflated view, so those fields must stay non-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.sqrq_tv)
        TextView mSqrqTv;
        @BindView(R.id.zffs_tv)
        TextView mZffsTv;
        @BindView(R.id.djje_tv)
        TextView mDjjeTv;
        @BindView(R.id.ddlx_tv)
        TextView mDdlxTv;
        @BindView(R.id.fksp_tv)
        TextView mFkspTv;
        @BindView(R.id.fksp_ck_tv)
        TextView mFkspCkTv;
        @BindView(R.id.xgsq_tv)
        TextView mXgsqTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
