package com.dormelia.android.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击的文字片段（协议标题等）：按给定颜色显示、不带下划线，点击时交给传入的 OnClickListener。
 * The TextView holding it needs LinkMovementMethod for clicks to arrive.
 */
public class MyClickableSpan extends ClickableSpan {

    private int mColor;
    private View.OnClickListener mOnClickListener;

    /**
     * @param color           文字颜色（已解析的颜色值，不是资源 id）
     * @param onClickListener 点击回调，收到的 View 是承载文字的 TextView
     */
    public MyClickableSpan(int color, View.OnClickListener onClickListener) {
        mColor = color;
        mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener the span is display-only, and taps are ignored.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // This replaces the default link colour and the underline that ClickableSpan would
        // otherwise draw.
        ds.setColor(mColor);
        //去掉下划线
        ds.setUnderlineText(false);
    }
}
