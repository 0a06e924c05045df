/*
 * Draws a verification-code EditText as a row of separate square boxes, one per digit, instead of
 * its own text and cursor. A TextWatcher redraws on each change and fires the completion listener
 * whenever the text reaches exactly mInputCount characters. setInputCount changes that count, the
 * length filter and any text already past it together. onSelectionChanged pins the selection to
 * the end, so digits are only added or removed at the end.
 */
package com.dormelia.android.mywidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 短信验证码输入框：一排方格，每格一位数字。输满 {@link #setInputCount(int)} 位（默认 4 位）时
 * 回调 {@link inputCompleteListener#inputComplete}，页面据此直接校验，没有提交按钮。
 * It is one EditText drawn as boxes, so focus, the soft keyboard and setText work as usual; the
 * box after the last digit is outlined in the accent colour while focused.
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int DEFAULT_INPUT_COUNT = 4;

    /**
     * The number of boxes and the completion length. It is also the filter's maximum length, which
     * setInputCount keeps in step.
     */
    private int mInputCount = DEFAULT_INPUT_COUNT;
    private inputCompleteListener mInputCompleteListener;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCharPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mSpacing;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        mCharPaint.setTextAlign(Paint.Align.CENTER);
        mCharPaint.setColor(Color.parseColor("#333333"));
        mCharPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                getResources().getDisplayMetrics()));
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mInputCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires on each change that leaves exactly mInputCount characters. Deleting a
                // digit and retyping it therefore fires again with the same code.
                if (s.length() == mInputCount && mInputCompleteListener != null) {
                    mInputCompleteListener.inputComplete(VerifyEditText.this, s.toString());
                }
            }
        });
    }

    /**
     * 设置验证码位数，输满这么多位才算完成
     */
    public void setInputCount(int inputCount) {
        mInputCount = inputCount;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputCount)});
        Editable text = getText();
        // Lowering the count below the current length cuts the extra characters off the end, since
        // the filter only limits later input. The delete runs the watcher, which fires the
        // listener because the length now equals the new count.
        if (text != null && text.length() > inputCount) {
            text.delete(inputCount, text.length());
        }
        invalidate();
    }

    public void setInputCompleteListener(inputCompleteListener listener) {
        mInputCompleteListener = listener;
    }

    /**
     * 已输入的验证码
     */
    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * 清空输入
     */
    public void clear() {
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标总在末尾，只能从后面输入和删除
        Editable text = getText();
        // A cursor or selection anywhere else is moved back to the end. setSelection calls back
        // here, but then both ends equal the length and nothing more happens.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画 EditText 自己的文字和光标，只画方格和数字
        String content = getContent();
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - mSpacing * (mInputCount - 1);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of the width share left after the gaps and the inner height.
        // For example, 4 boxes in 300 px with mSpacing = 30 px: (300 - 90) / 4 = 52.5, and with a
        // 60 px height the boxes are 52.5 px.
        float size = Math.min(available / mInputCount, height);
        // available - size * count is the spare width; it is zero when width limits the boxes.
        // Half of it centres the row.
        float startX = getPaddingLeft() + (available - size * mInputCount) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        float half = mBoxPaint.getStrokeWidth() / 2;
        for (int i = 0; i < mInputCount; i++) {
            float left = startX + i * (size + mSpacing);
            mRect.set(left + half, top + half, left + size - half, top + size - half);
            // The highlighted box is at index content.length(), the next one to fill. Once all
            // boxes are full, no index matches.
            boolean current = isFocused() && i == content.length();
            mBoxPaint.setColor(current ? Color.parseColor("#3F8CFF") : Color.parseColor("#CCCCCC"));
            canvas.drawRect(mRect, mBoxPaint);
            if (i < content.length()) {
                // Places the middle of the ascent and descent on the box centre, so each digit
                // sits vertically centred.
                float baseline = mRect.centerY() - (mCharPaint.ascent() + mCharPaint.descent()) / 2;
                canvas.drawText(String.valueOf(content.charAt(i)), mRect.centerX(), baseline, mCharPaint);
            }
        }
    }

    /**
     * 输满位数时的回调
     */
    public interface inputCompleteListener {
        void inputComplete(VerifyEditText verifyEditText, String str);
    }
}
