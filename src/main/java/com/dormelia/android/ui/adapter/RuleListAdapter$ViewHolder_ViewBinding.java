/*
 * Binds the eight views of a rule list row to the matching fields of RuleListAdapter's view holder
 * and releases them on unbind. Each lookup uses a required-view helper whose message names the
 * field, so a layout that lacks one of these ids fails as soon as the row is bound.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class RuleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RuleListAdapter.ViewHolder target;

  public RuleListAdapter$ViewHolder_ViewBinding(RuleListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mScPriceTv = Utils.findRequiredViewAsType(source, R.id.sc_price_tv, "field 'mScPriceTv'", TextView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mProductPrice'", TextView.class);
    target.mAddCartTv = Utils.findRequiredViewAsType(source, R.id.add_cart_tv, "field 'mAddCartTv'", TextView.class);
    target.mDanjiaLay = Utils.findRequiredViewAsType(source, R.id.danjia_lay, "field 'mDanjiaLay'", LinearLayout.class);
    target.mBackMoneyTv = Utils.findRequiredViewAsType(source, R.id.back_money_tv, "field 'mBackMoneyTv'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    RuleListAdapter.ViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so any later unbind throws instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImage = null;
    target.mProductName = null;
    target.mScPriceTv = null;
    target.mProductPrice = null;
    target.mAddCartTv = null;
    target.mDanjiaLay = null;
    target.mBackMoneyTv = null;
    target.mLine = null;
  }
}
