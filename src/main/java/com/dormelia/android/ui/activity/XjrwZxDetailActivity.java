/*
 * Loads one execution record by its patrolExecuteId, lets the user fill in a result for each
 * content item and attach one picked image, then posts the whole result back. init reads the id
 * from the launching intent's "DATA" map and calls detailAction. The reply reaches loadDataSuccess
 * under the tag "patrolexe/execute-ui", which stores it in mDetailData and builds the header texts
 * and the item list through initEditView. A picked image goes from selectPic through
 * onActivityResult to uploadFile, and each "appupload" reply fills mUploadList, the grid adapter's
 * data and the "resultData" list in mFileInfoMap side by side. saveAction reads the values the
 * item adapter collected and posts them together with the uploaded remote path.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.ui.adapter.XjrwZxAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:执行详情
 */
public class XjrwZxDetailActivity extends BasicActivity implements RequestView, ReLoadingData {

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
    @BindView(R.id.tjsj_tv)
    TextView mTjsjTv;
    @BindView(R.id.clmc_tv)
    TextView mClmcTv;
    @BindView(R.id.rwkssj_tv)
    TextView mRwkssjTv;
    @BindView(R.id.rwjssj_tv)
    TextView mRwjssjTv;
    @BindView(R.id.xjr_tv)
    TextView mXjrTv;
    @BindView(R.id.list_view)
    RecyclerView mFileRecyclerView;
    @BindView(R.id.edit_recyclerView)
    RecyclerView mEditRecycleView;
    @BindView(R.id.but_save)
    Button mButSave;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Created on the first successful detail load in initEditView; saveAction reads the entered
     * values back through its getValueList.
     */
    private XjrwZxAdapter mXjrwZxAdapter;   //巡检项目适配器

    /**
     * mValueList is kept the same length as mDataList: initEditView adds one empty map per content
     * entry, and saveAction later expects per-item keys such as "hasradio", "checkid", "text",
     * "title" and "editview" in the adapter's value list.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();            //详情内容数据
    private List<Map<String, Object>> mValueList = new ArrayList<>();          //填写的内容数据
    /**
     * Holds one key, "resultData", whose list of {remotepath, filemd5} maps is created on the
     * first successful upload; its order follows mUploadList, so a delete position applies to
     * both.
     */
    private Map<String, Object> mFileInfoMap = new HashMap<>();                //图片上传的列表
    private Map<String, Object> mDetailData = new HashMap<>(); //详情的数据
    /**
     * Concatenating with "" turns a missing patrolExecuteId into the text "null" rather than a
     * null reference.
     */
    private String mId = "";


    @Override
    public int getContentView() {
        return R.layout.activity_xjrw_zx_detail;
    }

