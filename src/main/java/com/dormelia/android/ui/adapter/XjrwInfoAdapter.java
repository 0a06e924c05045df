/*
 * Shows inspection detail rows, each a label, a value text and an optional normal or abnormal
 * status, all taken from a row map in mDataList. The writeType key decides whether the status
 * shows, and contentType then decides which status text and whether the value text stays visible.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;

import java.util.Map;

public class XjrwInfoAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    public XjrwInfoAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_xjrw_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // String joins turn a missing key into "null", so a row without writeType falls to the
        // else branch and one without contentType reads as normal.
        String writeType = ""+item.get("writeType") ;

        String controlsType = ""+item.get("contentType") ;
        String controlsTypeName = ""+item.get("contentName") ;
        String controlsTypeValue = ""+item.get("contentValue") ;

        viewHolder.mDesTv.setText(controlsTypeName);
        viewHolder.mEditView.setText(controlsTypeValue);

        // Example: writeType "1" with contentType "0" shows "异常" and the value, while writeType
        // "1" with contentType "3" shows "正常" and hides the value. Any other writeType hides the
        // status and shows the value. Every path sets both visibilities, so nothing carries over
        // from a recycled holder.
        if (writeType.equals("1")){
            viewHolder.mStatusTv.setVisibility(View.VISIBLE);
            switch (controlsType){
                case "0":
                    viewHolder.mStatusTv.setText("异常");
                    viewHolder.mEditView.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.mStatusTv.setText("正常");
                    viewHolder.mEditView.setVisibility(View.GONE);
                    break;
            }
        }else {
            viewHolder.mStatusTv.setVisibility(View.GONE);
            viewHolder.mEditView.setVisibility(View.VISIBLE);
        }


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.des_tv)
        TextView mDesTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.edit_view)
        TextView mEditView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
