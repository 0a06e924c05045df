package com.dormelia.android.ui.activity;

import com.dormelia.android.ui.adapter.JjcjjlAdapter;

/**
 * 竞买出价：我参与出价的竞买及是否成交
 */
public class JjcjListActivity extends PageListActivity<JjcjjlAdapter> {

    @Override
    protected void initTitle() {
        mTitleText.setText("竞买出价");
    }

    @Override
    protected String getRequestPath() {
        // Server path the list is loaded from; JjcjjlAdapter renders the rows.
        return "bidding/buy/priceflow-ui";
    }

    @Override
    protected JjcjjlAdapter createAdapter() {
        return new JjcjjlAdapter(this);
    }
}
