/*
 * Connects the seven view fields of SupplierAdapter.ViewHolder to the views of an item_supplier
 * row. It does this through ButterKnife lookups in the constructor, and unbind nulls the fields
 * again, which is allowed only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierAdapter.ViewHolder target;

  /**
   * Each id must exist in the row under source with the stated class, or ButterKnife raises an
   * error naming the quoted field.
   */
  public SupplierAdapter$ViewHolder_ViewBinding(SupplierAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mComnameTv = Utils.findRequiredViewAsType(source, R.id.comname_tv, "field 'mComnameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already cleared and throws IllegalStateException.
    SupplierAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComnameTv = null;
    target.mTypeTv = null;
    target.mStateTv = null;
    target.mMyImage = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mTimeTv = null;
  }
}
