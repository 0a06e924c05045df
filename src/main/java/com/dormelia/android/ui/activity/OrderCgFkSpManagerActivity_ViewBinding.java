/*
 * Copies the views of the order screen's layout into the fields of OrderCgFkSpManagerActivity and
 * sends taps on five containers to its onViewClicked method. A constructor looks up each view by
 * id under a root view and checks its type, then attaches a listener to each clickable container
 * and keeps that view in a field of this class. unbind later clears the activity's view fields and
 * removes those listeners, and can run only once per binding, because a second call throws.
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

public class OrderCgFkSpManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private OrderCgFkSpManagerActivity target;

  /**
   * The five clickable views are kept here as well as in the activity, so unbind can still remove
   * their listeners after it has cleared the activity's own fields.
   */
  private View viewLeftBackLay;

  private View viewLay1;

  private View viewLay2;

  private View viewLay3;

  private View viewLay4;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   * Otherwise the first required lookup fails.
   */
  public OrderCgFkSpManagerActivity_ViewBinding(OrderCgFkSpManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has the wrong type. The
   * quoted description string only goes into that error message.
   */
  public OrderCgFkSpManagerActivity_ViewBinding(final OrderCgFkSpManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // The view is found and cast in two steps because the same uncast view is also needed for the
    // listener and the field below.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    viewLeftBackLay = view;
    // The debouncing wrapper drops quick repeat taps. All five listeners call the same
    // onViewClicked, which has to tell them apart by the view id it receives.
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
    // Bound as a plain View with no type check, since only its visibility or position can be used.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
    target.mDdzslTv = Utils.findRequiredViewAsType(source, R.id.ddzsl_tv, "field 'mDdzslTv'", TextView.class);
    target.mDdzjeTv = Utils.findRequiredViewAsType(source, R.id.ddzje_tv, "field 'mDdzjeTv'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    // Same find, cast, keep and listen steps as the back button, repeated for lay1 through lay4.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    viewLay1 = view;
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
    viewLay2 = view;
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
    viewLay3 = view;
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
    viewLay4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the views are lookups only, with no listener, so unbind needs nothing beyond
    // clearing their fields.
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mInfoLay1 = Utils.findRequiredViewAsType(source, R.id.info_lay1, "field 'mInfoLay1'", LinearLayout.class);
    target.mJylxTv = Utils.findRequiredViewAsType(source, R.id.jylx_tv, "field 'mJylxTv'", TextView.class);
    target.mDklxTv2 = Utils.findRequiredViewAsType(source, R.id.dklx_tv2, "field 'mDklxTv2'", TextView.class);
    target.mCjslTv = Utils.findRequiredViewAsType(source, R.id.cjsl_tv, "field 'mCjslTv'", TextView.class);
    target.mCjjgTv = Utils.findRequiredViewAsType(source, R.id.cjjg_tv, "field 'mCjjgTv'", TextView.class);
    target.mCjzjeTv = Utils.findRequiredViewAsType(source, R.id.cjzje_tv, "field 'mCjzjeTv'", TextView.class);
    target.mInfoLay2 = Utils.findRequiredViewAsType(source, R.id.info_lay2, "field 'mInfoLay2'", LinearLayout.class);
    target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
  }

  /**
   * Clears the target reference before anything else, so a second call fails fast instead of
   * running on a released activity.
   */
  @Override
  public void unbind() {
    OrderCgFkSpManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views that belong to a layout it no
    // longer uses.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mDklxTv = null;
    target.mDdzslTv = null;
    target.mDdzjeTv = null;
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
    target.mBookManagerPage = null;
    target.mContent = null;
    target.mPageView = null;
    target.mInfoLay1 = null;
    target.mJylxTv = null;
    target.mDklxTv2 = null;
    target.mCjslTv = null;
    target.mCjjgTv = null;
    target.mCjzjeTv = null;
    target.mInfoLay2 = null;
    target.mZffsLay = null;
    target.mZffsTv = null;

    // The anonymous listeners capture target, so removing them from the views breaks the last link
    // from the view tree back to the activity.
    viewLeftBackLay.setOnClickListener(null);
    viewLeftBackLay = null;
    viewLay1.setOnClickListener(null);
    viewLay1 = null;
    viewLay2.setOnClickListener(null);
    viewLay2 = null;
    viewLay3.setOnClickListener(null);
    viewLay3 = null;
    viewLay4.setOnClickListener(null);
    viewLay4 = null;
  }
}
