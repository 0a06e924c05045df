/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): setting this on an LRecyclerView
 * puts its footer into the network-error state; a tap on that footer calls reload().
 */
package com.github.jdsjlzx.interfaces;

public interface OnNetWorkErrorListener {

    /**
     * 点击底部"网络错误"提示后重新请求。
     */
    void reload();
}
