/*
 * Shows a fixed order-payment success screen with the amount from the money extra. It uses the
 * same layout as FuKuanFinishActivity but reads no type or card extras and hides the card row.
 * Unlike that screen, it sends no balance broadcast.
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

/**
 * 订单付款结果（余额支付或快捷银行卡支付订单之后）
 * type "0" 订单支付；money 订单金额，与付款方式界面显示的金额相同
 */
public class FuKuanFinishActivity2 extends BasicActivity {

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
    @BindView(R.id.but_finish)
    Button mButFinish;

    @Override
    public int getContentView() {
        return R.layout.activity_fu_kuan_finish;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        String money = "";
        Bundle bundle = getIntent().getExtras();
        // Without extras or a money key, the amount text is built from an empty string.
        if (bundle != null && !bundle.isEmpty()) {
            money = bundle.getString("money", "");
        }
        mTitleText.setText("付款结果");
        mResultTv.setText("订单支付成功");
        mMoneyTv.setText(UtilTools.getRMBNormalMoney(money));
        // bank_tv is in the layout but is not bound here, so the whole row is hidden instead.
        mBankLay.setVisibility(View.GONE);
    }

    /**
     * All three controls, the back arrow, the back area and the finish button, only close the
     * screen.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_finish})
    public void onViewClicked(View view) {
        finish();
    }
}
