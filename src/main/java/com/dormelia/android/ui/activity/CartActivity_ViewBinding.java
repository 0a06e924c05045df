/*
 * Binds CartActivity's layout views to its fields using ButterKnife's Utils lookups, which fail
 * when an id is missing or has the wrong type. It wires six views to the activity's single
 * onViewClicked method: left_back_lay, right_text_tv, all_checkbox, cart_btn_pay, sc_but and
 * all_checkbox_lay. Each clickable view is also kept in a private field so that unbind can remove
 * its listener. unbind nulls every bound field, then detaches the listeners. It may run once only;
 * a second call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind. A null value marks the bindings as cleared.
   */
  private CartActivity target;

  /**
   * These six view fields mirror the six clickable views, in binding order. Each is written in the
   * constructor and cleared in unbind. Adding a click target needs a new field here and a matching
   * pair of lines in unbind.
   */
  private View view1550;

  private View view849;

  private View view473;

  private View view481;

  private View view519;

  private View view479;

  public CartActivity_ViewBinding(CartActivity target) {
    // The decor view contains the inflated layout. This constructor therefore only works after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // In this layout back_img is only a field, not a click target. Back taps arrive through
    // left_back_lay instead.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view1550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    // right_text_tv is clickable here, while right_lay below is bound as a plain field. Both are
    // looked up, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.right_text_tv, "field 'mRightTextTv' and method 'onViewClicked'");
    target.mRightTextTv = Utils.castView(view, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    view849 = view;
    // Every listener forwards the raw view to onViewClicked. The activity must switch on
    // view.getId() to know which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // mDivideLine is kept as a plain View. No cast is needed, so findRequiredView is used
    // directly.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    // The checkbox is bound with a click listener, not a checked-change listener. onViewClicked
    // therefore sees taps, but not state changes made in code.
    view = Utils.findRequiredView(source, R.id.all_checkbox, "field 'mAllCheckbox' and method 'onViewClicked'");
    target.mAllCheckbox = Utils.castView(view, R.id.all_checkbox, "field 'mAllCheckbox'", CheckBox.class);
    view473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCartTotaltip = Utils.findRequiredViewAsType(source, R.id.cart_totaltip, "field 'mCartTotaltip'", TextView.class);
    target.mCartTotalprice = Utils.findRequiredViewAsType(source, R.id.cart_totalprice, "field 'mCartTotalprice'", TextView.class);
    target.mHzLay = Utils.findRequiredViewAsType(source, R.id.hz_lay, "field 'mHzLay'", LinearLayout.class);
    // The pay button is fetched untyped, cast to TextView, then given the shared click forwarder,
    // so the field and the listener refer to one instance.
    view = Utils.findRequiredView(source, R.id.cart_btn_pay, "field 'mCartBtnPay' and method 'onViewClicked'");
    target.mCartBtnPay = Utils.castView(view, R.id.cart_btn_pay, "field 'mCartBtnPay'", TextView.class);
    view481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJsBut = Utils.findRequiredViewAsType(source, R.id.js_but, "field 'mJsBut'", LinearLayout.class);
    // sc_but and its container sc_but_lay are bound separately. Only sc_but receives clicks.
    view = Utils.findRequiredView(source, R.id.sc_but, "field 'mScBut' and method 'onViewClicked'");
    target.mScBut = Utils.castView(view, R.id.sc_but, "field 'mScBut'", TextView.class);
    view519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScButLay = Utils.findRequiredViewAsType(source, R.id.sc_but_lay, "field 'mScButLay'", LinearLayout.class);
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // The all_checkbox_lay container is clickable as well as all_checkbox. A tap on the checkbox
    // and a tap on its row both reach onViewClicked, each with its own id.
    view = Utils.findRequiredView(source, R.id.all_checkbox_lay, "field 'mAllCheckboxLay' and method 'onViewClicked'");
    target.mAllCheckboxLay = Utils.castView(view, R.id.all_checkbox_lay, "field 'mAllCheckboxLay'", LinearLayout.class);
    view479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last but cleared with the others. Its order here has no effect, since each lookup is
    // independent.
    target.mLay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'mLay'", RelativeLayout.class);
    target.mLayTextView = Utils.findRequiredViewAsType(source, R.id.lay_textView, "field 'mLayTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws before it touches anything.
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
    target.mRefreshListView = null;
    target.mAllCheckbox = null;
    target.mCartTotaltip = null;
    target.mCartTotalprice = null;
    target.mHzLay = null;
    target.mCartBtnPay = null;
    target.mJsBut = null;
    target.mScBut = null;
    target.mScButLay = null;
    target.mBottomLay = null;
    target.mContent = null;
    target.mPageView = null;
    target.mAllCheckboxLay = null;
    target.mLay = null;
    target.mLayTextView = null;

    // The listeners are detached through the saved view fields. This is needed because the
    // target's own fields were nulled just above.
    view1550.setOnClickListener(null);
    view1550 = null;
    view849.setOnClickListener(null);
    view849 = null;
    view473.setOnClickListener(null);
    view473 = null;
    view481.setOnClickListener(null);
    view481 = null;
    view519.setOnClickListener(null);
    view519 = null;
    view479.setOnClickListener(null);
    view479 = null;
  }
}
