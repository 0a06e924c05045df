/*
 * Binds the six text views of a FaPiaoDdxxAdapter.ViewHolder row by resource id and clears them on
 * unbind. Each view must exist in the source view with TextView type, or the lookup fails. unbind
 * nulls the target and every field, and throws if called again.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class FaPiaoDdxxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind marks the bindings as cleared.
   */
  private FaPiaoDdxxAdapter.ViewHolder target;

  public FaPiaoDdxxAdapter$ViewHolder_ViewBinding(FaPiaoDdxxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDdbhTv = Utils.findRequiredViewAsType(source, R.id.ddbh_tv, "field 'mDdbhTv'", TextView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    target.mHtjeTv = Utils.findRequiredViewAsType(source, R.id.htje_tv, "field 'mHtjeTv'", TextView.class);
    target.mFwflTv = Utils.findRequiredViewAsType(source, R.id.fwfl_tv, "field 'mFwflTv'", TextView.class);
    target.mFwfjeTv = Utils.findRequiredViewAsType(source, R.id.fwfje_tv, "field 'mFwfjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FaPiaoDdxxAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDdbhTv = null;
    target.mGhdwTv = null;
    target.mLxdhTv = null;
    target.mHtjeTv = null;
    target.mFwflTv = null;
    target.mFwfjeTv = null;
  }
}
