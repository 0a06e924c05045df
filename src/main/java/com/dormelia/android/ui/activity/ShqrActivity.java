/*
 * Shows one waybill's receipt-confirmation screen and submits the confirmation. The user fills in
 * receiving and warehouse-entry details for each goods row and attaches one receipt proof image.
 * init loads the detail through detailAction, and loadDataSuccess dispatches each response by its
 * request path: the detail fills the views through initValueView, each upload adds to mUploadList
 * and mUploadResultList, and a successful submit broadcasts and closes the screen. Row edits live
 * in the adapter's row maps: an item click stores its row in mCurrentOpMap and opens a dialog, and
 * onSelectBackListener writes the choice back under local_ keys that submitData later reads. The
 * confirm button is disabled on click and enabled again on each validation failure and on any
 * request error.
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
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.DateSelectDialog2;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.ui.adapter.ShqrAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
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

/**
  *@描述:确认收货
 */

public class ShqrActivity extends BasicActivity implements ReLoadingData, RequestView, SelectBackListener {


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
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.content_lay)
    RelativeLayout mContentLay;
    /**
     * Switches between loading, network-error and content states around mContentLay, and has this
     * activity registered as its reload listener.
     */
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * The confirm button guards against double submits: it is disabled on click and only enabled
     * again by a failed check or a failed request, because success finishes the activity.
     */
    @BindView(R.id.qrsh_tv)
    TextView mQrshTv;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;
    /**
     * Waybill number from the launching intent, sent with both the detail request and the submit.
     * It stays empty when there are no extras, but Bundle.getString yields null if the bundle
     * lacks the key.
     */
    private String wayBillNo = "";
    //RecyclerView相关
    private ShqrAdapter mShqrAdapter;
    @BindView(R.id.goods_recycler_view)
    RecyclerView mGoodsRecyclerView;

    @BindView(R.id.ydbh_tv)
    TextView mYdbhTv;
    @BindView(R.id.ssdd_tv)
    TextView mSsddTv;
    @BindView(R.id.shdw_tv)
    TextView mShdwTv;
    @BindView(R.id.shr_tv)
    TextView mShrTv;
    @BindView(R.id.lxdh_tv)
    TextView mLxdhTv;
    @BindView(R.id.shdz_tv)
    TextView mShdzTv;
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
    /**
     * Labelled in initValueView and clickable to open the logistics insurance document image.
     */
    @BindView(R.id.scfj_tv)
    TextView mScfjTv;
    /**
     * Last detail response, read by initValueView and by the insurance-document click, so both
     * rely on the detail having loaded.
     */
    private Map<String, Object> mDetailMap;


    //文件上传
    @BindView(R.id.file_recycler_view)
    RecyclerView mFileRecyclerView;
    /**
     * 图片上传控件
     */
    private GridImageAdapter mGridImageAdapter;
    /**
     * 已上传成功的文件集合
     */
    private List<LocalMedia> mUploadList = new ArrayList<LocalMedia>();
    /**
     * 上传文件返回的结果
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();
    /**
     * 上传文件清单
     */
    private List<Map<String, Object>> mAttachList = new ArrayList<>();

    //广播接收
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Reloads the detail whenever the order-list update action arrives; the receiver is
            // registered in init and unregistered in onDestroy.
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }

        }
    };
    /**
     * Date picker for the planned entry date, reported back with tag 80.
     */
    private DateSelectDialog2 mDateSelectDialog2;
    /**
     * Recreated on each selection click; tag 100 picks the entry mode and tag 101 an existing
     * product.
     */
    private MySelectDialog mMySelectDialog;
    /**
     * Row map of the goods item last clicked; onSelectBackListener writes dialog results into it,
     * so it must be set before any dialog returns.
     */
    private Map<String, Object> mCurrentOpMap;

    /**
     * The receiver and wayBillNo are set up before detailAction runs, and both lists get their
     * layout managers before any response can attach a goods adapter.
     */
    @Override
    public void init() {

        //设置状态栏颜色
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        //广播注册
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, myIntentFilter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            wayBillNo = bundle.getString("wayBillNo");
        }

        //设置标题与titlebar
        mTitleText.setText(R.string.shouhuo);

        //页面加载状态显示
        mPageView.setContentView(mContentLay);
        // The loading state stays until initValueView calls showContent or the detail request
        // fails.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        //默认的垂直布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);//设置为垂直布局，这也是默认的
        mGoodsRecyclerView.setLayoutManager(mLayoutManager);

        initRecyclerView();

        detailAction();
    }

    /**
     * 请求详情
     */
    private void detailAction() {
        // The request path doubles as the response type: loadDataSuccess and loadDataError switch
        // on this same string. The token map is passed empty.
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("wayBillNo", wayBillNo);
        HashMap<String, String> tokens = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(tokens, "appbuyorder/recvconfirm-ui", postParams);
    }

    /**
     * 校验提交
     */
    private void submitData() {

        // Builds two lists with one entry per adapter row in the same order: goodList with
        // received quantities, and applyList with that row's warehouse-entry request.
        List<Map> goodList = new ArrayList<>();
        List<Map<String, Object>> applyList = new ArrayList<>();

        List<Map<String, Object>> dataList = mShqrAdapter.getDataList();
        for (Map<String, Object> map : dataList) {

            // Every row needs a non-zero local_num, and the first zero aborts the whole submit.
            // For example, rows with quantities 3 and 0 send nothing.
            double local_num = UtilTools.getDoubleFromStr("" + map.get("local_num"));
            if (local_num == 0) {
                //校验不通过 恢复点击事件 弹出消息
                mQrshTv.setEnabled(true);
                showToastMsg("发货数量不能为 0 ");
                return;
            }

            //货物清单
            Map<String, Object> goods = new HashMap<>();
            // Values are stringified with "" +, so a missing key is sent as the text null.
            goods.put("publishId", "" + map.get("publishId"));
            goods.put("id", "" + map.get("id"));
            goods.put("receiveNum", "" + map.get("local_num"));
            goodList.add(goods);
            //入库申请清单
            String local_zxccrw = "" + map.get("local_zxccrw");

            // isExeDepository is always sent; the other fields are added only when the row's flag
            // is the string 1.
            Map<String, Object> temp = new HashMap<>();
            temp.put("isExeDepository", local_zxccrw);
            if (local_zxccrw.equals("1")) {

                String local_rkfs = "" + map.get("local_rkfs");
                String local_goodsNo = "" + map.get("local_goodsNo");
                String local_rkrq = "" + map.get("local_rkrq");
                String local_memo = "" + map.get("local_memo");

                // The adapter keeps the row's text views in the map under these keys, and these
                // checks read the visible text rather than the local_ values. Each failed check
                // returns early with the button re-enabled.
                TextView mXzrkfsTv = (TextView) map.get("local_mXzrkfsTv");
                TextView mXzyyspTv = (TextView) map.get("local_mXzyyspTv");
                TextView mJhrkrqTv = (TextView) map.get("local_mJhrkrqTv");
                if (UtilTools.isEmpty(mXzrkfsTv, "执行入库方式")) {
                    mQrshTv.setEnabled(true);
                    return;
                }
                // The existing-product choice is required only when the entry mode is 1, matching
                // goodsNo being sent only in that case.
                if (local_rkfs.equals("1") && UtilTools.isEmpty(mXzyyspTv, "选择已有商品")) {
                    mQrshTv.setEnabled(true);
                    return;
                }
                if (UtilTools.isEmpty(mJhrkrqTv, "计划入库日期")) {
                    mQrshTv.setEnabled(true);
                    return;
                }

                temp.put("isAddGoods", local_rkfs);
                if (local_rkfs.equals("1")) {
                    temp.put("goodsNo", local_goodsNo);
                }
                temp.put("applyTime", local_rkrq);
                temp.put("remark", local_memo);
            }
            applyList.add(temp);

        }

        // Only the first upload's remote path is sent as the receipt proof. With no upload the
        // submit stops here, even after every row passed.
        if (mUploadResultList != null && !mUploadResultList.isEmpty()) {

            String receiveProofPath = "" + mUploadResultList.get(0).get("remotepath");

            Map<String, String> postParams = new HashMap<String, String>();
            postParams.put("wayBillNo", wayBillNo);
            postParams.put("receiveProofPath", receiveProofPath);
            // Both lists travel as JSON strings inside the form parameters.
            postParams.put("goodList", JSONUtil.objectToJson(goodList));
            postParams.put("applyList", JSONUtil.objectToJson(applyList));

            LogUtil.i("", postParams);
            HashMap<String, String> tokens = new HashMap<String, String>();
            mRequestPresenterImp.requestPostMapData(tokens, "appbuyorder/receive", postParams);
        } else {
            mQrshTv.setEnabled(true);
            showToastMsg("请上传签收凭证");

        }

    }


    /**
     * 页面赋值
     */
    private void initValueView() {
        // Every label uses "" + value, so a field missing from the response shows as null.
        mYdbhTv.setText("" + mDetailMap.get("wayBillNo"));
        mSsddTv.setText("" + mDetailMap.get("orderNo"));
        mShdwTv.setText("" + mDetailMap.get("consigneeCompanyName"));
        mShrTv.setText("" + mDetailMap.get("consigneeName"));
        mLxdhTv.setText("" + mDetailMap.get("consigneeMobile"));
        mShdzTv.setText("" + mDetailMap.get("consigneeAddress"));
        mWlgsTv.setText("" + mDetailMap.get("logisticsCompany"));
        mWldhTv.setText("" + mDetailMap.get("logisticsNo"));
        mBxgsTv.setText("" + mDetailMap.get("insuranceCompany"));
        mBxdhTv.setText("" + mDetailMap.get("insuranceNo"));
        // The insured amount is shown as money formatted through UtilTools rather than as the raw
        // value.
        mBdjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("insuranceAmount")));
        mScfjTv.setText("保险单据");

        // The response is expected to hold lists of maps. A missing list becomes empty, so the
        // loops below run zero times.
        List<Map<String, Object>> goodsList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
        List<Map<String, Object>> waybillCars = (List<Map<String, Object>>) mDetailMap.get("waybillCars");
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        if (waybillCars == null) {
            waybillCars = new ArrayList<>();
        }

        // Attaches to each goods row the cars whose publishId matches as a string. Goods with
        // publishId 7 and cars with 7, 7 and 9 get two cars. Rows are changed in place under the
        // key waybillCars.
        for (Map<String, Object> stringObjectMap : goodsList) {
            List<Map<String, Object>> temp = new ArrayList<>();
            //拼接车辆到商品
            String publishId = "" + stringObjectMap.get("publishId");
            for (Map<String, Object> carMap : waybillCars) {
                String carPublishId = "" + carMap.get("publishId");
                if (publishId.equals(carPublishId)) {
                    temp.add(carMap);
                }
            }
            stringObjectMap.put("waybillCars", temp);
        }

        // The adapter and its click listener are built once; later reloads from the broadcast or a
        // retry only swap the row list and refresh it.
        if (mShqrAdapter == null) {
            mShqrAdapter = new ShqrAdapter(ShqrActivity.this);
            mShqrAdapter.setNodesInfoMap(mDetailMap);
            mShqrAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> object) {
                    // Stored before any dialog opens so the choice lands in this row.
                    mCurrentOpMap = object;
                    switch (view.getId()) {
                        case R.id.xzrkfs_lay:
                            mMySelectDialog = new MySelectDialog(ShqrActivity.this, true, SelectDataUtil.getRkfsList(), "请选择", 100);
                            mMySelectDialog.setSelectBackListener(ShqrActivity.this);
                            mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                            break;
                        case R.id.xzyysp_lay:
                            // The candidate products come from the row's own goods list; when
                            // there are none, the dialog opens empty.
                            List<Map<String, Object>> goods = (List<Map<String, Object>>) object.get("goods");
                            if (goods == null) {
                                goods = new ArrayList<>();
                            }
                            mMySelectDialog = new MySelectDialog(ShqrActivity.this, true, goods, "请选择", 101);
                            mMySelectDialog.setSelectBackListener(ShqrActivity.this);
                            mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                            break;
                        case R.id.jhrkrq_lay:
                            // The picker starts from today, formatted yyyy-MM-dd.
                            mDateSelectDialog2 = new DateSelectDialog2(ShqrActivity.this, true, "选择日期", 80, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                            mDateSelectDialog2.setSelectBackListener(ShqrActivity.this);
                            mDateSelectDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
                            break;
                    }
                }
            });
            mShqrAdapter.setDataList(goodsList);
            mGoodsRecyclerView.setAdapter(mShqrAdapter);
            // The list sits inside the NestedScrollView, so its own nested scrolling is turned
            // off.
            mGoodsRecyclerView.setHasFixedSize(true);
            mGoodsRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mShqrAdapter.clear();
            mShqrAdapter.setDataList(goodsList);
            mShqrAdapter.notifyDataSetChanged();
        }

        mPageView.showContent();
    }

    @Override
    public void showProgress() {
        // Skips the progress dialog while getShowView() returns 0; other states get the dialog.
        if (mPageView.getShowView() == 0)
            return;
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Dispatches on the request path passed to requestPostMapData or requestOneFile.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

        switch (mType) {

            case "appbuyorder/recvconfirm-ui":
                //查询成功，页面赋值
                mDetailMap = tData;
                initValueView();
                break;
            case "appupload":

                // mFileNum counts upload replies, so the progress dialog closes after the last
                // reply; with one selected file, that is the first reply.
                mFileNum = mFileNum + 1;

                // The reply is expected to carry the LocalMedia under file. The media and its
                // remote path are appended to the two lists at the same index.
                mUploadList.add((LocalMedia) tData.get("file"));

                Map<String, Object> fileinfo = new HashMap<>();
                fileinfo.put("remotepath", "" + tData.get("remotepath"));
                mUploadResultList.add(fileinfo);
                mGridImageAdapter.notifyDataSetChanged();

                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;

            case "appbuyorder/receive":
                showToastMsg("确认收货成功");
                // Broadcasts a fixed action before closing the screen.
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiSHQR");
                sendBroadcast(intent);
                finish();
                break;


        }

    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appbuyorder/recvconfirm-ui":
                mPageView.showNetworkError();
                break;

            case "appupload":

                // Failed uploads still count toward mFileNum, so the progress dialog closes once
                // every selected file has replied.
                mFileNum = mFileNum + 1;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;

        }
        // Runs for every failure type, so the confirm button is usable again after any error;
        // dealFailInfo then receives the error data.
        mQrshTv.setEnabled(true);
        dealFailInfo(tData, mType);
    }

    /**
     * Retry path from the page view's error state: shows loading again and repeats the detail
     * request.
     */
    @Override
    public void reLoadingData() {
        //重新请求数据
        mPageView.showLoading();
        detailAction();
    }


    @OnClick({R.id.left_back_lay, R.id.qrsh_tv, R.id.scfj_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                this.finish();
                break;
            case R.id.qrsh_tv:
                // Disabled before validation to block a second tap; submitData or loadDataError
                // enables it again.
                mQrshTv.setEnabled(false);
                submitData();
                break;
            case R.id.scfj_tv:

                // Wraps the insurance document path in the same remotepath map shape used for
                // uploads and passes it on as a serializable list.
                List<Map<String, Object>> attList = new ArrayList<>();
                Map<String, Object> att = new HashMap<>();
                att.put("remotepath", "" + mDetailMap.get("logisticsInsurancePath"));
                attList.add(att);
                Intent intent = new Intent(this, ShowDetailPictrue.class);
                intent.putExtra("DATA", (Serializable) attList);
                startActivity(intent);

                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_shqr;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }


    /**
     * Sets up the proof-image grid: four columns, at most one image, with mUploadList handed to
     * the adapter.
     */
    private void initRecyclerView() {

        GridImageAdapter.OnItemClickListener onItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String code) {
                // 按文件类型预览
                if (mUploadList.size() > 0) {
                    LocalMedia media = mUploadList.get(position);
                    // Preview follows the media type: video and audio open their external players,
                    // and anything else opens the image preview at the tapped position.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ShqrActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(ShqrActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(ShqrActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, mUploadList);
                            LogUtil.i("查看预览图-----------------------------", "" + mUploadList.size() + mUploadList);
                            break;
                    }
                }
            }
        };

        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String code) {
                //添加照片
                selectPic();
            }

            @Override
            public void onDeleClick(int position, String code) {

                // Removes the upload result at the tapped position; when that empties the list,
                // submitData refuses to submit until another image is uploaded.
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();

            }
        };

        //默认的垂直布局管理器
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        //设置布局管理器
        mFileRecyclerView.setLayoutManager(mLayoutManager);
        mFileRecyclerView.setHasFixedSize(true);
        //解决数据加载不完的问题
        mFileRecyclerView.setNestedScrollingEnabled(false);
        mGridImageAdapter = new GridImageAdapter(this, onAddPicClickListener, "001");
        mGridImageAdapter.setSelectMax(1);
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(onItemClickListener);
        mFileRecyclerView.setAdapter(mGridImageAdapter);

    }

    //文件上传
    private void selectPic() {
        //创建文件夹 放缩略图
        File file = new File(MbsConstans.UPLOAD_PATH);
        // Compressed copies are written to UPLOAD_PATH, so the folder is created first.
        if (!file.exists()) {
            // 如果不存在则创建
            file.mkdirs();
        }
        // Allows one image at most and returns to onActivityResult with request code
        // mCurrentPosition, which stays 0 in this class.
        PictureSelector.create(ShqrActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isWeChatStyle(false)//微信风格
                .isUseCustomCamera(false)//是否使用自定义相机
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(true)//图片和视频是否可以同选
                .maxSelectNum(1)//可选择图片数量
                .minSelectNum(0)//最小选择数量
                .imageSpanCount(4)
                .isReturnEmpty(true)//未选择时可直接返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true) //是否显示原图控制
                .selectionMode(PictureConfig.MULTIPLE)//单选PictureConfig.SINGLE 多选PictureConfig.MULTIPLE
                .previewImage(true)//是否可预览图片
                .previewVideo(true) //是否可预览视频
                .enablePreviewAudio(true) //是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true) //开启图片选择缩放动画
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩
                .compressQuality(80)//图片压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)//裁剪比例 0 表示不设置固定 1：1 3：4 3：2 16：9
                .hideBottomControls(false)
                .isGif(false)//是否显示gif
                .freeStyleCropEnabled(true)//裁剪框拖动
                .circleDimmedLayer(true)//圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)//压缩文件存储目录
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(mCurrentPosition);//结果回调onActivityResult code
    }


    /**
     * 已选择的路径集合
     */
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();
    /**
     * Count of upload replies for the current selection, reset in onActivityResult and compared
     * with selectList.size().
     */
    private int mFileNum = 0;
    /**
     * Used both as the picker request code and as the index attached to each upload.
     */
    private int mCurrentPosition = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results with this request code and an OK result are handled; cancelled picks
        // are ignored.
        if (resultCode == RESULT_OK && requestCode == mCurrentPosition) {
            //结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            //上传
            mFileNum = 0;
            // An empty pick starts no uploads, so no progress dialog is opened to wait for
            // replies.
            if (!selectList.isEmpty()) {
                showProgressDialog("正在上传，请稍后...");
            }
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                String fileorder = "100";
                uploadFile(media, fileorder);
                LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
            }
            for (LocalMedia localMedia : selectList) {
                Log.i("图片-----》", localMedia.getPath());
            }
        }
    }

    /**
     * Sends one file through requestOneFile, with an attach map carrying the media, index and item
     * code alongside the request.
     */
    private void uploadFile(LocalMedia media, String orderItemCode) {
        //上传文件
        Map<String, Object> attach = new HashMap<>();
        attach.put("file", media);
        attach.put("index", mCurrentPosition);
        attach.put("code", orderItemCode);
        String path = media.getPath();

        Map<String, String> params = new HashMap<String, String>();

        // Prefers the compressed copy; when compressPath is empty, the real path is uploaded.
        if (UtilTools.empty(media.getCompressPath())) {
            params.put("file", media.getRealPath());
        } else {
            params.put("file", media.getCompressPath());  //其中compressPath为压缩后图片路径
        }

        //带文件上传的方法
        HashMap<String, String> tokens = new HashMap<String, String>();
        mRequestPresenterImp.requestOneFile(tokens, "appupload", params, attach);
    }

    /**
     * Writes each dialog result into mCurrentOpMap under the local_ key that submitData reads,
     * then refreshes the list so the row shows it.
     */
    @Override
    public void onSelectBackListener(Map<String, Object> map, int tag) {
        switch (tag) {
            case 80:
                String date = "" + map.get("date");
                // The date dialog reports yyyyMMdd, which is stored as yyyy-MM-dd and later sent
                // as applyTime.
                String formatDate = UtilTools.getStringFromSting2(date, "yyyyMMdd", "yyyy-MM-dd");
                mCurrentOpMap.put("local_rkrq", formatDate);
                mShqrAdapter.notifyDataSetChanged();

                break;

            case 100:
                // Entry-mode code; the value 1 later makes the existing-product choice required.
                mCurrentOpMap.put("local_rkfs", "" + map.get("code"));
                mShqrAdapter.notifyDataSetChanged();

                break;
            case 101:
                // goodsNo is what submitData sends; goodsName is stored alongside it but not read
                // by submitData.
                mCurrentOpMap.put("local_goodsNo", "" + map.get("goodsNo"));
                mCurrentOpMap.put("local_goodsName", "" + map.get("goodsName"));
                mShqrAdapter.notifyDataSetChanged();

                break;
        }

    }
}
