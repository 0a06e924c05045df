/*
 * Shows the paged list of goods from the jmSelectGoods request using GoodsListAdapter. Tapping a
 * row opens ProDetailActivity and passes that row's item under the "DATA" extra.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;

import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.ui.adapter.GoodsListAdapter;

import java.io.Serializable;

/**
 * 商品管理：我发布的商品，点击进入 ProDetailActivity 查看详情
 */
public class ProListActivity extends PageListActivity<GoodsListAdapter> {

    @Override
    protected void initTitle() {
        mTitleText.setText("商品管理");
    }

    @Override
    protected String getRequestPath() {
        return MethodUrl.jmSelectGoods;
    }

    @Override
    protected GoodsListAdapter createAdapter() {
        return new GoodsListAdapter(this);
    }

    @Override
    protected void initItemClick() {
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ProDetailActivity.class);
            // position indexes straight into the adapter's data list. The element must be
            // Serializable, or the cast throws ClassCastException.
            intent.putExtra("DATA", (Serializable) mAdapter.getDataList().get(position));
            startActivity(intent);
        });
    }
}
