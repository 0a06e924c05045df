/*
 * Shows the user's saved addresses in a pull-to-refresh list, where each row can be deleted, made
 * the default or edited, and new addresses can be added. Every server call goes through
 * mRequestPresenterImp, and its result comes back to loadDataSuccess or loadDataError keyed by the
 * request path. The path string is therefore also the dispatch key. The row buttons store the
 * tapped row in mOpMap, and the delete and set-default requests then read its receid. The list is
 * fetched again after a delete or default change succeeds, and whenever AddressNewActivity
 * broadcasts that an address was saved.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.adapter.AddressListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BasicActivity implements RequestView, ReLoadingData {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.new_address)
    LinearLayout mNewAddress;
    @BindView(R.id.empty_cart_view)
    RelativeLayout mEmptyCartView;
    private AddressListAdapter mAddressListAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds only the rows from the latest list response. responseData copies them into the
     * adapter, so this is not the full displayed list.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * Sent as currentpage on every list request. Nothing in this class changes it, so it stays 1
     * and each response replaces the adapter contents.
     */
    private int mPage = 1;
    /**
     * Starts as "0" and init overwrites it with the "sign" extra. onSelect hands a row back to the
     * caller only when it equals "1".
     */
    private String mSign = "0";
    /**
     * Row last acted on through an adapter button. defaultAddress and deleteAddress read its
     * receid, and the delete success branch posts it on EventBus, so it must be set before any of
     * those run.
     */
    private Map<String, Object> mOpMap;

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText(R.string.receive_title);
        mPageView.setContentView(mContent);
        // Loading is shown first. responseData or loadDataError later switches PageView to
        // content, empty or network error.
        mPageView.showLoading();
        // Registers this activity as the ReLoadingData callback, whose reLoadingData re-requests
        // the list.
        mPageView.setReLoadingData(this);
        Bundle b = getIntent().getExtras();
        // Extras are optional. Without them mSign keeps "0", and tapping a row does nothing.
        if (b != null && !b.isEmpty()) {
            mSign = b.getString("sign");
        }
        // Registered here and unregistered in onDestroy. AddressNewActivity sends this same action
        // after a successful add or update, so the list refreshes when the user comes back.
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.rongyi.tiUPDATE_ADDRESS");
        registerReceiver(mBroadcastReceiver, filter1);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(manager);
        // recycleview分割线的处理
        DividerDecoration itemDecoration = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_10)
                .setPadding(R.dimen.dp_0)
                .setColorResource(R.color.body_bg)
                .build();
        mRefreshListView.addItemDecoration(itemDecoration);
        //允许下拉刷新
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                addressListAction();
            }
        });
        // Load-more does nothing here, and responseData turns load more off with
        // setLoadMoreEnabled(false).
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        // First fetch. Its response arrives in loadDataSuccess under "appcustaddr/list-ui".
        addressListAction();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_address;
    }

    /**
     * Sends the page number as text, for example "1", with an empty header map.
     */
    private void addressListAction() {
        Map<String, Object> param = new HashMap<>();
        param.put("currentpage", mPage + "");
        Map<String, String> headMap = new HashMap();
        mRequestPresenterImp.requestPostMapData2(headMap, "appcustaddr/list-ui", param);
    }

    /**
     * Needs mOpMap to be set already. If the row has no receid, the string concatenation sends
     * "null" instead of throwing.
     */
    public void defaultAddress() {
        showProgressDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("receId", mOpMap.get("receid") + "");
        Map<String, String> headMap = new HashMap();
        mRequestPresenterImp.requestPostMapData2(headMap, "appcustaddr/setDefault", param);
    }

    /**
     * Same parameters as defaultAddress, but sent through requestPostMapData rather than
     * requestPostMapData2.
     */
    public void deleteAddress() {
        showProgressDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("receId", mOpMap.get("receid") + "");
        Map<String, String> headMap = new HashMap();
        mRequestPresenterImp.requestPostMapData(headMap, "appcustaddr/del", param);
    }

    /**
     * Confirm deletes before dismissing, and cancel only dismisses. The back key can still close
     * the dialog, but a touch outside it cannot.
     */
    public void showDelDialog() {
        final AppDialog appDialog = new AppDialog(this);
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        appDialog.dismiss();
                        break;
                    case R.id.confirm:
                        deleteAddress();
                        appDialog.dismiss();
                        break;
                }
            }
        });
        appDialog.initValue("确定删除么？");
        appDialog.show();
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
    }

    /**
     * On the first call this builds the adapter with the row-button callbacks and attaches it to
     * the list. Later calls replace or append rows. Both paths then update the footer, the no-more
     * flag and the empty/content state.
     */
    private void responseData() {
        if (mAddressListAdapter == null) {
            mAddressListAdapter = new AddressListAdapter(this);
            mAddressListAdapter.setOnItemButClickListener(new AddressListAdapter.onItemButClickListener() {
                @Override
                public void onDelete(int position, Map<String, Object> map) {
                    mOpMap = map;
                    showDelDialog();
                }

                @Override
                public void onModify(int position, Map<String, Object> map) {
                    mOpMap = map;
                    Intent intent = new Intent(AddressActivity.this, AddressNewActivity.class);
                    // Passed as an int. AddressNewActivity reads it with getInt and treats 1 as
                    // edit mode.
                    intent.putExtra("sign", 1);
                    // The cast requires the row map to be Serializable at runtime.
                    // AddressNewActivity reads it back as "DATA".
                    intent.putExtra("DATA", (Serializable) map);
                    startActivity(intent);
                }

                @Override
                public void onDefault(int position, Map<String, Object> map) {
                    mOpMap = map;
                    defaultAddress();
                }

                @Override
                public void onSelect(int position, Map<String, Object> map) {
                    // Only in pick mode ("1") is the tapped row returned as the activity result
                    // under "DATA" before the activity finishes.
                    if (mSign.equals("1")) {
                        mOpMap = map;
                        Map<String, Object> data = mOpMap;
                        Intent intent = new Intent();
                        intent.putExtra("DATA", (Serializable) data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
            mAddressListAdapter.addAll(mDataList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAddressListAdapter);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setPullRefreshEnabled(true); // 是否可以下拉刷新
            mRefreshListView.setLoadMoreEnabled(false); // 是否可以上拉加载更多
            // recycleview分割线的处理
            DividerDecoration itemDecoration = new DividerDecoration.Builder(this)
                    .setHeight(2.0F)
                    .setPadding(0.0F)
                    .setColorResource(R.color.divide_line)
                    .build();
        } else {
            // Because mPage is always 1, every later response replaces the list instead of
            // appending to it.
            if (mPage == 1) {
                mAddressListAdapter.clear();
            }
            mAddressListAdapter.addAll(mDataList);
            mAddressListAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // If the latest response has fewer than 10 rows (for example 4), no-more is set and the
        // footer shows its all-loaded hint. With 10 or more rows it stays off.
        if (mDataList.size() < 10) {
            // 10或者最后一页(总页数mAdapter.getItemCount())
            mRefreshListView.setNoMore(true);
        } else {
            mRefreshListView.setNoMore(false);
        }
        // Ends the pull-down refresh state that the OnRefreshListener in init started.
        mRefreshListView.refreshComplete(10);
        mAddressListAdapter.notifyDataSetChanged();
        // Emptiness is judged on the adapter's whole list, not just the latest response.
        if (mAddressListAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appcustaddr/list-ui":
                // The cast is unchecked. A missing "addrList" key gives null, which is replaced by
                // an empty list so responseData shows the empty page.
                mDataList = (List<Map<String, Object>>) tData.get("addrList");
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                responseData();
                break;
            // After a delete, the list is fetched again and the deleted row is posted as an
            // ADDRESS_DEL MessageEvent, so EventBus subscribers can react to it.
            case "appcustaddr/del":
                showToastMsg("删除成功");
                addressListAction();
                MessageEvent msg = new MessageEvent();
                msg.setType(MbsConstans.MSGTYPE.ADDRESS_DEL);
                msg.setMessage(mOpMap);
                EventBus.getDefault().post(msg);
                break;
            case "appcustaddr/setDefault":
                showToastMsg("设置成功");
                addressListAction();
                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            // Only a failed list load switches the page to the error state. Failures of the
            // delete or default requests go straight to dealFailInfo.
            case "appcustaddr/list-ui":
                // If a list has loaded before, existing rows stay visible and only an empty list
                // shows the network error. The footer retry is also wired to refetch.
                if (mAddressListAdapter != null) {
                    if (mAddressListAdapter.getDataList().size() <= 0) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            addressListAction();
                        }
                    });

                } else {
                    mPageView.showNetworkError();
                }
                break;
        }
        // Runs for every failed request, including failed list loads.
        dealFailInfo(map, mType);
    }

    /**
     * Retry from the PageView error state. It shows the progress dialog and then refetches the
     * list.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
        addressListAction();

    }

    /**
     * Left empty. This screen opens its progress dialog directly in defaultAddress, deleteAddress
     * and reLoadingData.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Reacts only to the address-update action registered in init, and refetches the list.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiUPDATE_ADDRESS")) {
                addressListAction();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * new_address opens AddressNewActivity with int sign 0, which is its add mode.
     */
    @OnClick({R.id.left_back_lay, R.id.new_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.new_address:
                Intent i = new Intent(AddressActivity.this, AddressNewActivity.class);
                i.putExtra("sign", 0);
                startActivity(i);
                break;
        }
    }
}
