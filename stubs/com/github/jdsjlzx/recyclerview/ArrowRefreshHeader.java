/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): the list's own pull-to-refresh header,
 * used until a screen sets its own with setRefreshHeader. An arrow and a hint while pulling, a
 * spinner while refreshing.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

class ArrowRefreshHeader implements IRefreshHeader {

    private static final String HINT_PULL = "下拉刷新";
    private static final String HINT_RELEASE = "释放立即刷新";
    private static final String HINT_REFRESHING = "正在刷新...";

    private final LinearLayout mView;
    private final ImageView mArrow;
    private final ProgressBar mProgress;
    private final TextView mHint;

    ArrowRefreshHeader(Context context) {
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER);
        mView.setMinimumHeight(dp(context, 60));

        int iconSize = dp(context, 24);
        mArrow = new ImageView(context);
        mArrow.setImageResource(android.R.drawable.arrow_down_float);
        mView.addView(mArrow, new LinearLayout.LayoutParams(iconSize, iconSize));

        // Always the platform's indeterminate spinner here; the library's header draws the spinner
        // style chosen with setProgressStyle.
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(View.GONE);
        mView.addView(mProgress, new LinearLayout.LayoutParams(iconSize, iconSize));

        mHint = new TextView(context);
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHint.setTextColor(Color.GRAY);
        mHint.setText(HINT_PULL);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintParams.leftMargin = dp(context, 10);
        mView.addView(mHint, hintParams);
    }

    @Override
    public View getHeaderView() {
        return mView;
    }

    /**
     * 拖动中：是否已拉过刷新位置（松开即刷新）。
     */
    void onMove(boolean overThreshold) {
        // The arrow turns to its new angle at once here, while the library's header animates the
        // turn.
        mArrow.setRotation(overThreshold ? 180 : 0);
        mHint.setText(overThreshold ? HINT_RELEASE : HINT_PULL);
    }

    @Override
    public void onRefreshing() {
        mArrow.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mHint.setText(HINT_REFRESHING);
    }

    @Override
    public void onReset() {
        mProgress.setVisibility(View.GONE);
        mArrow.setVisibility(View.VISIBLE);
        mArrow.setRotation(0);
        mHint.setText(HINT_PULL);
    }

    void setArrowImageResource(int resId) {
        mArrow.setImageResource(resId);
    }

    void setColors(int indicatorColor, int hintColor, int backgroundColor) {
        mProgress.setIndeterminateTintList(ColorStateList.valueOf(indicatorColor));
        mArrow.setColorFilter(indicatorColor);
        mHint.setTextColor(hintColor);
        mView.setBackgroundColor(backgroundColor);
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
