/*
 * Draws a six-digit password field as one bordered strip split into six square cells, with a
 * filled dot for each entered character and no visible text. addPassword and deleteLastPassword
 * add and remove digits only at the end. Each text change calls invalidate, so onDraw redraws the
 * dots from the current length.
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
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 六位交易密码输入框：一行六个相连的方格，已输入的位显示为圆点。
 * Digits come from the screen's {@link CustomerKeyboard} through {@link #addPassword(String)} and
 * {@link #deleteLastPassword()}, so the system keyboard is not shown; the password is getText().
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setColor(Color.parseColor("#333333"));
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setShowSoftInputOnFocus(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps the editable text at six characters however it is changed. This
        // is a second bound besides the check in addPassword.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
    }

    /**
     * 在末尾加一位（键盘上点的数字），已满六位时不再加
     */
    public void addPassword(String number) {
        Editable text = getText();
        if (text != null && text.length() < PASSWORD_LENGTH) {
            text.append(number);
        }
    }

    /**
     * 删除最后一位
     */
    public void deleteLastPassword() {
        Editable text = getText();
        if (text != null && text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 只画方格和圆点，不画明文
        int length = getText() == null ? 0 : getText().length();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Cells are square: a sixth of the inner width, but no taller than the inner height. For
        // example, an inner 600x80 px gives min(100, 80) = 80, so the strip is 480 px wide with 60
        // px spare on each side.
        float cell = Math.min(width / PASSWORD_LENGTH, height);
        float left = getPaddingLeft() + (width - cell * PASSWORD_LENGTH) / 2;
        float top = getPaddingTop() + (height - cell) / 2;
        // Insets the outer rectangle by half the stroke width so the whole border line falls
        // inside the cells instead of being clipped.
        float half = mBorderPaint.getStrokeWidth() / 2;
        mRect.set(left + half, top + half, left + cell * PASSWORD_LENGTH - half, top + cell - half);
        canvas.drawRect(mRect, mBorderPaint);
        // Five dividers, at i = 1..5, split the strip into six cells.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, mRect.top, x, mRect.bottom, mBorderPaint);
        }
        // The dot radius is an eighth of the cell. With 80 px cells that is 10 px, with dots
        // centred at 40, 120, 200 px and so on from the strip's left.
        float radius = cell / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(left + cell * (i + 0.5f), top + cell / 2, radius, mDotPaint);
        }
    }
}
