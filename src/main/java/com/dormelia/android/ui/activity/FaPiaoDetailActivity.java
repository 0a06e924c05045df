/*
 * Shows the detail screen for one invoice. init reads an invoice id and a type from the launching
 * intent, sets up four vertical lists and posts the id to the invoice/viewdraw-ui endpoint.
 * loadDataSuccess stores the returned map in mDetailMap, and initValueView then fills the header
 * text fields, the issuing-info list and one of three section lists, picked by the invoice's type
 * field. mPageView switches between the loading, content and network-error states. Its reload
 * callback and an order-list update broadcast both rerun the same request, and the receiver
 * registered in init is unregistered in onDestroy.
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
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FaPiaoDdxxAdapter;
import com.dormelia.android.ui.adapter.FaPiaoFkxxAdapter;
import com.dormelia.android.ui.adapter.FaPiaoOpenInfoAdapter;
import com.dormelia.android.ui.adapter.FaPiaoYdAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaPiaoDetailActivity extends BasicActivity implements ReLoadingData {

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
    @BindView(R.id.fplx_tv)
    TextView mFplxTv;
    @BindView(R.id.ttmc_tv)
    TextView mTtmcTv;
    @BindView(R.id.sh_tv)
    TextView mShTv;
    @BindView(R.id.dwdz_tv)
    TextView mDwdzTv;
    @BindView(R.id.dhhm_tv)
    TextView mDhhmTv;
    @BindView(R.id.khh_tv)
    TextView mKhhTv;
    @BindView(R.id.khhwd_tv)
    TextView mKhhwdTv;
    @BindView(R.id.zh_tv)
    TextView mZhTv;
    @BindView(R.id.kpjg_tv)
    TextView mKpjgTv;
    @BindView(R.id.kpje_tv)
    TextView mKpjeTv;
    @BindView(R.id.xm_tv)
    TextView mXmTv;
    @BindView(R.id.sjh_tv)
    TextView mSjhTv;
    @BindView(R.id.dz_tv)
    TextView mDzTv;
    @BindView(R.id.ddxx_recyclerView)
    RecyclerView mDdxxRecyclerView;
    @BindView(R.id.ddxx_lay)
    LinearLayout mDdxxLay;
    @BindView(R.id.fjxx_recyclerView)
    RecyclerView mFjxxRecyclerView;
    @BindView(R.id.fkxx_lay)
    LinearLayout mFkxxLay;
    @BindView(R.id.yd_recyclerView)
    RecyclerView mYdRecyclerView;
    @BindView(R.id.yd_lay)
    LinearLayout mYdLay;
    @BindView(R.id.kpxx_recyclerView)
    RecyclerView mKpxxRecyclerView;
    @BindView(R.id.kpxx_lay)
    LinearLayout mKpxxLay;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Latest response body, replaced on every successful detail request and read only by
     * initValueView. That method expects the keys invoice, waybillList, drawList, records,
     * orderList, ratio, companyAddr and receAddr.
     */
    private Map<String, Object> mDetailMap;
    /**
     * Each adapter is created the first time its list is filled and reused afterwards, so a
     * refresh clears and refills it rather than attaching a new adapter.
     */
    private FaPiaoDdxxAdapter mFaPiaoDdxxAdapter;
    private FaPiaoFkxxAdapter mFaPiaoFkxxAdapter;
    private FaPiaoYdAdapter mFaPiaoYdAdapter;
    private FaPiaoOpenInfoAdapter mFaPiaoOpenInfoAdapter;


    /**
     * Both start as empty strings and are overwritten whenever the intent carries extras;
     * Bundle.getString returns null for an absent key, so either field can become null.
     */
    private String invoice_id = "";
    private String mType = "";
    /**
     * Layout resource id handed to the base activity for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_fapiao_detail;
    }

    @Override
    public void init() {
        // Tints the status bar with the shared top-bar colour and alpha from MbsConstans.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter filter = new IntentFilter();
        // mBroadcastReceiver compares against this same action string, so both must match for a
        // refresh to fire.
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, filter);

        Bundle extras = getIntent().getExtras();
        // Extras are read only when they are present and non-empty; otherwise both fields keep
        // their defaults.
        if (extras != null && !extras.isEmpty()) {
            invoice_id = extras.getString("invoice_id");
            mType = extras.getString("type");

        }

        mTitleText.setText(R.string.fpxx);
        // PageView wraps the scroll content so it can swap it for a loading or error view;
        // setReLoadingData(this) routes its retry to reLoadingData.
        mPageView.setContentView(mOrderScroll);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        // Each RecyclerView gets its own LayoutManager, because one manager instance cannot be
        // attached to two lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mYdRecyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        mKpxxRecyclerView.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mFjxxRecyclerView.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        mDdxxRecyclerView.setLayoutManager(linearLayoutManager3);

        // The request is sent last, after every list has a layout manager, so initValueView can
        // attach adapters as soon as the response is handled.
        detailAction();
    }

    /**
     * Posts the invoice id under the key invoiceId with an empty header map. loadDataSuccess
     * matches results by this same path string, so changing one requires changing the other.
     * Called from init, reLoadingData and the broadcast receiver.
     */
    private void detailAction() {
        Map<String, String> p = new HashMap<>();
        p.put("invoiceId", invoice_id);

        HashMap<String, String> h = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(h, "invoice/viewdraw-ui", p);
    }


    /**
     * Fills the screen from mDetailMap, so loadDataSuccess must set that map first. Values are
     * concatenated with "", which means an absent key shows the text "null" instead of throwing.
     * The unchecked casts assume the invoice entry is a map and the list entries are lists of
     * maps.
     */
    private void initValueView() {
        Map<String, Object> invoiceMap = (Map<String, Object>) mDetailMap.get("invoice");
        // A missing invoice object is replaced by an empty map so the lookups below still run.
        if (invoiceMap == null) {
            invoiceMap = new HashMap<>();
        }

        String invoiceType = invoiceMap.get("invoicetype") + "";

        // Codes 0 and 1 map to the two fixed VAT invoice labels. Any other value is shown as it
        // is, including "null" when the key is absent.
        if (invoiceType.equals("0")) {
            mFplxTv.setText("增值税普通发票");
        } else if (invoiceType.equals("1")) {
            mFplxTv.setText("增值税专用发票");
        } else {
            mFplxTv.setText(invoiceType);
        }
        mTtmcTv.setText(invoiceMap.get("companyname") + "");
        mShTv.setText(invoiceMap.get("companyno") + "");
        // The company and receiver addresses come from the top-level map, not from the invoice
        // object.
        mDwdzTv.setText(mDetailMap.get("companyAddr") + "");
        mDhhmTv.setText(invoiceMap.get("companymobile") + "");
        mKhhTv.setText(invoiceMap.get("bank") + "");
        mKhhwdTv.setText(invoiceMap.get("bankbranch") + "");
        mZhTv.setText(invoiceMap.get("companybankno") + "");
        mKpjgTv.setText(invoiceMap.get("sellname") + "");
        // The amount is turned into text and passed through UtilTools.getRMBNormalMoney before it
        // is displayed.
        mKpjeTv.setText(UtilTools.getRMBNormalMoney(invoiceMap.get("invoiceamount") + ""));

        mXmTv.setText(invoiceMap.get("recename") + "");
        mSjhTv.setText(invoiceMap.get("recemobile") + "");
        mDzTv.setText(mDetailMap.get("receAddr") + "");

        //运单信息
        List<Map<String, Object>> aList = (List<Map<String, Object>>) mDetailMap.get("waybillList");
        //开票信息
        List<Map<String, Object>> bList = (List<Map<String, Object>>) mDetailMap.get("drawList");
        //反馈
        List<Map<String, Object>> cList = (List<Map<String, Object>>) mDetailMap.get("records");
        //订单
        List<Map<String, Object>> dList = (List<Map<String, Object>>) mDetailMap.get("orderList");

        // A null or empty list becomes a fresh empty list, so the adapters' addAll always receives
        // a list.
        if (aList == null || aList.isEmpty()) {
            aList = new ArrayList<>();
        }

        if (bList == null || bList.isEmpty()) {
            bList = new ArrayList<>();
        }

        if (cList == null || cList.isEmpty()) {
            cList = new ArrayList<>();
        }

        //开票信息
        if (mFaPiaoOpenInfoAdapter == null) {
            // The issuing-info list is filled for every invoice type. The first call attaches a
            // new adapter, and later refreshes clear it, refill it and notify the whole data set.
            mFaPiaoOpenInfoAdapter = new FaPiaoOpenInfoAdapter(this);
            mFaPiaoOpenInfoAdapter.addAll(bList);
            mKpxxRecyclerView.setAdapter(mFaPiaoOpenInfoAdapter);
            mKpxxRecyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the list moves with the outer NestedScrollView
            // instead of scrolling on its own.
            mKpxxRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mFaPiaoOpenInfoAdapter.clear();
            mFaPiaoOpenInfoAdapter.addAll(bList);
            mFaPiaoOpenInfoAdapter.notifyDataSetChanged();
        }

        //1运单 2订单 3反馈
        String type = invoiceMap.get("type") + "";
        // Each case shows one section and hides the other two. A type outside 1 to 3 matches no
        // case, so visibility stays as the layout declares it while the screen still switches to
        // content.
        switch (type) {
            case "1"://运单
                mYdLay.setVisibility(View.VISIBLE);
                mDdxxLay.setVisibility(View.GONE);
                mFkxxLay.setVisibility(View.GONE);

                if (mFaPiaoYdAdapter == null) {
                    mFaPiaoYdAdapter = new FaPiaoYdAdapter(this);
                    mFaPiaoYdAdapter.addAll(aList);
                    mYdRecyclerView.setAdapter(mFaPiaoYdAdapter);
                    mYdRecyclerView.setHasFixedSize(true);
                    mYdRecyclerView.setNestedScrollingEnabled(false);
                } else {
                    mFaPiaoYdAdapter.clear();
                    mFaPiaoYdAdapter.addAll(aList);
                    mFaPiaoYdAdapter.notifyDataSetChanged();
                }
                break;
            case "2"://订单
                mYdLay.setVisibility(View.GONE);
                mDdxxLay.setVisibility(View.VISIBLE);
                mFkxxLay.setVisibility(View.GONE);
                if (mFaPiaoDdxxAdapter == null) {
                    mFaPiaoDdxxAdapter = new FaPiaoDdxxAdapter(this);
                    // The intent type and the ratio entry are passed only when this adapter is
                    // created; later refreshes keep the values given then.
                    mFaPiaoDdxxAdapter.setType(mType);
                    mFaPiaoDdxxAdapter.setFl(mDetailMap.get("ratio") + "");
                    mFaPiaoDdxxAdapter.addAll(dList);
                    mDdxxRecyclerView.setAdapter(mFaPiaoDdxxAdapter);
                    mDdxxRecyclerView.setHasFixedSize(true);
                    mDdxxRecyclerView.setNestedScrollingEnabled(false);
                } else {
                    mFaPiaoDdxxAdapter.clear();
                    mFaPiaoDdxxAdapter.addAll(dList);
                    mFaPiaoDdxxAdapter.notifyDataSetChanged();
                }
                break;
            case "3"://反馈
                mYdLay.setVisibility(View.GONE);
                mDdxxLay.setVisibility(View.GONE);
                mFkxxLay.setVisibility(View.VISIBLE);
                if (mFaPiaoFkxxAdapter == null) {
                    mFaPiaoFkxxAdapter = new FaPiaoFkxxAdapter(this);
                    mFaPiaoFkxxAdapter.addAll(cList);
                    mFjxxRecyclerView.setAdapter(mFaPiaoFkxxAdapter);
                    mFjxxRecyclerView.setHasFixedSize(true);
                    mFjxxRecyclerView.setNestedScrollingEnabled(false);
                } else {
                    mFaPiaoFkxxAdapter.clear();
                    mFaPiaoFkxxAdapter.addAll(cList);
                    mFaPiaoFkxxAdapter.notifyDataSetChanged();
                }
                break;
        }

        // Runs whichever case matched, ending the loading state started in init or reLoadingData.
        mPageView.showContent();
    }


    /**
     * Only the back area is bound to this handler, and clicking it closes the screen.
     */
    @OnClick({R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
        }
    }

    @Override
    public void showProgress() {
        // No dialog appears while getShowView() returns 0; in every other state the base class
        // progress dialog is shown.
        if (mPageView.getShowView() == 0) {
            return;
        }

        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Dispatches on the request path string, so results for any other path are ignored.
        switch (mType) {
            case "invoice/viewdraw-ui":
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    /**
     * Created with the activity object, registered in init and unregistered in onDestroy. Each
     * matching broadcast re-requests the detail, and the reply refills the existing adapters.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Switches the page to its error view, whose reload callback was set to this activity in
        // init, then passes the failure to the base class.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        // Puts the page back into its loading state before sending the same request again.
        mPageView.showLoading();
        detailAction();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in init; skipping this would keep the activity
        // referenced by the system after it is destroyed.
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }
}
