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

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.WaveSideBar;
import com.dormelia.android.ui.adapter.SelectAddressListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择开户银行：银行按拼音首字母分组，右侧字母条定位。顶部显示调用方已选的银行（extra DATA，没有时不显示）。
 * 点一家银行以 RESULT_OK 回传 DATA {opnbnkid, opnbnknm, logopath}
 */
public class BankNameListActivity extends BasicActivity implements RequestView, ReLoadingData {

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
    @BindView(R.id.right_bar)
    WaveSideBar mSideBar;
    @BindView(R.id.bank_image_view)
    ImageView mBankImageView;
    @BindView(R.id.bank_name_tv)
    TextView mBankNameTv;
    @BindView(R.id.head_bank_lay)
    LinearLayout mHeadBankLay;

    private SelectAddressListAdapter mAdapter;
    private Map<String, Object> mSelectBank;

    @Override
    public int getContentView() {
        return R.layout.activity_bank_name_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("选择开户银行");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("DATA")) {
            mSelectBank = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        if (mSelectBank == null) {
            mHeadBankLay.setVisibility(View.GONE);
        } else {
            mBankNameTv.setText(mSelectBank.get("opnbnknm") + "");
            GlideUtils.loadImage(this, UtilTools.getImageUrl(mSelectBank.get("logopath") + ""), mBankImageView, R.drawable.default_bank);
        }

        mAdapter = new SelectAddressListAdapter(this);
        mAdapter.setType("opnbnknm");
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(mAdapter);
        lAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                backBank(mAdapter.getDataList().get(position));
            }
        });
        mRefreshListView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshListView.setAdapter(lAdapter);
        mRefreshListView.setPullRefreshEnabled(false);
        mRefreshListView.setLoadMoreEnabled(false);
        mSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                int position = mAdapter.getPositionForSection(index);
                if (position != -1) {
                    mRefreshListView.scrollToPosition(position);
                }
            }
        });
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        bankListAction();
    }

    private void bankListAction() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "custCard/allOpenBank", params);
    }

    private void backBank(Map<String, Object> bank) {
        Intent intent = new Intent();
        intent.putExtra("DATA", (Serializable) bank);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.right_lay, R.id.head_bank_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.head_bank_lay:
                backBank(mSelectBank);
                break;
        }
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "custCard/allOpenBank":
                List<Map<String, Object>> list = (List<Map<String, Object>>) tData.get("list");
                if (list == null || list.isEmpty()) {
                    mPageView.showEmpty();
                    break;
                }
                mAdapter.setDataList(list);
                mAdapter.simpleOrder();
                mAdapter.notifyDataSetChanged();
                mPageView.showContent();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        mPageView.showLoading();
        bankListAction();
    }
}
