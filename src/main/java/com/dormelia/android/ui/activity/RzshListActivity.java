package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.ListBaseAdapter;
import com.dormelia.android.ui.adapter.RzshAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入驻审核列表。认证服务费审核（RzfyshListActivity）是同样的列表，只换标题、请求路径、适配器和审核页
 */
public class RzshListActivity extends BasicActivity implements RequestView, ReLoadingData {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    protected ListBaseAdapter mAdapter;
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_cgfk_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter intentFilter = new IntentFilter();
        // 审核提交（tiFKSP）或否决（tiSPFJ）后刷新列表
        intentFilter.addAction("com.rongyi.tiFKSP");
        intentFilter.addAction("com.rongyi.tiSPFJ");
        registerReceiver(mBroadcastReceiver, intentFilter);
        mTitleText.setText(getTitleText());
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        mRefreshListView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshListView.setOnRefreshListener(() -> {
            mPage = 1;
            dataListAction();
        });
        mRefreshListView.setOnLoadMoreListener(() -> dataListAction());
        dataListAction();
    }

    /**
     * 标题
     */
    protected CharSequence getTitleText() {
        return "入驻审核";
    }

    /**
     * 列表的请求路径，也是回复的 mType
     */
    protected String getRequestPath() {
        return "appshop/payflow-ui";
    }

    /**
     * 行内按钮打开的审核页
     */
    protected Class<?> getManagerClass() {
        return RzspManagerActivity.class;
    }

    protected ListBaseAdapter createAdapter() {
        return new RzshAdapter(this);
    }

    /**
     * nodeLevels 等节点信息在列表外层，适配器据此决定每行的按钮
     */
    protected void setNodesInfoMap(Map<String, Object> allMap) {
        ((RzshAdapter) mAdapter).setNodesInfoMap(allMap);
    }

    public void dataListAction() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", mPage + "");
        HashMap<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, getRequestPath(), params);
    }

    /**
     * 行内按钮：fksp_tv 审核（type 2），fksp_ck_tv 查看（type 3），xgsq_tv 修改申请（type 1），
     * 都进入审核页 getManagerClass()
     */
    private void responseData(Map<String, Object> allMap) {
        if (mAdapter == null) {
            mAdapter = createAdapter();
            mAdapter.setOnMyItemClickListener((view, position, map) -> {
                String type;
                switch (view.getId()) {
                    case R.id.fksp_tv:
                        type = "2";
                        break;
                    case R.id.xgsq_tv:
                        type = "1";
                        break;
                    default:
                        type = "3";
                        break;
                }
                Intent intent = new Intent(RzshListActivity.this, getManagerClass());
                intent.putExtra("orderNo", "" + map.get("payId"));
                intent.putExtra("type", type);
                startActivity(intent);
            });
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setPullRefreshEnabled(true);
            mRefreshListView.setLoadMoreEnabled(true);
        }
        if (mPage == 1) {
            mAdapter.clear();
        }
        setNodesInfoMap(allMap);
        mAdapter.addAll(mDataList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        if (mDataList.size() >= 10) {
            mRefreshListView.setNoMore(false);
            mPage++;
        } else {
            mRefreshListView.setNoMore(true);
        }
        mRefreshListView.refreshComplete(mDataList.size());
        if (mAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        if (mType.equals(getRequestPath())) {
            mDataList = (List<Map<String, Object>>) tData.get("list");
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            responseData(tData);
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        if (mType.equals(getRequestPath())) {
            if (mAdapter != null && mAdapter.getDataList().size() > 0) {
                mPageView.showContent();
                mRefreshListView.refreshComplete(10);
                mRefreshListView.setOnNetWorkErrorListener(() -> dataListAction());
            } else {
                mPageView.showNetworkError();
            }
        }
        dealFailInfo(map, mType);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @OnClick({R.id.left_back_lay})
    public void onViewClicked(View view) {
        finish();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPage = 1;
            dataListAction();
        }
    };

    @Override
    public void reLoadingData() {
        showProgressDialog();
        dataListAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }
}
