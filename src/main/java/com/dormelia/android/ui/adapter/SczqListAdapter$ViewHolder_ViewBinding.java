/*
 * Looks up the twelve views of one row, stores them in the fields of SczqListAdapter.ViewHolder,
 * and clears those fields on unbind. The holder's own constructor triggers this through
 * ButterKnife.bind, so the fields are filled before any bind call reads them.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SczqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind relies on this to refuse a
   * second call.
   */
  private SczqListAdapter.ViewHolder target;

  public SczqListAdapter$ViewHolder_ViewBinding(SczqListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mCklxTv = Utils.findRequiredViewAsType(source, R.id.cklx_tv, "field 'mCklxTv'", TextView.class);
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    // Views are checked by type as well as id. lay1 and lay2 must be LinearLayouts, jd_lay a
    // ConstraintLayout and image_view an ImageView, or the lookup throws with the quoted field
    // description.
    target.mLay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'mLay1'", LinearLayout.class);
    target.mJgTv = Utils.findRequiredViewAsType(source, R.id.jg_tv, "field 'mJgTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mJdTv = Utils.findRequiredViewAsType(source, R.id.jd_tv, "field 'mJdTv'", TextView.class);
    target.mJdLay = Utils.findRequiredViewAsType(source, R.id.jd_lay, "field 'mJdLay'", ConstraintLayout.class);
    target.mLay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'mLay2'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTianTv = Utils.findRequiredViewAsType(source, R.id.tian_tv, "field 'mTianTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SczqListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeated unbind fails at
    // the check above instead of clearing the fields twice.
    this.target = null;

    target.mGoodsNameTv = null;
    target.mCklxTv = null;
    target.mSlTv = null;
    target.mLay1 = null;
    target.mJgTv = null;
    target.mDwTv = null;
    target.mNameTv = null;
    target.mJdTv = null;
    target.mJdLay = null;
    target.mLay2 = null;
    target.mImageView = null;
    target.mTianTv = null;
  }
}
