/*
 * Paged list of auctions the user has bid on, built only from PageListActivity's title,
 * request-path and adapter hooks.
 */
package com.dormelia.android.ui.activity;

import com.dormelia.android.ui.adapter.JmcjjlAdapter;

/**
 * 竞卖出价：我参与报价的竞卖及是否成交
 */
public class JmcjListActivity extends PageListActivity<JmcjjlAdapter> {

    @Override
    protected void initTitle() {
        mTitleText.setText("竞卖出价");
    }

    @Override
    protected String getRequestPath() {
        return "bidding/sell/priceflow-ui";
    }

    @Override
    protected JmcjjlAdapter createAdapter() {
        return new JmcjjlAdapter(this);
    }
}
