package com.dormelia.android.mywidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dormelia.android.utils.UtilTools;

/**
 * 字母索引条：右侧竖排 A–Z，手指按下或滑过某个字母时回调 {@link OnSelectIndexItemListener}，
 * 选中的字母放大高亮，并在其左侧显示一个带该字母的圆形气泡。
 * Letters sit in a column along the right edge; touches left of that column pass through, so the
 * bar may be laid over the list at full width.
 */
public class WaveSideBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mColumnWidth;
    private final int mBubbleRadius;
    private final float mTextSize;

    private int mSelected = -1;
    private OnSelectIndexItemListener mOnSelectIndexItemListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColumnWidth = dp(24);
        mBubbleRadius = dp(26);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mBubblePaint.setColor(Color.parseColor("#3F8CFF"));
        mBubbleTextPaint.setColor(Color.WHITE);
        mBubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        mBubbleTextPaint.setTextSize(mTextSize * 2);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        mOnSelectIndexItemListener = onSelectIndexItemListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(mColumnWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (mTextSize * 1.5f * INDEX_ITEMS.length) + getPaddingTop()
                + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float columnX = getWidth() - getPaddingRight() - mColumnWidth / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            float centerY = getPaddingTop() + itemHeight * (i + 0.5f);
            boolean selected = i == mSelected;
            mTextPaint.setColor(selected ? Color.parseColor("#3F8CFF") : Color.parseColor("#666666"));
            mTextPaint.setFakeBoldText(selected);
            mTextPaint.setTextSize(selected ? mTextSize * 1.3f : mTextSize);
            canvas.drawText(INDEX_ITEMS[i], columnX, baseline(mTextPaint, centerY), mTextPaint);
        }
        if (mSelected >= 0) {
            float centerY = getPaddingTop() + itemHeight * (mSelected + 0.5f);
            float bubbleX = columnX - mColumnWidth - mBubbleRadius;
            canvas.drawCircle(bubbleX, centerY, mBubbleRadius, mBubblePaint);
            canvas.drawText(INDEX_ITEMS[mSelected], bubbleX, baseline(mBubbleTextPaint, centerY), mBubbleTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - getPaddingRight() - mColumnWidth) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                select(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                select(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(float y) {
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
        if (index != mSelected) {
            mSelected = index;
            invalidate();
            if (mOnSelectIndexItemListener != null) {
                mOnSelectIndexItemListener.onSelectIndexItem(INDEX_ITEMS[index]);
            }
        }
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    private static float baseline(Paint paint, float centerY) {
        return centerY - (paint.ascent() + paint.descent()) / 2;
    }

    private int dp(int value) {
        return UtilTools.dip2px(getContext(), value);
    }

    public interface OnSelectIndexItemListener {
        /**
         * @param index 选中的字母，如 "A"
         */
        void onSelectIndexItem(String index);
    }
}
