/*
 * Shows the user's fund account screen: it requests the account data once at startup, and again on
 * pull-to-refresh, on a reload from the page view, or on resume when the inherited refresh flag is
 * set. The response from "appcustacc/myacc-ui" comes back through the RequestView callbacks.
 * loadDataSuccess stores it in mAccountInfoMap, and responseData then redraws the header style,
 * balances, account number and withdrawal state. Click handlers read the same map later: the
 * balance toggle, the account-info dialog and the bank-card screen. Before any data arrives, they
 * fall back to empty maps and lists.
 */
package com.dormelia.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.DzjzbDialog;
import com.dormelia.android.mywidget.view.PullScrollView;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资金账户
 */
public class DzAccountDetailActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.top_lay)
    LinearLayout mTopLay;
    @BindView(R.id.top_margin_lay)
    LinearLayout mTopMarginLay;
    @BindView(R.id.top_tc_view)
    View mTopTcView;
    @BindView(R.id.kyye_tv)
    TextView mKyyeTv;
    @BindView(R.id.show_tv)
    TextView mShowTv;
    @BindView(R.id.djje_tv)
    TextView mDjjeTv;
    @BindView(R.id.dzjzb_num_tv)
    TextView mDzjzbNumTv;
    @BindView(R.id.tips_view)
    ImageView mTipsView;
    @BindView(R.id.tx_lay)
    RelativeLayout mTxLay;
    @BindView(R.id.czsm_lay)
    RelativeLayout mCzsmLay;
    @BindView(R.id.tx_state_tv)
    TextView mTxStateTv;
    @BindView(R.id.txzh_lay)
    RelativeLayout mTxzhLay;
    @BindView(R.id.jymx_lay)
    RelativeLayout mJymxLay;
    @BindView(R.id.dzhd_lay)
    RelativeLayout mDzhdLay;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.refresh_layout)
    PullScrollView refreshLayout;
    @BindView(R.id.ljkt_but)
    TextView mLjktBut;
    @BindView(R.id.nokt_lay)
    LinearLayout mNoktLay;

    /**
     * Holds the last successful response, replaced whole on each success. It starts empty, so
     * clicks before the first response read null entries and take the empty-collection fallbacks.
     */
    private Map<String, Object> mAccountInfoMap = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_dz_account_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setTranslucentForImageView(this, MbsConstans.ALPHA, null); // 透明状态栏

        // The title bar is as tall as the title dimension plus the status bar, and is padded at
        // the top by the status-bar height. For example, with a 48px title and a 24px status bar,
        // the bar is 72px tall and its content begins 24px down, below the translucent status bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(this));
        mTopLay.setLayoutParams(lp);
        mTopLay.setPadding(0, UtilTools.getStatusHeight2(this), 0, 0);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(this));
        // The spacer view gets the same combined height, so the content below starts where the
        // title bar ends.
        mTopTcView.setLayoutParams(lp1);

        // The page view shows loading until responseData calls showContent. It calls back into
        // reLoadingData when a reload is asked for.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();

        mBackImg.setImageResource(R.drawable.back_arrow_b);
        mTitleText.setTextColor(ContextCompat.getColor(this, R.color.black33));
        mTitleText.setText(getResources().getString(R.string.zjzh));
        refreshLayout.setPullRefreshEnabled(true);
        // A pull runs the same request as startup. The spinner is stopped in loadDataSuccess or
        // loadDataError, not here.
        refreshLayout.setRefreshListener(new PullScrollView.RefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新调用的方法
                getAccountInfoAction();
            }
        });
        setBarTextColor();
        getAccountInfoAction();
    }

    @Override
    public void setBarTextColor() {
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * Sends empty params and headers. The path string also serves as the type key that
     * loadDataSuccess switches on, so both strings must match.
     */
    public void getAccountInfoAction() {
        Map<String, String> params = new HashMap<>();//封装参数
        Map<String, String> headers = new HashMap<>();//封装参数
        mRequestPresenterImp.requestPostMapData(headers, "appcustacc/myacc-ui", params);
    }

    /**
     * Redraws the screen from mAccountInfoMap. It expects loadDataSuccess to have stored the
     * response first.
     */
    private void responseData() {
        // The value is turned into a string before comparing, so a missing key becomes "null".
        // That means only an exact "true" (boolean or string) gives the white, transparent header;
        // every other value shows the not-opened layout.
        if (("" + mAccountInfoMap.get("hasAcc")).equals("true")) {// 存在金账
            refreshLayout.setVisibility(View.VISIBLE);
            mNoktLay.setVisibility(View.GONE);
            mBackImg.setImageResource(R.drawable.back_arrow_w);
            mTitleText.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTitleText.setText(getResources().getString(R.string.zjzh));
            mTopLay.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            StatusBarUtil.setDarkMode(this);
        } else {// 不存在金账
            refreshLayout.setVisibility(View.GONE);
            mNoktLay.setVisibility(View.VISIBLE);
            mBackImg.setImageResource(R.drawable.back_arrow_b);
            mTitleText.setTextColor(ContextCompat.getColor(this, R.color.black33));
            mTitleText.setText(getResources().getString(R.string.zjzh));
            mTopLay.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            StatusBarUtil.setLightMode(this);

        }
        // A missing "blc" or "custAccRel" is replaced by an empty map. Each get then returns null,
        // and the text passed on becomes "null".
        Map<String, Object> blcMap = (Map<String, Object>) mAccountInfoMap.get("blc");// 信息map
        if (blcMap == null) {
            blcMap = new HashMap<>();
        }
        Map<String, Object> custAccRel = (Map<String, Object>) mAccountInfoMap.get("custAccRel");// 信息map
        if (custAccRel == null) {
            custAccRel = new HashMap<>();
        }
        mKyyeTv.setText(UtilTools.getRMBNormalMoney("" + blcMap.get("useAmt")));
        mDjjeTv.setText(UtilTools.getRMBNormalMoney("" + blcMap.get("frzAmt")));
        mDzjzbNumTv.setText(UtilTools.getMapValue("" + custAccRel.get("bnkEid"), "暂无"));

        // Each redraw shows real balances, so the toggle label is reset to match the hide action.
        mShowTv.setText("隐藏余额");

        // Only an exact "0" counts as unbound. A missing key becomes "null" and shows as bound.
        if (("" + mAccountInfoMap.get("txsta")).equals("0")) {
            mTxStateTv.setText("未绑定");
        } else {
            mTxStateTv.setText("已绑定");
        }
        mPageView.showContent();// 显示内容
    }

    private void submitAction() {
        Map<String, String> params = new HashMap<>();//封装参数
        Map<String, String> headers = new HashMap<>();//封装参数
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches only when the inherited flag was set elsewhere, then clears it so the next
        // resume does not refetch again.
        if (mIsRefresh) {
            getAccountInfoAction();
        }
        mIsRefresh = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen. The method returns true for every key, so no key event is passed
        // on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // The refresh indicator is stopped before the type check, so it stops for any response
        // type.
        refreshLayout.setRefreshCompleted();
        switch (mType) {
            case "appcustacc/myacc-ui":
                mAccountInfoMap = tData;
                responseData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        refreshLayout.setRefreshCompleted();
        // Stops the pull spinner, then passes the error to the inherited failure handling.
        dealFailInfo(map, mType);
    }

    @OnClick({R.id.ljkt_but, R.id.kyye_tv, R.id.show_tv, R.id.tips_view, R.id.tx_lay, R.id.txzh_lay, R.id.czsm_lay, R.id.jymx_lay, R.id.dzhd_lay, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.show_tv:// 显示、隐藏余额
                // The label text itself is the toggle state. "隐藏余额" means the amounts are visible
                // now, and a click masks them.
                if (mShowTv.getText().equals("隐藏余额")) {// 隐藏余额
                    mShowTv.setText("显示余额");
                    mKyyeTv.setText("******");
                    mDjjeTv.setText("******");
                } else {// 显示余额
                    mShowTv.setText("隐藏余额");
                    // Unmasking reads the amounts again from the stored response, using the same
                    // empty-map fallback as responseData.
                    Map<String, Object> blcMap = (Map<String, Object>) mAccountInfoMap.get("blc");// 信息map
                    if (blcMap == null) {
                        blcMap = new HashMap<>();
                    }
                    mKyyeTv.setText(UtilTools.getRMBNormalMoney("" + blcMap.get("useAmt")));
                    mDjjeTv.setText(UtilTools.getRMBNormalMoney("" + blcMap.get("frzAmt")));
                }
                break;
            case R.id.tips_view:// 打开钱包账户的钱包账号说明
                // Passes the whole response map to the dialog.
                showDzzhMsgDialog(mAccountInfoMap, false);
                break;
            case R.id.ljkt_but:// 开通
                showDialogMsg("开通资金账户请到示例平台PC端进行操作", false);
                break;
            case R.id.tx_lay:// 提现
                showDialogMsg("提现请到示例平台PC端进行操作", false);
                break;
            case R.id.czsm_lay:// 充值说明
                break;
            case R.id.txzh_lay:// 提现账户设置
                // The card list is sent as one intent extra under "DATA". The Serializable cast
                // succeeds only when the stored list implements Serializable; the empty ArrayList
                // fallback does.
                List<Map<String, Object>> myBankCards = (List<Map<String, Object>>) mAccountInfoMap.get("myBankCards");// 信息map
                if (myBankCards == null) {
                    myBankCards = new ArrayList<>();
                }
                Intent intent = new Intent(this, BankCardActivity.class);
                intent.putExtra("DATA", (Serializable) myBankCards);
                startActivity(intent);
                break;
            case R.id.jymx_lay:// 交易明细
                startActivity(new Intent(this, TradeListActivity.class));
                break;
            case R.id.dzhd_lay:
                break;
            default:
                break;
        }
    }

    @Override
    public void reLoadingData() {// 重新加载数据
        // Called by the page view; it runs the same request as startup and refresh.
        getAccountInfoAction();
    }

    /**
     * Created on the first showDzzhMsgDialog call and reused after that.
     */
    public DzjzbDialog mZhangDialog;

    /**
     * The dialog and its listeners are built only once. The isClose value they capture is the one
     * from the call that created the dialog.
     */
    private void showDzzhMsgDialog(Map<String, Object> map, final boolean isClose) {
        if (mZhangDialog == null) {
            mZhangDialog = new DzjzbDialog(this, true);
            mZhangDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Checking the repeat count means a held back key dismisses only once. Other
                    // keys return false and pass through.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                        if (isClose) {
                            finish();
                        }
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });

            View.OnClickListener itemsOnClick = new View.OnClickListener() {
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.sure:// 确定
                            mZhangDialog.dismiss();
                            break;
                        case R.id.cancel:// 关闭
                            mZhangDialog.dismiss();
                            if (isClose) {
                                finish();
                            }
                            break;
                    }
                }
            };
            // Taps outside do not close the dialog. Back still closes it through the key listener
            // above.
            mZhangDialog.setCanceledOnTouchOutside(false);
            mZhangDialog.setCancelable(true);
            mZhangDialog.setOnClickListener(itemsOnClick);
        }

        // On every call, the map is loaded again and the dialog is shown before the cancel view
        // and divider are hidden.
        mZhangDialog.initValue(map);
        mZhangDialog.show();
        mZhangDialog.tv_cancel.setVisibility(View.GONE);
        mZhangDialog.mDivideView3.setVisibility(View.GONE);

        // Concatenation turns a missing name into the text "null".
        mZhangDialog.mNameTv.setText("" + MbsConstans.USER_MAP.get("name"));
    }
}
