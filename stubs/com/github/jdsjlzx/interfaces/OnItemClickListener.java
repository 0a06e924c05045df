/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): row clicks reported by an
 * LRecyclerViewAdapter.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {

    /**
     * @param view     the clicked row
     * @param position the row's position in the wrapped (inner) adapter, header rows not counted
     */
    void onItemClick(View view, int position);
}
