/*
 * Makes a ViewPager's height follow its pages when the height is not fixed exactly. Every current
 * child is measured at the pager's width with unbounded height, and the tallest one plus vertical
 * padding becomes an EXACTLY height that is passed on to the normal ViewPager measure. Only pages
 * that are already children count toward the height.
 */
package com.dormelia.android.mywidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随页面内容变化的 ViewPager：订单详情里它放在滚动视图中，layout_height 为 wrap_content 时
 * 取各页测得的最大高度（普通 ViewPager 此时高度为 0）。其余行为同 ViewPager。
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // An unbounded height lets each page report its natural height. The pager's width
                // spec is passed as is, without subtracting padding.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            // Under AT_MOST the result is capped: a tallest page of 800 plus padding of 20, with a
            // limit of 600, gives 600.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
