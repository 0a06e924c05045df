/*
 * Binds the thirteen row views of an OrderDetailAdapter.ViewHolder into the holder's fields, and
 * later clears them. The constructor looks up each view by resource id inside the row's root view
 * and assigns it directly into the holder's package-visible fields. unbind nulls those same fields
 * and drops the holder reference, so the binding can be undone only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private OrderDetailAdapter.ViewHolder target;

  @UiThread
  public OrderDetailAdapter$ViewHolder_ViewBinding(OrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. Butter Knife's Utils throws if the id is absent from source or the
    // view is of another class, and the quoted field name is used in that error message.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mCjTv = Utils.findRequiredViewAsType(source, R.id.cj_tv, "field 'mCjTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mZlcyTv = Utils.findRequiredViewAsType(source, R.id.zlcy_tv, "field 'mZlcyTv'", TextView.class);
    target.mZlcyLay = Utils.findRequiredViewAsType(source, R.id.zlcy_lay, "field 'mZlcyLay'", LinearLayout.class);
    target.mSlcyTv = Utils.findRequiredViewAsType(source, R.id.slcy_tv, "field 'mSlcyTv'", TextView.class);
    target.mSlcyLay = Utils.findRequiredViewAsType(source, R.id.slcy_lay, "field 'mSlcyLay'", LinearLayout.class);
    target.mHywcTv = Utils.findRequiredViewAsType(source, R.id.hywc_tv, "field 'mHywcTv'", TextView.class);
    target.mHywcLay = Utils.findRequiredViewAsType(source, R.id.hywc_lay, "field 'mHywcLay'", LinearLayout.class);
    // mLine is declared as a plain View, so it is looked up without a type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared before the holder's fields are nulled.
    // Any later unbind then finds null and throws.
    OrderDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are dropped; the views stay in the row's hierarchy.
    target.mProImage = null;
    target.mProductNameTv = null;
    target.mCjTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mZlcyTv = null;
    target.mZlcyLay = null;
    target.mSlcyTv = null;
    target.mSlcyLay = null;
    target.mHywcTv = null;
    target.mHywcLay = null;
    target.mLine = null;
  }
}
