/*
 * Connects each field of a FkshAdapter row holder to its view in the inflated row, and later
 * releases those links. The constructor looks up every field by resource id and casts it to
 * TextView. unbind clears the fields, and may run only once per binding object, after
 * construction.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class FkshAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null to mark the binding as released.
   */
  private FkshAdapter.ViewHolder target;

  public FkshAdapter$ViewHolder_ViewBinding(FkshAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so a layout missing any of these ids fails here rather than later in onBindViewHolder.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mHtbhTv = Utils.findRequiredViewAsType(source, R.id.htbh_tv, "field 'mHtbhTv'", TextView.class);
    target.mFkbhTv = Utils.findRequiredViewAsType(source, R.id.fkbh_tv, "field 'mFkbhTv'", TextView.class);
    target.mSqrqTv = Utils.findRequiredViewAsType(source, R.id.sqrq_tv, "field 'mSqrqTv'", TextView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mZfjeTv = Utils.findRequiredViewAsType(source, R.id.zfje_tv, "field 'mZfjeTv'", TextView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mFkspTv = Utils.findRequiredViewAsType(source, R.id.fksp_tv, "field 'mFkspTv'", TextView.class);
    target.mFkspCkTv = Utils.findRequiredViewAsType(source, R.id.fksp_ck_tv, "field 'mFkspCkTv'", TextView.class);
    target.mXgsqTv = Utils.findRequiredViewAsType(source, R.id.xgsq_tv, "field 'mXgsqTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FkshAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mShopName = null;
    target.mStateTv = null;
    target.mHtbhTv = null;
    target.mFkbhTv = null;
    target.mSqrqTv = null;
    target.mZffsTv = null;
    target.mZfjeTv = null;
    target.mDdlxTv = null;
    target.mFkspTv = null;
    target.mFkspCkTv = null;
    target.mXgsqTv = null;
  }
}
