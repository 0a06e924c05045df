/*
 * Lists the available bills from MethodUrl.billlist and returns the one the user confirms. init
 * marks the earlier choice on the adapter by crpayId, attaches the adapter and posts the request.
 * loadDataSuccess fills the adapter from the reply's "list" entry. The confirm text then searches
 * the adapter rows for the one whose crpayId matches the adapter's current id and sends it back.
 * The progress callbacks show and hide the base dialog around the request.
 */
package com.dormelia.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.api.MethodUrl;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.ui.adapter.KyjpSelectAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择可用金票：列表来自 appbuyorder/billlist，extra "DATA" 是当前已选的金票（按 crpayId 勾上）。
 * 点"确定"把选中的一张放在 "DATA" 里返回（RESULT_OK），由付款信息页显示和提交。
 */
public class KyjpSelectActivity extends BasicActivity {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.purchase_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.purchase_empty_tv)
    TextView mEmptyTv;

    private KyjpSelectAdapter mAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_purchase_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("可用金票");
        mRightTextTv.setText("确定");
        mAdapter = new KyjpSelectAdapter(this);
        // The cast yields null when no "DATA" extra was passed, which the check below handles.
        Map<String, Object> billMap = (Map<String, Object>) getIntent().getSerializableExtra("DATA");
        // A previous choice is marked only when its crpayId is present. Otherwise the adapter's
        // current id is left as the adapter sets it.
        if (billMap != null && billMap.get("crpayId") != null) {
            mAdapter.setCurrentId("" + billMap.get("crpayId"));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // Empty header and body maps are sent. The switch in loadDataSuccess matches on this same
        // constant.
        mRequestPresenterImp.requestPostMapData(new HashMap<>(), MethodUrl.billlist, new HashMap<>());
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
            case MethodUrl.billlist:
                // A missing "list" key is treated as an empty list, so the empty-state text shows
                // instead of a failure.
                List<Map<String, Object>> list = (List<Map<String, Object>>) tData.get("list");
                if (list == null) {
                    list = new ArrayList<>();
                }
                mAdapter.setDataList(list);
                mAdapter.notifyDataSetChanged();
                // The empty text and the list take turns: it is visible only when no bills came
                // back.
                mEmptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.right_text_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.right_text_tv:
                // Compares the crpayId as text. The first matching row is returned, and any later
                // row with the same id is never reached.
                for (Map<String, Object> map : mAdapter.getDataList()) {
                    if (mAdapter.getCurrentId().equals("" + map.get("crpayId"))) {
                        Intent intent = new Intent();
                        intent.putExtra("DATA", (Serializable) map);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
                // Reached when no row matched, which includes an empty list.
                showToastMsg("请选择可用金票");
                break;
        }
    }
}
