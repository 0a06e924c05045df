/*
 * Shows one row per goods entry map, and each row holds a nested list of storage locations and a
 * nested list of attachment slots. onCreateViewHolder inflates item_zxrk. onBindViewHolder fills
 * the row's text from the entry map, picks a default warehouse, then builds a fresh ZxrkKqAdapter
 * and AddFileAdapter2 over lists kept in that same map. Listeners stored here are handed to the
 * child adapters only at bind time. Taps on the warehouse row and the location picker go to the
 * inherited item-click listener along with the entry map.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZxrkAdapter extends ListBaseAdapter {

    /**
     * These three listeners are only stored here, and each bind passes them to the nested
     * adapters. A listener set after a row was bound reaches only rows bound afterwards.
     */
    private GridImageAdapter2.OnItemClickListener mOnItemClickListener;
    private GridImageAdapter2.onAddPicClickListener onAddPicClickListene;
    private ZxrkKqAdapter.onSwipeListener mOnSwipeListener;

    private LayoutInflater mLayoutInflater;
    private String mType,mUnit;

    public ZxrkKqAdapter.onSwipeListener getOnSwipeListener() {
        return mOnSwipeListener;
    }

    public void setOnSwipeListener(ZxrkKqAdapter.onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public GridImageAdapter2.onAddPicClickListener getOnAddPicClickListene() {
        return onAddPicClickListene;
    }

    public void setOnAddPicClickListene(GridImageAdapter2.onAddPicClickListener onAddPicClickListene) {
        this.onAddPicClickListene = onAddPicClickListene;
    }

    public GridImageAdapter2.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(GridImageAdapter2.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * The context is kept for inflation and, through the inherited mContext, for the layout
     * managers and child adapters created on every bind.
     */
    public ZxrkAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_zxrk, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The entry map is the element of the inherited data list itself, so the puts below change
        // the list's data. Its billGoods value must be a map, and applyNumber is read from it.
        // Each + "" turns a missing value into the text null.
        final Map<String, Object> dataMap1 = mDataList.get(position);
        ViewHolder dataHolder = (ViewHolder) holder;
        Map<String,Object> billGoodsMap= (Map<String, Object>) dataMap1.get("billGoods");
        dataHolder.mSpmcTv.setText(dataMap1.get("goodsName") + "");
        dataHolder.mSpmcTv2.setText(dataMap1.get("goodsName") + "");
        dataHolder.mSqrkTv.setText(UtilTools.doubleStrfromString(billGoodsMap.get("applyNumber")+"",3)+dataMap1.get("unit"));
        dataHolder.mSqrkTv.setText("申请数量："+UtilTools.doubleStrfromString(billGoodsMap.get("applyNumber")+"",3)+dataMap1.get("unit"));
        // Quantities pass through UtilTools.doubleStrfromString with 3 as its second argument,
        // followed by the entry's unit text.
        dataHolder.mYrkTv.setText("已入库："+UtilTools.doubleStrfromString(dataMap1.get("totalNumber")+"",3) + dataMap1.get("unit"));
        dataHolder.mSpbmTv.setText(dataMap1.get("goodsNo") + "");
        dataHolder.mLbTv.setText(dataMap1.get("threeKindName") + "");
        dataHolder.mJhbzTv.setText(dataMap1.get("standard") + "");
        dataHolder.mGgxhTv.setText(dataMap1.get("spec") + "");
        dataHolder.mSccjTv.setText(dataMap1.get("factory") + "");
        dataHolder.mCdTv.setText(dataMap1.get("cityname") + "");
        // Both click handlers report the position captured at bind time together with the entry
        // map. They do nothing when no inherited item-click listener is set.
        dataHolder.mXzkqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(view, position, dataMap1);
                }
            }
        });
        dataHolder.mCkLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnMyItemClickListener != null) {
                    //返回点击事件回调
                    mOnMyItemClickListener.onMyItemClickListener(view, position, dataMap1);
                }
            }
        });
        // On the first bind of an entry without local_ck_name, element 0 of depositoryList becomes
        // the warehouse, so that list must then be non-empty. Its number and name are cached in
        // the entry under local_ck_code and local_ck_name. Later binds, or a name stored there by
        // other code, take the first branch. For example, depositoryList [{depositoryNo: A,
        // depositoryName: B}] leaves local_ck_code A and local_ck_name B in the map.
        if (dataMap1.containsKey("local_ck_name")){
            dataHolder.mCangkuTv.setText(dataMap1.get("local_ck_name") + "");
        }else{
            List<Map<String,Object>> ckList= (List<Map<String, Object>>) dataMap1.get("depositoryList");
            Map<String,Object> ckMap=ckList.get(0);
            dataHolder.mCangkuTv.setText(ckMap.get("depositoryName") + "");
            dataMap1.put("local_ck_code",ckMap.get("depositoryNo"));
            dataMap1.put("local_ck_name",ckMap.get("depositoryName"));
        }
        //空间数量
        dataHolder.mKslRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list. A new vertical layout manager and adapter are made on every bind because a
        // recycled holder still carries the previous entry's.
        dataHolder.mKslRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        dataHolder.mKslRecyclerView.setLayoutManager(manager1);
        // A missing local_locationList is replaced by an empty list that is not put back into the
        // entry, so the location list shows no rows.
        List<Map<String, Object>> dataList1 = (List<Map<String, Object>>) dataMap1.get("local_locationList");
        if (dataList1 == null) {
            dataList1 = new ArrayList<>();
        }
        // The parent map lets the location adapter's delete callback identify which entry the
        // location belongs to. setType is not called here, so the child keeps its empty default
        // type and labels quantities 实际入库数量.
        ZxrkKqAdapter adapter1 = new ZxrkKqAdapter(mContext);
        adapter1.setParentMap(dataMap1);
        adapter1.setOnDelListener(mOnSwipeListener);
        adapter1.setOnMyItemClickListener(mOnMyItemClickListener);
        adapter1.setDataList(dataList1);
        dataHolder.mKslRecyclerView.setAdapter(adapter1);

        // A missing fileTypeList is likewise shown as an empty list that is not stored in the
        // entry.
        List<Map<String, Object>> dataList2 = (List<Map<String, Object>>) dataMap1.get("fileTypeList");
        if (dataList2 == null) {
            dataList2 = new ArrayList<>();
        }
        //----关联附件
        dataHolder.mFileRecyclerView.setHasFixedSize(true);
        dataHolder.mFileRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        dataHolder.mFileRecyclerView.setLayoutManager(manager2);
        // This reads the same "goodsNo" key as the code field above; map keys are
        // case-sensitive.
        AddFileAdapter2 adapter2 = new AddFileAdapter2(mContext, dataMap1.get("goodsNo") + "");
        adapter2.setParentMap(dataMap1);
        adapter2.setOnAddPicClickListene(onAddPicClickListene);
        adapter2.setOnItemClickListener(mOnItemClickListener);
        adapter2.setDataList(dataList2);
        dataHolder.mFileRecyclerView.setAdapter(adapter2);
    }

    /**
     * The fields are filled by ButterKnife.bind through ZxrkAdapter$ViewHolder_ViewBinding.
     * Because this is an inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.spmc_tv2)
        TextView mSpmcTv2;
        @BindView(R.id.sqrk_tv)
        TextView mSqrkTv;
        @BindView(R.id.yrk_tv)
        TextView mYrkTv;
        @BindView(R.id.item_arrow_view)
        ImageView mItemArrowView;
        @BindView(R.id.item_top_lay)
        LinearLayout mItemTopLay;
        @BindView(R.id.spbm_tv)
        TextView mSpbmTv;
        @BindView(R.id.spmc_tv)
        TextView mSpmcTv;
        @BindView(R.id.lb_tv)
        TextView mLbTv;
        @BindView(R.id.jhbz_tv)
        TextView mJhbzTv;
        @BindView(R.id.ggxh_tv)
        TextView mGgxhTv;
        @BindView(R.id.sccj_tv)
        TextView mSccjTv;
        @BindView(R.id.cd_tv)
        TextView mCdTv;
        @BindView(R.id.cangku_tv)
        TextView mCangkuTv;
        @BindView(R.id.ck_lay)
        LinearLayout mCkLay;
        @BindView(R.id.ksl_recyclerView)
        RecyclerView mKslRecyclerView;
        @BindView(R.id.xzkq_tv)
        TextView mXzkqTv;
        @BindView(R.id.file_recyclerView)
        RecyclerView mFileRecyclerView;
        @BindView(R.id.item_content_lay)
        LinearLayout mItemContentLay;

    }

}
