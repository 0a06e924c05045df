/*
 * Builds a menu screen driven by the user's permissions. It asks the server for the user's
 * resource list, sorts each returned entry into one of five icon grids by its rescode, and shows
 * or hides each grid depending on whether it got any entries. getAuthInfo posts "user/getResource"
 * through the inherited presenter, and the reply lands in loadDataSuccess, which stores the list
 * in mDataList and MbsConstans.AUTH_LIST and then calls initRecyclerView. The same request is sent
 * again on pull-to-refresh, on a PageView retry, and when the broadcast registered in init
 * arrives. MbsConstans.USER_MAP decides whether server entries are used at all.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.PullScrollView;
import com.dormelia.android.ui.adapter.BusinessDoAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务办理
 */
public class BusinessDoFragment extends BasicFragment implements RequestView, ReLoadingData{

    /**
     * Wraps mAllLay and switches between the loading, content and network-error states set by
     * init, initRecyclerView and loadDataError.
     */
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    /**
     * Pull-to-refresh container whose listener re-sends the resource request; both load callbacks
     * call setRefreshCompleted, so the pull indicator stops whether the request succeeds or fails.
     */
    @BindView(R.id.refresh_layout)
    PullScrollView mRefreshLayout;
    @BindView(R.id.all_lay)
    LinearLayout mAllLay;
    @BindView(R.id.cg_recyclerView)
    RecyclerView mCgRecyclerView;
    @BindView(R.id.xs_recyclerView)
    RecyclerView mXsRecyclerView;
    @BindView(R.id.fk_recyclerView)
    RecyclerView mFkRecyclerView;
    @BindView(R.id.ty_recyclerView)
    RecyclerView mTyRecyclerView;
    @BindView(R.id.ck_recyclerView)
    RecyclerView mCkRecyclerView;
    /**
     * Shown in place of mContentLay when all five lists built in initRecyclerView come out empty.
     */
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    /**
     * Each of the five section layouts holds one grid and is hidden when that grid's list is
     * empty, so the user sees only the groups that have entries.
     */
    @BindView(R.id.cg_lay)
    LinearLayout mCgLay;
    @BindView(R.id.xs_lay)
    LinearLayout mXsLay;
    @BindView(R.id.fk_lay)
    LinearLayout mFkLay;
    @BindView(R.id.ty_lay)
    LinearLayout mTyLay;
    @BindView(R.id.ck_lay)
    LinearLayout mCkLay;
    @BindView(R.id.content_lay)
    LinearLayout mContentLay;

    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * One adapter per grid, created on the first non-empty build and reused by later refreshes so
     * each RecyclerView keeps the same adapter instance.
     */
    private BusinessDoAdapter mCgAdapter;
    private BusinessDoAdapter mXsAdapter;
    private BusinessDoAdapter mFkAdapter;
    private BusinessDoAdapter mTyAdapter;
    private BusinessDoAdapter mCkAdapter;

