/*
 * Shows a fixed "submitted" result for a money operation: the amount in normal and uppercase form,
 * the bank card row when an account is given, and the current time. All values come from the
 * starting intent's extras, and every back control just closes the screen.
 */
package com.dormelia.android.ui.activity;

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
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.Date;

/**
 * 资金业务提交结果：金额 money（元）、所用银行卡 bankName 和 accid、提交时间、大写金额
 */
public class ResultMoneyActivity extends BasicActivity {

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
    @BindView(R.id.submit_result_tv)
    TextView mSubmitResultTv;
    @BindView(R.id.submit_tip_tv)
    TextView mSubmitTipTv;
    @BindView(R.id.but_back)
    Button mButBack;
    @BindView(R.id.title_tv1)
    TextView mTitleTv1;
    @BindView(R.id.value_tv1)
    TextView mValueTv1;
    @BindView(R.id.title_lay1)
    LinearLayout mTitleLay1;
    @BindView(R.id.title_tv2)
    TextView mTitleTv2;
    @BindView(R.id.value_tv2)
    TextView mValueTv2;
    @BindView(R.id.title_lay2)
    LinearLayout mTitleLay2;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.title_tv3)
    TextView mTitleTv3;
    @BindView(R.id.value_tv3)
    TextView mValueTv3;
    @BindView(R.id.title_lay3)
    LinearLayout mTitleLay3;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.title_wy)
    TextView mTitleWy;
    @BindView(R.id.value_wy)
    TextView mValueWy;
    @BindView(R.id.title_laywy)
    LinearLayout mTitleLaywy;
    @BindView(R.id.linewy)
    View mLinewy;

    @Override
    public int getContentView() {
        return R.layout.activity_result_money;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("提交结果");
        mSubmitResultTv.setText("提交成功");
        mSubmitTipTv.setText("请耐心等待银行处理结果");
        // The values stay empty when there are no extras or the bundle is empty. The amount lines
        // are then formatted from an empty string and the bank row is hidden.
        String money = "", accid = "", bankName = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // getString with a default returns "" when the key is missing, so these lookups never
            // give null.
            money = bundle.getString("money", "");
            accid = bundle.getString("accid", "");
            bankName = bundle.getString("bankName", "");
        }
        // The same money string feeds both the normal and the uppercase display.
        mValueTv1.setText(UtilTools.getRMBNormalMoney(money));
        mValueWy.setText(UtilTools.digitUppercase(money));
        // 没有银行卡（如余额业务）时不显示银行卡一行
        if (UtilTools.empty(accid)) {
            // The divider is hidden along with the row, so no stray line is left between the
            // remaining rows.
            mTitleLay2.setVisibility(View.GONE);
            mLine2.setVisibility(View.GONE);
        } else {
            // For example, bankName "B" and masked card text "M" give "B(M)". The masking itself
            // is done by getHideCardNo.
            mValueTv2.setText(bankName + "(" + UtilTools.getHideCardNo(accid) + ")");
        }
        // Uses the device clock when the screen opens, formatted to the minute, not a time passed
        // by the caller.
        mValueTv3.setText(UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd HH:mm"));
    }

    /**
     * All three ids close the screen the same way.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
            case R.id.but_back:
                finish();
                break;
        }
    }
}
