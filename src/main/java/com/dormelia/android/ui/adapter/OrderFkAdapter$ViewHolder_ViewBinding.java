/*
 * Assigns an OrderFkAdapter row's five views, four TextViews and the clickable CardView, into the
 * holder's fields, and clears them in unbind. The constructor needs the row's root view as source.
 * unbind works once, because it nulls the target reference it checks.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderFkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderFkAdapter.ViewHolder target;

  @UiThread
  public OrderFkAdapter$ViewHolder_ViewBinding(OrderFkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTradeTypeTv = Utils.findRequiredViewAsType(source, R.id.trade_type_tv, "field 'mTradeTypeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    // trade_lay must be a CardView in item_fkjl, otherwise this typed lookup throws.
    target.mTradeLay = Utils.findRequiredViewAsType(source, R.id.trade_lay, "field 'mTradeLay'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFkAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTradeTypeTv = null;
    target.mTimeTv = null;
    target.mMoneyTv = null;
    target.mStatusTv = null;
    target.mTradeLay = null;
  }
}
