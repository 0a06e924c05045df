/*
 * Reuses the parent's paged list, screen and paging, and changes only the list type to 2.
 */
package com.dormelia.android.ui.fragment;

/**
 * 金票签收列表：与支付列表同一接口（appcredit/billlist-ui），类型 2
 */
public class JpcxFragment extends JpZflbFragment {

    @Override
    protected String getListType() {
        return "2";
    }
}
