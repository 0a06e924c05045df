/*
 * Connects the activity's view fields to the inflated layout by id. It routes clicks on the back
 * area and on the three tab layouts to onViewClicked. The constructor does all lookups and
 * attaches the listeners, and unbind reverses both. A second unbind throws, because target is
 * cleared on the first call. Every lookup is required, so a layout that lacks any of these ids
 * fails while binding rather than later.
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

public class BzhspManagerActivity_ViewBinding implements Unbinder {
  private BzhspManagerActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view7f0903df;

  private View view7f0903ca;

  private View view7f0903cb;

  private View view7f0903cc;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public BzhspManagerActivity_ViewBinding(BzhspManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzhspManagerActivity_ViewBinding(final BzhspManagerActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // A clickable view is found once, cast into the activity field, and also kept locally for
    // listener removal.
    View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    // ButterKnife's debouncing listener drops a second click posted before the first has been
    // handled. It forwards the click to onViewClicked, which branches on the view id.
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
    // The plain View fields need no cast, so findRequiredView is used directly.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mBdwmcTv = Utils.findRequiredViewAsType(source, R.id.bdwmc_tv, "field 'mBdwmcTv'", TextView.class);
    target.mJjslTv = Utils.findRequiredViewAsType(source, R.id.jjsl_tv, "field 'mJjslTv'", TextView.class);
    target.mQpjTv = Utils.findRequiredViewAsType(source, R.id.qpj_tv, "field 'mQpjTv'", TextView.class);
    target.mMjbzjTv = Utils.findRequiredViewAsType(source, R.id.mjbzj_tv, "field 'mMjbzjTv'", TextView.class);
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
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mButBarLay = Utils.findRequiredViewAsType(source, R.id.but_bar_lay, "field 'mButBarLay'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mMjbzjTipTv = Utils.findRequiredViewAsType(source, R.id.mjbzj_tip_tv, "field 'mMjbzjTipTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
  }

  /**
   * target is cleared first, so a repeated call hits the null check and throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    BzhspManagerActivity target = this.target;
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
    target.mBdwmcTv = null;
    target.mJjslTv = null;
    target.mQpjTv = null;
    target.mMjbzjTv = null;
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
    target.mButBarLay = null;
    target.mPageView = null;
    target.mMjbzjTipTv = null;
    target.mDesTv = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
  }
}
