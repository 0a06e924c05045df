/*
 * Looks up each view of an XsjsAdapter row by its id and stores it in the matching field of the
 * given ViewHolder. On unbind it clears those fields again. ButterKnife.bind in the ViewHolder
 * constructor finds this class by its name and runs the constructor, and unbind may be called only
 * once per binding.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class XsjsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; unbind sets it to null, which marks the binding as
   * used.
   */
  private XsjsAdapter.ViewHolder target;

  public XsjsAdapter$ViewHolder_ViewBinding(XsjsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the inflated layout or the view is not a TextView, so a layout change fails as soon as
    // a row is created.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mDdslTv = Utils.findRequiredViewAsType(source, R.id.ddsl_tv, "field 'mDdslTv'", TextView.class);
    target.mDdjeTv = Utils.findRequiredViewAsType(source, R.id.ddje_tv, "field 'mDdjeTv'", TextView.class);
    target.mJsdqrzslTv = Utils.findRequiredViewAsType(source, R.id.jsdqrzsl_tv, "field 'mJsdqrzslTv'", TextView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mJsButTv = Utils.findRequiredViewAsType(source, R.id.js_but_tv, "field 'mJsButTv'", TextView.class);
    target.mShTv = Utils.findRequiredViewAsType(source, R.id.sh_tv, "field 'mShTv'", TextView.class);
    target.mCkTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'mCkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    XsjsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mDdslTv = null;
    target.mDdjeTv = null;
    target.mJsdqrzslTv = null;
    target.mDdlxTv = null;
    target.mJsButTv = null;
    target.mShTv = null;
    target.mCkTv = null;
  }
}
