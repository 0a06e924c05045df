/*
 * Wires the eight views of an HtspAdapter.ViewHolder from the item view by id through
 * findRequiredViewAsType, and drops every reference again in unbind. That lookup fails when an id
 * is absent or of another view type. The quoted field name serves only in that error message.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class HtspAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HtspAdapter.ViewHolder target;

  /**
   * source is the inflated item_htsp row whose ids are looked up below.
   */
  public HtspAdapter$ViewHolder_ViewBinding(HtspAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
    target.mHtqsTv = Utils.findRequiredViewAsType(source, R.id.htqs_tv, "field 'mHtqsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HtspAdapter.ViewHolder target = this.target;
    // unbind is one-shot: the first call nulls target, so a second finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mZjeTv = null;
    target.mHtqsTv = null;
  }
}
