/*
 * Lists contracts from a list of maps. Each row shows the "contractName" entry, and tapping it
 * opens PDFLookActivity with the entry's "pdfPath". The list is held by reference and must be
 * non-null, since getItemCount calls size() on it.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.PDFLookActivity;

import java.util.List;
import java.util.Map;

/**
 * 合同列表
 */

public class HetongAdapter extends RecyclerView.Adapter<HetongAdapter.MyHolder> {
    private Context mContext;
    private List<Map<String,Object>> mDatas;

    public HetongAdapter(Context context,List<Map<String,Object>> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public HetongAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qs_hetong, null);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        Map<String, Object> map = mDatas.get(position);
        // Appending "" turns a missing name into the text "null" instead of throwing.
        holder.mBankNameTv.setText(map.get("contractName")+"");
        holder.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the constructor's context with no FLAG_ACTIVITY_NEW_TASK, so that
                // context needs to be an Activity.
                Intent intent = new Intent(mContext,PDFLookActivity.class);
                // The PDF path travels under the extra key "id"; a missing path arrives as the
                // string "null".
                intent.putExtra("id",""+map.get("pdfPath"));
                mContext.startActivity(intent);
            }
        });
    }




    class MyHolder extends RecyclerView.ViewHolder {
        RelativeLayout mContentLay;
        TextView mBankNameTv;
        public MyHolder(View view) {
            super(view);
            mBankNameTv = view.findViewById(R.id.item_name);
            mContentLay= view.findViewById(R.id.content_lay);
        }
    }
}
