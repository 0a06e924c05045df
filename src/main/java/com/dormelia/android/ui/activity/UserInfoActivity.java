/*
 * Shows the signed-in user's profile (username, company or verification state, email, phone,
 * address and avatar) from the shared MbsConstans.USER_MAP and lets the user change the avatar or
 * open the screens that edit each field. Server calls go through mRequestPresenterImp, and each
 * reply comes back to loadDataSuccess or loadDataError under the same path string used to send it.
 * The avatar flow is a chain: action sheet, runtime permission, then gallery pick (request 1) or
 * camera capture (request 2), system crop (request 3) into uritempFile, saving a compressed copy,
 * "appupload", "user/uploadheadpic", and finally a fresh "user/info". That last reply is saved to
 * USER_MAP and SharedPreferences, and an update broadcast is sent which this screen's own receiver
 * also handles.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.utils.AppUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.dormelia.android.utils.permission.PermissionsUtils;
import com.dormelia.android.utils.permission.RePermissionResultBack;
import com.jaeger.library.StatusBarUtil;
import com.yanzhenjie.permission.runtime.Permission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息界面
 */
public class UserInfoActivity extends BasicActivity implements RequestView {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content_lay)
    NestedScrollView mContentLay;
    @BindView(R.id.person_lay)
    LinearLayout mPersonLay;
    @BindView(R.id.head_img_lay)
    CardView mHeadImgLay;
    @BindView(R.id.head_img_view)
    CircleImageView mHeadImageView;
    @BindView(R.id.arrow_view)
    ImageView mArrowView;
    @BindView(R.id.yhm_lay)
    CardView mYhmLay;
    @BindView(R.id.yhm_tv)
    TextView mYhmTv;
    @BindView(R.id.qymc_lay)
    CardView mQymcLay;
    @BindView(R.id.qymc_tv)
    TextView mQymcTv;
    @BindView(R.id.yx_lay)
    CardView mYxLay;
    @BindView(R.id.yx_tv)
    TextView mYxTv;
    @BindView(R.id.dlsjh_lay)
    CardView mDlsjhLay;
    @BindView(R.id.dlsjh_tv)
    TextView mDlsjhTv;
    @BindView(R.id.dz_lay)
    CardView mDzLay;
    @BindView(R.id.dz_tv)
    TextView mDzTv;

    //------------------------------------------------------------------------
    private Uri uritempFile;
    //请求接口标记
    private String mRequestTag = "";
    //是否上传头像
    private boolean mUploadImage = false;

    //-----------------------------------------------------------------------
    //头像上传的服务器需要的信息
    private Map<String, Object> mHeadImgMap;
    /**
     * 图片上传
     */
    private Intent dataIntent = null;
    /**
     * 图片路径
     */
    private String mHeadImgPath = "";
    /**
     * 图片名称
     */
    private String imgName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // uritempFile is the only crop state kept across recreation, because the crop app runs in
        // front and the system may destroy this activity; without it, request 3 would open a null
        // Uri.
        if (savedInstanceState != null) {
            uritempFile = savedInstanceState.getParcelable("uritempFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same "uritempFile" key.
        outState.putParcelable("uritempFile", uritempFile);
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // Listens for the same action that loadDataSuccess broadcasts after an avatar change.
        // onDestroy unregisters it, so each registration here is matched there.
        IntentFilter changeFilter = new IntentFilter();
        changeFilter.addAction("com.rongyi.tiUSER_INFO_UPDATE");
        registerReceiver(mBroadcastReceiver, changeFilter);
        mTitleText.setText(getResources().getString(R.string.base_msg));

        // The page view stays in its loading state until initUserInfo calls showContent or a
        // failed "user/info" calls showNetworkError.
        mPageView.setContentView(mContentLay);
        mPageView.showLoading();
        // The retry action from the error state goes through reloadingData, which also shows the
        // progress dialog.
        mPageView.setReLoadingData(() -> reloadingData());

        getUserInfoAction();
    }

    private void reloadingData() {
        // disimissProgress closes this dialog when the presenter reports the request has ended.
        showProgressDialog();
        getUserInfoAction();
    }

    private void initUserInfo() {
        // With no user data the views are left as they are, so the page view keeps its loading or
        // error state.
        if (MbsConstans.USER_MAP == null || MbsConstans.USER_MAP.isEmpty()) {
            return;
        }

        //角色类型为0时显示箭头
        if (MbsConstans.USER_MAP != null) {
            // Values are turned into strings with "" +, so a missing key gives the text "null"
            // rather than an exception. Only roleType "0" shows the arrow; onViewClicked uses the
            // same test to allow changing the avatar.
            if (("" + MbsConstans.USER_MAP.get("roleType")).equals("0")) {
                mArrowView.setVisibility(View.VISIBLE);
            } else {
                mArrowView.setVisibility(View.GONE);
            }
        }
        //用户名
        String username = "" + MbsConstans.USER_MAP.get("username");
        mYhmTv.setText(username);

        //用户状态
        switch ("" + MbsConstans.USER_MAP.get("status")) {
            // Status "2" or "3" shows the company name from "cname". "0", "1" and "4" show the
            // unverified label. Any other value leaves the text as it was.
            case "3":
                mQymcTv.setText("" + MbsConstans.USER_MAP.get("cname"));
                break;
            case "2":
                mQymcTv.setText("" + MbsConstans.USER_MAP.get("cname"));
                break;
            case "1":
                mQymcTv.setText("未认证");
                break;
            case "4":
                mQymcTv.setText("未认证");
                break;
            case "0":
                mQymcTv.setText("未认证");
                break;
        }

        mYxTv.setText("" + MbsConstans.USER_MAP.get("email"));
        mDlsjhTv.setText("" + MbsConstans.USER_MAP.get("tel"));
        // The four parts are joined with no separator. For example, province "A", city "B", region
        // "C" and address "D" give "ABCD", and an absent part adds "null".
        String wholeAddress = "" + MbsConstans.USER_MAP.get("provname") +
                MbsConstans.USER_MAP.get("cityname") +
                MbsConstans.USER_MAP.get("reginame") +
                MbsConstans.USER_MAP.get("address");
        //地址
        mDzTv.setText(wholeAddress);
        //用户头像
        GlideUtils.loadImage2(UserInfoActivity.this, UtilTools.getImageUrl("" + MbsConstans.USER_MAP.get("headpic")), mHeadImageView, R.drawable.head);

        // Only reached when USER_MAP has data, so this is the point where the loading view is
        // replaced by the profile.
        mPageView.showContent();
    }

    //请求头像上传之后的服务器图片信息
    public void updateUserImage() {
        // Needs mHeadImgMap, which loadDataSuccess fills from the "appupload" reply just before
        // calling this. Its "remotepath" is sent as the new avatar, and the reply comes back under
        // "user/uploadheadpic".
        Map<String, Object> map = new HashMap();
        map.put("remotepath", "" + mHeadImgMap.get("remotepath"));
        Map<String, String> headMap = new HashMap();
        showProgressDialog();
        mRequestPresenterImp.requestPostMapData(headMap, "user/uploadheadpic", map);
    }


    //---------------------------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
        mIsRefresh = false;
    }


    /**
     * Left empty because the requests in this screen open the dialog themselves through
     * showProgressDialog.
     */
    @Override
    public void showProgress() {
    }


    //---------------------------------------------------------------------------------------------------

    public void getUserInfoAction() {
        // Both the body and the headers are empty, so the server has to identify the user from the
        // session or headers that the presenter adds. The reply is handled under the "user/info"
        // tag.
        Map<String, String> dataMap = new HashMap();
        Map<String, String> headMap = new HashMap();
        mRequestPresenterImp.requestPostMapData(headMap, "user/info", dataMap);
    }

    @OnClick({R.id.left_back_lay, R.id.back_img, R.id.head_img_lay, R.id.qymc_lay, R.id.yx_lay, R.id.yhm_lay, R.id.dz_lay, R.id.head_img_view, R.id.dlsjh_lay})
    public void onViewClicked(View view) {
        // The back arrow and its surrounding layout both close the screen.
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.back_img:
                //返回
                finish();
                break;
            case R.id.head_img_lay:
                // The avatar can only be changed when roleType is "0". With no user data, or
                // another role, the tap does nothing.
                if (MbsConstans.USER_MAP != null) {
                    if (("" + MbsConstans.USER_MAP.get("roleType")).equals("0")) {
                        //角色类型为0时才能更换头像
                        ActionSheetDialogNoTitle();
                    }
                }
                break;
            case R.id.qymc_lay:
                // Statuses "1" to "4" open the verification details. "0" and any other value open
                // the verification form. Without user data nothing opens.
                if (MbsConstans.USER_MAP != null) {
                    //用户状态
                    switch ("" + MbsConstans.USER_MAP.get("status")) {
                        case "1":
                            startActivity(new Intent(UserInfoActivity.this, QiyeAuthInfoActivity.class));
                            break;
                        case "2":
                            startActivity(new Intent(UserInfoActivity.this, QiyeAuthInfoActivity.class));
                            break;
                        case "3":
                            startActivity(new Intent(UserInfoActivity.this, QiyeAuthInfoActivity.class));
                            break;
                        case "4":
                            startActivity(new Intent(UserInfoActivity.this, QiyeAuthInfoActivity.class));
                            break;
                        case "0":
                            startActivity(new Intent(UserInfoActivity.this, QiyeAuthActivity.class));
                            break;
                        default:
                            startActivity(new Intent(UserInfoActivity.this, QiyeAuthActivity.class));
                            break;
                    }

                }
                break;
            case R.id.yx_lay:
                // ModifyUserInfoActivity is told which field to edit by the "type" extra: "2" is
                // used for the email row and "1" for the username row.
                Intent intentYx = new Intent(UserInfoActivity.this, ModifyUserInfoActivity.class);
                intentYx.putExtra("type", "2");
                startActivity(intentYx);
                break;
            case R.id.yhm_lay:
                Intent intentYhm = new Intent(UserInfoActivity.this, ModifyUserInfoActivity.class);
                intentYhm.putExtra("type", "1");
                startActivity(intentYhm);
                break;
            case R.id.dz_lay:
                //地址
                startActivity(new Intent(UserInfoActivity.this, SelectUserAddActivity.class));
                break;
            case R.id.head_img_view:
                // Builds a one-item list using the same "remotepath" key as the server's image
                // maps. HashMap and ArrayList are both Serializable, so the cast lets the list
                // travel as an extra to ShowDetailPictrue.
                String selectUrl = "" + MbsConstans.USER_MAP.get("headpic");
                Map<String, Object> itemImg = new HashMap();
                itemImg.put("remotepath", selectUrl);

                List<Map<String, Object>> mImageList = new ArrayList();
                mImageList.add(itemImg);
                Intent intent = new Intent(UserInfoActivity.this, ShowDetailPictrue.class);
                intent.putExtra("DATA", (Serializable) mImageList);
                intent.putExtra("UUID", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * 更换头像选择
     */
    private void ActionSheetDialogNoTitle() {
        final String[] stringItems = {
                "从相册选择",
                "拍照"
        };
        // The item position decides the source: 0 is the gallery, which needs storage permission,
        // and 1 is the camera, which needs camera permission. If permission is refused, only a
        // failure toast is shown.
        final ActionSheetDialog dialog = new ActionSheetDialog(UserInfoActivity.this, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (position == 0) {
                    PermissionsUtils.requsetRunPermission(UserInfoActivity.this, new RePermissionResultBack() {
                        @Override
                        public void requestSuccess() {
                            localPic();
                        }

                        @Override
                        public void requestFailer() {
                            Toast.makeText(UserInfoActivity.this, R.string.failure, Toast.LENGTH_SHORT).show();
                        }
                    }, new String[][]{Permission.Group.STORAGE});
                } else if (position == 1) {
                    PermissionsUtils.requsetRunPermission(UserInfoActivity.this, new RePermissionResultBack() {
                        @Override
                        public void requestSuccess() {
                            photoPic();
                        }

                        @Override
                        public void requestFailer() {
                            Toast.makeText(UserInfoActivity.this, R.string.failure, Toast.LENGTH_SHORT).show();
                        }
                    }, new String[][]{Permission.Group.CAMERA});
                }
            }
        });
    }

    /**
     * 拍照
     */
    private void photoPic() {
        // The camera always writes to the same fixed file name in HEAD_IMAGE_PATH, so each capture
        // replaces the last one. The directory and file are created first so the camera app has
        // somewhere to write.
        File parent = new File(MbsConstans.HEAD_IMAGE_PATH);
        String path = MbsConstans.HEAD_IMAGE_PATH + "xiaoma.jpg";
        File file = new File(path);

        if (!parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outputImageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            outputImageUri = FileProvider.getUriForFile(UserInfoActivity.this,
                    AppUtil.getAppProcessName(this) + ".fileProvider", new File(MbsConstans.HEAD_IMAGE_PATH, "xiaoma.jpg"));
        } else {
            outputImageUri = Uri.fromFile(new File(MbsConstans.HEAD_IMAGE_PATH, "xiaoma.jpg"));
        }
        i.putExtra(MediaStore.EXTRA_OUTPUT, outputImageUri);
        // Request code 2 is what onActivityResult uses to send the captured file on to cropping.
        startActivityForResult(i, 2);
    }

    /**
     * 从相册获取
     */
    private void localPic() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//相片类型
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is checked only for the capture (code 2), so a cancelled capture does not
        // crop an old xiaoma.jpg left from before.
        if (requestCode == 10011) {
            Toast.makeText(UserInfoActivity.this, R.string.message_setting_comeback, Toast.LENGTH_SHORT).show();
        }
        // For a gallery pick, a cancelled result usually carries no data, so the null check is
        // what stops an empty crop from being started.
        if (requestCode == 1) {
            if (data != null) {
                startPhotoZoom(data.getData());
            }
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            File picture = new File(MbsConstans.HEAD_IMAGE_PATH + "/xiaoma.jpg");
            if (picture.exists()) {
                Uri imageUri;
                // The captured file is wrapped the same way as in photoPic, so the crop app
                // receives a content Uri on API 24 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    imageUri = FileProvider.getUriForFile(UserInfoActivity.this,
                            AppUtil.getAppProcessName(this) + ".fileProvider", picture);
                } else {
                    imageUri = Uri.fromFile(picture);
                }
                startPhotoZoom(imageUri);
            }
        }

        if (requestCode == 3) {
            try {
                // The crop result is read from uritempFile, which startPhotoZoom set; if the
                // activity was recreated in the meantime it is restored from the saved state.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));//decode bitmap
                BitmapDrawable bd = new BitmapDrawable(this.getResources(), bitmap);

                // saveCroppedImage writes a compressed copy and starts the upload. If the crop
                // output cannot be opened, the exception is only logged and nothing is uploaded.
                saveCroppedImage(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setPicToView(Intent picdata) {

        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            BitmapDrawable drawable = new BitmapDrawable(this.getResources(), photo);

            uploadPic();
        }

    }

    /**
     * @description 修改头像给后台
     */
    private void uploadPic() {

        // Takes the bitmap from the "data" extra of dataIntent. A null intent shows a "picture
        // missing" toast, and a missing bitmap returns before anything is saved.
        if (dataIntent != null) {
            Bundle extras = dataIntent.getExtras();
            if (extras != null) {
                Bitmap bitmap = extras.getParcelable("data");
                if (bitmap == null) {
                    return;
                }
                saveCroppedImage(bitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            }
        } else {
            Toast.makeText(this, "图片不存在", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 保存裁剪后的图片
     *
     * @param bmp 要保存的图片
     */
    private void saveCroppedImage(Bitmap bmp) {
        try {
            File parent = new File(MbsConstans.HEAD_IMAGE_PATH);
            // The file name comes from the current time in milliseconds, so each save gets a new
            // file. mHeadImgPath must be set before uploadPicAction runs, because that method
            // reads it.
            mHeadImgPath = MbsConstans.HEAD_IMAGE_PATH + new Date().getTime() + ".png";
            File file = new File(mHeadImgPath);
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            File f = new File(mHeadImgPath);
            FileOutputStream fos = new FileOutputStream(f);

            // The bitmap is written as JPEG at quality 50. An IOException anywhere in this block
            // is logged and skips the upload.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
            //上传图片
            uploadPicAction();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传个人头像
     */
    private void uploadPicAction() {
        Map<String, Object> dataMap = new HashMap();
        Map<String, String> fileMap = new HashMap();
        //图片地址
        fileMap.put("file", mHeadImgPath);
        Map<String, String> headMap = new HashMap();
        showProgressDialog();
        mRequestPresenterImp.requestOneFile(headMap, "appupload", fileMap, dataMap);
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // The crop app writes its output into BASE_PATH, so the directory is created before the
        // intent is built.
        File f = new File(MbsConstans.BASE_PATH);
        if (!f.exists()) {
            f.mkdirs();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        //兼容7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the crop app read a content Uri from the FileProvider. Without this grant it
            // could not open the captured or picked image on API 24 and above.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        //开启裁剪：打开的Intent所显示的View可裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高的比例:1:1
        intent.putExtra("aspectX", 1);
        // Asks for a square crop. Together with outputX and outputY, the result is 400 by 400
        // pixels.
        intent.putExtra("aspectY", 1);
        //裁剪成的图片的宽高:400*400
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        imgName = System.currentTimeMillis() + ".jpg";
        // Each crop gets a new name from the current time, for example a time of 12345 gives
        // BASE_PATH + "/12345.jpg". It is stored in uritempFile before the crop starts, because
        // request 3 reads the result from there.
        uritempFile = Uri.parse("file:///" + MbsConstans.BASE_PATH + "/" + imgName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        //输出图片格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Request code 3 sends the cropped result to decoding and upload in onActivityResult.
        startActivityForResult(intent, 3);

    }

    protected void toast(int message) {
        Toast.makeText(UserInfoActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    //---------------------------------------------------------------------------------------------------


    @Override
    public void disimissProgress() {
        // Closes the dialog opened by reloadingData, updateUserImage or uploadPicAction.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // The reply tag drives the avatar chain: "appupload" leads to "user/uploadheadpic", which
        // sets mUploadImage and fetches "user/info" again.
        switch (mType) {
            case "user/info":
                //获得到用户信息
                MbsConstans.USER_MAP = tData;
                //保存
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                // USER_MAP is stored as JSON in SharedPreferences before the views are drawn, so
                // the saved login info matches what is shown.
                initUserInfo();

                // The broadcast is sent once per avatar upload and the flag is cleared right away.
                // This screen's own receiver also receives it and redraws from USER_MAP.
                if (mUploadImage) {
                    Intent mIntent = new Intent();
                    mIntent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                    sendBroadcast(mIntent);
                    mUploadImage = false;
                }
                break;
            case "appupload":
                //头像上传成功
                mHeadImgMap = tData;
                updateUserImage();
                break;
            case "user/uploadheadpic":
                showToastMsg("上传头像成功");
                mUploadImage = true;
                getUserInfoAction();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String tag) {
        // Only a failed "user/info" switches the page to the network error state. Every failure,
        // including upload failures, is also passed to dealFailInfo.
        switch (tag) {
            case "user/info":
                //服务器错误状态页
                mPageView.showNetworkError();
                break;
        }
        dealFailInfo(map, tag);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When there is no user data yet it is fetched from the server; otherwise the views
            // are simply redrawn from the current USER_MAP.
            if (intent.getAction().equals("com.rongyi.tiUSER_INFO_UPDATE")) {
                if (MbsConstans.USER_MAP == null) {
                    getUserInfoAction();
                } else {
                    initUserInfo();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_user_info;
    }
}
