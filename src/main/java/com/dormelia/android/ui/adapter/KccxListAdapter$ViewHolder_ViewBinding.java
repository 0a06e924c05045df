/*
 * Fills the eleven fields of a KccxListAdapter.ViewHolder from one inflated row and clears them on
 * unbind. The constructor runs when the holder's constructor calls ButterKnife.bind. Each lookup
 * throws if its id is missing under source or is not of the expected class, and the message names
 * the field.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class KccxListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private KccxListAdapter.ViewHolder target;

  public KccxListAdapter$ViewHolder_ViewBinding(KccxListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCpmcTv = Utils.findRequiredViewAsType(source, R.id.cpmc_tv, "field 'mCpmcTv'", TextView.class);
    target.mBmTv = Utils.findRequiredViewAsType(source, R.id.bm_tv, "field 'mBmTv'", TextView.class);
    target.mGgTv = Utils.findRequiredViewAsType(source, R.id.gg_tv, "field 'mGgTv'", TextView.class);
    target.mBzTv = Utils.findRequiredViewAsType(source, R.id.bz_tv, "field 'mBzTv'", TextView.class);
    target.mCkTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'mCkTv'", TextView.class);
    target.mKqTv = Utils.findRequiredViewAsType(source, R.id.kq_tv, "field 'mKqTv'", TextView.class);
    target.mSckcTv = Utils.findRequiredViewAsType(source, R.id.sckc_tv, "field 'mSckcTv'", TextView.class);
    target.mXckcTv = Utils.findRequiredViewAsType(source, R.id.xckc_tv, "field 'mXckcTv'", TextView.class);
    target.mKczlTv = Utils.findRequiredViewAsType(source, R.id.kczl_tv, "field 'mKczlTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KccxListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind throw IllegalStateException rather than run
    // again. The holder fields are emptied only after that check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCpmcTv = null;
    target.mBmTv = null;
    target.mGgTv = null;
    target.mBzTv = null;
    target.mCkTv = null;
    target.mKqTv = null;
    target.mSckcTv = null;
    target.mXckcTv = null;
    target.mKczlTv = null;
    target.mDwTv = null;
    target.mLinearLay = null;
  }
}
