/*
 * Shows the settlement lines of one waybill inside an outer row: the goods name, the settled
 * quantity with its unit, and five money amounts. The outer adapter creates one instance per bind
 * and hands it that waybill's settleList. Each entry is a Map read by key. Every value is turned
 * into text with "" + before formatting, so a missing key reaches the formatter or the screen as
 * "null".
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

import java.util.HashMap;
import java.util.Map;

public class CgfkXhhkChildAdapter extends ListBaseAdapter {
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    private int mW = 0;
    private LayoutInflater mLayoutInflater;
    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        mNodesInfoMap = nodesInfoMap;
    }

    public CgfkXhhkChildAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }
    /**
     * 创建View，被LayoutManager所调用
     *
     * @param viewGroup
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater comes from the outer adapter's context, and attachToRoot false leaves the
        // attaching to RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_cgfk_xhhk_child, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 数据的绑定显示
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Every value is read from a raw Map with no type checks. The five money keys reach
        // UtilTools.getRMBNormalMoney only as strings.
        final Map item = mDataList.get(position);
        final ViewHolder holder = (ViewHolder) viewHolder;


        //商品信息
        holder.mSpxxTv.setText("" + item.get("goodsName"));
        // The quantity is formatted by UtilTools.doubleStrfromString with 3 as its second
        // argument. The unit is then appended with no separator, so an entry without "unit" shows
        // the quantity followed by "null".
        String settleNum = UtilTools.doubleStrfromString("" + item.get("settleNum"), 3);
        //结算数量
        holder.mJsslTv.setText(settleNum + item.get("unit"));
        //不含税金额
        holder.mBhsjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("notaxAmount")));
        //不含税单价
        holder.mBhsdjTv.setText(UtilTools.getRMBNormalMoney("" + item.get("notaxUnitAmount")));
        //税额
        holder.mSeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("texAmount")));
        //含税结算单价
        holder.mHsjsdjTv.setText(UtilTools.getRMBNormalMoney("" +  item.get("settleUnitAmount")));
        //含税结算金额
        holder.mHsjsjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("settleAmount")));

    }

    /**
     * As in the outer adapter, each position is its own view type, so a holder is reused only at
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * These fields stay null until ButterKnife.bind in the constructor fills them through
     * CgfkXhhkChildAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spxx_tv)
        TextView mSpxxTv;
        @BindView(R.id.jssl_tv)
        TextView mJsslTv;
        @BindView(R.id.bhsje_tv)
        TextView mBhsjeTv;
        @BindView(R.id.bhsdj_tv)
        TextView mBhsdjTv;
        @BindView(R.id.se_tv)
        TextView mSeTv;
        @BindView(R.id.hsjsdj_tv)
        TextView mHsjsdjTv;
        @BindView(R.id.hsjsje_tv)
        TextView mHsjsjeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
