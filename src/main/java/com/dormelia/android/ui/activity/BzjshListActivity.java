/*
 * Configures the shared paged list for deposit payment records. It sets the title and the refresh
 * broadcasts, names the request path and the keyword parameter, and builds an adapter whose
 * buttons open BzhspManagerActivity. Each of the three buttons passes a different viewType. The
 * title type read from the intent is forwarded both to that activity and to the adapter's node
 * info.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.BzjshAdapter;

import java.util.Map;

/**
 * 保证金审批清单：竞买、竞卖保证金的付款单，按钮进入 BzhspManagerActivity 审批、修改或查看；
 * payType 2 为卖方（竞卖）保证金，打开 type 0，其余为买方保证金，打开 type 1
 */
public class BzjshListActivity extends PageListActivity<BzjshAdapter> {

    /**
     * Empty unless the intent carries titleType. "1" selects the string-resource title; anything
     * else, including empty, selects the fixed text.
     */
    private String mTitleType = "";

    @Override
    protected void initTitle() {
        // 审批提交、审批拒绝后刷新列表
        registerRefreshReceiver("com.rongyi.tiFKSP", "com.rongyi.tiSPFJ");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitleType = bundle.getString("titleType", "");
        }
        if (mTitleType.equals("1")) {
            mTitleText.setText(R.string.bzjsh);
        } else {
            mTitleText.setText("保证金审批");
        }
    }

    @Override
    protected String getRequestPath() {
        return "appdeposit/payflow-ui";
    }

    @Override
    protected void putParams(Map<String, String> map) {
        // An empty keyword is always sent, so the list is never filtered from this screen.
        map.put("keyword", "");
    }

    private void openDeposit(Map<String, Object> map, String viewType) {
        Intent intent = new Intent(this, BzhspManagerActivity.class);
        // The string concatenation means a missing dptId is sent as the text "null" rather than
        // null.
        intent.putExtra("dptId", "" + map.get("dptId"));
        // Concatenation turns a missing payType into "null", which is not "2" and so falls to type
        // "1". Only an exact "2" gives "0".
        intent.putExtra("type", ("" + map.get("payType")).equals("2") ? "0" : "1");
        intent.putExtra("viewType", viewType);
        intent.putExtra("titleType", mTitleType);
        startActivity(intent);
    }

    @Override
    protected BzjshAdapter createAdapter() {
        BzjshAdapter adapter = new BzjshAdapter(this);
        // The three button ids map to viewType "", "1000" and "10". Any other clicked id is
        // ignored.
        adapter.setOnMyItemClickListener((view, position, map) -> {
            switch (view.getId()) {
                case R.id.fksp_tv://审批
                    openDeposit(map, "");
                    break;
                case R.id.xgsq_tv://修改申请
                    openDeposit(map, "1000");
                    break;
                case R.id.fksp_ck_tv://查看
                    openDeposit(map, "10");
                    break;
            }
        });
        return adapter;
    }

    @Override
    protected void setNodesInfo(Map<String, Object> allMap) {
        // The title type is added to the node map before it reaches the adapter, so the adapter
        // can read it alongside the server's node info.
        allMap.put("titleType", mTitleType);
        mAdapter.setNodesInfoMap(allMap);
    }
}
