/*
 * Finds each view of an outbound-bill list row by its resource id and assigns it to the matching
 * field of ZxckListAdapter's ViewHolder, then nulls those fields again when unbind is called. The
 * constructor must run before the adapter touches any field, and unbind may be called only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ZxckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZxckListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from the row layout or the view has another type; the
   * quoted field name appears in that error.
   */
  public ZxckListAdapter$ViewHolder_ViewBinding(ZxckListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mRkbhTv = Utils.findRequiredViewAsType(source, R.id.rkbh_tv, "field 'mRkbhTv'", TextView.class);
    target.mRqTv = Utils.findRequiredViewAsType(source, R.id.rq_tv, "field 'mRqTv'", TextView.class);
    target.mRklxTv = Utils.findRequiredViewAsType(source, R.id.rklx_tv, "field 'mRklxTv'", TextView.class);
    target.mSqrTv = Utils.findRequiredViewAsType(source, R.id.sqr_tv, "field 'mSqrTv'", TextView.class);
    target.mJhrkrqTv = Utils.findRequiredViewAsType(source, R.id.jhrkrq_tv, "field 'mJhrkrqTv'", TextView.class);
    target.mSqslTv = Utils.findRequiredViewAsType(source, R.id.sqsl_tv, "field 'mSqslTv'", TextView.class);
    target.mYrkslTv = Utils.findRequiredViewAsType(source, R.id.yrksl_tv, "field 'mYrkslTv'", TextView.class);
    target.mSdrkTv = Utils.findRequiredViewAsType(source, R.id.sdrk_tv, "field 'mSdrkTv'", TextView.class);
    target.mSmrkTv = Utils.findRequiredViewAsType(source, R.id.smrk_tv, "field 'mSmrkTv'", TextView.class);
    target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
    // This container is the one the adapter shows or hides, depending on whether any quantity is
    // still outstanding.
    target.mButBottomLay = Utils.findRequiredViewAsType(source, R.id.but_bottom_lay, "field 'mButBottomLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can be cleared after the binding is marked finished by
    // nulling this.target.
    ZxckListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRkbhTv = null;
    target.mRqTv = null;
    target.mRklxTv = null;
    target.mSqrTv = null;
    target.mJhrkrqTv = null;
    target.mSqslTv = null;
    target.mYrkslTv = null;
    target.mSdrkTv = null;
    target.mSmrkTv = null;
    target.mLinearLay = null;
    target.mButBottomLay = null;
  }
}
