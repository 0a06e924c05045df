/*
 * Assigns WebViewActivity's back layout, title and web container fields from its layout and routes
 * taps on the first two to onViewClicked via debounced listeners. unbind() must run at most once;
 * it nulls the fields, then detaches and drops the two listened views.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept only because a listener was set on it, so unbind() can remove that listener again.
   */
  private View leftBackLayView;

  private View titleTextView;

  /**
   * The lookup root is the decor view, so the content view must already be set.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is clickable as well as displayed, so its view is kept alongside the back layout.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onViewClicked'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlWebContainer = Utils.findRequiredViewAsType(source, R.id.rl_web_container, "field 'mRlWebContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRlWebContainer = null;

    // Listeners hold the final target, so removing them releases the activity from the views.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
  }
}
