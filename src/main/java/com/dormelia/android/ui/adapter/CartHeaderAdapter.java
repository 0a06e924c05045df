/*
 * Lists cart goods grouped by seller and keeps one selection list shared by all sellers. Each
 * seller row builds its own nested goods list through a fresh SwipeCartAdapter. A seller's
 * checkbox adds or removes all of that seller's goods in the shared list. Changes to single goods
 * go through updateSelectList, which has setAllCheckBoxStatus tell the CartFragment whether every
 * seller is fully selected. Seller checkboxes read the shared list only when bound, so a change
 * made by selectAll or setSelectList shows up once rows are bound again.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.MyRefreshHeader;
import com.dormelia.android.ui.fragment.CartFragment;
import com.dormelia.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartHeaderAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private CartFragment mCartFragment;
    /**
     * Bound to the looper of the thread that builds the adapter. Checkbox clicks use it to defer
     * list refreshes.
     */
    private Handler handler;

    /**
     * Holds the selected goods maps of all sellers. setSelectList swaps in the caller's list
     * itself, not a copy.
     */
    private List<Map<String, Object>> mSelectList = new ArrayList<>();

    public List<Map<String, Object>> getSelectList() {
        return mSelectList;
    }

    public void setSelectList(List<Map<String, Object>> selectList) {
        this.mSelectList = selectList;
    }

    public CartHeaderAdapter(Context context, CartFragment cartFragment) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mCartFragment = cartFragment;
        handler = new Handler();
    }

    private Map<String, Object> mParentMap = new HashMap<>();

    public Map<String, Object> getParentMap() {
        return mParentMap;
    }

    public void setParentMap(Map<String, Object> parentMap) {
        this.mParentMap = parentMap;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.cart_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        final String shopName = item.get("sellercustname") + "";
        viewHolder.mShopName.setText(shopName);

        // The raw cast only checks that "goodsList" is a List, and its elements are then used as
        // maps without further checks.
        final List<Map<String, Object>> goodsList = (List) item.get("goodsList");
        if (goodsList != null && goodsList.size() > 0) {
            viewHolder.mCartChildRecycler.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.mCartChildRecycler.setLayoutManager(layoutManager);

            viewHolder.mCartChildRecycler.setRefreshHeader(new MyRefreshHeader(mContext));

            // A new child adapter and wrapper are built on every bind, so the nested list keeps no
            // state between binds. The child adapter receives this adapter, the fragment and the
            // seller map.
            final SwipeCartAdapter mDataAdapter = new SwipeCartAdapter(mContext, this, mCartFragment, item);
            mDataAdapter.setDataList(goodsList);

            mDataAdapter.setOnDelListener(new SwipeCartAdapter.onSwipeListener() {
                @Override
                public void onDel(int pos) {
                    // A swipe delete hands the removed goods map and its seller map to the
                    // fragment.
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
            // Nested scrolling is off so the outer list does the scrolling. Pull-to-refresh and
            // load-more are off, so the nested list neither refreshes nor pages.
            viewHolder.mCartChildRecycler.setNestedScrollingEnabled(false);
            viewHolder.mCartChildRecycler.setPullRefreshEnabled(false);
            viewHolder.mCartChildRecycler.setLoadMoreEnabled(false);

            viewHolder.mCartParentCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box has already toggled itself by the time onClick runs, so isChecked
                    // gives the new state. Each of this seller's goods maps is then added or
                    // removed one by one.
                    boolean isSelect = viewHolder.mCartParentCheckBox.isChecked();
                    viewHolder.mCartParentCheckBox.setChecked(isSelect);
                    if (isSelect) {
                        for (Map<String, Object> stringObjectMap : mDataAdapter.getDataList()) {
                            updateSelectList(stringObjectMap, isSelect, item);
                        }
                    } else {
                        for (Map<String, Object> stringObjectMap : mDataAdapter.getDataList()) {
                            updateSelectList(stringObjectMap, isSelect, item);
                        }
                    }
                    mCartFragment.updateList();

                    // The refresh is posted so both adapters redraw after this click handler
                    // returns, with the child checkboxes reading the updated selection.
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
            // An empty or missing goods list hides the child list and drops the seller box's click.
            viewHolder.mCartChildRecycler.setVisibility(View.GONE);
            viewHolder.mCartParentCheckBox.setOnClickListener(null);
        }

        // containsAll on an empty goods list is true, so a seller with no goods shows a checked
        // box, while a null list shows unchecked. Example: with a selection of {g1, g2}, goods
        // {g1, g2} give checked and goods {g1, g3} give unchecked.
        if (goodsList != null && mSelectList.containsAll(goodsList)) {
            viewHolder.mCartParentCheckBox.setChecked(true);
        } else {
            viewHolder.mCartParentCheckBox.setChecked(false);
        }
    }

    public void selectAll(boolean isSelect) {
        // Clearing first means false leaves nothing selected and true rebuilds the list from every
        // current seller's goods, in seller order. The fragment's box is not updated here.
        mSelectList.clear();

        if (isSelect) {
            List<Map<String, Object>> dataList = getDataList();
            for (Map<String, Object> stringObjectMap : dataList) {
                List<Map<String, Object>> goodsList = (List) stringObjectMap.get("goodsList");
                mSelectList.addAll(goodsList);
            }
        }
    }

    public void updateSelectList(Map<String, Object> childMap, boolean isSelect, Map<String, Object> parentMap) {
        if (isSelect) {
            // List.contains and remove compare maps by content through equals. So a different
            // goods map with the same entries counts as already selected, and remove drops only
            // the first match.
            if (!mSelectList.contains(childMap))
                mSelectList.add(childMap);
        } else {
            if (mSelectList.contains(childMap))
                mSelectList.remove(childMap);
        }
        LogUtil.i("---------------------------------------------mSelectList", mSelectList);

        // The fragment's all-select box is recomputed after every single change, so a seller click
        // covering three goods updates it three times.
        setAllCheckBoxStatus();
    }

    public void setAllCheckBoxStatus() {
        boolean isAllSelect = true;
        List<Map<String, Object>> data = getDataList();
        // Example: seller A has goods {g1, g2}, seller B has {g3}, and the selection is {g1, g2}.
        // A passes and B fails, so the result is false. An empty seller list leaves the result
        // true.
        for (Map<String, Object> parentObjectMap : data) {
            List<Map<String, Object>> childObjectList = (List) parentObjectMap.get("goodsList");
            // A seller whose "goodsList" is missing counts as complete.
            if (childObjectList != null && !mSelectList.containsAll(childObjectList)) {
                isAllSelect = false;
                break;
            }
        }

        if (isAllSelect)
            mCartFragment.updateCheckBoxStatus(true);
        else
            mCartFragment.updateCheckBoxStatus(false);
    }

    /**
     * Holds one seller row's views. ButterKnife.bind fills them through
     * CartHeaderAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cart_parent_checkBox)
        CheckBox mCartParentCheckBox;
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.shop_lay)
        LinearLayout mShopLay;
        @BindView(R.id.cart_child_recycler)
        LRecyclerView mCartChildRecycler;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
