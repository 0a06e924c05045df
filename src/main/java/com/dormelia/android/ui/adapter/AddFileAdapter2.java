/*
 * Renders one row per map in the inherited data list. Each row shows a title, a marker whose
 * visibility depends on the row's isreq value and the modify flag, and a four-column grid of
 * attachments backed by its own GridImageAdapter2. Every bind builds a fresh inner adapter and
 * hands it the add-picture listener, the item listener and the shared parent map, so those setters
 * must be called before rows are bound to take effect.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFileAdapter2 extends  ListBaseAdapter{
    private LayoutInflater mLayoutInflater;
    /**
     * At 0 the marker follows each row's isreq, and any other value hides it on every row. The
     * setter does not refresh the list, so only rows bound afterwards change.
     */
    private int mIsModify = 0;
    private String mSign="";
    /**
     * This one map instance is handed to each row's inner adapter, and replacing it reaches only
     * rows bound later.
     */
    private Map<String, Object> mParentMap = new HashMap<>();
    public int getIsModify() {
        return mIsModify;
    }
    public void setIsModify(int isModify) {
        mIsModify = isModify;
    }

    public AddFileAdapter2(Context context,String sign) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        mSign = sign;
    }

    private GridImageAdapter2.onAddPicClickListener onAddPicClickListene;
    private GridImageAdapter2.OnItemClickListener mOnItemClickListener;
    public GridImageAdapter2.onAddPicClickListener getOnAddPicClickListene(){
        return onAddPicClickListene;
    }
    public void setOnAddPicClickListene(GridImageAdapter2.onAddPicClickListener onAddPicClickListene){
        this.onAddPicClickListene = onAddPicClickListene;
    }

    public GridImageAdapter2.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public void setOnItemClickListener(GridImageAdapter2.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public Map<String, Object> getParentMap() {
        return mParentMap;
    }

    public void setParentMap(Map<String, Object> parentMap) {
        this.mParentMap = parentMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_add_file, parent, false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> map = mDataList.get(position);
        ViewHolder mViewHolder = (ViewHolder) holder;
        // Concatenating with "" turns a missing name into the text "null" instead of throwing, and
        // lets isreq match whether it is stored as the string "1" or the Integer 1.
        mViewHolder.mTitleTv.setText( "" + map.get("name"));
        String isreq = "" + map.get("isreq");
        if (mIsModify==0){
            if (isreq.equals("1")){
                mViewHolder.mBixuanTv.setVisibility(View.VISIBLE);
            }else{
                mViewHolder.mBixuanTv.setVisibility(View.GONE);
            }
        }else{
            mViewHolder.mBixuanTv.setVisibility(View.GONE);
        }

        // A new layout manager and inner adapter are made on each bind, so a recycled row never
        // keeps the grid of the row it showed before.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mViewHolder.mRecyclerView.setLayoutManager(manager);
        String fileType = "" + map.get("filetype");
        GridImageAdapter2 adapter =new GridImageAdapter2(mContext,onAddPicClickListene,fileType);
        adapter.setParentMap(mParentMap);
        // Each grid is capped at 5 picks whatever the row map holds.
        adapter.setSelectMax(5);
        if (map.get("selectPicList")!=null){
            List<Map<String, Object>> selectPicList = (List<Map<String, Object>>) map.get("selectPicList");
            // An absent or empty selectPicList leaves the inner adapter with the list it starts
            // with. The cast is unchecked, so the value must be a list of maps.
            if (selectPicList != null && selectPicList.size() > 0) {
                adapter.setList(selectPicList);
                adapter.notifyDataSetChanged();
            }
        }
        adapter.setOnItemClickListener(mOnItemClickListener);
        mViewHolder.mRecyclerView.setAdapter(adapter);
    }

    /**
     * Looks up the row's three views once at inflation so that each bind only sets their content.
     */
    private class ViewHolder extends RecyclerView.ViewHolder  {
        private TextView mTitleTv;
        private TextView mBixuanTv;
        private RecyclerView mRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.titile);
            mBixuanTv = (TextView) itemView.findViewById(R.id.bixuan_tv);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);
        }
    }

}