    /**
     * Called by the base activity once the layout is set. Order matters: mId must be read before
     * detailAction sends it, and initView must put the page view into its loading state and
     * install the layout managers before the request can answer.
     */
    @Override

    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.zxxj));
        mRightLay.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // The "DATA" extra must be a Serializable map; only its patrolExecuteId value is used.
            Map<String, Object> map = (Map<String, Object>) bundle.getSerializable("DATA");
            mId = "" + map.get("patrolExecuteId");

        }
        initView();
        detailAction();
    }

    private void initView() {
        // Lets mPageView swap mContent between the loading, content and network-error states, with
        // this activity registered as its reload hook.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        // Four thumbnails per row in the image grid.
        FullyGridLayoutManager manager6 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);  //此处设置多布局
        mFileRecyclerView.setLayoutManager(manager6);
        initFileUploadAdapter();

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mEditRecycleView.setLayoutManager(manager);
        mEditRecycleView.setHasFixedSize(true);
        // With nested scrolling off, this list does not scroll on its own inside its parent.
        mEditRecycleView.setNestedScrollingEnabled(false);

    }

    //初始化上传图片列表
    private void initFileUploadAdapter() {
        // Builds the adapter only once and only refreshes it on later calls; setSelectMax(1)
        // limits the grid to one picture, matching maxSelectNum(1) in selectPic.
        if (mGridImageAdapter == null) {
            mGridImageAdapter = new GridImageAdapter(this, onAddPicClickListener, "123");
            mGridImageAdapter.setSelectMax(1);
            mGridImageAdapter.setOnItemClickListener(mOnItemClickListener);
            mFileRecyclerView.setAdapter(mGridImageAdapter);
        } else {
            mGridImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires mDetailData to hold a "patrol" map, a "depository" map and a "contentList" list, as
     * returned by the detail request.
     */
    private void initEditView() {
        Map<String, Object> map = (Map<String, Object>) mDetailData.get("patrol");
        Map<String, Object> map2 = (Map<String, Object>) mDetailData.get("depository");
        mDataList = (List<Map<String, Object>>) mDetailData.get("contentList");
        // One empty value map per content entry; for example, three content items give three empty
        // maps at indexes 0 to 2.
        for (Map<String, Object> map1 : mDataList) {
            mValueList.add(new HashMap<String, Object>());
        }
        mTjsjTv.setText("" + map.get("createTime"));  //填写日期
        mClmcTv.setText("" + map2.get("depositoryName"));  //存放地名称
        mRwkssjTv.setText("" + map.get("patrolStartTime"));  //任务开始时间
        mRwjssjTv.setText("" + map.get("patrolEndTime"));  //任务结束时间
        mXjrTv.setText("" + map.get("patrolUserName"));  //巡检人

        if (mXjrwZxAdapter == null) {
            mXjrwZxAdapter = new XjrwZxAdapter(this);
            mXjrwZxAdapter.setDataList(mDataList);
            mXjrwZxAdapter.setValueList(mValueList);
            mEditRecycleView.setAdapter(mXjrwZxAdapter);
        } else {
            mXjrwZxAdapter.notifyDataSetChanged();
        }
        // Switches from the loading view to the content only after all texts and the list are set.
        mPageView.showContent();
    }


    //点击上传图
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String type) {
            selectPic();
        }

        @Override
        public void onDeleClick(int position, String type) {
            // Removes the same position from the "resultData" info list and from mUploadList,
            // since loadDataSuccess appends to both in the same order; deleting position 0 drops
            // the first remote path and the first LocalMedia.
            List<Map<String, Object>> files = (List<Map<String, Object>>) mFileInfoMap.get("resultData");
            files.remove(position);
            mGridImageAdapter.notifyDataSetChanged();
            mUploadList.remove(position);
        }
    };
    private GridImageAdapter mGridImageAdapter;      //图片列表适配器
    /**
     * Successfully uploaded media in upload order; it also seeds the picker's preselection and
     * feeds the preview.
     */
    private List<LocalMedia> mUploadList = new ArrayList<>();  //照片的管理列表--类型Media
    //item点击事件 查看照片
    GridImageAdapter.OnItemClickListener mOnItemClickListener = new GridImageAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View v, String type) {
            List<LocalMedia> uploadList = mUploadList;
            // position indexes mUploadList, so the grid order must match the upload order.
            if (uploadList.size() > 0) {
                LocalMedia media = uploadList.get(position);
                // The MIME type picks the viewer: video and audio open the library's external
                // players, and anything else opens the image preview at the tapped position.
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(XjrwZxDetailActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(XjrwZxDetailActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        //全部预览
                        PictureSelector.create(XjrwZxDetailActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, uploadList);
                        LogUtil.i("查看预览图-----------------------------", "" + uploadList.size() + uploadList);
                        break;
                }
            }

        }
    };

    //调用相册选取图片
    private void selectPic() {
        // Creates the upload folder first, because the picker writes compressed copies there
        // through compressSavePath.
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Opens the image gallery with the camera allowed, at most one item, and compression at
        // quality 80 into the upload folder; the result comes back to onActivityResult with
        // request code 101. isReturnEmpty(true) lets the user confirm with nothing chosen.
        PictureSelector.create(XjrwZxDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(true)
                .maxSelectNum(1)
                .minSelectNum(0)
                .selectionData(mUploadList)
                .imageSpanCount(4)
                .isReturnEmpty(true)             //未选择时是否允许继续执行
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)  //##是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)  // 是否压缩
                .compressQuality(80)
                .synOrAsy(true)   //同步或者异步
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(false)  //是否显示gif图片
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .compressSavePath(MbsConstans.UPLOAD_PATH)
                .showCropFrame(false)
                .showCropGrid(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(101);
    }


    /**
     * The last picker result; its size is the number of upload replies the progress dialog waits
     * for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Counts upload replies, both success and failure, for the current selectList.
     */
    private int mFileNum = 0;    //上传文件数量

    //返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Resetting before the uploads start makes each batch count against its own
                    // size; one picked image gives size 1, and the first reply brings mFileNum to
                    // 1 and closes the dialog.
                    mFileNum = 0;
                    if (selectList.size() > 0) {
                        showProgressDialog("正在上传，请稍后...");
                    }
                    // With isReturnEmpty(true) the list may be empty. In that case no upload
                    // starts and the progress dialog is not shown.
                    for (int i = 0; i < selectList.size(); i++) {
                        uploadFile(selectList.get(i), "123");
                        LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
                    }
                    for (LocalMedia wrong : selectList) {
                        Log.i("图片-----》", wrong.getPath());
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 上传文件
     */
    private void uploadFile(LocalMedia localMedia2, String type) {
        // The extra parameters carry the LocalMedia itself, which loadDataSuccess reads back from
        // the reply map's "file" key.
        final Map<String, Object> pamars2 = new HashMap<>();
        pamars2.put("file", localMedia2);
        pamars2.put("index", 1);
        pamars2.put("code", type);
        final Map<String, String> postfile = new HashMap<>();
        // Sends the compressed copy rather than the original path, which relies on compress(true)
        // in selectPic having produced one.
        postfile.put("file", localMedia2.getCompressPath());
        Map<String, String> mapRequest = new HashMap<>();
        mRequestPresenterImp.requestOneFile(mapRequest, "appupload", postfile, pamars2);
    }


    //执行详情
    private void detailAction() {
        // The reply comes back to loadDataSuccess or loadDataError under the tag
        // "patrolexe/execute-ui".
        Map<String, Object> params = new HashMap<>();
        params.put("patrolExecuteId", "" + mId);
        Map<String, String> mapRequest = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(mapRequest, "patrolexe/execute-ui", params);
    }

    //保存
    private void saveAction() {
        // Builds one entry per value map in list order. Any required text box found empty stops
        // the whole save and turns the save button, which onViewClicked disabled, back on.
        List<Map<String, Object>> contentList = new ArrayList<>();
        List<Map<String, Object>> valueList = mXjrwZxAdapter.getValueList();
        for (Map<String, Object> map : valueList) {
            String hasRadio = "" + map.get("hasradio");
            String id = "" + map.get("id"); //巡检项id--标准项的id
            String checkid = "" + map.get("checkid");  //判断正常异常项
            String content = "" + map.get("text");    //巡检结果数据
            String point_name = "" + map.get("title"); //巡检项名称
            EditText editText = (EditText) map.get("editview");  //边框
            String contentType = "1"; //结果类型--正常
            // Choice items with checkid "异常" get contentType "0" and need text, while other
            // choices keep "1" and send empty content; items without the flag always need text and
            // stay "1". For example, hasradio "1", checkid "异常" and text "leak" give contentType
            // "0" and contentValue "leak".
            if (hasRadio.equals("1")) {  //选择有内容--identify等于1
                //判断是正常还是异常
                if (checkid.equals("异常")) {   //异常
                    contentType = "0";  //异常
                    //判断输入框是否为空
                    if (UtilTools.isEmpty(editText, point_name)) {
                        mButSave.setEnabled(true);
                        return;
                    }
                } else {
                    content = "";  //非异常项不提交内容
                }

            } else {      //无选择内容 identify不等于1
                //判断输入框是否为空
                if (UtilTools.isEmpty(editText, point_name)) {
                    mButSave.setEnabled(true);
                    return;
                }
            }

            Map<String, Object> params = new HashMap<>();
            params.put("id", id);
            params.put("contentType", contentType);
            params.put("contentValue", content);
            params.put("writeType", hasRadio);
            contentList.add(params);
        }

        //照片
        List<Map<String, Object>> photoData = (List<Map<String, Object>>) mFileInfoMap.get("resultData");
        List<String> imagepaths = new ArrayList<>();  //服务器端照片路径
        String path = "";         //服务端提交照片路径
        // path keeps the remote path of the last entry, which is what filePath sends; because the
        // grid allows one image, that is the only entry. With no uploads, path stays "".
        if (photoData != null && photoData.size() > 0) {
            for (Map<String, Object> objectMap : photoData) {  // 获取所有提交路径
                path = "" + objectMap.get("remotepath");
                imagepaths.add("" + objectMap.get("remotepath"));
            }
        }

        Map<String, Object> parames = new HashMap<>(); //参数params
        // All item entries go as one JSON string under "content" rather than as separate fields.
        parames.put("content", JSONUtil.objectToJson(contentList));   //巡检提交内容json字符串
        parames.put("patrolExecuteId", mId); //执行计划id
        parames.put("filePath", path); //图片路径

        Map<String, String> mapRequest = new HashMap<>();
        LogUtil.i("###################################################", parames);
        showProgressDialog();
        // On success loadDataSuccess leaves for the list screen; on failure loadDataError turns
        // the save button back on.
        mRequestPresenterImp.requestPostMapData2(mapRequest, "patrolexe/execute", parames);

    }

    /**
     * Both back views just finish. Save disables its button before validating, so further taps are
     * ignored while a save is running.
     */
    @OnClick({R.id.back_img, R.id.but_save, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:   //返回
                finish();
                break;
            case R.id.but_save:   //保存
                mButSave.setEnabled(false);
                saveAction();

                break;
            case R.id.left_back_lay:   //返回
                finish();
                break;
        }
    }


    /**
     * Left empty; the calls that start requests show their own dialogs.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Dispatches on the tag, which is the same path string each request was sent with.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> map, String tag) {
        switch (tag) {
            case "patrolexe/execute-ui":  //详情
                mDetailData = map;
                initEditView();
                break;
            case "appupload":    //图片
                // Counts this reply toward the batch, then appends the LocalMedia, the grid item
                // and the {remotepath, filemd5} map in step, so a position means the same picture
                // in all three lists.
                mFileNum++;
                LocalMedia localMedia = (LocalMedia) map.get("file");
                mUploadList.add(localMedia);

                List<Map<String, Object>> fileinfoList = (List<Map<String, Object>>) mFileInfoMap.get("resultData"); //图片信息集合
                Map<String, Object> resultMap = new HashMap<>();   //图片信息map
                String remotepath = "" + map.get("remotepath");
                String filemd5 = "" + map.get("filemd5");
                resultMap.put("remotepath", remotepath);
                resultMap.put("filemd5", filemd5);

                // The info list is created on the first success and stored under "resultData";
                // later successes append to it.
                if (fileinfoList != null) {
                    fileinfoList.add(resultMap);
                } else {
                    fileinfoList = new ArrayList<>();
                    fileinfoList.add(resultMap);
                    mFileInfoMap.put("resultData", fileinfoList);  //整体map数据
                }
                mGridImageAdapter.getData().add((LocalMedia) map.get("file"));
                mGridImageAdapter.notifyDataSetChanged();
                // Closes the dialog only when the replies, including failures counted in
                // loadDataError, reach the number picked.
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                LogUtil.i("上传成功时候的数目--------------------", mFileNum);
                break;
            case "patrolexe/execute":  //提交
                showToastMsg("提交成功");
                backTo(XjrwListActivity.class, true);
                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> params, String tag) {

        // Failed uploads still count toward the batch so the dialog can close; the grid refresh,
        // the count check and dealFailInfo run for every tag.
        switch (tag) {
            case "patrolexe/execute-ui":  //详情
                mPageView.showNetworkError();
                break;
            case "appupload":    //图片
                mFileNum++;
                break;
            case "patrolexe/execute":  //提交
                mButSave.setEnabled(true);
                break;
        }
        mGridImageAdapter.notifyDataSetChanged();
        LogUtil.i("上传失败时候的数目--------------------", mFileNum);
        if (mFileNum == selectList.size()) {
            dismissProgressDialog();
        }
        dealFailInfo(params, tag);
    }

    /**
     * Registered with mPageView in initView; repeats the detail request with the stored mId.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
        detailAction();
    }
}
