/*
 * Shows one read-only row per map in the inherited data list by copying map fields into the text
 * views of an item_kccx row. No listeners are set, so binding is the whole job. Each value becomes
 * text by concatenation, and three quantity values go through UtilTools.doubleStrfromString before
 * the unit is appended.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

import java.util.Map;

public class KccxListAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater; //布局载入器

    private int mW = 0;

    public KccxListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KccxListAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_kccx, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map item = mDataList.get(position);

        final KccxListAdapter.ViewHolder viewHolder = (KccxListAdapter.ViewHolder) holder;

        // Missing or null map values appear as the text "null" here and in the lines below.
        // standard is shown both in this combined name and on its own.
        viewHolder.mCpmcTv.setText(item.get("goodsName") + " " + item.get("standard"));

        viewHolder.mBmTv.setText(item.get("goodsNo")+"");
        viewHolder.mGgTv.setText(item.get("spec")+"");
        viewHolder.mBzTv.setText(item.get("standard")+"");

        viewHolder.mCkTv.setText(item.get("depositoryName")+"");
        viewHolder.mKqTv.setText(item.get("locationName")+"");

        // The unit is appended straight after the number with no space, and it is repeated on its
        // own in mDwTv.
        viewHolder.mSckcTv.setText(UtilTools.doubleStrfromString(item.get("stockNumber")+"",3)+item.get("unit"));
        viewHolder.mXckcTv.setText(UtilTools.doubleStrfromString(item.get("stnumber")+"",3)+item.get("unit"));

        viewHolder.mKczlTv.setText(UtilTools.doubleStrfromString(item.get("totalnumber")+"",3)+item.get("unit"));

        viewHolder.mDwTv.setText(item.get("unit")+"");
    }


    /**
     * Holder for one item_kccx row. ButterKnife.bind fills the annotated fields, so each id must
     * exist in that layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cpmc_tv)
        TextView mCpmcTv;
        @BindView(R.id.bm_tv)
        TextView mBmTv;
        @BindView(R.id.gg_tv)
        TextView mGgTv;
        @BindView(R.id.bz_tv)
        TextView mBzTv;
        @BindView(R.id.ck_tv)
        TextView mCkTv;
        @BindView(R.id.kq_tv)
        TextView mKqTv;
        @BindView(R.id.sckc_tv)
        TextView mSckcTv;
        @BindView(R.id.xckc_tv)
        TextView mXckcTv;
        @BindView(R.id.kczl_tv)
        TextView mKczlTv;
        @BindView(R.id.dw_tv)
        TextView mDwTv;

        @BindView(R.id.linearLay)
        LinearLayout mLinearLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
