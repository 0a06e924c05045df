/*
 * Shows the failure screen for the identity check, with a retry button. Each bound click (the back
 * image, the back layout and the retry button) just finishes the activity. IdCardMyActivity opens
 * this screen on a failed check without finishing itself, so finishing here takes the user back to
 * that name and ID form to try again.
 */
package com.dormelia.android.ui.activity;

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
 * 身份认证失败页："重新认证"回到上一步重新填写。
 */
public class IdCardFailActivity extends BasicActivity {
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
    @BindView(R.id.my_image)
    ImageView mMyImage;
    @BindView(R.id.but_next)
    Button mButNext;

    @Override
    public int getContentView() {
        return R.layout.activity_idcard_fail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // Uses the same ID check title as the other identity steps.
        mTitleText.setText(R.string.id_card_check);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next})
    public void onViewClicked(View view) {
        finish();
    }
}
