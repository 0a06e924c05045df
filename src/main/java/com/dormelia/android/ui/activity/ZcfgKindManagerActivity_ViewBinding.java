/*
 * Connects a ZcfgKindManagerActivity to its layout. The constructor finds each required view by
 * resource id under a root view and stores it in the activity's fields. It gives the back layout
 * and the three tab layouts debounced click listeners, and each of them forwards the clicked view
 * to the activity's onViewClicked. Those four clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind nulls every bound field and removes the
 * listeners, and a second call throws IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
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

public class ZcfgKindManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a repeated call.
   */
  private ZcfgKindManagerActivity target;

  /**
   * Back layout reference, kept only so unbind can remove its click listener without looking the
   * view up again.
   */
  private View view1056;

  private View view1070;

  private View view1072;

  private View view1073;

  /**
   * Searches from the activity window's decor view, so the activity's content view must already be
   * set or the required lookups below fail.
   */
  public ZcfgKindManagerActivity_ViewBinding(ZcfgKindManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZcfgKindManagerActivity_ViewBinding(final ZcfgKindManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws IllegalStateException with the quoted field description if
    // the id is absent under source or the view has the wrong type, so a layout that drops one of
    // these ids breaks construction.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Clickable views are fetched as a plain View first and then cast, so one reference can fill
    // the target field and also be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view1056 = view;
    // The debouncing listener ignores further clicks until the current one has been handed off, so
    // a fast double tap produces a single onViewClicked call.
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
    // Divider and line views are bound as plain View with no cast.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    // The three tab layouts share one handler; onViewClicked receives the clicked view itself, so
    // it can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    view1070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mRbBut2 = Utils.findRequiredViewAsType(source, R.id.rb_but2, "field 'mRbBut2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    view1072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mRbBut3 = Utils.findRequiredViewAsType(source, R.id.rb_but3, "field 'mRbBut3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
    target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
    view1073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager, content layout and PageView are bound without listeners.
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    ZcfgKindManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call stops at the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; activity code that uses
    // these fields after unbind gets a NullPointerException.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mLine1 = null;
    target.mRbBut1 = null;
    target.mLay1 = null;
    target.mLine2 = null;
    target.mRbBut2 = null;
    target.mLay2 = null;
    target.mLine3 = null;
    target.mRbBut3 = null;
    target.mLay3 = null;
    target.mBookManagerPage = null;
    target.mContent = null;
    target.mPageView = null;

    // The anonymous listeners capture the target, so they are detached from the stored views to
    // stop the view tree from calling into the activity after unbind.
    view1056.setOnClickListener(null);
    view1056 = null;
    view1070.setOnClickListener(null);
    view1070 = null;
    view1072.setOnClickListener(null);
    view1072 = null;
    view1073.setOnClickListener(null);
    view1073 = null;
  }
}
