/*
 * Looks up the views in a layout by resource id and stores them in the fields of an
 * OrderCgManagerActivity, checking each view's type as it goes. Eight RelativeLayouts and one
 * LinearLayout also get click listeners, and every one of them calls the activity's single
 * onViewClicked method. The binding keeps the clicked views in its own fields, so unbind can later
 * detach their listeners. Construct the binding only after the activity's layout is in place, then
 * call unbind once; a second call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

/**
 * Holds the activity only between construction and unbind, so its null state is what marks the
 * bindings as cleared.
 */
public class OrderCgManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; unbind checks it to detect a repeated
   * call.
   */
  private OrderCgManagerActivity target;

  /**
   * Keeps each view that got a listener, so unbind can reach it after the activity's own fields
   * are nulled.
   */
  private View mLay1Click;
  private View mLay2Click;
  private View mLay3Click;
  private View mLay4Click;
  private View mLay5Click;
  private View mLay6Click;
  private View mLeftBackLayClick;
  private View mLay7Click;
  private View mLay8Click;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs, or the lookups below fail.
   */
  public OrderCgManagerActivity_ViewBinding(OrderCgManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view for the lookups; the single-argument constructor passes the decor
   * view here.
   */
  public OrderCgManagerActivity_ViewBinding(final OrderCgManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // requested class, so a layout change that drops or retypes any of these ids fails here, not
    // later at use.
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    // The line views are stored as plain View with no cast, so any view class in the layout is
    // accepted for them.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mRbBut2 = Utils.findRequiredViewAsType(source, R.id.rb_but2, "field 'mRbBut2'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mRbBut3 = Utils.findRequiredViewAsType(source, R.id.rb_but3, "field 'mRbBut3'", TextView.class);
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mRbBut4 = Utils.findRequiredViewAsType(source, R.id.rb_but4, "field 'mRbBut4'", TextView.class);
    // Finds the view once and reuses it: it is cast into the activity field, kept for unbinding,
    // and given the listener. The description string names both the field and the method, so an
    // error message shows every binding that depends on the id.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    // Without this reference, unbind could not remove the listener below, because the activity's
    // mLay1 field is nulled before the listeners are detached.
    mLay1Click = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the main thread handles
    // the first one. It passes the clicked view through, which is how onViewClicked tells the
    // eight layouts and the back layout apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    mLay2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
    target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
    mLay3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay4, "field 'mLay4' and method 'onViewClicked'");
    target.mLay4 = Utils.castView(view, R.id.lay4, "field 'mLay4'", RelativeLayout.class);
    mLay4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups keep their layout order rather than being grouped by kind, so line5 and rb_but5 are
    // bound only after the first four click targets.
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    target.mRbBut5 = Utils.findRequiredViewAsType(source, R.id.rb_but5, "field 'mRbBut5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay5, "field 'mLay5' and method 'onViewClicked'");
    target.mLay5 = Utils.castView(view, R.id.lay5, "field 'mLay5'", RelativeLayout.class);
    mLay5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine6 = Utils.findRequiredView(source, R.id.line6, "field 'mLine6'");
    target.mRbBut6 = Utils.findRequiredViewAsType(source, R.id.rb_but6, "field 'mRbBut6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay6, "field 'mLay6' and method 'onViewClicked'");
    target.mLay6 = Utils.castView(view, R.id.lay6, "field 'mLay6'", RelativeLayout.class);
    mLay6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // The back layout is cast to LinearLayout, not RelativeLayout, but it shares the same
    // onViewClicked handler as the eight layouts.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    mLeftBackLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mLine7 = Utils.findRequiredView(source, R.id.line7, "field 'mLine7'");
    target.mRbBut7 = Utils.findRequiredViewAsType(source, R.id.rb_but7, "field 'mRbBut7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay7, "field 'mLay7' and method 'onViewClicked'");
    target.mLay7 = Utils.castView(view, R.id.lay7, "field 'mLay7'", RelativeLayout.class);
    mLay7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine8 = Utils.findRequiredView(source, R.id.line8, "field 'mLine8'");
    target.mRbBut8 = Utils.findRequiredViewAsType(source, R.id.rb_but8, "field 'mRbBut8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay8, "field 'mLay8' and method 'onViewClicked'");
    target.mLay8 = Utils.castView(view, R.id.lay8, "field 'mLay8'", RelativeLayout.class);
    mLay8Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // PageView comes from the app's own widget package, so the type check here depends on the
    // layout declaring that class for the page_view id.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  /**
   * Clears every field the constructor set and removes the nine click listeners, so the views stop
   * calling into the activity.
   */
  @Override
  public void unbind() {
    OrderCgManagerActivity target = this.target;
    // A second call finds target already null and throws instead of failing later on the click
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so even if a later step throws, a repeat call is
    // still rejected.
    this.target = null;

    // Uses the local copy of target, because this.target is already null at this point.
    target.mBookManagerPage = null;
    target.mLine1 = null;
    target.mRbBut1 = null;
    target.mLine2 = null;
    target.mRbBut2 = null;
    target.mLine3 = null;
    target.mRbBut3 = null;
    target.mLine4 = null;
    target.mRbBut4 = null;
    target.mLay1 = null;
    target.mLay2 = null;
    target.mLay3 = null;
    target.mLay4 = null;
    target.mLine5 = null;
    target.mRbBut5 = null;
    target.mLay5 = null;
    target.mLine6 = null;
    target.mRbBut6 = null;
    target.mLay6 = null;
    target.mHorizontalScrollView = null;
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mLine7 = null;
    target.mRbBut7 = null;
    target.mLay7 = null;
    target.mLine8 = null;
    target.mRbBut8 = null;
    target.mLay8 = null;
    target.mContent = null;
    target.mPageView = null;

    // Each listener is removed before its reference is dropped. Only the view knows about the
    // listener, so nulling the field alone would leave the listener attached and still calling the
    // activity.
    mLay1Click.setOnClickListener(null);
    mLay1Click = null;
    mLay2Click.setOnClickListener(null);
    mLay2Click = null;
    mLay3Click.setOnClickListener(null);
    mLay3Click = null;
    mLay4Click.setOnClickListener(null);
    mLay4Click = null;
    mLay5Click.setOnClickListener(null);
    mLay5Click = null;
    mLay6Click.setOnClickListener(null);
    mLay6Click = null;
    mLeftBackLayClick.setOnClickListener(null);
    mLeftBackLayClick = null;
    mLay7Click.setOnClickListener(null);
    mLay7Click = null;
    mLay8Click.setOnClickListener(null);
    mLay8Click = null;
  }
}
