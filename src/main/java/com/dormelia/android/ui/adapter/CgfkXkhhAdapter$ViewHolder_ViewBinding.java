/*
 * Binds each view field of a CgfkXkhhAdapter.ViewHolder to the child view with the matching id in
 * the row view, and nulls them again on unbind. The constructor does all fifteen lookups at once,
 * so a layout that lacks any of the ids, or holds one of another type, fails when the holder is
 * built rather than later on first use. unbind may run only once, because a second call throws.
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

public class CgfkXkhhAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; unbind sets it to null, and that null is how a later
   * unbind call knows the bindings are already cleared.
   */
  private CgfkXkhhAdapter.ViewHolder target;

  /**
   * Each quoted field name is used only in the error raised when that id is missing or its view
   * has the wrong type.
   */
  public CgfkXkhhAdapter$ViewHolder_ViewBinding(CgfkXkhhAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mSpdjTv2 = Utils.findRequiredViewAsType(source, R.id.spdj_tv2, "field 'mSpdjTv2'", TextView.class);
    target.mYzfjeTv2 = Utils.findRequiredViewAsType(source, R.id.yzfje_tv2, "field 'mYzfjeTv2'", TextView.class);
    target.mYzfspslTv2 = Utils.findRequiredViewAsType(source, R.id.yzfspsl_tv2, "field 'mYzfspslTv2'", TextView.class);
    target.mYfjeTv2 = Utils.findRequiredViewAsType(source, R.id.yfje_tv2, "field 'mYfjeTv2'", TextView.class);
    target.mYfspslTv2 = Utils.findRequiredViewAsType(source, R.id.yfspsl_tv2, "field 'mYfspslTv2'", TextView.class);
    target.mXxIcon2 = Utils.findRequiredViewAsType(source, R.id.xx_icon2, "field 'mXxIcon2'", ImageView.class);
    target.mSfjeEdit = Utils.findRequiredViewAsType(source, R.id.sfje_edit, "field 'mSfjeEdit'", EditText.class);
    target.mWkLay = Utils.findRequiredViewAsType(source, R.id.wk_lay, "field 'mWkLay'", LinearLayout.class);
    target.mHsBhsJeTv = Utils.findRequiredViewAsType(source, R.id.hs_bhs_je_tv, "field 'mHsBhsJeTv'", TextView.class);
    target.mXxIcon3 = Utils.findRequiredViewAsType(source, R.id.xx_icon3, "field 'mXxIcon3'", ImageView.class);
    target.mHsbhsblEdit = Utils.findRequiredViewAsType(source, R.id.hsbhsbl_edit, "field 'mHsbhsblEdit'", EditText.class);
    target.mTipsIcon = Utils.findRequiredViewAsType(source, R.id.tips_icon, "field 'mTipsIcon'", TextView.class);
    target.mHsBhsJeLay = Utils.findRequiredViewAsType(source, R.id.hs_bhs_je_lay, "field 'mHsBhsJeLay'", LinearLayout.class);
    target.mSfspslTv2 = Utils.findRequiredViewAsType(source, R.id.sfspsl_tv2, "field 'mSfspslTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the fields below can still be cleared
    // through it.
    CgfkXkhhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpmcTv = null;
    target.mSpdjTv2 = null;
    target.mYzfjeTv2 = null;
    target.mYzfspslTv2 = null;
    target.mYfjeTv2 = null;
    target.mYfspslTv2 = null;
    target.mXxIcon2 = null;
    target.mSfjeEdit = null;
    target.mWkLay = null;
    target.mHsBhsJeTv = null;
    target.mXxIcon3 = null;
    target.mHsbhsblEdit = null;
    target.mTipsIcon = null;
    target.mHsBhsJeLay = null;
    target.mSfspslTv2 = null;
  }
}
