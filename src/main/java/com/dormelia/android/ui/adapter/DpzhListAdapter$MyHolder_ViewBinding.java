/*
 * Binds each view of a DpzhListAdapter.MyHolder row to its holder field by resource id and clears
 * those fields on unbind. The constructor looks up every view under the given source view before
 * the holder is used. unbind nulls the stored target and each holder field. A second unbind call
 * finds the target already null and throws. Utils.findRequiredViewAsType fails when an id is
 * absent from the layout or the view found is not of the requested class.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DpzhListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private DpzhListAdapter.MyHolder target;

  public DpzhListAdapter$MyHolder_ViewBinding(DpzhListAdapter.MyHolder target, View source) {
    this.target = target;

    // The quoted field description only feeds the error message produced when this view cannot be
    // found or has the wrong class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", CircleImageView.class);
    target.mSwmrBut = Utils.findRequiredViewAsType(source, R.id.swmr_but, "field 'mSwmrBut'", TextView.class);
    target.mJbBut = Utils.findRequiredViewAsType(source, R.id.jb_but, "field 'mJbBut'", TextView.class);
    target.mCxbdBut = Utils.findRequiredViewAsType(source, R.id.cxbd_but, "field 'mCxbdBut'", TextView.class);
    target.mBzxsBut = Utils.findRequiredViewAsType(source, R.id.bzxs_but, "field 'mBzxsBut'", TextView.class);
    target.mMrspzhTv = Utils.findRequiredViewAsType(source, R.id.mrspzh_tv, "field 'mMrspzhTv'", TextView.class);
    target.mScBut = Utils.findRequiredViewAsType(source, R.id.sc_but, "field 'mScBut'", TextView.class);
    target.mBankCardValueTv = Utils.findRequiredViewAsType(source, R.id.bank_card_value_tv, "field 'mBankCardValueTv'", TextView.class);
    target.mKhhhTv = Utils.findRequiredViewAsType(source, R.id.khhh_tv, "field 'mKhhhTv'", TextView.class);
    target.mBankCardLay = Utils.findRequiredViewAsType(source, R.id.bank_card_lay, "field 'mBankCardLay'", LinearLayout.class);
    target.mShuiyinView = Utils.findRequiredViewAsType(source, R.id.shuiyin_view, "field 'mShuiyinView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DpzhListAdapter.MyHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields that a new binding may
    // already have set again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding object no longer holds
    // the holder.
    this.target = null;

    target.mImageView = null;
    target.mSwmrBut = null;
    target.mJbBut = null;
    target.mCxbdBut = null;
    target.mBzxsBut = null;
    target.mMrspzhTv = null;
    target.mScBut = null;
    target.mBankCardValueTv = null;
    target.mKhhhTv = null;
    target.mBankCardLay = null;
    target.mShuiyinView = null;
  }
}
