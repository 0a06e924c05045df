/*
 * Lists Map records as rows from item_fapiao_open_info, showing createTime, a formatted amount and
 * two logistics fields. A tap on the row's mFpfjLay opens the file at the record's invoicePath.
 * onBindViewHolder fills the text and installs a click listener. When tapped, the listener chooses
 * between starting PDFLookActivity or ShowDetailPictrue through the inherited mContext.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaPiaoOpenInfoAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;
    private String mType;
    private String mUnit;

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        this.mUnit = unit;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public FaPiaoOpenInfoAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fapiao_open_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Map item = (Map) mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mKpsjTv.setText(item.get("createTime") + "");
        // The value is stringified before formatting, so a missing invoiceAmount is passed in as
        // "null".
        viewHolder.mKpjeTv.setText(UtilTools.getRMBNormalMoney(item.get("invoiceAmount") + ""));
        viewHolder.mWlgsTv.setText(item.get("logisticsName") + "");
        viewHolder.mWldhTv.setText(item.get("logisticsNo") + "");

        // A fresh listener is set on every bind, replacing the one from the holder's previous row,
        // so a recycled holder opens the file of the record it now shows. The listener captures
        // item and the final position.
        viewHolder.mFpfjLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is resolved when the row is tapped, not when it is bound, from the
                // record captured above.
                String remotepath = UtilTools.getImageUrl(item.get("invoicePath") + "");
                String s = UtilTools.getPathFormat(remotepath);
                // "pdf".equals keeps a null format from throwing; any other format, null included,
                // goes to the picture branch.
                if ("pdf".equals(s)) {
                    Intent intent = new Intent(mContext, PDFLookActivity.class);
                    intent.putExtra("id", remotepath);
                    mContext.startActivity(intent);
                } else {
                    // The picture screen gets a one-element list whose only map holds the resolved
                    // path under remotepath, plus the row position.
                    List<Map> listPath = new ArrayList<>();
                    Map map = new HashMap();
                    map.put("remotepath", remotepath);
                    listPath.add(map);
                    Intent intent = new Intent(mContext, ShowDetailPictrue.class);
                    intent.putExtra("position", position);
                    // The cast selects the Serializable overload of putExtra. List itself is not
                    // Serializable, while the ArrayList and HashMap built here are.
                    intent.putExtra("DATA", (Serializable) listPath);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.kpsj_tv)
        TextView mKpsjTv;
        @BindView(R.id.kpje_tv)
        TextView mKpjeTv;
        @BindView(R.id.wlgs_tv)
        TextView mWlgsTv;
        @BindView(R.id.wldh_tv)
        TextView mWldhTv;
        @BindView(R.id.fpfj)
        TextView mFpfj;
        @BindView(R.id.fpfj_lay)
        LinearLayout mFpfjLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
