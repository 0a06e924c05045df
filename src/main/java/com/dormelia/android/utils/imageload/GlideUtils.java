/*
 * Static helpers wrapping Glide request chains for common cases: plain loads, loads with one
 * fallback drawable, avatar loads that bypass both caches, and a GIF that plays once and then
 * notifies a GifListener. getImageScale reads only an image file's header to work out a width-fit
 * zoom factor without decoding pixels.
 */
package com.dormelia.android.utils.imageload;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide图片加载工具
 */
public class GlideUtils {

    /**
     * 加载图片
     *
     * @param model 网络地址、本地路径或图片资源 id
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        // model is passed through unchanged, so any model type Glide accepts works here.
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * 加载图片，加载中和加载失败时显示 defaultRes
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultRes) {
        Glide.with(context).load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }

    /**
     * 加载头像：不走缓存，同一地址换了图片也能显示新图；不做渐变动画(圆形头像控件不支持)
     */
    public static void loadImage2(Context context, String url, ImageView imageView, int defaultRes) {
        // Skipping both the memory and disk caches means each call fetches the image from its
        // source again, trading bandwidth for freshness.
        Glide.with(context).load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载GIF只播放一遍，播放完成后回调；加载失败时也回调，不让调用方一直等
     */
    public static void loadOneTimeGif(Context context, String url, ImageView imageView, final GifListener gifListener) {
        Glide.with(context).asGif().load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Load failure also reports completion, so a caller waiting for playback
                        // to end can continue.
                        if (gifListener != null) {
                            gifListener.gifPlayComplete();
                        }
                        // Returning false lets Glide still apply its default handling to the
                        // imageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Setting the loop count before the drawable is shown makes it play once,
                        // so onAnimationEnd fires after that single pass.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                if (gifListener != null) {
                                    gifListener.gifPlayComplete();
                                }
                            }
                        });
                        // Returning false lets Glide put the GIF into the imageView as usual.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 大图初始缩放比例：让图片宽度铺满屏幕宽度；读不出尺寸时为 1
     *
     * @param imagePath 本地图片文件路径
     */
    public static float getImageScale(Context context, String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, and
        // decodeFile returns null in this mode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // outWidth stays -1 when the file is missing or can't be decoded, so the method falls back
        // to 1.
        if (options.outWidth <= 0) {
            return 1f;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For example, a 2160px-wide image on a 1080px-wide screen gives 0.5.
        return (float) screenWidth / options.outWidth;
    }

    /**
     * GIF播放完成监听
     */
    public interface GifListener {
        /**
         * Called when the single pass ends or the GIF fails to load, so callers can continue in
         * either case.
         */
        void gifPlayComplete();
    }
}
