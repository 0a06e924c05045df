/*
 * Binds a list of attachment rows to grid cells, each holding an ImageView and a text label that
 * is shown only for PDFs. onBindViewHolder resolves a path from the row and turns it into a URL
 * with UtilTools.getImageUrl. It then asks UtilTools.getPathFormat whether the URL is a PDF. PDFs
 * clear the image and show the label, while anything else hides the label and loads the URL
 * through GlideUtils. Taps go to mOnMyItemClickListener, which may be null, with the cell's
 * position and row.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.List;
import java.util.Map;

/**
 * 附件缩略图网格（只看不改）：图片显示缩略图，PDF 显示"PDF"字样；点一格把位置和该行交给监听，
 * 由界面打开图片查看或 PDF。
 * The path is the first of remotepath, attachPath, filefullname that the row has. The adapter
 * holds the caller's list itself, so notifyDataSetChanged shows changes made to that list.
 */
public class ModifyShowImageAdapter extends RecyclerView.Adapter<ModifyShowImageAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list is not copied: getItemCount and binding read the caller's list directly, so any
     * change to it must be followed by a notify call.
     */
    private List<Map<String, Object>> mDataList;
    private OnMyItemClickListener mOnMyItemClickListener;

    public ModifyShowImageAdapter(Context context, List<Map<String, Object>> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = list;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        mOnMyItemClickListener = onMyItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_modify_show_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        // The path stays empty when the row has none of the three keys, and that empty path is
        // still passed to getImageUrl.
        String path = "";
        if (item.containsKey("remotepath")) {
            path = item.get("remotepath") + "";
        } else if (item.containsKey("attachPath")) {
            path = item.get("attachPath") + "";
        } else if (item.containsKey("filefullname")) {
            path = item.get("filefullname") + "";
        }
        String url = UtilTools.getImageUrl(path);
        if ("pdf".equals(UtilTools.getPathFormat(url))) {
            holder.mPdfTv.setVisibility(View.VISIBLE);
            // Clearing the drawable matters because holders are recycled; without it, a PDF cell
            // could keep the thumbnail of an image bound to it earlier.
            holder.mImageView.setImageDrawable(null);
        } else {
            // The label is hidden explicitly for the same reason, since a recycled holder may come
            // from a PDF cell.
            holder.mPdfTv.setVisibility(View.GONE);
            GlideUtils.loadImage(mContext, url, holder.mImageView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mPdfTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.modify_show_image_iv);
            mPdfTv = (TextView) itemView.findViewById(R.id.modify_show_image_pdf_tv);
        }
    }
}
