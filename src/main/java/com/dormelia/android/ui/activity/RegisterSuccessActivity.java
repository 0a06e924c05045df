/*
 * Shows the registration-success screen with its title set in init. The first button opens
 * QiyeAuthActivity and closes this screen, while the back controls and the second button only
 * close it.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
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
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

/**
 * 注册成功：去做企业认证，或回到首页（注册后已登录，RegisterActivity 已回退到 MainActivity）。
 */
public class RegisterSuccessActivity extends BasicActivity {
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.my_image)
    ImageView mMyImage;
    @BindView(R.id.but_checkl)
    Button mButCheck;
    @BindView(R.id.but_check2)
    Button mButCheck2;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;

    @Override
    public int getContentView() {
        return R.layout.activity_register_success;
    }

    @Override
    public void init() {
        // Tints the status bar with the shared top-bar colour and alpha.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("注册成功");
    }

    /**
     * The same four ids must appear in the switch below; an id listed here but missing there is
     * ignored.
     */
    @OnClick({R.id.left_back_lay, R.id.back_img, R.id.but_checkl, R.id.but_check2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_checkl: // 去认证
                startActivity(new Intent(this, QiyeAuthActivity.class));
                // Finishing after startActivity removes this screen from the back stack, so
                // pressing back from the auth screen does not return here.
                finish();
                break;
            // Three ids fall through to the same finish; any other id does nothing.
            case R.id.left_back_lay:
            case R.id.back_img:
            case R.id.but_check2: // 返回首页
                finish();
                break;
        }
    }
}
