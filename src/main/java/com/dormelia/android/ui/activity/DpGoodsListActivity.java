/*
 * Lists one shop's mall goods by filling in the hooks of PageListActivity. It queries mall/index
 * with type "shop" and the "pubUserId" extra, and opens ScGoodsDetailActivity for a tapped item.
 * The title becomes the first item's companyName on page 1.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.DpListAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 店铺商品列表：按 "pubUserId"（发布商品的店铺用户）分页查询商城商品，点击进入商城商品详情
 */
public class DpGoodsListActivity extends PageListActivity<DpListAdapter> {

    //店铺用户id
    private String mPubUserId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_dp_goods_list;
    }

    @Override
    protected void initTitle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            // The id is read when the title is set up and then sent with each page request.
            mPubUserId = bundle.getString("pubUserId");
        }
    }

    /**
     * 商城商品查询，只查本店铺发布的商品
     */
    @Override
    protected String getRequestPath() {
        return "mall/index";
    }

    @Override
    protected void putParams(Map<String, String> map) {
        map.put("type", "shop");
        map.put("pubUserId", mPubUserId);
    }

    @Override
    protected DpListAdapter createAdapter() {
        return new DpListAdapter(this);
    }

    @Override
    protected void initItemClick() {
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ScGoodsDetailActivity.class);
            // Passes the whole tapped item map as "DATA".
            intent.putExtra("DATA", (Serializable) mAdapter.getDataList().get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void setNodesInfo(Map<String, Object> allMap) {
        //标题显示店铺（公司）名称
        List<Map<String, Object>> list = (List<Map<String, Object>>) allMap.get("list");
        // Only page 1 sets the title, and only if it has items; an empty first page leaves the
        // title unchanged.
        if (mPage == 1 && list != null && !list.isEmpty()) {
            mTitleText.setText("" + list.get(0).get("companyName"));
        }
    }
}
