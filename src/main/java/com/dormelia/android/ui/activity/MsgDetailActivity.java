/*
 * Loads one message by id and drives a PageView through loading, content and network-error states
 * around that request. init reads the list row from the extras, wires the PageView, shows the
 * loading state and posts the request. loadDataSuccess fills the three text views and reveals the
 * content. loadDataError shows the error state, whose reload hook calls reLoadingData to post the
 * same request again.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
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
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情：extra "DATA" 为消息列表的一行，按其 id 请求 message/detail（服务器同时记为已读），
 * 显示标题、时间和内容（HTML）
 */
public class MsgDetailActivity extends BasicActivity implements ReLoadingData {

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
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.content)
    NestedScrollView mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.content_str_tv)
    TextView mContentStrTv;
    @BindView(R.id.main_content_lay)
    LinearLayout mMainContentLay;

    /**
     * Starts empty so msgDetailAction can read from it even without DATA; in that case get("id")
     * is null and the id sent is the text "null".
     */
    private Map<String, Object> mDataMap = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getSerializable("DATA") != null) {
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        mTitleText.setText(R.string.msg);
        // The content view and reload callback are set before showLoading and the request, so both
        // are in place by the time a response arrives.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        msgDetailAction();
    }

    private void msgDetailAction() {
        Map<String, String> headerMap = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        // The id is sent as a String through concatenation, whatever type the list row stored it
        // as.
        params.put("id", mDataMap.get("id") + "");
        mRequestPresenterImp.requestPostMapData(headerMap, "message/detail", params);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.right_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "message/detail":
                // Concatenating "" shows a missing field as "null" instead of throwing.
                mTitleTv.setText(tData.get("title") + "");
                mTimeTv.setText(tData.get("createtime") + "");
                // Html.fromHtml turns the body markup into styled text, and LinkMovementMethod on
                // the next line makes links in it respond to taps.
                mContentStrTv.setText(Html.fromHtml(tData.get("content") + ""));
                mContentStrTv.setMovementMethod(LinkMovementMethod.getInstance());
                mPageView.showContent();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Switching to the error state gives the user the reload hook; dealFailInfo then handles
        // the failure response itself.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        // A reload uses the progress dialog rather than the loading state, and disimissProgress
        // closes that dialog again.
        showProgressDialog();
        msgDetailAction();
    }
}
