/*
 * Runs the execute-outbound screen for one outbound bill. It loads the bill's details from
 * "outbill/execute-ui" and builds a single list item from them, which the adapter shows. The user
 * picks a warehouse in a dialog, adds locations through KqAddActivity and uploads images of two
 * attachment types, and the adapter callbacks write all of this into that item. submitData then
 * checks the quantities and posts everything to "outbill/execute". The callbacks and the async
 * results are linked through shared fields (mSelectMap, mParentMap, mCurrentPosition), so the
 * adapter click that sets them must come before the dialog or activity result that reads them.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.ui.adapter.GridImageAdapter2;
import com.dormelia.android.ui.adapter.ZxckAdapter;
import com.dormelia.android.ui.adapter.ZxrkKqAdapter;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ReLoadingData so the page view's retry calls reLoadingData, and SelectBackListener so
 * the warehouse dialog can report its choice through onSelectBackListener with type 100.
 */
public class ZxckActivity extends BasicActivity implements ReLoadingData,SelectBackListener {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.sqr_tv)
    TextView mSqrTv;
    @BindView(R.id.sqrq_tv)
    TextView mSqrqTv;

    @BindView(R.id.rklx_tv)
    TextView mRklxTv;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.lxr_tv)
    TextView mLxrTv;
    @BindView(R.id.lxdh_tv)
    TextView mLxdhTv;
    @BindView(R.id.jhrkrq_tv)
    TextView mJhrkrqTv;
    @BindView(R.id.ms_tv)
    TextView mMsTv;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.sp_recyclerView)
    RecyclerView mSpRecyclerView;
    @BindView(R.id.but_submit)
    TextView mButSubmit;
    /**
     * The item map the adapter last reported a click on. The warehouse choice and the added
     * locations are written into it, and because it is the same map object held in mDataList,
     * those writes reach the adapter and submitData without copying.
     */
    private Map<String, Object> mSelectMap;
    /**
     * The list row passed in as the "DATA" extra; only its outBillNo is read.
     */
    private Map<String, Object> mListMap;
    /**
     * The response map of "outbill/execute-ui". initValueView merges it into the list item, and
     * goodsNo, unit and the nested "outbill" map are read from it.
     */
    private Map<String, Object> mDetailMap;
    private String invoice_id = "";
    /**
     * Location options handed to KqAddActivity. They start as the detail's locationList and are
     * replaced by the "enterbill/getLocations" response after each warehouse change.
     */
    private List<Map<String, Object>> mkqList = new ArrayList<>();  //库区列表集合
    private List<Map<String, Object>> mCkList = new ArrayList<>();  //仓库列表集合
    /**
     * Holds the single item built in initValueView, and stays null until the detail request
     * succeeds.
     */
    private List<Map<String, Object>> mDataList;  //列表数据集合
    private ZxckAdapter mZxckAdapter;
    /**
     * The latest picker result. Its size is the number of upload callbacks the progress dialog
     * waits for before closing.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The item whose attachments are being added or previewed. uploadFile tags each upload with
     * its goodsNo.
     */
    private Map<String, Object> mParentMap;
    /**
     * Index in fileTypeList of the attachment type being added, 0 for "001" and 1 for "002". It is
     * also used as the picker request code, which is why onActivityResult compares against it and
     * why it cannot collide with request code 200.
     */
    private int mCurrentPosition = 0;
    private MySelectDialog mMySelectDialog;
    /**
     * Counts finished uploads, successes and failures alike, and is reset for each picker result.
     */
    private int mFileNum = 0;
    /**
     * How many more images the picker may return, so that each attachment type holds at most five.
     */
    private int mLeftSize = 5;
    private String outBillNo;

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, intentFilter);
        Bundle mBundle = getIntent().getExtras();
        // Without extras outBillNo stays null. With extras, the "" + concatenation turns a missing
        // key into the text "null".
        if (mBundle != null && !mBundle.isEmpty()) {
            mListMap = (Map<String, Object>) mBundle.getSerializable("DATA");
            outBillNo = ""+mListMap.get("outBillNo");
        }
        mTitleText.setText(R.string.zxck);

        // The page view shows loading until initValueView calls showContent, or until a detail
        // failure shows the network error with retry.
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSpRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSpRecyclerView.setHasFixedSize(true);
        // Nested scrolling is disabled so the list scrolls together with the outer
        // NestedScrollView instead of on its own.
        mSpRecyclerView.setNestedScrollingEnabled(false);
        detailAction();
    }

    /**
     * Requests the bill's execution details. Results are dispatched to loadDataSuccess or
     * loadDataError by the path string. This is also called on retry and when the update broadcast
     * arrives.
     */
    private void detailAction() {
        Map<String, String> params = new HashMap<>();
        params.put("outBillNo", outBillNo);
        Map<String, String> maps = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(maps, "outbill/execute-ui", params);
    }

    /**
     * Fetches the locations of the chosen warehouse for this goods. It needs mSelectMap to already
     * hold local_ck_code and mDetailMap to be loaded, and the response replaces mkqList.
     */
    private void kqListAction() {
        Map<String, String> params = new HashMap<>();
        params.put("depositoryNo", mSelectMap.get("local_ck_code") + "");
        params.put("goodsNo", mDetailMap.get("goodsNo") + "");
        Map<String, String> maps = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(maps, "enterbill/getLocations", params);
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // These lists collect the uploaded remote paths across all items: attachPath1List for type
        // "001" and attachPath2List for type "002".
        List<String> attachPath1List = new ArrayList<>();
        List<String> attachPath2List = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> outbillMap = (Map<String, Object>) mDetailMap.get("outbill");
        params.put("outBillId", "" + outbillMap.get("outBillId"));
        params.put("outBillNo", "" + outbillMap.get("outBillNo"));
        params.put("billType", "" + outbillMap.get("billType"));
        Map<String, Object> mMap = null;
        // Each item writes depositoryNo and goods into the same params map, so the last item's
        // values are the ones sent. initValueView builds only one item.
        for (Map<String, Object> dataItem : mDataList) {
            mMap = new HashMap<>();
            params.put("depositoryNo", "" + dataItem.get("local_ck_code"));
            Map<String, Object> billGoodsMap = (Map<String, Object>) dataItem.get("billGoods");
            // The allowed quantity is the requested amount minus what has already gone out. For
            // example, applyNumber 100 and totalNumber 30 gives applyNums 70.
            double totalNumber = UtilTools.getDoubleFromStr("" + dataItem.get("totalNumber"));
            double applyNumber = UtilTools.getDoubleFromStr("" + billGoodsMap.get("applyNumber"));
            double applyNums = UtilTools.sub(applyNumber, totalNumber);
            double currentNum = 0d;
            List<Map<String, Object>> localLocationList = (List<Map<String, Object>>) dataItem.get("local_locationList");
            if (!(localLocationList == null || localLocationList.isEmpty())) {
                List<Map<String, Object>> dataGoodsList = new ArrayList<>();
                // Sums the "num" of every chosen location and builds one goods entry per location.
                // The goods JSON is rewritten on each pass, so after the loop it holds the whole
                // list.
                for (Map<String, Object> localKqItem : localLocationList) {
                    Map<String, Object> localItem = new HashMap<>();
                    String locationNo = "" + localKqItem.get("locationNo");
                    String num = "" + localKqItem.get("num");
                    double currentNumm = UtilTools.getDoubleFromStr(num);
                    currentNum = UtilTools.add(currentNum, currentNumm);
                    localItem.put("locationNo", locationNo);
                    localItem.put("num", num);
                    localItem.put("goodsNo", "" + dataItem.get("goodsNo"));
                    localItem.put("goodsName", "" + dataItem.get("goodsName"));
                    localItem.put("unit", "" + dataItem.get("unit"));
                    dataGoodsList.add(localItem);
                    params.put("goods", JSONUtil.objectToJson(dataGoodsList));
                }
                // For example, locations of 40 and 35 give 75, which exceeds 70. The submit is
                // then aborted with a toast, and the submit button is enabled again so the user
                // can correct it and retry.
                if (currentNum > applyNums) {
                    showToastMsg("实际出库数量不得超过申请出库数量！");
                    mButSubmit.setEnabled(true);
                    return;
                }

                // Gathers remote paths by attachment type. A type with no uploads has a null
                // resultData, which is treated as empty and adds nothing.
                List<Map<String, Object>> dataFileTypeList = (List<Map<String, Object>>) dataItem.get("fileTypeList");
                for (Map<String, Object> fileTypeItem : dataFileTypeList) {
                    List<Map<String, Object>> resultData = (List<Map<String, Object>>) fileTypeItem.get("resultData");
                    if (resultData == null) {
                        resultData = new ArrayList<>();
                    }
                    String filetype = "" + fileTypeItem.get("filetype");
                    String remotepath = "";
                    for (Map<String, Object> resultDataItem : resultData) {
                        if (filetype.equals("001")) {
                            remotepath = "" + resultDataItem.get("remotepath");
                            attachPath1List.add(remotepath);
                        } else if (filetype.equals("002")) {
                            remotepath = "" + resultDataItem.get("remotepath");
                            attachPath2List.add(remotepath);
                        }
                    }
                }
            } else {
                // Submitting with no location chosen only shows a toast, and no request is sent.
                showToastMsg("至少添加一个库区信息");
                return;
            }
        }
        //设置附件1
        params.put("attachPath1", JSONUtil.objectToJson(attachPath1List));
        //设置附件2
        params.put("attachPath2", JSONUtil.objectToJson(attachPath2List));

        LogUtil.i("############################################", params);
        Map<String, String> maps = new HashMap<>();
        // Uses the Object-valued variant because params mixes plain strings with JSON strings. On
        // success, loadDataSuccess shows a toast and returns to ZxckListActivity.
        mRequestPresenterImp.requestPostMapData2(maps, "outbill/execute", params);
    }

    /*
     * DeepCopy 实现对List的深克隆，令目标List完全拷贝源List
     */
    public static <T> List<T> deepCopyList(List<T> src) {
        List<T> dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut
                    .toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
        }

        return dest;
    }


    private void initValueView() {
        // These lists come straight from the detail response and feed the warehouse dialog and
        // KqAddActivity.
        mCkList = (List<Map<String, Object>>) mDetailMap.get("depositoryList");
        mkqList = (List<Map<String, Object>>) mDetailMap.get("locationList");
        Map<String, Object> outbillMap = (Map<String, Object>) mDetailMap.get("outbill");
        String billType = "" + outbillMap.get("billType");
        String text = "";
        // Maps the bill type code to a label. For example, "2" shows as order outbound, and an
        // unknown code leaves the field empty.
        switch (billType) {
            case "1":
                text = "新增出库";
                break;
            case "2":
                text = "订单出库";
                break;
            case "3":
                text = "虚仓转实仓出库";
                break;
        }
        mRklxTv.setText(text);
        mSqrTv.setText("" + mDetailMap.get("username"));
        mSqrqTv.setText("" + outbillMap.get("createTime"));
        mGhdwTv.setText("" + outbillMap.get("companyName"));
        mLxrTv.setText("" + outbillMap.get("contractName"));
        mLxdhTv.setText("" + outbillMap.get("contractPhone"));
        mJhrkrqTv.setText("" + outbillMap.get("applyTime"));
        mMsTv.setText("" + outbillMap.get("remark"));
        // Builds the single adapter item: two attachment types ("001" weighbridge slip, "002"
        // inspection report) plus every key of the detail map. Because putAll runs after, a
        // fileTypeList key in the detail would replace the built list.
        mDataList = new ArrayList<>();
        Map<String, Object> itemMap = new HashMap<>();
        List<Map<String, Object>> fileTypeList = new ArrayList<>();
        Map<String, Object> typemap = new HashMap<>();
        typemap.put("name", "上传磅单");
        typemap.put("filetype", "001");
        fileTypeList.add(typemap);
        Map<String, Object> typemap2 = new HashMap<>();
        typemap2.put("name", "上传质检报告");
        typemap2.put("filetype", "002");
        fileTypeList.add(typemap2);
        itemMap.put("fileTypeList", fileTypeList);
        itemMap.putAll(mDetailMap);
        mDataList.add(itemMap);

        mZxckAdapter = new ZxckAdapter(this);
        mZxckAdapter.setType("2");
        mZxckAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View v, int position, Map<String, Object> map) {
                // Records the clicked item so that the later dialog pick or location result knows
                // which item to update.
                mSelectMap = map;
                switch (v.getId()) {
                    case R.id.ck_lay:
                        // Opens the warehouse picker with request type 100, which
                        // onSelectBackListener checks.
                        mMySelectDialog = new MySelectDialog(ZxckActivity.this, true, mCkList, "请选择", 100);
                        mMySelectDialog.setSelectBackListener(ZxckActivity.this);
                        mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                        break;
                    case R.id.xzkq_tv:
                        // Opens the location editor with the current options, the goods unit and
                        // opType "2". The chosen location comes back in onActivityResult under
                        // request code 200.
                        Intent intent = new Intent(ZxckActivity.this, KqAddActivity.class);
                        intent.putExtra("DATA", (Serializable) mkqList);
                        intent.putExtra("unit", "" + mDetailMap.get("unit"));
                        intent.putExtra("opType", "2");
                        LogUtil.i("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$", mkqList);
                        startActivityForResult(intent, 200);
                        break;
                }
            }
        });
        mZxckAdapter.setOnSwipeListener(new ZxrkKqAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos, Map<String, Object> map) {
                // Swipe-delete removes the location at pos from the item that owns it, and the
                // list is then redrawn.
                List<Map<String, Object>> kqList = (List<Map<String, Object>>) map.get("local_locationList");
                kqList.remove(pos);
                mZxckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTop(int pos) {

            }
        });

        mZxckAdapter.setOnItemClickListener(mOnItemClickListener);
        mZxckAdapter.setOnAddPicClickListene(onAddPicClickListener);
        mZxckAdapter.setDataList(mDataList);
        mSpRecyclerView.setAdapter(mZxckAdapter);
        mPageView.showContent();
    }

    /**
     * Previews a picked file. It looks up the LocalMedia list stored under "selectPicList" for the
     * tapped type. Its local selectList shadows the field, so previewing does not change the count
     * the upload progress waits for.
     */
    GridImageAdapter2.OnItemClickListener mOnItemClickListener = new GridImageAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View v, String mType, Map<String, Object> map) {
            List<LocalMedia> selectList = new ArrayList<>();
            mParentMap = map;
            List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) map.get("fileTypeList");
            for (int i = 0; i < fileTypeList.size(); i++) {
                Map<String, Object> typeItem = fileTypeList.get(i);
                if (mType.equals("" + typeItem.get("filetype"))) {
                    selectList = (List<LocalMedia>) typeItem.get("selectPicList");
                    break;
                }
            }
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                // The MIME type decides between video, audio or image preview. The image preview
                // opens at the tapped position within the same type's list.
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(ZxckActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(ZxckActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(ZxckActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        LogUtil.i("查看预览图-----------------------------", "" + selectList.size() + selectList);
                        break;
                }
            }
        }
    };

    /**
     * Creates the upload folder if it is missing, then opens the image picker. The picker is
     * limited to mLeftSize files, its compressed output is saved to that folder, and
     * mCurrentPosition is used as the request code so the result can find the attachment type
     * again.
     */
    private void selectPic() {
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(true)// 视频和图片共同存在
                .maxSelectNum(mLeftSize)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)
                .showCropFrame(false)// 是否显示裁剪矩形边框 (圆形裁剪时建议设为false)
                .showCropGrid(false)// 是否显示裁剪矩形网格 (圆形裁剪时建议设为false)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(mCurrentPosition);

    }

    //添加图片
    private GridImageAdapter2.onAddPicClickListener onAddPicClickListener = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String mType, Map<String, Object> map) {
            // Finds the tapped type's index and sets the remaining quota before opening the
            // picker. For example, 2 uploads already done gives mLeftSize 3.
            mParentMap = map;
            List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) map.get("fileTypeList");
            for (int i = 0; i < fileTypeList.size(); i++) {
                Map<String, Object> typeItem = fileTypeList.get(i);
                if (mType.equals("" + typeItem.get("filetype"))) {
                    mCurrentPosition = i;
                    List<Map<String, Object>> resultData = (List<Map<String, Object>>) typeItem.get("resultData");
                    if (resultData == null) {
                        resultData = new ArrayList<>();
                    }
                    mLeftSize = 5 - resultData.size();
                    selectPic();
                    break;
                }
            }
        }

        @Override
        public void onDeleClick(int pos, String mType, Map<String, Object> map) {
            mParentMap = map;
            List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) map.get("fileTypeList");
            for (int i = 0; i < fileTypeList.size(); i++) {
                Map<String, Object> typeItem = fileTypeList.get(i);
                if (mType.equals("" + typeItem.get("filetype"))) {
                    List<Map<String, Object>> resultData = (List<Map<String, Object>>) typeItem.get("resultData");
                    resultData.remove(pos);
                    mZxckAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Matches the picker's request code. mParentMap and mCurrentPosition were set by
            // onAddPicClick before the picker opened.
            if (requestCode == mCurrentPosition) {
                selectList = PictureSelector.obtainMultipleResult(data);
                //上传文件，图片
                List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) mParentMap.get("fileTypeList");
                Map<String, Object> typeItem = fileTypeList.get(mCurrentPosition);
                String code = "" + typeItem.get("filetype");
                // Resets the counter for this batch. The progress dialog is shown only when at
                // least one file came back.
                mFileNum = 0;
                if (!selectList.isEmpty()) {
                    showProgressDialog("正在上传，请稍后...");
                }
                // Sends one upload request per picked file. Each carries the same type code and
                // the item's goodsNo, and loadDataSuccess uses these to place the result.
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia localMedia = selectList.get(i);
                    uploadFile(localMedia, code);
                    LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
                }
                for (LocalMedia item : selectList) {
                    Log.i("图片-----》", item.getPath());
                }
            } else if (requestCode == 200) {
                // A location from KqAddActivity is appended to the clicked item's location list,
                // which is created on first use.
                Bundle bundle = data.getExtras();
                if (bundle != null && !bundle.isEmpty()) {
                    Map<String, Object> kqData = (Map<String, Object>) bundle.getSerializable("DATA");
                    List<Map<String, Object>> localLocationList = (List<Map<String, Object>>) mSelectMap.get("local_locationList");
                    if (localLocationList == null) {
                        localLocationList = new ArrayList<>();
                    }
                    localLocationList.add(kqData);
                    mSelectMap.put("local_locationList", localLocationList);
                    mZxckAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //上传文件
    private void uploadFile(LocalMedia localMedia, String code) {
        //code代表附件类型，001为磅单，002为质检报告
        Map<String, Object> data = new HashMap<>();
        // These values are read back from the response in loadDataSuccess ("file", "parentCode",
        // "code"), so this map is expected to come back with the upload result.
        data.put("file", localMedia);
        data.put("index", mCurrentPosition);
        data.put("code", code);
        data.put("parentCode", "" + mParentMap.get("goodsNo"));
        String picPath = localMedia.getPath();
        Map<String, String> paramsMap = new HashMap<>();
        // Prefers the compressed file and falls back to the real path when no compressed path
        // exists.
        if (UtilTools.empty(localMedia.getCompressPath())) {
            paramsMap.put("file", localMedia.getRealPath());
        } else {
            paramsMap.put("file", localMedia.getCompressPath());
        }
        Map<String, String> maps = new HashMap<>();
        mRequestPresenterImp.requestOneFile(maps, "appupload", paramsMap, data);
    }

    @Override
    public void showProgress() {
        // When getShowView() returns 0 no dialog is shown, leaving only the page view's own
        // display.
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
        switch (mType) {
            case "outbill/execute-ui":
                // The detail response replaces mDetailMap, and the item list and adapter are
                // rebuilt from it.
                mDetailMap = tData;
                initValueView();
                break;
            case "appupload":
                // Each upload result is matched to its item by goodsNo and to its type by code.
                // The remote path and MD5 are appended to resultData, and the picked LocalMedia is
                // appended to selectPicList, each list being created if missing. The two lists
                // therefore grow in the same order.
                mFileNum++;
                String parentCode = "" + tData.get("parentCode");
                String code = "" + tData.get("code");
                for (int i = 0; i < mDataList.size(); i++) {
                    Map<String, Object> dataItem = mDataList.get(i);
                    if (parentCode.equals("" + dataItem.get("goodsNo"))) {
                        List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) dataItem.get("fileTypeList");
                        for (int j = 0; j < fileTypeList.size(); j++) {
                            Map<String, Object> typeItem = fileTypeList.get(j);
                            if (code.equals("" + typeItem.get("filetype"))) {
                                List<Map<String, Object>> resultData = (List<Map<String, Object>>) typeItem.get("resultData");
                                Map<String, Object> resultMap = new HashMap<>();
                                String realpath = "" + tData.get("remotepath");
                                String filemd5 = "" + tData.get("filemd5");
                                resultMap.put("remotepath", realpath);
                                resultMap.put("filemd5", filemd5);
                                if (resultData != null) {
                                    resultData.add(resultMap);
                                } else {
                                    List<Map<String, Object>> resultDataa = new ArrayList<>();
                                    resultDataa.add(resultMap);
                                    typeItem.put("resultData", resultDataa);
                                }
                                List<LocalMedia> selectList = (List<LocalMedia>) typeItem.get("selectPicList");
                                if (selectList != null) {
                                    selectList.add((LocalMedia) tData.get("file"));
                                } else {
                                    List<LocalMedia> medias = new ArrayList<>();
                                    medias.add((LocalMedia) tData.get("file"));
                                    typeItem.put("selectPicList", medias);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            case "outbill/execute":
                showToastMsg("出库成功");
                // After a successful submit, the screen returns to ZxckListActivity.
                backTo(ZxckListActivity.class, true);
                break;
            case "enterbill/getLocations":
                // Replaces the location options with those of the newly chosen warehouse.
                mkqList = (List<Map<String, Object>>) tData.get("list");
                break;
        }
        mZxckAdapter.notifyDataSetChanged();
        // The dialog closes once every picked file has reported. For example, with 3 files picked,
        // 2 successes and 1 failure bring mFileNum to 3.
        if (mFileNum == selectList.size()) {
            dismissProgressDialog();
        }
        LogUtil.i("上传成功时候的数目--------------------", mFileNum);
    }

    @Override
    public void loadDataError(Map<String, Object> map, String reqCode) {
        switch (reqCode) {
            case "appupload":
                // A failed upload still counts toward the batch, so the progress dialog can close
                // even if some uploads fail.
                mFileNum++;
                break;
            case "outbill/execute-ui":
                // If the detail load fails, the page view shows the network error and offers
                // retry, which ends in reLoadingData.
                mPageView.showNetworkError();
                break;
        }
        LogUtil.i("上传失败时候的数目--------------------", mFileNum);
        if (mFileNum == selectList.size()) {
            dismissProgressDialog();
        }
        dealFailInfo(map, reqCode);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        detailAction();
    }

    @OnClick({R.id.left_back_lay, R.id.but_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_submit:
                submitData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action reloads the detail, which rebuilds mDataList and
            // discards choices made on the screen.
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_zxck;
    }

    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {
        if (type == 100) {
            if (!("" + mSelectMap.get("local_ck_code")).equals("" + map.get("depositoryNo"))) {
                List<Map<String, Object>> localLocationList = (List<Map<String, Object>>) mSelectMap.get("local_locationList");
                if (localLocationList != null && !localLocationList.isEmpty()) {
                    showDelDialog(map);
                } else {
                    mSelectMap.put("local_ck_code", map.get("depositoryNo"));
                    mSelectMap.put("local_ck_name", map.get("depositoryName"));
                    mZxckAdapter.notifyDataSetChanged();
                    kqListAction();
                }
            }
        }
    }

    /**
     * 选择仓库的时候，当前是否已经添加了库区信息
     */
    public void showDelDialog(Map<String, Object> map) {
        AppDialog dialog = new AppDialog(this);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.confirm:
                        mSelectMap.put("local_locationList", new ArrayList<>());
                        mSelectMap.put("local_ck_code", map.get("depositoryNo"));
                        mSelectMap.put("local_ck_name", map.get("depositoryName"));
                        mZxckAdapter.notifyDataSetChanged();
                        kqListAction();
                        dialog.dismiss();
                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.initValue("若重新选择仓库，您当前已选中的库区将被清空，是否继续？");
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // The button texts are set after show(), once the dialog's views exist.
        dialog.tv_cancel.setText("否");
        dialog.tv_sure.setText("是");
    }
}
