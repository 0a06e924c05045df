/*
 * Binds the sixteen view fields of an OrderXsjsTjChildAdapter row holder to views found by id in
 * the child row layout, and nulls them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when an id is absent or the view has a different
 * type. A binding can be unbound only once, because target is cleared on the first call.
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

public class OrderXsjsTjChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards signals the bindings were already cleared.
   */
  private OrderXsjsTjChildAdapter.ViewHolder target;

  public OrderXsjsTjChildAdapter$ViewHolder_ViewBinding(
      OrderXsjsTjChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mYdslTv = Utils.findRequiredViewAsType(source, R.id.ydsl_tv, "field 'mYdslTv'", TextView.class);
    target.mYddwTv = Utils.findRequiredViewAsType(source, R.id.yddw_tv, "field 'mYddwTv'", TextView.class);
    target.mJsslShowTv = Utils.findRequiredViewAsType(source, R.id.jssl_show_tv, "field 'mJsslShowTv'", TextView.class);
    // The decrease and increase controls are plain ImageViews, bound next to the quantity
    // EditText.
    target.mCartItemDes = Utils.findRequiredViewAsType(source, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
    target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", EditText.class);
    target.mCartItemAdd = Utils.findRequiredViewAsType(source, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
    target.mNumOpLay = Utils.findRequiredViewAsType(source, R.id.num_op_lay, "field 'mNumOpLay'", LinearLayout.class);
    target.mJsdwTv = Utils.findRequiredViewAsType(source, R.id.jsdw_tv, "field 'mJsdwTv'", TextView.class);
    target.mYdhLay = Utils.findRequiredViewAsType(source, R.id.ydh_lay, "field 'mYdhLay'", LinearLayout.class);
    target.mDdjgHsTv = Utils.findRequiredViewAsType(source, R.id.ddjg_hs_tv, "field 'mDdjgHsTv'", TextView.class);
    // mJsjgTv and mJsjeTv are EditText despite their suffix. The layout views must be EditText
    // too, or this lookup throws.
    target.mJsjgTv = Utils.findRequiredViewAsType(source, R.id.jsjg_tv, "field 'mJsjgTv'", EditText.class);
    target.mYdjeTv = Utils.findRequiredViewAsType(source, R.id.ydje_tv, "field 'mYdjeTv'", TextView.class);
    target.mJsjeTv = Utils.findRequiredViewAsType(source, R.id.jsje_tv, "field 'mJsjeTv'", EditText.class);
    target.mJsjeBhsTv = Utils.findRequiredViewAsType(source, R.id.jsje_bhs_tv, "field 'mJsjeBhsTv'", TextView.class);
    target.mShuilvTv = Utils.findRequiredViewAsType(source, R.id.shuilv_tv, "field 'mShuilvTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderXsjsTjChildAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpmcTv = null;
    target.mYdslTv = null;
    target.mYddwTv = null;
    target.mJsslShowTv = null;
    target.mCartItemDes = null;
    target.mCartItemEdit = null;
    target.mCartItemAdd = null;
    target.mNumOpLay = null;
    target.mJsdwTv = null;
    target.mYdhLay = null;
    target.mDdjgHsTv = null;
    target.mJsjgTv = null;
    target.mYdjeTv = null;
    target.mJsjeTv = null;
    target.mJsjeBhsTv = null;
    target.mShuilvTv = null;
  }
}
