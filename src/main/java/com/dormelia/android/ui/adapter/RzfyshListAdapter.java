/*
 * Renders payment request rows and decides, for each row, which action button the viewer may use.
 * Row data comes from the inherited mDataList. mNodesInfoMap is set by the caller and holds the
 * viewer's node levels as a comma-separated string under "nodeLevels". onBindViewHolder fills in
 * the payee, amount, date and pay type, and connects three buttons to the shared item click
 * listener. It shows one of those buttons depending on whether the row's currentNode is among the
 * levels, and maps payState to a status label.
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
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RzfyshListAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    //节点的基本信息
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    private int mW = 0;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    /**
     * Replacing the map does not rebind rows that are already shown, so call notifyDataSetChanged
     * afterwards for the buttons to reflect the new levels.
     */
    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        this.mNodesInfoMap = nodesInfoMap;
    }

    public RzfyshListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_rzfysh_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mDataList.get(position);
        ViewHolder h = (ViewHolder) holder;
        String titleType = "" + mNodesInfoMap.get("titleType");
        h.mShopName.setText("" + item.get("payeeName"));
        h.mZfjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("payAmount")));
        h.mSqrqTv.setText("" + item.get("createTime"));
        // The pay type code is matched against the option list from SelectDataUtil, and the
        // matched entry's "name" is shown.
        Map<String, Object> map = SelectDataUtil.getMap("" + item.get("payType"), SelectDataUtil.getZffsList(""));
        h.mZffsTv.setText("" + map.get("name"));
        // All three buttons pass the same position and item, so the listener tells them apart by
        // the clicked view.
        h.mFkspTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("###################################################################", "" + mOnMyItemClickListener);
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        h.mXgsqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        h.mFkspCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        // Every button is hidden first, so no visibility left over from an earlier bind of this
        // holder survives.
        h.mFkspTv.setVisibility(View.GONE);
        h.mFkspCkTv.setVisibility(View.GONE);
        h.mXgsqTv.setVisibility(View.GONE);
        //判断人在不在当前节点
        String currentNode = "" + item.get("currentNode");
        // Example: with nodeLevels "1,3", a currentNode of "3" shows the review button, "1" shows
        // the edit button instead, and "2" shows only the view-only button. If nodeLevels is
        // missing, the text "null" gives a one-element list.
        List<String> nodeList = Arrays.asList(("" + mNodesInfoMap.get("nodeLevels")).split(","));
        if (nodeList.contains(currentNode)) {
            //在当前节点
            if (currentNode.equals("1") && nodeList.contains("1")) {//申请节点
                h.mFkspTv.setVisibility(View.GONE);
                h.mXgsqTv.setVisibility(View.VISIBLE);
            } else {
                h.mFkspTv.setVisibility(View.VISIBLE);
                h.mXgsqTv.setVisibility(View.GONE);
            }
            h.mFkspCkTv.setVisibility(View.GONE);
        } else {
            h.mFkspTv.setVisibility(View.GONE);
            h.mXgsqTv.setVisibility(View.GONE);
            h.mFkspCkTv.setVisibility(View.VISIBLE);
        }
        // Any other payState, such as "1", leaves the label text unchanged by this method.
        switch ("" + item.get("payState")) {
            case "-2":
                h.mStateTv.setText("已否决");
                break;
            case "-1":
                h.mStateTv.setText("审核中");
                break;
            case "0":
                h.mStateTv.setText("支付失败");
                break;
            case "2":
                h.mStateTv.setText("处理中");
                break;
        }
    }

    /**
     * Returning the position as the view type gives each row its own type, so a holder is only
     * rebound for the same position index. onCreateViewHolder ignores the type and always inflates
     * the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.lx_tv)
        TextView mLxTv;
        @BindView(R.id.sqrq_tv)
        TextView mSqrqTv;
        @BindView(R.id.zffs_tv)
        TextView mZffsTv;
        @BindView(R.id.zfje_tv)
        TextView mZfjeTv;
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
