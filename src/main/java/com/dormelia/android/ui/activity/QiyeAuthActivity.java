/*
 * Runs a company real-name verification form: the user fills in company, legal-representative,
 * invoicing and contact fields and attaches pictures of documents, then submits everything in one
 * request. Each document slot asks for camera and storage permission, opens the picture picker
 * with the slot's code as request code, uploads the result in onActivityResult, and routes the
 * "appupload" response back to that slot by the same code. Extra attachments use code 1000 and go
 * into a five-cell grid, tracked by two parallel lists and a batch counter. A successful submit
 * triggers a user-info request, after which the user map is stored and a broadcast announces it. A
 * separate authorization-letter template is downloaded on demand, with its state shown from a
 * cached size and progress broadcasts.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.service.SplashUtils;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.utils.FileOpen;
import com.dormelia.android.utils.FileUtils;
import com.dormelia.android.utils.IdCardUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideEngine;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.dormelia.android.utils.permission.PermissionsUtils;
import com.dormelia.android.utils.permission.RePermissionResultBack;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request results come back through loadDataSuccess and loadDataError, which switch on mType using
 * the same strings passed here as request paths, so any new request path needs a matching case
 * there.
 */
public class QiyeAuthActivity extends BasicActivity implements RequestView {
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;

    @BindView(R.id.title_text)
    TextView mTitleText;

    @BindView(R.id.back_img)
    ImageView mBackImg;

    @BindView(R.id.back_text)
    TextView mBackText;

    @BindView(R.id.divide_line)
    View mDivideLine;

    @BindView(R.id.right_img)
    ImageView mRightImg;

    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;

    @BindView(R.id.right_lay)
    LinearLayout mRightLay;

    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;

    @BindView(R.id.gs_name_edit)
    EditText mGsNameEdit;

    @BindView(R.id.gs_code_edit)
    EditText mGsCodeEdit;

    @BindView(R.id.fr_name_edit)
    EditText mFrNameEdit;

    @BindView(R.id.fr_idcard_edit)
    EditText mFrIdcardEdit;

    @BindView(R.id.sjhm_edit)
    EditText mSjhmEdit;

    @BindView(R.id.yhzh_edit)
    EditText mYhzhEdit;

    @BindView(R.id.khh_lay)
    LinearLayout mKhhLay;

    @BindView(R.id.khh_edit)
    EditText mKhhEdit;

    @BindView(R.id.lxdh_edit)
    EditText mLxdhEdit;

    @BindView(R.id.lx_name_edit)
    EditText mLxNameEdit;

    @BindView(R.id.lx_tel_edit)
    EditText mLxTelEdit;

    @BindView(R.id.lx_email_edit)
    EditText mLxEmailEdit;

    @BindView(R.id.scfj_recyclerView)
    RecyclerView mFileRecyclerView;

    @BindView(R.id.qtzjcl_des_tv)
    TextView mQtzjclDesTv;

    @BindView(R.id.but_next)
    Button mButNext;

    @BindView(R.id.yyzz_lay)
    CardView mYyzzLay;

    @BindView(R.id.qyzh_lay)
    CardView mQyzhLay;

    @BindView(R.id.yyzz_image)
    ImageView mYyzzImage;

    @BindView(R.id.qyzh_image)
    ImageView mQyzhImage;

    @BindView(R.id.facecard_lay)
    CardView mFacecardLay;

    @BindView(R.id.facecard_image)
    ImageView mFacecardImage;

    @BindView(R.id.backcard_lay)
    CardView mBackcardLay;

