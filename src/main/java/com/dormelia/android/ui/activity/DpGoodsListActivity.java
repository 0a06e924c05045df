package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.DpListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺商品列表：按 "pubUserId"（发布商品的店铺用户）分页查询商城商品，点击进入商城商品详情
 */
public class DpGoodsListActivity extends BasicActivity implements ReLoadingData {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private DpListAdapter mDpListAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;
    private int mPageSize = 10;
    //店铺用户id
    private String mPubUserId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_dp_goods_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mPubUserId = bundle.getString("pubUserId");
        }
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                goodsListAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                goodsListAction();
            }
        });
        goodsListAction();
    }

    /**
     * 商城商品查询，只查本店铺发布的商品
     */
    private void goodsListAction() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", mPage + "");
        params.put("type", "shop");
        params.put("pubUserId", mPubUserId);
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData2(header, "mall/index", params);
    }

    private void responseData() {
        if (mDpListAdapter == null) {
            mDpListAdapter = new DpListAdapter(this);
            mDpListAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDpListAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> goodsData = mDpListAdapter.getDataList().get(position);
                    Intent intent = new Intent(DpGoodsListActivity.this, ScGoodsDetailActivity.class);
                    intent.putExtra("DATA", (Serializable) goodsData);
                    startActivity(intent);
                }
            });
        } else {
            if (mPage == 1) {
                mDpListAdapter.clear();
            }
            mDpListAdapter.addAll(mDataList);
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        if (mDataList.size() < mPageSize) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
            mPage++;
        }
        mRefreshListView.refreshComplete(mPageSize);
        if (mDpListAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            //标题显示店铺（公司）名称
            mTitleText.setText("" + mDpListAdapter.getDataList().get(0).get("companyName"));
            mPageView.showContent();
        }
    }

    @OnClick({R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "mall/index":
                mDataList = (List<Map<String, Object>>) tData.get("list");
                if (null == mDataList) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "mall/index":
                if (mDpListAdapter == null || mDpListAdapter.getDataList().size() <= 0) {
                    mPageView.showNetworkError();
                }
                mRefreshListView.refreshComplete(mPageSize);
                break;
            default:
                break;
        }
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        mPage = 1;
        goodsListAction();
    }
}
