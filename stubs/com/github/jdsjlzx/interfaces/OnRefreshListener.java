/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): the listener an LRecyclerView calls
 * when the user pulls the list down far enough and lets go.
 */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {

    /**
     * 下拉刷新开始：列表顶部的刷新头已显示，数据载入后调用 refreshComplete 收起。
     */
    void onRefresh();
}
