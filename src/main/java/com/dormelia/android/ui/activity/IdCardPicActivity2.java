/*
 * Collects a user's identity-card details (two card photos, name, card number, region and street
 * address) and submits them for verification. Tapping a photo card stores the side (0 front, 1
 * back) in mSide, asks for camera and storage permission, and opens the image picker with that
 * side as the request code. onActivityResult then uploads the pick through the presenter under the
 * "appupload" tag. loadDataSuccess records the returned file name for the side held in mSide and
 * shows the photo, and submitInfoAction validates the form and posts everything under
 * "verify/idcard". Region choices come back from AddressSelectDialog through onSelectBackListener
 * into mAddressMap.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.AddressSelectDialog;
import com.dormelia.android.utils.FileUtils;
import com.dormelia.android.utils.IdCardUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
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
 * 完善身份证信息
 */
public class IdCardPicActivity2 extends BasicActivity implements RequestView, SelectBackListener {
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
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.but_next)
    Button mButNext;
    @BindView(R.id.my_front_image)
    ImageView mMyFrontImage;
    @BindView(R.id.my_back_image)
    ImageView mMyBackImage;
    @BindView(R.id.my_front_image_cardView)
    CardView mMyFrontImageCardView;
    @BindView(R.id.my_back_image_cardView)
    CardView mMyBackImageCardView;
    @BindView(R.id.front_tv)
    TextView mFrontTv;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.card_num_edit)
    EditText mCardNumEdit;
    @BindView(R.id.address_value_tv)
    TextView mAddressValueTv;
    @BindView(R.id.detail_edit)
    EditText mDetailEdit;
    @BindView(R.id.lx_phone_edit)
    EditText mLxPhoneEdit;
    /**
     * Server file names of the uploaded front and back photos, filled in when an "appupload"
     * request succeeds; they stay empty strings until then, and submitInfoAction sends them as
     * they are.
     */
    private String mFrontName = "";
    private String mBackName = "";
    /**
     * Matched in the "token/refresh" branch of loadDataSuccess: when it equals "verify/idcard",
     * the submission is run again after the token is stored.
     */
    private String mRequestTag = "";
    private final int mSelectPicCode = 1002;
    /**
     * Latest picker result, replaced on each successful return in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_idcard_pic2;
    }

    /**
     * The dialog is built with type 10, the same value onSelectBackListener checks before it
     * accepts an address.
     */
    @Override
    public void init() {
        //初始化状态栏
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.id_card_check));
        // Starts enabled; submitInfoAction disables it while a submission is in flight, and
        // loadDataError turns it back on.
        mButNext.setEnabled(true);
        mAddressSelectDialog2 = new AddressSelectDialog(this, true, "选择地址", 10);
        mAddressSelectDialog2.setSelectBackListener(this);
    }

    /**
     * Opens the gallery for a single image, with the camera button also shown, and compresses the
     * result into MbsConstans.UPLOAD_PATH. The request code is mSide, so the caller must set it
     * first; this is why onActivityResult accepts only codes 0 and 1.
     */
    private void selectPic() {

        // The compressed copy is written to this folder, so the folder is created before the
        // picker opens.
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)// 是否显示原图按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步false或异步true 压缩
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩边框网格 圆形裁剪时建议设为false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(mSide);//结果回调，请求码即证件面
    }

    /**
     * Stores the tapped side before the asynchronous permission request, so that selectPic, which
     * runs only on success, can pass it as the request code. A refusal just shows a failure toast.
     */
    private void requestCameraPerm(int side) {
        mSide = side;
        PermissionsUtils.requsetRunPermission(this,
                new RePermissionResultBack() {
                    @Override
                    public void requestSuccess() {
                        selectPic();
                    }

                    @Override
                    public void requestFailer() {
                        showToastMsg(R.string.failure);
                    }
                }, Permission.Group.CAMERA, Permission.Group.STORAGE);

    }

    /**
     * Uploads one picked image. The map holding the LocalMedia and the side code goes along as the
     * request payload, and loadDataSuccess reads the LocalMedia back from its "file" key to show
     * the photo.
     */
    private void uploadFile(LocalMedia media, String code) {
        Map<String, Object> responseListener = new HashMap<>();
        responseListener.put("file", media);
        responseListener.put("code", code);
        //上传图片
        media.getPath();
        Map<String, String> uploadFileList = new HashMap<>();
        // Prefers the compressed copy; when the picker produced none, the original real path is
        // sent instead.
        if (UtilTools.empty(media.getCompressPath())) {
            uploadFileList.put("file", media.getRealPath());
        } else {
            uploadFileList.put("file", media.getCompressPath());
        }
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestOneFile(header, "appupload", uploadFileList, responseListener);
    }

    /**
     * Checks the fields in order and stops at the first gap: name, card number, card-number
     * validity, region, then street address. The phone field is not read here.
     */
    private void submitInfoAction() {
        if (UtilTools.isEmpty(mNameEdit, "姓名")) {
            return;
        }
        if (UtilTools.isEmpty(mCardNumEdit, "身份证号")) {
            return;
        }
        IdCardUtil idCardUtil = new IdCardUtil(mCardNumEdit.getText() + "");
        // Only a result of 0 continues; any other value shows the checker's error message instead
        // of submitting.
        int result = idCardUtil.isCorrect();
        String msg = idCardUtil.getErrMsg();
        if (result == 0) {
            // mAddressMap starts as an empty map and is filled only by onSelectBackListener, so
            // when no region has been picked this branch flags the address view and returns.
            if (mAddressMap == null || mAddressMap.isEmpty()) {
                UtilTools.isEmpty(mAddressValueTv, "地址");
                return;
            }
            if (UtilTools.isEmpty(mDetailEdit, "详细地址")) {
                return;
            }
            Map<String, Object> responseListener = new HashMap<>();
            responseListener.put("custName", mNameEdit.getText() + "");
            responseListener.put("crtNo", mCardNumEdit.getText() + "");
            responseListener.put("frntPath", mFrontName);
            responseListener.put("backPath", mBackName);
            // The dialog keys procode, citycode and areacode become the request keys provcode,
            // citycode and regicode. Concatenating with "" turns a missing key into the text
            // "null".
            responseListener.put("provcode", mAddressMap.get("procode") + "");
            responseListener.put("citycode", mAddressMap.get("citycode") + "");
            responseListener.put("regicode", mAddressMap.get("areacode") + "");
            responseListener.put("addr", mDetailEdit.getText() + "");
            Map<String, String> headers = new HashMap<>();
            // 提交中按钮不可点，请求失败后恢复
            mButNext.setEnabled(false);
            // Success arrives in loadDataSuccess as "verify/idcard"; a failure re-enables the
            // button in loadDataError.
            mRequestPresenterImp.requestPostMapData2(headers, "verify/idcard", responseListener);

        } else {
            showToastMsg(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10011 marks a return from the permission settings screen; it only shows a toast.
        if (requestCode == 10011) {
            //存储权限设置返回结果
            Toast.makeText(this, R.string.message_setting_comeback, Toast.LENGTH_SHORT).show();
        }
        //处理选择相册图片回调
        if (resultCode == RESULT_OK && (requestCode == 0 || requestCode == 1)) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);

            LogUtil.i("已选择的图片", selectList + "");
            // An empty pick, which isReturnEmpty(true) allows, stops here with a prompt before the
            // progress dialog is shown.
            if (selectList == null || selectList.size() == 0) {
                showToastMsg("请选择图片");
                return;
            } else {
                LocalMedia localMedia = selectList.get(0);
            }
            // Each selected item is uploaded with its side code as a string, for example "1" for
            // the back. With maxSelectNum(1) there is at most one item.
            showProgressDialog();
            for (int i = 0; i < selectList.size(); i++) {
                uploadFile(selectList.get(i), requestCode + "");
                LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
            }
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }

        }
    }

    /**
     * Writes bmp as a JPEG at quality 50 to IDCARD_IMAGE_PATH + name + ".png", creating the folder
     * and the file first. An IOException is only printed. finish() deletes that folder.
     */
    private void saveCroppedImage(Bitmap bmp, String name) {
        try {
            File file = new File(MbsConstans.IDCARD_IMAGE_PATH);
            String imgDist = MbsConstans.IDCARD_IMAGE_PATH + name + ".png";
            File imgFile = new File(imgDist);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!imgFile.exists()) {
                imgFile.createNewFile();
            }

            File myCaptureFile = new File(imgDist);
            FileOutputStream fos;

            fos = new FileOutputStream(myCaptureFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);

            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Side being picked: 0 for front, 1 for back. It is set on each card tap and read again when
     * an upload succeeds to decide which side's views are updated.
     */
    private int mSide = 0;

    @OnClick({R.id.left_back_lay, R.id.back_img, R.id.my_front_image_cardView, R.id.my_back_image_cardView, R.id.address_value_tv, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.my_front_image_cardView:
                // The argument becomes mSide and, later, the picker's request code.
                requestCameraPerm(0);
                break;
            case R.id.my_back_image_cardView:
                requestCameraPerm(1);
                break;
            case R.id.address_value_tv:
                //地址
                mAddressSelectDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.but_next:
                submitInfoAction();
                //点击下一步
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

    /**
     * Dispatches on the request tag. An upload success marks the current side as submitted, shows
     * the compressed image and keeps the returned "filename". A token refresh stores the new token
     * and replays a pending submission. A verification success returns to UserInfoActivity.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appupload":
                Drawable drawable;
                drawable = ContextCompat.getDrawable(this, R.drawable.submit_success);
                if (mSide == 0) {
                    mFrontTv.setText("提交成功");
                    mFrontTv.setCompoundDrawablePadding(UtilTools.dip2px(this, 5));
                    mFrontTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // Loads getCompressPath, so the displayed photo depends on the picker having
                    // produced a compressed copy.
                    GlideUtils.loadImage(this, ((LocalMedia) tData.get("file")).getCompressPath(), mMyFrontImage);
                    mFrontName = tData.get("filename") + "";
                } else {
                    mBackTv.setText("提交成功");
                    mBackTv.setCompoundDrawablePadding(UtilTools.dip2px(this, 5));
                    mBackTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    GlideUtils.loadImage(this, ((LocalMedia) tData.get("file")).getCompressPath(), mMyBackImage);
                    mBackName = tData.get("filename") + "";
                }
                break;
            case "token/refresh":
                MbsConstans.REFRESH_TOKEN = tData.get("refresh-token") + "";
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "verify/idcard":
                        submitInfoAction();
                        break;
                }
                break;
            case "verify/idcard":
                showToastMsg("身份认证提交成功，正在审核");
                backTo(UserInfoActivity.class, true);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        FileUtils.deleteDir(MbsConstans.IDCARD_IMAGE_PATH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Re-enables submit so the user can retry, then hands the error map and tag to
        // dealFailInfo.
        mButNext.setEnabled(true);
        dealFailInfo(map, mType);
    }

    private AddressSelectDialog mAddressSelectDialog2;
    private Map<String, Object> mAddressMap = new HashMap<>();

    /**
     * 地址选择回调
     *
     * @param addressMap
     */
    @Override
    public void onSelectBackListener(Map<String, Object> addressMap, int mType) {
        // Only type 10, the value given to the dialog in init, is accepted. The error marker that
        // the empty-address check may have set on the view is cleared, and the whole map is kept
        // for submission.
        if (mType == 10) {
            //数据回调
            mAddressValueTv.setError(null,null);
            mAddressValueTv.setText("" + addressMap.get("name"));
            mAddressMap = addressMap;
        }
    }
}
