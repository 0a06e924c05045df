/*
 * Connects each view field of an OrderXsAdapter.ViewHolder to its child view in a row layout, and
 * later releases those views. The constructor looks up sixteen views by resource id and assigns
 * them straight into the holder's package-visible fields. unbind sets every one of those fields
 * back to null and may run only once per binding.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderXsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private OrderXsAdapter.ViewHolder target;

  @UiThread
  public OrderXsAdapter$ViewHolder_ViewBinding(OrderXsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mJjjyTipTv = Utils.findRequiredViewAsType(source, R.id.jjjy_tip_tv, "field 'mJjjyTipTv'", TextView.class);
    target.mOrderChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_child_recyclerView, "field 'mOrderChildRecyclerView'", RecyclerView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'mZtTv'", TextView.class);
    target.mDdqrTv = Utils.findRequiredViewAsType(source, R.id.ddqr_tv, "field 'mDdqrTv'", TextView.class);
    target.mHtqsTv = Utils.findRequiredViewAsType(source, R.id.htqs_tv, "field 'mHtqsTv'", TextView.class);
    target.mHtqsCkTv = Utils.findRequiredViewAsType(source, R.id.htqs_ck_tv, "field 'mHtqsCkTv'", TextView.class);
    target.mQxddTv = Utils.findRequiredViewAsType(source, R.id.qxdd_tv, "field 'mQxddTv'", TextView.class);
    target.mQrqxTv = Utils.findRequiredViewAsType(source, R.id.qrqx_tv, "field 'mQrqxTv'", TextView.class);
    target.mFhTv = Utils.findRequiredViewAsType(source, R.id.fh_tv, "field 'mFhTv'", TextView.class);
    target.mWcjyTv = Utils.findRequiredViewAsType(source, R.id.wcjy_tv, "field 'mWcjyTv'", TextView.class);
    target.mWcjyqrTv = Utils.findRequiredViewAsType(source, R.id.wcjyqr_tv, "field 'mWcjyqrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies and clears the target before nulling the fields, so a repeated call hits the check
    // below and throws instead of running twice.
    OrderXsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the holder no longer keeps the row's views reachable.
    target.mShopName = null;
    target.mStateTv = null;
    target.mJjjyTipTv = null;
    target.mOrderChildRecyclerView = null;
    target.mDdlxTv = null;
    target.mMoreTv = null;
    target.mZjeTv = null;
    target.mZtTv = null;
    target.mDdqrTv = null;
    target.mHtqsTv = null;
    target.mHtqsCkTv = null;
    target.mQxddTv = null;
    target.mQrqxTv = null;
    target.mFhTv = null;
    target.mWcjyTv = null;
    target.mWcjyqrTv = null;
  }
}
