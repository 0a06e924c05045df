/*
 * Connects a WriteOrderAdapter2.ViewHolder to its row layout, assigning five views by id in the
 * constructor and clearing them in unbind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class WriteOrderAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private WriteOrderAdapter2.ViewHolder target;

  public WriteOrderAdapter2$ViewHolder_ViewBinding(WriteOrderAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at holder creation.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopLay = Utils.findRequiredViewAsType(source, R.id.shop_lay, "field 'mShopLay'", LinearLayout.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mProductInfo = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'mProductInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteOrderAdapter2.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, and nulling the fields afterwards lets the
    // views be collected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mShopLay = null;
    target.mProImage = null;
    target.mProductName = null;
    target.mProductInfo = null;
  }
}
