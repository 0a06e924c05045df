/*
 * Loads the details for paying a sell-side bidding deposit, then hands them to
 * BzjshFkxxJmActivity, which is hosted as a fragment in the content container. init reads the ids
 * and types from the intent, shows the page's loading state and calls detailAction, which picks
 * the create or update endpoint by viewType. The reply lands in loadDataSuccess, which adds the
 * operation and view types to the reply map and replaces the container with that fragment. A
 * failure shows the network-error state, from which reLoadingData repeats the same request.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付竞卖保证金（卖方报名竞卖）：取报名详情后由 BzjshFkxxJmActivity 填写。
 * type/viewType 100 为新报名（dptId 为竞价单 id），viewType 1000 为修改未通过的报名（dptId 为保证金单 id）
 */
public class BzhspJmManagerActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.bzhsp_jm_content)
    View mContent;

    /**
     * All four default to empty, and getString with a default also returns empty for a missing
     * key. This keeps the equals calls below from meeting null.
     */
    private String mDptId = "";
    private String mPublishId = "";
    private String mOpType = "";
    private String mViewType = "";

    @Override
    public int getContentView() {
        return R.layout.activity_bzhsp_jm_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDptId = bundle.getString("dptId", "");
            mPublishId = bundle.getString("publishid", "");
            mOpType = bundle.getString("type", "");
            mViewType = bundle.getString("viewType", "");
        }
        mTitleText.setText("支付竞卖保证金");
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        detailAction();
    }

    private void detailAction() {
        Map<String, Object> map = new HashMap<>();
        // Only viewType "1000" uses the update endpoint, sending mDptId as dptId. Any other value,
        // including empty, sends mDptId as biddingId together with publishId to the create
        // endpoint.
        if (mViewType.equals("1000")) {
            map.put("dptId", mDptId);
            mRequestPresenterImp.requestPostMapData2(new HashMap<>(), "appdeposit/upt_sell_bidding-ui", map);
        } else {
            map.put("biddingId", mDptId);
            map.put("publishId", mPublishId);
            mRequestPresenterImp.requestPostMapData2(new HashMap<>(), "appdeposit/crt_sell_bidding-ui", map);
        }
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // mType is the request path, so these cases must match the strings passed in detailAction
        // exactly. Both endpoints share one handler.
        switch (mType) {
            case "appdeposit/crt_sell_bidding-ui":
            case "appdeposit/upt_sell_bidding-ui":
                // The reply map itself is passed on, so the fragment receives the server fields
                // plus these two added keys under the DATA argument.
                tData.put("opType", mOpType);
                tData.put("viewType", mViewType);
                BzjshFkxxJmActivity fragment = new BzjshFkxxJmActivity();
                Bundle args = new Bundle();
                args.putSerializable("DATA", (Serializable) tData);
                fragment.setArguments(args);
                // commitAllowingStateLoss lets the swap go ahead even if the reply arrives after
                // the activity's state was saved. The cost is that this transaction may be lost on
                // restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.bzhsp_jm_content, fragment).commitAllowingStateLoss();
                mPageView.showContent();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // The error state is shown before dealFailInfo runs. Its reload action calls back into
        // reLoadingData.
        mPageView.showNetworkError();
        dealFailInfo(tData, mType);
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void reLoadingData() {
        // A retry shows a progress dialog rather than the page's loading state. The dialog is
        // closed through disimissProgress when the request ends.
        showProgressDialog();
        detailAction();
    }

    @OnClick(R.id.left_back_lay)
    public void onViewClicked(View view) {
        finish();
    }
}
