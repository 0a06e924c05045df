/*
 * Looks up the eight views of a JjcjjlAdapter row by id and assigns them to its ViewHolder, whose
 * constructor calls ButterKnife.bind; unbind nulls every field. unbind clears target before the
 * fields, so a second call throws IllegalStateException rather than running twice.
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

public class JjcjjlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JjcjjlAdapter.ViewHolder target;

  @UiThread
  public JjcjjlAdapter$ViewHolder_ViewBinding(JjcjjlAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws an exception naming
    // the field, so the item_jjcjjl_list layout must keep all eight ids.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mJssjTv = Utils.findRequiredViewAsType(source, R.id.jssj_tv, "field 'mJssjTv'", TextView.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JjcjjlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mJssjTv = null;
    target.mZjeTv = null;
  }
}
