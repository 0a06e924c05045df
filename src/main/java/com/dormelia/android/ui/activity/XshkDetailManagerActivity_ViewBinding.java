/*
 * Binds the activity's annotated view fields to views found under a root view, and routes clicks
 * on the back layout and the five header layouts to onViewClicked. The constructor looks up every
 * view by id, casting each one to its field's type. It keeps every clickable view in its own field
 * so unbind can detach the listener later. unbind clears the activity's fields and the listeners,
 * and it may run only once per binding.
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
 * Butter Knife binder for XshkDetailManagerActivity, created with the activity and released
 * through unbind.
 */
public class XshkDetailManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private XshkDetailManagerActivity target;

  /**
   * Back layout, kept so unbind can remove the click listener set on it.
   */
  private View view7f0903df;

  /**
   * Header layout lay1, kept for listener removal; the next three fields do the same for lay2 to
   * lay4.
   */
  private View view7f0903ca;

  private View view7f0903cb;

  private View view7f0903cc;

  private View view7f0903cd;

  /**
   * Header layout lay5, the last clickable view whose listener unbind clears.
   */
  private View view7f0903ce;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public XshkDetailManagerActivity_ViewBinding(XshkDetailManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XshkDetailManagerActivity_ViewBinding(final XshkDetailManagerActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, stored in its field for unbind,
    // then cast to the field's type.
    View view;
    // Required lookups throw an exception that names the field when an id is missing or has the
    // wrong type, instead of leaving the field null.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it forwards the view to
    // onViewClicked.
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
    // Views that only have their visibility changed are bound as plain View, with no cast.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    view7f0903ca = view;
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
    view7f0903cb = view;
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
    view7f0903cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mRbBut4 = Utils.findRequiredViewAsType(source, R.id.rb_but4, "field 'mRbBut4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay4, "field 'mLay4' and method 'onViewClicked'");
    target.mLay4 = Utils.castView(view, R.id.lay4, "field 'mLay4'", RelativeLayout.class);
    view7f0903cd = view;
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
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHorizontalView = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'mHorizontalView'", HorizontalScrollView.class);
    // The pager and the PageView container are bound last; neither has a click listener, so
    // neither gets a field for unbind.
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    XshkDetailManagerActivity target = this.target;
    // A second call finds target null and throws instead of failing on the listener fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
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
    target.mLine4 = null;
    target.mRbBut4 = null;
    target.mLay4 = null;
    target.mLine5 = null;
    target.mRbBut5 = null;
    target.mLay5 = null;
    target.mHorizontalView = null;
    target.mBookManagerPage = null;
    target.mContent = null;
    target.mPageView = null;

    // Removing each listener breaks the link from the view back to the activity, so the views no
    // longer keep it reachable.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
  }
}
