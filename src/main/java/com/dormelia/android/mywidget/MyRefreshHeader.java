/*
 * Builds a pull-to-refresh header in code as a centred horizontal row: a 20dp indeterminate
 * spinner with an 8dp right margin, followed by a grey 14sp label. The list library gets the row
 * itself from getHeaderView and switches it between two looks. onRefreshing shows the spinner, and
 * onReset hides it with GONE, so the label alone stays centred.
 */
package com.dormelia.android.mywidget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dormelia.android.utils.UtilTools;
import com.github.jdsjlzx.interfaces.IRefreshHeader;

/**
 * 列表的下拉刷新头：平时显示"下拉刷新"，刷新中显示转圈和"正在刷新…"。
 * Handed to LRecyclerView.setRefreshHeader, which calls {@link #onRefreshing()} when a refresh
 * starts and {@link #onReset()} when it is over.
 */
public class MyRefreshHeader extends LinearLayout implements IRefreshHeader {

    private ProgressBar mProgressBar;
    private TextView mTextView;

    public MyRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(12);
        setPadding(0, padding, 0, padding);

        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(8);
        addView(mProgressBar, progressParams);

        mTextView = new TextView(context);
        mTextView.setTextColor(Color.parseColor("#666666"));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Called from the constructor so a new header starts in the idle look, with the spinner
        // hidden and the idle label set.
        onReset();
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onRefreshing() {
        mProgressBar.setVisibility(VISIBLE);
        mTextView.setText("正在刷新…");
    }

    @Override
    public void onReset() {
        mProgressBar.setVisibility(GONE);
        mTextView.setText("下拉刷新");
    }

    /**
     * Converts dp to pixels with UtilTools.dip2px against this view's context. It is used for the
     * padding, the spinner size and its margin.
     */
    private int dp(int value) {
        return UtilTools.dip2px(getContext(), value);
    }
}
