/*
 * Looks up the views of RzspManagerActivity's layout by id, stores them in the activity's fields,
 * and connects three of them to the activity's onViewClicked. The constructor does every lookup at
 * once, so a layout that lacks a listed id, or holds a view of the wrong class, fails at binding
 * time rather than on first use. unbind reverses the work by nulling the activity's fields and
 * detaching the three listeners, and it may run only once per instance.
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

public class RzspManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind sets this to null, which is how a second
   * unbind is detected.
   */
  private RzspManagerActivity target;

  /**
   * This field, lay1View and lay2View keep the clickable views apart from the activity's fields,
   * so unbind can still detach their listeners after those fields are nulled.
   */
  private View leftBackLayView;

  private View lay1View;

  private View lay2View;

  public RzspManagerActivity_ViewBinding(RzspManagerActivity target) {
    // Uses the window's decor view as the root to search, so ids are resolved across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RzspManagerActivity_ViewBinding(final RzspManagerActivity target, View source) {
    this.target = target;

    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Utils.findRequiredView throws instead of returning null when the id is absent, and its error
    // message names this description string.
    View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // The debouncing listener ignores a click that follows too closely on one it has just handled,
    // so a double tap calls onViewClicked once; the activity tells the three bound areas apart by
    // the clicked view's id.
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
    target.mRzqyTv = Utils.findRequiredViewAsType(source, R.id.rzqy_tv, "field 'mRzqyTv'", TextView.class);
    target.mRzyxjTv = Utils.findRequiredViewAsType(source, R.id.rzyxj_tv, "field 'mRzyxjTv'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    // Reuses the local view variable for the next clickable view, after its earlier reference has
    // been copied into leftBackLayView.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    lay1View = view;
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
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the class, so a page_view that is not a PageView fails
    // here.
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    RzspManagerActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be reclaimed along with the activity; from here on
    // the activity's bound fields are null.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mRzqyTv = null;
    target.mRzyxjTv = null;
    target.mLine1 = null;
    target.mRbBut1 = null;
    target.mLay1 = null;
    target.mLine2 = null;
    target.mRbBut2 = null;
    target.mLay2 = null;
    target.mBookManagerPage = null;
    target.mContent = null;
    target.mPageView = null;

    // Listeners are cleared through the saved views because the activity fields above are already
    // null; each anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the view.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
  }
}
