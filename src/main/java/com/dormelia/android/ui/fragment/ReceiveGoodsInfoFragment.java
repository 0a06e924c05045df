/*
 * Shows delivery details for an order: status, logistics company and tracking number, read from
 * the "DATA" map in the fragment arguments. init calls initView, which loads the map, sets up the
 * PageView and its reload callback, then calls responseData. responseData shows the empty page
 * when the tracking number is blank and fills the fields otherwise. The request callbacks store a
 * refreshed token or pass errors to dealFailInfo.
 */
package com.dormelia.android.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.MyViewPager;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.util.HashMap;
import java.util.Map;

public class ReceiveGoodsInfoFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.wuliu_com_tv)
    TextView mWuliuComTv;
    @BindView(R.id.wuliu_num_tv)
    TextView mWuliuNumTv;
    /**
     * initView overwrites this with the arguments map, so setDataMap before init has no lasting
     * effect.
     */
    private Map<String, Object> mDataMap = new HashMap<String, Object>();
    private String mRequestTag = "";
    private MyViewPager mViewPager;

    public ReceiveGoodsInfoFragment() {
    }

    public ReceiveGoodsInfoFragment(MyViewPager viewPager) {
        this.mViewPager = viewPager;
    }

    public Map<String, Object> getDataMap() {
        return mDataMap;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        mDataMap = dataMap;
    }

    @Override
    public void init() {
        initView();
    }

    public void initView() {
        // This is an unchecked cast. Unlike PayInfoFragment, responseData does not null-check the
        // map, so "DATA" must be present in the arguments.
        mDataMap = (Map<String, Object>) getArguments().getSerializable("DATA");
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        responseData();
    }

    public void responseData() {
        // Concatenation turns a missing "logisticsno" into the text "null" before the empty check.
        String logisticsno = "" + mDataMap.get("logisticsno");
        if (UtilTools.empty(logisticsno)) {
            mPageView.showEmpty();
        } else {
            mStatusTv.setText("" + mDataMap.get(""));
            // A missing logistics company also shows as "null".
            mWuliuComTv.setText("" + mDataMap.get("deliverylogistics"));
            mWuliuNumTv.setText("" + logisticsno);
            mPageView.showContent();
        }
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
        switch (mType) {
            case "token/refresh":
                // The new refresh token goes into the shared MbsConstans.REFRESH_TOKEN, and the
                // inherited refresh flag is cleared. The nested mRequestTag switch takes no
                // action.
                MbsConstans.REFRESH_TOKEN = "" + tData.get("refresh-token");
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "cart/add":
                        break;
                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "sys/appVersion":
                break;
        }
        // Every error, whatever its type, is handled by dealFailInfo.
        dealFailInfo(map, mType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receive_goods;
    }

    /**
     * This is the reload hook that initView registers with the PageView.
     */
    @Override
    public void reLoadingData() {
    }

}
