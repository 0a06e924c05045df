/*
 * Edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when a touch ends on that icon. updateClearIcon is the one place
 * that decides whether the icon shows. It is called on text changes, on focus changes, and once at
 * the end of init. It swaps only the right slot and keeps the other three drawables.
 */
package com.dormelia.android.mywidget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有焦点且有文字时右侧显示清除图标，点击图标清空输入。
 * The icon is the right compound drawable; left, top and bottom drawables from the layout stay.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon side is 1.2 times the text size in pixels; for example, 16 px text gives a 19
        // px square, since the cast drops the fraction.
        int size = (int) (getTextSize() * 1.2f);
        // Bounds must be set here because setCompoundDrawables uses a drawable's existing bounds
        // rather than sizing it.
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Compared by reference with the right drawable, so taps count only while the icon is
        // showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable) {
            // 点在清除图标范围内（右侧内边距以内、图标宽度）时清空
            int right = getWidth() - getPaddingRight();
            // Example: a width of 600, right padding of 20 and a 19 px icon give a hit range on x
            // from 561 to 580.
            int left = right - mClearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                // Returning true keeps this event from reaching super.onTouchEvent.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // mClearDrawable is unset until init has run, so the method returns early before that.
        if (mClearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = show ? mClearDrawable : null;
        // Only calls setCompoundDrawables when the right slot actually changes, not on every
        // keystroke.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }
}
