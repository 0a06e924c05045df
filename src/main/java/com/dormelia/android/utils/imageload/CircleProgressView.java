/*
 * Draws a circular percentage indicator. setProgress clamps the value and invalidates the view.
 * onDraw then lays out a disc, a track ring, a progress arc and a centred label inside the square
 * that fits within the padded bounds. The constructor sets up the paints once, with sizes scaled
 * by screen density, and mOval is reused on every draw instead of being allocated each time.
 */
package com.dormelia.android.utils.imageload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形下载进度
 * <p>
 * On a translucent dark disc, a faint ring with a white arc from the top, clockwise, over the given percentage, and the
 * percentage written in the middle. It fits itself into the smaller side of its bounds.
 */
public class CircleProgressView extends View {
    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp and multiplied by density, so a 3dp stroke
        // is 9px at density 3.
        float density = getResources().getDisplayMetrics().density;
        mDiscPaint.setColor(Color.parseColor("#80000000"));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(3 * density);
        mRingPaint.setColor(Color.parseColor("#66FFFFFF"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(3 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * density);
    }

    /**
     * @param progress 百分比，限定在 0-100
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0, and the arc never
        // sweeps past a full turn.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when padding leaves no room, which also avoids a negative radius.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The ring is inset by its stroke width because a stroke is centred on its path: for size
        // 100px and stroke 9px the radius is 45.5, so the stroke reaches out to 50 and stays
        // within the disc.
        float radius = (size - mRingPaint.getStrokeWidth()) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, size / 2f, mDiscPaint);
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        // Start angle -90 is twelve o'clock, and the sweep grows clockwise: progress 25 gives 90
        // degrees, ending at three o'clock.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mArcPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down far enough to centre the text vertically on cy.
        canvas.drawText(mProgress + "%", cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
