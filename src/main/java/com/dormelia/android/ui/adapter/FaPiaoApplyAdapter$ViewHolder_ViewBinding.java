/*
 * Binds the six text views of a FaPiaoApplyAdapter.ViewHolder row by resource id and clears them
 * on unbind. Each view must exist in the source view with TextView type, or the lookup fails.
 * unbind nulls the target and the fields, and throws if called a second time.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class FaPiaoApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind marks the bindings as cleared.
   */
  private FaPiaoApplyAdapter.ViewHolder target;

  public FaPiaoApplyAdapter$ViewHolder_ViewBinding(FaPiaoApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mKpjgTv = Utils.findRequiredViewAsType(source, R.id.kpjg_tv, "field 'mKpjgTv'", TextView.class);
    target.mSqlbTv = Utils.findRequiredViewAsType(source, R.id.sqlb_tv, "field 'mSqlbTv'", TextView.class);
    target.mKpjeTv = Utils.findRequiredViewAsType(source, R.id.kpje_tv, "field 'mKpjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FaPiaoApplyAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mTypeTv = null;
    target.mStateTv = null;
    target.mKpjgTv = null;
    target.mSqlbTv = null;
    target.mKpjeTv = null;
  }
}
