/*
 * Fills the view fields of a TradeHallAdapter.ViewHolder from an inflated row, and later clears
 * them. The constructor looks up each view by id under the source view and casts it to the field's
 * type. unbind drops the holder reference first and then nulls every field, so it must run after
 * the constructor and only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class TradeHallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeHallAdapter.ViewHolder target;

  public TradeHallAdapter$ViewHolder_ViewBinding(TradeHallAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the row layout lacks the id or holds
    // a view of another type there. The layout and these field types must stay in step.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mDanweiTv = Utils.findRequiredViewAsType(source, R.id.danwei_tv, "field 'mDanweiTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    target.mItemLay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'mItemLay'", CardView.class);
    target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TradeHallAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mMoneyTv = null;
    target.mDanweiTv = null;
    target.mDesTv = null;
    target.mContentLay = null;
    target.mBuyTv = null;
    target.mItemLay = null;
    target.mLinearLay = null;
  }
}
