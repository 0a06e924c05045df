/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): SpacesItemDecoration spaces the cells
 * of a grid list (a gap between columns, a gap below each row, in pixels) and paints the gaps in a
 * colour.
 */
package com.github.jdsjlzx.ItemDecoration;

public class SpacesItemDecoration extends SpacingDecoration {

    private SpacesItemDecoration(int horizontalSpace, int verticalSpace, int spanCount, int color) {
        super(horizontalSpace, verticalSpace, spanCount, color);
    }

    /**
     * @param horizontalSpace gap between columns, px
     * @param verticalSpace   gap below each row, px
     * @param spanCount       columns of the grid
     * @param color           colour of the gaps (a colour value, not a resource)
     */
    public static SpacesItemDecoration newInstance(int horizontalSpace, int verticalSpace, int spanCount, int color) {
        return new SpacesItemDecoration(horizontalSpace, verticalSpace, spanCount, color);
    }
}
