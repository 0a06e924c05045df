package com.dormelia.android.mywidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dormelia.android.R;
import com.dormelia.android.listener.ReLoadingData;

/**
 * 页面状态视图：在加载中、暂无数据、网络异常和内容四种状态之间切换。
 * The content view sits elsewhere in the same layout and is handed over with
 * {@link #setContentView(View)}; it is shown only in the content state, and this view only in the
 * other three. It starts in the loading state. A tap on the empty or error state asks the
 * {@link ReLoadingData} listener to load again; the state itself is left to the caller.
 */
public class PageView extends FrameLayout {

    /**
     * getShowView() values. Screens skip their progress dialog while it returns 0, because the
     * loading state already shows one.
     */
    private static final int STATE_LOADING = 0;
    private static final int STATE_EMPTY = 1;
    private static final int STATE_NETWORK_ERROR = 2;
    private static final int STATE_CONTENT = 3;

    private static final String EMPTY_TEXT = "暂无数据";

    private View mLoadingView;
    private TextView mEmptyView;
    private View mErrorView;
    private View mContentView;
    private ReLoadingData mReLoadingData;
    private int mState = STATE_LOADING;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_page_view, this, true);
        mLoadingView = findViewById(R.id.widget_page_loading);
        mEmptyView = findViewById(R.id.widget_page_empty);
        mErrorView = findViewById(R.id.widget_page_error);
        OnClickListener reload = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing. The state is not changed here; the caller
                // calls showLoading or another state itself.
                if (mReLoadingData != null) {
                    mReLoadingData.reLoadingData();
                }
            }
        };
        mEmptyView.setOnClickListener(reload);
        mErrorView.setOnClickListener(reload);
        // Sets the visibilities for the initial loading state, before any content view is known.
        applyState();
    }

    /**
     * 设置页面的内容视图，并按当前状态显示或隐藏它
     */
    public void setContentView(View content) {
        mContentView = content;
        // The content view can arrive after a state change, so its visibility is matched to the
        // current state at once.
        applyState();
    }

    /**
     * 点击暂无数据或网络异常时的重新加载回调
     */
    public void setReLoadingData(ReLoadingData reLoadingData) {
        mReLoadingData = reLoadingData;
    }

    public void showLoading() {
        mState = STATE_LOADING;
        applyState();
    }

    public void showEmpty() {
        showEmpty(EMPTY_TEXT);
    }

    /**
     * 显示空状态，文字为 text（如"暂无操作权限"）
     */
    public void showEmpty(String text) {
        // The text is set before the switch and stays until the next showEmpty call. showEmpty()
        // puts 暂无数据 back.
        mEmptyView.setText(text);
        mState = STATE_EMPTY;
        applyState();
    }

    public void showNetworkError() {
        mState = STATE_NETWORK_ERROR;
        applyState();
    }

    public void showContent() {
        mState = STATE_CONTENT;
        applyState();
    }

    /**
     * 当前状态：0 加载中，1 暂无数据，2 网络异常，3 内容
     */
    public int getShowView() {
        return mState;
    }

    /**
     * Outside the content state exactly one of the three state views is visible. In the content
     * state this whole view is GONE and the content view VISIBLE, so the two never show together.
     */
    private void applyState() {
        mLoadingView.setVisibility(mState == STATE_LOADING ? VISIBLE : GONE);
        mEmptyView.setVisibility(mState == STATE_EMPTY ? VISIBLE : GONE);
        mErrorView.setVisibility(mState == STATE_NETWORK_ERROR ? VISIBLE : GONE);
        setVisibility(mState == STATE_CONTENT ? GONE : VISIBLE);
        // Null until setContentView, and then only this view's own visibility changes.
        if (mContentView != null) {
            mContentView.setVisibility(mState == STATE_CONTENT ? VISIBLE : GONE);
        }
    }
}
