/*
 * Wires the ten view fields of DpcxZflbAdapter.ViewHolder to views found by id in the inflated
 * row, and later releases them. The constructor must finish before the adapter touches any field.
 * unbind nulls the same ten fields and can succeed only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class DpcxZflbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DpcxZflbAdapter.ViewHolder target;

  public DpcxZflbAdapter$ViewHolder_ViewBinding(DpcxZflbAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or belongs to a different widget class,
    // and the quoted field name appears in that message. A layout edit that drops or retypes one
    // of these ids therefore fails as soon as the row is created.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mJyrqTv = Utils.findRequiredViewAsType(source, R.id.jyrq_tv, "field 'mJyrqTv'", TextView.class);
    target.mHtbhTv = Utils.findRequiredViewAsType(source, R.id.htbh_tv, "field 'mHtbhTv'", TextView.class);
    target.mFkbhTv = Utils.findRequiredViewAsType(source, R.id.fkbh_tv, "field 'mFkbhTv'", TextView.class);
    target.mZfjeTv = Utils.findRequiredViewAsType(source, R.id.zfje_tv, "field 'mZfjeTv'", TextView.class);
    target.mJsTv = Utils.findRequiredViewAsType(source, R.id.js_tv, "field 'mJsTv'", TextView.class);
    target.mQxzfTv = Utils.findRequiredViewAsType(source, R.id.qxzf_tv, "field 'mQxzfTv'", TextView.class);
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
    target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DpcxZflbAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mStateTv = null;
    target.mJyrqTv = null;
    target.mHtbhTv = null;
    target.mFkbhTv = null;
    target.mZfjeTv = null;
    target.mJsTv = null;
    target.mQxzfTv = null;
    target.mButLay = null;
    target.mLinearLay = null;
  }
}
