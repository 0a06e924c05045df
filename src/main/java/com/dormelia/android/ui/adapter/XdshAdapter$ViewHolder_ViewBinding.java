/*
 * Binds the ten views of an order row from XdshAdapter's item layout into its ViewHolder's fields
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's class name and runs the constructor, which looks up each field's view in the
 * inflated row by resource id. The target reference is shared by both methods: it is set when
 * binding and nulled on unbind, so unbind works once per binding.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class XdshAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; null after unbind, and that null is how a second unbind call
   * is detected.
   */
  private XdshAdapter.ViewHolder target;

  /**
   * Each lookup searches the given row view by id and casts the result; ButterKnife throws if the
   * id is absent, and its error message uses the quoted field description. The holder's fields are
   * package-visible, so they can be assigned from here.
   */
  @UiThread
  public XdshAdapter$ViewHolder_ViewBinding(XdshAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mZfjeTv = Utils.findRequiredViewAsType(source, R.id.zfje_tv, "field 'mZfjeTv'", TextView.class);
    target.mRightLay2 = Utils.findRequiredViewAsType(source, R.id.right_lay2, "field 'mRightLay2'", LinearLayout.class);
    target.mXdspTv = Utils.findRequiredViewAsType(source, R.id.xdsp_tv, "field 'mXdspTv'", TextView.class);
    target.mXgddTv = Utils.findRequiredViewAsType(source, R.id.xgdd_tv, "field 'mXgddTv'", TextView.class);
  }

  /**
   * The target is cleared before its fields, so any later call throws "Bindings already cleared."
   * instead of nulling a holder twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    XdshAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mZfjeTv = null;
    target.mRightLay2 = null;
    target.mXdspTv = null;
    target.mXgddTv = null;
  }
}
