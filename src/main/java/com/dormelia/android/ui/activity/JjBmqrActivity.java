/*
 * Shows the details for one applyId and lets the user approve or reject it. init reads the map
 * passed as "DATA" and a "type" flag from the intent, then traderListAction posts a detail
 * request. The presenter answers through loadDataSuccess, keyed by the request path: it stores the
 * reply in mDetaliMap and has responseData fill the text views. Either decision button opens a
 * confirm dialog, and only its confirm button calls submitAction. A successful submit returns to
 * the list screen; any failure re-enables the buttons.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RequestView lets the presenter report progress, results and errors back through the overridden
 * callbacks below.
 */
public class JjBmqrActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.title_des_tv)
    TextView mTitleDesTv;
    @BindView(R.id.spmc_tv)
    TextView mSpmcTv;
    @BindView(R.id.lb_tv)
    TextView mLbTv;
    @BindView(R.id.jhbz_tv)
    TextView mJhbzTv;
    @BindView(R.id.ggxh_tv)
    TextView mGgxhTv;
    @BindView(R.id.cd_tv)
    TextView mCdTv;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.jhfs_tv)
    TextView mJhfsTv;
    @BindView(R.id.jhjzrq_tv)
    TextView mJhjzrqTv;
    @BindView(R.id.shr_tv)
    TextView mShrTv;
    @BindView(R.id.lxdh_tv)
    TextView mLxdhTv;
    @BindView(R.id.shxx_tv)
    TextView mShxxTv;
    @BindView(R.id.yxshslwc_tv)
    TextView mYxshslwcTv;
    @BindView(R.id.yxhpjhywc_tv)
    TextView mYxhpjhywcTv;
    @BindView(R.id.qtyq_tv)
    TextView mQtyqTv;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.lxr_tv)
    TextView mLxrTv;
    @BindView(R.id.lxdh_tv2)
    TextView mLxdhTv2;
    @BindView(R.id.spmc_tv2)
    TextView mSpmcTv2;
    @BindView(R.id.lb_tv2)
    TextView mLbTv2;
    @BindView(R.id.jhbz_tv2)
    TextView mJhbzTv2;
    @BindView(R.id.ggxh_tv2)
    TextView mGgxhTv2;
    @BindView(R.id.sccj_tv2)
    TextView mSccjTv2;
    @BindView(R.id.cd_tv2)
    TextView mCdTv2;
    @BindView(R.id.zzsl_tv2)
    TextView mZzslTv2;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    /**
     * Map passed in under the "DATA" extra; its applyId is sent with both requests, so it must be
     * set before traderListAction runs.
     */
    private Map<String, Object> mDataMap;
    /**
     * Starts empty and is replaced by the detail reply; responseData reads pubRecord, kinds,
     * bidding, goodsList, cityName and fullConAddr from it.
     */
    private Map<String, Object> mDetaliMap = new HashMap<>();

    /**
     * Defaults to an empty string, and getString also falls back to "", so the equals check in
     * init never sees null.
     */
    private String mType = "";

    @Override
    public void init() {
        // Tints the status bar with the app's top bar colour and alpha.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
            mType = bundle.getString("type", "");
        }

        // With type "1" the but_lay layout is set to GONE, so it is hidden and takes no space.
        if (mType.equals("1")) {
            mButLay.setVisibility(View.GONE);
        }

        mTitleText.setText(getResources().getString(R.string.bmqr));
        initView();
        // The detail request is sent once per init; its reply is handled in loadDataSuccess under
        // the same path string.
        traderListAction();
    }

    private void traderListAction() {
        Map<String, Object> mParameters = new HashMap<>();
        // Concatenating with "" turns the id into text; a missing key would send the text "null".
        mParameters.put("applyId", "" + mDataMap.get("applyId"));
        Map<String, String> mHeards = new HashMap<>();
        // The header map is empty; the path string also serves as the key that loadDataSuccess
        // switches on.
        mRequestPresenterImp.requestPostMapData(mHeards, "bidding/buy/unbid_detail-ui", mParameters);
    }

    private void submitAction(boolean pass) {
        Map<String, Object> mParameters = new HashMap<>();
        mParameters.put("applyId", "" + mDataMap.get("applyId"));
        // confirm carries the decision: true from the sptg_tv button, false from the spfj_tv
        // button.
        mParameters.put("confirm", pass);
        Map<String, String> mHeards = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(mHeards, "bidding/buy/unbid_confirm", mParameters);
    }

    private void responseData() {
        // Each section is cast without checks, so the reply must contain pubRecord, kinds and
        // bidding maps and a goodsList.
        Map<String, String> plubMap = (Map<String, String>) mDetaliMap.get("pubRecord");
        Map<String, Object> kindsMap = (Map<String, Object>) mDetaliMap.get("kinds");
        Map<String, Object> biddingMap = (Map<String, Object>) mDetaliMap.get("bidding");
        // The "" + value pattern shows a missing field as the text "null" rather than throwing.
        mSpmcTv.setText("" + plubMap.get("goodsName"));
        mLbTv.setText(kindsMap.get("kindName1") + " " + kindsMap.get("kindName2") + " " + kindsMap.get("kindName3"));
        mJhbzTv.setText("" + plubMap.get("standard"));
        mGgxhTv.setText("" + plubMap.get("spec"));
        mCdTv.setText("" + mDetaliMap.get("cityName"));
        // Payment, settlement and take types arrive as codes; each is passed with its option list
        // to SelectDataUtil.getMap, and the "name" of the returned map is shown.
        Map dklxMap = SelectDataUtil.getMap("" + plubMap.get("paymentType"), SelectDataUtil.getDklxList());
        mDklxTv.setText("" + dklxMap.get("name"));
        Map zffsMap = SelectDataUtil.getMap("" + plubMap.get("settlementType"), SelectDataUtil.getZffsList(""));
        mZffsTv.setText("" + zffsMap.get("name"));
        Map thfsMap = SelectDataUtil.getMap("" + plubMap.get("takeType"), SelectDataUtil.getThfsList());
        mJhfsTv.setText("" + thfsMap.get("name"));
        // These fields go through UtilTools.getMapValue with "" as the fallback argument instead
        // of being shown directly.
        mJhjzrqTv.setText(UtilTools.getMapValue("" + plubMap.get("deliverEndDate"), ""));
        mShrTv.setText(UtilTools.getMapValue("" + plubMap.get("conName"), ""));
        mLxdhTv.setText(UtilTools.getMapValue("" + plubMap.get("conMobile"), ""));
        mShxxTv.setText(UtilTools.getMapValue("" + mDetaliMap.get("fullConAddr"), ""));
        mQtyqTv.setText(UtilTools.getMapValue("" + plubMap.get("description"), ""));
        mYxshslwcTv.setText("" + biddingMap.get("numError"));
        mYxhpjhywcTv.setText("" + biddingMap.get("testError"));

        List<Map<String, String>> mGoodsList = (List<Map<String, String>>) mDetaliMap.get("goodsList");
        // Only the first entry of goodsList is displayed, so the list needs at least one element.
        Map<String, String> mgoodMap = mGoodsList.get(0);
        mGhdwTv.setText("" + mgoodMap.get("companyName"));
        mLxrTv.setText("" + mgoodMap.get("contactName"));
        mLxdhTv2.setText("" + mgoodMap.get("contactPhone"));
        mSpmcTv2.setText("" + mgoodMap.get("goodsName"));
        mLbTv2.setText(mgoodMap.get("oneKindName") + " " + mgoodMap.get("twoKindName") + " " + mgoodMap.get("threeKindName"));
        mJhbzTv2.setText("" + mgoodMap.get("standard"));
        mGgxhTv2.setText("" + mgoodMap.get("spec"));
        mSccjTv2.setText("" + mgoodMap.get("factory"));
        mCdTv2.setText("" + mgoodMap.get("gdcityname"));
        // vatTax is formatted by doubleStrfromString with 2 as its precision argument and shown
        // with a percent sign appended.
        mZzslTv2.setText(UtilTools.doubleStrfromString("" + mgoodMap.get("vatTax"), 2) + "%");
    }

    /**
     * The back controls close the screen; the two decision buttons open the confirm dialog with
     * false for spfj_tv and true for sptg_tv.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.spfj_tv, R.id.sptg_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                this.finish();
                break;
            case R.id.spfj_tv:
                showOpDialog(false);
                break;
            case R.id.sptg_tv:
                showOpDialog(true);
                break;
        }
    }


    /**
     * Builds a two-button confirm dialog for decision b; the prompt differs for approve and
     * reject, and nothing is sent until its confirm button is pressed.
     */
    public void showOpDialog(boolean b) {
        final AppDialog mAppDialog = new AppDialog(this);
        mAppDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        mAppDialog.dismiss();
                        break;
                    case R.id.confirm:
                        // Disabling sptg_tv before sending stops further taps on it from
                        // submitting again while the request is pending; loadDataError turns it
                        // back on.
                        mSptgTv.setEnabled(false);
                        submitAction(b);
                        mAppDialog.dismiss();
                        break;
                }
            }
        });

        if (b) {
            mAppDialog.initValue("是否确认“通过”该用户报名？");
        } else {
            mAppDialog.initValue("是否确认“不通过”该用户报名？");
        }
        mAppDialog.show();
        // Touches outside the dialog do not close it, though the back key still does.
        mAppDialog.setCanceledOnTouchOutside(false);
        mAppDialog.setCancelable(true);
        mAppDialog.tv_sure.setText("确定");
        mAppDialog.tv_cancel.setText("取消");
    }


    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // The parameter mType hides the field of the same name and holds the request path that
        // produced tData.
        switch (mType) {
            case "bidding/buy/unbid_detail-ui":
                // The map is replaced before responseData runs, so the views show this reply.
                mDetaliMap = tData;
                responseData();
                break;
            case "bidding/buy/unbid_confirm":
                showToastMsg("提交成功");
                // After a successful decision the user goes back to JmbmqrListActivity through
                // backTo, with true as its flag.
                backTo(JmbmqrListActivity.class, true);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Both decision buttons are re-enabled so the user can retry, then dealFailInfo handles
        // the error for that request path.
        mSptgTv.setEnabled(true);
        mSpfjTv.setEnabled(true);
        dealFailInfo(map, mType);
    }

    @Override
    public int getContentView() {
        // Layout whose ids JjBmqrActivity_ViewBinding looks up.
        return R.layout.activity_jjbmqr;
    }

    private void initView() {

    }

}
