/*
 * Shows a detail record loaded by the id from the launching Intent: the request goes to
 * appcredit/applydetail-ui, and the response fills a long list of text fields plus a four-column
 * grid of attachments. init registers a broadcast receiver, sets up PageView and the grid, then
 * sends the request; loadDataSuccess stores the response and initValueView renders it. The same
 * request repeats from the PageView retry through reLoadingData and whenever the registered
 * broadcast arrives, so the page refreshes while it is open. Tapping an attachment opens a PDF
 * viewer or a picture viewer, depending on the path's format.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.ModifyShowImageAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JpedDetailActivity extends BasicActivity implements ReLoadingData {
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
    @BindView(R.id.qymc_tv)
    TextView mQymcTv;
    @BindView(R.id.tyshxydm_tv)
    TextView mTyshxydmTv;
    @BindView(R.id.fddbrxm_tv)
    TextView mFddbrxmTv;
    @BindView(R.id.sjkzr_tv)
    TextView mSjkzrTv;
    @BindView(R.id.lxdh_tv)
    TextView mLxdhTv;
    @BindView(R.id.clsj_tv)
    TextView mClsjTv;
    @BindView(R.id.jydz_tv)
    TextView mJydzTv;
    @BindView(R.id.zczb_tv)
    TextView mZczbTv;
    @BindView(R.id.zykgrjkgbl_tv)
    TextView mZykgrjkgblTv;
    @BindView(R.id.qyzzc_tv)
    TextView mQyzzcTv;
    @BindView(R.id.gdzc_tv)
    TextView mGdzcTv;
    @BindView(R.id.zfz_tv)
    TextView mZfzTv;
    @BindView(R.id.yhfz_tv)
    TextView mYhfzTv;
    @BindView(R.id.nxsze_tv)
    TextView mNxszeTv;
    @BindView(R.id.synxs_jlr_tv)
    TextView mSynxsJlrTv;
    @BindView(R.id.jsnxs_jlr_tv)
    TextView mJsnxsJlrTv;
    @BindView(R.id.qyygrs_tv)
    TextView mQyygrsTv;
    @BindView(R.id.qyglcrs_tv)
    TextView mQyglcrsTv;
    @BindView(R.id.zycp_tv)
    TextView mZycpTv;
    @BindView(R.id.cptshscys_tv)
    TextView mCptshscysTv;
    @BindView(R.id.cpjszlh_hjqk_tv)
    TextView mCpjszlhHjqkTv;
    @BindView(R.id.qyxyjl_tv)
    TextView mQyxyjlTv;
    @BindView(R.id.qysfygbxzcfjl_tv)
    TextView mQysfygbxzcfjlTv;
    @BindView(R.id.qysfblrgzxhmd_tv)
    TextView mQysfblrgzxhmdTv;
    @BindView(R.id.qysfblrgyzwfsxqyhmd_tv)
    TextView mQysfblrgyzwfsxqyhmdTv;
    @BindView(R.id.xm_tv)
    TextView mXmTv;
    @BindView(R.id.sjhm_tv)
    TextView mSjhmTv;
    @BindView(R.id.sqqfed_tv)
    TextView mSqqfedTv;
    @BindView(R.id.qfzed_tv)
    TextView mQfzedTv;
    @BindView(R.id.kyqfed_tv)
    TextView mKyqfedTv;
    @BindView(R.id.yyqfed_tv)
    TextView mYyqfedTv;
    @BindView(R.id.fjxx_recyclerView)
    RecyclerView mFjxxRecyclerView;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.cq_lay)
    LinearLayout mCqLay;
    /**
     * Rebuilt on every render, so each refresh shows the latest attachment list.
     */
    private ModifyShowImageAdapter mModifyShowImageAdapter;
    /**
     * Starts empty and stays so when the Intent has no extras.
     */
    private String id = "";
    private Map<String, Object> mDetailMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_jped_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        /*广播*/
        IntentFilter mFilter = new IntentFilter();
        // Registered here and unregistered in onDestroy; mBroadcastReceiver is a field
        // initializer, so it is already non-null when this runs, although it is declared last.
        mFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, mFilter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            id = bundle.getString("id");
        }

        mTitleText.setText(R.string.jpedxq);
        mPageView.setContentView(mOrderScroll);
        mPageView.showLoading();
        // The activity itself is the retry callback, so the PageView retry runs reLoadingData.
        mPageView.setReLoadingData(this);

        // Four columns of attachment thumbnails; the adapter is attached only when data arrives,
        // in initValueView.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mFjxxRecyclerView.setLayoutManager(linearLayoutManager);
        detailAction();
    }

    private void detailAction() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HashMap<String, String> headerMap = new HashMap<>();
        // The path doubles as the type matched in loadDataSuccess, so both must change together.
        mRequestPresenterImp.requestPostMapData(headerMap, "appcredit/applydetail-ui", map);
    }

    private void initValueView() {
        // Each section map falls back to an empty map, so the lookups below need no null checks
        // even when the response omits info, billInfo or cq.
        Map<String, Object> infoMap = (Map<String, Object>) mDetailMap.get("info");
        if (infoMap == null) {
            infoMap = new HashMap<>();
        }
        Map<String, Object> jpedMap = (Map<String, Object>) mDetailMap.get("billInfo");
        if (jpedMap == null) {
            jpedMap = new HashMap<>();
        }
        Map<String, Object> cqMap = (Map<String, Object>) mDetailMap.get("cq");
        if (cqMap == null) {
            cqMap = new HashMap<>();
        }
        // The cq block is visible only when cq exists and the string form of its state is exactly
        // 1: state 1 shows it, while state 0 or an empty cq hides it.
        if (cqMap.isEmpty()) {
            mCqLay.setVisibility(View.GONE);
        } else {
            String cqState = cqMap.get("state") + "";
            if (cqState.equals("1")) {
                mCqLay.setVisibility(View.VISIBLE);
            } else {
                mCqLay.setVisibility(View.GONE);
            }
        }
        mQymcTv.setText(infoMap.get("companyName") + "");
        mTyshxydmTv.setText(infoMap.get("companyNo") + "");
        mFddbrxmTv.setText(infoMap.get("custName") + "");

        mSjkzrTv.setText(jpedMap.get("holderName") + "");
        mLxdhTv.setText(jpedMap.get("holderPhone") + "");
        // The founding time passes through with yyyy-MM-dd as both input and output pattern.
        mClsjTv.setText(UtilTools.getStringFromSting2(jpedMap.get("foundingTime") + "", "yyyy-MM-dd", "yyyy-MM-dd"));
        mJydzTv.setText(jpedMap.get("address") + "");
        mZczbTv.setText(jpedMap.get("registeredCapital") + "");
        mZykgrjkgblTv.setText(jpedMap.get("principalHoldingers") + "");
        // These amounts use getNormalMoney, while the quota amounts further down use
        // getRMBNormalMoney.
        mQyzzcTv.setText(UtilTools.getNormalMoney(jpedMap.get("totalAssets") + ""));
        mGdzcTv.setText(UtilTools.getNormalMoney(jpedMap.get("fixedAssets") + ""));
        mZfzTv.setText(UtilTools.getNormalMoney(jpedMap.get("totalLiabilities") + ""));
        mYhfzTv.setText(UtilTools.getNormalMoney(jpedMap.get("bankLiabilities") + ""));
        mNxszeTv.setText(UtilTools.getNormalMoney(jpedMap.get("totalAnnualSales") + ""));
        mSynxsJlrTv.setText(UtilTools.getNormalMoney(jpedMap.get("prevSalesProfit") + ""));
        mJsnxsJlrTv.setText(UtilTools.getNormalMoney(jpedMap.get("threeSalesProfit") + ""));
        mQyygrsTv.setText(jpedMap.get("employeesNum") + "");
        mQyglcrsTv.setText(jpedMap.get("managerNum") + "");
        mZycpTv.setText(jpedMap.get("mainProducts") + "");
        mCptshscysTv.setText(jpedMap.get("productFeatures") + "");
        mCpjszlhHjqkTv.setText(jpedMap.get("technicalMonopoly") + "");
        mQyxyjlTv.setText(jpedMap.get("creditRecord") + "");

        // Each flag shows 是 only when its string form equals 1, and 否 for any other value,
        // including an absent key.
        String xy = jpedMap.get("isPenalize") + "";

        mQysfygbxzcfjlTv.setText(xy.equals("1") ? "是" : "否");
        mQysfblrgzxhmdTv.setText((jpedMap.get("isBlack") + "").equals("1") ? "是" : "否");
        mQysfblrgyzwfsxqyhmdTv.setText((jpedMap.get("isBreakFaith") + "").equals("1") ? "是" : "否");

        mXmTv.setText(jpedMap.get("operatorName") + "");
        mSjhmTv.setText(jpedMap.get("operatorPhone") + "");
        mSqqfedTv.setText(UtilTools.getRMBNormalMoney(jpedMap.get("applyAmount") + ""));
        // The three quota amounts come from cq, not billInfo, and are filled even when the cq
        // block is hidden.
        mQfzedTv.setText(UtilTools.getRMBNormalMoney(cqMap.get("amt") + ""));
        mKyqfedTv.setText(UtilTools.getRMBNormalMoney(cqMap.get("balAmt") + ""));
        mYyqfedTv.setText(UtilTools.getRMBNormalMoney(cqMap.get("useAmt2") + ""));

        List<Map<String, Object>> dataList = (List<Map<String, Object>>) mDetailMap.get("attachList");
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // dataList is reassigned above, so this copy gives the click listener an effectively final
        // list to capture.
        List<Map<String, Object>> attachList = dataList;

        mModifyShowImageAdapter = new ModifyShowImageAdapter(this, attachList);
        mModifyShowImageAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View v, int position, Map<String, Object> map) {
                // The path key is chosen in the order remotepath, attachPath, filefullname; the
                // starting value covers a map with none of the three.
                String remotepath = map.get("attachPath") + "";
                if (map.containsKey("remotepath")) {
                    remotepath = map.get("remotepath") + "";
                } else if (map.containsKey("attachPath")) {
                    remotepath = map.get("attachPath") + "";
                } else if (map.containsKey("filefullname")) {
                    remotepath = map.get("filefullname") + "";
                }

                // The chosen path becomes a full URL, and its format picks the viewer: pdf opens
                // PDFLookActivity with that URL, and anything else opens the picture viewer at the
                // tapped position.
                remotepath = UtilTools.getImageUrl(remotepath);
                String cpg = UtilTools.getPathFormat(remotepath);
                if ("pdf".equals(cpg)) {
                    Intent intent = new Intent(JpedDetailActivity.this, PDFLookActivity.class);
                    intent.putExtra("id", remotepath);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(JpedDetailActivity.this, ShowDetailPictrue.class);
                    intent.putExtra("position", position);
                    // The whole list is passed so the viewer can page between attachments starting
                    // at position; the cast needs the list to be Serializable, as the fallback
                    // ArrayList is.
                    intent.putExtra("DATA", (Serializable) attachList);
                    startActivity(intent);
                    // Zoom animations replace the default transition, for the picture viewer only.
                    overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }
            }
        });
        mFjxxRecyclerView.setAdapter(mModifyShowImageAdapter);
        // Nested scrolling is off so the outer NestedScrollView scrolls the grid along with the
        // form.
        mFjxxRecyclerView.setHasFixedSize(true);
        mFjxxRecyclerView.setNestedScrollingEnabled(false);
        mPageView.showContent();
    }

    @Override
    public void showProgress() {
        // no progress dialog while the page view shows its own state 0
        if (mPageView.getShowView() == 0) {
            return;
        }
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        // Closes the dialog that showProgress may have opened.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appcredit/applydetail-ui":
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // The error state replaces whatever was shown, even content from an earlier load; the
        // inherited handler then processes the failure.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        // A retry returns to the loading state instead of opening a dialog, then repeats the same
        // request.
        mPageView.showLoading();
        detailAction();
    }

    @OnClick({R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; without it the receiver registration would outlive
        // the activity.
        unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with this action refetches the detail for the current id, and the
            // response renders again through loadDataSuccess.
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };
}
