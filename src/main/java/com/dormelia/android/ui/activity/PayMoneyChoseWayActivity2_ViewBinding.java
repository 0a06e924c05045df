/*
 * Binds a PayMoneyChoseWayActivity2 layout's views to the activity's fields and sends clicks on
 * four of them (back image, pay button, left back layout, more-bankcard layout) to the activity's
 * single onViewClicked handler. The constructor does every lookup at once. unbind later clears the
 * activity's fields and detaches the four listeners, and it may run only once per binding.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class PayMoneyChoseWayActivity2_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  private PayMoneyChoseWayActivity2 target;

  /**
   * The clickable views are kept in fields only so that unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View backImgView;

  private View payButtonView;

  private View leftBackLayView;

  private View moreBankcardView;

  public PayMoneyChoseWayActivity2_ViewBinding(PayMoneyChoseWayActivity2 target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayMoneyChoseWayActivity2_ViewBinding(final PayMoneyChoseWayActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_img is absent, and the description string names the field
    // and method in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, and the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyText'", TextView.class);
    target.mGongyingshangText = Utils.findRequiredViewAsType(source, R.id.tv_gongyingshang, "field 'mGongyingshangText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.bt_pay, "field 'mButton'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id._rcv_pay_way, "field 'mRecyclerView'", RecyclerView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_bankcard, "field 'mLlMoreBankcard' and method 'onViewClicked'");
    target.mLlMoreBankcard = Utils.castView(view, R.id.ll_more_bankcard, "field 'mLlMoreBankcard'", LinearLayout.class);
    moreBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayMoneyChoseWayActivity2 target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mBackImg = null;
    target.mTitleText = null;
    target.mMoneyText = null;
    target.mGongyingshangText = null;
    target.mButton = null;
    target.mRecyclerView = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mPageView = null;
    target.mContent = null;
    target.mLlMoreBankcard = null;

    // Removing each listener drops the anonymous class that captures the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    moreBankcardView.setOnClickListener(null);
    moreBankcardView = null;
  }
}
