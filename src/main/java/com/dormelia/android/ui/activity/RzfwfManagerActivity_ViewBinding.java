/*
 * Binds the view fields of RzfwfManagerActivity to their layout views by id and casts each one to
 * its declared type. It connects the back layout and the two tab layouts to onViewClicked through
 * listeners that ignore a rapid repeat click. unbind reverses this by nulling every bound field
 * and detaching the three listeners. The target is cleared first, so a second unbind throws.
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

public class RzfwfManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private RzfwfManagerActivity target;

  /**
   * The three clickable views are also kept here, so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View leftBackLayView;

  private View lay1View;

  private View lay2View;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set or the lookups fail.
   */
  public RzfwfManagerActivity_ViewBinding(RzfwfManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RzfwfManagerActivity_ViewBinding(final RzfwfManagerActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error raised when an id is missing from the
    // layout or has an unexpected type.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the view is then cast to
    // LinearLayout and kept for unbind.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // Routes back-layout taps to onViewClicked, which tells the three views apart by id.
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
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    // First tab layout: its tap reaches onViewClicked and selects page 0.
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
    // Second tab layout: its tap reaches onViewClicked and selects page 1.
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButBarLay = Utils.findRequiredViewAsType(source, R.id.but_bar_lay, "field 'mButBarLay'", LinearLayout.class);
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    // Must be bound, like mContent above, before the activity's init calls setContentView on it.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    RzfwfManagerActivity target = this.target;
    // Guards against a second unbind, since all fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a failure further down still leaves
    // the binder marked as cleared.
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
    target.mButBarLay = null;
    target.mBookManagerPage = null;
    target.mContent = null;
    target.mPageView = null;

    // Removes each listener before dropping the reference, so the views no longer hold the target
    // through onViewClicked.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
  }
}
