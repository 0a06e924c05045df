/*
 * Loads one summary from appcredit/my-ui when shown and fills three amount views from its cq map.
 * The same reply supplies mApplyId, which the detail button passes to the next screen.
 * loadDataError shows the error view, and reLoadingData goes back to loading and fetches again.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.activity.JpedDetailActivity;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

/**
 * 金票额度：签发总额度、可用和已用额度；"查看额度申请"打开额度申请详情（JpedDetailActivity）
 */
public class JpedFragment extends BasicFragment implements RequestView, ReLoadingData {

    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.qfzed_tv)
    TextView mQfzedTv;
    @BindView(R.id.kyqfed_tv)
    TextView mKyqfedTv;
    @BindView(R.id.yyqfed_tv)
    TextView mYyqfedTv;
    @BindView(R.id.detail_but)
    Button mDetailBut;

    /**
     * 额度申请的编号
     */
    private String mApplyId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jped;
    }

    @Override
    public void init() {
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        jpedAction();
    }

    /**
     * Sends empty body and header maps; the reply is matched by path in loadDataSuccess.
     */
    private void jpedAction() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "appcredit/my-ui", params);
    }

    @OnClick(R.id.detail_but)
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), JpedDetailActivity.class);
        intent.putExtra("id", mApplyId);
        startActivity(intent);
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appcredit/my-ui":
                Map<String, Object> cqMap = (Map<String, Object>) tData.get("cq");
                // Without cq the empty view is shown, the amounts keep their old text and mApplyId
                // keeps its old value.
                if (cqMap == null) {
                    mPageView.showEmpty("暂无金票额度");
                    break;
                }
                mQfzedTv.setText(UtilTools.getRMBNormalMoney(cqMap.get("amt") + ""));
                mKyqfedTv.setText(UtilTools.getRMBNormalMoney(cqMap.get("balAmt") + ""));
                mYyqfedTv.setText(UtilTools.getRMBNormalMoney(cqMap.get("useAmt2") + ""));
                // The id is read from the top-level reply, not from cq; a missing id becomes the
                // text "null".
                mApplyId = tData.get("id") + "";
                mPageView.showContent();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // The error view is shown here even if amounts were already on screen.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        jpedAction();
    }
}
