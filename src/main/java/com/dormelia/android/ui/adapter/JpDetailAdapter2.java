/*
 * Lists documents, one raw Map per row, reusing the item_jp_detail layout and opening each
 * document on tap. The row label comes from a fixed mapping of the fileType code. The file path
 * comes from fileName, which is resolved through UtilTools.getImageUrl. A "pdf" format opens
 * PDFLookActivity with the url; any other format opens ShowDetailPictrue with the position and the
 * whole list.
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

public class JpDetailAdapter2 extends ListBaseAdapter {

    private int mW = 0;
    private LayoutInflater mLayoutInflater;

    public JpDetailAdapter2(Context context) {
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

        // A missing fileType becomes the text "null" here, which matches no case below.
        String fileType = item.get("fileType")+"";

        // Only "SHD" and "MYHT" set a label. For any other code, the text view keeps whatever it
        // showed before this bind.
        switch (fileType){
            case "SHD":
                vh.mJpTv.setText("收货单");
                break;
            case "MYHT":
                vh.mJpTv.setText("贸易合同");
                break;
        }

        // A listener is installed on every bind. It captures this bind's item and position.
        vh.mJppzLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key read here is fileName, not the fileUrl key that JpDetailAdapter reads.
                String id = item.get("fileName")+"";
                final String url = UtilTools.getImageUrl(id);
                if ("pdf".equals(UtilTools.getPathFormat(url))) {
                    Intent intent = new Intent(mContext, PDFLookActivity.class);
                    intent.putExtra("id", url);
                    mContext.startActivity(intent);
                } else {
                    Intent first = new Intent(mContext, ShowDetailPictrue.class);
                    first.putExtra("position", position);
                    // The whole list is passed along with the position. The Serializable cast
                    // fails at click time if the list's runtime class does not implement it.
                    first.putExtra("DATA", (Serializable) mDataList);
                    mContext.startActivity(first);
                }
            }
        });

    }


    /**
     * The fields are filled through JpDetailAdapter2$ViewHolder_ViewBinding by the bind call in
     * the constructor.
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
