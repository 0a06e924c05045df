/*
 * Shows the detail of one goods record. init reads a map from the launching intent's DATA extra
 * and detailAction posts its publish id to good/detail. The response returns through
 * loadDataSuccess, which stores it in mDetailMap and calls initValueView to fill the image and
 * text views and switch PageView to its content. Failures go to dealFailInfo, and PageView's
 * reload hook repeats the same request. mDetailMap stays null until the first successful response,
 * and the attachment click reads it.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the request presenter's view callback and as PageView's reload listener.
 */
public class ProDetailActivity extends BasicActivity implements RequestView, ReLoadingData {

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
    @BindView(R.id.sptp_view)
    ImageView mSptpView;
    @BindView(R.id.spmc_tv)
    TextView mSpmcTv;
    @BindView(R.id.spbm_tv)
    TextView mSpbmTv;
    @BindView(R.id.lb_tv)
    TextView mLbTv;
    @BindView(R.id.jhbz_tv)
    TextView mJhbzTv;
    @BindView(R.id.sccj_tv)
    TextView mSccjTv;
    @BindView(R.id.ggxh_tv)
    TextView mGgxhTv;
    @BindView(R.id.zzsl_tv)
    TextView mZzslTv;
    @BindView(R.id.fj_tv)
    TextView mFjTv;
    @BindView(R.id.cd_tv)
    TextView mCdTv;
    @BindView(R.id.jghs_tv)
    TextView mJghsTv;
    @BindView(R.id.content)
    NestedScrollView mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    @BindView(R.id.kcsl_tv)
    TextView mKcslTv;
    @BindView(R.id.dw_tv)
    TextView mDwTv;
    @BindView(R.id.sxrq_tv)
    TextView mSxrqTv;
    @BindView(R.id.ms_tv)
    TextView mMsTv;
    @BindView(R.id.fj_lay)
    LinearLayout mFjLay;
    //接受的传递的数据
    private Map<String, Object> mDataMap;
    //详情
    private Map<String, Object> mDetailMap;

    @Override
    public int getContentView() {
        return R.layout.activity_pro_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        // With missing or empty extras, mDataMap stays null.
        if ((bundle != null) && (!bundle.isEmpty())) {
            // Unchecked cast: the DATA extra must hold a Map keyed by strings.
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        mTitleText.setText(getResources().getString(R.string.goods_detail));
        // PageView is given the scroll content and this reload listener before the loading state
        // is shown, and then the first request goes out.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        detailAction();
    }

    private void detailAction() {
        // The "" + prefix turns the value into text, so 1024 is sent as "1024" and an absent key
        // as "null".
        Map<String, Object> subMap = new HashMap<>();
        subMap.put("publishId", "" + mDataMap.get("publish_id"));
        // The headers map is sent empty.
        Map<String, String> headMap = new HashMap();
        // The same path string comes back as mType in loadDataSuccess and selects the handler
        // there.
        mRequestPresenterImp.requestPostMapData(headMap, "good/detail", subMap);
    }

    /**
     * Every value is read from mDetailMap, so this method must run only after a good/detail
     * response. Each value goes through "" + first, so a missing key shows as the text null.
     */
    private void initValueView() {
        //1.商品图片
        GlideUtils.loadImage(this, UtilTools.getImageUrl("" + mDetailMap.get("image_path")), mSptpView, R.drawable.order_error_icon);
        //2.商品名称
        mSpmcTv.setText("" + mDetailMap.get("goods_name"));
        //3.商品编码
        mSpbmTv.setText("" + mDetailMap.get("goods_no"));
        //4.商品类别
        mLbTv.setText("" + mDetailMap.get("twoname"));
        //5.计划包装
        mJhbzTv.setText("" + mDetailMap.get("standard"));
        //6.生产厂家
        mSccjTv.setText("" + mDetailMap.get("factory"));
        //7.规格型号
        mGgxhTv.setText("" + mDetailMap.get("spec"));
        //8.增值税率
        mZzslTv.setText(UtilTools.doubleStrfromString("" + mDetailMap.get("vat_tax"), 2) + "%");
        //9.附件
        List<Map<String, Object>> fjList = (List<Map<String, Object>>) mDetailMap.get("attachList");
        // A missing attachment list counts as zero, so the count view shows 0.
        if (fjList == null) {
            fjList = new ArrayList<>();
        }
        mFjTv.setText("" + fjList.size());
        //10.产地
        mCdTv.setText("" + mDetailMap.get("reginame"));
        //11.金额（含税）
        mJghsTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("amount")));
        //12.总库存数量
        mKcslTv.setText(UtilTools.doubleStrfromString("" + mDetailMap.get("quantity"), 3));
        //13.单位
        mDwTv.setText("" + mDetailMap.get("unit"));
        //14.失效日期
        mSxrqTv.setText("" + mDetailMap.get("expirationtime"));
        //15.描述
        mMsTv.setText("" + mDetailMap.get("description"));
        // Switches from the loading state only after every view has been filled.
        mPageView.showContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates ProDetailActivity_ViewBinding for this activity, filling the
        // @BindView fields and attaching the @OnClick listeners.
        ButterKnife.bind(this);
    }

    /**
     * These ids must match the three clickable views wired in the binding class.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.fj_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.fj_lay:
                // Uses the same null fallback as initValueView, so an absent list opens the
                // attachment screen with an empty list.
                List<Map<String, Object>> fjList = (List<Map<String, Object>>) mDetailMap.get("attachList");
                if (fjList == null) {
                    fjList = new ArrayList<>();
                }
                Intent intent = new Intent(this, FujianShowActivity.class);
                // The empty fallback is an ArrayList, which satisfies the Serializable cast.
                intent.putExtra("DATA", (Serializable) fjList);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 显示进度条
     */
    @Override
    public void showProgress() {
        // When PageView reports show view 0, no dialog is shown; any other value shows the
        // progress dialog.
        if (mPageView.getShowView() == 0) {
            return;
        }
        showProgressDialog();
    }

    /**
     * 影藏进度条
     */
    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * 返回数据成功
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Only the good/detail type is handled, and any other type is ignored.
        switch (mType) {
            case "good/detail":
                // Stored before initValueView runs, because that method and the attachment click
                // both read this field.
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    /**
     * 返回失败
     */
    @Override
    public void loadDataError(Map<String, Object> tData, String type) {
        // Error handling is delegated to the inherited dealFailInfo with the raw response map and
        // type.
        dealFailInfo(tData, type);
    }

    @Override
    public void reLoadingData() {
        // Reuses mDataMap, so a reload sends the same publish id as the first request.
        detailAction();
    }

}
