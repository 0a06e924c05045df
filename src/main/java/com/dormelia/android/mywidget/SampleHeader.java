package com.dormelia.android.mywidget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 列表头部视图：把给定布局加载进自身，供 LRecyclerViewAdapter.addHeaderView 使用。
 * The screens look the header's views up with findViewById on this view. It is a vertical
 * LinearLayout as wide as the list, so the layout's root gets LinearLayout params.
 */
public class SampleHeader extends LinearLayout {

    public SampleHeader(Context context, int layoutId) {
        super(context);
        setOrientation(VERTICAL);
        // Matches the list's width; the height follows the inflated layout.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout's root is attached to this view, so its size attributes are read as
        // LinearLayout params.
        View.inflate(context, layoutId, this);
    }
}
