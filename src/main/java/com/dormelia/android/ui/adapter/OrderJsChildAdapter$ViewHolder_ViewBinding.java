/*
 * Fills the view fields of an OrderJsChildAdapter.ViewHolder from its settlement row view and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus the _ViewBinding suffix. The ids and field names here must therefore
 * match the holder's annotations.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderJsChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderJsChildAdapter.ViewHolder target;

  public OrderJsChildAdapter$ViewHolder_ViewBinding(OrderJsChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws IllegalStateException naming the field when its id is missing from
    // source. The row layout must therefore contain all eleven ids, ydh_lay included.
    target.mSpxxTv = Utils.findRequiredViewAsType(source, R.id.spxx_tv, "field 'mSpxxTv'", TextView.class);
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mYdslTv = Utils.findRequiredViewAsType(source, R.id.ydsl_tv, "field 'mYdslTv'", TextView.class);
    target.mJsslTv = Utils.findRequiredViewAsType(source, R.id.jssl_tv, "field 'mJsslTv'", TextView.class);
    target.mYdhLay = Utils.findRequiredViewAsType(source, R.id.ydh_lay, "field 'mYdhLay'", LinearLayout.class);
    target.mDdjgHsTv = Utils.findRequiredViewAsType(source, R.id.ddjg_hs_tv, "field 'mDdjgHsTv'", TextView.class);
    target.mJsjgHsTv = Utils.findRequiredViewAsType(source, R.id.jsjg_hs_tv, "field 'mJsjgHsTv'", TextView.class);
    target.mYdjeTv = Utils.findRequiredViewAsType(source, R.id.ydje_tv, "field 'mYdjeTv'", TextView.class);
    target.mJsjeTv = Utils.findRequiredViewAsType(source, R.id.jsje_tv, "field 'mJsjeTv'", TextView.class);
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'mZtTv'", TextView.class);
    // mLine is fetched as a plain View, so no type check is made on it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    OrderJsChildAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw here rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpxxTv = null;
    target.mYdbhTv = null;
    target.mYdslTv = null;
    target.mJsslTv = null;
    target.mYdhLay = null;
    target.mDdjgHsTv = null;
    target.mJsjgHsTv = null;
    target.mYdjeTv = null;
    target.mJsjeTv = null;
    target.mZtTv = null;
    target.mLine = null;
  }
}
