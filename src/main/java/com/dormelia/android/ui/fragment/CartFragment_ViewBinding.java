/*
 * Binds the fragment's annotated views: the constructor looks up each id in the given source view,
 * checks its type, assigns it to the matching field and gives three of the views a debounced click
 * listener that calls onViewClicked. unbind reverses this by clearing the fields and those
 * listeners, and it can run only once, because a second call finds no target and throws. The
 * fragment's fields are usable only between construction and unbind.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private CartFragment target;

  /**
   * These three fields keep the views that got click listeners so unbind can detach them.
   */
  private View view2131296368;

  private View view2131296346;

  private View view2131296535;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent from
    // source; castView checks the view's type before assignment.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view2131296368 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    target.mLeftBackLay = Utils.findRequiredViewAsType(source, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_checkbox, "field 'mAllCheckbox' and method 'onViewClicked'");
    target.mAllCheckbox = Utils.castView(view, R.id.all_checkbox, "field 'mAllCheckbox'", CheckBox.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCartTotaltip = Utils.findRequiredViewAsType(source, R.id.cart_totaltip, "field 'mCartTotaltip'", TextView.class);
    target.mCartTotalprice = Utils.findRequiredViewAsType(source, R.id.cart_totalprice, "field 'mCartTotalprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_btn_pay, "field 'mCartBtnPay' and method 'onViewClicked'");
    target.mCartBtnPay = Utils.castView(view, R.id.cart_btn_pay, "field 'mCartBtnPay'", Button.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJsBut = Utils.findRequiredViewAsType(source, R.id.js_but, "field 'mJsBut'", LinearLayout.class);
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mTitleBarView = null;
    target.mRefreshListView = null;
    target.mAllCheckbox = null;
    target.mCartTotaltip = null;
    target.mCartTotalprice = null;
    target.mCartBtnPay = null;
    target.mJsBut = null;
    target.mBottomLay = null;
    target.mContent = null;
    target.mPageView = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
