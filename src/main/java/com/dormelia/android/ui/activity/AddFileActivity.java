package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.AddFileAdapter2;
import com.dormelia.android.ui.adapter.GridImageAdapter2;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideEngine;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加附件：DATA 为附件类型列表(name, filetype, isreq, 已有附件 resultData)，每类最多 5 张图片，
 * 选图后上传(appupload)；确定时必传类型(isreq=1)须有附件，然后以 DATA 回传
 * [{name, filetype, resultData:[{remotepath, filemd5}]}]
 */
public class AddFileActivity extends BasicActivity {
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
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    protected AddFileAdapter2 mAdapter;
    protected List<Map<String, Object>> mDataList = new ArrayList<>();
    //各附件类型的图片控件都带回这个 map，fileTypeList 即 mDataList
    private Map<String, Object> mParentMap = new HashMap<>();
    private int mCurrentPosition = 0;//选图的附件类型

    @Override
    public int getContentView() {
        return R.layout.activity_add_file;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("添加附件");
        mRightTextTv.setText("确定");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getSerializable("DATA") != null) {
            mDataList = (List<Map<String, Object>>) bundle.getSerializable("DATA");
        }
        //已有附件显示为图片
        for (Map<String, Object> map : mDataList) {
            List<Map<String, Object>> resultData = (List<Map<String, Object>>) map.get("resultData");
            List<LocalMedia> picList = new ArrayList<>();
            if (resultData != null) {
                for (Map<String, Object> file : resultData) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(file.get("remotepath") + "");
                    picList.add(media);
                }
            }
            map.put("selectPicList", picList);
        }
        mParentMap.put("fileTypeList", mDataList);
        mAdapter = new AddFileAdapter2(this, "");
        mAdapter.setParentMap(mParentMap);
        mAdapter.setOnAddPicClickListene(mOnAddPicClickListener);
        mAdapter.setDataList(mDataList);
        mRefreshListView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshListView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRefreshListView.setPullRefreshEnabled(false);
        mRefreshListView.setLoadMoreEnabled(false);
        mPageView.setContentView(mContent);
        if (mDataList.isEmpty()) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    private GridImageAdapter2.onAddPicClickListener mOnAddPicClickListener = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String type, Map<String, Object> parentMap) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (type.equals(mDataList.get(i).get("filetype") + "")) {
                    mCurrentPosition = i;
                    List picList = (List) mDataList.get(i).get("selectPicList");
                    PictureSelector.create(AddFileActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(5 - picList.size())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    return;
                }
            }
        }

        @Override
        public void onDeleClick(int pos, String type, Map<String, Object> parentMap) {
            //图片已从 selectPicList 删除，同步删除上传结果
            for (Map<String, Object> map : mDataList) {
                if (type.equals(map.get("filetype") + "")) {
                    ((List) map.get("resultData")).remove(pos);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                Map<String, Object> val = new HashMap<>();
                val.put("file", media);
                val.put("code", mDataList.get(mCurrentPosition).get("filetype") + "");
                Map<String, String> m = new HashMap<>();
                m.put("file", UtilTools.empty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());
                mRequestPresenterImp.requestOneFile(new HashMap<String, String>(), MethodUrl.uploadFile, m, val);
            }
        }
    }

    @Override
    public void loadDataSuccess(Map<String, Object> data, String mType) {
        switch (mType) {
            case "appupload":
                for (Map<String, Object> map : mDataList) {
                    if ((data.get("code") + "").equals(map.get("filetype") + "")) {
                        List<Map<String, Object>> resultData = (List<Map<String, Object>>) map.get("resultData");
                        if (resultData == null) {
                            resultData = new ArrayList<>();
                            map.put("resultData", resultData);
                        }
                        Map<String, Object> result = new HashMap<>();
                        result.put("remotepath", data.get("remotepath") + "");
                        result.put("filemd5", data.get("filemd5") + "");
                        resultData.add(result);
                        ((List<LocalMedia>) map.get("selectPicList")).add((LocalMedia) data.get("file"));
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> data, String mType) {
        dealFailInfo(data, mType);
    }

    /**
     * 回传各附件类型及其上传结果（本地图片不回传）
     */
    protected void backWithData() {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> map : mDataList) {
            Map<String, Object> item = new HashMap<>(map);
            item.remove("selectPicList");
            list.add(item);
        }
        Intent intent = new Intent();
        intent.putExtra("DATA", (Serializable) list);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.right_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.right_lay:
                for (Map<String, Object> map : mDataList) {
                    List resultData = (List) map.get("resultData");
                    if ("1".equals(map.get("isreq") + "") && (resultData == null || resultData.isEmpty())) {
                        showToastMsg("请上传" + map.get("name"));
                        return;
                    }
                }
                backWithData();
                break;
        }
    }
}
