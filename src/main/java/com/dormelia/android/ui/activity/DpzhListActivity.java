/*
 * Shows the user's e-bill accounts in a pull-to-refresh list and runs per-account actions against
 * the server. Every request goes through mRequestPresenterImp.requestPostMapData with an action
 * path, and the reply comes back in loadDataSuccess or loadDataError keyed by that same path
 * string. A successful list reply replaces mDataList and rebuilds the adapter in responseData,
 * while each successful account action shows a toast and reloads the list. Row buttons store the
 * tapped row in mOpMap before a confirmation dialog or request reads its id, and the broadcast
 * registered in init also triggers a reload.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.adapter.DpzhListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电票账户主界面
 */
public class DpzhListActivity extends BasicActivity implements RequestView {
    /**
     * Each annotated view field is filled from the layout by DpzhListActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.bind_tv)
    TextView mBindTv;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.des_lay)
    LinearLayout mDesLay;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.ljbd_but)
    Button mLjbdBut;

    /**
     * Wraps mDpzhListAdapter for LRecyclerView; both adapters are created anew on every
     * responseData call rather than updated in place.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private DpzhListAdapter mDpzhListAdapter;
    /**
     * Rows of the current list, one map per account. It is replaced, never merged, by the DATA
     * extra at start and by each successful list reply.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private int mPage = 1;
    /**
     * Reloads the account list, with a progress dialog, whenever the broadcast action registered
     * in init arrives.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle data = intent.getExtras();
            if (action.equals("com.rongyi.tiDPBD")) {
                showProgressDialog();
                //重新请求账户列表
                bankCardAction();
            }
        }
    };

    /**
     * Registers the receiver, takes any initial rows from the DATA extra, sets the title, then
     * starts the first load through initView. The registration is paired with the unregister in
     * onDestroy.
     */
    @Override
    public void init() {
        //初始化系统栏
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiDPBD");
        this.registerReceiver(mBroadcastReceiver, filter);
        //取出intent中的数据
        Bundle bundle = getIntent().getExtras();
        // A missing or empty extras bundle keeps the empty list. If the bundle has no DATA key,
        // getSerializable returns null and mDataList stays null until the first list reply
        // replaces it.
        if (bundle != null && !bundle.isEmpty()) {
            mDataList = (List<Map<String, Object>>) bundle.getSerializable("DATA");
        }
        mTitleText.setText(getResources().getString(R.string.dpzh));
        initView();
    }

