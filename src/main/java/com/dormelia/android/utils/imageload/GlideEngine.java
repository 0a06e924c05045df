/*
 * Adapts Glide to PictureSelector's ImageEngine so the picker loads its thumbnails, folder covers
 * and previews through one shared instance. Plain and grid loads go straight into the ImageView.
 * The preview load decodes a Bitmap and, once it arrives, uses its proportions to choose between
 * the zoomable long-image view and the ordinary ImageView. Loading start and end are reported
 * through the optional callback.
 */
package com.dormelia.android.utils.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎(Glide实现)
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * synchronized keeps the lazy creation from producing two instances when first called from
     * several threads. The engine holds no state, so one instance serves every caller.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图放进 longImageView 可缩放查看，其余放进 imageView
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed because both the long-image check and SubsamplingScaleImageView work
        // on the decoded bitmap's pixel size.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The loading indicator is hidden on failure as well, so it doesn't stay on screen
                // when the URL can't be loaded.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // ImageViewTarget also calls setResource with null when a load starts, fails or is
                // cleared. Returning early keeps those calls from hiding the indicator or
                // switching views.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views is visible after a bitmap arrives.
                longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                if (isLongImg) {
                    // 长图按宽度铺满，从顶部开始看
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // A center-crop minimum scale stops the user zooming out below filling the
                    // view, which for a tall image means its width fills the view.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 相册目录封面：小圆角方图
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // The image is decoded at 180x180px regardless of view size. The transforms run in order,
        // so it is cropped square first and then given 8px rounded corners on the cropped edges.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * 图片列表缩略图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Decoding at 200x200 keeps grid memory small, and centerCrop fills each cell without
        // letterboxing.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
