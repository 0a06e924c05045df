package com.dormelia.android.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动页面里的网格（图片、附件）用的 GridLayoutManager：高度随内容，所有行都排出来。
 * With wrap_content inside a scrolling parent the RecyclerView measures through the grid's
 * auto-measure, which lays out every row, so the grid shows all of its items at full height and
 * the page scrolls instead of the grid (callers also turn nested scrolling off).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Adds nothing to GridLayoutManager. Every argument is passed through unchanged.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
