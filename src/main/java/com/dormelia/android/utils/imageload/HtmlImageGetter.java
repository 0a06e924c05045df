/*
 * Supplies Html.fromHtml with drawables for img tags. getDrawable returns an empty UrlDrawable at
 * once and starts a Glide bitmap load of the source. When the bitmap arrives, it is scaled to the
 * TextView's content width, placed inside that placeholder, and the text is set again so the spans
 * lay out at the new size.
 */
package com.dormelia.android.utils.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 中 &lt;img&gt; 的图片加载：先返回空的占位图，Glide 加载完成后换成图片并重新排版 TextView；
 * 宽于 TextView 的图片按宽度等比缩小
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final Context mContext;
    private final TextView mTextView;

    public HtmlImageGetter(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // This is the content width of the TextView. Before layout the width is 0, which
                // makes this zero or negative, so the screen width is used instead.
                int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                if (maxWidth <= 0) {
                    maxWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                int width = resource.getWidth();
                int height = resource.getHeight();
                // For example, a 1200x800 bitmap with maxWidth 600 becomes 600x400. Multiplying
                // before dividing keeps the height exact in integers. Narrower images keep their
                // own size and are never enlarged.
                if (width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                Drawable drawable = new BitmapDrawable(mContext.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                urlDrawable.mDrawable = drawable;
                // The placeholder gets the same bounds as the inner drawable, because the span
                // measures the placeholder while the inner drawable does the drawing.
                urlDrawable.setBounds(0, 0, width, height);
                // 重新设置文字，让 ImageSpan 按新尺寸排版
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        // It is returned with empty bounds, so it takes no space until the bitmap arrives.
        return urlDrawable;
    }

    /**
     * 占位图：加载完成前不画任何东西，之后画加载到的图片
     */
    private static class UrlDrawable extends Drawable {
        /**
         * This stays null, so nothing is drawn, until the Glide callback sets it.
         */
        private Drawable mDrawable;

        @Override
        public void draw(Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
