/*
 * Binds the eleven views of one order row to the fields of a BzjshAdapter.ViewHolder, and clears
 * them again later. ButterKnife.bind in the holder's constructor creates this class. Its
 * constructor looks up each view by id inside the row. unbind then nulls the same fields and the
 * stored target, so a second unbind fails.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class BzjshAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BzjshAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the row lacks that id or the view is not of the
   * given class, and the quoted description names the field in the error.
   */
  public BzjshAdapter$ViewHolder_ViewBinding(BzjshAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mZfjeTv = Utils.findRequiredViewAsType(source, R.id.zfje_tv, "field 'mZfjeTv'", TextView.class);
    target.mRightLay2 = Utils.findRequiredViewAsType(source, R.id.right_lay2, "field 'mRightLay2'", LinearLayout.class);
    target.mFkspTv = Utils.findRequiredViewAsType(source, R.id.fksp_tv, "field 'mFkspTv'", TextView.class);
    target.mFkspCkTv = Utils.findRequiredViewAsType(source, R.id.fksp_ck_tv, "field 'mFkspCkTv'", TextView.class);
    target.mXgsqTv = Utils.findRequiredViewAsType(source, R.id.xgsq_tv, "field 'mXgsqTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BzjshAdapter.ViewHolder target = this.target;
    // Clearing target first marks the binding as spent, which is why any repeated call throws
    // here.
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
    target.mFkspTv = null;
    target.mFkspCkTv = null;
    target.mXgsqTv = null;
  }
}
