/*
 * Binds the four views of a CgddChildAdapter row to that holder's fields and clears them again on
 * unbind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class CgddChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CgddChildAdapter.ViewHolder target;

  /**
   * Lookups throw when an id is missing from source or the view has another class, naming the
   * field from the quoted text.
   */
  public CgddChildAdapter$ViewHolder_ViewBinding(CgddChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CgddChildAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
  }
}
