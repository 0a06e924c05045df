/*
 * Paged list of the auctions the user has published, built only from PageListActivity's title,
 * request-path and adapter hooks.
 */
package com.dormelia.android.ui.activity;

import com.dormelia.android.ui.adapter.JmfbjlAdapter;

/**
 * 竞卖发布：我发布的竞卖（买方求购竞价）及其竞价状态
 */
public class JmfbListActivity extends PageListActivity<JmfbjlAdapter> {

    @Override
    protected void initTitle() {
        mTitleText.setText("竞卖发布");
    }

    @Override
    protected String getRequestPath() {
        return "bidding/underbidflow-ui";
    }

    @Override
    protected JmfbjlAdapter createAdapter() {
        return new JmfbjlAdapter(this);
    }
}
