/*
 * Lets the seller pick one of their published goods for a sale-bidding registration and returns it
 * to the caller. initTitle reads the bidding from the DATA extra, putParams sends its id with each
 * page request, and tapping an item returns that row as DATA with RESULT_OK.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;

import com.dormelia.android.ui.adapter.JmSelectGoodsListAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择商品：竞卖报名时从我发布的商品中选一个，点击后带 DATA 返回 BzjshFkxxJmActivity
 */
public class JmSelectGoodsListActivity extends PageListActivity<JmSelectGoodsListAdapter> {

    private Map<String, Object> mBiddingMap = new HashMap<>();

    @Override
    protected void initTitle() {
        // DATA 是竞卖报名详情，按其竞价单查可报名的商品
        Map<String, Object> dataMap = (Map<String, Object>) getIntent().getSerializableExtra("DATA");
        if (dataMap != null && dataMap.get("bidding") != null) {
            // Without DATA or its bidding entry the map stays empty, and putParams sends the
            // string "null" as biddingId.
            mBiddingMap = (Map<String, Object>) dataMap.get("bidding");
        }
        mTitleText.setText("选择商品");
    }

    @Override
    protected String getRequestPath() {
        return "good/mypubgd_list";
    }

    @Override
    protected void putParams(Map<String, String> map) {
        map.put("biddingId", "" + mBiddingMap.get("biddingId"));
    }

    @Override
    protected JmSelectGoodsListAdapter createAdapter() {
        return new JmSelectGoodsListAdapter(this);
    }

    @Override
    protected void initItemClick() {
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The row map is cast to Serializable so it can go into the intent.
            intent.putExtra("DATA", (Serializable) mAdapter.getDataList().get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
