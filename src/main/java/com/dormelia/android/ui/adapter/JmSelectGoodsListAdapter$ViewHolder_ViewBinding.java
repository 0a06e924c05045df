/*
 * Connects a JmSelectGoodsListAdapter.ViewHolder to the eight TextViews of its row. The
 * constructor looks up each view by id in the source view and stores it in the matching holder
 * field, and unbind later nulls those same fields. ButterKnife.bind in the holder's constructor
 * creates this class, so every id used here must exist in the row layout.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JmSelectGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JmSelectGoodsListAdapter.ViewHolder target;

  public JmSelectGoodsListAdapter$ViewHolder_ViewBinding(JmSelectGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from source or the view
    // found is not a TextView, so a layout mismatch fails when the holder is created.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mLbTv = Utils.findRequiredViewAsType(source, R.id.lb_tv, "field 'mLbTv'", TextView.class);
    target.mGgxhTv = Utils.findRequiredViewAsType(source, R.id.ggxh_tv, "field 'mGgxhTv'", TextView.class);
    target.mJhbzTv = Utils.findRequiredViewAsType(source, R.id.jhbz_tv, "field 'mJhbzTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mZzslTv = Utils.findRequiredViewAsType(source, R.id.zzsl_tv, "field 'mZzslTv'", TextView.class);
  }

  @Override
  public void unbind() {
    JmSelectGoodsListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mLbTv = null;
    target.mGgxhTv = null;
    target.mJhbzTv = null;
    target.mSccjTv = null;
    target.mCdTv = null;
    target.mZzslTv = null;
  }
}
