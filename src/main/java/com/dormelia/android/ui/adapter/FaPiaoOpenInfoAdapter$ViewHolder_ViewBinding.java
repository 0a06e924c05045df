/*
 * Sets the five text views and the one LinearLayout of a FaPiaoOpenInfoAdapter row holder from the
 * row view, and nulls all six on unbind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class FaPiaoOpenInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaPiaoOpenInfoAdapter.ViewHolder target;

  public FaPiaoOpenInfoAdapter$ViewHolder_ViewBinding(FaPiaoOpenInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mKpsjTv = Utils.findRequiredViewAsType(source, R.id.kpsj_tv, "field 'mKpsjTv'", TextView.class);
    target.mKpjeTv = Utils.findRequiredViewAsType(source, R.id.kpje_tv, "field 'mKpjeTv'", TextView.class);
    target.mWlgsTv = Utils.findRequiredViewAsType(source, R.id.wlgs_tv, "field 'mWlgsTv'", TextView.class);
    target.mWldhTv = Utils.findRequiredViewAsType(source, R.id.wldh_tv, "field 'mWldhTv'", TextView.class);
    target.mFpfj = Utils.findRequiredViewAsType(source, R.id.fpfj, "field 'mFpfj'", TextView.class);
    // mFpfjLay is looked up as a LinearLayout, so the fpfj_lay id must name that type in the row
    // layout or the lookup throws.
    target.mFpfjLay = Utils.findRequiredViewAsType(source, R.id.fpfj_lay, "field 'mFpfjLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaPiaoOpenInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so that a repeated unbind throws at the null check instead of
    // running twice.
    this.target = null;

    target.mKpsjTv = null;
    target.mKpjeTv = null;
    target.mWlgsTv = null;
    target.mWldhTv = null;
    target.mFpfj = null;
    target.mFpfjLay = null;
  }
}
