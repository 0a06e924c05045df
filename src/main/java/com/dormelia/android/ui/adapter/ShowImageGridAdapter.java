/*
 * Shows a list of image records in a RecyclerView grid of square cells, four to a row, loading
 * each picture with Glide while a per-URL progress callback drives a circular progress view. Each
 * record is a map whose "attachPath" value, or else its "remotepath" value, is turned into the
 * load URL by UtilTools.getImageUrl. Taps on the image and on the delete icon go to the same
 * shared click listener. The image passes a null map and the delete icon passes the row's record,
 * so the caller can tell them apart by the view or the third argument.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.CircleProgressView;
import com.dormelia.android.utils.imageload.ProgressInterceptor;
import com.dormelia.android.utils.imageload.ProgressListener;

import java.util.List;
import java.util.Map;

public class ShowImageGridAdapter extends RecyclerView.Adapter<ShowImageGridAdapter.ViewHolder> {
    private Context context;
    private List<Map<String, Object>> mDataList;
    private LayoutInflater mInflater;
    private OnMyItemClickListener mOnMyItemClickListener;

    /**
     * This starts empty, so the delete icon stays hidden until setSignType sets "100". It must not
     * be null, because onBindViewHolder calls equals on it.
     */
    private String mSignType = "";

    public String getSignType() {
        return mSignType;
    }

    public void setSignType(String signType) {
        this.mSignType = signType;
    }

    /**
     * The caller's list reference is kept as is, so later edits to that list show once the caller
     * notifies the adapter.
     */
    public ShowImageGridAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mDataList = list;
    }

    public OnMyItemClickListener getOnMyItemClickListener() {
        return mOnMyItemClickListener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        mOnMyItemClickListener = onMyItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View v = mInflater.inflate(R.layout.item_mofify_file_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final Map<String, Object> dataMap = mDataList.get(position);

        int widthScreen = UtilTools.getScreenWidth(context);
        int margin_left_right = UtilTools.dip2px(context, 5) * 2; //图片左右边界各5dp
        int padding_left_right = UtilTools.dip2px(context, 2) * 8; //一行4列，每张图片左右各2dp的空隙
        // As an example, if dip2px gives 15 px for 5 dp and 6 px for 2 dp on a 1080 px screen, the
        // width is (1080 - 48 - 30) / 4 = 250. The integer division drops the 0.5.
        final int widthOfApluImage = (widthScreen - padding_left_right - margin_left_right) / 4;

        // Using equal width and height makes each cell square.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthOfApluImage, widthOfApluImage);
        viewHolder.mImageView.setLayoutParams(layoutParams);
        viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, null);
                }
            }
        });

        //只有类型为"100"时显示删除按钮
        if (mSignType.equals("100")) {
            viewHolder.mDeleteView.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility because a recycled holder keeps whatever state its last
            // row left. GONE takes no space, unlike INVISIBLE.
            viewHolder.mDeleteView.setVisibility(View.GONE);
        }

        viewHolder.mDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, dataMap);
                }
            }
        });

        // The "attachPath" key wins whenever it exists, even if its value is null. Concatenating
        // with "" turns a null into the text "null" instead of throwing, and the same happens when
        // neither key is present.
        String imageUrl = dataMap.containsKey("attachPath") ? dataMap.get("attachPath")+"" : dataMap.get("remotepath")+"";
        final String loadImgUrl = UtilTools.getImageUrl(imageUrl);
        // The listener is keyed by the final URL, so ProgressInterceptor can send download
        // progress to this row's progress view. It is removed again in onResourceReady.
        ProgressInterceptor.addListener(loadImgUrl, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                viewHolder.mProgressView.setProgress(progress);
            }
        });

        // The image is decoded at 160 by 160 pixels regardless of the cell width computed above,
        // and centerCrop fills the square. The body background colour shows while loading, and
        // error_pic shows on failure.
        RequestOptions options = new RequestOptions().override(160, 160)
                .placeholder(R.color.body_bg)
                .error(R.drawable.error_pic)
                .centerCrop();

        // Each override calls super, so Glide's normal drawable handling and the cross-fade still
        // run. The overrides only add the progress view handling.
        Glide.with(context).load(loadImgUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new DrawableImageViewTarget(viewHolder.mImageView){
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The progress view is hidden once the load ends in failure.
                        viewHolder.mProgressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        ProgressInterceptor.removeListener(loadImgUrl); //加载完成时取消加载进度监听
                        viewHolder.mProgressView.setVisibility(View.GONE);
                    }
                });

        LogUtil.i("打印log日志", loadImgUrl);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Clearing cancels any pending request, so a late result cannot land in this holder after
        // it is reused for another row.
        super.onViewRecycled(holder);
        if (holder.mImageView != null) Glide.with(context).clear(holder.mImageView); //在回收item清理掉这个图片
    }

    /**
     * The fields are package-visible because the generated binding class assigns them directly
     * when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.progressView)
        CircleProgressView mProgressView;
        @BindView(R.id.delete_view)
        ImageView mDeleteView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
