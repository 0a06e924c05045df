/*
 * Connects each field of a CartHeaderAdapter2.ViewHolder to its view inside the inflated cart_item
 * row and later releases those references. The constructor does every lookup at once, so the
 * holder is usable as soon as it returns, and unbind is the only way to release them and may run
 * just once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;

public class CartHeaderAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private CartHeaderAdapter2.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * and the quoted field text is what ButterKnife puts in that error message.
   */
  public CartHeaderAdapter2$ViewHolder_ViewBinding(CartHeaderAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopLay = Utils.findRequiredViewAsType(source, R.id.shop_lay, "field 'mShopLay'", LinearLayout.class);
    target.mCartParentCheckBox = Utils.findRequiredViewAsType(source, R.id.cart_parent_checkBox, "field 'mCartParentCheckBox'", CheckBox.class);
    target.mCartChildRecycler = Utils.findRequiredViewAsType(source, R.id.cart_child_recycler, "field 'mCartChildRecycler'", LRecyclerView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
    target.mSxyyLay = Utils.findRequiredViewAsType(source, R.id.sxyy_lay, "field 'mSxyyLay'", LinearLayout.class);
    target.mCheckBoxLay = Utils.findRequiredViewAsType(source, R.id.check_box_lay, "field 'mCheckBoxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartHeaderAdapter2.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here rather than touch a
    // holder it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mShopLay = null;
    target.mCartParentCheckBox = null;
    target.mCartChildRecycler = null;
    target.mContentLay = null;
    target.mSxyyLay = null;
    target.mCheckBoxLay = null;
  }
}
