/*
 * Connects the activity's annotated fields and click method to the inflated layout, and can later
 * undo that. The constructor looks up each view by ID, and ButterKnife's required lookups throw if
 * a view is missing or has the wrong type. The three clickable containers get debouncing listeners
 * that forward to onViewClicked. Those views are also kept here so unbind can detach the
 * listeners. unbind nulls every bound field and can run only once.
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

public class OrderCgDdshManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private OrderCgDdshManagerActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the target fields are cleared.
   */
  private View leftBackLayView;

  private View lay1View;

  private View lay2View;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public OrderCgDdshManagerActivity_ViewBinding(OrderCgDdshManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCgDdshManagerActivity_ViewBinding(final OrderCgDdshManagerActivity target,
      View source) {
    this.target = target;

    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // The description names both the field and the click method, so a failed lookup reports
    // everything that depended on this view.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    this.leftBackLayView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself, so a
    // quick double tap calls onViewClicked only once.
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
    // Divider and underline views need no specific type, so they are bound as plain View without a
    // cast.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    this.lay1View = view;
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
    this.lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    OrderCgDdshManagerActivity target = this.target;
    // This guard makes unbind one-shot: a second call throws instead of clearing the fields again.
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
    target.mLine1 = null;
    target.mRbBut1 = null;
    target.mLay1 = null;
    target.mLine2 = null;
    target.mRbBut2 = null;
    target.mLay2 = null;
    target.mBookManagerPage = null;
    target.mContent = null;
    target.mPageView = null;

    // Removing the listeners stops the retained views from calling back into the released
    // activity.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
  }
}
