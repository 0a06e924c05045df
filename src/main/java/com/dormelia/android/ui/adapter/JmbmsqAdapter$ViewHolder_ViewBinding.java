/*
 * Connects a JmbmsqAdapter.ViewHolder to the six TextViews of its row. The constructor finds each
 * view by id in source and assigns it to the holder. unbind clears those fields and the stored
 * target, so the holder drops its references to the row's views.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JmbmsqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JmbmsqAdapter.ViewHolder target;

  public JmbmsqAdapter$ViewHolder_ViewBinding(JmbmsqAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing from the layout, or a view is not a TextView, this throws
    // IllegalStateException naming the field, as soon as the holder is created.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mBdwTv = Utils.findRequiredViewAsType(source, R.id.bdw_tv, "field 'mBdwTv'", TextView.class);
    target.mTjsjTv = Utils.findRequiredViewAsType(source, R.id.tjsj_tv, "field 'mTjsjTv'", TextView.class);
    target.mXgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'mXgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    JmbmsqAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mSpmcTv = null;
    target.mBdwTv = null;
    target.mTjsjTv = null;
    target.mXgTv = null;
  }
}
