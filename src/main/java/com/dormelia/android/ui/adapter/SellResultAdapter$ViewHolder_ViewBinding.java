/*
 * Wires one inflated row into a SellResultAdapter.ViewHolder: the constructor finds each widget by
 * resource id inside the source view and stores it in the holder field of the same name, and
 * unbind() later sets every one of those fields back to null. A binding can be unbound only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SellResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it is set to null by unbind so that a second unbind can
   * be detected.
   */
  private SellResultAdapter.ViewHolder target;

  public SellResultAdapter$ViewHolder_ViewBinding(SellResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class; if the id is
    // absent or the view has another type, findRequiredViewAsType throws with the quoted field
    // name in its message, so the row layout must hold every id below.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mSsddTv = Utils.findRequiredViewAsType(source, R.id.ssdd_tv, "field 'mSsddTv'", TextView.class);
    // mDdjeTv is read from the ydje_tv id, the same id its @BindView declares.
    target.mDdjeTv = Utils.findRequiredViewAsType(source, R.id.ydje_tv, "field 'mDdjeTv'", TextView.class);
    target.mJsslTv = Utils.findRequiredViewAsType(source, R.id.jssl_tv, "field 'mJsslTv'", TextView.class);
    target.mJsjgTv = Utils.findRequiredViewAsType(source, R.id.jsjg_tv, "field 'mJsjgTv'", TextView.class);
    target.mJsjeTv = Utils.findRequiredViewAsType(source, R.id.jsje_tv, "field 'mJsjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the null check above and throws
    // instead of nulling twice.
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
