/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): the load-more footer row at the end
 * of an LRecyclerView. It shows one of three hints (loading, no more, network error) or, between
 * loads, keeps its height with nothing shown so that scrolling can reach it.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoadingFooter {

    static final int STATE_NORMAL = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_NO_MORE = 2;
    static final int STATE_NETWORK_ERROR = 3;

    private final LinearLayout mView;
    private final ProgressBar mProgress;
    private final TextView mHint;

    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "没有更多了";
    private String mNetworkErrorHint = "网络不给力，点击重试";
    private int mState = STATE_NORMAL;

    LoadingFooter(Context context) {
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER);
        mView.setMinimumHeight(ArrowRefreshHeader.dp(context, 50));
        mView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int iconSize = ArrowRefreshHeader.dp(context, 20);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        progressParams.rightMargin = ArrowRefreshHeader.dp(context, 10);
        mView.addView(mProgress, progressParams);

        mHint = new TextView(context);
        mHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHint.setTextColor(Color.GRAY);
        mView.addView(mHint, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setState(STATE_NORMAL);
    }

    View getView() {
        return mView;
    }

    void setHints(String loading, String noMore, String networkError) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
        mNetworkErrorHint = networkError;
        setState(mState);
    }

    void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_LOADING:
                mProgress.setVisibility(View.VISIBLE);
                mHint.setVisibility(View.VISIBLE);
                mHint.setText(mLoadingHint);
                break;
            case STATE_NO_MORE:
                mProgress.setVisibility(View.GONE);
                mHint.setVisibility(View.VISIBLE);
                mHint.setText(mNoMoreHint);
                break;
            case STATE_NETWORK_ERROR:
                mProgress.setVisibility(View.GONE);
                mHint.setVisibility(View.VISIBLE);
                mHint.setText(mNetworkErrorHint);
                break;
            default:
                // 空闲：保留高度，不显示内容
                mProgress.setVisibility(View.INVISIBLE);
                mHint.setVisibility(View.INVISIBLE);
                mHint.setText(mLoadingHint);
                break;
        }
    }

    void setColors(int indicatorColor, int hintColor, int backgroundColor) {
        mProgress.setIndeterminateTintList(ColorStateList.valueOf(indicatorColor));
        mHint.setTextColor(hintColor);
        mView.setBackgroundColor(backgroundColor);
    }
}
