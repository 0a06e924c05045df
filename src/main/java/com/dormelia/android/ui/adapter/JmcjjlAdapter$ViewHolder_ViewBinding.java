/*
 * Connects a JmcjjlAdapter.ViewHolder to the views of its row: seven TextViews and one
 * LinearLayout. The constructor looks each view up by id in source and stores it in the holder.
 * unbind nulls every one of those fields and the stored target.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JmcjjlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JmcjjlAdapter.ViewHolder target;

  public JmcjjlAdapter$ViewHolder_ViewBinding(JmcjjlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    // right_lay is cast to LinearLayout, the only field that is not a TextView. Any other view
    // class at that id makes this throw IllegalStateException naming mRightLay.
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mJssjTv = Utils.findRequiredViewAsType(source, R.id.jssj_tv, "field 'mJssjTv'", TextView.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    JmcjjlAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mJssjTv = null;
    target.mZjeTv = null;
  }
}
