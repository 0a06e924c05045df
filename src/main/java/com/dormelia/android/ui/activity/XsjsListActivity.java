/*
 * Supplies PageListActivity's hooks for the sales settlement list: the title, the request path
 * "settle/sell/settle0-ui", empty keyword and date parameters, and an adapter whose button clicks
 * open XsjsManagerActivity through openSettle, as a row tap does. Unlike the collection list it
 * sends no payId and registers for refresh broadcasts.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.XsjsAdapter;

import java.util.Map;

/**
 * 销售结算清单：待结算的销售订单，按钮进入 XsjsManagerActivity（1 结算，2 审核，4 查看，整行 3 详情）
 */
public class XsjsListActivity extends PageListActivity<XsjsAdapter> {

    @Override
    protected void initTitle() {
        // 结算提交、审核、审批拒绝后刷新列表
        registerRefreshReceiver("com.rongyi.tiJSSH", "com.rongyi.tiJSTJ", "com.rongyi.tiSPFJ");
        mTitleText.setText(R.string.xsjs);
    }

    @Override
    protected String getRequestPath() {
        return "settle/sell/settle0-ui";
    }

    @Override
    protected void putParams(Map<String, String> map) {
        map.put("keyword", "");
        map.put("startDate", "");
        map.put("endDate", "");
    }

    private void openSettle(Map<String, Object> map, String type) {
        Intent intent = new Intent(this, XsjsManagerActivity.class);
        // orderNo is turned into a string, so a row without it passes "null"; type is the code
        // picked by the caller.
        intent.putExtra("orderNo", "" + map.get("orderNo"));
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected XsjsAdapter createAdapter() {
        XsjsAdapter adapter = new XsjsAdapter(this);
        adapter.setOnMyItemClickListener((view, position, map) -> {
            switch (view.getId()) {
                case R.id.js_but_tv:
                    openSettle(map, "1");
                    break;
                case R.id.sh_tv:
                    openSettle(map, "2");
                    break;
                case R.id.ck_tv:
                    openSettle(map, "4");
                    break;
            }
        });
        return adapter;
    }

    @Override
    protected void initItemClick() {
        // The tapped position indexes mAdapter's data list, and "3" is the code for a row tap.
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> openSettle(mAdapter.getDataList().get(position), "3"));
    }

    @Override
    protected void setNodesInfo(Map<String, Object> allMap) {
        // Passes the full response map to the adapter.
        mAdapter.setNodesInfoMap(allMap);
    }
}
