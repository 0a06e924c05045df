/*
 * A ScrollView whose pull-to-refresh lives in dispatchTouchEvent. Once the view is at the top and
 * the finger has moved down past the touch slop, the gesture is taken from the scroll view and its
 * child. The first child is then translated down by half of the finger's movement, clamped to
 * 150dp, and dispatchDraw paints a status line centred in the gap above it. On release, an offset
 * of at least 60dp sets mRefreshing, animates the offset to 60dp and calls the listener; otherwise
 * the offset animates back to 0. While refreshing no new pull can start, and setRefreshCompleted
 * animates the content back when no pull is in progress.
 */
package com.dormelia.android.mywidget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.dormelia.android.utils.UtilTools;

/**
 * 可下拉刷新的 ScrollView：在顶部继续下拉时内容随手指下移，上方显示"下拉刷新"/"释放刷新"；
 * 拉过刷新高度松手后停在"正在刷新…"并回调 {@link RefreshListener#onRefresh()}，
 * 直到调用 {@link #setRefreshCompleted()} 才收回。下拉刷新默认开启。
 * Scroll positions are reported through {@link #setScrollViewListener}.
 */
public class PullScrollView extends ScrollView {

    /**
     * The fraction of finger movement applied to the offset: 100px of drag moves the content 50px.
     */
    private static final float RESISTANCE = 0.5f;
    private static final int ANIM_DURATION = 250;

    /**
     * The minimum downward travel from the press point before a pull begins, so small jitters
     * still reach children as taps.
     */
    private final int mTouchSlop;
    /**
     * At or beyond this offset a release starts a refresh, and the content rests here while
     * refreshing.
     */
    private final int mRefreshHeight;
    private final int mMaxOffset;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean mPullRefreshEnabled = true;
    private RefreshListener mRefreshListener;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mDownY;
    private float mLastY;
    /**
     * The current downward translation of the first child in pixels. setOffset keeps it between 0
     * and mMaxOffset.
     */
    private float mOffset;
    private ValueAnimator mAnimator;

    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = dp(60);
        mMaxOffset = dp(150);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * 刷新结束（请求成功或失败都要调用），收回下拉的内容
     */
    public void setRefreshCompleted() {
        mRefreshing = false;
        // While a finger is still pulling, the offset is left to the gesture, and release decides
        // where the content goes.
        if (!mPulling) {
            animateOffset(0);
        }
    }

    /**
     * 滚动位置变化的监听
     */
    public void setScrollViewListener(OnScrollChangeListener listener) {
        setOnScrollChangeListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture resets the pull state. mLastY gives movement per event, and
                // mDownY gives total travel for the slop test.
                mDownY = ev.getY();
                mLastY = mDownY;
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // A pull needs refresh enabled and not already running, a child, a scroll position
                // at the very top, downward movement in this event and total travel past the slop.
                if (!mPulling && canPull() && getScrollY() == 0 && dy > 0 && ev.getY() - mDownY > mTouchSlop) {
                    // 开始下拉：子视图和 ScrollView 自己都不再处理这次手势
                    mPulling = true;
                    cancelAnimation();
                    // A synthetic ACTION_CANCEL sent through normal dispatch makes the ScrollView
                    // and any pressed child drop the gesture, so no click or scroll follows from
                    // it.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mPulling) {
                    // Example: with an offset of 40 and the finger moving 20px down, the new
                    // offset is 50. Moving up gives a negative dy and shrinks the offset.
                    float offset = mOffset + dy * RESISTANCE;
                    if (offset <= 0) {
                        // 推回到顶后交还给 ScrollView 正常滚动
                        setOffset(0);
                        mPulling = false;
                        // A synthetic ACTION_DOWN at the current point starts a fresh gesture in
                        // the ScrollView, so the rest of the upward drag scrolls the content
                        // normally.
                        MotionEvent down = MotionEvent.obtain(ev);
                        down.setAction(MotionEvent.ACTION_DOWN);
                        super.dispatchTouchEvent(down);
                        down.recycle();
                    } else {
                        setOffset(offset);
                    }
                    // While pulling, every move is consumed here and never reaches super.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // CANCEL also goes through release, so a cancelled pull past the threshold
                    // still starts a refresh.
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset > 0) {
            String text;
            if (mRefreshing) {
                text = "正在刷新…";
            } else if (mOffset >= mRefreshHeight) {
                text = "释放刷新";
            } else {
                text = "下拉刷新";
            }
            // Adding scrollY keeps the text in content coordinates. Subtracting half of ascent
            // plus descent centres the glyphs on the gap's midpoint, so an offset of 60 centres
            // the text 30px down.
            float y = getScrollY() + mOffset / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, mTextPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    private boolean canPull() {
        return mPullRefreshEnabled && !mRefreshing && getChildCount() > 0;
    }

    private void release() {
        // canPull checks again that refresh is enabled, not running and has a child before a
        // refresh starts.
        if (mOffset >= mRefreshHeight && canPull()) {
            mRefreshing = true;
            animateOffset(mRefreshHeight);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else {
            animateOffset(0);
        }
    }

    private void setOffset(float offset) {
        // Clamping covers both the drag and the animator: a 400px pull still stops at 150dp.
        mOffset = Math.max(0, Math.min(offset, mMaxOffset));
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // Only the first child is moved. Translation changes neither layout nor scroll range,
            // so this view's scroll position is unaffected.
            child.setTranslationY(mOffset);
        }
        invalidate();
    }

    private void animateOffset(float target) {
        cancelAnimation();
        // No animator is started when the offset is already at the target, for example when
        // setRefreshCompleted runs after the content has already returned to 0.
        if (mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private int dp(int value) {
        return UtilTools.dip2px(getContext(), value);
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
