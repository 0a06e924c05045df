/*
 * Fills PageListActivity's hooks for the sales collection list: the title, the request path
 * "settle/sell/recvlist-ui", the query parameters, and the adapter with its click routing. The
 * three row buttons and a tap on the row itself all call openDetail with the row's orderNo and a
 * type code: "1", "2" and "4" for the buttons, "3" for the row. setNodesInfo hands the whole
 * response map to the adapter.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.XshkAdapter;

import java.util.Map;

/**
 * 销售回款清单：各销售订单的结算与回款金额，按钮和整行进入 XshkDetailManagerActivity；
 * 从金票回款单进入时带 payId，只查该回款单
 */
public class XshkListActivity extends PageListActivity<XshkAdapter> {

    private String mPayId = "";

    @Override
    protected void initTitle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras or a payId, mPayId stays "" and putParams sends an empty payId.
            mPayId = bundle.getString("payId", "");
        }
        mTitleText.setText("销售回款");
    }

    @Override
    protected String getRequestPath() {
        return "settle/sell/recvlist-ui";
    }

    @Override
    protected void putParams(Map<String, String> map) {
        // The keyword and date filters are always sent as empty strings.
        map.put("keyword", "");
        map.put("startDate", "");
        map.put("endDate", "");
        map.put("payId", mPayId);
    }

    private void openDetail(Map<String, Object> map, String type) {
        Intent intent = new Intent(this, XshkDetailManagerActivity.class);
        // orderNo is turned into a string, so a row without it passes "null".
        intent.putExtra("orderNo", "" + map.get("orderNo"));
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected XshkAdapter createAdapter() {
        XshkAdapter adapter = new XshkAdapter(this);
        adapter.setOnMyItemClickListener((view, position, map) -> {
            switch (view.getId()) {
                case R.id.js_but_tv:
                    openDetail(map, "1");
                    break;
                case R.id.sh_tv:
                    openDetail(map, "2");
                    break;
                case R.id.ck_tv:
                    openDetail(map, "4");
                    break;
            }
        });
        return adapter;
    }

    @Override
    protected void initItemClick() {
        // The tapped position indexes mAdapter's data list directly.
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> openDetail(mAdapter.getDataList().get(position), "3"));
    }

    @Override
    protected void setNodesInfo(Map<String, Object> allMap) {
        mAdapter.setNodesInfoMap(allMap);
    }
}
