/*
 * Binds the three view fields of an OrderYdAdapter row holder to the row's views by id, and nulls
 * them on unbind. A missing id or mismatched type makes the constructor throw, and a second unbind
 * throws because target is already null.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderYdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderYdAdapter.ViewHolder target;

  public OrderYdAdapter$ViewHolder_ViewBinding(OrderYdAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mYdhTv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'mYdhTv'", TextView.class);
    target.mYdhLay = Utils.findRequiredViewAsType(source, R.id.ydh_lay, "field 'mYdhLay'", LinearLayout.class);
    // findRequiredView returns a plain View, so the divider needs no type check beyond existing in
    // the layout.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    OrderYdAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail instead of resetting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYdhTv = null;
    target.mYdhLay = null;
    target.mLine = null;
  }
}
