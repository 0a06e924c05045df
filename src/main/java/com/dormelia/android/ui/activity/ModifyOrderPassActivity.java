/*
 * Collects the first six-digit trade password on a custom keypad and hands it to
 * NewOrderPassActivity, which finishes the flow. TYPE and authcode from the intent choose the
 * title and prompt in init. They are then forwarded unchanged, with the entered digits under PASS.
 * The keyboard listener appends and deletes digits in PasswordEditText, and the next button checks
 * the length before moving on.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mywidget.CustomerKeyboard;
import com.dormelia.android.mywidget.PasswordEditText;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

/**
 * 交易密码第一步，TYPE：1 设置（未设置过），2 修改（先输入原密码），3 重置（CodeMsgActivity 类型 9
 * 短信验证后带 authcode）。输入六位密码后到 NewOrderPassActivity 再输入一次（修改时输入新密码）并提交。
 */
public class ModifyOrderPassActivity extends BasicActivity {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.but_next)
    Button mButNext;
    @BindView(R.id.password_edit_text)
    PasswordEditText mPasswordEditText;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard mCustomKeyBoard;
    @BindView(R.id.order_pass_tip_tv)
    TextView mOrderPassTipTv;

    /**
     * Defaults to "1", so a launch without extras behaves as the set-password case; mAuthCode
     * stays empty unless the reset path supplies one.
     */
    private String mType = "1";
    private String mAuthCode = "";

    @Override
    public int getContentView() {
        return R.layout.activity_modify_order_pass;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        // An empty bundle is skipped as well, keeping both defaults; getString with a default also
        // returns that default when the key is absent.
        if (bundle != null && !bundle.isEmpty()) {
            mType = bundle.getString("TYPE", "1");
            mAuthCode = bundle.getString("authcode", "");
        }
        // Any TYPE other than "2" or "3", including "1" or an unexpected value, falls to the
        // set-password title and prompt.
        switch (mType) {
            case "2":
                mTitleText.setText(R.string.modify_order_pass_title);
                mOrderPassTipTv.setText("请输入原交易密码");
                break;
            case "3":
                mTitleText.setText("重置交易密码");
                mOrderPassTipTv.setText("请设置6位数字交易密码");
                break;
            default:
                mTitleText.setText(R.string.ser_order_pass_title);
                mOrderPassTipTv.setText("请设置6位数字交易密码");
                break;
        }
        mCustomKeyBoard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                mPasswordEditText.addPassword(number);
            }

            @Override
            public void delete() {
                mPasswordEditText.deleteLastPassword();
            }
        });
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_next:
                // Appending "" turns the field's text into a String for the length check and the
                // extra.
                String pass = mPasswordEditText.getText() + "";
                // Exactly six characters are required; for example, five digits shows the toast
                // and keeps the screen open with those digits still entered.
                if (pass.length() != 6) {
                    showToastMsg("请输入6位交易密码");
                    return;
                }
                Intent intent = new Intent(this, NewOrderPassActivity.class);
                // TYPE and authcode are passed on as received, so the second step chooses its
                // request from the same type.
                intent.putExtra("TYPE", mType);
                intent.putExtra("authcode", mAuthCode);
                intent.putExtra("PASS", pass);
                startActivity(intent);
                // Finishing after starting the next screen removes this one from the back stack,
                // so backing out of the second step does not return here.
                finish();
                break;
        }
    }
}
