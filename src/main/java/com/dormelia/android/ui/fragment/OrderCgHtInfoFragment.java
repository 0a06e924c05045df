/*
 * Shows the contract part of an order detail: number, name, signing place and contract period.
 * Below these are two four-column grids of attachments, one built from buyAttachList and one from
 * sellAttachList. The detail map comes from a sticky EventBus message or from the fragment's
 * arguments. It is drawn once in init and again when loadDataSuccess receives
 * "order/buyorderdetail". Tapping an attachment opens a PDF viewer for PDF paths and a picture
 * gallery over the whole list otherwise; tapping the contract row opens the contract file.
 * EventBus registration in init is undone in onDestroy.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;
import com.dormelia.android.ui.adapter.ModifyShowImageAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单的购货方/采购方的信息业务处理类
 */

public class OrderCgHtInfoFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.htbh_tv)
    TextView mHtbhTv;
    @BindView(R.id.qddd_tv)
    TextView mQdddTv;
    @BindView(R.id.htmc_tv)
    TextView mHtmcTv;
    @BindView(R.id.htxq_tv)
    TextView mHtxqTv;
    @BindView(R.id.xf_recyclerView)
    RecyclerView mXfRecyclerView;
    @BindView(R.id.gf_recyclerView)
    RecyclerView mGfRecyclerView;

    /**
     * Replaced by each loadDataSuccess or detail event. It starts empty so initValueView can run
     * before any data arrives.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    /**
     * Reassigned in initValueView at the same time as the adapters. The click listeners read these
     * fields, so the gallery receives the list from the latest draw.
     */
    private List<Map<String, Object>> mXfList = new ArrayList<>();
    private List<Map<String, Object>> mGfList = new ArrayList<>();

    /**
     * One adapter per grid: the first serves buyer attachments, the second seller attachments.
     */
    private ModifyShowImageAdapter mModifyFileAdapter;
    private ModifyShowImageAdapter mModifyFileAdapter2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cght_info;
    }

    @Override
    public void init() {
        // Registering before reading the arguments lets a stored sticky event set mDetailMap
        // first; a non-empty bundle then overrides it.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            mDetailMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }

        mPageView.setContentView(mOrderScroll);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        // Four columns per row. Each grid needs its own layout manager, because a RecyclerView's
        // layout manager cannot be attached to two lists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mXfRecyclerView.setLayoutManager(gridLayoutManager);
        mXfRecyclerView.setHasFixedSize(true);
        mXfRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        mGfRecyclerView.setLayoutManager(gridLayoutManager2);
        mGfRecyclerView.setHasFixedSize(true);
        mGfRecyclerView.setNestedScrollingEnabled(false);


        initValueView();
    }


    private void initValueView() {



        // String concatenation means a missing key produces the text "null" here, not a Java null.
        mHtbhTv.setText(UtilTools.getMapValue(mDetailMap.get("contractNo") + "", "暂无"));
        mHtmcTv.setText(UtilTools.getMapValue(mDetailMap.get("contractName") + "", "暂无"));
        mQdddTv.setText(UtilTools.getMapValue(mDetailMap.get("signAddr") + "", "暂无"));



        // Each end of the period is reformatted from a full timestamp to a date, or becomes 暂无
        // when empty. For example, an empty start with a set end shows 暂无~ followed by the end
        // date.
        String starTime = UtilTools.empty(mDetailMap.get("contractStart")) ?
                "暂无" : UtilTools.getStringFromSting2(mDetailMap.get("contractStart") + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String endTime = UtilTools.empty(mDetailMap.get("contractEnd")) ?
                "暂无" : UtilTools.getStringFromSting2(mDetailMap.get("contractEnd") + "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        // The row collapses to a single 暂无 only when both ends are empty.
        if (UtilTools.empty(mDetailMap.get("contractStart")) && UtilTools.empty(mDetailMap.get("contractEnd"))) {
           mHtxqTv.setText("暂无");
        } else {
            mHtxqTv.setText(starTime + "~" + endTime);
        }


        // Both lists are taken straight from the map, so the adapters and the gallery share the
        // same list objects as mDetailMap.
        mXfList = (List<Map<String, Object>>) mDetailMap.get("buyAttachList");
        mGfList = (List<Map<String, Object>>) mDetailMap.get("sellAttachList");


        mModifyFileAdapter = new ModifyShowImageAdapter(getActivity(), mXfList);
        mModifyFileAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, final int position, Map<String, Object> map) {
                // Starts from attachPath. remotepath wins whenever that key is present, whatever
                // its value.
                String realUrl = "" +  map.get("attachPath") ;

                if (map.containsKey("remotepath")){
                    realUrl = "" + map.get("remotepath") ;
                }else if (map.containsKey("attachPath")){
                    realUrl = "" + map.get("attachPath");
                }
                // getImageUrl turns the chosen path into the URL used for both the PDF check and
                // the viewer.
                realUrl = UtilTools.getImageUrl(realUrl);

                String formatURL = UtilTools.getPathFormat(realUrl);
                // A PDF opens in the PDF viewer and any other file opens in the picture gallery
                // at the tapped position.
                if ("pdf".equals(formatURL)) {
                    Intent mIntent = new Intent(getActivity(), PDFLookActivity.class);
                    mIntent.putExtra("id", realUrl);
                    startActivity(mIntent);
                } else {
                    //跳转到详情
                    Intent intent = new Intent(getActivity(), ShowDetailPictrue.class);
                    // The gallery receives the whole buyer list and the tapped index, so it can
                    // page through every attachment, including PDFs.
                    intent.putExtra("position", position);
                    intent.putExtra("DATA", (Serializable) mXfList);
                    startActivity(intent);
                    // Replaces the default activity transition with the zoom animations. It must
                    // come after startActivity to take effect.
                    getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                }

            }
        });
        mXfRecyclerView.setAdapter(mModifyFileAdapter);

        // The seller grid mirrors the buyer grid but passes mGfList to the gallery.
        mModifyFileAdapter2 = new ModifyShowImageAdapter(getActivity(), mGfList);
        mModifyFileAdapter2.setOnMyItemClickListener(new OnMyItemClickListener() {
            // Seller-side attachments are checked for PDF in the same way as buyer-side ones.
            @Override
            public void onMyItemClickListener(View view, final int position, Map<String, Object> map) {
                String realUrl = "" + map.get("attachPath");
                if (map.containsKey("remotepath")) {
                    realUrl = "" + map.get("remotepath");
                }
                realUrl = UtilTools.getImageUrl(realUrl);
                if ("pdf".equals(UtilTools.getPathFormat(realUrl))) {
                    Intent mIntent = new Intent(getActivity(), PDFLookActivity.class);
                    mIntent.putExtra("id", realUrl);
                    startActivity(mIntent);
                    // Returning here stops the gallery from opening as well as the PDF viewer.
                    return;
                }

                //跳转到详情
                Intent intent = new Intent(getActivity(), ShowDetailPictrue.class);
                intent.putExtra("position", position);
                intent.putExtra("DATA", (Serializable) mGfList);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }
        });
        mGfRecyclerView.setAdapter(mModifyFileAdapter2);

        // Content is shown even when both attachment lists are empty; this screen has no empty
        // state.
        mPageView.showContent();
    }


    @Override
    public void showProgress() {
        // 0: the page view is already showing its loading state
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
    public void loadDataSuccess(Map<String, Object> tData, String type) {
        // Only the buy-order detail type redraws; other types are ignored.
        switch (type) {
            case "order/buyorderdetail":
                mDetailMap = tData;
                initValueView();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String type) {
        // Showing the error view first keeps the page from staying in its loading state.
        mPageView.showNetworkError();
        dealFailInfo(tData, type);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
    }


    @OnClick(R.id.htxx_lay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.htxx_lay:
                // The contract path is used exactly as stored in the map, without going through
                // getImageUrl. Any path whose format comes back non-empty goes to the PDF viewer;
                // otherwise a toast is shown.
                String formatPath = mDetailMap.get("contractFilePath") + "";
                if (!UtilTools.empty(UtilTools.getPathFormat(formatPath))) {
                    Intent intent = new Intent(getActivity(), PDFLookActivity.class);
                    intent.putExtra("id", formatPath);
                    startActivity(intent);
                } else {
                    TipsToast.showToastMsg("暂时无法查看合同");
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sticky, so a message posted before registration is still delivered on the UI thread. The
     * five detail types replace mDetailMap without redrawing until initValueView runs again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent messageEvent) {
        int type = messageEvent.getType();
        switch (type) {
            case MbsConstans.MSGTYPE.CG_ORDER_DETAIL:
            case MbsConstans.MSGTYPE.XS_ORDER_DETAIL:
            case MbsConstans.MSGTYPE.CGJS_DETAIL:
            case MbsConstans.MSGTYPE.XSJS_DETAIL:
            case MbsConstans.MSGTYPE.XSHK_DETAIL:
                mDetailMap = messageEvent.getMessage();
                break;
        }
    }
}