    @BindView(R.id.backcard_image)
    ImageView mBackcardImage;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.ttmc_tv)
    TextView mTtmcTv;

    @BindView(R.id.sqwts_image)
    ImageView mSqwtsImage;

    @BindView(R.id.sqwts_lay)
    CardView mSqwtsLay;

    @BindView(R.id.sqwts_tv)
    TextView mSqwtsTv;

    @BindView(R.id.sqwts_xztv)
    TextView mSqwtsXztv;

    @BindView(R.id.xzjd_tv)
    TextView mXzjdTv;

    /**
     * Response of "user/realinfo"; only its "sqwts" entry is read, to replace the template URL.
     */
    private Map<String, Object> mRelInfoMap;
    /**
     * Prefill data read from the "DATA" extra in init; when present and non-empty, initValueView
     * copies it into the form.
     */
    private Map<String, Object> mDetailMap;
    /**
     * Whole "appupload" response map for slot 100; submitInfoAction requires it to be non-empty
     * and sends its "remotepath" and "filemd5" entries.
     */
    private Map<String, Object> mFileYYZZmap;
    /**
     * Upload response for slot 103, kept and checked like mFileYYZZmap.
     */
    private Map<String, Object> mFileBackmap;
    /**
     * Upload response for slot 102, kept and checked like mFileYYZZmap.
     */
    private Map<String, Object> mFileFacemap;

    /**
     * Upload response for slot 104, kept and checked like mFileYYZZmap.
     */
    private Map<String, Object> mFileSqwtsMap;

    private GridImageAdapter mGridImageAdapter;

    /**
     * Picked media of extra attachments whose upload succeeded; it backs the grid, and its size
     * sets how many more pictures selectPic allows (5 minus size).
     */
    private List<LocalMedia> mUploadList = new ArrayList<>();
    /**
     * One map per successful extra upload, holding only "remotepath"; the paths are sent as
     * "attachPaths" on submit.
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();

    private List<Map<String, Object>> mAttachList = new ArrayList<>();

    /**
     * Number of finished uploads in the current code-1000 batch, counting successes and failures;
     * when it equals selectList.size() the progress dialog is dismissed. Reset to 0 before each
     * batch.
     */
    private int mFileNum = 0;

    /**
     * Template download URL; its last path segment names the cached file, and it is also the
     * SharedPreferences key of the expected file size.
     */
    private String mMbUrl = "";

    private final int mSelectPicCode = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to views of this activity's content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        // Layout resource handed to the base activity.
        return R.layout.activity_qiye_auth;
    }

    @Override
    public void init() {
        //设置状态栏颜色
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.qy_auth));
        // The submit button is disabled on each tap and re-enabled on every validation failure and
        // every request result.
        mButNext.setEnabled(true);
        //广播注册
        IntentFilter filter = new IntentFilter();
        // The same action string is the only one accepted in mBroadcastReceiver.onReceive.
        filter.addAction("com.rongyi.tiFILE_DOWN");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mBroadcastReceiver, filter);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && !mBundle.isEmpty()) {
            // Unchecked cast: the "DATA" extra must be a serializable Map, otherwise a
            // ClassCastException is thrown here.
            mDetailMap = (Map<String, Object>) mBundle.getSerializable("DATA");
            if (mDetailMap != null && !mDetailMap.isEmpty()) {
                //默认填充
                initValueView();
            }
        }

        // The watcher is added after initValueView, so a prefilled company name is copied into
        // mTtmcTv only after the user first edits the field.
        mGsNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Concatenating with "" turns the Editable into its String text.
                mTtmcTv.setText("" + mGsNameEdit.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initRecyclerView();

        //域名
        mMbUrl = MbsConstans.XIEYI_URL + MbsConstans.XIEYI.SQWTS;

        //初始化模板
        initMb();
    }


    /**
     * Most fields concatenate the raw value, so a missing key shows the text "null"; custphone and
     * contractemail are first checked with UtilTools.empty and fall back to an empty string.
     */
    private void initValueView() {
        mGsNameEdit.setText("" + mDetailMap.get("companyname"));
        mGsCodeEdit.setText("" + mDetailMap.get("companyno"));
        mFrNameEdit.setText("" + mDetailMap.get("custname"));
        mFrIdcardEdit.setText("" + mDetailMap.get("idcard"));
        mSjhmEdit.setText(UtilTools.empty(mDetailMap.get("custphone")) ? "" : "" + mDetailMap.get("custphone"));
        mLxNameEdit.setText("" + mDetailMap.get("contactname"));
        mLxTelEdit.setText("" + mDetailMap.get("contactphone"));
        mLxEmailEdit.setText(!UtilTools.empty(mDetailMap.get("contractemail")) ? "" + mDetailMap.get("contractemail") : "");

    }

    /**
     * Posts an empty body to "user/realinfo"; the "user/realinfo" case of loadDataSuccess stores
     * the result, replaces mMbUrl with its "sqwts" value and reruns initMb.
     */
    private void getDetailAction() {
        Map<String, Object> mPramaMap = new HashMap<String, Object>();
        Map<String, String> mHearderMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData2(mHearderMap, "user/realinfo", mPramaMap);
    }

    //初始化模板
    private void initMb() {
        // Underlines the template link text; setFlags replaces the paint's existing flags, so
        // anti-aliasing is set again on the next line.
        mSqwtsXztv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        mSqwtsXztv.getPaint().setAntiAlias(true);

        String DownloadFile = MbsConstans.BASE_IMAGE_CACHE;
        if (UtilTools.empty(mMbUrl)) {
            mXzjdTv.setText("");
        } else {
            // The substring keeps the "/" itself, so for a URL ending in "/docs/a.pdf"
            // localFileUrl is "/a.pdf" and the cached file is BASE_IMAGE_CACHE + "/a.pdf". A URL
            // without "/" gives index -1 and substring then throws
            // StringIndexOutOfBoundsException.
            int mStartindex = mMbUrl.lastIndexOf("/");
            //文件名称
            String localFileUrl = mMbUrl.substring(mStartindex, mMbUrl.length());
            String file = DownloadFile + localFileUrl;
            File mFile1 = new File(file);
            if (mFile1.exists()) {
                // The stored size defaults to -100L, which no file length can equal, so a file
                // with no recorded size is shown as not downloaded. The cast requires the stored
                // value to be a Long.
                long mFileSize = (long) SPUtils.get(this, mMbUrl, -100L);
                LogUtil.i("##########################################文件存在", "file1" + mFile1.length() + "   " + mFileSize);
                // A size mismatch, for example a partly written file of 4000 bytes against a
                // recorded 9000, marks the template as not downloaded; only equal sizes count as
                // downloaded.
                if (mFileSize != mFile1.length()) {
                    mXzjdTv.setText("(未下载)");
                } else {
                    mXzjdTv.setText("(已下载)");
                }
            } else {
                mXzjdTv.setText("(未下载)");
            }
        }

    }


    /**
     * 初始化拍照相关recyclerView
     */
    private void initRecyclerView() {
        // Tapping a grid cell previews the picked media at that position of mUploadList, choosing
        // a video, audio or image viewer from its MIME type.
        GridImageAdapter.OnItemClickListener mOnPicItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String mType) {

                // Guards against taps while no upload has succeeded, when mUploadList has no
                // element to look up.
                if (mUploadList.size() > 0) {
                    LocalMedia media = mUploadList.get(position);
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(QiyeAuthActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(QiyeAuthActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(QiyeAuthActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置竖屏
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, mUploadList);
                            LogUtil.i("查看预览图-----------------------------", "" + mUploadList.size() + mUploadList);
                            break;
                    }
                }
            }
        };
        //点击加号监听
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick(String mType) {
                // 进入相册
                selectPic(1000);

            }

            @Override
            public void onDeleClick(int position, String mType) {
                // Drops the remote path at that position so it is no longer sent in attachPaths.
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();
            }
        };

        // Four columns; nested scrolling is off so the surrounding NestedScrollView handles
        // scrolling of the grid.
        GridLayoutManager fileLayoutManager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        mFileRecyclerView.setLayoutManager(fileLayoutManager);
        mFileRecyclerView.setHasFixedSize(true);
        mFileRecyclerView.setNestedScrollingEnabled(false);

        // The grid allows five cells, the same limit used to compute selectNum in selectPic for
        // code 1000.
        mGridImageAdapter = new GridImageAdapter(this, onAddPicClickListener, "001");
        mGridImageAdapter.setSelectMax(5);
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(mOnPicItemClickListener);
        mFileRecyclerView.setAdapter(mGridImageAdapter);
    }

    /**
     * 打开相册选择图片，结果以 mSide 作为请求码返回
     */
    private void selectPic(int mSide) {
        // Single slots allow one picture; code 1000 allows the remaining room, for example 5 - 3 =
        // 2 when three extra uploads already succeeded.
        int selectNum = 1;
        if (mSide == 1000) {
            selectNum = 5 - mUploadList.size();
        }

        // 进入相册
        File saveDir = new File(MbsConstans.UPLOAD_PATH);
        // Ensures the folder passed to compressSavePath exists before the picker writes compressed
        // copies there.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // Compression is on, so picked items normally carry a compressed path, which uploadFile
        // prefers and the slot images load. forResult passes mSide back as the request code of
        // onActivityResult.
        PictureSelector.create(QiyeAuthActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .maxSelectNum(selectNum)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)//未选择时点击是否返回提示
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置竖屏
                .isOriginalImageControl(true)//是不是在选择图片情况下 在底部显示原图选项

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
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)// 小于xxkb的图片不压缩
                .forResult(mSide);//结果回调onActivityResult code

    }

    /**
     * 申请相机和存储权限，成功后选择图片
     */
    private void requestCameraPerm(int side) {
        // Asks for both camera and storage groups; only on success does the picker open with the
        // same slot code, otherwise a failure toast is shown and nothing else happens.
        PermissionsUtils.requsetRunPermission(this, new RePermissionResultBack() {
                    @Override
                    public void requestSuccess() {
                        selectPic(side);
                    }

                    @Override
                    public void requestFailer() {
                        showToastMsg(R.string.failure);
                    }
                }, Permission.Group.CAMERA, Permission.Group.STORAGE
        );
    }

    /**
     * 上传文件
     */
    private void uploadFile(LocalMedia mSaveFile, String mFileCode) {
        // The picked media and slot code ride along with the upload; the "appupload" case of
        // loadDataSuccess reads "file" and "code" from its result map to decide which slot the
        // response belongs to.
        Map<String, Object> imgMap = new HashMap<>();
        imgMap.put("file", mSaveFile);
        imgMap.put("code", mFileCode);
        String path = mSaveFile.getPath();
        Map<String, String> fileparams = new HashMap<>();
        // Uploads the compressed copy when one exists, otherwise the original file's real path.
        if (UtilTools.empty(mSaveFile.getCompressPath())) {
            //如果没有压缩的直接上传图片
            fileparams.put("file", mSaveFile.getRealPath());
        } else {
            //有压缩图则上传压缩图
            fileparams.put("file", mSaveFile.getCompressPath());

        }
        Map<String, String> headerMap = new HashMap<String, String>();
        // Every upload uses the same path, so slot and batch handling depend on the "code" entry
        // rather than on mType.
        mRequestPresenterImp.requestOneFile(headerMap, "appupload", fileparams, imgMap);
    }

    /**
     * Last picker result; code-1000 completion is measured against its size, so a later pick
     * replaces the batch size being counted.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//照相机(拍照)


    /**
     * Validates in screen order and stops at the first problem, re-enabling the submit button on
     * each early return so the user can retry.
     */
    private void submitInfoAction() {

        if (UtilTools.isEmpty(mGsNameEdit, getString(R.string.gs_name))) {
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mGsCodeEdit, getString(R.string.shehui_xy_daima))) {
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mFrNameEdit, getString(R.string.rel_name))) {
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mFrIdcardEdit, getString(R.string.id_card_2))) {
            mButNext.setEnabled(true);
            return;
        }
        // The identity number is checked locally; isCorrect returns 0 for a valid number,
        // otherwise the message from getErrMsg is shown and submission stops.
        IdCardUtil mUtil = new IdCardUtil("" + mFrIdcardEdit.getText());
        int mRetInt = mUtil.isCorrect();
        String mResultMsg = mUtil.getErrMsg();//返回结果
        if (mRetInt == 0) {
        } else {
            mButNext.setEnabled(true);
            showToastMsg((mResultMsg));
            return;
        }
        if (UtilTools.isEmpty(mSjhmEdit, getString(R.string.sjhm))) {
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mYhzhEdit, getString(R.string.bank_num))) {
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mKhhEdit, getString(R.string.khh))) {
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mLxdhEdit, getString(R.string.lxdh))) {
            mButNext.setEnabled(true);
            return;
        }

        if (UtilTools.isEmpty(mLxNameEdit, getString(R.string.user_name_str))) {
            mButNext.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mLxTelEdit, getString(R.string.lx_tel))) {
            mButNext.setEnabled(true);
            return;
        }

        // Email is optional: it is validated only when something was entered.
        if (!UtilTools.empty(mLxEmailEdit.getText() + "")) {
            //邮箱校验
            if (!UtilTools.isEmail(mLxEmailEdit.getText() + "")) {
                mButNext.setEnabled(true);
                showToastMsg("请输入正确的邮箱格式");
                return;
            }
        }

        // Slots 100, 102, 103 and 104 must each hold an upload response; slot 101 keeps none, so
        // it is not required here.
        if (mFileYYZZmap == null || mFileYYZZmap.isEmpty()) {
            //非空判断
            mButNext.setEnabled(true);
            showToastMsg("请上传营业执照");
            return;
        }

        if (mFileFacemap == null || mFileFacemap.isEmpty()) {
            //非空判断
            mButNext.setEnabled(true);
            showToastMsg("请上传法人身份证人面像");
            return;
        }

        if (mFileBackmap == null || mFileBackmap.isEmpty()) {
            //非空判断
            mButNext.setEnabled(true);
            showToastMsg("请上传法人身份证国徽面");
            return;
        }

        if (mFileSqwtsMap == null || mFileSqwtsMap.isEmpty()) {
            //非空判断
            mButNext.setEnabled(true);
            showToastMsg("请上传授权委托书");
            return;
        }

        //接口调用
        Map<String, Object> mPramaMap = new HashMap<String, Object>();

        // All text values are sent as strings; custype is fixed at "1".
        mPramaMap.put("companyname", "" + mGsNameEdit.getText());
        mPramaMap.put("companyno", "" + mGsCodeEdit.getText());
        mPramaMap.put("custname", "" + mFrNameEdit.getText());
        mPramaMap.put("idcard", "" + mFrIdcardEdit.getText());
        mPramaMap.put("custphone", "" + mSjhmEdit.getText());
        mPramaMap.put("invoicebankno", "" + mYhzhEdit.getText());
        mPramaMap.put("invoicebankname", "" + mKhhEdit.getText());
        mPramaMap.put("invoicephone", "" + mLxdhEdit.getText());
        mPramaMap.put("contractname", "" + mLxNameEdit.getText());
        mPramaMap.put("custype", "1");
        mPramaMap.put("contractphone", "" + mLxTelEdit.getText());
        mPramaMap.put("contractemail", "" + mLxEmailEdit.getText());
        // Each remote path and checksum comes from the stored upload response; a missing entry is
        // sent as the text "null".
        mPramaMap.put("yyzzurl", "" + mFileYYZZmap.get("remotepath"));
        mPramaMap.put("sfzzmurl", "" + mFileFacemap.get("remotepath"));
        mPramaMap.put("sfzfmurl", "" + mFileBackmap.get("remotepath"));
        mPramaMap.put("sqwtsurl", "" + mFileSqwtsMap.get("remotepath"));

        mPramaMap.put("yyzzmd5", "" + mFileYYZZmap.get("filemd5"));
        mPramaMap.put("sfzzmd5", "" + mFileFacemap.get("filemd5"));
        mPramaMap.put("sfzfmd5", "" + mFileBackmap.get("filemd5"));
        mPramaMap.put("sqwtmd5", "" + mFileSqwtsMap.get("filemd5"));

        //路径集合
        List<String> mFileOtherList = new ArrayList<String>();
        // Collects the extra attachment paths in grid order and sends them as one JSON array
        // string.
        for (Map<String, Object> mMap : mUploadResultList) {
            mFileOtherList.add("" + mMap.get("remotepath"));
        }
        mPramaMap.put("attachPaths", JSONUtil.objectToJson(mFileOtherList));

        //提交实名认证
        Map<String, String> mHearderMap = new HashMap<String, String>();
        // On success the "user/realname" case re-enables the button and requests user info.
        mRequestPresenterImp.requestPostMapData2(mHearderMap, "user/realname", mPramaMap);
    }


    /**
     * Uses requestPostMapData instead of requestPostMapData2; the result is handled by the
     * "user/info" case of loadDataSuccess.
     */
    public void getUserInfoAction() {
        final Map<String, String> mHearderMap = new HashMap<>();
        Map<String, Object> mPramaMap = new HashMap<>();

        mRequestPresenterImp.requestPostMapData(mHearderMap, "user/info", mPramaMap);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10011 shows a toast whatever the result code; all picker codes below are handled
        // only for RESULT_OK.
        switch (requestCode) {
            case 10011:
                Toast.makeText(this, R.string.message_setting_comeback, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Codes 100 to 104 are the single document slots; each code is passed on to
                // uploadFile so the response can be routed back to its slot.
                case 100:
                case 101:
                case 102:
                case 103:
                case 104://授权委托书
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    LogUtil.i("已选择的图片", "" + selectList);
                    // With an empty selection this only shows a toast and stops here, so no
                    // upload starts and no progress dialog is shown.
                    if (selectList != null && selectList.size() != 0) {
                        LocalMedia mBean = selectList.get(0);
                    } else {
                        showToastMsg("请选择图片");
                        break;
                    }
                    // Only one picture can be picked for these codes, so one upload starts;
                    // mFileNum is not used for them.
                    showProgressDialog();
                    for (int i = 0; i < selectList.size(); i++) {
                        uploadFile(selectList.get(i), "" + requestCode);
                        LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
                    }
                    // 预览
                    for (LocalMedia media : selectList) {
                        android.util.Log.i("图片-----》", media.getPath());
                    }
                    break;
                case 1000:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty code-1000 selection starts no uploads and shows no dialog.
                    if (selectList.size() == 0) {
                        break;
                    }
                    // Example: picking 3 pictures starts 3 uploads; after 2 successes and 1
                    // failure mFileNum reaches 3 and the dialog is dismissed.
                    mFileNum = 0;
                    //开始上传
                    showProgressDialog("正在上传，请稍后...");
                    for (int i = 0; i < selectList.size(); i++) {
                        uploadFile(selectList.get(i), "" + requestCode);
                    }
                    for (LocalMedia media : selectList) {
                        android.util.Log.i("图片-----》", media.getPath());

                    }
                    break;
            }
        }
    }


    /**
     * 保存图片
     *
     * @param bmp
     */
    private void saveCroppedImage(Bitmap bmp, String fileName) {
        try {
            File Folder = new File(MbsConstans.IDCARD_IMAGE_PATH);
            File file = new File(MbsConstans.IDCARD_IMAGE_PATH + fileName + ".png");
            if (!Folder.exists()) {
                Folder.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            file = new File(MbsConstans.IDCARD_IMAGE_PATH + fileName + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void openAssignFolder(String Path) {
        // Opens the downloaded template with FileOpen; called only when the cached file size
        // matches the recorded one.
        FileOpen.openFile(QiyeAuthActivity.this, new File(Path));
    }


    /**
     * Each id handled in the switch must be listed here, or its click never reaches this method.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next, R.id.sqwts_xztv, R.id.yyzz_lay, R.id.qyzh_lay, R.id.facecard_lay, R.id.backcard_lay, R.id.sqwts_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.but_next:
                //提交
                mButNext.setEnabled(false);
                submitInfoAction();
                break;
            case R.id.sqwts_xztv://授权委托书
                // The toast appends mMbUrl to the message.
                if (UtilTools.empty(mMbUrl)) {
                    showToastMsg("文件下载地址异常，请稍后重试" + mMbUrl);
                } else {
                    //判断是否已下载
                    String DownloadFile = MbsConstans.BASE_IMAGE_CACHE;
                    // Uses the same cached-file check as initMb: a missing file or a size
                    // different from the recorded one starts a fresh download, otherwise the file
                    // is opened.
                    int mStartindex = mMbUrl.lastIndexOf("/");
                    //文件名称
                    String localFileUrl = mMbUrl.substring(mStartindex, mMbUrl.length());
                    String file = DownloadFile + localFileUrl;
                    File mFile1 = new File(file);
                    if (mFile1.exists()) {
                        long mFileSize = (long) SPUtils.get(this, mMbUrl, -100L);
                        LogUtil.i("##########################################文件存在", "file1" + mFile1.length() + "   " + mFileSize);
                        if (mFileSize != mFile1.length()) {
                            // Download progress is reported to the label by mBroadcastReceiver
                            // when the download-progress broadcast arrives.
                            SplashUtils.getInstance().downLoadFile2(mMbUrl);
                        } else {
                            //跳转
                            openAssignFolder(file);
                        }
                    } else {
                        SplashUtils.getInstance().downLoadFile2(mMbUrl);
                    }
                }
                break;
            case R.id.yyzz_lay:
                //营业执照
                requestCameraPerm(100);
                break;
            case R.id.qyzh_lay:
                //企业帐户
                requestCameraPerm(101);
                break;
            case R.id.facecard_lay:
                //法人身份证正面
                requestCameraPerm(102);
                break;
            case R.id.backcard_lay:
                //法人身份证反面
                requestCameraPerm(103);
                break;
            case R.id.sqwts_lay:
                //授权书图片
                requestCameraPerm(104);
                break;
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
            case "user/realname":
                //成功
                mButNext.setEnabled(true);
                //请求用户信息
                getUserInfoAction();
                break;
            case "user/realinfo":
                //认证信息获取
                mRelInfoMap = tData;

                // The template URL from the response replaces the default one, and initMb
                // recomputes the download label for it.
                mMbUrl = mRelInfoMap.get("sqwts") + "";
                //初始化模板
                initMb();
                break;
            case "user/info":
                //成功
                backTo(MainActivity.class, false);

                MbsConstans.USER_MAP = tData;

                //保存方法
                SPUtils.put(QiyeAuthActivity.this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));

                //通知用户信息更新
                Intent mIntent = new Intent();
                mIntent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                sendBroadcast(mIntent);

                //跳转到认证信息页面
                startActivity(new Intent(QiyeAuthActivity.this, QiyeAuthInfoActivity.class));
                break;

            case "appupload":
                //上传图片返回的参数返回
                LocalMedia msg = (LocalMedia) tData.get("file");//之前选择的图片路径拿过来
                final String mCodeStr = tData.get("code") + "";
                switch (mCodeStr) {
                    //营业执照
                    case "100":
                        GlideUtils.loadImage(QiyeAuthActivity.this, msg.getCompressPath(), mYyzzImage);

                        mFileYYZZmap = tData;
                        break;
                    //企业账户
                    case "101":
                        // Slot 101 only shows the picture; no response map is kept for it.
                        GlideUtils.loadImage(QiyeAuthActivity.this, msg.getCompressPath(), mQyzhImage);

                        break;
                    //其他相关资料
                    case "1000":
                        // Success of one extra upload: the media and its remote path are appended
                        // at the same time so grid positions match attachPaths order, and the
                        // dialog closes once the batch count reaches selectList.size().
                        mFileNum++;
                        mUploadList.add((LocalMedia) tData.get("file"));
                        Map<String, Object> mMap = new HashMap<>();
                        mMap.put("remotepath", tData.get("remotepath") + "");
                        mUploadResultList.add(mMap);
                        mGridImageAdapter.notifyDataSetChanged();

                        if (mFileNum == selectList.size()) {
                            dismissProgressDialog();
                        }
                        break;
                    case "102":
                        GlideUtils.loadImage(QiyeAuthActivity.this, msg.getCompressPath(), mFacecardImage);

                        mFileFacemap = tData;
                        break;

                    case "103":
                        GlideUtils.loadImage(QiyeAuthActivity.this, msg.getCompressPath(), mBackcardImage);

                        mFileBackmap = tData;
                        break;
                    case "104":
                        GlideUtils.loadImage(QiyeAuthActivity.this, msg.getCompressPath(), mSqwtsImage);
                        mFileSqwtsMap = tData;
                        break;
                }
                break;
            default:
                break;
        }
    }

    //退出时删除所有图片
    @Override
    public void finish() {
        // After finishing, the folder under IDCARD_IMAGE_PATH is deleted.
        super.finish();
        FileUtils.deleteDir(MbsConstans.IDCARD_IMAGE_PATH);
    }


    /**
     * 广播接收下载
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle mBundle = intent.getExtras();

            if (action.equals("com.rongyi.tiFILE_DOWN")) {
                if (mBundle != null && !mBundle.isEmpty()) {
                    int mXzjd = mBundle.getInt("xzjd", 0);//默认
                    mXzjdTv.setText("(已下载 " + mXzjd + "%)");

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void loadDataError(Map<String, Object> mHashMap, String mType) {
        switch (mType) {
            case "appupload":

                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
        }
        mButNext.setEnabled(true);
        dealFailInfo(mHashMap, mType);
    }


}