    /**
     * Last resource list from the server; initRecyclerView writes icon, position and sometimes
     * resname keys into these same maps, and loadDataSuccess puts this very list into
     * MbsConstans.AUTH_LIST, so that shared list sees the added keys.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    @Override
    public void showProgress() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bussiness_do;
    }

    @Override
    public void init() {
        // The title bar height is the title item height plus the status bar height; for example,
        // 48 px plus a 24 px status bar gives 72 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (getActivity().getResources().getDimension(R.dimen.title_item_height))
                        + UtilTools.getStatusHeight2(getActivity()));
        mTitleBarView.setLayoutParams(params);
        // Top padding equal to the status bar height pushes the title content below the status
        // bar, leaving exactly the title item height for the title row.
        mTitleBarView.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);
        mTitleText.setText(getResources().getString(R.string.ywbl));
        mLeftBackLay.setVisibility(View.GONE);

        IntentFilter filter = new IntentFilter();
        // The same action string is checked again in onReceive, so the two must change together or
        // the receiver will ignore the broadcast.
        filter.addAction("com.rongyi.tiQHZH");
        // Registered on the activity here and unregistered on the activity in onDestroy; the two
        // calls must stay paired.
        getActivity().registerReceiver(mBroadcastReceiver, filter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The PageView shows loading until initRecyclerView calls showContent or loadDataError
        // calls showNetworkError; setReLoadingData makes its retry call reLoadingData on this
        // fragment.
        mPageView.setContentView(mAllLay);
        mPageView.setReLoadingData(this);
        mPageView.showLoading();

        mRefreshLayout.setRefreshListener(new PullScrollView.RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-sends the request; the indicator is stopped in whichever load callback
                // answers.
                getAuthInfo();
            }
        });

        setBarTextColor();
        // Starts the first request; the grids stay unbuilt until loadDataSuccess runs.
        getAuthInfo();
    }

    public void setBarTextColor() {
        // 调用此方法，为浅色模式，文字或图标颜色为黑色
        StatusBarUtil.setLightMode(getActivity());
    }

    //获取用户权限列表
    @Override
    public void getAuthInfo() {
        HashMap<String, String> requestParams = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // Both maps are empty, so the request carries no parameters; the answer arrives in
        // loadDataSuccess or loadDataError under the same "user/getResource" key, which must match
        // the case labels there.
        mRequestPresenterImp.requestPostStringData(params, "user/getResource", requestParams);
    }

    /**
     * Builds five new lists on every call, tags each entry with an icon and a grid position, sorts
     * each list by position, then sets up the grids and their visibility; because the lists start
     * empty each time, entries missing from a new server reply disappear on refresh.
     */
    public void initRecyclerView() {
        List<Map<String, Object>> cgList = new ArrayList<>();
        List<Map<String, Object>> xsList = new ArrayList<>();
        List<Map<String, Object>> fkList = new ArrayList<>();
        List<Map<String, Object>> tyList = new ArrayList<>();
        List<Map<String, Object>> ckList = new ArrayList<>();

        // When USER_MAP is null all five lists stay empty and the empty view is shown below.
        if (MbsConstans.USER_MAP != null) {
            // Concatenating with "" turns a missing value into the text "null", so a missing
            // roleType fails the "0" check and takes the server-list branch instead of throwing.
            String roleType = MbsConstans.USER_MAP.get("roleType") + "";
            String userTypeStr = MbsConstans.USER_MAP.get("usertype") + "";
            // Role type "0" gets only one built-in entry in the ty grid and ignores mDataList
            // entirely, so such a user sees a single tile whatever the server returned.
            if (roleType.equals("0")) {
                Map<String, Object> map = new HashMap<>();
                map.put("position", 1);
                map.put("rescode", "1000");
                map.put("resname", "实名认证");
                map.put("icon", R.drawable.smrz);
                tyList.add(map);
            } else {
                for (Map<String, Object> map : mDataList) {
                    // A null or missing rescode becomes "null" and matches no case, so that entry
                    // lands in no list.
                    String rescode = map.get("rescode") + "";

                    // Each case sets an icon and a position within its grid and adds the map to
                    // one list; codes without a case are skipped. Cases that set resname replace
                    // the server's label, and the rest keep whatever resname the server sent.
                    // Positions only order tiles within one list, so the same number can appear in
                    // different lists.
                    switch (rescode) {
                        case "R0000003":
                            map.put("icon", R.drawable.zjzh);
                            map.put("position", 1);
                            map.put("resname", "资金账户");
                            tyList.add(map);
                            break;
                        case "R0050001":
                            map.put("icon", R.drawable.spgl);
                            map.put("position", 1);
                            xsList.add(map);
                            break;
                        case "R0070001":
                            map.put("icon", R.drawable.cgdd);
                            map.put("position", 2);
                            cgList.add(map);
                            break;
                        case "R0080001":
                            map.put("icon", R.drawable.xsdd);
                            map.put("position", 2);
                            xsList.add(map);
                            break;
                        case "R0070002":
                            map.put("icon", R.drawable.cgjs);
                            map.put("position", 3);
                            cgList.add(map);
                            break;
                        case "R0080002":
                            map.put("icon", R.drawable.xsjs);
                            map.put("position", 3);
                            xsList.add(map);
                            break;
                        case "R0080003":
                            map.put("icon", R.drawable.xshk);
                            map.put("position", 4);
                            xsList.add(map);
                            break;
                        case "R0070003":
                            map.put("icon", R.drawable.cgfk);
                            map.put("position", 4);
                            cgList.add(map);
                            break;
                        case "R0160001":
                            map.put("icon", R.drawable.fksh);
                            map.put("position", 1);
                            fkList.add(map);
                            break;
                        case "R0160002":
                            map.put("icon", R.drawable.bzjsp);
                            map.put("position", 2);
                            fkList.add(map);
                            break;
                        case "R0160003":
                            map.put("icon", R.drawable.rzsh);
                            map.put("resname", "认证审核");
                            map.put("position", 3);
                            fkList.add(map);
                            break;
                        case "R0160004":
                            map.put("icon", R.drawable.rzsh_b);
                            map.put("resname", "入驻审核");
                            map.put("position", 4);
                            fkList.add(map);
                            break;
                        case "R002":
                            map.put("icon", R.drawable.jpgl);
                            map.put("position", 2);
                            tyList.add(map);
                            break;
                        case "R0010002":
                            map.put("icon", R.drawable.dpzh);
                            map.put("position", 6);
                            tyList.add(map);
                            break;
                        case "R003":
                            map.put("resname", "合作伙伴");
                            map.put("icon", R.drawable.hzhb);
                            map.put("position", 3);
                            tyList.add(map);
                            break;
                        case "R009":
                            map.put("icon", R.drawable.fpgl);
                            map.put("position", 4);
                            tyList.add(map);
                            break;
                        case "R010":
                            map.put("icon", R.drawable.dzgl);
                            map.put("position", 5);
                            tyList.add(map);
                            break;
                        case "R011":
                            map.put("icon", R.drawable.mfrz);
                            map.put("position", 6);
                            if (userTypeStr.equals("2")) {
                            }
                            break;
                        case "R0170001":
                            map.put("icon", R.drawable.dpcx);
                            map.put("position", 7);
                            tyList.add(map);
                            break;
                        case "R004":
                            //交易大厅
                            map.put("icon", R.drawable.jydt);
                            map.put("position", 1);
                            cgList.add(map);
                            break;
                        case "R0080004":
                            //竞价发布
                            map.put("icon", R.drawable.jjfb_icon);
                            map.put("position", 5);
                            map.put("resname", "竞买发布");
                            xsList.add(map);
                            break;
                        case "R0070006":
                            //竞价出价
                            map.put("icon", R.drawable.jjcj_icon);
                            map.put("position", 5);
                            map.put("resname", "竞买出价");
                            cgList.add(map);
                            break;
                        case "R0070009":
                            //竞卖发布
                            map.put("icon", R.drawable.jmfb_icon);
                            map.put("position", 6);
                            map.put("resname", "竞卖发布");
                            cgList.add(map);
                            break;
                        case "R0080006":
                            //竞卖出价
                            map.put("icon", R.drawable.jmcj_icon);
                            map.put("position", 7);
                            map.put("resname", "竞卖出价");
                            xsList.add(map);
                            break;
                        case "R0080005":
                            //报名申请
                            map.put("icon", R.drawable.bmsq);
                            map.put("position", 8);
                            map.put("resname", "报名申请");
                            xsList.add(map);
                            break;
                        case "R0070008":
                            //报名确认
                            map.put("icon", R.drawable.bmqr);
                            map.put("position", 7);
                            map.put("resname", "报名确认");
                            cgList.add(map);
                            break;
                        case "R0130003":
                            //入库
                            map.put("icon", R.drawable.zxrk);
                            map.put("position", 1);
                            ckList.add(map);
                            break;
                        case "R0130008":
                            //出库
                            map.put("icon", R.drawable.zxck);
                            map.put("position", 2);
                            ckList.add(map);
                            break;
                        case "R0130005":
                            map.put("icon", R.drawable.kccx);
                            map.put("position", 3);
                            ckList.add(map);
                            break;
                        case "R0130015":
                            map.put("icon", R.drawable.xjrw);
                            map.put("position", 4);
                            ckList.add(map);
                            break;
                    }
                }
            }
        }
        // Sorts ascending by position; every map added to a list had position set in its case, so
        // the Integer casts always find a value. For example, cg entries R004 (1), R0070001 (2),
        // R0070002 (3), R0070003 (4), R0070006 (5), R0070009 (6) and R0070008 (7) come out in that
        // order.
        Collections.sort(cgList, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                return ((Integer) o1.get("position") > (Integer) o2.get("position")) ? 1 : -1;
            }
        });
        // Same ascending order for xs: R0050001 (1), R0080001 (2), R0080002 (3), R0080003 (4),
        // R0080004 (5), R0080006 (7), R0080005 (8).
        Collections.sort(xsList, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                return ((Integer) o1.get("position") > (Integer) o2.get("position")) ? 1 : -1;
            }
        });
        // fk order is R0160001, R0160002, R0160003, R0160004 by positions 1 to 4.
        Collections.sort(fkList, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                return ((Integer) o1.get("position") > (Integer) o2.get("position")) ? 1 : -1;
            }
        });
        // ty order by position: R0000003 (1), R002 (2), R003 (3), R009 (4), R010 (5), R0010002
        // (6), R0170001 (7); for role type "0" the list holds only the built-in entry.
        Collections.sort(tyList, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                return ((Integer) o1.get("position") > (Integer) o2.get("position")) ? 1 : -1;
            }
        });
        // ck order is R0130003, R0130008, R0130005, R0130015 by positions 1 to 4.
        Collections.sort(ckList, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                return ((Integer) o1.get("position") > (Integer) o2.get("position")) ? 1 : -1;
            }
        });
        // Layout managers are created anew on every call and replace the previous ones; nested
        // scrolling is turned off on each grid, which sits inside the PullScrollView.
        mCgRecyclerView.setHasFixedSize(true);
        mCgRecyclerView.setNestedScrollingEnabled(false);
        // Four columns per row, so the seven cg tiles above take two rows: four, then three.
        GridLayoutManager cgLayoutManager = new GridLayoutManager(getActivity(), 4);
        cgLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCgRecyclerView.setLayoutManager(cgLayoutManager);

        mXsRecyclerView.setHasFixedSize(true);
        mXsRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager xsLayoutManager = new GridLayoutManager(getActivity(), 4);
        xsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXsRecyclerView.setLayoutManager(xsLayoutManager);

        mFkRecyclerView.setHasFixedSize(true);
        mFkRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager fkLayoutManager = new GridLayoutManager(getActivity(), 4);
        fkLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFkRecyclerView.setLayoutManager(fkLayoutManager);

        mTyRecyclerView.setHasFixedSize(true);
        mTyRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager tyLayoutManager = new GridLayoutManager(getActivity(), 4);
        tyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTyRecyclerView.setLayoutManager(tyLayoutManager);

        mCkRecyclerView.setHasFixedSize(true);
        mCkRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager ckLayoutManager = new GridLayoutManager(getActivity(), 4);
        ckLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCkRecyclerView.setLayoutManager(ckLayoutManager);

        // The content state is shown even when every list is empty; in that case the empty view
        // takes the place of mContentLay.
        mPageView.showContent();
        // When all lists are empty the adapters are not touched and keep their previous data,
        // hidden along with mContentLay.
        if (cgList.isEmpty() && xsList.isEmpty() && fkList.isEmpty() && tyList.isEmpty() && ckList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mContentLay.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mContentLay.setVisibility(View.VISIBLE);

            // Each section's visibility follows its own list, so one populated list is enough to
            // show mContentLay with only that section visible.
            if (cgList.isEmpty()) {
                mCgLay.setVisibility(View.GONE);
            } else {
                mCgLay.setVisibility(View.VISIBLE);
            }
            if (xsList.isEmpty()) {
                mXsLay.setVisibility(View.GONE);
            } else {
                mXsLay.setVisibility(View.VISIBLE);
            }
            if (fkList.isEmpty()) {
                mFkLay.setVisibility(View.GONE);
            } else {
                mFkLay.setVisibility(View.VISIBLE);
            }
            if (tyList.isEmpty()) {
                mTyLay.setVisibility(View.GONE);
            } else {
                mTyLay.setVisibility(View.VISIBLE);
            }
            if (ckList.isEmpty()) {
                mCkLay.setVisibility(View.GONE);
            } else {
                mCkLay.setVisibility(View.VISIBLE);
            }

            // The first non-empty build creates and attaches the adapter; later builds reuse it,
            // calling clear, setDataList with the new list and notifyDataSetChanged so the grid
            // redraws. An adapter is set even for an empty list whose section is hidden, so it
            // already exists on the next refresh.
            if (mCgAdapter == null) {
                mCgAdapter = new BusinessDoAdapter(getActivity());
                mCgAdapter.setDataList(cgList);
                mCgRecyclerView.setAdapter(mCgAdapter);
            } else {
                mCgAdapter.clear();
                mCgAdapter.setDataList(cgList);
                mCgAdapter.notifyDataSetChanged();
            }
            if (mXsAdapter == null) {
                mXsAdapter = new BusinessDoAdapter(getActivity());
                mXsAdapter.setDataList(xsList);
                mXsRecyclerView.setAdapter(mXsAdapter);
            } else {
                mXsAdapter.clear();
                mXsAdapter.setDataList(xsList);
                mXsAdapter.notifyDataSetChanged();
            }
            if (mFkAdapter == null) {
                mFkAdapter = new BusinessDoAdapter(getActivity());
                mFkAdapter.setDataList(fkList);
                mFkRecyclerView.setAdapter(mFkAdapter);
            } else {
                mFkAdapter.clear();
                mFkAdapter.setDataList(fkList);
                mFkAdapter.notifyDataSetChanged();
            }
            if (mTyAdapter == null) {
                mTyAdapter = new BusinessDoAdapter(getActivity());
                mTyAdapter.setDataList(tyList);
                mTyRecyclerView.setAdapter(mTyAdapter);
            } else {
                mTyAdapter.clear();
                mTyAdapter.setDataList(tyList);
                mTyAdapter.notifyDataSetChanged();
            }
            if (mCkAdapter == null) {
                mCkAdapter = new BusinessDoAdapter(getActivity());
                mCkAdapter.setDataList(ckList);
                mCkRecyclerView.setAdapter(mCkAdapter);
            } else {
                mCkAdapter.clear();
                mCkAdapter.setDataList(ckList);
                mCkAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> map, String requestUrl) {
        mRefreshLayout.setRefreshCompleted();
        switch (requestUrl) {
            case "user/getResource":
                // The "result" value is turned back into text and parsed as a list of maps,
                // replacing mDataList rather than adding to it.
                mDataList = JSONUtil.jsonToList(map.get("result") + "");
                // Published before initRecyclerView runs, so AUTH_LIST and mDataList are the same
                // object from here on.
                MbsConstans.AUTH_LIST = mDataList;
                // Rebuilds the grids from the new list; this is the only call site shown for
                // initRecyclerView.
                initRecyclerView();
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String requestUrl) {
        mRefreshLayout.setRefreshCompleted();
        switch (requestUrl) {
            case "user/getResource":
                // Only the resource request switches the page to the network-error state, whose
                // retry leads to reLoadingData; dealFailInfo is then called for every failure,
                // whatever its URL.
                mPageView.showNetworkError();
                break;
        }
        dealFailInfo(map, requestUrl);
    }

    @Override
    public void reLoadingData() {
        // The progress dialog opened here is closed by dismissProgressDialog, which
        // disimissProgress calls.
        showProgressDialog();
        getAuthInfo();
    }

    /**
     * Created when the fragment is constructed, so it already exists when init registers it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast re-sends the resource request, so the grids are rebuilt from
            // the new list.
            if (intent.getAction().equals("com.rongyi.tiQHZH")) {
                //收到广播后重新获取权限列表
                getAuthInfo();
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same activity as registerReceiver in init.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
