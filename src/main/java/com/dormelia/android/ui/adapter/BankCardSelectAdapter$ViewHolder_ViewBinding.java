/*
 * Fills the three view fields of BankCardSelectAdapter.ViewHolder by id from the source view.
 * ButterKnife's Utils fails with an exception naming the field if a view is missing or has the
 * wrong type. unbind later nulls the fields and the target.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class BankCardSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardSelectAdapter.ViewHolder target;

  public BankCardSelectAdapter$ViewHolder_ViewBinding(BankCardSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_bank_ico, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTextView'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BankCardSelectAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.mLayout = null;
  }
}
