/*
 * Lists attached files, one raw Map per row, showing each entry's fileNm and opening the file on
 * tap. The tap resolves fileUrl through UtilTools.getImageUrl. When getPathFormat of that url
 * returns "pdf", it opens PDFLookActivity with the url; any other result opens ShowDetailPictrue
 * with the row position and the whole data list.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.PDFLookActivity;
import com.dormelia.android.ui.activity.ShowDetailPictrue;
import com.dormelia.android.utils.UtilTools;

import java.io.Serializable;
import java.util.Map;

public class JpDetailAdapter extends ListBaseAdapter {

    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    public JpDetailAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_jp_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        final Map item = (Map) mDataList.get(position);
        final ViewHolder vh = (ViewHolder) holder;

        // A missing fileNm is shown as the text "null".
        vh.mJpTv.setText(item.get("fileNm")+"");

        // A new listener is set on every bind. It captures this bind's item and position, so a row
        // that moves without being rebound still opens the entry it was bound to.
        vh.mJppzLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is read at click time, so a change to this entry made after binding
                // still reaches the click.
                String id = item.get("fileUrl")+"";
                final String url = UtilTools.getImageUrl(id);
                // The comparison is exact and case-sensitive against whatever getPathFormat
                // returns.
                if ("pdf".equals(UtilTools.getPathFormat(url))) {
                    Intent intent = new Intent(mContext, PDFLookActivity.class);
                    intent.putExtra("id", url);
                    mContext.startActivity(intent);
                } else {
                    Intent first = new Intent(mContext, ShowDetailPictrue.class);
                    first.putExtra("position", position);
                    // The viewer receives the full list together with the position, not just this
                    // entry. The cast requires the list's runtime class to implement Serializable,
                    // or the click throws ClassCastException.
                    first.putExtra("DATA", (Serializable) mDataList);
                    mContext.startActivity(first);
                }
            }
        });

    }


    /**
     * The fields are filled through JpDetailAdapter$ViewHolder_ViewBinding by the bind call in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.jp_tv)
        TextView mJpTv;
        @BindView(R.id.jppz_lay)
        RelativeLayout mJppzLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
