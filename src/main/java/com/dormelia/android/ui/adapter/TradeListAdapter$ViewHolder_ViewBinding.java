/*
 * Looks up the five views of a TradeListAdapter row by id and stores them in the holder's fields.
 * unbind clears the holder reference and then nulls those fields. Because the target is nulled
 * first, a second unbind call throws IllegalStateException.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class TradeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeListAdapter.ViewHolder target;

  public TradeListAdapter$ViewHolder_ViewBinding(TradeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If item_trade lacks one of these ids, or holds a view of another type under it, the lookup
    // throws and names the field in its message.
    target.mTradeTypeTv = Utils.findRequiredViewAsType(source, R.id.trade_type_tv, "field 'mTradeTypeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mTradeLay = Utils.findRequiredViewAsType(source, R.id.trade_lay, "field 'mTradeLay'", CardView.class);
  }

  @Override
  public void unbind() {
    TradeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTradeTypeTv = null;
    target.mTimeTv = null;
    target.mMoneyTv = null;
    target.mStatusTv = null;
    target.mTradeLay = null;
  }
}
