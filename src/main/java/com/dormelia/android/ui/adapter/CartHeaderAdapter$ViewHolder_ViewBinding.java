/*
 * Binds a cart seller row's name text, header layout, seller checkbox and nested goods list to a
 * CartHeaderAdapter.ViewHolder, and nulls them again on unbind. A second unbind throws because the
 * target has already been cleared.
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

public class CartHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartHeaderAdapter.ViewHolder target;

  /**
   * Each lookup fails with IllegalStateException, naming the field, if the row lacks the id or
   * holds a different view class.
   */
  public CartHeaderAdapter$ViewHolder_ViewBinding(CartHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopLay = Utils.findRequiredViewAsType(source, R.id.shop_lay, "field 'mShopLay'", LinearLayout.class);
    target.mCartParentCheckBox = Utils.findRequiredViewAsType(source, R.id.cart_parent_checkBox, "field 'mCartParentCheckBox'", CheckBox.class);
    target.mCartChildRecycler = Utils.findRequiredViewAsType(source, R.id.cart_child_recycler, "field 'mCartChildRecycler'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    CartHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mShopLay = null;
    target.mCartParentCheckBox = null;
    target.mCartChildRecycler = null;
  }
}
