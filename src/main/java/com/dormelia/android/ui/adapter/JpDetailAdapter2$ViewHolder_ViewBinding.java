/*
 * Fills the two view fields of a JpDetailAdapter2.ViewHolder by looking up each resource id in the
 * row view. unbind nulls the fields and throws if it has already been called.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JpDetailAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private JpDetailAdapter2.ViewHolder target;

  @UiThread
  public JpDetailAdapter2$ViewHolder_ViewBinding(JpDetailAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id or holds a view of another class there.
    target.mJppzLay = Utils.findRequiredViewAsType(source, R.id.jppz_lay, "field 'mJppzLay'", RelativeLayout.class);
    target.mJpTv = Utils.findRequiredViewAsType(source, R.id.jp_tv, "field 'mJpTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JpDetailAdapter2.ViewHolder target = this.target;
    // A repeated unbind throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJppzLay = null;
    target.mJpTv = null;
  }
}
