/*
 * Binds a list of waybill maps into RecyclerView rows, with optional header, footer and empty
 * views taking extra positions. Each row shows a checkbox, the waybill number, a settlement
 * status, a nested list built from the item's settleList, and an attachment grid. The shared
 * mAllMap supplies opType, paymentType and settleAttachs, which decide which controls are enabled
 * and visible and how many existing files count toward the limit of five. Row state is written
 * back into the item map, under keys such as editCheckBox, localZffs and localZffsView, so that
 * later binds and click handlers can read it. mAllMap and the listeners are read on every bind, so
 * they should be set before rows are bound.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.fragment.OrderCgjsTjFragment;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data rows come from the base class's mDataList, and each row is a raw Map keyed by strings.
 */
public class OrderCgjsTjAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * The four view types are returned by getItemViewType and turned into holders by
     * onCreateViewHolder.
     */
    private final int ITEM_TYPE_NORMAL = 0;
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_FOOTER = 2;
    private final int ITEM_TYPE_EMPTY = 3;
    private Fragment mFragment;
    private String mType;
    /**
     * This starts as an empty map, so lookups before setAllMap give null, which turns into the
     * string "null" when concatenated.
     */
    private Map<String,Object> mAllMap=new HashMap<>();
    private String mUnit;
    /**
     * This listener is handed to every row's GridImageAdapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListene;
    private GridImageAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * The header, footer and empty views are used as given rather than inflated, so each must be
     * set before its view type is asked for.
     */
    private View mHeaderView;
    private View mFooterView;

    private View mEmptyView;
    public OrderCgjsTjAdapter(Context context, Fragment fragment) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext=context;
        this.mFragment=fragment;
    }

    public Map<String, Object> getAllMap() {
        return mAllMap;
    }

    /**
     * Only the reference is stored and nothing is notified, so rows already on screen keep their
     * old values until they are rebound.
     */
    public void setAllMap(Map<String, Object> allMap) {
        this.mAllMap = allMap;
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

    public GridImageAdapter.onAddPicClickListener getOnAddPicClickListene() {
        return onAddPicClickListene;
    }

    public void setOnAddPicClickListene(GridImageAdapter.onAddPicClickListener onAddPicClickListene) {
        this.onAddPicClickListene = onAddPicClickListene;
    }

    public GridImageAdapter.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(GridImageAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView,ITEM_TYPE_HEADER);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView,ITEM_TYPE_EMPTY);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView,ITEM_TYPE_FOOTER);
        }

        // Normal rows are inflated with attachToRoot false, because the RecyclerView attaches them
        // itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_order_cgjs_tj, parent, false),ITEM_TYPE_NORMAL);
    }

    @Override
    public int getItemCount() {
        // For example, 3 items plus a header and footer give 5 positions, while 0 items with
        // empty, header and footer views give 3.
        int itemCount=mDataList.size();
        if(mEmptyView!=null&&itemCount==0)
            itemCount+=1;
        if(mHeaderView!=null)
            itemCount+=1;
        if(mFooterView!=null)
            itemCount+=1;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: header, then footer, then empty. With no data and all three
        // views set, positions 0, 1 and 2 resolve to header, empty and footer.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if(mEmptyView != null && mDataList.size()==0){
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }


    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header is reported as a new row at position 0.
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer at this point, so the last index is the
        // footer's own position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View view) {
        mEmptyView = view;
        // The empty view changes the count only while the data is empty, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // Header, footer and empty holders have no child views looked up, so they must return
        // before any field is touched.
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_FOOTER||viewType == ITEM_TYPE_EMPTY) {
            return;
        }
        // A header takes position 0, so data indices are shifted back by one when it is present.
        int dataPosition = mHeaderView != null ? position - 1 : position;
        // For example, with a header present, position 3 maps to data index 2.
        final Map item = mDataList.get(dataPosition);
        final ViewHolder viewHolder = (ViewHolder) holder;
        //设置是否选中单号
        String editCheckBox = item.get("editCheckBox") + "";
        // 复用的视图上可能还挂着上一条数据的监听，先移除
        viewHolder.mCheckbox.setOnCheckedChangeListener(null);
        // A missing key concatenates to "null", so such a row shows as unchecked.
        if (editCheckBox.equals("true")) {
            viewHolder.mCheckbox.setChecked(true);
        } else {
            viewHolder.mCheckbox.setChecked(false);
        }
        // The listener stores "true" or "false" as text, the same form that is read above, and
        // then calls the fragment's updateAllPrice. The fragment given to the constructor must be
        // an OrderCgjsTjFragment, or this cast throws when the box is toggled.
        viewHolder.mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.put("editCheckBox", "" + isChecked);
                   ((OrderCgjsTjFragment) mFragment).updateAllPrice();
            }
        });

            viewHolder.mYdbhTv.setText(item.get("wayBillNo")+"");

        // A missing opType becomes "null" and falls into the else branch below.
        String opType = mAllMap.get("opType") + "";
        //全部不可用
        isViewEnable(viewHolder,false);
        isViewVisiable(viewHolder,View.GONE);
        //获取结算状态
        List<Map> settleList = (List<Map>) item.get("settleList");
        // When paymentType is "0" the payment-method row is hidden entirely.
        if ((mAllMap.get("paymentType") + "").equals("0")) {
            viewHolder.mZffsLay.setVisibility(View.GONE);

        } else {
                viewHolder.mZffsLay.setVisibility(View.VISIBLE);
        }

        String settleState = "";
        String settleType = "";
        if (settleList != null && !settleList.isEmpty())//初始化结算类型
        {
            // Only the first settle entry decides the row's state and type.
            settleState = settleList.get(0).get("settleState") + "";
            settleType=settleList.get(0).get("settleType") + "";
            Map settleTypeMap = SelectDataUtil.getMap(settleType, SelectDataUtil.getZffsList());
            viewHolder.mZffsTv.setText(settleTypeMap.get("name") + "");
            // localZffs is set only once, so a value stored later under this key is not
            // overwritten when the row is rebound.
            if(!item.containsKey("localZffs")) {
                item.put("localZffs", settleType);
            }
        }

        String zt = "";

        // A new intent is built on every bind. Its "type" extra becomes "100" only in the editable
        // states, and the click listener below captures this instance.
        Intent intent = new Intent(mContext, FujianShowActivity.class);
        // For opType 2, 3 or 4 the row stays read-only: controls remain disabled, the upload area
        // is hidden and only the uploaded-files area is shown.
        if (opType.equals("2") || opType.equals("3") || opType.equals("4")) {
            intent.putExtra("type", "");
            // An unmatched settleState, including the empty string when there is no settleList,
            // leaves zt empty.
            switch (settleState) {
                case "0"://待结算
                    zt = "待结算";
                    break;
                case "1"://待确认
                    zt = "待确认";
                    break;
                case "2"://已拒绝
                    zt = "已拒绝";
                    break;
                case "3":
                case "4":
                    zt = "已结算";
                    break;
            }
            viewHolder.mScfjAllLay.setVisibility(View.GONE);
            viewHolder.mYscfjLay.setVisibility(View.VISIBLE);
            viewHolder.mZffsTv.setHint("");
        } else {
            // For other opTypes, states "0" and "2" enable the checkbox and the payment row and
            // show the upload area, while "1", "3" and "4" stay read-only.
            viewHolder.mZffsTv.setHint("请选择");
            intent.putExtra("type","");
            switch (settleState) {
                case "0":
                    isViewEnable(viewHolder,true);
                    isViewVisiable(viewHolder,View.VISIBLE);
                    viewHolder.mScfjAllLay.setVisibility(View.VISIBLE);
                    viewHolder.mYscfjLay.setVisibility(View.VISIBLE);
                    zt = "待结算";
                    intent.putExtra("type", "100");
                    break;
                case "1"://待确认
                    zt = "待确认";
                    viewHolder.mScfjAllLay.setVisibility(View.GONE);
                    viewHolder.mYscfjLay.setVisibility(View.VISIBLE);
                    break;
                case "2"://已拒绝
                    isViewEnable(viewHolder,true);
                    isViewVisiable(viewHolder,View.VISIBLE);
                    viewHolder.mScfjAllLay.setVisibility(View.VISIBLE);
                    viewHolder.mYscfjLay.setVisibility(View.VISIBLE);
                    zt = "已拒绝";
                    intent.putExtra("type","100");
                    break;
                case "3":
                case "4":
                    viewHolder.mScfjAllLay.setVisibility(View.GONE);
                    viewHolder.mYscfjLay.setVisibility(View.VISIBLE);
                    zt = "已结算";
                    break;
            }
        }
        viewHolder.mZtTv.setText(zt);

        // A new layout manager and child adapter are created on every bind, and the child adapter
        // shares the same mAllMap.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // 设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.mJsChildRecycleView.setLayoutManager(manager);
        // 设置为可固定大小
        viewHolder.mJsChildRecycleView.setHasFixedSize(true);
        // 设置是否可以嵌套滑动
        viewHolder.mJsChildRecycleView.setNestedScrollingEnabled(false);
        // 设置Adapter
        OrderCgjsTjChildAdapter jsAdapter = new OrderCgjsTjChildAdapter(mContext,mFragment);
        // settleList may be null here, since it is passed unchanged.
        jsAdapter.setDataList((List) settleList);
        jsAdapter.setAllMap(mAllMap);
        viewHolder.mJsChildRecycleView.setAdapter(jsAdapter);

        //设置附件
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        viewHolder.mScfjRecyclerView.setLayoutManager(manager2);

        // The waybill number is the key used for the grid adapter and for the lookup in
        // settleAttachs.
        String key= item.get("wayBillNo")+"";

        GridImageAdapter mAdapter = new GridImageAdapter(mContext, onAddPicClickListene,key);
        // The maximum of 5 matches the "/5" shown in the count text below.
        mAdapter.setSelectMax(5);
        // A list is handed to the grid only when it is non-empty, so the adapter otherwise keeps
        // its own default list.
        if (item.get("selectPicList") != null) {
            List selectPicList = (List) item.get("selectPicList");
            if (selectPicList != null&& selectPicList.size()>0) {
                mAdapter.setList(selectPicList);
                mAdapter.notifyDataSetChanged();
            }
        }
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        viewHolder.mScfjRecyclerView.setAdapter(mAdapter);

        // settleAttachs maps waybill numbers to already uploaded files. A missing map or entry is
        // treated as an empty list.
        Map settleAttachs = (Map) mAllMap.get("settleAttachs");
        if (settleAttachs == null) {
            settleAttachs = new HashMap<>();
        }
        List oldFileList = (List) settleAttachs.get(key);
        if (oldFileList == null ) {
            oldFileList = new ArrayList<>();
        }
        List selectPicList = (List) item.get("selectPicList");
        if (selectPicList == null ) {
            selectPicList = new ArrayList<>();
        }
        // The anonymous click listener needs an effectively final reference to the list.
        final List finalOldFileList = oldFileList;

        viewHolder.mYscfjLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored list is cast to Serializable, so whatever is kept in settleAttachs
                // must be serializable.
                intent.putExtra("DATA", (Serializable) finalOldFileList);
                intent.putExtra("fileType",""+item.get("wayBillNo"));

                mContext.startActivity(intent);
            }
        });
        viewHolder.mYscfjTv.setText("" + oldFileList.size());

        //设置上传附件统计
        int scfjCount = oldFileList.size() + selectPicList.size();

        viewHolder.mScfjTipTv.setText(mContext.getString(R.string.scfj) + " （" + scfjCount + "/5）");

        // A name chosen locally overrides the label taken from settleList, so the choice still
        // shows after the row is rebound.
        if(item.containsKey("localZffsName")){
            viewHolder.mZffsTv.setText(UtilTools.getMapValue(""+item.get("localZffsName"),""));
        }

        viewHolder.mZffsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnMyItemClickListener comes from the base class. The item map is passed so that
                // the handler can write the chosen value back into it.
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v,position,item);
                }
            }
        });
        // The label view is stored in the item map so that the selection handler can set its text
        // directly.
        item.put("localZffsView",viewHolder.mZffsTv);

    }

    /**
     * Only the checkbox and the payment row are toggled here.
     */
    private void isViewEnable(ViewHolder holder, boolean enable){
        holder.mCheckbox.setEnabled(enable);
        holder.mZffsLay.setEnabled(enable);
    }
    /**
     * Visibility is applied to the checkbox and both icons together.
     */
    private void isViewVisiable(ViewHolder holder, int visiable){
        holder.mCheckbox.setVisibility(visiable);
        holder.mXxIconView.setVisibility(visiable);
        holder.mArrowView.setVisibility(visiable);
    }
    public  class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckbox;
        TextView mYdbhTv;
        TextView mZtTv;
        RecyclerView mJsChildRecycleView;
        TextView mYscfjTv;
        LinearLayout mYscfjLay;
        TextView mScfjTipTv;
        RecyclerView mScfjRecyclerView;
        LinearLayout mScfjAllLay;
        LinearLayout mZffsLay;
        TextView mZffsTv;
        ImageView mXxIconView;
        ImageView mArrowView;

        public ViewHolder(View rootView, int viewType) {
            super(rootView);
            // Only normal rows look up their child views, so the other holder types keep every
            // field null.
            if(viewType==ITEM_TYPE_NORMAL){
                mCheckbox = (CheckBox) rootView.findViewById(R.id.checkbox);
                mYdbhTv = (TextView) rootView.findViewById(R.id.ydbh_tv);
                mZtTv = (TextView) rootView.findViewById(R.id.zt_tv);
                mJsChildRecycleView = (RecyclerView) rootView.findViewById(R.id.js_child_recycleView);
                mYscfjTv = (TextView) rootView.findViewById(R.id.yscfj_tv);
                mYscfjLay = (LinearLayout) rootView.findViewById(R.id.yscfj_lay);
                mScfjTipTv = (TextView) rootView.findViewById(R.id.scfj_tip_tv);
                mScfjRecyclerView = (RecyclerView) rootView.findViewById(R.id.scfj_recyclerView);
                mScfjAllLay = (LinearLayout) rootView.findViewById(R.id.scfj_all_lay);
                mZffsLay = (LinearLayout) rootView.findViewById(R.id.zffs_lay);
                mZffsTv = (TextView) rootView.findViewById(R.id.zffs_tv);
                mXxIconView = (ImageView) rootView.findViewById(R.id.xx_icon1);
                mArrowView = (ImageView) rootView.findViewById(R.id.arrow_view);
            }

        }
    }
}
