/*
 * Fills the seven text fields of one settlement-line row from its inflated view, and clears them
 * on unbind. All lookups happen once in the constructor, and a second unbind on the same instance
 * throws.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class CgfkXhhkChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CgfkXhhkChildAdapter.ViewHolder target;

  public CgfkXhhkChildAdapter$ViewHolder_ViewBinding(CgfkXhhkChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the row view lacks that
    // id or the view found is not a TextView.
    target.mSpxxTv = Utils.findRequiredViewAsType(source, R.id.spxx_tv, "field 'mSpxxTv'", TextView.class);
    target.mJsslTv = Utils.findRequiredViewAsType(source, R.id.jssl_tv, "field 'mJsslTv'", TextView.class);
    target.mBhsjeTv = Utils.findRequiredViewAsType(source, R.id.bhsje_tv, "field 'mBhsjeTv'", TextView.class);
    target.mBhsdjTv = Utils.findRequiredViewAsType(source, R.id.bhsdj_tv, "field 'mBhsdjTv'", TextView.class);
    target.mSeTv = Utils.findRequiredViewAsType(source, R.id.se_tv, "field 'mSeTv'", TextView.class);
    target.mHsjsdjTv = Utils.findRequiredViewAsType(source, R.id.hsjsdj_tv, "field 'mHsjsdjTv'", TextView.class);
    target.mHsjsjeTv = Utils.findRequiredViewAsType(source, R.id.hsjsje_tv, "field 'mHsjsjeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CgfkXhhkChildAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the null
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpxxTv = null;
    target.mJsslTv = null;
    target.mBhsjeTv = null;
    target.mBhsdjTv = null;
    target.mSeTv = null;
    target.mHsjsdjTv = null;
    target.mHsjsjeTv = null;
  }
}
