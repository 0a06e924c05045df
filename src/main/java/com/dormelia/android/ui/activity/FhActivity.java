/*
 * Runs the shipping screen for one order. It loads the order's delivery details, fills the
 * consignee fields and a goods list, and lets the user attach one insurance image and add vehicles
 * and storage dates per goods row. It then posts everything as a deliver request. init registers
 * the vehicle receiver, reads orderNo, sets up both lists and calls detailAction; the detail
 * response lands in loadDataSuccess, which stores mDetailMap and calls initValueView to build the
 * adapter. The receiver, the date dialog callback and submitData all share the adapter's row maps
 * through their "local_" keys; upload responses are counted in mFileNum against selectList.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.DateSelectDialog2;
import com.dormelia.android.ui.adapter.FhAdapter;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideEngine;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:发货
 */
public class FhActivity extends BasicActivity implements ReLoadingData, RequestView, SelectBackListener {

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
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.ddbh_tv)
    TextView mDdbhTv;
    @BindView(R.id.shdw_tv)
    TextView mShdwTv;
    @BindView(R.id.shdz_edit)
    EditText mShdzEdit;
    @BindView(R.id.shr_edit)
    EditText mShrEdit;
    @BindView(R.id.lxdh_edit)
    EditText mLxdhEdit;
    @BindView(R.id.wlgs_edit)
    EditText mWlgsEdit;
    @BindView(R.id.wldh_edit)
    EditText mWldhEdit;
    @BindView(R.id.file_recycler_view)
    RecyclerView mFileRecyclerView;
    @BindView(R.id.bxdh_edit)
    EditText mBxdhEdit;
    @BindView(R.id.bxgs_edit)
    EditText mBxgsEdit;
    @BindView(R.id.bdje_edit)
    EditText mBdjeEdit;
    @BindView(R.id.goods_recycler_view)
    RecyclerView mGoodsRecyclerView;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.content_lay)
    RelativeLayout mContentLay;
    @BindView(R.id.fh_tv)
    TextView mFhTv;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;
    /**
     * Created once, on the first detail response, and reused when the detail is reloaded. Its row
     * maps are the shared state that the receiver, the date callback and submitData read and
     * write.
     */
    private FhAdapter mFhAdapter;
    // 1.请求参数
    private String orderNo = "";
    // 发货信息
    private Map<String, Object> mDetailMap;
    // pic
    private List<LocalMedia> mUploadList = new ArrayList<>();
    /**
     * Holds one map per successful upload, keyed remotepath. submitData sends only the first
     * entry's path, and a delete in the grid removes the entry at the clicked index.
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();
    /**
     * Built in initRecyclerView and given mUploadList, so new thumbnails appear after an upload
     * succeeds and the adapter is notified.
     */
    private GridImageAdapter mGridImageAdapter;
    /**
     * Receives a vehicle sent back for one goods row. The extras carry the vehicle map under DATA
     * and the row index under position, and the vehicle is appended to that row's
     * local_waybillCars list.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            // Acts only on the add-vehicle action with non-empty extras. getInt returns 0 when
            // position is absent, so a missing index targets the first row.
            if (action.equals("com.rongyi.tiADDCLXX") && bundle != null && !bundle.isEmpty()) {
                Map<String, Object> map = (Map<String, Object>) bundle.getSerializable("DATA");
                int position = bundle.getInt("position");
                // Drops the vehicle when the map is missing, the list is not loaded yet, or the
                // index is out of range; for example, position 2 with two rows is ignored.
                if (map == null || mFhAdapter == null || mFhAdapter.getDataList() == null
                        || position < 0 || position >= mFhAdapter.getDataList().size()) {
                    return;
                }
                Map<String, Object> mMap = (Map<String, Object>) mFhAdapter.getDataList().get(position);
                if (mMap.containsKey("local_waybillCars")) {
                    List<Map<String, Object>> mLocal_waybillCarsList = (List<Map<String, Object>>) mMap.get("local_waybillCars");
                    if (mLocal_waybillCarsList == null) {
                        mLocal_waybillCarsList = new ArrayList<>();
                    }
                    mLocal_waybillCarsList.add(map);
                } else {
                    // First vehicle for this row: a new list is stored in the row map, and
                    // submitData later gathers it into waybillCar.
                    List<Map<String, Object>> mLocal_waybillCarsList = new ArrayList<Map<String, Object>>();
                    mLocal_waybillCarsList.add(map);
                    mMap.put("local_waybillCars", mLocal_waybillCarsList);
                }
                // Redraws every row so the target row shows its new vehicle.
                mFhAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 布局
     */
    @Override
    public int getContentView() {
        return R.layout.activity_fh;
    }

    /**
     * The page view is put into loading before detailAction runs, so the detail response can
     * switch it to content or to the network error view.
     */
    @Override
    public void init() {
        // 解决沉浸式状态栏的问题
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(FhActivity.this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // 添加车辆信息的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiADDCLXX");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The registration is
        // undone in onDestroy.
        registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        // 1.获取参数
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && !mBundle.isEmpty()) {
            // If the intent has no extras, orderNo stays the empty string from its field
            // initializer.
            orderNo = mBundle.getString("orderNo");
        }
        mTitleText.setText(R.string.fh);
        UtilTools.setMoneyEdit(mBdjeEdit, 0.0);
        //
        mPageView.setContentView(mContentLay);
        // showProgress reads this page view's state and skips the dialog while getShowView()
        // returns 0.
        mPageView.showLoading();
        // The page view's retry action calls reLoadingData.
        mPageView.setReLoadingData(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FhActivity.this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);// 设置 recyclerview 布局方式为竖向
        mGoodsRecyclerView.setLayoutManager(mLayoutManager);
        //
        initRecyclerView();
        // 请求网络
        detailAction();
    }

    /**
     * 详情
     */
    private void detailAction() {
        // The order number goes in the request body, and an empty map is passed as the first
        // argument. The reply returns under the key "appsellorder/deliver-ui" to loadDataSuccess
        // or loadDataError.
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderNo", orderNo);
        // 请求网络
        HashMap<String, String> mPostMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(mPostMap, "appsellorder/deliver-ui", map);
    }

    //
    private void submitData() {
        // Builds three lists: waybillCar gathers every row's vehicles, while goodList and
        // applyList get one entry per goods row. mFhTv is re-enabled before each early return,
        // because onViewClicked disabled it before calling here.
        List<Map<String, Object>> waybillCarsList = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> glods = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> applyList = new ArrayList<Map<String, Object>>();
        //
        if (UtilTools.isEmpty(mWlgsEdit, "物流公司")) {
            mFhTv.setEnabled(true);
            return;
        }
        //
        for (Map<String, Object> mMap : mFhAdapter.getDataList()) {
            // waybillCars
            List<Map<String, Object>> mWaybillCarsList = (List<Map<String, Object>>) mMap.get("local_waybillCars");
            // Rows without vehicles add nothing; for example, rows holding 2 and 0 vehicles give a
            // waybillCar list of 2.
            if (mWaybillCarsList != null && !mWaybillCarsList.isEmpty()) {
                waybillCarsList.addAll(mWaybillCarsList);
            }
            // 发货
            UtilTools.getDoubleFromStr(mMap.get("local_num") + "");
            Map<String, Object> mPostMap = new HashMap<String, Object>();
            // Values are turned into text with + "", so a missing key is sent as the text "null"
            // rather than being left out.
            mPostMap.put("publishId", mMap.get("publishId") + "");
            mPostMap.put("goodsNo", mMap.get("goodsNo") + "");
            mPostMap.put("goodsName", mMap.get("goodsName") + "");
            mPostMap.put("unitAmount", mMap.get("unitAmount") + "");
            mPostMap.put("unit", mMap.get("unit") + "");
            // The quantity to deliver comes from the row-local key local_num, not from the order
            // detail.
            mPostMap.put("deliverNum", mMap.get("local_num") + "");
            glods.add(mPostMap);
            //
            String mIsExeDepository = mMap.get("local_zxccrw") + "";
            Map<String, Object> mApplyMap = new HashMap<String, Object>();
            mApplyMap.put("isExeDepository", mIsExeDepository);
            // Only rows whose local_zxccrw is "1" need a storage date. The check reads the
            // TextView stored in the row under local_mJhrkrqTv, and one empty date aborts the
            // whole submit, even after earlier rows passed.
            if (mIsExeDepository.equals("1")) {
                if (UtilTools.isEmpty((TextView) mMap.get("local_mJhrkrqTv"), "计划入库日期")) {
                    mFhTv.setEnabled(true);
                    return;
                }
                // local_rkrq is written by onSelectBackListener in yyyy-MM-dd form.
                mApplyMap.put("applyTime", mMap.get("local_rkrq") + "");
                mApplyMap.put("remark", mMap.get("local_memo") + "");
            }
            // publishId is added for every row whether or not storage applies, so applyList always
            // matches the row count.
            mApplyMap.put("publishId", mMap.get("publishId") + "");
            applyList.add(mApplyMap);
        }
        //
        String mPath = "";
        if (mUploadResultList != null && !mUploadResultList.isEmpty()) {
            // Only the first uploaded image's remote path is sent; with no upload the path is the
            // empty string.
            mPath = mUploadResultList.get(0).get("remotepath") + "";
        }
        //
        Map<String, Object> mPostMap = new HashMap<String, Object>();
        mPostMap.put("orderNo", orderNo);
        mPostMap.put("consigneeAddress", mShdzEdit.getText() + "");
        mPostMap.put("consigneeName", mShrEdit.getText() + "");
        mPostMap.put("consigneeMobile", mLxdhEdit.getText() + "");
        //
        mPostMap.put("logisticsCompany", mWlgsEdit.getText() + "");
        mPostMap.put("logisticsNo", mWldhEdit.getText() + "");
        mPostMap.put("logisticsInsurancePath", mPath + "");
        //
        mPostMap.put("insuranceNo", mBxdhEdit.getText() + "");
        mPostMap.put("insuranceCompany", mBxgsEdit.getText() + "");
        mPostMap.put("insuranceAmount", mBdjeEdit.getText() + "");
        // The nested lists are turned into JSON strings, so every value in the body map is text.
        mPostMap.put("waybillCar", JSONUtil.objectToJson(waybillCarsList));
        mPostMap.put("goodList", JSONUtil.objectToJson(glods));
        mPostMap.put("applyList", JSONUtil.objectToJson(applyList));
        LogUtil.i("", mPostMap);
        HashMap<String, String> mMap = new HashMap<String, String>();
        // On success loadDataSuccess shows a toast, broadcasts and finishes; on failure
        // loadDataError re-enables the ship button.
        mRequestPresenterImp.requestPostMapData2(mMap, "appsellorder/deliver", mPostMap);
    }

    /**
     * 初始化
     */
    private void initValueView() {
        // Needs mDetailMap to be set; it is called only from the detail case of loadDataSuccess.
        mDdbhTv.setText(mDetailMap.get("orderNo") + "");
        mShdwTv.setText(mDetailMap.get("buyCompanyName") + "");
        mShrEdit.setText(UtilTools.getMapValue("" + mDetailMap.get("conName"), ""));
        mLxdhEdit.setText(UtilTools.getMapValue("" + mDetailMap.get("conMobile"), ""));
        // Joins four address parts in the order provname, cityname, reginame, conAddress, with
        // each missing part read as "".
        mShdzEdit.setText(UtilTools.getMapValue(mDetailMap.get("provname"), "") + UtilTools.getMapValue(mDetailMap.get("cityname"), "") + UtilTools.getMapValue(mDetailMap.get("reginame"), "")
                + UtilTools.getMapValue(mDetailMap.get("conAddress"), ""));
        // 采购数量
        Map<String, Object> mNodesInfoMap = new HashMap<>();
        mNodesInfoMap.put("goodsNo", mDetailMap.get("goodsNo") + "");
        mNodesInfoMap.put("goodsName", mDetailMap.get("goodsName") + "");
        mNodesInfoMap.put("goodsVersion", mDetailMap.get("goodsVersion") + "");
        mNodesInfoMap.put("factory", mDetailMap.get("factory") + "");
        mNodesInfoMap.put("gdcityname", mDetailMap.get("gdcityname") + "");
        String mpaymentType = mDetailMap.get("paymentType") + "";
        String mPayNum = "";
        // 付款类型为0时取已付数量减已发货数量，否则取待发货数量
        if (mpaymentType.equals("0")) {
            // When paymentType is "0", the quantity is payNum minus deliverNum; for example, 10
            // and 4 give 6. Any other type takes undeliverNum as it is.
            mPayNum = UtilTools.getStrFromDouble(UtilTools.sub(UtilTools.getDoubleFromStr(mDetailMap.get("payNum") + ""),
                    UtilTools.getDoubleFromStr(mDetailMap.get("deliverNum") + "")));
        } else {
            mPayNum = mDetailMap.get("undeliverNum") + "";
        }
        // The quantity is formatted by doubleStrfromString with the argument 3 before it is stored
        // as buyNum.
        mNodesInfoMap.put("buyNum", UtilTools.doubleStrfromString(mPayNum, 3));
        mNodesInfoMap.put("unit", mDetailMap.get("unit") + "");
        mNodesInfoMap.put("unitAmount", mDetailMap.get("unitAmount") + "");
        mNodesInfoMap.put("deliverAmount", mDetailMap.get("deliverAmount") + "");
        mNodesInfoMap.put("deliverNum", mDetailMap.get("deliverNum") + "");
        mNodesInfoMap.put("undeliverNum", mDetailMap.get("undeliverNum") + "");
        //
        List<Map<String, Object>> goodsList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
        // First load builds and wires the adapter. Later loads, such as a retry, take the else
        // branch and only swap the list.
        if (mFhAdapter == null) {
            mFhAdapter = new FhAdapter(FhActivity.this);
            // The adapter is given the whole detail map.
            mFhAdapter.setNodesInfoMap(mDetailMap);
            mFhAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    // Row clicks are dispatched by the id of the view that was tapped.
                    switch (view.getId()) {
                        case R.id.xl_recycler_view:
                            mFhAdapter.notifyDataSetChanged();
                            break;
                        case R.id.jhrkrq_lay:
                            // Remembers the row map so onSelectBackListener writes the chosen date
                            // into that row. The code 80 passed to the dialog is the case handled
                            // there, and today's date is passed in yyyy-MM-dd form.
                            mCurrentOpMap = map;
                            mDateSelectDialog2 = new DateSelectDialog2(FhActivity.this, true, "选择日期", 80, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                            mDateSelectDialog2.setSelectBackListener(FhActivity.this);
                            mDateSelectDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
                            break;
                        case R.id.tjcl_but:
                            // The row map is posted as a sticky EventBus event so AddClxxActivity
                            // can still read it after it starts. The position extra comes back in
                            // the vehicle broadcast so the receiver can find the row.
                            MessageEvent mMessageEvent = new MessageEvent();
                            mMessageEvent.setType(MbsConstans.MSGTYPE.ADD_CLXX);
                            mMessageEvent.setMessage(map);
                            EventBus.getDefault().postSticky(mMessageEvent);
                            //
                            Intent mIntent = new Intent(FhActivity.this, AddClxxActivity.class);
                            mIntent.putExtra("position", position);
                            startActivity(mIntent);
                            break;
                    }
                }
            });
            mFhAdapter.setDataList(goodsList);
            mGoodsRecyclerView.setAdapter(mFhAdapter);
            //
            mGoodsRecyclerView.setHasFixedSize(true);
            // Nested scrolling is off so the goods list scrolls with the outer NestedScrollView.
            mGoodsRecyclerView.setNestedScrollingEnabled(false);
        } else {
            // Clears the old rows before setting the new list, so a reload replaces the rows
            // instead of adding to them.
            mFhAdapter.clear();
            mFhAdapter.setDataList(goodsList);
            mFhAdapter.notifyDataSetChanged();
        }
        // Content is shown only after the list is filled.
        mPageView.showContent();
    }

    @Override
    public void showProgress() {
        // No progress dialog is shown while getShowView() is 0, so the page view's own loading
        // state is not doubled.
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
    public void loadDataSuccess(Map<String, Object> map, String code) {
        // code is the request key given when the request was made, so each case matches one kind
        // of request.
        switch (code) {
            case "appsellorder/deliver-ui":// 详情
                mDetailMap = map;
                initValueView();
                break;
            case "appsellorder/deliver":// 发货
                showToastMsg("发货成功");
                Intent intent = new Intent();
                // Announces the finished shipment with a broadcast before closing the screen.
                intent.setAction("com.rongyi.tiFH");
                sendBroadcast(intent);
                finish();
                break;
            case "appupload": {//上传图片
                // Each upload response raises mFileNum, whether it succeeds here or fails in
                // loadDataError. A success also records the local file for the grid and the remote
                // path for submitData.
                mFileNum++;
                mUploadList.add((LocalMedia) map.get("file"));
                Map<String, Object> mMap = new HashMap<String, Object>();
                mMap.put("remotepath", map.get("remotepath") + "");
                mUploadResultList.add(mMap);
                //
                mGridImageAdapter.notifyDataSetChanged();
                // The dialog closes once responses match the selection; for example, with one
                // image selected, the first response makes mFileNum 1 and closes it.
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
            }
            break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String code) {
        // Every error re-enables the ship button, including errors from detail loads and uploads.
        mFhTv.setEnabled(true);
        switch (code) {
            case "appupload":
                // A failed upload is still counted, so the progress dialog can close, but nothing
                // is added to either list.
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
            case "appsellorder/deliver-ui":
                // A detail failure shows the page view's network error, whose retry calls
                // reLoadingData.
                mPageView.showNetworkError();
                break;
        }
        // dealFailInfo runs for every error code after the case-specific handling.
        dealFailInfo(map, code);
    }

    @Override
    public void reLoadingData() {
        // Shows loading again and re-requests the detail; initValueView then reuses the adapter it
        // already has.
        mPageView.showLoading();
        detailAction();
    }

    @OnClick({R.id.left_back_lay, R.id.fh_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.fh_tv:
                // Disabled before submitting so a second tap cannot send twice. It is re-enabled
                // on a failed check or an error, and on success the activity finishes.
                mFhTv.setEnabled(false);
                submitData();
                break;
            case R.id.scfj_tv:
                List<Map<String, Object>> mImgUrlList = new ArrayList<Map<String, Object>>();
                Map<String, Object> mImgUrlMap = new HashMap<String, Object>();
                mImgUrlMap.put("remotepath", mDetailMap.get("logisticsInsurancePath") + "");
                mImgUrlList.add(mImgUrlMap);
                Intent mIntent = new Intent(FhActivity.this, ShowDetailPictrue.class);
                mIntent.putExtra("DATA", (Serializable) mImgUrlList);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 图片选择
     */
    private void initRecyclerView() {
        // Previews the tapped item by its index in mUploadList. Per the branches below, mime type
        // 2 opens a video, 3 opens audio, and anything else opens the image preview.
        GridImageAdapter.OnItemClickListener mOnItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String code) {
                // Taps on an empty list are ignored, so get(position) is not called on it.
                if (mUploadList.size() > 0) {
                    LocalMedia media = mUploadList.get(position);
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (pictureType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(FhActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(FhActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(FhActivity.this)
                                    // 主题样式
                                    .themeStyle(R.style.picture_default_style)
                                    // 设置竖屏
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    // 是否下载保存
                                    .isNotPreviewDownload(true)
                                    // 图片加载引擎
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, mUploadList);
                            LogUtil.i("查看预览图-----------------------------", mUploadList.size() + "" + mUploadList);
                            break;
                    }
                }
            }
        };
        //
        GridImageAdapter.onAddPicClickListener mOnAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String mContentId) {
                selectPic();
            }

            @Override
            public void onDeleClick(int position, String mContentId) {
                // Drops the uploaded remote path at the clicked index and redraws the grid.
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();
            }
        };
        //
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mFileRecyclerView.setLayoutManager(manager);
        mFileRecyclerView.setHasFixedSize(true);
        mFileRecyclerView.setNestedScrollingEnabled(false);
        mGridImageAdapter = new GridImageAdapter(this, mOnAddPicClickListener, "001");
        //
        mGridImageAdapter.setSelectMax(1);
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(mOnItemClickListener);
        mFileRecyclerView.setAdapter(mGridImageAdapter);
    }

    /**
     * Holds the last picker result. It is handed back to the picker as the preselected media, and
     * its size is the number of upload responses to wait for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Counts upload responses, successes and failures, since the last selection.
     */
    private int mFileNum = 0;
    /**
     * Used as the picker's request code and as the upload "index"; nothing in this class changes
     * it from 0.
     */
    private int mCurrentPosition = 0;


    /**
     * The compress directory is created first because compressSavePath writes the compressed
     * images there.
     */
    private void selectPic() {
        // 确保压缩图片的存储目录存在
        File mImagePath = new File(MbsConstans.UPLOAD_PATH);
        if (!mImagePath.exists()) {
            mImagePath.mkdirs();
        }
        PictureWindowAnimationStyle mPictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        PictureSelector.create(FhActivity.this)
                // 打开相册，只选图片
                .openGallery(PictureMimeType.ofImage())
                // 图片加载引擎
                .loadImageEngine(GlideEngine.createGlideEngine())
                // 设置微信样式
                .isWeChatStyle(false)
                // 设置是否调用用户自定义相机 兼容性问题请谨慎使用
                .isUseCustomCamera(false)
                // 动画效果
                .setPictureWindowAnimationStyle(mPictureWindowAnimationStyle)
                // 图片和视频是否可以同选
                .isWithVideoImage(true)
                // 最大选择张数
                .maxSelectNum(1)
                // 最小选择
                .minSelectNum(0)
                // 每行显示几个图片
                .imageSpanCount(4)
                // 未选择时是否可返回
                .isReturnEmpty(true)
                // 设置竖屏
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                // 设置原图 会自动去除压缩 注意特殊机型无法通过radio控制
                .isOriginalImageControl(true)
                // 单选或多选
                .selectionMode(PictureConfig.MULTIPLE)
                // 是否可预览图片
                .previewImage(true)
                // 是否可预览视频
                .previewVideo(true)
                // 是否可播放音频
                .enablePreviewAudio(true)
                //是否可拍照
                .isCamera(true)
                // 图片列表点击缩放效果
                .isZoomAnim(true)
                // 是否裁剪
                .enableCrop(false)
                // 设置是否压缩
                .compress(true)
                // 压缩质量 可减小图片原始大小，
                .compressQuality(80)
                //是否同步/异步多线程压缩功能，同步需要解决进度条显示的问题
                .synOrAsy(true)
                // 裁剪比例
                .withAspectRatio(0, 0)
                // 是否隐藏裁剪界面上面UI部分
                .hideBottomControls(false)
                // 是否显示gif
                .isGif(false)
                // 默认裁剪 还是自由裁剪
                .freeStyleCropEnabled(true)
                // 是否圆裁剪
                .circleDimmedLayer(true)
                //压缩图片保存地址
                .compressSavePath(MbsConstans.UPLOAD_PATH)
                // 是否显示裁剪框
                .showCropFrame(false)
                // 是否显示裁剪网格
                .showCropGrid(false)
                // 已选中的图片
                .selectionMedia(selectList)
                //裁剪压缩质量
                .cutOutQuality(90)
                //最小压缩大小
                .minimumCompressSize(100)
                .forResult(mCurrentPosition);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the request code used in selectPic is handled.
        if (resultCode == RESULT_OK && requestCode == mCurrentPosition) {
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            selectList = PictureSelector.obtainMultipleResult(data);
            // The counter is reset before uploads start. The dialog opens only for a non-empty
            // selection, because with nothing to upload no response would arrive to close it.
            mFileNum = 0;
            if (!selectList.isEmpty()) {
                showProgressDialog("正在上传，请稍后...");
            }
            for (int j = 0; j < selectList.size(); j++) {
                // Each file is uploaded on its own with type "100", and responses are counted as
                // they return.
                uploadFile(selectList.get(j), "100");
                LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
            }
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(LocalMedia mLocalMedia, String mType) {
        // This extra map is passed with the request. loadDataSuccess reads the LocalMedia back
        // under "file", so that key must stay the same.
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("file", mLocalMedia);
        mMap.put("index", mCurrentPosition);
        mMap.put("code", mType);
        mLocalMedia.getPath();
        Map<String, String> map = new HashMap<String, String>();
        // 优先上传压缩后的图片
        if (UtilTools.empty(mLocalMedia.getCompressPath())) {
            map.put("file", mLocalMedia.getRealPath());
        } else {
            map.put("file", mLocalMedia.getCompressPath());
        }
        HashMap<String, String> mOneMap = new HashMap<String, String>();
        mRequestPresenterImp.requestOneFile(mOneMap, "appupload", map, mMap);
    }

    private Map<String, Object> mCurrentOpMap;
    private DateSelectDialog2 mDateSelectDialog2;

    @Override
    public void onSelectBackListener(Map<String, Object> map, int pos) {
        switch (pos) {
            case 80://入库日期
                String mRkrq = UtilTools.getStringFromSting2(map.get("date") + "", "yyyyMMdd", "yyyy-MM-dd");
                // mCurrentOpMap must already be set by the date-row click; the date goes into that
                // row, and submitData later sends it as applyTime.
                mCurrentOpMap.put("local_rkrq", mRkrq);
                mFhAdapter.notifyDataSetChanged();
                break;
        }
    }

}
