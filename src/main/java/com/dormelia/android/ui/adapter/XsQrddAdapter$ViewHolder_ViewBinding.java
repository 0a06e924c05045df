/*
 * Connects each widget field of an XsQrddAdapter row holder to its view inside the inflated row,
 * and later releases those references. The constructor resolves every id under the given source
 * view. ButterKnife's required lookup throws if a view is missing or has a different type. unbind
 * then nulls the same fields and may succeed only once per binding.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class XsQrddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XsQrddAdapter.ViewHolder target;

  /**
   * The target is stored first so that unbind can later reach the same holder. Each lookup
   * searches below source, and the quoted text names the field in ButterKnife's error message if
   * the lookup fails.
   */
  public XsQrddAdapter$ViewHolder_ViewBinding(XsQrddAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopLay = Utils.findRequiredViewAsType(source, R.id.shop_lay, "field 'mShopLay'", LinearLayout.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mJgTv = Utils.findRequiredViewAsType(source, R.id.jg_tv, "field 'mJgTv'", TextView.class);
    target.mProductInfo = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'mProductInfo'", TextView.class);
    target.mCartItemDes = Utils.findRequiredViewAsType(source, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
    target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", EditText.class);
    target.mCartItemAdd = Utils.findRequiredViewAsType(source, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
    target.mNumOpLay = Utils.findRequiredViewAsType(source, R.id.num_op_lay, "field 'mNumOpLay'", LinearLayout.class);
    target.mHsjeEdit = Utils.findRequiredViewAsType(source, R.id.hsje_edit, "field 'mHsjeEdit'", EditText.class);
    target.mZlcyEdit = Utils.findRequiredViewAsType(source, R.id.zlcy_edit, "field 'mZlcyEdit'", EditText.class);
    target.mYxshslcyEdit = Utils.findRequiredViewAsType(source, R.id.yxshslcy_edit, "field 'mYxshslcyEdit'", EditText.class);
    target.mYxhphywcEdit = Utils.findRequiredViewAsType(source, R.id.yxhphywc_edit, "field 'mYxhphywcEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    XsQrddAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the assignments made in the constructor, so the holder keeps no view
    // references after unbinding.
    target.mShopName = null;
    target.mShopLay = null;
    target.mProImage = null;
    target.mProductName = null;
    target.mJgTv = null;
    target.mProductInfo = null;
    target.mCartItemDes = null;
    target.mCartItemEdit = null;
    target.mCartItemAdd = null;
    target.mNumOpLay = null;
    target.mHsjeEdit = null;
    target.mZlcyEdit = null;
    target.mYxshslcyEdit = null;
    target.mYxhphywcEdit = null;
  }
}
