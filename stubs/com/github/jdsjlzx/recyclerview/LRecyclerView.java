/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): LRecyclerView is a RecyclerView with
 * pull-to-refresh and load-more. Given an LRecyclerViewAdapter it adds a refresh header row at the
 * top and a load-more footer row at the end. Pulling the list down from its top and letting go past
 * the header's height starts a refresh (OnRefreshListener); scrolling to the end starts a load-more
 * (OnLoadMoreListener); refreshComplete ends either. The footer shows the loading hint, the no-more
 * hint after setNoMore(true), or the network-error hint after setOnNetWorkErrorListener (a tap on
 * it retries).
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    /** The header follows the finger at this fraction of the drag. */
    private static final float DRAG_RATE = 2f;

    private final HeaderContainer mHeaderContainer;
    private final ArrowRefreshHeader mArrowHeader;
    private IRefreshHeader mRefreshHeader;
    private final LoadingFooter mFooter;
    private LRecyclerViewAdapter mWrapAdapter;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnNetWorkErrorListener mNetWorkErrorListener;
    private LScrollListener mLScrollListener;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private boolean mNetWorkError;

    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private float mPullStartY;
    private boolean mPulling;
    private boolean mLastGestureUp;
    private int mLastScrollState = SCROLL_STATE_IDLE;
    private int mScrolledX;
    private int mScrolledY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mArrowHeader = new ArrowRefreshHeader(context);
        mRefreshHeader = mArrowHeader;
        mHeaderContainer = new HeaderContainer(context);
        mHeaderContainer.setHeaderView(mArrowHeader.getHeaderView());
        mFooter = new LoadingFooter(context);
        mFooter.getView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 网络错误时点击底部重试
                if (mNetWorkError && mNetWorkErrorListener != null) {
                    mNetWorkError = false;
                    mLoadingMore = true;
                    updateFooter();
                    mNetWorkErrorListener.reload();
                }
            }
        });
    }

    /**
     * Scroll callbacks. onScrolled gets the distance the list has scrolled from its top
     * (accumulated), onScrollUp/onScrollDown the direction of each step: up when the rows move
     * up (towards the end of the list), down when they move back towards the top.
     */
    public interface LScrollListener {

        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeaderView(mHeaderContainer);
            mWrapAdapter.setFooterView(mFooter.getView(), mLoadMoreEnabled);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (mWrapAdapter != null && layout instanceof GridLayoutManager) {
            mWrapAdapter.fitSpans((GridLayoutManager) layout);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Puts the footer into its network-error state; a tap on it calls listener.reload().
     */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        mNetWorkErrorListener = listener;
        mNetWorkError = true;
        mLoadingMore = false;
        updateFooter();
    }

    public void setLScrollListener(LScrollListener listener) {
        mLScrollListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) {
            mLoadingMore = false;
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterShown(enabled);
        }
    }

    /**
     * 底部提示文字：加载中、没有更多、网络错误。
     */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mFooter.setHints(loading, noMore, noNetWork);
    }

    /**
     * true: no further page; the footer shows the no-more hint and scrolling to the end loads
     * nothing more. false: load-more is possible again.
     */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        updateFooter();
    }

    /**
     * Ends a refresh (the header closes) and a load-more (the footer leaves its loading or error
     * state).
     *
     * @param pageSize rows in the page just delivered
     */
    public void refreshComplete(int pageSize) {
        if (mRefreshing) {
            mRefreshing = false;
            mHeaderContainer.setVisibleHeight(0);
            mRefreshHeader.onReset();
        }
        mLoadingMore = false;
        mNetWorkError = false;
        updateFooter();
    }

    /**
     * Replaces the list's own pull-to-refresh header.
     */
    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        mHeaderContainer.setHeaderView(refreshHeader.getHeaderView());
        if (mRefreshing) {
            refreshHeader.onRefreshing();
        } else {
            refreshHeader.onReset();
        }
    }

    /**
     * Style of the refresh spinner (see ProgressStyle). The header here always draws the
     * platform's indeterminate ProgressBar, whatever the style.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Arrow image of the list's own refresh header.
     */
    public void setArrowImageView(int resId) {
        mArrowHeader.setArrowImageResource(resId);
    }

    /**
     * Colours (resource ids) of the list's own refresh header: spinner and arrow, hint text,
     * background.
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mArrowHeader.setColors(color(indicatorColor), color(hintColor), color(backgroundColor));
    }

    /**
     * Colours (resource ids) of the load-more footer: spinner, hint text, background.
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mFooter.setColors(color(indicatorColor), color(hintColor), color(backgroundColor));
    }

    private int color(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    private void updateFooter() {
        int state;
        if (mNetWorkError) {
            state = LoadingFooter.STATE_NETWORK_ERROR;
        } else if (mLoadingMore) {
            state = LoadingFooter.STATE_LOADING;
        } else if (mNoMore) {
            state = LoadingFooter.STATE_NO_MORE;
        } else {
            state = LoadingFooter.STATE_NORMAL;
        }
        mFooter.setState(state);
    }

    // ---- pull to refresh ----

    private boolean canStartPull() {
        return mPullRefreshEnabled && mRefreshListener != null && mWrapAdapter != null
                && !mRefreshing && !mLoadingMore && isAtTop();
    }

    /**
     * Whether the list shows its first row at its top edge. Asked of the refresh row itself, as
     * the scroll offset RecyclerView estimates counts a row 0 high as already scrolled past.
     */
    private boolean isAtTop() {
        return mHeaderContainer.getParent() == this && mHeaderContainer.getTop() >= getPaddingTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getRawY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mLastY = y;
                mPulling = false;
                mLastGestureUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && y > mLastY && y - mDownY > mTouchSlop && canStartPull()) {
                    mPulling = true;
                    mPullStartY = mLastY;
                    // The rows and the list stop following this gesture: it now drags the header.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                mLastY = y;
                if (mPulling) {
                    int height = (int) ((y - mPullStartY) / DRAG_RATE);
                    mHeaderContainer.setVisibleHeight(height);
                    if (mRefreshHeader == mArrowHeader) {
                        mArrowHeader.onMove(height >= mHeaderContainer.getNaturalHeight());
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastGestureUp = mDownY - y > mTouchSlop;
                if (mPulling) {
                    mPulling = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && mHeaderContainer.getVisibleHeight() >= mHeaderContainer.getNaturalHeight()) {
                        startRefresh();
                    } else {
                        mHeaderContainer.setVisibleHeight(0);
                        mRefreshHeader.onReset();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeaderContainer.setVisibleHeight(mHeaderContainer.getNaturalHeight());
        mRefreshHeader.onRefreshing();
        mRefreshListener.onRefresh();
    }

    // ---- load more ----

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        mScrolledX = canScrollHorizontally(-1) ? Math.max(0, mScrolledX + dx) : 0;
        mScrolledY = isAtTop() ? 0 : Math.max(0, mScrolledY + dy);
        if (mLScrollListener != null) {
            if (dy > 0) {
                mLScrollListener.onScrollUp();
            } else if (dy < 0) {
                mLScrollListener.onScrollDown();
            }
            mLScrollListener.onScrolled(mScrolledX, mScrolledY);
        }
        if (dy > 0) {
            loadMoreIfAtEnd();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mLScrollListener != null) {
            mLScrollListener.onScrollStateChanged(state);
        }
        // A drag towards the end of a list too short to scroll still asks for more.
        if (state == SCROLL_STATE_IDLE && mLastScrollState != SCROLL_STATE_IDLE && mLastGestureUp) {
            loadMoreIfAtEnd();
        }
        mLastScrollState = state;
    }

    private void loadMoreIfAtEnd() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled || mWrapAdapter == null
                || mRefreshing || mLoadingMore || mNoMore || mNetWorkError) {
            return;
        }
        if (lastVisiblePosition() >= mWrapAdapter.getItemCount() - 1) {
            mLoadingMore = true;
            updateFooter();
            mLoadMoreListener.onLoadMore();
        }
    }

    private int lastVisiblePosition() {
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() >= getHeight()) {
                continue;
            }
            last = Math.max(last, getChildAdapterPosition(child));
        }
        return last;
    }

    /**
     * Row that holds the refresh header. Its height is the part of the header pulled into view;
     * the header itself keeps its own height and sits at the row's bottom edge.
     */
    private static class HeaderContainer extends ViewGroup {
        private int mVisibleHeight;

        HeaderContainer(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void setHeaderView(View header) {
            removeAllViews();
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            addView(header, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            requestLayout();
        }

        void setVisibleHeight(int height) {
            mVisibleHeight = Math.max(0, height);
            requestLayout();
        }

        int getVisibleHeight() {
            return mVisibleHeight;
        }

        /** The header's own height: pulled this far, letting go refreshes. */
        int getNaturalHeight() {
            View header = getChildAt(0);
            int height = header != null ? header.getMeasuredHeight() : 0;
            if (height <= 0 && header != null) {
                View list = (View) getParent();
                int width = getWidth() > 0 ? getWidth() : list != null ? list.getWidth() : 0;
                header.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = header.getMeasuredHeight();
            }
            return height > 0 ? height : ArrowRefreshHeader.dp(getContext(), 60);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            View header = getChildAt(0);
            if (header != null) {
                header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            setMeasuredDimension(width, mVisibleHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View header = getChildAt(0);
            if (header != null) {
                int height = b - t;
                header.layout(0, height - header.getMeasuredHeight(), r - l, height);
            }
        }
    }
}
