/*
 * Shows a list of order rows and decides, for each row, which single action button the user sees.
 * Each row is a map from the inherited data list. onBindViewHolder writes the row's payee,
 * creation time, goods name and pay amount into the holder's text views. It then compares the
 * row's "currentNode" with the comma-separated "nodeLevels" in the node-info map. That map is set
 * from outside and read on every bind, so it must be in place before rows are bound or refreshed.
 * All three buttons report clicks to the inherited item-click listener.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BzjshAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    private int mW = 0;

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    /**
     * Stores the caller's map itself rather than a copy, so the caller's later changes show up on
     * the next bind.
     */
    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        this.mNodesInfoMap = nodesInfoMap;
    }


    public BzjshAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_bzjsh, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int
        position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // String concatenation turns a missing "titleType" into the text "null". So only an exact
        // "1" picks the first label, and every other value, absence included, picks the second.
        if ((mNodesInfoMap.get("titleType") + "").equals("1")) {
            holder.mFkspTv.setText("审核");
        } else {
            holder.mFkspTv.setText("审批");
        }
        holder.mShopName.setText(item.get("payeename") + "");
        holder.mStateTv.setText(item.get("createTime") + "");
        holder.mProductNameTv.setText(item.get("goodsName") + " ");
        holder.mPriceTv.setText(UtilTools.getRMBNormalMoney(item.get("payAmount") + ""));
        holder.mZfjeTv.setText(UtilTools.getRMBNormalMoney(item.get
            ("payAmount") + ""));

        // The listener captures this bind's position and row map. The three buttons share one
        // callback, so the receiver tells them apart by the view it is passed.
        holder.mFkspTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        holder.mXgsqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        holder.mFkspCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        // Hiding every button first resets whatever a reused holder showed before, and the
        // branches below then pick one.
        holder.mFkspTv.setVisibility(View.GONE);
        holder.mXgsqTv.setVisibility(View.GONE);
        holder.mFkspCkTv.setVisibility(View.GONE);
        String currentNode = item.get("currentNode") + "";
        // A missing "nodeLevels" or "currentNode" becomes the text "null" here, so when both are
        // absent the row still counts as a match. Example: with nodeLevels "1,2,3", currentNode
        // "1" shows only mXgsqTv, "2" shows only mFkspTv, and "4" shows only mFkspCkTv.
        List<String> nodeLevels = Arrays.asList((mNodesInfoMap.get("nodeLevels") + "").split(","));
        if (nodeLevels.contains(currentNode)) {
            if (currentNode.equals("1") && nodeLevels.contains("1")) {
                holder.mFkspTv.setVisibility(View.GONE);
                holder.mXgsqTv.setVisibility(View.VISIBLE);
            } else {
                holder.mFkspTv.setVisibility(View.VISIBLE);
                holder.mXgsqTv.setVisibility(View.GONE);
            }

            holder.mFkspCkTv.setVisibility(View.GONE);
        } else {
            holder.mFkspTv.setVisibility(View.GONE);
            holder.mXgsqTv.setVisibility(View.GONE);
            holder.mFkspCkTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning the position makes every row its own view type, so holders are only recycled
     * between rows at the same position. The int argument of onCreateViewHolder goes unused.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one order row's views. ButterKnife.bind fills the annotated fields through
     * BzjshAdapter$ViewHolder_ViewBinding, and the Unbinder it returns is not kept.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.zfje_tv)
        TextView mZfjeTv;
        @BindView(R.id.right_lay2)
        LinearLayout mRightLay2;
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
