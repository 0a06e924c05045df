/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): the listener an LRecyclerView calls
 * when the list has been scrolled to its end and more rows may be loaded.
 */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {

    /**
     * 上拉加载更多：底部显示加载中，数据载入后调用 refreshComplete 结束。
     */
    void onLoadMore();
}
