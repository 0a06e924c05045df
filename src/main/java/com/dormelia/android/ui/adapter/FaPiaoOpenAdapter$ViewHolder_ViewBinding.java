/*
 * Attaches the six text views of a FaPiaoOpenAdapter row holder to views found by id in the row,
 * and clears them again on unbind; a second unbind throws.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class FaPiaoOpenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaPiaoOpenAdapter.ViewHolder target;

  public FaPiaoOpenAdapter$ViewHolder_ViewBinding(FaPiaoOpenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup raises an exception carrying the quoted field description when the id
    // is absent from the row or its view is not a TextView. A layout mismatch therefore surfaces
    // as soon as the holder is built.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mKpjgTv = Utils.findRequiredViewAsType(source, R.id.kpjg_tv, "field 'mKpjgTv'", TextView.class);
    target.mBhddTv = Utils.findRequiredViewAsType(source, R.id.bhdd_tv, "field 'mBhddTv'", TextView.class);
    target.mKpjeTv = Utils.findRequiredViewAsType(source, R.id.kpje_tv, "field 'mKpjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FaPiaoOpenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mTypeTv = null;
    target.mStateTv = null;
    target.mKpjgTv = null;
    target.mBhddTv = null;
    target.mKpjeTv = null;
  }
}