    /**
     * Puts the page into its loading state, wires pull-to-refresh to a server reload, and fires
     * the first list request. The list adapter is attached only when that reply reaches
     * responseData.
     */
    private void initView() {
        final String kind = "" + MbsConstans.USER_MAP.get("kind");
        //设置隐藏视图
        mPageView.setContentView(mContent);
        //显示加载时页面
        mPageView.showLoading();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(mLayoutManager);
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                bankCardAction();
            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                responseData();
            }
        });
        bankCardAction();
    }

    /**
     * Requests the account list with empty headers and body. The action string is also the mType
     * key that routes the reply in loadDataSuccess and loadDataError, so the two must match.
     */
    private void bankCardAction() {
        Map<String, String> bodyParams = new HashMap<>();//请求体参数
        String action = "ebill/my-ui";
        Map<String, String> headParams = new HashMap<>();//请求头参数
        mRequestPresenterImp.requestPostMapData(headParams, action, bodyParams);
    }

    //设为默认账户
    private void setDefaultAction() {
        //显示进度对话框
        showProgressDialog();
        Map<String, String> bodyParams = new HashMap<>();//请求体参数
        // The id comes from mOpMap, which the row click set just before. Because of the string
        // concatenation, a row without an id sends the text null. The same rule holds for the
        // delete, unbind and reset requests below.
        bodyParams.put("id", "" + mOpMap.get("id"));
        String action = "ebill/set_default";
        Map<String, String> headParams = new HashMap<>();//请求头参数
        mRequestPresenterImp.requestPostMapData(headParams, action, bodyParams);
    }

    //删除
    private void delectAction() {
        //显示进度对话框
        showProgressDialog();
        Map<String, String> bodyParams = new HashMap<>();//请求体参数
        bodyParams.put("id", "" + mOpMap.get("id"));
        String action = "ebill/del";
        Map<String, String> headParams = new HashMap<>();//请求头参数
        mRequestPresenterImp.requestPostMapData(headParams, action, bodyParams);
    }

    //解绑
    private void unbindAction() {
        //显示进度对话框
        showProgressDialog();
        Map<String, String> bodyParams = new HashMap<>();//请求体参数
        bodyParams.put("id", "" + mOpMap.get("id"));
        String action = "ebill/unbind";
        Map<String, String> headParams = new HashMap<>();//请求头参数
        mRequestPresenterImp.requestPostMapData(headParams, action, bodyParams);
    }

    //重置
    private void resetAction() {
        //显示进度对话框
        showProgressDialog();
        Map<String, String> bodyParams = new HashMap<>();//请求体参数
        bodyParams.put("id", "" + mOpMap.get("id"));
        String action = "ebill/reset";
        Map<String, String> headParams = new HashMap<>();//请求头参数
        mRequestPresenterImp.requestPostMapData(headParams, action, bodyParams);
    }

    /**
     * The row the last tapped row button acted on. The click handler, the confirm dialog and the
     * four action requests all share it, so it must be set before any of them reads the id.
     */
    private Map<String, Object> mOpMap;

    /**
     * Builds a fresh adapter over mDataList on each call, so the click listener and all list
     * settings are applied again on every load.
     */
    private void responseData() {
        mDpzhListAdapter = new DpzhListAdapter(this);
        // Set-default, unbind and delete (types 1, 2 and 3) ask for confirmation first. Rebind
        // opens the binding screen with the row, and reset sends its request at once with no
        // dialog.
        mDpzhListAdapter.setOnMyItemClickListener((view, position, map) -> {
            switch (view.getId()) {
                case R.id.swmr_but:
                    mOpMap = map;
                    showDelDialog(1);
                    break;
                case R.id.jb_but:
                    mOpMap = map;
                    showDelDialog(2);
                    break;
                case R.id.sc_but:
                    mOpMap = map;
                    showDelDialog(3);
                    break;
                case R.id.cxbd_but:
                    mOpMap = map;
                    //重新绑定
                    Intent intent1 = new Intent(DpzhListActivity.this, DpzhBdActivity.class);
                    // The cast succeeds only when the map the adapter hands back is a Serializable
                    // implementation.
                    intent1.putExtra("DATA", (Serializable) mOpMap);
                    startActivity(intent1);
                    break;
                case R.id.bzxs_but:
                    mOpMap = map;
                    resetAction();
                    break;
                default:
                    break;
            }
        });
        mDpzhListAdapter.setDataList(mDataList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDpzhListAdapter);
        mRefreshListView.setAdapter(mLRecyclerViewAdapter);
        mRefreshListView.setItemAnimator(new DefaultItemAnimator());
        mRefreshListView.setHasFixedSize(true);
        mRefreshListView.setNestedScrollingEnabled(false);
        mRefreshListView.setRefreshProgressStyle(22);
        mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRefreshListView.setPullRefreshEnabled(true);
        // Load more is switched off, so the whole list comes from a single list reply.
        mRefreshListView.setLoadMoreEnabled(false);
        mRefreshListView.setFooterViewHint(
                "拼命加载中",
                "已经全部为你呈现了",
                "网络不给力啊，点击再试一次吧"
        );
        // Fewer than 10 rows marks the end of the data. For example, 3 rows sets no-more, while 12
        // rows leaves it unset.
        if (mDataList.size() < 10) {
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
        }
        mRefreshListView.refreshComplete(10);
        // With no rows, the description and the bind-now button show, and the list and the bottom
        // bind link are hidden. Otherwise the reverse holds, so exactly one of the two bind entry
        // points is visible.
        if (mDpzhListAdapter.getDataList().size() <= 0) {
            mDesLay.setVisibility(View.VISIBLE);
            mLjbdBut.setVisibility(View.VISIBLE);
            //隐藏底部绑定视图
            mBindTv.setVisibility(View.GONE);
            mRefreshListView.setVisibility(View.GONE);
        } else {
            mDesLay.setVisibility(View.GONE);
            mLjbdBut.setVisibility(View.GONE);
            //显示底部绑定视图
            mBindTv.setVisibility(View.VISIBLE);
            mRefreshListView.setVisibility(View.VISIBLE);
        }
        mDpzhListAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        //隐藏加载中以及网络错误
        mPageView.showContent();
    }

    //type:1(设为默认)2（解绑）3(删除)
    public void showDelDialog(int type) {
        // The dialog text and confirm action depend on type: 1 sets the default, 2 unbinds and 3
        // deletes. Any other value shows an empty message, and confirm then only dismisses. Cancel
        // and back both close it, but touching outside does not.
        AppDialog appDialog = new AppDialog(this);
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.confirm:
                        appDialog.dismiss();
                        //type:1(设为默认)2（解绑）3(删除)
                        if (type == 1) {
                            setDefaultAction();
                        } else if (type == 2) {
                            unbindAction();
                        } else if (type == 3) {
                            delectAction();
                        }
                        break;
                    case R.id.cancel:
                        appDialog.dismiss();
                        break;
                }
            }
        });
        String dialogValue = "";
        if (type == 1) {
            dialogValue = "是否设为默认收票账户？";
        } else if (type == 2) {
            dialogValue = "是否解除绑定？";
        } else if (type == 3) {
            dialogValue = "确定删除么？";
        }
        appDialog.initValue(dialogValue);
        appDialog.show();
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver from init. Without this, the receiver would stay registered
        // after the activity is gone.
        super.onDestroy();
        //取消注册广播接收者
        DpzhListActivity.this.unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * The back arrow and the back layout close the screen. The bottom bind link and the bind-now
     * button both open the binding screen with no row data, unlike the rebind row button.
     */
    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.bind_tv, R.id.ljbd_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.bind_tv:
            case R.id.ljbd_but:
                startActivity(new Intent(DpzhListActivity.this, DpzhBdActivity.class));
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
        // Closes the dialog that showProgressDialog opened before a request.
        dismissProgressDialog();
    }

    /**
     * Routes replies by the action string used in the request. The list reply replaces mDataList
     * with myEBills, falling back to an empty list when that key is absent, and then rebuilds the
     * view. Each account action shows a toast and reloads the list so the rows match the server.
     */
    @Override
    public void loadDataSuccess(final Map<String, Object> tData, String mType) {
        switch (mType) {
            //列表
            case "ebill/my-ui":
                mDataList = (List<Map<String, Object>>) tData.get("myEBills");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            //设为默认账户
            case "ebill/set_default":
                showToastMsg("设置成功");
                bankCardAction();
                break;
            //重置
            case "ebill/reset":
                showToastMsg("重置成功");
                bankCardAction();
                break;
            //删除
            case "ebill/del":
                showToastMsg("删除成功");
                bankCardAction();
                break;
            //解绑
            case "ebill/unbind":
                // The toast says the unbind is still being processed rather than finished, but the
                // list is reloaded anyway.
                showToastMsg("解绑处理中");
                bankCardAction();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Only a failed list request changes the page. With no adapter yet, or an empty one, the
        // network error view shows. With rows already on screen, the old list stays visible. Every
        // failure then goes to dealFailInfo.
        switch (mType) {
            case "ebill/my-ui":
                if (mDpzhListAdapter != null) {
                    if (mDpzhListAdapter.getDataList().size() <= 0) {
                        //请求网络错误显示
                        mPageView.showNetworkError();
                    } else {
                        //显示内容布局
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    // The list's network-error retry reloads with a progress dialog. This listener
                    // is attached only once an adapter exists, and each failure replaces it.
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            //重新请求列表
                            bankCardAction();
                            showProgressDialog();
                        }
                    });
                } else {
                    //显示网络错误布局
                    mPageView.showNetworkError();
                }
                break;
            default:
                break;
        }
        dealFailInfo(tData, mType);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dpzh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the layout must already be set when
        // super.onCreate returns.
        ButterKnife.bind(this);
    }
}
