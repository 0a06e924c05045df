/*
 * Shows a grid of picked media from LocalMedia entries, followed by a trailing add cell while
 * fewer than selectMax items are held. getItemCount and getItemViewType together make position
 * list.size() the add cell. onBindViewHolder then either wires that cell to onAddPicClickListener
 * or binds a thumbnail, a duration label and a delete button. Every callback carries a type
 * string: mType alone, or "mType,goodsno" when mParentMap is non-empty, so one listener can tell
 * several adapters on a screen apart.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dormelia.android.R;
import com.dormelia.android.utils.LogUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * Held by reference from setList, so the delete button's removals change the caller's list as
     * well.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Cap on picked items; once list.size() reaches it the add cell is no longer counted. Default
     * 9.
     */
    private int selectMax = 9;
    /**
     * 点击添加图片跳转
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * 图片
     */
    public static final int TYPE_PICTURE = 2;
    private Context context;

    /**
     * 参数类型type(固化不改变)(前端使用)
     */
    private String mType = "";

    /**
     * 多图片携带参数信息
     */
    private Map<String, Object> mParentMap = new HashMap<>();


    public Map<String, Object> getParentMap() {
        return mParentMap;
    }

    /**
     * Replaces the map by reference; a null or empty map makes the callbacks send plain mType.
     */
    public void setParentMap(Map<String, Object> parentMap) {
        this.mParentMap = parentMap;
    }


    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, String mType) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mType = mType;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stored as given; getItemCount and onBindViewHolder call size() and get() on it directly.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Returns a fresh empty list instead of null, so callers can iterate without a check.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }


    /**
     * One extra cell for the add button while below the cap: with selectMax 9, 4 items give 5
     * cells and 9 items give 9.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * With 3 items, position 3 is TYPE_CAMERA and positions 0 to 2 are TYPE_PICTURE. A full list
     * never reaches position list.size(), so no add cell appears.
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }


    /**
     * Both view types share one layout, and onBindViewHolder tells them apart only by what it sets
     * on the shared views.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.gv_filter_image,
                viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 是否为添加图片项
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            // INVISIBLE rather than GONE below keeps the delete icon's space, so the add cell
            // lines up with the media cells.
            viewHolder.mImg.setImageResource(R.drawable.ic_add_image);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mParentMap != null && !mParentMap.isEmpty()) {//表示存在多图片需要携带获取时的似有标记<标记:需要定制（goodsno）> 格式都为  type,goodsno
                        String type = mType + "," + mParentMap.get("goodsno");
                        mOnAddPicClickListener.onAddPicClick(type);
                    } else {
                        mOnAddPicClickListener.onAddPicClick(mType);
                    }
                }
            });
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the live adapter position at click time, because earlier removals
                    // shift items after this holder was bound.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the items from index onward so their positions and click
                        // listeners catch up with the shift.
                        notifyItemRangeChanged(index, list.size());
                        if (mParentMap != null && !mParentMap.isEmpty()) {//表示存在多图片需要携带获取时的似有标记<标记:需要定制（goodsno）> 格式都为  type,goodsno
                            String type = mType + "," + mParentMap.get("goodsno");
                            // The item is already removed and the adapter notified when this
                            // fires; pos is the position captured at bind time.
                            mOnAddPicClickListener.onDeleClick(position, type);
                        } else {
                            mOnAddPicClickListener.onDeleClick(position, mType);
                        }

                    }
                }
            });

            LocalMedia media = list.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            // Picks the display path: crop only uses the cut path, and any compressed file wins
            // over the crop; otherwise the original is used. E.g. cut and compressed gives
            // getCompressPath.
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            LogUtil.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                LogUtil.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                LogUtil.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division by 1024, so a 1500-byte file logs "1k".
                LogUtil.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                LogUtil.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                LogUtil.i(TAG, "是否开启原图功能::" + true);
                LogUtil.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            long duration = media.getDuration();
            // Visible for video mime types, then forced visible below whenever the chosen mode is
            // the audio one.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // In the audio choose mode the label always shows with the audio icon; in other modes
            // it shows only for video mime types.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // In the audio choose mode a fixed placeholder is shown and nothing is loaded.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                Log.i("图片显示地址::", path);
                // centerCrop fills the cell and the color placeholder shows while loading.
                // thumbnail(0.2f) first displays a 20%-size version, and DiskCacheStrategy.ALL
                // caches both the source and the transformed result.
                RequestOptions options =
                        new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .thumbnail(0.2f)
                        .into(viewHolder.mImg);
            }

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The listener is attached only if one was set before binding; cells bound earlier
                // get it once they are rebound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        if (mParentMap != null && !mParentMap.isEmpty()) {//表示存在多图片需要携带获取时的似有标记<标记:需要定制（goodsno）> 格式都为  type,goodsno
                            String type = mType + "," + mParentMap.get("goodsno");
                            mItemClickListener.onItemClick(adapterPosition, v, type);
                        } else {
                            mItemClickListener.onItemClick(adapterPosition, v, mType);
                        }
                    }
                });
            }
        }
    }


    /**
     * Holds the thumbnail, delete icon and duration label of gv_filter_image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    //点击监听事件
    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the cell's live adapter position at tap time together with the tag.
         */
        void onItemClick(int position, View v, String type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    //提供对外暴露接口---需要在付值前获取 使用增加图片便于回调识别判定
    public interface onAddPicClickListener {
        /**
         * Fired from the add cell with the tag described on mParentMap.
         */
        void onAddPicClick(String type);

        void onDeleClick(int pos, String type);
    }


}
