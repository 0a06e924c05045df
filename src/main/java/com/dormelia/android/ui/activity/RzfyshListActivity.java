/*
 * Reuses the RzshListActivity list and swaps in its own title string, the appseller payflow
 * request path, RzfyshListAdapter, and RzfwfManagerActivity as the screen opened by a row button.
 */
package com.dormelia.android.ui.activity;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.ListBaseAdapter;
import com.dormelia.android.ui.adapter.RzfyshListAdapter;

import java.util.Map;

/**
 * 认证服务费审核列表：与入驻审核同样的列表和按钮，行内按钮进入 RzfwfManagerActivity
 */
public class RzfyshListActivity extends RzshListActivity {

    @Override
    protected CharSequence getTitleText() {
        return getText(R.string.rzfysh);
    }

    @Override
    protected String getRequestPath() {
        return "appseller/payflow-ui";
    }

    @Override
    protected Class<?> getManagerClass() {
        return RzfwfManagerActivity.class;
    }

    @Override
    protected ListBaseAdapter createAdapter() {
        return new RzfyshListAdapter(this);
    }

    /**
     * The cast in the body holds only because createAdapter here returns a RzfyshListAdapter;
     * changing one requires changing the other.
     */
    @Override
    protected void setNodesInfo(Map<String, Object> allMap) {
        ((RzfyshListAdapter) mAdapter).setNodesInfoMap(allMap);
    }
}
