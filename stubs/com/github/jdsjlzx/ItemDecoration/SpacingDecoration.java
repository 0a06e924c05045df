/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): shared part of its grid item
 * decorations. Puts a column gap between the cells of a row and a row gap below each row, paints
 * the gaps in one colour, and leaves out the rows an LRecyclerViewAdapter adds (refresh header,
 * header views, footer).
 */
package com.github.jdsjlzx.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

abstract class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int mColumnGap;
    private final int mRowGap;
    private final int mSpanCount;
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    /**
     * @param spanCount columns, or 0 to take them from the list's GridLayoutManager
     */
    SpacingDecoration(int columnGap, int rowGap, int spanCount, int color) {
        mColumnGap = columnGap;
        mRowGap = rowGap;
        mSpanCount = spanCount;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Whether the child is a row of the screen's own adapter, not one the wrapper adds. */
    static boolean isItemRow(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return !(adapter instanceof LRecyclerViewAdapter)
                || !((LRecyclerViewAdapter) adapter).isHeaderOrFooter(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!isItemRow(parent, view)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = mSpanCount;
        int spanIndex = 0;
        int spanSize = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (spanCount <= 0) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            }
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
        }
        if (spanCount <= 0) {
            spanCount = 1;
        }
        // Each cell takes its share of the gaps so that all cells keep the same width.
        int left = spanIndex * mColumnGap / spanCount;
        int right = mColumnGap - (spanIndex + spanSize) * mColumnGap / spanCount;
        outRect.set(left, 0, right, mRowGap);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isItemRow(parent, child)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            int top = mBounds.top + Math.round(child.getTranslationY());
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            int childLeft = child.getLeft() + Math.round(child.getTranslationX());
            int childRight = child.getRight() + Math.round(child.getTranslationX());
            int childBottom = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(mBounds.left, top, childLeft, bottom, mPaint);
            c.drawRect(childRight, top, mBounds.right, bottom, mPaint);
            c.drawRect(childLeft, childBottom, childRight, bottom, mPaint);
        }
    }
}
