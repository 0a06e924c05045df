/*
 * Shows the result screen after a balance payment, a card top-up or a withdrawal, as chosen by the
 * type extra, along with the amount and the masked card. init reads the extras, sets the title and
 * message for the type, fills in the amount and card, and then broadcasts MONEY_UPDATE. Every
 * button finishes.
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
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

/**
 * 付款 / 充值 / 提现结果
 * type："0" 余额支付，"1" 快捷支付（银行卡充值），"2" 提现；money 金额（元）；accid、bankName 所用银行卡
 */
public class FuKuanFinishActivity extends BasicActivity {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.result_tv)
    TextView mResultTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.bank_lay)
    LinearLayout mBankLay;
    @BindView(R.id.bank_tv)
    TextView mBankTv;
    @BindView(R.id.but_finish)
    Button mButFinish;

    @Override
    public int getContentView() {
        return R.layout.activity_fu_kuan_finish;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // These defaults keep all four values non-null when the extras are missing, empty or lack
        // a key.
        String type = "", money = "", accid = "", bankName = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            type = bundle.getString("type", "");
            money = bundle.getString("money", "");
            accid = bundle.getString("accid", "");
            bankName = bundle.getString("bankName", "");
        }
        // A missing type is "", which falls into default and shows the payment result, the same as
        // "0".
        switch (type) {
            case "1"://快捷支付
                mTitleText.setText("充值结果");
                mResultTv.setText("充值成功");
                break;
            case "2"://提现
                mTitleText.setText("提现结果");
                mResultTv.setText("提现申请已提交，请等待银行处理");
                break;
            default://余额支付
                mTitleText.setText("付款结果");
                mResultTv.setText("付款成功");
                // Only the default case hides the card row; for "1" and "2" it stays visible.
                mBankLay.setVisibility(View.GONE);
                break;
        }
        mMoneyTv.setText(UtilTools.getRMBNormalMoney(money));
        // The text is bankName followed by the masked accid in parentheses. It is set even when
        // the row is hidden.
        mBankTv.setText(bankName + "(" + UtilTools.getHideCardNo(accid) + ")");

        // 余额已变：个人中心、付款和提现界面收到后刷新余额（提现界面随之关闭）
        Intent intent = new Intent();
        // Sent on every init, whichever of the three results was shown.
        intent.setAction(MbsConstans.BroadcastReceiverAction.MONEY_UPDATE);
        sendBroadcast(intent);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_finish})
    public void onViewClicked(View view) {
        finish();
    }
}
