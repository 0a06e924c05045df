/*
 * Looks up each TextView field of CgjsAdapter.ViewHolder inside the row view by resource id when
 * it is constructed, and sets those fields back to null in unbind. The holder's ButterKnife.bind
 * call creates it, so the fields are usable as soon as the holder exists. unbind may run only once
 * per instance.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class CgjsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CgjsAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not a TextView, so a layout
   * missing any of these ids fails when the holder is created rather than when a row is bound.
   */
  public CgjsAdapter$ViewHolder_ViewBinding(CgjsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mDdslTv = Utils.findRequiredViewAsType(source, R.id.ddsl_tv, "field 'mDdslTv'", TextView.class);
    target.mDdjeTv = Utils.findRequiredViewAsType(source, R.id.ydje_tv, "field 'mDdjeTv'", TextView.class);
    target.mDjsslTv = Utils.findRequiredViewAsType(source, R.id.djssl_tv, "field 'mDjsslTv'", TextView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mJsButTv = Utils.findRequiredViewAsType(source, R.id.js_but_tv, "field 'mJsButTv'", TextView.class);
    target.mShTv = Utils.findRequiredViewAsType(source, R.id.sh_tv, "field 'mShTv'", TextView.class);
    target.mCkTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'mCkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CgjsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws. The local copy lets the fields still
    // be cleared after the instance reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mDdslTv = null;
    target.mDdjeTv = null;
    target.mDjsslTv = null;
    target.mDdlxTv = null;
    target.mJsButTv = null;
    target.mShTv = null;
    target.mCkTv = null;
  }
}
