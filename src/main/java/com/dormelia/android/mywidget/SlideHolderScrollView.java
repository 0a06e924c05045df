/*
 * Forwards every scroll position change of the ScrollView to one optional listener, passing the
 * view itself plus the new and old x and y offsets.
 */
package com.dormelia.android.mywidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView：每次滚动都把新旧位置报给 {@link ScrollViewListener}，
 * 详情页据此切换顶部的分区标签。
 */
public class SlideHolderScrollView extends ScrollView {

    private ScrollViewListener mScrollViewListener;

    public SlideHolderScrollView(Context context) {
        super(context);
    }

    public SlideHolderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Calls the superclass first so ScrollView's own handling is kept. With no listener set,
        // nothing else happens.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(SlideHolderScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
