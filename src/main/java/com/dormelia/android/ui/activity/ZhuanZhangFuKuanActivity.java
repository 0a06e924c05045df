/*
 * Shows a transfer payment screen. init reads an amount string and a serializable map from the
 * starting intent's extras. It fills the account-name, account and bank text views from the map's
 * accname, accid and opnbnknm keys. It shows the amount formatted with a 元 suffix, together with
 * its uppercase form from UtilTools. setMoneyStyle then recolors the amount up to that suffix, and
 * the back image and back layout both close the screen.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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

import java.util.Map;

/**
 * 转账付款
 */
public class ZhuanZhangFuKuanActivity extends BasicActivity {

    /****
     * 返回图片
     */
    @BindView(R.id.back_img)
    ImageView mBackImg;
    /****
     * 标题
     */
    @BindView(R.id.title_text)
    TextView mTitleText;
    /****
     * 供应商
     */
    @BindView(R.id.tv_gongyingshang)
    TextView mTvGongyingshang;
    /****
     * 账号
     */
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    /****
     * 开户行
     */
    @BindView(R.id.tv_bankcard)
    TextView mTvBankcard;
    /***
     * 提现金额
     */
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    /***
     * 提现金额大写
     */
    @BindView(R.id.tv_money_big)
    TextView mTvMoneyBig;
    /****
     * 返回
     */
    @BindView(R.id.back_text)
    TextView mBackText;

    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;


    /**
     * Payee data from the DATA extra; it stays null when the extras bundle is missing or empty.
     */
    Map<String, Object> mSetTiXianBank;
    /**
     * Amount string from the money extra; it may stay null.
     */
    String mMoney;


    @Override
    public int getContentView() {
        return R.layout.activity_zhuan_zhang_fu_kuan;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(ZhuanZhangFuKuanActivity.this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);



        mTitleText.setText("转账");

        Bundle intent = getIntent().getExtras();
        // Both extras are read only from a non-empty bundle; otherwise both fields keep null and
        // the blocks below are skipped.
        if (null != intent && !intent.isEmpty()) {
            mMoney = intent.getString("money");
            // Expects the DATA extra to be a serializable Map whose values are read by key below.
            mSetTiXianBank = (Map<String, Object>) intent.getSerializable("DATA");
        }

        if (mSetTiXianBank != null && !mSetTiXianBank.isEmpty()) {

            // Concatenating with an empty string turns a missing key into the text null instead of
            // throwing.
            mTvGongyingshang.setText("" + mSetTiXianBank.get("accname"));
            mTvAccount.setText("" + mSetTiXianBank.get("accid"));
            mTvBankcard.setText("" + mSetTiXianBank.get("opnbnknm"));

        }
        // The amount views are filled only when UtilTools.empty reports an amount; otherwise they
        // keep the layout's text.
        if (!UtilTools.empty(mMoney)) {
            mTvMoney.setText(UtilTools.getMoney(mMoney) + "元");
            mTvMoneyBig.setText(UtilTools.digitUppercase(mMoney));
        }

        // Runs even without an amount, styling whatever text mTvMoney holds at this point.
        setMoneyStyle();

    }

    /**
     * Colors the amount coral up to the 元 suffix and leaves the suffix and anything after it
     * uncolored. Example: for 100.00元 the suffix is at index 6, so characters 0 to 5 are colored;
     * without a suffix the whole text is colored.
     */
    private void setMoneyStyle() {
        String text = mTvMoney.getText().toString();
        int textSize = text.length();
        int lastIndex = 0;
        if(text.contains("元")) {
            lastIndex= text.indexOf("元");
        }else{
            lastIndex=text.length();
        }


        SpannableString sp = new SpannableString(text);

        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ZhuanZhangFuKuanActivity.this, R.color.coral)), 0, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvMoney.setText(sp);
        mTvMoney.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * The bindings class attaches this handler to both ids, and either click finishes the
     * activity.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.left_back_lay:
                finish();
                break;
        }
    }


    private final class TextSpanClick extends ClickableSpan {

        private boolean status;

        public TextSpanClick(boolean status) {
            this.status = status;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

        }

        @Override
        public void onClick(View view) {


        }
    }
}
