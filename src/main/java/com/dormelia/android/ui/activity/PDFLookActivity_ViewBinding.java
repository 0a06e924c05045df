/*
 * Connects PDFLookActivity's view fields to the views found by id under a root view, and sends
 * clicks on the back image, the back layout and the right image to the activity's onViewClicked.
 * The one-argument constructor uses the window's decor view as that root. unbind clears every
 * field and listener and throws if it is called a second time.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class PDFLookActivity_ViewBinding implements Unbinder {
  private PDFLookActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  private View backImgView;
  private View leftBackLayView;
  private View rightImgView;

  public PDFLookActivity_ViewBinding(PDFLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw when an id is missing or has the wrong view type. The quoted text names the
   * field or method for that error.
   */
  public PDFLookActivity_ViewBinding(final PDFLookActivity target, View source) {
    this.target = target;

    View view;
    // The back image and the back layout both route to onViewClicked, so the activity's handler
    // receives either view id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // Debouncing drops clicks in quick succession, so one tap produces a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", ProgressBar.class);
    target.mLinearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'mLinearLayout1'", LinearLayout.class);
    target.mLoadImageView = Utils.findRequiredViewAsType(source, R.id.load_imageview, "field 'mLoadImageView'", ImageView.class);
    // The right image is a field and also a click source, so it is cast after lookup and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.right_img, "field 'mRightImg' and method 'onViewClicked'");
    target.mRightImg = Utils.castView(view, R.id.right_img, "field 'mRightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
  }

  /**
   * Nulls all ten field references, then detaches and drops the three click listeners. The null
   * check on target prevents a double unbind.
   */
  @Override
  public void unbind() {
    PDFLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mWebView = null;
    target.mPbBar = null;
    target.mLinearLayout1 = null;
    target.mLoadImageView = null;
    target.mRightImg = null;
    target.mRightLay = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}
