/*
 * Shows a list of orders from the inherited mDataList. Each row has the seller name, a nested list
 * of detail items and up to four action buttons, whose visibility depends on the order's
 * "iscontract" and "ostate" values. A button tap is passed to an optional ItemButtonClickListener
 * together with the order map and the tapped view. Tapping the row content opens
 * OrderSellDetailActivity for the order's billno. Before the nested OrderChildAdapter is filled,
 * each detail map gets the parent order's contractpath and iscontract.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.OrderSellDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * describe: 订单列表适配器
 */
public class OrderAdapter extends ListBaseAdapter{
    private int mW=0;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Optional. While it is null, taps on the four buttons do nothing.
     */
    private ItemButtonClickListener mItemButtonClickListener;

    public ItemButtonClickListener getItemButtonClickListener() {
        return mItemButtonClickListener;
    }

    public void setItemButtonClickListener(ItemButtonClickListener itemButtonClickListener) {
        mItemButtonClickListener = itemButtonClickListener;
    }

    public OrderAdapter(Context context){
        this.mLayoutInflater=LayoutInflater.from(context);
        // The inherited mContext is later used for the nested layout manager, the child adapter
        // and starting the detail activity.
        mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The parent is passed so that its layout params apply, while attachToRoot stays false
        // because RecyclerView attaches the row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fragment_order,  viewGroup, false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        final  Map<String, Object> item  =mDataList.get(i);
        final ViewHolder  holder = (ViewHolder) viewHolder;
        // Both values go through string concatenation, so a missing key becomes "null" and falls
        // into the else branch.
        String iscontract = item.get("iscontract")+"";
        String ostate = item.get("ostate")+"";
        // Example: iscontract "0" with ostate "3" shows the bottom bar with mTv4 and mTv2. With
        // ostate "8", only mTv1 is shown.
        if (iscontract.equals("0")){
            holder.mBottomButLay.setVisibility(View.VISIBLE);
            holder.mTv4.setVisibility(View.VISIBLE);
            holder.mTv3.setVisibility(View.GONE);
            holder.mTv2.setVisibility(View.VISIBLE);
            holder.mTv1.setVisibility(View.GONE);
            switch (ostate){
                case "8":
                    holder.mTv4.setVisibility(View.GONE);
                    holder.mTv3.setVisibility(View.GONE);
                    holder.mTv2.setVisibility(View.GONE);
                    holder.mTv1.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }else {
            // In this branch, "5" hides all four buttons and the bar, "8" shows only mTv1, and "1"
            // shows mTv3 and mTv2. Any other state hides the bar and leaves the button
            // visibilities untouched.
            switch (ostate){
                case "5":
                    holder.mTv4.setVisibility(View.GONE);
                    holder.mTv3.setVisibility(View.GONE);
                    holder.mTv2.setVisibility(View.GONE);
                    holder.mTv1.setVisibility(View.GONE);
                    holder.mBottomButLay.setVisibility(View.GONE);
                    break;
                case "8":
                    holder.mTv4.setVisibility(View.GONE);
                    holder.mTv3.setVisibility(View.GONE);
                    holder.mTv2.setVisibility(View.GONE);
                    holder.mTv1.setVisibility(View.VISIBLE);
                    holder.mBottomButLay.setVisibility(View.VISIBLE);
                    break;
                case  "1":
                    holder.mTv4.setVisibility(View.GONE);
                    holder.mTv3.setVisibility(View.VISIBLE);
                    holder.mTv2.setVisibility(View.VISIBLE);
                    holder.mTv1.setVisibility(View.GONE);
                    holder.mBottomButLay.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.mBottomButLay.setVisibility(View.GONE);
            }
        }
        // The listeners are set again on every bind and capture this row's item and holder, so the
        // callback receives the order bound at that time. The view argument tells the listener
        // which button was pressed.
        holder.mTv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemButtonClickListener!=null){
                    mItemButtonClickListener.onItemBuuttonClinck(item ,holder.mTv4);
                }
            }
        });
        holder.mTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemButtonClickListener!=null){
                    mItemButtonClickListener.onItemBuuttonClinck(item ,holder.mTv3);
                }
            }
        });
        holder.mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemButtonClickListener!=null){
                    mItemButtonClickListener.onItemBuuttonClinck(item ,holder.mTv2);
                }
            }
        });
        holder.mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemButtonClickListener!=null){
                    mItemButtonClickListener.onItemBuuttonClinck(item ,holder.mTv1);
                }
            }
        });
        holder.mShopName.setText(item.get("sellercustnm")+"");

        // An unchecked cast, so a "detail" value that is not a list throws ClassCastException.
        List<Map<String , Object>> details = (List<Map<String, Object>>) item.get("detail");
        if (details!=null&&details.size()>0){
            for (Map<String, Object> detail: details) {

                // This writes into the detail maps held by the order itself, so the copies stay in
                // mDataList's data. Each value is stored as a string, and as "null" when the order
                // lacks the key.
                detail.put("contractpath" , item.get("contractpath")+"");
                detail.put("iscontract" , item.get("iscontract")+"");
            }

        }else {
            // With an empty list, the nested adapter is filled with no rows rather than receiving
            // null.
            details=new ArrayList<>();
        }
        // A new layout manager and child adapter are built on every bind. The child adapter also
        // receives the whole parent order map.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mOrderRecyclerView.setLayoutManager(manager);
        OrderChildAdapter adapter = new OrderChildAdapter(mContext ,item );
        adapter.addAll(details);
        holder.mOrderRecyclerView.setAdapter(adapter);
        holder.mOrderRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not take scroll gestures for itself
        // inside the outer list.
        holder.mOrderRecyclerView.setNestedScrollingEnabled(false);
        holder.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderSellDetailActivity.class);
                // Passed as a string, which is "null" when the order has no billno.
                intent.putExtra("billno" ,item.get("billno")+"");
                mContext.startActivity(intent);
            }
        });
    }


    // Each position gets its own view type, so rows are never recycled into one another
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * The views are assigned by ButterKnife.bind in the constructor through
     * OrderAdapter$ViewHolder_ViewBinding, so every field is set before onBindViewHolder runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv4)
        TextView mTv4;
        @BindView(R.id.tv3)
        TextView mTv3;
        @BindView(R.id.tv2)
        TextView mTv2;
        @BindView(R.id.tv1)
        TextView mTv1;
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.order_recyclerView)
        RecyclerView mOrderRecyclerView;
        @BindView(R.id.bottom_but_lay)
        LinearLayout mBottomButLay;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

      public interface ItemButtonClickListener{

        /**
         * Receives the order map of the row and the TextView that was tapped, which is one of mTv1
         * to mTv4.
         */
        void onItemBuuttonClinck(Map<String, Object> item ,View view);
      }
}
