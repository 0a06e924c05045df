/*
 * Shows payment summary rows, one per order map, with settled quantity, amounts and a trade-type
 * label, plus a payment button whose state depends on the row's counts and on the node levels in
 * mNodesInfoMap. Each bind first hides the button, then either leaves it hidden, shows a disabled
 * grey label, or enables it. Clicks on the button go to the shared item listener with the position
 * and item.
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
import com.dormelia.android.utils.UtilTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CgfkAdapter extends ListBaseAdapter {
    /**
     * Holds "nodeLevels", a comma-separated list of ids; the payment button is enabled only if it
     * contains "1".
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<String, Object>();
    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> mNodesInfoMap) {
        this.mNodesInfoMap = mNodesInfoMap;
    }

    public CgfkAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_cgfk, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = (Map<String, Object>) mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;



        // Each amount is parsed from its string form, so a missing key reaches the parser as the
        // text null.
        double unpayAmount = UtilTools.getDoubleFromStr(item.get("unpayAmount") + "");
        double checkCount = UtilTools.getDoubleFromStr(item.get("checkCount") + "");
        double handleCount = UtilTools.getDoubleFromStr(item.get("handleCount") + "");
        String amountNodeIds = mNodesInfoMap.get("nodeLevels") + "";
        // Splitting keeps the ids as text, so "1" matches only an exact element. Example: "1,3"
        // gives [1, 3] and allows the button, while "11,3" does not.
        List<String> idsList = Arrays.asList(amountNodeIds.split(","));
        // Hiding first means every branch that does not show the button leaves it hidden.
        viewHolder.mFkTv.setVisibility(View.GONE);
        // Checks run in order: no unpaid amount hides the button, a positive handleCount shows a
        // disabled label, a zero checkCount offers payment only under node level "1", and any
        // other checkCount shows a second disabled label. Example: unpayAmount 50, handleCount 0,
        // checkCount 2 gives that second label.
        if (unpayAmount > 0) {
            if (handleCount > 0) {
                viewHolder.mFkTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                viewHolder.mFkTv.setText("付款处理中");
                viewHolder.mFkTv.setVisibility(View.VISIBLE);
                viewHolder.mFkTv.setBackgroundResource(R.color.white);
                viewHolder.mFkTv.setEnabled(false);
            } else {
                if (checkCount == 0) {
                    // payment is only offered when node level "1" is configured
                    if (!UtilTools.empty(amountNodeIds) && idsList.contains("1")) {


                        viewHolder.mFkTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                        viewHolder.mFkTv.setVisibility(View.VISIBLE);
                        viewHolder.mFkTv.setBackgroundResource(R.drawable.btn_b_w);
                        // mFkText restores the text the layout gave the view, since the disabled
                        // states overwrite it.
                        viewHolder.mFkTv.setText(viewHolder.mFkText);
                        viewHolder.mFkTv.setEnabled(true);
                    } else {
                        viewHolder.mFkTv.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.mFkTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    viewHolder.mFkTv.setEnabled(false);
                    viewHolder.mFkTv.setText("付款审核中");
                    viewHolder.mFkTv.setVisibility(View.VISIBLE);
                    viewHolder.mFkTv.setBackgroundResource(R.color.white);
                }
            }
        } else {
            viewHolder.mFkTv.setVisibility(View.GONE);
        }

        // The listener is attached on every bind; Android does not deliver clicks to a disabled
        // view.
        viewHolder.mFkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mShopName.setText(item.get("companyName") + "");

        viewHolder.mJszslTv.setText(UtilTools.doubleStrfromString(item.get("sumsettlenum") + "", 3) + UtilTools.getMapValue(item.get("unit") + "", ""));
        viewHolder.mHsjszjeTv.setText(UtilTools.getRMBNormalMoney(item.get("sumsettleamount") + ""));

        viewHolder.mYzfzjeTv.setText(UtilTools.getRMBNormalMoney(item.get("payAmount") + ""));
        viewHolder.mYfzjeTv.setText(UtilTools.getRMBNormalMoney(item.get("unpayAmount") + ""));

        // Trade types "0" to "4" each set a label; any other value, including a missing key,
        // leaves whatever text the view already held.
        switch (item.get("tradeType") + "") {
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
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.jszsl_tv)
        TextView mJszslTv;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.hsjszje_tv)
        TextView mHsjszjeTv;
        @BindView(R.id.yzfzje_tv)
        TextView mYzfzjeTv;
        @BindView(R.id.yfzje_tv)
        TextView mYfzjeTv;
        @BindView(R.id.ddlx_tv)
        TextView mDdlxTv;
        @BindView(R.id.fk_tv)
        TextView mFkTv;
        /**
         * Text of fk_tv right after binding, captured once per holder so the enabled state can put
         * it back.
         */
        CharSequence mFkText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mFkText = mFkTv.getText();
        }
    }
}
