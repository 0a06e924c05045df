/*
 * Shows records keyed by book_ fields as item_search rows with title, author, category text and
 * cover image, and opens DetailManagerActivity for a tapped record. onCreateViewHolder inflates a
 * row whose ViewHolder binds its views. onBindViewHolder fills that row from the record at the
 * same position in the inherited mDataList.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.ui.activity.DetailManagerActivity;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

public class SearchDataAdapter extends ListBaseAdapter {
    private LayoutInflater mLayoutInflater;

    public SearchDataAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new SearchDataAdapter.ViewHolder(
                mLayoutInflater.inflate(R.layout.item_search, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTitleTv.setText("" + item.get("book_title"));
        viewHolder.mAuthorTv.setText("" + item.get("book_author"));
        // The category line appears only when UtilTools.empty reports categroy_names as non-empty
        // and its text is not "[]", so an empty list value hides it. The text is set in either
        // case, so a hidden view still holds the latest value.
        if (!UtilTools.empty(item.get("categroy_names")) &&!("" + item.get("categroy_names")).equals("[]")) {
            viewHolder.mKindTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mKindTv.setVisibility(View.GONE);
        }
        viewHolder.mKindTv.setText("" + item.get("categroy_names"));
        // book_img is handed to Glide as it is; a missing value becomes the text "null".
        GlideUtils.loadImage(mContext, "" + item.get("book_img"), viewHolder.mImageView);


        // item is captured on each bind, so a tap on the content area opens the detail screen with
        // that row's book_id as a string extra.
        viewHolder.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailManagerActivity.class);
                intent.putExtra("book_id", "" + item.get("book_id"));
                mContext.startActivity(intent);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.author_tv)
        TextView mAuthorTv;
        @BindView(R.id.kind_tv)
        TextView mKindTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.content_lay)
        LinearLayout mContentLay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
