/*
 * Shows the same kind of records as KyjpSelectAdapter as plain rows from item_show_kyjp, without a
 * check box. onBindViewHolder copies six map values into the row's text views, passing the two
 * amounts through UtilTools.getRMBMoney. A tap on a row stores its position in mSelectPosition and
 * calls notifyDataSetChanged, which binds all visible rows again.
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

/**
 * 功    能: 可用纪票展示的Adapter
 */
public class KyjpShowAdapter extends ListBaseAdapter {
    /**
     * -1 is not a valid adapter position, so it marks that no row has been tapped yet.
     */
    private int mSelectPosition = -1;

    public KyjpShowAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_kyjp, parent, false);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Map<String, Object> map = mDataList.get(position);
        ViewHodler viewHodler = (ViewHodler) holder;
        // "" + value turns a missing key into the text null rather than throwing.
        viewHodler.mJpbhTv.setText(""+map.get("crpayId"));
        viewHodler.mKlfTv.setText(""+map.get("payNm"));
        viewHodler.mJpqfrTv.setText(""+map.get("sgnCrtDt"));
        viewHodler.mJpdqrTv.setText(""+map.get("payDt"));
        viewHodler.mJpjeTv.setText(UtilTools.getRMBMoney(""+map.get("vouAmt")));
        viewHodler.mKyjeTv.setText(UtilTools.getRMBMoney(""+map.get("cusMoney")));

        viewHodler.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPosition = position;
                notifyDataSetChanged();

            }
        });
    }


    class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;


        @BindView(R.id.jpbh_tv)
        TextView mJpbhTv;
        @BindView(R.id.title_lay)
        LinearLayout mTitleLay;
        @BindView(R.id.klf_tv)
        TextView mKlfTv;
        @BindView(R.id.jpqfr_tv)
        TextView mJpqfrTv;
        @BindView(R.id.jpdqr_tv)
        TextView mJpdqrTv;
        @BindView(R.id.jpje_tv)
        TextView mJpjeTv;
        @BindView(R.id.kyje_tv)
        TextView mKyjeTv;


        public ViewHodler(View itemView) {
            super(itemView);
            // ButterKnife.bind uses KyjpShowAdapter$ViewHodler_ViewBinding to fill the @BindView
            // fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }


}
