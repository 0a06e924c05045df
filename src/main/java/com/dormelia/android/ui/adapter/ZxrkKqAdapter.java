/*
 * Lists the storage locations chosen for one goods entry, each row showing a location name and
 * quantity with controls to delete it. The parent adapter creates one instance per bind. It
 * supplies the entry map through setParentMap, the location maps through setDataList and the
 * delete listener through setOnDelListener. onBindViewHolder only reads the maps and hands delete
 * taps back to that listener.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.view.SwipeMenuView;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class ZxrkKqAdapter extends ListBaseAdapter {

    /**
     * Applied to each row's SwipeMenuView on bind, so a change affects only rows bound afterwards.
     */
    private boolean mSwipeEnable = true;
    private LayoutInflater mLayoutInflater;
    private onSwipeListener mOnSwipeListener;
    private Map<String,Object> mParentMap;
    /**
     * Defaults to empty rather than null so onBindViewHolder can call equals on it. setType(null)
     * would make that call throw.
     */
    private String mType="";

    public ZxrkKqAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public Map<String, Object> getParentMap() {
        return mParentMap;
    }

    public void setParentMap(Map<String, Object> parentMap) {
        mParentMap = parentMap;
    }


    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(mLayoutInflater.inflate(R.layout.item_zxrk_kq, parent, false));
    }

    /**
     * The cast requires the root of item_zxrk_kq to be a SwipeMenuView. It is configured again on
     * every bind because holders are reused.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SuperViewHolder dataHolder = (SuperViewHolder) holder;
        Map<String, Object> dataMap = mDataList.get(position);
        ((SwipeMenuView) dataHolder.itemView).setIos(true).setLeftSwipe(true).setSwipeEnable(mSwipeEnable);

        dataHolder.mChildKqTv.setText(dataMap.get("locationName")+"");
        dataHolder.mChildSjrkslTv.setText(UtilTools.doubleStrfromString(dataMap.get("num")+"",3)+dataMap.get("unit"));
        // Only the exact value "2" selects the 实际出库数量 label. Any other type, including the default
        // empty one, gets 实际入库数量.
        if (mType.equals("2")){
            dataHolder.mSjrkslTipTv.setText("实际出库数量");
        }else{
            dataHolder.mSjrkslTipTv.setText("实际入库数量");
        }
        // The swipe-menu button and the delete icon both call onDel with the bind-time position
        // and the parent entry map, so the listener can find the location in that entry's list.
        // Nothing happens without a listener, and this adapter never calls onTop.
        dataHolder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onDel(position,mParentMap);
                }
            }
        });
        dataHolder.mDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onDel(position,mParentMap);
                }
            }
        });
    }

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    public interface onSwipeListener {
        void onDel(int position, Map<String,Object> parentMap);
        void onTop(int position);
    }

    public class SuperViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_kq_tv)
        TextView mChildKqTv;
        @BindView(R.id.delete_view)
        ImageView mDeleteView;
        @BindView(R.id.sjrksl_tip_tv)
        TextView mSjrkslTipTv;
        @BindView(R.id.child_sjrksl_tv)
        TextView mChildSjrkslTv;
        @BindView(R.id.btnDelete)
        Button mBtnDelete;

        public SuperViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
