/*
 * Paged list of the user's own sign-ups to sale auctions. It fills in PageListActivity's title,
 * request-path and adapter hooks, and a row tap opens BzhspJmManagerActivity for that row's dptId.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;

import com.dormelia.android.ui.adapter.JmbmsqAdapter;

/**
 * 报名申请：我对竞卖的报名，未通过的可点“修改”进入 BzhspJmManagerActivity 修改后重新提交
 */
public class JmbmsqListActivity extends PageListActivity<JmbmsqAdapter> {

    @Override
    protected void initTitle() {
        // 修改后重新提交付款时刷新列表
        registerRefreshReceiver("com.rongyi.tiFKSP");
        mTitleText.setText("报名申请");
    }

    @Override
    protected String getRequestPath() {
        return "bidding/sell/unbid_applys-ui";
    }

    @Override
    protected JmbmsqAdapter createAdapter() {
        JmbmsqAdapter adapter = new JmbmsqAdapter(this);
        adapter.setOnMyItemClickListener((view, position, map) -> {
            Intent intent = new Intent(this, BzhspJmManagerActivity.class);
            // The "" + value concatenation sends the text "null" as dptId when the row has no
            // dptId key; it never sends a null extra.
            intent.putExtra("dptId", "" + map.get("dptId"));
            // Both mode extras are passed as fixed strings. Every row tap opens the manager screen
            // in the same mode.
            intent.putExtra("type", "0");
            intent.putExtra("viewType", "1000");
            startActivity(intent);
        });
        return adapter;
    }
}
