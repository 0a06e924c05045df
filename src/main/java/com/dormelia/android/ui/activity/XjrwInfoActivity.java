/*
 * Loads one patrol detail record and shows its header fields, its content rows and an optional
 * attachment image. init reads patrolExecuteId from the Map passed under "DATA", prepares both
 * lists and requests "patrolexe/detail-ui". loadDataSuccess stores the body in mDetailData, and
 * initEditView fills the screen from its "patrol", "depository" and "contentList" parts. On error
 * the page shows its network-error state, and the PageView retry calls reLoadingData to send the
 * same request again with the same id.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.ShowImageGridAdapter;
import com.dormelia.android.ui.adapter.XjrwInfoAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * 功能描述：巡检任务详情
*/ 
public class XjrwInfoActivity extends BasicActivity implements RequestView, ReLoadingData {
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
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.edit_recyclerView)
    RecyclerView mEditRecycleView;
    @BindView(R.id.list_view)
    RecyclerView mFileRecyclerView;
    @BindView(R.id.but_save)
    Button mButSave;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.rwkssj_tv)
    TextView mRwkssjTv;
    @BindView(R.id.rwjssj_tv)
    TextView mRwjssjTv;
    @BindView(R.id.xjr_tv)
    TextView mXjrTv;
    @BindView(R.id.clmc_tv)
    TextView mClmcTv;
    @BindView(R.id.tjsj_tv)
    TextView mTjsjTv;

    private String mRequestTag = "";
    private XjrwInfoAdapter mXjrwInfoAdapter;
    private ShowImageGridAdapter mShowImageGridAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();//  主数据的集合
    /**
     * Holds at most one entry, the patrol's filePath under "remotepath". It is cleared and
     * refilled in place rather than reassigned, and this same object is given to
     * ShowImageGridAdapter.
     */
    private List<Map<String, Object>> mImageList = new ArrayList<>();
    private Map<String, Object> mFileInfoMap = new HashMap<>();
    /**
     * Latest response body; initEditView reads all displayed data from it.
     */
    private Map<String, Object> mDetailData = new HashMap<>();
    private int mPage = 1;
    /**
     * Sent as patrolExecuteId; if the intent carried no extras, it keeps its initial value.
     */
    private String mId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_xjrw_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定ButterKnife注解
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.xjxq));
        mRightLay.setVisibility(View.GONE);
        // 上个页面的传参
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // The caller must pass a Map under "DATA"; a missing patrolExecuteId key is sent as
            // the text "null".
            Map<String, Object> map = (Map<String, Object>) bundle.getSerializable("DATA");
            mId = "" + map.get("patrolExecuteId");
        }
        initView();

        detailAction();
    }

    private void initView() {
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        // Attachments are shown in a vertical grid with 4 columns.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mFileRecyclerView.setLayoutManager(fullyGridLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mEditRecycleView.setLayoutManager(linearLayoutManager);
        mEditRecycleView.setHasFixedSize(true);
        mEditRecycleView.setNestedScrollingEnabled(false);
    }

    /**
     * 巡检详情
    */
    private void detailAction() {
        Map<String, Object> sendMap = new HashMap<>();
        // The request needs only the patrolExecuteId read in init.
        sendMap.put("patrolExecuteId", "" + mId);

        HashMap<String, String> headerMap = new HashMap<>();
        // The endpoint string is also the type key that loadDataSuccess and loadDataError switch
        // on.
        mRequestPresenterImp.requestPostMapData(headerMap, "patrolexe/detail-ui", sendMap);
    }

    /**
     * 初始化附件、图册等
    */
    private void initFileUploadAdapter() {
        // The adapter is built once; later calls only notify it, since mImageList has been
        // refilled in place.
        if (mShowImageGridAdapter == null) {
            mShowImageGridAdapter = new ShowImageGridAdapter(this, mImageList);
            mShowImageGridAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                    Intent intent = new Intent(XjrwInfoActivity.this, ShowDetailPictrue.class);
                    intent.putExtra("position", position);
                    // The viewer gets the whole image list plus the tapped index, e.g. position 0
                    // for the single attachment.
                    intent.putExtra("DATA", (Serializable) mImageList);
                    startActivity(intent);
                }
            });
            mFileRecyclerView.setAdapter(mShowImageGridAdapter);
        } else {
            mShowImageGridAdapter.notifyDataSetChanged();
        }
    }

    private void initEditView() {
        // Header values are turned into text by concatenation, so a field missing from "patrol" or
        // "depository" shows as "null".
        Map<String, Object> patrolMap = (Map<String, Object>) mDetailData.get("patrol");
        Map<String, Object> depositoryMap = (Map<String, Object>) mDetailData.get("depository");
        // mDataList is replaced by the response's contentList on every load.
        mDataList = (List<Map<String, Object>>) mDetailData.get("contentList");
        // 头部
        mTjsjTv.setText("" + patrolMap.get("createTime"));
        mClmcTv.setText("" + depositoryMap.get("depositoryName"));
        mRwkssjTv.setText("" + patrolMap.get("patrolStartTime"));
        mRwjssjTv.setText("" + patrolMap.get("patrolEndTime"));
        mXjrTv.setText("" + patrolMap.get("patrolUserName"));
        // 巡检内容列表
        if (mXjrwInfoAdapter == null) {
            mXjrwInfoAdapter = new XjrwInfoAdapter(this);
            mXjrwInfoAdapter.setDataList(mDataList);
            mEditRecycleView.setAdapter(mXjrwInfoAdapter);
        } else {
            mXjrwInfoAdapter.notifyDataSetChanged();
        }
        // 附件展示
        Map<String, Object> fileMap = new HashMap<>();
        // An attachment is shown only when filePath is not empty according to UtilTools.empty;
        // otherwise the grid is hidden.
        if (!UtilTools.empty(patrolMap.get("filePath"))){
            mFileRecyclerView.setVisibility(View.VISIBLE);
            // The path becomes the only grid entry, stored under "remotepath".
            fileMap.put("remotepath", "" + patrolMap.get("filePath"));
            mImageList.clear();
            mImageList.add(fileMap);
            initFileUploadAdapter();
        } else {
            mFileRecyclerView.setVisibility(View.GONE);
        }
        // The content state is shown only after the header, the list and the attachment have all
        // been filled.
        mPageView.showContent();
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // left_back_lay falls through to back_img, so both close the screen.
            case R.id.left_back_lay:

            case R.id.back_img:
                // 返回按钮
                finish();
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        // Closes the progress dialog that reLoadingData opens.
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType){
            case "patrolexe/detail-ui":
            {
                // The body is stored first, because initEditView reads only from mDetailData.
                mDetailData = tData;
                initEditView();
            }
            break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> failInfoMap, String mType) {
        switch (mType){
            case "patrolexe/detail-ui":
            {
                // A failed detail request replaces the whole page with the error state, because
                // there is no partial content to keep.
                mPageView.showNetworkError();
            }
            break;
            default:
                break;
        }
        // dealFailInfo runs for every failed request type, including those not handled by the
        // switch.
        dealFailInfo(failInfoMap, mType);
    }

    @Override
    public void reLoadingData() {
        // Repeats the detail request with the same mId under a progress dialog.
        showProgressDialog();
        detailAction();
    }

}
