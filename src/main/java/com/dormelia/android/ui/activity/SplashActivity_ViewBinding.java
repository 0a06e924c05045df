/*
 * Connects the annotated fields of SplashActivity to views found by id. The one-argument
 * constructor searches the activity window's decor view. Each field is looked up and cast through
 * Utils.findRequiredViewAsType, whose description string names the field. unbind nulls the stored
 * target and every bound field.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.FitVideoView;
import com.dormelia.android.mywidget.view.CountDownProgressView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the layout that
    // is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    // The target is kept so that unbind can clear the same activity's fields later.
    this.target = target;

    target.mMainView = Utils.findRequiredViewAsType(source, R.id.splash_view, "field 'mMainView'", ImageView.class);
    target.mSplashLogo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'mSplashLogo'", ImageView.class);
    target.mSplashImageView = Utils.findRequiredViewAsType(source, R.id.splash_loading_item, "field 'mSplashImageView'", ImageView.class);
    target.mRelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mNameView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.mCountdownProgressView = Utils.findRequiredViewAsType(source, R.id.countdownProgressView, "field 'mCountdownProgressView'", CountDownProgressView.class);
    target.mTiaoGuoLay = Utils.findRequiredViewAsType(source, R.id.tiaoguo_lay, "field 'mTiaoGuoLay'", LinearLayout.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", FitVideoView.class);
    target.mImageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'mImageVideo'", ImageView.class);
    target.mContentLay2 = Utils.findRequiredViewAsType(source, R.id.content_lay2, "field 'mContentLay2'", RelativeLayout.class);
    target.mContentLay1 = Utils.findRequiredViewAsType(source, R.id.content_lay1, "field 'mContentLay1'", RelativeLayout.class);
    target.mSplashImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'mSplashImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call finds the target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainView = null;
    target.mSplashLogo = null;
    target.mSplashImageView = null;
    target.mRelativeLayout1 = null;
    target.mNameView = null;
    target.textView = null;
    target.mCountdownProgressView = null;
    target.mTiaoGuoLay = null;
    target.mVideo = null;
    target.mImageVideo = null;
    target.mContentLay2 = null;
    target.mContentLay1 = null;
    target.mSplashImage = null;
  }
}
