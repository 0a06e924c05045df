/*
 * Lists the shops of a cart, each shop row holding its own nested list of cart entries, and keeps
 * one shared selection of entries across all shops. Each bind builds a fresh SwipeCartAdapter2 for
 * that shop's "carts" list and wires the shop checkbox to add or remove all of those entries from
 * mSelectList. Each selection change made here goes through updateSelectList, which then
 * recomputes the all-shops state in setAllCheckBoxStatus and reports it to the CartActivity. The
 * activity is also asked to refresh through updateList and to remove entries on swipe delete.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.MyRefreshHeader;
import com.dormelia.android.ui.activity.CartActivity;
import com.dormelia.android.ui.activity.DpGoodsListActivity;
import com.dormelia.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartHeaderAdapter2 extends ListBaseAdapter {
    /**
     * Shared selection of child entry maps. Membership uses Map.equals, so two entries with equal
     * contents count as one. The getter hands out this same list, and setSelectList replaces the
     * reference.
     */
    private List<Map<String, Object>> mSelectList = new ArrayList<>();
    private Map<String, Object> mParentMap = new HashMap<>();
    /**
     * Compared with "2" in onBindViewHolder to pick which of two row areas is visible, and passed
     * on to each nested adapter; it must not be null, since equals is called on it.
     */
    private String mCartType = "";
    private LayoutInflater mLayoutInflater;
    private CartActivity mCartFragment;
    private Handler handler;

    public List<Map<String, Object>> getSelectList() {
        return this.mSelectList;
    }

    public void setSelectList(List<Map<String, Object>> selectList) {
        this.mSelectList = selectList;
    }

    public CartHeaderAdapter2(Context context, CartActivity cartFragment) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.mCartFragment = cartFragment;
        // The Handler is tied to the constructing thread's Looper, so posted refreshes run on that
        // thread's queue.
        this.handler = new Handler();
    }

    public Map<String, Object> getParentMap() {
        return this.mParentMap;
    }

    public void setParentMap(Map<String, Object> parentMap) {
        this.mParentMap = parentMap;
    }

    public String getCartType() {
        return this.mCartType;
    }

    public void setCartType(String cartType) {
        this.mCartType = cartType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.mLayoutInflater.inflate(R.layout.cart_item, parent, false));
    }

    @Override
    public  void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each data item is a shop map read for "companyName", "pubUserId" and "carts". A missing
        // value renders as the text null because of the string concatenation.
        final Map<String, Object> item = (Map<String, Object>) mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        String shopName = item.get("companyName") + "";
        viewHolder.mShopName.setText(shopName);
        viewHolder.mShopName.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DpGoodsListActivity.class);
                intent.putExtra("pubUserId",item.get("pubUserId")+"");
                mContext.startActivity(intent);
            }
        });
        // A nested adapter and its LRecyclerViewAdapter are created on every bind, so a recycled
        // row never keeps the previous shop's list.
        List<Map<String, Object>> list = (List<Map<String, Object>>)item.get("carts");
        if (list != null && list.size() > 0) {
            // 0 equals View.VISIBLE; the nested list is hidden when the shop has no entries.
            viewHolder.mCartChildRecycler.setVisibility(0);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            viewHolder.mCartChildRecycler.setLayoutManager(manager);

            viewHolder.mCartChildRecycler.setRefreshHeader(new MyRefreshHeader(mContext));

            final SwipeCartAdapter2 mDataAdapter = new SwipeCartAdapter2(mContext, this, mCartFragment, item);
            mDataAdapter.setCartType(this.mCartType);
            mDataAdapter.setDataList(list);
            mDataAdapter.setOnDelListener(new SwipeCartAdapter2.onSwipeListener() {

                @Override
                public void onDel(int pos) {
                    // The deleted entry is looked up through the nested adapter's current list and
                    // handed to the activity together with its owning shop map.
                    mCartFragment.removeParentMap(mDataAdapter.getDataList().get(pos), item);
                }

                @Override
                public void onTop(int pos) {
                }
            });
            final LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            viewHolder.mCartChildRecycler.setAdapter(mLRecyclerViewAdapter);
            viewHolder.mCartChildRecycler.setItemAnimator(new DefaultItemAnimator());
            viewHolder.mCartChildRecycler.setHasFixedSize(true);
            // With nested scrolling off, scrolling is left to the outer list.
            viewHolder.mCartChildRecycler.setNestedScrollingEnabled(false);

            // 禁用上拉加载更多功能
            viewHolder.mCartChildRecycler.setPullRefreshEnabled(false);
            viewHolder.mCartChildRecycler.setLoadMoreEnabled(false);

            viewHolder.mCartParentCheckBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The box has already toggled when the click arrives, so its new state decides
                    // whether every entry of this shop is added or removed. Each call also
                    // recomputes the global all-selected state.
                    boolean checked = viewHolder.mCartParentCheckBox.isChecked();
                    viewHolder.mCartParentCheckBox.setChecked(checked);
                    if (checked) {
                        for (Map<String, Object> map : mDataAdapter.getDataList()) {
                            updateSelectList(map, checked, item);
                        }
                    } else {
                        for (Map<String, Object> map : mDataAdapter.getDataList()) {
                            updateSelectList(map, checked, item);
                        }
                    }
                    mCartFragment.updateList();
                    // The redraw of both nested adapters is posted rather than run inline, so it
                    // happens after this click handler returns.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mDataAdapter.notifyDataSetChanged();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            viewHolder.mCartChildRecycler.setVisibility(View.GONE);
            // Clearing the listener stops a recycled holder from acting on a previous shop's
            // entries.
            viewHolder.mCartParentCheckBox.setOnClickListener(null);
        }
        // The shop box is checked only when every child entry is selected. An empty list counts as
        // fully selected, and so does a missing "carts" list.
        if (list == null || mSelectList.containsAll(list)) {
            viewHolder.mCartParentCheckBox.setChecked(true);
        } else {
            viewHolder.mCartParentCheckBox.setChecked(false);
        }
        // Type "2" hides the checkbox area and shows the mSxyyLay area; any other type does the
        // reverse.
        if (this.mCartType.equals("2")) {
            viewHolder.mCheckBoxLay.setVisibility(View.GONE);
            viewHolder.mSxyyLay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mCheckBoxLay.setVisibility(View.VISIBLE);
            viewHolder.mSxyyLay.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the selection from scratch, so false clears everything and true selects every child
     * of every shop. A shop without "carts" adds nothing.
     */
    public void selectAll(boolean isSelect) {
        this.mSelectList.clear();
        if (isSelect) {
            for (Map<String, Object> map : getDataList()) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("carts");
                if (list != null) {
                    this.mSelectList.addAll(list);
                }
            }
        }
    }

    /**
     * Adds or removes one entry without creating duplicates. Adding a present entry or removing an
     * absent one leaves the list unchanged, and parentMap is not read. Example: selecting entry A
     * twice keeps one copy of A, and the global state is recomputed after each call.
     */
    public void updateSelectList(Map<String, Object> childMap, boolean isSelect, Map<String, Object> parentMap) {
        if (isSelect) {
            if (!this.mSelectList.contains(childMap)) {
                this.mSelectList.add(childMap);
            }
        } else if (this.mSelectList.contains(childMap)) {
            this.mSelectList.remove(childMap);
        }
        LogUtil.i("---------------------------------------------mSelectList",mSelectList);
        setAllCheckBoxStatus();
    }

    /**
     * Reports false at the first shop whose "carts" list is not fully inside the selection,
     * otherwise true. Shops without a list are skipped, and an empty shop list reports true.
     * Example: shops [A,B] and [C] with selection [A,B] give false because C is missing.
     */
    public void setAllCheckBoxStatus() {
        for (Map<String, Object> map : getDataList()) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("carts");
            if (list != null && !this.mSelectList.containsAll(list)) {
                this.mCartFragment.updateCheckBoxStatus(false);
                return;
            }
        }
        this.mCartFragment.updateCheckBoxStatus(true);
    }

    /**
     * Holds the views of one shop row; ButterKnife fills the annotated fields when the constructor
     * binds them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cart_child_recycler)
        LRecyclerView mCartChildRecycler;
        @BindView(R.id.cart_parent_checkBox)
        CheckBox mCartParentCheckBox;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.shop_lay)
        LinearLayout mShopLay;
        @BindView(R.id.sxyy_lay)
        LinearLayout mSxyyLay;
        @BindView(R.id.check_box_lay)
        LinearLayout mCheckBoxLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
