/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): a custom pull-to-refresh header
 * given to LRecyclerView.setRefreshHeader. The list shows getHeaderView() at its top while the user
 * pulls and while refreshing, calls onRefreshing() when the refresh starts and onReset() when it
 * ends.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {

    View getHeaderView();

    void onRefreshing();

    void onReset();
}
