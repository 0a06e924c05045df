/*
 * Connects OrderSellManagerFragment to its inflated layout. The constructor finds each view by id
 * in source, writes it into the fragment's package-visible fields, and sends clicks on the six tab
 * containers to the fragment's onViewClicked. unbind undoes this once the views are gone: it
 * clears every field and detaches the click listeners. The constructor must come first, and unbind
 * may run only once.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderSellManagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private OrderSellManagerFragment target;

  /**
   * Tab containers are kept here apart from the fragment's fields, so unbind can still reach them
   * to detach their listeners after clearing those fields.
   */
  private View viewLay1;

  private View viewLay2;

  private View viewLay3;

  private View viewLay4;

  private View viewLay5;

  private View viewLay6;

  public OrderSellManagerFragment_ViewBinding(final OrderSellManagerFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field when the id is missing from
    // source, instead of leaving a null for the fragment to hit later.
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mRbBut2 = Utils.findRequiredViewAsType(source, R.id.rb_but2, "field 'mRbBut2'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mRbBut3 = Utils.findRequiredViewAsType(source, R.id.rb_but3, "field 'mRbBut3'", TextView.class);
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mRbBut4 = Utils.findRequiredViewAsType(source, R.id.rb_but4, "field 'mRbBut4'", TextView.class);
    // The description names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout, so a layout that uses another type
    // for lay1 fails here with the field named.
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    viewLay1 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has
    // re-enabled it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked container; onViewClicked switches on its id to pick the page.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    viewLay2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
    target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
    viewLay3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay4, "field 'mLay4' and method 'onViewClicked'");
    target.mLay4 = Utils.castView(view, R.id.lay4, "field 'mLay4'", RelativeLayout.class);
    viewLay4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    target.mRbBut5 = Utils.findRequiredViewAsType(source, R.id.rb_but5, "field 'mRbBut5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay5, "field 'mLay5' and method 'onViewClicked'");
    target.mLay5 = Utils.castView(view, R.id.lay5, "field 'mLay5'", RelativeLayout.class);
    viewLay5 = view;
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
    viewLay6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
  }

  /**
   * Runs once after the constructor; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    OrderSellManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the binding as already released.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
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

    // Each listener holds a reference to target, so removing it stops a retained view from calling
    // into a fragment whose view fields are now null.
    viewLay1.setOnClickListener(null);
    viewLay1 = null;
    viewLay2.setOnClickListener(null);
    viewLay2 = null;
    viewLay3.setOnClickListener(null);
    viewLay3 = null;
    viewLay4.setOnClickListener(null);
    viewLay4 = null;
    viewLay5.setOnClickListener(null);
    viewLay5 = null;
    viewLay6.setOnClickListener(null);
    viewLay6 = null;
  }
}
