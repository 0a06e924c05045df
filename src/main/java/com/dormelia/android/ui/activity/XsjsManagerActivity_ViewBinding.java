/*
 * Wires the views of an XsjsManagerActivity layout into that activity's fields and sends clicks on
 * six layouts to its onViewClicked method. The constructor looks up each view by id under the
 * given root, casts it to the field's type and assigns it. A missing or wrongly typed view
 * therefore fails while binding rather than at first use. The six clickable views are also kept in
 * this object's own fields so unbind can detach their listeners. unbind then clears every target
 * field and may run only once per binding.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

/**
 * Holds the activity and the clickable views between binding and unbind. target becomes null once
 * unbind has run, which is how a repeated unbind call is detected.
 */
public class XsjsManagerActivity_ViewBinding implements Unbinder {
  private XsjsManagerActivity target;

  /**
   * The back layout, kept only so unbind can remove its click listener.
   */
  private View view7f0903df;

  /**
   * This field and the next three, plus view7f0903ce, hold the tab layouts lay1 to lay5 in that
   * order, kept for the same reason as the back layout.
   */
  private View view7f0903ca;

  private View view7f0903cb;

  private View view7f0903cc;

  private View view7f0903cd;

  private View view7f0903ce;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's content
   * view has been set. Called earlier, the lookups find nothing and binding fails.
   */
  public XsjsManagerActivity_ViewBinding(XsjsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root view, such as an inflated layout. Every id is searched beneath it.
   */
  public XsjsManagerActivity_ViewBinding(final XsjsManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Looked up as a plain View first because the same object is needed both as the typed field
    // and as the click target. The description names both uses, so a failed lookup reports which
    // binding was missing.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one tap runs onViewClicked once. The clicked view is passed on so the activity
    // can switch on its id.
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
    target.mYjsslTv = Utils.findRequiredViewAsType(source, R.id.yjssl_tv, "field 'mYjsslTv'", TextView.class);
    target.mYjsjeTv = Utils.findRequiredViewAsType(source, R.id.yjsje_tv, "field 'mYjsjeTv'", TextView.class);
    target.mDjsjlTv = Utils.findRequiredViewAsType(source, R.id.djsjl_tv, "field 'mDjsjlTv'", TextView.class);
    target.mJsdqrslTv = Utils.findRequiredViewAsType(source, R.id.jsdqrsl_tv, "field 'mJsdqrslTv'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    // lay1 through lay5 each repeat the back layout's pattern: cast for the field, remember for
    // unbind, and forward clicks to the same onViewClicked.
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
    // From here on the views are only assigned to fields; none of them gets a click listener.
    target.mHorizontalView = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'mHorizontalView'", HorizontalScrollView.class);
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mJsLay = Utils.findRequiredViewAsType(source, R.id.js_lay, "field 'mJsLay'", LinearLayout.class);
    target.mDjsjlTv2 = Utils.findRequiredViewAsType(source, R.id.djsjl_tv2, "field 'mDjsjlTv2'", TextView.class);
    target.mJszslTv = Utils.findRequiredViewAsType(source, R.id.jszsl_tv, "field 'mJszslTv'", TextView.class);
    target.mJszjeTv = Utils.findRequiredViewAsType(source, R.id.jszje_tv, "field 'mJszjeTv'", TextView.class);
    target.mShLay = Utils.findRequiredViewAsType(source, R.id.sh_lay, "field 'mShLay'", LinearLayout.class);
    target.mYfkzjeTv = Utils.findRequiredViewAsType(source, R.id.yfkzje_tv, "field 'mYfkzjeTv'", TextView.class);
    target.mYjsjeDetailTv = Utils.findRequiredViewAsType(source, R.id.yjsje_detail_tv, "field 'mYjsjeDetailTv'", TextView.class);
    target.mJsdqrslDetailTv = Utils.findRequiredViewAsType(source, R.id.jsdqrsl_detail_tv, "field 'mJsdqrslDetailTv'", TextView.class);
    target.mSykjsjeTv = Utils.findRequiredViewAsType(source, R.id.sykjsje_tv, "field 'mSykjsjeTv'", TextView.class);
    target.mJsDetailLay = Utils.findRequiredViewAsType(source, R.id.js_detail_lay, "field 'mJsDetailLay'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset.
    XsjsManagerActivity target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected with their layout even if the activity object
    // outlives it. Any later access to these fields yields null.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mYjsslTv = null;
    target.mYjsjeTv = null;
    target.mDjsjlTv = null;
    target.mJsdqrslTv = null;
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
    target.mJsLay = null;
    target.mDjsjlTv2 = null;
    target.mJszslTv = null;
    target.mJszjeTv = null;
    target.mShLay = null;
    target.mYfkzjeTv = null;
    target.mYjsjeDetailTv = null;
    target.mJsdqrslDetailTv = null;
    target.mSykjsjeTv = null;
    target.mJsDetailLay = null;
    target.mAppBar = null;
    target.mCoordinatorLayout = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // callbacks that still call into the activity.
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
