/*
 * Shows one row per entry of a list of maps and fills its text views from keys such as goodsNo,
 * goodsName, deliverNum and deliverAmount. Each row also gets its own nested list built from the
 * row's waybillCars entry. Every bind creates a fresh layout manager and YdAdapter for that nested
 * list, so nothing carries over from a row bound earlier.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.List;
import java.util.Map;

public class YdspListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;
    private String mUnit;

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public YdspListAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_ydsp_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map map = getDataList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // String concatenation shows the text "null" for any missing key instead of throwing.
        viewHolder.mSpbmTv.setText(""+map.get("goodsNo"));
        viewHolder.mSpmcTv.setText(""+map.get("goodsName"));
        viewHolder.mScphTv.setText(""+map.get("goodsVersion"));
        viewHolder.mSccjTv.setText(""+map.get("factory"));
        viewHolder.mCdTv.setText(""+map.get("gdcityname"));
        viewHolder.mSlTv.setText(UtilTools.doubleStrfromString(""+map.get("deliverNum"),3));
        viewHolder.mDwTv.setText(""+map.get("unit"));
        viewHolder.mJghsTv.setText(UtilTools.getRMBNormalMoney(""+map.get("unitAmount")));
        viewHolder.mJineTv.setText(UtilTools.getRMBNormalMoney(""+map.get("deliverAmount")));

        // This cast is unchecked: waybillCars must hold a list of maps or be absent, otherwise a
        // ClassCastException is thrown here while binding.
        List<Map<String, Object>> clxxList = ( List<Map<String, Object>>)map.get("waybillCars");
        // A new layout manager is made on each bind, because a RecyclerView layout manager cannot
        // be attached to more than one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.mClxxRecyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size tells the nested list that changes to its adapter's content do not alter its
        // own dimensions. With nested scrolling turned off, the inner list takes no part in the
        // parent's nested scroll handling.
        viewHolder.mClxxRecyclerView.setHasFixedSize(true);
        viewHolder.mClxxRecyclerView.setNestedScrollingEnabled(false);
        YdAdapter ydAdapter = new YdAdapter(mContext);
        ydAdapter.setDataList(clxxList);
        viewHolder.mClxxRecyclerView.setAdapter(ydAdapter);



    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.spbm_tv)
        TextView mSpbmTv;
        @BindView(R.id.spmc_tv)
        TextView mSpmcTv;
        @BindView(R.id.scph_tv)
        TextView mScphTv;
        @BindView(R.id.sccj_tv)
        TextView mSccjTv;
        @BindView(R.id.cd_tv)
        TextView mCdTv;
        @BindView(R.id.sl_tv)
        TextView mSlTv;
        @BindView(R.id.dw_tv)
        TextView mDwTv;
        @BindView(R.id.jghs_tv)
        TextView mJghsTv;
        @BindView(R.id.jine_tv)
        TextView mJineTv;
        @BindView(R.id.clxx_recyclerView)
        RecyclerView mClxxRecyclerView;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
