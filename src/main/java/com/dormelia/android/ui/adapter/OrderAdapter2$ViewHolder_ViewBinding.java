/*
 * Connects the views of one inflated order row to the fields of OrderAdapter2.ViewHolder. The
 * constructor looks up each required child of the row by resource id, checks its type and assigns
 * it to the matching holder field, so all fields are filled before any bind code reads them.
 * unbind clears the same fields again and may run only once per binding object.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

/**
 * Implements Unbinder so that whoever keeps the result of the bind call can release the view
 * references later.
 */
public class OrderAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OrderAdapter2.ViewHolder target;

  public OrderAdapter2$ViewHolder_ViewBinding(OrderAdapter2.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the row
    // or the view has another type. A layout change therefore fails when the holder is created,
    // not later as a null field.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mJjjyTipTv = Utils.findRequiredViewAsType(source, R.id.jjjy_tip_tv, "field 'mJjjyTipTv'", TextView.class);
    target.mOrderChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_child_recyclerView, "field 'mOrderChildRecyclerView'", RecyclerView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'mZtTv'", TextView.class);
    target.mXdspTv = Utils.findRequiredViewAsType(source, R.id.xdsp_tv, "field 'mXdspTv'", TextView.class);
    target.mXdspCkTv = Utils.findRequiredViewAsType(source, R.id.xdsp_ck_tv, "field 'mXdspCkTv'", TextView.class);
    target.mXgddTv = Utils.findRequiredViewAsType(source, R.id.xgdd_tv, "field 'mXgddTv'", TextView.class);
    target.mHtqsTv = Utils.findRequiredViewAsType(source, R.id.htqs_tv, "field 'mHtqsTv'", TextView.class);
    target.mHtqsCkTv = Utils.findRequiredViewAsType(source, R.id.htqs_ck_tv, "field 'mHtqsCkTv'", TextView.class);
    target.mQxddTv = Utils.findRequiredViewAsType(source, R.id.qxdd_tv, "field 'mQxddTv'", TextView.class);
    target.mQrqxTv = Utils.findRequiredViewAsType(source, R.id.qrqx_tv, "field 'mQrqxTv'", TextView.class);
    target.mQrshTv = Utils.findRequiredViewAsType(source, R.id.qrsh_tv, "field 'mQrshTv'", TextView.class);
    target.mFkTv = Utils.findRequiredViewAsType(source, R.id.fk_tv, "field 'mFkTv'", TextView.class);
    target.mWcjyTv = Utils.findRequiredViewAsType(source, R.id.wcjy_tv, "field 'mWcjyTv'", TextView.class);
    target.mWcjyqrTv = Utils.findRequiredViewAsType(source, R.id.wcjyqr_tv, "field 'mWcjyqrTv'", TextView.class);
    target.mButBottomLay = Utils.findRequiredViewAsType(source, R.id.but_bottom_lay, "field 'mButBottomLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter2.ViewHolder target = this.target;
    // The first call has already cleared target, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder once unbinding has
    // started.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the row's views can be
    // released while the holder object lives on.
    target.mShopName = null;
    target.mStateTv = null;
    target.mJjjyTipTv = null;
    target.mOrderChildRecyclerView = null;
    target.mDdlxTv = null;
    target.mMoreTv = null;
    target.mZjeTv = null;
    target.mZtTv = null;
    target.mXdspTv = null;
    target.mXdspCkTv = null;
    target.mXgddTv = null;
    target.mHtqsTv = null;
    target.mHtqsCkTv = null;
    target.mQxddTv = null;
    target.mQrqxTv = null;
    target.mQrshTv = null;
    target.mFkTv = null;
    target.mWcjyTv = null;
    target.mWcjyqrTv = null;
    target.mButBottomLay = null;
  }
}
