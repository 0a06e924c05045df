/*
 * Second identity step: the user picks or takes three ID photos, uploads each as soon as it is
 * chosen, and then submits the three server file names for recognition. Tapping a card asks for
 * camera and storage permission and opens the picture selector with the photo's index as the
 * request code. onActivityResult uploads the chosen file tagged with that index, and
 * loadDataSuccess stores the returned file name in mFileNames and shows the picture in the
 * matching image view. Next is blocked until all three names are filled, and a recognition result
 * carries the number on to IdCardEditActivity.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实名认证第二步：上传身份证正面、反面和手持身份证照片（appupload），提交识别（verify/ocridcard），
 * 再到 IdCardEditActivity 核对识别出的身份证号。
 */
public class IdCardMyPicActivity extends BasicActivity implements RequestView {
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
    CardView mMyFrontImage;
    @BindView(R.id.my_back_image)
    CardView mMyBackImage;
    @BindView(R.id.my_hand_image)
    CardView mMyHandImage;
    @BindView(R.id.front_card_image)
    ImageView mFrontCardImage;
    @BindView(R.id.back_card_image)
    ImageView mBackCardImage;
    @BindView(R.id.hand_card_image)
    ImageView mHandCardImage;

    /**
     * 三张照片上传后服务器给的文件名，下标 0 正面、1 反面、2 手持
     */
    private final String[] mFileNames = {"", "", ""};

    @Override
    public int getContentView() {
        return R.layout.activity_idcard_my_pic;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(R.string.id_card_check);
    }

    /**
     * 选一张图片，请求码就是照片的下标
     */
    private void selectPic(final int side) {
        // If permission is denied, the failure toast is shown and no selector opens.
        PermissionsUtils.requsetRunPermission(this, new RePermissionResultBack() {
            @Override
            public void requestSuccess() {
                // Opens a single-image picker with the camera allowed and compression on;
                // forResult(side) makes the request code equal the photo index, for example 2 for
                // the hand-held photo.
                PictureSelector.create(IdCardMyPicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .compress(true)
                        .forResult(side);
            }

            @Override
            public void requestFailer() {
                showToastMsg(R.string.failure);
            }
        }, Permission.Group.CAMERA, Permission.Group.STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range check drops cancelled picks and any request code other than the three photo
        // indexes, which also keeps the later array lookups in bounds.
        if (resultCode != RESULT_OK || requestCode < 0 || requestCode > 2) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            showToastMsg("请选择图片");
            return;
        }
        LocalMedia media = selectList.get(0);
        Map<String, Object> signMap = new HashMap<>();
        // signMap goes along with the upload so the success callback gets the media and its index
        // back; loadDataSuccess reads "file" and "code" from the result.
        signMap.put("file", media);
        signMap.put("code", requestCode);
        Map<String, String> fileMap = new HashMap<>();
        // The compressed file is uploaded when there is one; otherwise the original path is used.
        fileMap.put("file", UtilTools.empty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());
        // Each upload is a separate request; choosing the same side again replaces that side's
        // file name when its reply arrives.
        mRequestPresenterImp.requestOneFile(new HashMap<String, String>(), "appupload", fileMap, signMap);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.but_next, R.id.my_front_image, R.id.my_back_image, R.id.my_hand_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.my_front_image:
                selectPic(0);
                break;
            case R.id.my_back_image:
                selectPic(1);
                break;
            case R.id.my_hand_image:
                selectPic(2);
                break;
            case R.id.but_next:
                // All three slots must hold a non-empty server name; they start as "", so any slot
                // not yet uploaded blocks the submit.
                if (UtilTools.empty(mFileNames[0]) || UtilTools.empty(mFileNames[1]) || UtilTools.empty(mFileNames[2])) {
                    showToastMsg("请上传身份证正反面和手持身份证照片");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("frntPath", mFileNames[0]);
                params.put("backPath", mFileNames[1]);
                params.put("handPath", mFileNames[2]);
                mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), MethodUrl.idCardCheck, params);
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
            case "appupload":
                // Example: after tapping the back card, code is 1, so mFileNames[1] gets the
                // returned filename and mBackCardImage shows the picture.
                int side = (Integer) tData.get("code");
                mFileNames[side] = tData.get("filename") + "";
                // The array order matches the indexes used by selectPic: 0 front, 1 back, 2
                // hand-held.
                ImageView[] images = {mFrontCardImage, mBackCardImage, mHandCardImage};
                LocalMedia media = (LocalMedia) tData.get("file");
                // Shows the same local file that was uploaded, chosen by the same
                // compressed-or-original rule.
                GlideUtils.loadImage(this, UtilTools.empty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath(), images[side]);
                break;
            case "verify/ocridcard":
                Intent intent = new Intent(this, IdCardEditActivity.class);
                // If the reply lacks crtNo, string concatenation passes the text "null" to the
                // edit screen.
                intent.putExtra("crtNo", tData.get("crtNo") + "");
                startActivity(intent);
                // Finishing removes this step, so going back from the edit screen skips the photo
                // step.
                finish();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }
}
