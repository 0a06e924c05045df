/*
 * Keeps a grid of picked media for one file type. getItemCount adds a trailing add cell to mList
 * while fewer than mSelectMax items are picked. getItemViewType treats position mList.size() as
 * that add cell. onBindViewHolder shows either the add button or the picture with its delete
 * button and, for video, its duration. Add, delete and preview taps go out through the two
 * listener interfaces with mType and mParentMap attached.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dormelia.android.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一类附件的图片网格（出入库按物料、按附件类型上传）：已选的图片，加末尾一个添加格（未满 selectMax
 * 时显示）。
 * Every callback carries the file type this grid was made for (mType) and the goods row it belongs
 * to (mParentMap), so one screen-wide listener can find the right "fileTypeList" entry. Delete
 * removes the picture from the list given to setList (the screen's own "selectPicList") and then
 * tells the screen, which removes the matching uploaded entry.
 */
public class GridImageAdapter2 extends RecyclerView.Adapter<GridImageAdapter2.ViewHolder> {
    /**
     * Both view types use the same layout and differ only in which views are visible.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Defaults to 9; once mList reaches it, the add cell is no longer counted.
     */
    private int mSelectMax = 9;
    /**
     * 文件大类型(filetype)，回调时原样带回
     */
    private String mType = "";
    /**
     * 所属物料行，回调时原样带回
     */
    private Map<String, Object> mParentMap = new HashMap<>();
    /**
     * Receives add and delete taps; if it is null, a delete still removes the picture here.
     */
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Preview listener; when it is null, tapping a picture does nothing.
     */
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter2(Context context, onAddPicClickListener onAddPicClickListener, String type) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
        mType = type;
    }

    public void setParentMap(Map<String, Object> parentMap) {
        mParentMap = parentMap;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /**
     * 已选的图片（LocalMedia），持有传入的列表本身。
     * The screens keep them under "selectPicList" in maps typed as map rows, hence the raw List.
     */
    public void setList(List list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with mSelectMax 9: 3 pictures give 4 items, with positions 0 to 2 as pictures
        // and 3 as the add cell; 9 pictures give 9 items and no add cell.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position mList.size() is the add cell, and it exists only while getItemCount counts it.
        return position == mList.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // INVISIBLE rather than GONE keeps the image's space in the cell's layout.
            viewHolder.mAddTv.setVisibility(View.VISIBLE);
            viewHolder.mImg.setVisibility(View.INVISIBLE);
            viewHolder.mDelTv.setVisibility(View.GONE);
            viewHolder.mDurationTv.setVisibility(View.GONE);
            viewHolder.mAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick(mType, mParentMap);
                    }
                }
            });
            // Clears the preview listener left from when this holder showed a picture.
            viewHolder.itemView.setOnClickListener(null);
            return;
        }
        // A holder reused from the add cell needs each view's visibility reset.
        viewHolder.mAddTv.setVisibility(View.GONE);
        viewHolder.mImg.setVisibility(View.VISIBLE);
        viewHolder.mDelTv.setVisibility(View.VISIBLE);
        viewHolder.mDelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, since an earlier delete may have moved this picture up.
                int index = viewHolder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                mList.remove(index);
                notifyItemRemoved(index);
                // Rebinds the items from index onward, so each shifted holder shows its new
                // picture and position.
                notifyItemRangeChanged(index, mList.size());
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onDeleClick(index, mType, mParentMap);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v, mType, mParentMap);
                }
            }
        });

        LocalMedia media = mList.get(position);
        String path;
        // 压缩过的以压缩图为准，其次裁剪图，否则原图
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        // Video items show their duration formatted by DateUtils; other types hide the label so a
        // reused holder does not keep an old duration.
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            viewHolder.mDurationTv.setVisibility(View.VISIBLE);
            viewHolder.mDurationTv.setText(DateUtils.formatDurationTime(media.getDuration()));
        } else {
            viewHolder.mDurationTv.setVisibility(View.GONE);
        }
        // Loads the chosen path with the holder's own context and centre-crops it into the cell.
        Glide.with(viewHolder.itemView.getContext())
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(viewHolder.mImg);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mAddTv;
        TextView mDelTv;
        TextView mDurationTv;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.grid_image2_iv);
            mAddTv = view.findViewById(R.id.grid_image2_add_tv);
            mDelTv = view.findViewById(R.id.grid_image2_del_tv);
            mDurationTv = view.findViewById(R.id.grid_image2_duration_tv);
        }
    }

    /**
     * 点已选图片（预览）
     */
    public interface OnItemClickListener {
        /**
         * The position is read with getAdapterPosition at tap time.
         */
        void onItemClick(int position, View v, String type, Map<String, Object> parentMap);
    }

    /**
     * 点添加格、删除图片
     */
    public interface onAddPicClickListener {
        /**
         * Receives this grid's type and parent row so a single listener can tell which grid's add
         * cell was tapped.
         */
        void onAddPicClick(String type, Map<String, Object> parentMap);

        /**
         * pos is the removed picture's position; it has already been removed from the list.
         */
        void onDeleClick(int pos, String type, Map<String, Object> parentMap);
    }
}
