/*
 * Wires the nine text views of one row into the matching fields of RzshAdapter.ViewHolder, and
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind, which runs this
 * constructor, so every field is set before onBindViewHolder reads it.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class RzshAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as spent.
   */
  private RzshAdapter.ViewHolder target;

  public RzshAdapter$ViewHolder_ViewBinding(RzshAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and throws an exception quoting the field text if the view
    // is absent or is not a TextView, so a row layout missing any of these ids makes holder
    // creation fail.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mSqrqTv = Utils.findRequiredViewAsType(source, R.id.sqrq_tv, "field 'mSqrqTv'", TextView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mDjjeTv = Utils.findRequiredViewAsType(source, R.id.djje_tv, "field 'mDjjeTv'", TextView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mFkspTv = Utils.findRequiredViewAsType(source, R.id.fksp_tv, "field 'mFkspTv'", TextView.class);
    target.mFkspCkTv = Utils.findRequiredViewAsType(source, R.id.fksp_ck_tv, "field 'mFkspCkTv'", TextView.class);
    target.mXgsqTv = Utils.findRequiredViewAsType(source, R.id.xgsq_tv, "field 'mXgsqTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RzshAdapter.ViewHolder target = this.target;
    // A repeated unbind stops here, because the first call nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mSqrqTv = null;
    target.mZffsTv = null;
    target.mDjjeTv = null;
    target.mDdlxTv = null;
    target.mFkspTv = null;
    target.mFkspCkTv = null;
    target.mXgsqTv = null;
  }
}
