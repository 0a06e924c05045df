/*
 * Lets a screen force the VideoView's measured size: once setMeasure has stored a positive width
 * and height, onMeasure reports exactly those pixels and ignores the parent's measure specs.
 */
package com.dormelia.android.mywidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 可指定显示尺寸的 VideoView：启动页按视频比例算出铺满屏幕的宽高后用 {@link #setMeasure}
 * 交给它，之后按该尺寸测量（超出屏幕的部分被裁掉）。未指定时按 VideoView 自己的规则测量。
 */
public class FitVideoView extends VideoView {

    private int mWidth;
    private int mHeight;

    public FitVideoView(Context context) {
        super(context);
    }

    public FitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置显示的宽高（像素），调用方随后 requestLayout()
     */
    public void setMeasure(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both values must be above zero. Zero, which is the default, or any negative value falls
        // back to VideoView's own measuring.
        if (mWidth > 0 && mHeight > 0) {
            setMeasuredDimension(mWidth, mHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
