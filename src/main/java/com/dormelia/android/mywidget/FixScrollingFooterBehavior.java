/*
 * Extends the AppBarLayout scrolling-view behavior so the dependent view also gets a bottom
 * padding that tracks the app bar. On each dependency change, the parent behavior positions the
 * child first. The padding is then recomputed from the cached app bar and written only when it
 * differs.
 */
package com.dormelia.android.mywidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout的CoordinatorLayout.Behavior，使依赖AppBarLayout弹性滚动的视图与弹性顶部保持一致
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {


    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is cached; later calls keep using it.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean changed = super.onDependentViewChanged(parent, child, dependency);

        int newPadding = calculateBottomPadding(appBarLayout);
        // Checking first means requestLayout runs only on real padding changes, not on every
        // scroll callback.
        boolean paddingChanged = newPadding != child.getPaddingBottom();
        if (paddingChanged) {
            child.setPadding(
                    child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newPadding);
            child.requestLayout();
        }

        // True if either the position or the padding changed, so the coordinator redraws.
        return paddingChanged || changed;
    }

    /**
     * 计算滚动视图的 PaddingBottom
     * PaddingBottom 为:  AppBarLayout.Top + AppBarLayout.TotalScrollRange
     */
    private int calculateBottomPadding(AppBarLayout dependency) {
        // Collapsed, top is -range, so padding is 0; expanded with range 200, top 0 gives 200.
        return dependency.getTotalScrollRange() + dependency.getTop();
    }

}
