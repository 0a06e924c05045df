/*
 * Lists the registrations submitted to my sale biddings so the seller can confirm them. The
 * adapter's confirm button opens JjBmqrActivity with the row so the seller can approve or reject
 * it. Tapping the row itself opens the same screen with type "1", for viewing only. When that
 * screen has set mIsRefresh, onResume reloads the list from page 1.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.JmbmqrAdapter;

import java.io.Serializable;

/**
 * 报名确认：卖方对我发布的竞卖提交的报名，待确认的点“确认”进入 JjBmqrActivity 通过或不通过，
 * 整行只查看（type 1）；确认后 JjBmqrActivity 退回本页并刷新
 */
public class JmbmqrListActivity extends PageListActivity<JmbmqrAdapter> {

    @Override
    protected void initTitle() {
        mTitleText.setText(R.string.bmqr);
    }

    @Override
    protected String getRequestPath() {
        return "bidding/buy/unbid_applys-ui";
    }

    @Override
    protected JmbmqrAdapter createAdapter() {
        JmbmqrAdapter adapter = new JmbmqrAdapter(this);
        adapter.setOnMyItemClickListener((view, position, map) -> {
            Intent intent = new Intent(this, JjBmqrActivity.class);
            intent.putExtra("DATA", (Serializable) map);
            startActivity(intent);
        });
        return adapter;
    }

    @Override
    protected void initItemClick() {
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, JjBmqrActivity.class);
            intent.putExtra("DATA", (Serializable) mAdapter.getDataList().get(position));
            intent.putExtra("type", "1");
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // JjBmqrActivity 确认后 backTo 本页并置 mIsRefresh
        if (mIsRefresh) {
            mIsRefresh = false;
            mPage = 1;
            dataListAction();
        }
    }
}
