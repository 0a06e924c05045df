/*
 * Connects CreditManagerActivity's annotated fields to views in its layout, wires onViewClicked to
 * four clickable layouts, and undoes both in unbind. The constructor looks up each id under a
 * source view, casts it to the field's type and assigns it. unbind must come after the constructor
 * and may run only once.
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

public class CreditManagerActivity_ViewBinding implements Unbinder {
  private CreditManagerActivity target;

  /**
   * The clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View leftBackLayClick;

  private View lay1Click;

  private View lay2Click;

  private View lay3Click;

  public CreditManagerActivity_ViewBinding(CreditManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditManagerActivity_ViewBinding(final CreditManagerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, and the message
    // names the field.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayClick = view;
    // The debouncing listener forwards to onViewClicked and drops clicks that arrive in quick
    // succession.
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
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    lay1Click = view;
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
    lay2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFoodManagerPage = Utils.findRequiredViewAsType(source, R.id.info_manager_page, "field 'mFoodManagerPage'", ViewPager.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mTabLay = Utils.findRequiredViewAsType(source, R.id.tab_lay, "field 'mTabLay'", LinearLayout.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mRbBut3 = Utils.findRequiredViewAsType(source, R.id.rb_but3, "field 'mRbBut3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
    target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
    lay3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditManagerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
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
    target.mFoodManagerPage = null;
    target.mPageView = null;
    target.mTabLay = null;
    target.mLine3 = null;
    target.mRbBut3 = null;
    target.mLay3 = null;

    // Listeners are removed before the saved views are released, so the views no longer call into
    // the activity.
    leftBackLayClick.setOnClickListener(null);
    leftBackLayClick = null;
    lay1Click.setOnClickListener(null);
    lay1Click = null;
    lay2Click.setOnClickListener(null);
    lay2Click = null;
    lay3Click.setOnClickListener(null);
    lay3Click = null;
  }
}
