/*
 * Binds the seven TextView fields of DpzhDetailAdapter.ViewHolder to their ids in the inflated
 * item_dpcx_detail row, and nulls them again in unbind. Construction throws if any id is missing
 * or is not a TextView. unbind throws on a second call because it clears target before clearing
 * the fields.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class DpzhDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DpzhDetailAdapter.ViewHolder target;

  public DpzhDetailAdapter$ViewHolder_ViewBinding(DpzhDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text only feeds the error message; the lookup itself uses the R.id value.
    target.mPjhmTv = Utils.findRequiredViewAsType(source, R.id.pjhm_tv, "field 'mPjhmTv'", TextView.class);
    target.mPjjeTv = Utils.findRequiredViewAsType(source, R.id.pjje_tv, "field 'mPjjeTv'", TextView.class);
    target.mPjzlTv = Utils.findRequiredViewAsType(source, R.id.pjzl_tv, "field 'mPjzlTv'", TextView.class);
    target.mPjzfztTv = Utils.findRequiredViewAsType(source, R.id.pjzfzt_tv, "field 'mPjzfztTv'", TextView.class);
    target.mBdzrbjTv = Utils.findRequiredViewAsType(source, R.id.bdzrbj_tv, "field 'mBdzrbjTv'", TextView.class);
    target.mCprTv = Utils.findRequiredViewAsType(source, R.id.cpr_tv, "field 'mCprTv'", TextView.class);
    target.mDqrTv = Utils.findRequiredViewAsType(source, R.id.dqr_tv, "field 'mDqrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DpzhDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPjhmTv = null;
    target.mPjjeTv = null;
    target.mPjzlTv = null;
    target.mPjzfztTv = null;
    target.mBdzrbjTv = null;
    target.mCprTv = null;
    target.mDqrTv = null;
  }
}
