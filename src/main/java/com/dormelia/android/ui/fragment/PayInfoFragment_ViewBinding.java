/*
 * Binds PayInfoFragment's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in source with findRequiredViewAsType, which fails if the view is
 * missing or has another type; the quoted field name appears in the error. unbind sets the same
 * fields to null and may run only once.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class PayInfoFragment_ViewBinding implements Unbinder {
  private PayInfoFragment target;

  /**
   * source must be the inflated fragment_pay_info root or one of its ancestors, so that every id
   * resolves.
   */
  public PayInfoFragment_ViewBinding(PayInfoFragment target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mPayTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'mPayTimeTv'", TextView.class);
    target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'mPayTypeTv'", TextView.class);
    target.mGoodMoneyTv = Utils.findRequiredViewAsType(source, R.id.good_money_tv, "field 'mGoodMoneyTv'", TextView.class);
    target.mOrderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'mOrderMoneyTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mDianziDanTv = Utils.findRequiredViewAsType(source, R.id.dianzi_dan_tv, "field 'mDianziDanTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PayInfoFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the guard instead of acting
    // on stale state.
    this.target = null;

    target.mContent = null;
    target.mPageView = null;
    target.mPayTimeTv = null;
    target.mPayTypeTv = null;
    target.mGoodMoneyTv = null;
    target.mOrderMoneyTv = null;
    target.mStatusTv = null;
    target.mDianziDanTv = null;
  }
}
