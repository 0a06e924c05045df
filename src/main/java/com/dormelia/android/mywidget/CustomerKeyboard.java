/*
 * Numeric keypad built entirely in code. The constructor turns each row of KEYS into a horizontal
 * row of equal-width text keys. The 1 dp gaps between keys let the grey background show through as
 * grid lines. Each key's click handler reads the listener at tap time, so it may be set after
 * construction or left null, in which case taps do nothing. The blank cell is drawn in the
 * background colour and gets no click handler.
 */
package com.dormelia.android.mywidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormelia.android.utils.UtilTools;

/**
 * 交易密码用的数字键盘：1–9、0 和"删除"，四行三列，左下角空着。
 * A tap on a digit calls {@link CustomerKeyboardClickListener#click(String)}, a tap on 删除 calls
 * {@link CustomerKeyboardClickListener#delete()}; the screen passes them on to its
 * {@link PasswordEditText}.
 */
public class CustomerKeyboard extends LinearLayout {

    private static final String DELETE = "删除";
    /**
     * Row order here is the on-screen order. The empty string marks the blank cell, and DELETE is
     * matched by its text, so that label decides which key deletes.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE}};

    private CustomerKeyboardClickListener mListener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD"));
        // Gap and key height are converted from dp each time a keyboard is built.
        int gap = dp(1);
        int keyHeight = dp(52);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight);
            // Every row gets a top margin, the first included, so a gap line also shows above the
            // first row.
            rowParams.topMargin = gap;
            addView(rowLayout, rowParams);
            for (int i = 0; i < row.length; i++) {
                // Only keys after the first in each row get a left gap, so every row starts flush
                // with the left edge.
                rowLayout.addView(createKey(context, row[i]), keyParams(i == 0 ? 0 : gap));
            }
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        mListener = listener;
    }

    private View createKey(Context context, final String key) {
        TextView keyView = new TextView(context);
        keyView.setGravity(Gravity.CENTER);
        keyView.setText(key);
        keyView.setTextColor(Color.parseColor("#333333"));
        // 16 sp for the delete label; 22 sp for digits and for the blank cell.
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DELETE.equals(key) ? 16 : 22);
        // The blank cell returns before any listener is set, so tapping it does nothing.
        if (key.isEmpty()) {
            keyView.setBackgroundColor(Color.parseColor("#DDDDDD"));
            return keyView;
        }
        keyView.setBackgroundColor(Color.WHITE);
        keyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than captured, so a later
                // setOnCustomerKeyboardClickListener also applies to keys already built.
                if (mListener == null) {
                    return;
                }
                if (DELETE.equals(key)) {
                    mListener.delete();
                } else {
                    mListener.click(key);
                }
            }
        });
        return keyView;
    }

    private LayoutParams keyParams(int leftMargin) {
        // Width 0 with weight 1 splits each row into three equal columns from the space left after
        // margins.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        params.leftMargin = leftMargin;
        return params;
    }

    private int dp(int value) {
        return UtilTools.dip2px(getContext(), value);
    }

    public interface CustomerKeyboardClickListener {
        /**
         * @param number 点的数字，"0"–"9"
         */
        void click(String number);

        void delete();
    }
}
