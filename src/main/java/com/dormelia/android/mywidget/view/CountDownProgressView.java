/*
 * Draws a ring whose white arc shrinks at a steady rate from a full circle to nothing over one
 * second, starting each time the view is attached to a window. The animator built in
 * onAttachedToWindow writes the remaining fraction into mProgress and invalidates the view. onDraw
 * reads that fraction to sweep the arc clockwise from the top, over a translucent dark full-circle
 * track. Detaching cancels and drops the animator, so no more updates arrive after the view leaves
 * the window.
 */
package com.dormelia.android.mywidget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 启动页"跳过"外圈的倒计时进度环：显示后圆弧从满圈匀速缩到空。
 * The splash's own countdown (SplashActivity, through HandlerUtil) decides when the screen leaves;
 * it waits one second, so the ring runs down over {@link #TIME_MILLIS}. Nothing is called on this
 * view, it only shows the time passing.
 */
public class CountDownProgressView extends View {

    /**
     * Run-down time of the ring in milliseconds, used as the animator's duration.
     */
    private static final long TIME_MILLIS = 1000;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ValueAnimator mAnimator;
    /**
     * 剩余比例，1 为满圈
     */
    private float mProgress = 1f;

    public CountDownProgressView(Context context) {
        this(context, null);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share one 2dp stroke width in pixels, and onDraw also uses it to inset the
        // arc bounds.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#66000000"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        // Round caps give the shrinking arc rounded ends. The track is a closed circle, so it has
        // no ends to cap.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on every attach, so attaching again restarts the ring from full.
        mAnimator = ValueAnimator.ofFloat(1f, 0f);
        mAnimator.setDuration(TIME_MILLIS);
        // Linear timing keeps the arc shrinking at a constant speed: at 500 ms the sweep is 180
        // degrees.
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further update callbacks, so invalidate is not called once detached.
        // Clearing the field lets the next attach build a fresh animator.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the rect is inset by half the stroke on each side to
        // keep the ring inside the padded bounds. For example, 2dp at density 3 is 6px, so the
        // inset is 3px.
        float half = mTrackPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // -90 degrees is the top of the circle, and a positive sweep runs clockwise. With
        // mProgress 0.25, a 90-degree arc runs from the top to the right-hand side.
        canvas.drawArc(mRect, -90, 360 * mProgress, false, mProgressPaint);
    }
}
