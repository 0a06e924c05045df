/*
 * Wires the twelve views of a BuyPayAdapter.ViewHolder row to their layout ids, and later lets go
 * of them. ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name and constructs it, which fills each field. unbind nulls the same fields, so both lists have
 * to stay in step with the holder's @BindView annotations.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class BuyPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private BuyPayAdapter.ViewHolder target;

  public BuyPayAdapter$ViewHolder_ViewBinding(BuyPayAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source has no view with that id
    // or the view is not of the given class, so a layout missing any of these ids stops the row
    // from being built.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mSsddTv = Utils.findRequiredViewAsType(source, R.id.ssdd_tv, "field 'mSsddTv'", TextView.class);
    target.mJsslTv = Utils.findRequiredViewAsType(source, R.id.jssl_tv, "field 'mJsslTv'", TextView.class);
    target.mJsjgTv = Utils.findRequiredViewAsType(source, R.id.jsjg_tv, "field 'mJsjgTv'", TextView.class);
    target.mJsjeTv = Utils.findRequiredViewAsType(source, R.id.jsje_tv, "field 'mJsjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyPayAdapter.ViewHolder target = this.target;
    // Reading target and then clearing it makes unbind one-shot: a second call finds null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mShopName = null;
    target.mStateTv = null;
    target.mProImage = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mYdbhTv = null;
    target.mSsddTv = null;
    target.mJsslTv = null;
    target.mJsjgTv = null;
    target.mJsjeTv = null;
  }
}
