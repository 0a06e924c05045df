/*
 * Connects a JmbmqrAdapter.ViewHolder to the six TextViews of its row. The constructor finds each
 * view by id in source and stores it in the holder. unbind nulls the same fields, so the holder no
 * longer refers to the row's views.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JmbmqrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JmbmqrAdapter.ViewHolder target;

  public JmbmqrAdapter$ViewHolder_ViewBinding(JmbmqrAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any id is missing from the layout, or a view is not a TextView, this throws
    // IllegalStateException naming the field.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mBdwTv = Utils.findRequiredViewAsType(source, R.id.bdw_tv, "field 'mBdwTv'", TextView.class);
    target.mTjsjTv = Utils.findRequiredViewAsType(source, R.id.tjsj_tv, "field 'mTjsjTv'", TextView.class);
    target.mBmqrTv = Utils.findRequiredViewAsType(source, R.id.bmqr_tv, "field 'mBmqrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    JmbmqrAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mSpmcTv = null;
    target.mBdwTv = null;
    target.mTjsjTv = null;
    target.mBmqrTv = null;
  }
}
