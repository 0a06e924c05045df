/*
 * Resolves nine TextViews of a payment review row by id and assigns them to RzfyshListAdapter's
 * view holder. unbind clears those holder fields so the holder no longer references the row's
 * views.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class RzfyshListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RzfyshListAdapter.ViewHolder target;

  public RzfyshListAdapter$ViewHolder_ViewBinding(RzfyshListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent from the inflated
    // layout, so the layout and the holder fields must stay in step.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mLxTv = Utils.findRequiredViewAsType(source, R.id.lx_tv, "field 'mLxTv'", TextView.class);
    target.mSqrqTv = Utils.findRequiredViewAsType(source, R.id.sqrq_tv, "field 'mSqrqTv'", TextView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mZfjeTv = Utils.findRequiredViewAsType(source, R.id.zfje_tv, "field 'mZfjeTv'", TextView.class);
    target.mFkspTv = Utils.findRequiredViewAsType(source, R.id.fksp_tv, "field 'mFkspTv'", TextView.class);
    target.mFkspCkTv = Utils.findRequiredViewAsType(source, R.id.fksp_ck_tv, "field 'mFkspCkTv'", TextView.class);
    target.mXgsqTv = Utils.findRequiredViewAsType(source, R.id.xgsq_tv, "field 'mXgsqTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RzfyshListAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call raises IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mLxTv = null;
    target.mSqrqTv = null;
    target.mZffsTv = null;
    target.mZfjeTv = null;
    target.mFkspTv = null;
    target.mFkspCkTv = null;
    target.mXgsqTv = null;
  }
}
