/*
 * Shows one card per goods line of an outbound bill, each backed by a Map from the inherited data
 * list. Each card shows goods details, requested and already-issued quantities, and a warehouse
 * name, and it holds two nested vertical lists: location and quantity rows through ZxrkKqAdapter,
 * and attachments through AddFileAdapter2. Callbacks stored on this adapter are handed to a newly
 * built nested adapter each time a card binds. They must therefore be set before the cards bind,
 * or the cards must be rebound afterwards. Binding also writes the chosen warehouse into the item
 * map, so the map is shared state that the host screen can later read back.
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

public class ZxckAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Passed unchanged to every nested ZxrkKqAdapter; the default is an empty string, not null.
     */
    private String mType="";
    public ZxrkKqAdapter.onSwipeListener getOnSwipeListener() {
        return mOnSwipeListener;
    }
    /**
     * The listener is stored here and becomes each nested location adapter's delete listener the
     * next time a card binds.
     */
    public void setOnSwipeListener(ZxrkKqAdapter.onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    private ZxrkKqAdapter.onSwipeListener mOnSwipeListener;
    public GridImageAdapter2.onAddPicClickListener getOnAddPicClickListene() {
        return onAddPicClickListene;
    }
    /**
     * Forwarded to every AddFileAdapter2 built during binding, alongside the item click listener
     * below.
     */
    public void setOnAddPicClickListene(GridImageAdapter2.onAddPicClickListener onAddPicClickListene) {
        this.onAddPicClickListene = onAddPicClickListene;
    }
    private GridImageAdapter2.onAddPicClickListener onAddPicClickListene;
    public GridImageAdapter2.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public void setOnItemClickListener(GridImageAdapter2.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    private GridImageAdapter2.OnItemClickListener mOnItemClickListener;
    public String getUnit() {
        return mUnit;
    }
    public void setUnit(String unit) {
        mUnit = unit;
    }
    //单位
    private String mUnit;
    public String getType() {
        return mType;
    }
    public void setType(String type) {
        mType = type;
    }
    /**
     * The context is kept in mContext because binding needs it to build the nested layout managers
     * and adapters.
     */
    public ZxckAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but does not attach, because RecyclerView
        // attaches the row itself.
        return new ZxckAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_zxrk, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both the item and position are final so the click listeners created below can capture
        // them; position is the value at bind time.
        final Map item = mDataList.get(position);
        final ZxckAdapter.ViewHolder itemHolder = (ZxckAdapter.ViewHolder) holder;

        // Every item must hold a "billGoods" map, because applyNumber is read from it two lines
        // down and a missing map throws there.
        Map billGoods=(Map) item.get("billGoods");
        // String concatenation turns a missing value into the text "null" instead of throwing; the
        // same applies to the other fields below.
        itemHolder.mSpmcTv.setText(""+item.get("goodsName"));
        itemHolder.mSpmcTv2.setText(""+item.get("goodsName"));
        // The requested quantity comes from the nested billGoods map, but the issued quantity on
        // the next line comes from the item itself. The unit is appended with no space, for
        // example "申请数量：5kg".
        itemHolder.mSqrkTv.setText("申请数量："+ UtilTools.doubleStrfromString(""+billGoods.get("applyNumber"),3)+""+item.get("unit"));
        itemHolder.mYrkTv.setText("已出库："+UtilTools.doubleStrfromString(""+item.get("totalNumber"),3)+""+item.get("unit"));
        itemHolder.mSpbmTv.setText(""+item.get("goodsNo"));
        itemHolder.mLbTv.setText(""+item.get("threeKindName"));
        itemHolder.mJhbzTv.setText(""+item.get("standard"));
        itemHolder.mGgxhTv.setText(""+item.get("spec"));
        itemHolder.mSccjTv.setText(""+item.get("factory"));
        itemHolder.mCdTv.setText(""+item.get("cityname"));
        // Both this view and the warehouse row report to the same callback with the same position
        // and item, so the receiver tells them apart by the clicked view.
        itemHolder.mXzkqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener!=null){
                    mOnMyItemClickListener.onMyItemClickListener(v,position,item);
                }
            }
        });
        itemHolder.mCkLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener!=null){
                    mOnMyItemClickListener.onMyItemClickListener(v,position,item);
                }
            }
        });

        // The first bind copies the first entry of "depositoryList" into local_ck_code and
        // local_ck_name on the item, so later binds keep that choice, and so does any later choice
        // stored under the same keys. With [{depositoryNo: A1, depositoryName: North}], the row
        // shows North and the item gains local_ck_code A1. On that first bind, an empty or absent
        // list throws.
        if (item.containsKey("local_ck_name")){
            itemHolder.mCangkuTv.setText(""+item.get("local_ck_name"));
        }else{
            List<Map<String,Object>> depositoryList= (List<Map<String, Object>>) item.get("depositoryList");
            Map depository=depositoryList.get(0);
            itemHolder.mCangkuTv.setText(""+depository.get("depositoryName"));
            item.put("local_ck_code", depository.get("depositoryNo"));
            item.put("local_ck_name", depository.get("depositoryName"));
        }
        //绑定出库数量
        itemHolder.mKslRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        itemHolder.mKslRecyclerView.setNestedScrollingEnabled(false);
        // A new layout manager is created on every bind because one layout manager cannot be
        // shared between RecyclerViews.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);
        itemHolder.mKslRecyclerView.setLayoutManager(manager1);
        List<Map> kslList= (List<Map>) item.get("local_locationList");
        // The empty replacement list is not stored back into the item, so rows that the nested
        // adapter adds to it do not reach the map.
        if (kslList==null){
            kslList=new ArrayList<>();
        }
        ZxrkKqAdapter adapter1 = new ZxrkKqAdapter(mContext);
        adapter1.setType(mType);
        // The nested adapter gets the whole card map, so it can read or change card-level data
        // such as the chosen warehouse.
        adapter1.setParentMap(item);
        adapter1.setOnDelListener(mOnSwipeListener);
        adapter1.setOnMyItemClickListener(mOnMyItemClickListener);
        adapter1.setDataList((List) kslList);
        itemHolder.mKslRecyclerView.setAdapter(adapter1);

        //绑定附件
        List<Map> pickList= (List<Map>) item.get("fileTypeList");
        if (pickList==null){
            pickList=new ArrayList<>();
        }

        //绑定附件
        itemHolder.mFileRecyclerView.setHasFixedSize(true);
        itemHolder.mFileRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(RecyclerView.VERTICAL);
        itemHolder.mFileRecyclerView.setLayoutManager(manager2);
        //创建并设置Adapter
        AddFileAdapter2 adapter2 = new AddFileAdapter2(mContext,""+item.get("goodsNo"));
        adapter2.setParentMap(item);
        adapter2.setOnAddPicClickListene(onAddPicClickListene);
        adapter2.setOnItemClickListener(mOnItemClickListener);
        adapter2.setDataList((List) pickList);
        itemHolder.mFileRecyclerView.setAdapter(adapter2);

    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the binding class
     * above, so they are set before any bind call reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xzkq_tv)
        TextView mXzkqTv;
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
        @BindView(R.id.sqrk_tv)
        TextView mSqrkTv;
        @BindView(R.id.yrk_tv)
        TextView mYrkTv;
        @BindView(R.id.ksl_recyclerView)
        RecyclerView mKslRecyclerView;
        @BindView(R.id.file_recyclerView)
        RecyclerView mFileRecyclerView;
        @BindView(R.id.item_content_lay)
        LinearLayout mItemContentLay;
        @BindView(R.id.spmc_tv2)
        TextView mSpmcTv2;
        @BindView(R.id.ck_lay)
        LinearLayout mCkLay;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
