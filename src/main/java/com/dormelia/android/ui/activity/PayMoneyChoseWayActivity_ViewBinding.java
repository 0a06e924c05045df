/*
 * Connects a PayMoneyChoseWayActivity layout to the activity's fields through ButterKnife's
 * Unbinder contract. It also routes clicks on the back image, pay button and left back layout to
 * the activity's onViewClicked. All lookups happen in the constructor. unbind reverses them,
 * nulling the activity's fields and the three listeners, and throws if called twice.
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

public class PayMoneyChoseWayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private PayMoneyChoseWayActivity target;

  /**
   * Stored only so unbind can detach the click listeners.
   */
  private View backImgView;

  private View payButtonView;

  private View leftBackLayView;

  public PayMoneyChoseWayActivity_ViewBinding(PayMoneyChoseWayActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public PayMoneyChoseWayActivity_ViewBinding(final PayMoneyChoseWayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_img is missing, using the description string in the message. castView then
    // enforces the ImageView type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing wrapper collapses repeated clicks that arrive before the main thread runs its
    // reset into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One shared handler serves every bound click, switching on the view id.
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in a single step, which throws on a missing id or
    // a wrong type.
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
  }

  @Override
  public void unbind() {
    PayMoneyChoseWayActivity target = this.target;
    // Bindings can be cleared only once; a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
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

    // Detaching listeners removes the last link from these views back to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
  }
}
