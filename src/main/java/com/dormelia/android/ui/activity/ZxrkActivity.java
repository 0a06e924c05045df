/*
 * Runs the execute step of an inbound stock bill. It loads the bill's details by bill number and
 * shows them. The user then picks a warehouse, adds storage locations with quantities and attaches
 * images under two file types before submitting. Every request goes through mRequestPresenterImp,
 * and its reply comes back to loadDataSuccess or loadDataError keyed by the request path; that is
 * how detail loading, location lookup, per-file uploads and the final submit are told apart. The
 * goods entry in mDataList is the shared state: the adapter renders it, and selection callbacks,
 * activity results and upload replies write warehouse, location and file data into it, which
 * submitData then reads back to build the request.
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
import com.dormelia.android.ui.adapter.ZxrkAdapter;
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
 * Implements ReLoadingData so the page view's retry can reload the bill details, and
 * SelectBackListener to receive the warehouse picked in MySelectDialog.
 */
public class ZxrkActivity extends BasicActivity implements ReLoadingData, SelectBackListener {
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
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.sqrq_tv)
    TextView mSqrqTv;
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
    @BindView(R.id.sp_recyclerView)
    RecyclerView mSpRecyclerView;
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.but_submit)
    TextView mButSubmit;
    @BindView(R.id.rklx_tv)
    TextView mRklxTv;
    @BindView(R.id.sqr_tv)
    TextView mSqrTv;
    /**
     * Kept as a field so it outlives the click handler that creates it; its pick comes back
     * through onSelectBackListener with code 100.
     */
    private MySelectDialog mMySelectDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_zxrk;
    }

    /**
     * Bill number read from the launch extras; it is the only value sent when loading details,
     * whether at start, on retry or on the update broadcast.
     */
    private String enterBillNo;
    private String invoice_id = "";
    private ZxrkAdapter mZxrkAdapter;
    private Map<String, Object> mListMap;
    /**
     * Reply of the detail request; besides the bill fields it holds depositoryList, locationList,
     * enterbill, username, goodsNo and unit, which the rest of the class reads.
     */
    private Map<String, Object> mDetailMap;
    /**
     * Item map handed over by the last adapter click; warehouse choices and added locations are
     * written into it, and kqListAction reads its warehouse code.
     */
    private Map<String, Object> mSelectMap;
    /**
     * Item map of the picture grid last tapped; the gallery result and uploadFile both read it, so
     * it has to be set before selectPic opens the gallery.
     */
    private Map<String, Object> mParentMap;
    /**
     * One map per goods entry; initValueView fills it with a single entry that merges the file
     * types with all detail fields.
     */
    private List<Map<String, Object>> mDataList;
    /**
     * Location choices passed to KqAddActivity; they start from the detail reply and are replaced
     * when a new warehouse's locations arrive.
     */
    private List<Map<String, Object>> mkqList = new ArrayList<>();
    private List<Map<String, Object>> mCkList = new ArrayList<>();
    /**
     * Media returned by the last gallery pick; its size is the count mFileNum must reach before
     * the progress dialog is closed.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Index of the tapped file type inside fileTypeList, also reused as the gallery request code;
     * with two file types it is 0 or 1, so it cannot clash with the location request code 200.
     */
    private int mCurrentPosition = 0;// 点击的哪一个图片
    private int mFileNum = 0;//文件上传数目,判断上传进度
    /**
     * Remaining picture slots for the chosen file type, computed in onAddPicClick as 5 minus the
     * files already uploaded, e.g. 2 uploaded leaves 3.
     */
    private int mLeftSize = 5;

    @Override
    public void init() {
        //设置状态栏颜色
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        //注册广播
        IntentFilter filter = new IntentFilter();
        // Registered here and unregistered in onDestroy; receiving this action reloads the bill
        // details.
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        registerReceiver(mBroadcastReceiver, filter);
        //获取传递的值
        Bundle data = getIntent().getExtras();
        if (data != null && !data.isEmpty()) {
            mListMap = (Map<String, Object>) data.getSerializable("DATA");
            // String concatenation turns a missing key into the text "null" instead of a null
            // reference, so the later request never carries a null value.
            enterBillNo = mListMap.get("enterBillNo") + "";//不能为null
        }
        mTitleText.setText(R.string.zxrk);
        mPageView.setContentView(mContent);
        // The page stays in its loading state until the detail reply reaches initValueView, which
        // switches it to content.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSpRecyclerView.setLayoutManager(layoutManager);//设置布局控制器
        mSpRecyclerView.setHasFixedSize(true);//设置固定大小
        // The list sits inside a NestedScrollView, so its own scrolling is turned off and the
        // outer view scrolls everything.
        mSpRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        // Nothing else is shown until this request replies; the adapter is only created from that
        // reply.
        detailAction();
    }

    //查询入库详情
    private void detailAction() {
        // The bill number travels in the last map argument; the first map is left empty, as in the
        // other requests here.
        Map<String, String> m = new HashMap<>();
        m.put("enterBillNo", enterBillNo);
        Map<String, String> map = new HashMap<>();
        // The reply arrives in loadDataSuccess under this same path and triggers initValueView.
        mRequestPresenterImp.requestPostMapData(map, "enterbill/execute-ui", m);
    }

    //查询库区列表
    private void kqListAction() {
        // Needs mDetailMap and mSelectMap already set, because it reads the goods number and the
        // warehouse code just stored on the selected item; the reply replaces mkqList.
        Map<String, Object> m = new HashMap<>();
        m.put("goodsNo", mDetailMap.get("goodsNo") + "");
        m.put("depositoryNo", mSelectMap.get("local_ck_code") + "");
        Map<String, String> map = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(map, "enterbill/getLocations", m);
    }

    //提交信息入库信息
    private void submitData() {
        // list1 collects remote paths of type 001 files and list2 those of type 002, across every
        // goods entry.
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        // Bill id, number and type are copied as strings from the enterbill part of the detail
        // reply.
        Map<String, Object> temp = (Map<String, Object>) mDetailMap.get("enterbill");
        map.put("enterBillId", temp.get("enterBillId") + "");
        map.put("enterBillNo", temp.get("enterBillNo") + "");
        map.put("billType", temp.get("billType") + "");
        List<Map<String, Object>> goodsList = new ArrayList<>();
        Map<String, Object> val = null;
        // Each goods entry is checked for locations and quantity; a failing check shows a toast,
        // re-enables the submit button and returns without sending anything.
        for (Map m : mDataList) {
            temp = (Map<String, Object>) m.get("billGoods");//获取物料信息
            double applyNumber = UtilTools.getDoubleFromStr(temp.get("applyNumber") + "");//应申请入库数量
            double alreadyNumber = UtilTools.getDoubleFromStr((m.get("totalNumber") + "") == null ? "0" : m.get("totalNumber") + "");//已入库数量
            // Remaining quantity is the applied amount minus the already stored total, e.g.
            // applied 100 and stored 40 leaves 60.
            double restNumber = UtilTools.sub(applyNumber, alreadyNumber);//剩余的申请入库数量
            val = new HashMap<>();
            // Warehouse code chosen for this entry through the selection dialog; with the single
            // entry it is the bill's warehouse.
            map.put("depositoryNo", m.get("local_ck_code") + "");
            List<Map<String, Object>> slist = (List<Map<String, Object>>) m.get("local_locationList");
            // An entry with no location rows stops the submission.
            if (slist == null || slist.isEmpty()) {
                showToastMsg("至少添加一个库区信息");
                mButSubmit.setEnabled(true);
                return;
            }
            double enterNum = 0;
            List newList = new ArrayList();
            // Sums every location quantity into enterNum and rebuilds each location as a goods row
            // carrying the entry's goods number, name and unit.
            for (Map<String, Object> zuMap : slist) {//库区,数量
                Map<String, Object> newMap = new HashMap<>();
                String taozhenhao = zuMap.get("locationNo") + "";
                String carNum = zuMap.get("num") + "";
                enterNum = UtilTools.add(enterNum, UtilTools.getDoubleFromStr(carNum));
                newMap.put("locationNo", taozhenhao);
                newMap.put("num", carNum);
                newMap.put("goodsNo", m.get("goodsNo") + "");
                newMap.put("goodsName", m.get("goodsName") + "");
                newMap.put("unit", m.get("unit") + "");
                newList.add(newMap);//提交的数据
                // Serialized again after each row, so once the loop ends the value holds all rows
                // of this entry.
                map.put("goods", JSONUtil.objectToJson(newList));
            }
            // With 60 remaining, locations of 30 and 35 add up to 65, so submission stops; a total
            // of exactly 60 passes.
            if (enterNum > restNumber) {
                showToastMsg("实际入库数量不得超过申请入库数量！");
                mButSubmit.setEnabled(true);
                return;
            }
            List<Map<String, Object>> tempFileList = (List<Map<String, Object>>) m.get("fileTypeList");//获取文件信息
            //添加附件路径
            for (Map<String, Object> zhuMap : tempFileList) {
                List fileList = (List) zhuMap.get("resultData");
                if (fileList == null) {
                    fileList = new ArrayList();
                }
                String fileType = zhuMap.get("filetype") + "";
                for (Map<String, Object> zuMap : (List<Map<String, Object>>) fileList) {
                    if (fileType.equals("001")) {
                        list1.add(zuMap.get("remotepath") + "");
                    } else if (fileType.equals("002")) {
                        list2.add(zuMap.get("remotepath") + "");
                    }
                }
            }
        }
        // Both lists go out as JSON arrays, empty when nothing was uploaded for that type.
        map.put("attachPath1", JSONUtil.objectToJson(list1));
        map.put("attachPath2", JSONUtil.objectToJson(list2));
        LogUtil.i("############################################", map);
        Map<String, String> m = new HashMap<>();
        // On success loadDataSuccess shows a toast and returns to the list screen; on failure
        // loadDataError re-enables the button.
        mRequestPresenterImp.requestPostMapData2(m, "enterbill/execute", map);
    }

    //深拷贝集合
    public static <T> List<T> deepCopyList(List<T> src) {
        // Copies by writing the whole list through Java serialization and reading it back, so
        // every element and nested value must be Serializable; an IOException or
        // ClassNotFoundException is swallowed and null is returned.
        List<T> dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
        }
        return dest;
    }

    //初始化信息布局
    private void initValueView() {
        // Warehouse choices for MySelectDialog and the initial location choices for KqAddActivity.
        mCkList = (List<Map<String, Object>>) mDetailMap.get("depositoryList");
        mkqList = (List<Map<String, Object>>) mDetailMap.get("locationList");
        Map<String, Object> val = (Map<String, Object>) mDetailMap.get("enterbill");
        String rklxCode = val.get("billType") + "";
        String rklxValue = "";
        // Bill type codes 1, 2 and 3 get a label; any other code leaves the label empty.
        switch (rklxCode) {
            case "1":
                rklxValue = "新增入库";
                break;
            case "2":
                rklxValue = "订单入库";
                break;
            case "3":
                rklxValue = "虚仓转实仓入库";
                break;
        }
        mRklxTv.setText(rklxValue);
        mSqrTv.setText(mDetailMap.get("username") + "");
        mSqrqTv.setText(val.get("createTime") + "");//创建时间
        mGhdwTv.setText(val.get("companyName") + "");
        mLxrTv.setText(val.get("contractName") + "");
        mLxdhTv.setText(val.get("contractPhone") + "");
        mJhrkrqTv.setText(val.get("applyTime") + "");// 申请入库日期
        // getMapValue is given an empty default for the remark text.
        mMsTv.setText(UtilTools.getMapValue(val.get("remark") + "", ""));// 描述
        mDataList = new ArrayList<>();
        Map<String, Object> billGoods = new HashMap<>();
        //将文件添加到Map
        List fileTypeList = new ArrayList<>();
        Map<String, Object> fileType1 = new HashMap<>();
        fileType1.put("name", "上传磅单");
        fileType1.put("filetype", "001");
        fileTypeList.add(fileType1);
        Map<String, Object> fileType2 = new HashMap<>();
        fileType2.put("name", "上传质检报告");
        fileType2.put("filetype", "002");
        fileTypeList.add(fileType2);
        Map<String, Object> forAll = new HashMap<>();
        forAll.put("fileTypeList", fileTypeList);
        //将所有信息添加到Map
        forAll.putAll(mDetailMap);
        mDataList.add(forAll);
        fileTypeList = deepCopyList(fileTypeList);
        mZxrkAdapter = new ZxrkAdapter(this);
        mZxrkAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View v, int position, Map<String, Object> dataMap) {
                // Remembers the clicked entry; onSelectBackListener and the location activity
                // result write into this map.
                mSelectMap = dataMap;
                switch (v.getId()) {
                    case R.id.ck_lay://选择仓库
                    {
                        // Code 100 comes back as the position argument of onSelectBackListener.
                        mMySelectDialog = new MySelectDialog(ZxrkActivity.this, true, mCkList, "请选择", 100);
                        mMySelectDialog.setSelectBackListener(ZxrkActivity.this);
                        mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                    }
                    break;
                    case R.id.xzkq_tv://选择库区
                    {
                        Intent intent = new Intent(ZxrkActivity.this, KqAddActivity.class);
                        // The current mkqList is passed, so after a warehouse change the screen
                        // offers that warehouse's locations once their reply has arrived.
                        intent.putExtra("DATA", (Serializable) mkqList);//库区
                        intent.putExtra("unit", mDetailMap.get("unit") + "");//单位
                        LogUtil.i("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$", mkqList);
                        // Request code 200 is handled in onActivityResult, which appends the
                        // returned location to mSelectMap.
                        startActivityForResult(intent, 200);
                    }
                    break;
                }
            }
        });
        //滑动删除监听
        mZxrkAdapter.setOnSwipeListener(new ZxrkKqAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos, Map<String, Object> datas) {
                ((List<Map<String, Object>>) datas.get("local_locationList")).remove(pos);
                // Redraws after the swiped location row was removed from the entry's list, which
                // also drops it from what submitData sends.
                mZxrkAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTop(int pos) {

            }
        });
        //图片adapter,添加监听
        mZxrkAdapter.setOnItemClickListener(mOnItemClickListener);
        mZxrkAdapter.setOnAddPicClickListene(onAddPicClickListener);
        // Data is set after every listener is attached, so rows bind with the listeners in place.
        mZxrkAdapter.setDataList(mDataList);//最后设置数据源
        mSpRecyclerView.setAdapter(mZxrkAdapter);
        // Leaves the loading state shown since init.
        mPageView.showContent();
    }

    /**
     * 图片点击预览
     */
    GridImageAdapter2.OnItemClickListener mOnItemClickListener = new GridImageAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View v, String mType, Map<String, Object> parentMap) {
            // Looks up the media list of the tapped file type; when no type matches, the empty
            // list means nothing is previewed.
            List<LocalMedia> list = new ArrayList();
            mParentMap = parentMap;
            List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) parentMap.get("fileTypeList");
            for (int i = 0; i < fileTypeList.size(); i++) {
                Map<String, Object> sonMap = fileTypeList.get(i);
                String zhuType = sonMap.get("filetype") + "";//大类型
                if (mType.equals(zhuType)) {//相等
                    list = (List<LocalMedia>) sonMap.get("selectPicList");
                    break;
                }
            }
            if (list.size() > 0) {
                LocalMedia media = list.get(position);
                // Chooses video, audio or image preview from the media MIME type; anything that is
                // neither video nor audio opens the image preview at the tapped position.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(ZxrkActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(ZxrkActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(ZxrkActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, list);
                        LogUtil.i("查看预览图-----------------------------", "" + list.size() + list);
                        break;
                }
            }
        }
    };

    private GridImageAdapter2.onAddPicClickListener onAddPicClickListener = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String mType, Map<String, Object> parentMap) {//增加图片----------------
            // Stores the tapped item and, below, the matching type index before opening the
            // gallery, because onActivityResult reads both to route the picked files.
            mParentMap = parentMap;
            List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) parentMap.get("fileTypeList");
            for (int i = 0; i < fileTypeList.size(); i++) {
                Map<String, Object> sonMap = fileTypeList.get(i);
                String zhuType = sonMap.get("filetype") + "";//大类型
                if (mType.equals(zhuType)) {
                    mCurrentPosition = i;
                    List<Map<String, Object>> zuList = (List<Map<String, Object>>) sonMap.get("resultData");
                    if (zuList == null) {
                        zuList = new ArrayList<>();
                    }
                    // The cap counts only uploaded results, e.g. with 5 already uploaded the
                    // gallery allows 0 more.
                    mLeftSize = 5 - zuList.size();
                    selectPic();
                    return;
                }
            }
        }

        @Override
        public void onDeleClick(int position, String mType, Map<String, Object> parentMap) {//删除图片------------
            //删除map
            mParentMap = parentMap;
            List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) parentMap.get("fileTypeList");
            for (int i = 0; i < fileTypeList.size(); i++) {
                Map<String, Object> sonMap = fileTypeList.get(i);
                String zhuType = sonMap.get("filetype") + "";//大类型
                if (mType.equals(zhuType)) {
                    List<Map<String, Object>> zuList = (List<Map<String, Object>>) sonMap.get("resultData");
                    // Only the uploaded result at this position is removed from resultData, which
                    // is the list submitData sends.
                    zuList.remove(position);//删除数据
                    mZxrkAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    private void selectPic() {
        // Creates the upload folder first, since compressed images are saved into it.
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 自定义相册启动退出动画
                .isWithVideoImage(true)
                .maxSelectNum(mLeftSize)//最大图片选择数量
                .minSelectNum(0)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)// 是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .withAspectRatio(0, 0)//裁剪比例
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(true) // 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH) // 压缩图片保存地址
                .showCropFrame(false)
                .showCropGrid(false)//设置是否显示裁剪矩形内的网格
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100) // 小于多少kb的图片不压缩
                .forResult(mCurrentPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //是否有选择图片
        if (resultCode == RESULT_OK) {
            //图片的点击
            if (requestCode == mCurrentPosition) {
                selectList = PictureSelector.obtainMultipleResult(data);
                //预览、编辑、裁剪图片成功回调。
                List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) mParentMap.get("fileTypeList");
                String zhuType = fileTypeList.get(mCurrentPosition).get("filetype") + "";//大类型
                // Resets the reply counter for this batch; loadDataSuccess and loadDataError both
                // count replies until they reach the batch size.
                mFileNum = 0;
                if (!selectList.isEmpty()) {
                    // The dialog opens only when something was picked, since an empty pick sends
                    // no upload.
                    showProgressDialog("正在上传，请稍后...");
                }
                for (int i = 0; i < selectList.size(); i++) {
                    // Each file goes out as its own request; replies are matched back by goods
                    // number and file type, not by order.
                    uploadFile(selectList.get(i), zhuType);
                    LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
            } else if (requestCode == 200) {//添加库区
                // The location screen returns its row under DATA; the list is created on the
                // selected item when this is its first location.
                Bundle data1 = data.getExtras();
                if (data1 != null && !data1.isEmpty()) {
                    Map<String, Object> dataMap = (Map<String, Object>) data1.getSerializable("DATA");
                    List<Map<String, Object>> slist = (List<Map<String, Object>>) mSelectMap.get("local_locationList");
                    if (slist == null) {
                        slist = new ArrayList<>();
                    }
                    slist.add(dataMap);

                    mSelectMap.put("local_locationList", slist);
                    mZxrkAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //上传图片(多图片上传时,必须要传递回调的值)
    private void uploadFile(LocalMedia media, String fileType) {
        Map<String, Object> val = new HashMap<>();
        // These values come back in the reply map: loadDataSuccess reads parentCode, code and file
        // from it to find the entry and file type.
        val.put("file", media);
        val.put("index", mCurrentPosition);//recyclerView的postion
        val.put("code", fileType);//文件大类型
        val.put("parentCode", mParentMap.get("goodsNo") + "");//物料编号
        String path = media.getPath();
        //单个文件上传
        Map<String, String> m = new HashMap<>();
        // Sends the compressed file when compression produced one, otherwise the original file
        // path.
        if (UtilTools.empty(media.getCompressPath())) {//没压缩
            m.put("file", media.getRealPath());
        } else {
            m.put("file", media.getCompressPath());
        }
        Map<String, String> map = new HashMap<>();
        mRequestPresenterImp.requestOneFile(map, "appupload", m, val);
    }

    @Override
    public void showProgress() {
        // No dialog is shown while the page view reports view state 0.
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
    public void loadDataSuccess(Map<String, Object> data, String mType) {
        switch (mType) {
            case "appupload":
                // Counts this upload reply toward the batch.
                mFileNum++;
                String fuId = data.get("parentCode") + "";
                String fileType = data.get("code") + "";
                //上传成功添加到集合中
                for (int i = 0; i < mDataList.size(); i++) {
                    Map<String, Object> sonMap = mDataList.get(i);
                    if (fuId.equals(sonMap.get("goodsNo") + "")) {
                        List<Map<String, Object>> fileTypeList = (List<Map<String, Object>>) sonMap.get("fileTypeList");
                        for (int x = 0; x < fileTypeList.size(); x++) {
                            Map<String, Object> zuMap = fileTypeList.get(x);
                            String zhuType = zuMap.get("filetype") + "";//大类型
                            if (fileType.equals(zhuType)) {//相等
                                List resultList = (List) zuMap.get("resultData");
                                Map<String, Object> result = new HashMap<>();
                                String remote = data.get("remotepath") + "";//服务器绝对路径
                                String filemd5 = data.get("filemd5") + "";//MD5
                                result.put("remotepath", remote);
                                result.put("filemd5", filemd5);
                                if (resultList != null) {
                                    resultList.add(result);
                                } else {
                                    resultList = new ArrayList();
                                    resultList.add(result);
                                    zuMap.put("resultData", resultList);
                                }
                                // selectPicList feeds the preview grid, while resultData is what
                                // submission reads.
                                List<LocalMedia> selectPicList = (List<LocalMedia>) zuMap.get("selectPicList");
                                if (selectPicList != null) {
                                    selectPicList.add((LocalMedia) data.get("file"));
                                } else {
                                    selectPicList = new ArrayList<>();
                                    selectPicList.add((LocalMedia) data.get("file"));
                                    zuMap.put("selectPicList", selectPicList);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            case "enterbill/execute":
                showToastMsg("入库成功");
                // Goes back to the bill list screen after a successful execute.
                backTo(ZxrkListActivity.class,true);
                break;
            case "enterbill/getLocations"://库区列表
                // Replaces the location choices offered by KqAddActivity with those of the newly
                // chosen warehouse.
                mkqList = (List<Map<String, Object>>) data.get("list");
                break;
            case "enterbill/execute-ui":
                // The detail reply builds the whole screen, including the adapter used just below.
                mDetailMap = data;
                initValueView();
                break;
        }
        // Runs after every reply; the adapter exists by then because the detail reply creates it
        // before anything else can be requested.
        mZxrkAdapter.notifyDataSetChanged();
        // Closes the progress dialog once every upload of the batch has replied, success or
        // failure; e.g. three picks close it on the third reply. With no batch both counts are 0,
        // so other replies also reach this close.
        if (mFileNum == selectList.size()) {
            dismissProgressDialog();
        }
        LogUtil.i("上传成功时候的数目--------------------", mFileNum);
    }

    @Override
    public void loadDataError(Map<String, Object> data, String mType) {
        // Any failed request re-enables submit so the user can try again.
        mButSubmit.setEnabled(true);
        switch (mType) {
            case "appupload":
                // A failed upload still counts, so the batch can reach its size and close the
                // dialog.
                mFileNum++;
                break;
            case "enterbill/execute-ui":
                // A detail failure shows the network error view; its retry comes back through
                // reLoadingData.
                mPageView.showNetworkError();
                break;
        }
        LogUtil.i("上传失败时候的数目--------------------", mFileNum);
        if (mFileNum == selectList.size()) {
            dismissProgressDialog();
        }
        dealFailInfo(data, mType);
    }

    @Override
    public void reLoadingData() {
        // Returns to the loading state before asking for the details again.
        mPageView.showLoading();
        detailAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    @OnClick({R.id.left_back_lay, R.id.but_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_submit:
                // Disabled before submitting to block repeated taps; submitData's checks and
                // loadDataError enable it again on failure.
                mButSubmit.setEnabled(false);
                submitData();//提交数据
                break;
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };

    @Override
    public void onSelectBackListener(Map<String, Object> dataMap, int position) {
        switch (position) {
            case 100://选择仓库
            {
                // Only a different warehouse is handled; picking the current one changes nothing.
                String ckCode = mSelectMap.get("local_ck_code") + "";
                String currentCode = dataMap.get("depositoryNo") + "";
                if (!ckCode.equals(currentCode)) {//处理仓库选择(数据清空)
                    List<Map<String, Object>> slist = (List<Map<String, Object>>) mSelectMap.get("local_locationList");
                    // If locations are already chosen the user must confirm clearing them;
                    // otherwise the new warehouse is stored at once and its locations are fetched.
                    if (slist != null && !slist.isEmpty()) {//已经添加了库区信息
                        showDelDialog(dataMap);
                    } else {
                        mSelectMap.put("local_ck_code", dataMap.get("depositoryNo"));
                        mSelectMap.put("local_ck_name", dataMap.get("depositoryName"));
                        mZxrkAdapter.notifyDataSetChanged();
                        kqListAction();
                    }

                }
            }
            break;
        }
    }

    //仓库已经有信息，更换的时候提示，将清空该仓库库区信息
    public void showDelDialog(final Map<String, Object> dataMap) {
        final AppDialog appDialog = new AppDialog(this);
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        appDialog.dismiss();
                        break;
                    case R.id.confirm:
                        appDialog.dismiss();
                        //清空对应仓库库区信息
                        mSelectMap.put("local_locationList", new ArrayList<>());
                        mSelectMap.put("local_ck_code", dataMap.get("depositoryNo"));
                        mSelectMap.put("local_ck_name", dataMap.get("depositoryName"));
                        mZxrkAdapter.notifyDataSetChanged();
                        kqListAction();
                        break;

                }
            }
        });

        // 调用AppDialog类的方法
        appDialog.initValue("若重新选择仓库，您当前已选中的库区将被清空，是否继续？");
        appDialog.show();
        // Touching outside does not close the dialog, though the back key still can.
        appDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        appDialog.setCancelable(true);
        // The button texts are set after show().
        appDialog.tv_cancel.setText("否");
        appDialog.tv_sure.setText("是");
    }
}
