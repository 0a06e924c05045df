/*
 * Shows a list of log entries and a line naming pending users, both read from a map passed in the
 * fragment's "DATA" argument. init runs initView, which takes that map, puts the PageView around
 * the content layout, sets up a vertical RecyclerView and then calls responseData to fill the list
 * and the label. A successful "appbuyorder/signcontract-ui" response replaces the map and runs
 * responseData again. Any error shows the PageView network error.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.OrderSpjlAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单审批记录
 */
public class SpjlListFragment extends BasicFragment implements RequestView, ReLoadingData {

    @BindView(R.id.refresh_list_view)
    RecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.dshr_tv)
    TextView mDshrTv;

    private Map<String, Object> mDataMap = new HashMap<>();//传递参数使用的容器

    private String mRequestTag = "";//请求回调标识
    private OrderSpjlAdapter mSpjlAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spjl_list;
    }

    @Override
    public void init() {
        initView();
    }

    public void initView() {
        // responseData reads every value from this map, so the arguments must carry a map under
        // "DATA".
        mDataMap = (Map<String, Object>)getArguments().getSerializable("DATA");
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(manager);
        mRefreshListView.setHasFixedSize(true);
        mRefreshListView.setNestedScrollingEnabled(false);
        responseData();

    }

    public void responseData(){
        // A missing "logList" becomes an empty list, so the adapter and the empty check below
        // still get a list.
        List<Map<String, Object>> logList = (List<Map<String, Object>>) mDataMap.get("logList");
        if(logList==null){
            logList = new ArrayList<>();
        }
        // A new adapter is built on each call, so a second call replaces the shown rows rather
        // than appending to them.
        mSpjlAdapter = new OrderSpjlAdapter(getActivity());
        mSpjlAdapter.setDataList(logList);
        mRefreshListView.setAdapter(mSpjlAdapter);

        List<Map<String, Object>> users = (List<Map<String, Object>>) mDataMap.get("users");
        if(users!=null&&!users.isEmpty()){
            mDshrTv.setVisibility(View.VISIBLE);
            String subStr = "";
            // Example: users A/R1 and B/R2 build " / A R1 / B R2". A missing name or role appears
            // as the text "null" because of the string concatenation.
            for(Map<String, Object> _map:users){
                String userName = ""+_map.get("username");
                String roleName = ""+_map.get("rolename");
                subStr += " / "+userName+ " "+roleName;
            }
            // Removes only the leading " /", leaving " A R1 / B R2" from the example.
            subStr = subStr.replaceFirst(" /","");
            mDshrTv.setText("待操作人："+subStr);
        }else{
            mDshrTv.setVisibility(View.GONE);
        }

        // The empty page appears only when both the log list and the user list are empty. If
        // either has entries, the content is shown.
        if(mSpjlAdapter.getDataList().isEmpty()&&(users==null||users.isEmpty())) {
            mPageView.showEmpty("暂无数据");
        }else {
            mPageView.showContent();
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Only this request type is handled. Other types are ignored.
        switch (mType) {
            case "appbuyorder/signcontract-ui":
                mDataMap = tData;
                responseData();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {

        }
        // Shows the network error for every request type before passing the failure to
        // dealFailInfo.
        mPageView.showNetworkError();
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {

    }
}
