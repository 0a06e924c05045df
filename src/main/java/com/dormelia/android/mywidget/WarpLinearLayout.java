package com.dormelia.android.mywidget;

import android.content.Context;
import android.util.AttributeSet;

import com.dormelia.android.mywidget.view.FlowLayout;

/**
 * 自动换行的线性布局：标签类子视图横向排列，排满一行后换行。
 * Same line-wrapping as {@link FlowLayout}, under the name the goods-detail layouts use.
 */
public class WarpLinearLayout extends FlowLayout {

    /**
     * Both constructors only forward to FlowLayout. The two-argument one is the one XML inflation
     * uses.
     */
    public WarpLinearLayout(Context context) {
        super(context);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
