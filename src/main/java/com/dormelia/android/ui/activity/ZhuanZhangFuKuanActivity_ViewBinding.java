/*
 * Binds ZhuanZhangFuKuanActivity's fields to views found under a root view. Clicks on the back
 * image and the back layout go through debounced listeners to onViewClicked. Those two clickable
 * views are also held here so unbind can remove their listeners after nulling every bound field. A
 * second unbind throws IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ZhuanZhangFuKuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private ZhuanZhangFuKuanActivity target;

  /**
   * Back image reference, kept only so unbind can remove its listener.
   */
  private View view1062;

  private View view1056;

  public ZhuanZhangFuKuanActivity_ViewBinding(ZhuanZhangFuKuanActivity target) {
    // Searches from the activity window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanZhangFuKuanActivity_ViewBinding(final ZhuanZhangFuKuanActivity target, View source) {
    this.target = target;

    View view;
    // Here the back image itself is clickable, matching the activity's click handler on both
    // back_img and left_back_lay.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view1062 = view;
    // Debounced, so a quick double tap yields one onViewClicked call and one finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a wrong view type throws IllegalStateException naming the field.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvGongyingshang = Utils.findRequiredViewAsType(source, R.id.tv_gongyingshang, "field 'mTvGongyingshang'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvBankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'mTvBankcard'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMoneyBig = Utils.findRequiredViewAsType(source, R.id.tv_money_big, "field 'mTvMoneyBig'", TextView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view1056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanZhangFuKuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call fails at the guard.
    this.target = null;

    target.mBackImg = null;
    target.mTitleText = null;
    target.mTvGongyingshang = null;
    target.mTvAccount = null;
    target.mTvBankcard = null;
    target.mTvMoney = null;
    target.mTvMoneyBig = null;
    target.mBackText = null;
    target.mLeftBackLay = null;

    // The listeners capture the target, so they are detached to stop the views from reaching the
    // activity after unbind.
    view1062.setOnClickListener(null);
    view1062 = null;
    view1056.setOnClickListener(null);
    view1056 = null;
  }
}
