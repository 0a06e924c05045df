/*
 * Wires one inflated row into a SellReturnAdapter.ViewHolder: the constructor looks up each widget
 * by resource id in the source view and assigns it to the holder field of the same name, and
 * unbind() later resets every one of those fields to null. unbind may run only once per binding.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SellReturnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so that a repeated unbind is caught.
   */
  private SellReturnAdapter.ViewHolder target;

  public SellReturnAdapter$ViewHolder_ViewBinding(SellReturnAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id within source and casts it to the stated class; a
    // missing id or a view of another type makes it throw, naming the quoted field, so
    // item_sell_return must contain each id used below.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mSsddTv = Utils.findRequiredViewAsType(source, R.id.ssdd_tv, "field 'mSsddTv'", TextView.class);
    // mDdjeTv is looked up under ydje_tv, matching the id in its @BindView.
    target.mDdjeTv = Utils.findRequiredViewAsType(source, R.id.ydje_tv, "field 'mDdjeTv'", TextView.class);
    target.mJsslTv = Utils.findRequiredViewAsType(source, R.id.jssl_tv, "field 'mJsslTv'", TextView.class);
    target.mJsjgTv = Utils.findRequiredViewAsType(source, R.id.jsjg_tv, "field 'mJsjgTv'", TextView.class);
    target.mJsjeTv = Utils.findRequiredViewAsType(source, R.id.jsje_tv, "field 'mJsjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellReturnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any repeat call fails at the check above.
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mProImage = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mYdbhTv = null;
    target.mSsddTv = null;
    target.mDdjeTv = null;
    target.mJsslTv = null;
    target.mJsjgTv = null;
    target.mJsjeTv = null;
  }
}
