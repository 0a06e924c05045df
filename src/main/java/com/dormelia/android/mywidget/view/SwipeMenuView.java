/*
 * A row whose first child is the content and whose other children are menu items laid out beyond
 * the content's edge. Swiping scrolls the whole view horizontally by up to the menus' total width
 * to reveal them. Horizontal drags are detected in onInterceptTouchEvent or onTouchEvent and
 * tracked with a VelocityTracker. On release, the row settles open or closed by fling speed or by
 * how far it was dragged. The static sOpenView, shared by all instances, holds the row that is
 * open or opening, so opening one row closes the previous one, and dispatchTouchEvent uses it to
 * decide when a press should only close a row. The scroll value is positive for left-swipe rows
 * and negative for right-swipe rows.
 */
package com.dormelia.android.mywidget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单行：第一个子视图是内容，其余子视图是菜单（如"删除"按钮），横向滑动内容即露出菜单。
 * <ul>
 * <li>{@link #setLeftSwipe(boolean)}: true 向左滑、菜单在右侧；false 向右滑、菜单在左侧。</li>
 * <li>{@link #setIos(boolean)}: 仿 iOS，有别的行展开时，按下只收起那一行，这次手势不再传给本行。</li>
 * <li>{@link #setSwipeEnable(boolean)}: 关闭后不能滑动，已展开的会收起。</li>
 * </ul>
 * Only one row is open at a time. Tapping the content of the open row closes it; tapping one of
 * its menu items runs the item's click and closes the row.
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * Duration in milliseconds of the open and close animations.
     */
    private static final int ANIM_DURATION = 200;
    /**
     * Fling speed in pixels per second above which the release direction alone decides whether the
     * row opens or closes.
     */
    private static final int FLING_VELOCITY = 1000;

    /**
     * 当前展开（或正在展开）的那一行
     */
    private static SwipeMenuView sOpenView;

    private boolean mIos = true;
    private boolean mLeftSwipe = true;
    private boolean mSwipeEnable = true;

    /**
     * The content's right edge including its right margin, in unscrolled coordinates. onLayout
     * sets it and isOnContent reads it.
     */
    private int mContentRight;
    /**
     * The sum of the visible menu widths including margins. When it is 0 there is nothing to
     * reveal, so dragging never starts.
     */
    private int mMenuWidth;
    private final int mTouchSlop;
    private final int mMaxVelocity;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    /**
     * Whether the row was scrolled away from 0 when the current gesture began. It picks the
     * settling threshold and detects taps on menu items.
     */
    private boolean mWasOpen;
    /**
     * Set on ACTION_DOWN when the press should only close a row. The whole gesture is then
     * swallowed until UP or CANCEL.
     */
    private boolean mBlockGesture;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public SwipeMenuView setIos(boolean ios) {
        mIos = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        if (mLeftSwipe != leftSwipe) {
            mLeftSwipe = leftSwipe;
            // Switching sides snaps the row shut, because the sign of the open scroll changes.
            // requestLayout then moves the menus to the other side.
            quickClose();
            requestLayout();
        }
        return this;
    }

    public SwipeMenuView setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        int contentWidth = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // 菜单与内容等高
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // MATCH_PARENT menus get the content height minus their own vertical margins. A 120px
            // content with a 10px margin at top and bottom gives a 100px item.
            int heightSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, contentHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            // Menu width is measured against an UNSPECIFIED parent, so each item sizes to its own
            // width setting or content, independent of the row width.
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width);
            menu.measure(widthSpec, lp.height == LayoutParams.MATCH_PARENT ? heightSpec
                    : getChildMeasureSpec(menuHeightSpec, lp.topMargin + lp.bottomMargin, lp.height));
        }
        // Only the content sets the row's size. Menus lie outside the measured width and are
        // reached by scrolling.
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int x = getPaddingLeft();
        mContentRight = x;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = x + lp.leftMargin;
            content.layout(left, top + lp.topMargin, left + content.getMeasuredWidth(),
                    top + lp.topMargin + content.getMeasuredHeight());
            mContentRight = left + content.getMeasuredWidth() + lp.rightMargin;
        }
        mMenuWidth = 0;
        // 向左滑时菜单依次排在内容右边；向右滑时依次排在内容左边
        int menuX = mLeftSwipe ? mContentRight : getPaddingLeft();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int menuWidth = menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int left;
            if (mLeftSwipe) {
                left = menuX + lp.leftMargin;
                menuX += menuWidth;
            } else {
                // For right-swipe rows, menuX moves left before each placement. With a left
                // padding of 0 and menus 80 and 60 wide, the items land at -80 and -140, the first
                // one next to the content.
                menuX -= menuWidth;
                left = menuX + lp.leftMargin;
            }
            menu.layout(left, top + lp.topMargin, left + menu.getMeasuredWidth(),
                    top + lp.topMargin + menu.getMeasuredHeight());
            mMenuWidth += menuWidth;
        }
        // If the menus are now narrower than the current scroll, the row snaps to the new fully
        // open position so no empty strip shows.
        if (Math.abs(getScrollX()) > mMenuWidth) {
            scrollTo(openScrollX(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Decisions made on ACTION_DOWN hold for the whole gesture through mBlockGesture.
        if (action == MotionEvent.ACTION_DOWN) {
            mBlockGesture = false;
            // When another row is open, that row closes. In iOS mode this row then ignores the
            // rest of the press; otherwise the press goes on normally.
            if (sOpenView != null && sOpenView != this) {
                sOpenView.smoothClose();
                mBlockGesture = mIos;
            } else if (sOpenView == this && isOnContent(ev.getX())) {
                // 展开时点内容只收起，不触发内容的点击
                smoothClose();
                mBlockGesture = true;
            }
        }
        // A blocked gesture is consumed without reaching children or onTouchEvent, and the flag
        // clears when the gesture ends.
        if (mBlockGesture) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mBlockGesture = false;
            }
            return true;
        }
        // The dragging state is read before dispatch, because onTouchEvent resets mDragging on UP.
        boolean wasDragging = mDragging;
        boolean handled = super.dispatchTouchEvent(ev);
        // A tap with no drag, on a row that was open, landing off the content is on a menu item.
        // The item has already received the UP through super before the row snaps shut.
        if (action == MotionEvent.ACTION_UP && !wasDragging && mWasOpen && sOpenView == this
                && !isOnContent(ev.getX())) {
            // 点了菜单项：点击照常执行，同时收起本行
            quickClose();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once dragging starts, returning true steals the rest of the gesture from the
                // children. requestDisallowInterceptTouchEvent stops a scrolling parent from
                // taking it back.
                if (!mDragging && shouldStartDrag(ev)) {
                    mDragging = true;
                    // Resetting mLastX here means the distance travelled inside the slop is not
                    // applied as a jump.
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event reaching onTouchEvent is recorded. On DOWN, startGesture recycles the
        // tracker and records the press again from a clean start.
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // Returning true on DOWN keeps the rest of the gesture coming here when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && shouldStartDrag(ev)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left raises scrollX, which reveals menus on the right. For
                    // example, lastX 200, x 180 and scrollX 30 give a target of 50 before
                    // clamping.
                    int target = getScrollX() + (int) (mLastX - ev.getX());
                    scrollTo(clampScroll(target), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    finishDrag();
                }
                mDragging = false;
                recycleVelocity();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching snaps the row shut and clears sOpenView if it points at this row.
        quickClose();
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children without their own params fill the width and wrap their height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private void startGesture(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mLastX = mDownX;
        mDragging = false;
        mWasOpen = getScrollX() != 0;
        // A new press stops any running animation, so the finger takes over from the current
        // scroll position.
        cancelAnimation();
        recycleVelocity();
        trackVelocity(ev);
    }

    private boolean shouldStartDrag(MotionEvent ev) {
        // Without swiping enabled or any menu width, horizontal moves stay with the children.
        if (!mSwipeEnable || mMenuWidth == 0) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // Horizontal travel must pass the slop and exceed vertical travel, so mostly vertical
        // moves go to the parent.
        return Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy);
    }

    private void finishDrag() {
        // Units of 1000 give pixels per second, capped at the system's maximum fling velocity.
        mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
        float velocity = mVelocityTracker.getXVelocity();
        // 朝展开方向的速度为正
        float openVelocity = mLeftSwipe ? -velocity : velocity;
        // 0 means closed and 1 means fully open. mMenuWidth is non-zero here, because a drag
        // cannot start without it.
        float ratio = Math.abs(getScrollX()) / (float) mMenuWidth;
        boolean open;
        if (openVelocity > FLING_VELOCITY) {
            open = true;
        } else if (openVelocity < -FLING_VELOCITY) {
            open = false;
        } else {
            // Without a fling, a closed row opens past 30% and an open row stays open only above
            // 70%. With a 200px menu, a closed row dragged to 70 has a ratio of 0.35 and opens.
            open = mWasOpen ? ratio > 0.7f : ratio > 0.3f;
        }
        if (open) {
            smoothOpen();
        } else {
            smoothClose();
        }
    }

    private void smoothOpen() {
        // The previous row closes first, so at most one row is open at a time.
        if (sOpenView != null && sOpenView != this) {
            sOpenView.smoothClose();
        }
        sOpenView = this;
        animateTo(openScrollX());
    }

    private void smoothClose() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        animateTo(0);
    }

    private void quickClose() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        cancelAnimation();
        // Jumps straight to 0 with no animation, for cases where the row must close at once.
        scrollTo(0, 0);
    }

    private void animateTo(int targetX) {
        cancelAnimation();
        // The animation starts from the current scroll, so a half-dragged row continues smoothly
        // from where the finger left it.
        mAnimator = ValueAnimator.ofInt(getScrollX(), targetX);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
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

    private int openScrollX() {
        return mLeftSwipe ? mMenuWidth : -mMenuWidth;
    }

    private int clampScroll(int x) {
        // Keeps the scroll within [0, width] for left swipe or [-width, 0] for right swipe. With a
        // 150px width, a target of 170 becomes 150.
        return mLeftSwipe ? Math.max(0, Math.min(x, mMenuWidth)) : Math.min(0, Math.max(x, -mMenuWidth));
    }

    /**
     * x 为本视图坐标（不含滚动），判断是否落在内容上
     */
    private boolean isOnContent(float x) {
        // Subtracting scrollX shifts the content edge to where it currently appears. A left-swipe
        // row open by 150 with a content right edge of 360 shows its content left of x = 210.
        return mLeftSwipe ? x < mContentRight - getScrollX() : x > getPaddingLeft() - getScrollX();
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            // The tracker is obtained lazily here and released by recycleVelocity at the start and
            // end of each gesture.
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
