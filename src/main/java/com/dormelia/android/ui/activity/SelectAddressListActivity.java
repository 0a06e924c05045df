/*
 * Runs a province, city and district picker on a single list screen. init sets up the list and the
 * letter bar, then sends the first request. Tapping a row calls selectItem, which records that
 * row's name and id in mAddressMap and either requests the next level or, at the last level,
 * returns the result. Each reply comes back through loadDataSuccess, which moves mNameKey and
 * mIdKey to the new level, changes the title and refills the adapter. Because the keys change only
 * when a reply arrives, selectItem treats every tap as belonging to whatever level those keys
 * name.
 */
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
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.view.WaveSideBar;
import com.dormelia.android.ui.adapter.SelectAddressListAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 省、市、区依次选择（按拼音首字母分组，右侧字母条定位）。打开时 extra "url" 为省列表的接口
 * address/list_prov；选省后取 address/list_city（provId），选市后取 address/list_region（cityId），
 * 选区后以 RESULT_OK 回传 DATA：provid/provname、cityid/cityname、regiid/reginame。
 */
public class SelectAddressListActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.right_bar)
    WaveSideBar mSideBar;

    private SelectAddressListAdapter mAdapter;
    /**
     * Collects the chosen name and id pairs, one pair per level, across the whole run of taps. It
     * is declared as a HashMap so that the cast to Serializable in the result branch holds.
     */
    private HashMap<String, Object> mAddressMap = new HashMap<>();
    /**
     * 当前列表行里名称和编号的键：provname/provid、cityname/cityid、reginame/regiid
     */
    private String mNameKey = "provname", mIdKey = "provid";

    @Override
    public int getContentView() {
        return R.layout.activity_select_address_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("选择省份");
        mAdapter = new SelectAddressListAdapter(this);
        // Tells the adapter which key holds each row's label, so this must match mNameKey.
        // loadDataSuccess repeats the call at every level.
        mAdapter.setType(mNameKey);
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(mAdapter);
        lAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list, which loadDataSuccess replaces with
                // each new level.
                selectItem(mAdapter.getDataList().get(position));
            }
        });
        mRefreshListView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshListView.setAdapter(lAdapter);
        // Each level arrives as one complete list, so pull-to-refresh and paging are both switched
        // off.
        mRefreshListView.setPullRefreshEnabled(false);
        mRefreshListView.setLoadMoreEnabled(false);
        mSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                int position = mAdapter.getPositionForSection(index);
                // -1 means the adapter has no row for the tapped letter, so the list stays where
                // it is.
                if (position != -1) {
                    mRefreshListView.scrollToPosition(position);
                }
            }
        });
        // The province list is the default start, and a "url" extra replaces it. loadDataSuccess
        // handles only the three address urls, so any other url leaves the list empty.
        String url = "address/list_prov";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("url")) {
            url = bundle.getString("url");
        }
        listAction(url, new HashMap<String, String>());
    }

    private void listAction(String url, Map<String, String> params) {
        // The headers map is empty. The same url string is what loadDataSuccess receives back as
        // mType.
        mRequestPresenterImp.requestPostMapData(new HashMap<String, String>(), url, params);
    }

    /**
     * The branch taken depends on mIdKey, meaning the level currently on screen. Example: tapping
     * a province whose provid is 11 stores provname and provid, then sends list_city with
     * provId=11. Only when that list arrives do the keys switch to cityname and cityid, so a tap
     * made before then still counts as a province and overwrites the province pair.
     */
    private void selectItem(Map<String, Object> item) {
        // The + "" stores each value as a String, so the returned map holds only strings.
        mAddressMap.put(mNameKey, item.get(mNameKey) + "");
        mAddressMap.put(mIdKey, item.get(mIdKey) + "");
        Map<String, String> params = new HashMap<>();
        switch (mIdKey) {
            case "provid":
                params.put("provId", item.get(mIdKey) + "");
                listAction("address/list_city", params);
                break;
            case "cityid":
                params.put("cityId", item.get(mIdKey) + "");
                listAction("address/list_region", params);
                break;
            // Reached only at the district level (regiid), by which point mAddressMap holds all
            // three pairs.
            default:
                Intent intent = new Intent();
                intent.putExtra("DATA", (Serializable) mAddressMap);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        // Back closes the whole picker without calling setResult, so the caller gets
        // RESULT_CANCELED. There is no step back to an earlier level.
        finish();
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
            // A province reply keeps the starting keys and title and goes straight to the list
            // refresh below.
            case "address/list_prov":
                break;
            case "address/list_city":
                mTitleText.setText("选择城市");
                mNameKey = "cityname";
                mIdKey = "cityid";
                break;
            case "address/list_region":
                mTitleText.setText("选择区县");
                mNameKey = "reginame";
                mIdKey = "regiid";
                break;
            default:
                // Any other reply type leaves the list and keys unchanged.
                return;
        }
        // The label key is set before the new list and simpleOrder, and the list then returns to
        // the top so a new level never opens at the previous level's scroll offset.
        mAdapter.setType(mNameKey);
        // Unchecked cast: the reply's "list" entry must be a list of maps.
        mAdapter.setDataList((List<Map<String, Object>>) tData.get("list"));
        mAdapter.simpleOrder();
        mRefreshListView.scrollToPosition(0);
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }
}
