/*
 * Connects the eight views of an order row to the fields of OrderAdapter.ViewHolder by resource
 * id, and clears them again on unbind. The ViewHolder constructor creates it through
 * ButterKnife.bind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  /**
   * Each lookup must find a view with that id and of that type in source, or it throws an
   * exception naming the field from the description string. Binding stops at the first failure.
   */
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'mOrderRecyclerView'", RecyclerView.class);
    target.mBottomButLay = Utils.findRequiredViewAsType(source, R.id.bottom_but_lay, "field 'mBottomButLay'", LinearLayout.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Unbind works once. The target is detached before its fields are nulled, so a second call
    // finds it null and throws instead of clearing again.
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv4 = null;
    target.mTv3 = null;
    target.mTv2 = null;
    target.mTv1 = null;
    target.mShopName = null;
    target.mOrderRecyclerView = null;
    target.mBottomButLay = null;
    target.mContentLay = null;
  }
}
