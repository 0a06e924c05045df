/*
 * Shows a list of waybills. Each row has the waybill number, a settlement-type badge and a nested
 * list of settlement lines, and tapping the row title expands or collapses that list. Each row's
 * data is a Map from the inherited data list. On every bind, its "settleList" entries feed a new
 * CgfkXhhkChildAdapter. The expanded state lives in the row Map under "localShow", so a tap
 * changes both the views and the data, and a later bind of that row restores the same state.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.SelectDataUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CgfkXhhkAdapter extends ListBaseAdapter {
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        mNodesInfoMap = nodesInfoMap;
    }

    /**
     * mContext is kept for the badge colours and for the child adapters built during binding.
     */
    public CgfkXhhkAdapter(Context context) {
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
        // With attachToRoot false, the row takes its layout params from the parent and
        // RecyclerView does the attaching itself.
        View view = mLayoutInflater.inflate(R.layout.item_cgfk_xhhk, viewGroup, false);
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
        // item is a raw Map from the inherited list. The "" + prefix used on its values turns a
        // missing key into the text "null" instead of throwing.
        final Map item = mDataList.get(position);
        final ViewHolder holder = (ViewHolder) viewHolder;

        //运单编号
        holder.mYdbhTv.setText("" + item.get("wayBillNo"));
        //结算方式
        List childList = (List) item.get("settleList");
        // The badge is styled and named only when settleList has entries, and the type is taken
        // from the first entry alone.
        if (((childList != null) && (!childList.isEmpty()))) {
            String zffsValue = "" + ((Map) childList.get(0)).get("settleType");
            // A type other than "0", "1" or "2" keeps the badge's current colour and background,
            // but it still gets a name looked up below.
            switch (zffsValue) {
                case "0": //现金
                    holder.mZffsTvTv.setTextColor(ContextCompat.getColor(mContext, R.color.xj_c));
                    holder.mZffsTvTv.setBackgroundResource(R.drawable.xj_bg);
                    break;
                case "1": //银票
                    holder.mZffsTvTv.setTextColor(ContextCompat.getColor(mContext, R.color.yp_c));
                    holder.mZffsTvTv.setBackgroundResource(R.drawable.yp_bg);
                    break;
                case "2": //汇票
                    holder.mZffsTvTv.setTextColor(ContextCompat.getColor(mContext, R.color.jp_c));
                    holder.mZffsTvTv.setBackgroundResource(R.drawable.jp_bg2);
                    break;

            }
            // The label is the "name" value of the entry that SelectDataUtil returns for this type
            // code from its payment-type list.
            Map zffsMap = SelectDataUtil.getMap(zffsValue, SelectDataUtil.getZffsList());
            String zffsName = "" + zffsMap.get("name");
            holder.mZffsTvTv.setText(zffsName);
        }
        // The nested list is rebuilt on every bind: a new vertical layout manager, plus a new
        // child adapter holding this row's settleList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mCgfkXhhkChildRecyclerView.setHasFixedSize(true);  //使RecyclerView保持固定的大小，这样会提高RecyclerView的性能
        holder.mCgfkXhhkChildRecyclerView.setNestedScrollingEnabled(false);
        holder.mCgfkXhhkChildRecyclerView.setLayoutManager(layoutManager);
        CgfkXhhkChildAdapter childAdapter = new CgfkXhhkChildAdapter(mContext);
        childAdapter.setDataList(childList);
        holder.mCgfkXhhkChildRecyclerView.setAdapter(childAdapter);

        //设置箭头的状态
        String show = "" + item.get("localShow");
        // Only "2" collapses the row. Any other value shows the lines expanded, so a fresh item
        // with no localShow key, read as "null", opens expanded.
        if (show.equals("2")) { //收起
            holder.mCgfkXhhkChildRecyclerView.setVisibility(View.GONE);
            holder.mIvArrowImage.setImageResource(R.drawable.c_icon);
        } else {
            holder.mCgfkXhhkChildRecyclerView.setVisibility(View.VISIBLE);
            holder.mIvArrowImage.setImageResource(R.drawable.o_icon);
        }
        //点击展开与关闭子内容
        holder.mTitleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility decides which way to toggle. The new state is written
                // back into item as "2" or "1", so the next bind of this position looks the same.
                if (holder.mCgfkXhhkChildRecyclerView.getVisibility() == View.VISIBLE) {

                    holder.mCgfkXhhkChildRecyclerView.setVisibility(View.GONE);
                    holder.mIvArrowImage.setImageResource(R.drawable.c_icon);
                    item.put("localShow", "2");
                } else {
                    holder.mCgfkXhhkChildRecyclerView.setVisibility(View.VISIBLE);
                    holder.mIvArrowImage.setImageResource(R.drawable.o_icon);
                    item.put("localShow", "1");
                }
            }
        });
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView hands a recycled
     * holder back only to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * These fields stay null until ButterKnife.bind in the constructor fills them through
     * CgfkXhhkAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ydbh_tv)
        TextView mYdbhTv;
        @BindView(R.id.zffs_tv_tv)
        TextView mZffsTvTv;
        @BindView(R.id.ivArrow_image)
        ImageView mIvArrowImage;
        @BindView(R.id.title_lay)
        LinearLayout mTitleLay;
        @BindView(R.id.cgfk_xhhk_child_recyclerView)
        RecyclerView mCgfkXhhkChildRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
