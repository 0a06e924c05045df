/*
 * ButterKnife binding for DetailInfoFragment: the constructor looks up four required views in
 * source by id and stores them in the fragment's fields. unbind nulls those fields and drops the
 * target.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.utils.config.WebProgress;

public class DetailInfoFragment_ViewBinding implements Unbinder {
  private DetailInfoFragment target;

  public DetailInfoFragment_ViewBinding(DetailInfoFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'webView'", WebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webview_detail2, "field 'webView2'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", WebProgress.class);
    target.mRlWebContainer = Utils.findRequiredViewAsType(source, R.id.rl_web_container, "field 'mRlWebContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailInfoFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of unbinding
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.webView2 = null;
    target.mProgressBar = null;
    target.mRlWebContainer = null;
  }
}
