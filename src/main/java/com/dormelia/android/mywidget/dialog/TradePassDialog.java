package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.CustomerKeyboard;
import com.dormelia.android.mywidget.PasswordEditText;

/**
 * 交易密码输入框：底部弹出，六位密码框加数字键盘。
 * When the sixth digit is entered the password goes to PassFullListener; the dialog stays open
 * (the caller dismisses it once the payment request succeeds, and clears mPasswordEditText for a
 * retry). mForgetPassTv is the "忘记密码" link, wired by the caller. Both views exist once the
 * dialog has been shown.
 */
public class TradePassDialog extends BaseDialog {
    private PassFullListener mPassFullListener;
    private TextView mCloseTv;
    private CustomerKeyboard mKeyboard;

    public PasswordEditText mPasswordEditText;
    public TextView mForgetPassTv;

    public TradePassDialog(Context context, boolean isStyle) {
        super(context, isStyle);
    }

    /**
     * The listener is read at every text change, so it may be set before or after show().
     */
    public void setPassFullListener(PassFullListener passFullListener) {
        mPassFullListener = passFullListener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_trade_pass, null);
        mCloseTv = (TextView) view.findViewById(R.id.trade_pass_close_tv);
        mPasswordEditText = (PasswordEditText) view.findViewById(R.id.trade_pass_edit);
        mForgetPassTv = (TextView) view.findViewById(R.id.trade_pass_forget_tv);
        mKeyboard = (CustomerKeyboard) view.findViewById(R.id.trade_pass_keyboard);
        // The custom keyboard is the only input to the field.
        mKeyboard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                mPasswordEditText.addPassword(number);
            }

            @Override
            public void delete() {
                mPasswordEditText.deleteLastPassword();
            }
        });
        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener may clear the field at once; that change has fewer than six digits
                // and so does not come back here.
                if (s.length() == 6 && mPassFullListener != null) {
                    mPassFullListener.onPassFullListener(s.toString());
                }
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Close only dismisses; the caller gets no callback for a cancel.
        mCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Slides in from the bottom over 200ms and out over 300ms, full width, with the background
        // dimmed.
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);
    }

    /**
     * 六位交易密码输满时回调
     */
    public interface PassFullListener {
        void onPassFullListener(String pass);
    }
}
