/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): GridItemDecoration draws the gaps of
 * a grid list (a gap between columns, a gap below each row) in one colour, built with its Builder
 * from dimension and colour resources.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class GridItemDecoration extends SpacingDecoration {

    private GridItemDecoration(int horizontal, int vertical, int color) {
        super(horizontal, vertical, 0, color);
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontal;
        private int mVertical;
        private int mColor;

        public Builder(Context context) {
            mContext = context;
        }

        /** 列间距（dimen 资源） */
        public Builder setHorizontal(int dimenResId) {
            mHorizontal = mContext.getResources().getDimensionPixelSize(dimenResId);
            return this;
        }

        /** 行间距（dimen 资源） */
        public Builder setVertical(int dimenResId) {
            mVertical = mContext.getResources().getDimensionPixelSize(dimenResId);
            return this;
        }

        public Builder setColorResource(int colorResId) {
            mColor = ContextCompat.getColor(mContext, colorResId);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontal, mVertical, mColor);
        }
    }
}
