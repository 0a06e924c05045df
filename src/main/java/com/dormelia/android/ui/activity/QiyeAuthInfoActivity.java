/*
 * Shows a read-only view of a company verification record fetched from "user/realinfo". init sends
 * an empty POST through the presenter. When loadDataSuccess gets the reply for that type, it
 * stores the map in mDetailMap, and initValueView fills the text fields, loads four document
 * images, builds the three-entry list used by the image taps, sets the status banner and binds the
 * attachment grid. Image taps open ShowDetailPictrue with a list and a start position. The modify
 * action hands the whole record to QiyeAuthActivity. Finishing the screen also deletes the
 * IDCARD_IMAGE_PATH directory.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.ModifyShowImageAdapter;
import com.dormelia.android.utils.FileUtils;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiyeAuthInfoActivity extends BasicActivity implements RequestView {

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
    @BindView(R.id.modify_tv)
    TextView mModifyTv;
    @BindView(R.id.tips_tv)
    TextView mTipsTv;
    @BindView(R.id.gs_name_edit)
    TextView mGsNameEdit;
    @BindView(R.id.gs_code_edit)
    TextView mGsCodeEdit;
    @BindView(R.id.fr_name_edit)
    TextView mFrNameEdit;
    @BindView(R.id.fr_idcard_edit)
    TextView mFrIdcardEdit;
    @BindView(R.id.sjhm_edit)
    TextView mSjhmEdit;
    @BindView(R.id.lx_name_edit)
    TextView mLxNameEdit;
    @BindView(R.id.lx_tel_edit)
    TextView mLxTelEdit;
    @BindView(R.id.lx_email_edit)
    TextView mLxEmailEdit;
    @BindView(R.id.yyzz_image)
    ImageView mYyzzImage;
    @BindView(R.id.yyzz_lay)
    CardView mYyzzLay;
    @BindView(R.id.qyzh_image)
    ImageView mQyzhImage;
    @BindView(R.id.qyzh_lay)
    CardView mQyzhLay;
    @BindView(R.id.facecard_image)
    ImageView mFacecardImage;
    @BindView(R.id.facecard_lay)
    CardView mFacecardLay;
    @BindView(R.id.backcard_image)
    ImageView mBackcardImage;
    @BindView(R.id.tip_imageView)
    ImageView mTipImageView;
    @BindView(R.id.backcard_lay)
    CardView mBackcardLay;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.sqwts_image)
    ImageView mSqwtsImage;
    @BindView(R.id.file_recyclerView)
    RecyclerView mFileRecyclerView;

    /**
     * Holds the last "user/realinfo" reply and is replaced whole, not merged. It stays empty until
     * that reply arrives, so pressing modify earlier passes an empty map.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();

    /**
     * Created on the first initValueView call; later calls only notify it of changes.
     */
    private ModifyShowImageAdapter mShowImageGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_qiye_auth_info;
    }

    @Override
    public void init() {
        // Tints the status bar with the shared top-bar color and alpha constants.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.qy_auth));
        // The reply comes back later through loadDataSuccess or loadDataError, tagged with the
        // same path string.
        getDetailAction() ;
    }

    private void getDetailAction() {
        // Both the body and header maps are sent empty; the path string is also the type key that
        // loadDataSuccess switches on.
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(headerMap, "user/realinfo", stringObjectMap);
    }

    private void initValueView() {
        // Joining with "" turns a missing key into the text "null". Only the phone and email
        // fields below check UtilTools.empty first and show an empty string instead.
        mGsNameEdit.setText("" + mDetailMap.get("companyname"));
        mGsCodeEdit.setText("" + mDetailMap.get("companyno"));
        mFrNameEdit.setText("" + mDetailMap.get("custname"));
        mFrIdcardEdit.setText("" + mDetailMap.get("idcard"));
        mSjhmEdit.setText(UtilTools.empty(mDetailMap.get("custphone")) ? "" : "" +
                mDetailMap.get("custphone"));
        mLxNameEdit.setText("" + mDetailMap.get("contactname"));
        mLxTelEdit.setText("" + mDetailMap.get("contactphone"));
        mLxEmailEdit.setText(UtilTools.empty(mDetailMap.get("contractemail")) ? "" :
                "" + mDetailMap.get("contractemail"));
        // Each stored path goes through getImageUrl; a missing key passes the string "null" on to
        // the loader.
        String yyzzUrl = UtilTools.getImageUrl("" + mDetailMap.get("yyzz"));
        String zmUrl = UtilTools.getImageUrl("" + mDetailMap.get("sfzz"));
        String fmUrl = UtilTools.getImageUrl("" + mDetailMap.get("sfzf"));
        String sqwtsUrl = UtilTools.getImageUrl("" + mDetailMap.get("sqwts"));

        GlideUtils.loadImage(this, yyzzUrl, mYyzzImage);
        GlideUtils.loadImage(this, zmUrl, mFacecardImage);
        GlideUtils.loadImage(this, fmUrl, mBackcardImage);
        GlideUtils.loadImage(this, sqwtsUrl, mSqwtsImage);

        // Rebuilt on every call, and its order fixes the positions used in onViewClicked: index 0
        // holds "yyzz" (yyzz_image), 1 holds "sfzz" (facecard_image), 2 holds "sfzf"
        // (backcard_image). The "sqwts" image is not in this list.
        mImageList = new ArrayList<>() ;
        Map<String, Object> map1 = new HashMap<>();
        map1.put("remotepath", "" + mDetailMap.get("yyzz"));
        mImageList.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("remotepath", "" + mDetailMap.get("sfzz"));
        mImageList.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("remotepath", "" + mDetailMap.get("sfzf"));
        mImageList.add(map3);

        // Status is compared as text. "1" sets the waiting banner. "2" and "3" both show success
        // and hide the modify action. "4" shows the rejection banner. Any other value, including
        // "null" when the key is missing, leaves the banner as laid out.
        String status = "" + mDetailMap.get("status");
        switch (status) {
            case "1":
                mTipsTv.setText("您的认证信息已提交，请等待平台审核！");
                mTipImageView.setImageResource(R.drawable.wait);
                break;
            case "2":
            case "3":
                mTipsTv.setText("已认证成功");
                mTipImageView.setImageResource(R.drawable.success);
                mModifyTv.setVisibility(View.GONE);
                break;
            case "4":
                mTipsTv.setText("非常遗憾，您的认证资料没有通过！");
                mTipImageView.setImageResource(R.drawable.tip_red);
                break;
            default:
                break;
        }


        // The attachment list is taken from the reply with an unchecked cast and becomes the
        // grid's data.
        mImageList2 = (List<Map<String, Object>>) mDetailMap.get("attachList");

        // 上传的图片数组
        initFileUploadAdapter();
    }

    /**
     * mImageList backs the three fixed document taps; mImageList2 backs the attachment grid and is
     * passed whole to the viewer.
     */
    List<Map<String, Object>> mImageList = new ArrayList<>();
    List<Map<String, Object>> mImageList2 = new ArrayList<>();

    /**
     * 初始换图片上传适配器
     */
    private void initFileUploadAdapter() {
        // Four columns, laid out vertically; a new layout manager is set on every call.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mFileRecyclerView.setLayoutManager(manager);
        // The first call builds the adapter and click listener. Later calls keep that adapter and
        // only refresh it.
        if (mShowImageGridAdapter == null) {

            mShowImageGridAdapter = new ModifyShowImageAdapter(this, mImageList2);
            mShowImageGridAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int pos, Map<String, Object> imageMap) {
                    // Sends the full attachment list plus the tapped index, so the viewer opens at
                    // that item.
                    Intent intent = new Intent(QiyeAuthInfoActivity.this, ShowDetailPictrue.class);
                    intent.putExtra("position", pos);
                    intent.putExtra("DATA", (Serializable) mImageList2);
                    startActivity(intent);
                }
            });
            mFileRecyclerView.setAdapter(mShowImageGridAdapter);
        } else {
            mShowImageGridAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Handles the seven bound views. Three document images open the viewer over mImageList at
     * fixed indices. The sqwts image opens a one-entry list. The back controls finish. Modify
     * passes mDetailMap.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.modify_tv, R.id.yyzz_image, R.id.facecard_image, R.id.backcard_image
            ,R.id.sqwts_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Index 2 is the third entry of mImageList, the "sfzf" image.
            case R.id.backcard_image:
                Intent intent = new Intent(this, ShowDetailPictrue.class);
                intent.putExtra("DATA", (Serializable) mImageList);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            // Index 1 is the "sfzz" entry.
            case R.id.facecard_image:
                Intent intent2 = new Intent(this, ShowDetailPictrue.class);
                intent2.putExtra("DATA", (Serializable) mImageList);
                intent2.putExtra("position", 1);
                startActivity(intent2);
                break;
            // Index 0 is the "yyzz" entry.
            case R.id.yyzz_image:
                Intent intent3 = new Intent(this, ShowDetailPictrue.class);
                intent3.putExtra("DATA", (Serializable) mImageList);
                intent3.putExtra("position", 0);
                startActivity(intent3);
                break;
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.modify_tv:
                Intent intent4 = new Intent(this, QiyeAuthActivity.class);
                // The cast only succeeds if the map object stored from the reply is Serializable
                // at runtime.
                intent4.putExtra("DATA", (Serializable) mDetailMap);
                startActivity(intent4);
                break ;
            case R.id.sqwts_image:
                // Built here because "sqwts" is not in mImageList, so the viewer gets a
                // single-item list at position 0.
                Map<String, Object> map = new HashMap<>();
                map.put("remotepath", "" + mDetailMap.get("sqwts"));
                List<Map<String, Object>> arrayList = new ArrayList<>() ;
                arrayList.add(map) ;
                Intent intent5 = new Intent(this, ShowDetailPictrue.class);
                intent5.putExtra("DATA", (Serializable) arrayList);
                intent5.putExtra("position", 0);
                startActivity(intent5);
                break ;
            default:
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
            case "user/realinfo":
                // Replaces the stored record before initValueView reads it, so the views always
                // show the newest reply.
                mDetailMap = tData ;
                initValueView();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so each exit through finish, both back controls included,
        // clears this directory.
        FileUtils.deleteDir(MbsConstans.IDCARD_IMAGE_PATH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }
}
