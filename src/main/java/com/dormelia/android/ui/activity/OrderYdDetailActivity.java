/*
 * Looks up one waybill's detail by the wayBillNo passed in the intent extras and shows it. init
 * reads the extras, picks one of two request paths from the "type" extra, registers an update
 * receiver, shows the loading state and sends the first request through detailAction. The
 * presenter answers asynchronously: loadDataSuccess stores the response in mDetailMap, and
 * initValueView fills the text fields and groups each goods entry's cars for the list adapter. The
 * PageView retry and the update broadcast both re-run detailAction. The click handlers open
 * attachment paths read from mDetailMap, showing PDFs in PDFLookActivity and any other format in
 * ShowDetailPictrue.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.YdspListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderYdDetailActivity extends BasicActivity implements ReLoadingData, RequestView {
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
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    @BindView(R.id.wlgs_tv)
    TextView mWlgsTv;
    @BindView(R.id.wldh_tv)
    TextView mWldhTv;
    @BindView(R.id.bxgs_tv)
    TextView mBxgsTv;
    @BindView(R.id.bxdh_tv)
    TextView mBxdhTv;
    @BindView(R.id.bdje_tv)
    TextView mBdjeTv;
    @BindView(R.id.fj_tv)
    TextView mFjTv;
    @BindView(R.id.yd_recyclerView)
    RecyclerView mYdRecyclerView;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.page_view)
    PageView mPageView;

    private String wayBillNo = "";
    /**
     * mUrl is both the request path and the mType value that loadDataSuccess switches on, so any
     * path set in init must also appear as a case label there.
     */
    private String mUrl = "";
    /**
     * Holds the latest successful response and stays null until one arrives. initValueView and the
     * attachment click handlers read from it.
     */
    private Map<String, Object> mDetailMap;

    /**
     * Created on the first successful load and reused by later loads, so reloads refill the same
     * list instead of attaching a new adapter.
     */
    private YdspListAdapter mAdapter;

    /**
     * Pairs with the registerReceiver call in init; unregistering here keeps the receiver from
     * outliving the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order matters: the receiver and extras are set up first, then the page view and list, and
     * only then is the first request sent.
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter intentFilter = new IntentFilter();
        //动作
        intentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, intentFilter);

        Bundle bundle = getIntent().getExtras();
        // A "type" of "buy" selects the buy-order path, and any other value selects the sell-order
        // path.
        if (bundle != null && !bundle.isEmpty()) {
            wayBillNo = bundle.getString("wayBillNo");
            String urlType = bundle.getString("type");
            if (urlType.equals("buy")) {
                mUrl = "appbuyorder/waybill_info-ui";
            } else {
                mUrl = "appsellorder/waybill_info-ui";
            }
        }
        mTitleText.setText(R.string.yd_order_detail);

        // The page view wraps the scroll content and shows the loading state until a result or
        // error arrives. Registering this activity makes its retry action call reLoadingData.
        mPageView.setContentView(mOrderScroll);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mYdRecyclerView.setLayoutManager(layoutManager);

        detailAction();
    }

    /**
     * Posts wayBillNo as the only body parameter, with an empty header map, to mUrl. The answer
     * comes back later through loadDataSuccess or loadDataError, with mUrl as the type.
     */
    private void detailAction() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("wayBillNo", wayBillNo);

        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, mUrl, requestMap);
    }

    /**
     * Each value is concatenated with "" before it reaches UtilTools.getMapValue, so a missing key
     * arrives there as the text "null" rather than as a null reference.
     */
    private void initValueView() {
        mUserName.setText(UtilTools.getMapValue("" + mDetailMap.get("consigneeName"), ""));
        mUserPhone.setText(UtilTools.getMapValue("" + mDetailMap.get("consigneeMobile"), ""));
        mAddressInfo.setText(UtilTools.getMapValue("" + mDetailMap.get("consigneeAddress"), ""));
        mWlgsTv.setText(UtilTools.getMapValue("" + mDetailMap.get("logisticsCompany"), ""));
        mWldhTv.setText(UtilTools.getMapValue("" + mDetailMap.get("logisticsNo"), ""));
        mBxgsTv.setText(UtilTools.getMapValue("" + mDetailMap.get("insuranceCompany"), ""));
        mBxdhTv.setText(UtilTools.getMapValue("" + mDetailMap.get("insuranceNo"), ""));
        mBdjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("insuranceAmount")));
        mFjTv.setText("保险单据");

        // Unchecked casts on the response lists. A missing list is replaced with an empty one, so
        // the grouping loop below simply runs zero times.
        List<Map<String, Object>> goodList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
        List<Map<String, Object>> waybillCars = (List<Map<String, Object>>) mDetailMap.get("waybillCars");
        if (goodList == null) {
            goodList = new ArrayList<>();
        }
        if (waybillCars == null) {
            waybillCars = new ArrayList<>();
        }

        // Groups cars under goods by comparing the string forms of publishId. For example, a good
        // with id 7 and cars with ids 7, 8 and 7 gets a list of two cars. A car whose id matches
        // no good is dropped, and a car matches every good that shares its id. Because strings are
        // compared, Integer 7 matches "7" but not 7.0. Each good map in the response is changed in
        // place.
        for (Map<String, Object> goodMap : goodList) {
            String publishNo = "" + goodMap.get("publishId");
            List<Map<String, Object>> waybillCarsList = new ArrayList<>();
            for (Map<String, Object> carMap : waybillCars) {
                String carPublishNo = "" + carMap.get("publishId");
                if (publishNo.equals(carPublishNo)) {
                    waybillCarsList.add(carMap);
                }
            }
            goodMap.put("waybillCars", waybillCarsList);
        }

        // The first load attaches the adapter and turns off nested scrolling so the list scrolls
        // with the outer NestedScrollView. Later loads clear and refill the existing adapter.
        if (mAdapter == null) {
            mAdapter = new YdspListAdapter(this);
            mAdapter.addAll(goodList);

            mYdRecyclerView.setAdapter(mAdapter);
            mYdRecyclerView.setHasFixedSize(true);
            mYdRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mAdapter.clear();
            mAdapter.addAll(goodList);

            mAdapter.notifyDataSetChanged();
        }

        mPageView.showContent();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_yd_detail;
    }

    /**
     * Returns without a dialog when the page view reports view 0. Otherwise it shows the shared
     * progress dialog.
     */
    @Override
    public void showProgress() {
        if (mPageView.getShowView() == 0) {
            return;
        }
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Only the two detail paths are handled, and results for any other type are ignored.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appsellorder/waybill_info-ui":
            case "appbuyorder/waybill_info-ui":
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    /**
     * Switches to the network-error page, which offers retry through reLoadingData, and then
     * passes the failure on to dealFailInfo.
     */
    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        mPageView.showNetworkError();
        dealFailInfo(tData, mType);
    }

    /**
     * Called by the page view's retry. It shows the loading state again before resending the same
     * request.
     */
    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        detailAction();
    }

    /**
     * The attachment cases read mDetailMap, which is filled only after a successful load.
     */
    @OnClick({R.id.left_back_lay, R.id.fj_tv, R.id.qspz_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.fj_tv:
                //保险单据
                openFile("" + mDetailMap.get("logisticsInsurancePath"));
                break;
            case R.id.qspz_lay:
                openFile("" + mDetailMap.get("receiveProofPath"));
                break;
        }
    }

    /**
     * Turns the stored path into a URL with UtilTools.getImageUrl. A "pdf" format opens
     * PDFLookActivity with the URL as the "id" extra. Any other format is wrapped in a one-element
     * list of maps under the "remotepath" key and passed as the Serializable "DATA" extra to the
     * picture viewer, using the zoom animations.
     */
    private void openFile(String imgUrl) {
        imgUrl = UtilTools.getImageUrl(imgUrl);

        Intent intent;
        if ("pdf".equals(UtilTools.getPathFormat(imgUrl))) {// 如果是PDF
            intent = new Intent(this, PDFLookActivity.class);
            intent.putExtra("id", imgUrl);
            startActivity(intent);
        } else {
            List<Map<String, Object>> imagePathList = new ArrayList<>();
            Map<String, Object> pathMap = new HashMap<>();
            pathMap.put("remotepath", imgUrl);
            imagePathList.add(pathMap);
            intent = new Intent(this, ShowDetailPictrue.class);
            intent.putExtra("DATA", (Serializable) imagePathList);
            startActivity(intent);
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

    /**
     * Refreshes on the update action by re-running detailAction without showing the loading state,
     * so the current content stays visible until the new result replaces it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };
}
