/*
 * A paged review list built on hooks for title, request path, manager screen and adapter, which
 * RzfyshListActivity overrides to reuse it. initTitle also registers for two refresh broadcasts. A
 * row button click becomes an intent that carries the row's payId as orderNo and a type code.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.ListBaseAdapter;
import com.dormelia.android.ui.adapter.RzshAdapter;

import java.util.Map;

/**
 * 入驻审核列表。认证服务费审核（RzfyshListActivity）是同样的列表，只换标题、请求路径、适配器和审核页
 */
public class RzshListActivity extends PageListActivity<ListBaseAdapter> {

    @Override
    protected void initTitle() {
        // 审核提交（tiFKSP）或否决（tiSPFJ）后刷新列表
        registerRefreshReceiver("com.rongyi.tiFKSP", "com.rongyi.tiSPFJ");
        // getTitleText can be overridden, so a subclass changes the title without touching the
        // receiver registration.
        mTitleText.setText(getTitleText());
    }

    /**
     * 标题
     */
    protected CharSequence getTitleText() {
        return "入驻审核";
    }

    @Override
    protected String getRequestPath() {
        return "appshop/payflow-ui";
    }

    /**
     * 行内按钮打开的审核页
     */
    protected Class<?> getManagerClass() {
        return RzspManagerActivity.class;
    }

    @Override
    protected ListBaseAdapter createAdapter() {
        // setNodesInfo casts mAdapter to RzshAdapter, so this must stay an RzshAdapter unless
        // setNodesInfo is overridden too.
        return new RzshAdapter(this);
    }

    /**
     * nodeLevels 等节点信息在列表外层，适配器据此决定每行的按钮
     */
    @Override
    protected void setNodesInfo(Map<String, Object> allMap) {
        ((RzshAdapter) mAdapter).setNodesInfoMap(allMap);
    }

    /**
     * 行内按钮：fksp_tv 审核（type 2），fksp_ck_tv 查看（type 3），xgsq_tv 修改申请（type 1），
     * 都进入审核页 getManagerClass()
     */
    @Override
    protected void initItemClick() {
        // view is the clicked button inside the row, and map is that row's data.
        mAdapter.setOnMyItemClickListener((view, position, map) -> {
            String type;
            switch (view.getId()) {
                case R.id.fksp_tv:
                    type = "2";
                    break;
                case R.id.xgsq_tv:
                    type = "1";
                    break;
                // Any id other than the two named, including fksp_ck_tv, gives type "3".
                default:
                    type = "3";
                    break;
            }
            Intent intent = new Intent(this, getManagerClass());
            // payId is sent under the key "orderNo". If payId is missing, concatenation turns it
            // into the text "null".
            intent.putExtra("orderNo", "" + map.get("payId"));
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }
}
