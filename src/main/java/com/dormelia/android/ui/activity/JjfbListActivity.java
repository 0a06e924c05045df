package com.dormelia.android.ui.activity;

import com.dormelia.android.ui.adapter.JjfbjlAdapter;

/**
 * 竞买发布：我发布的竞买（卖方挂牌竞价）及其竞价状态
 */
public class JjfbListActivity extends PageListActivity<JjfbjlAdapter> {

    @Override
    protected void initTitle() {
        mTitleText.setText("竞买发布");
    }

    @Override
    protected String getRequestPath() {
        // Server path the list is loaded from; JjfbjlAdapter renders the rows.
        return "bidding/biddingflow-ui";
    }

    @Override
    protected JjfbjlAdapter createAdapter() {
        return new JjfbjlAdapter(this);
    }
}
