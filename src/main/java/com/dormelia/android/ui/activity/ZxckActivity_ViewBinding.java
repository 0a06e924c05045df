/*
 * Connects a ZxckActivity to its view tree. The constructor finds each required view under the
 * source root and stores it in the activity's fields. The back layout and the submit text view get
 * debounced click listeners that call onViewClicked with the clicked view. Those two views are
 * remembered here so unbind can strip their listeners after nulling every bound field. The object
 * supports one unbind; a second call throws IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class ZxckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ZxckActivity target;

  /**
   * Back layout reference, kept only for removing its listener in unbind.
   */
  private View view1056;

  /**
   * Submit view reference, kept for the same reason.
   */
  private View view1041;

  public ZxckActivity_ViewBinding(ZxckActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZxckActivity_ViewBinding(final ZxckActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description when the id is
    // missing or the view type does not match.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Fetched as a plain View first so the same reference can fill the field, carry the listener
    // and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view1056 = view;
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
    // Detail text views that take no listeners; they are only found and assigned.
    target.mRklxTv = Utils.findRequiredViewAsType(source, R.id.rklx_tv, "field 'mRklxTv'", TextView.class);
    target.mSqrTv = Utils.findRequiredViewAsType(source, R.id.sqr_tv, "field 'mSqrTv'", TextView.class);
    target.mSqrqTv = Utils.findRequiredViewAsType(source, R.id.sqrq_tv, "field 'mSqrqTv'", TextView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    target.mLxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'mLxrTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    target.mJhrkrqTv = Utils.findRequiredViewAsType(source, R.id.jhrkrq_tv, "field 'mJhrkrqTv'", TextView.class);
    target.mMsTv = Utils.findRequiredViewAsType(source, R.id.ms_tv, "field 'mMsTv'", TextView.class);
    target.mSpRecyclerView = Utils.findRequiredViewAsType(source, R.id.sp_recyclerView, "field 'mSpRecyclerView'", RecyclerView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // The submit control is bound as a TextView but handled the same way as the back layout,
    // sharing the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.but_submit, "field 'mButSubmit' and method 'onViewClicked'");
    target.mButSubmit = Utils.castView(view, R.id.but_submit, "field 'mButSubmit'", TextView.class);
    view1041 = view;
    // The debouncing listener drops repeat taps until the current click is handed off, so one fast
    // double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup starts from source, so the order of these assignments does not affect which view
    // is found.
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZxckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so a repeated unbind stops at the guard.
    this.target = null;

    // After this, activity code that reads these fields gets a NullPointerException.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mRklxTv = null;
    target.mSqrTv = null;
    target.mSqrqTv = null;
    target.mGhdwTv = null;
    target.mLxrTv = null;
    target.mLxdhTv = null;
    target.mJhrkrqTv = null;
    target.mMsTv = null;
    target.mSpRecyclerView = null;
    target.mPageView = null;
    target.mButSubmit = null;
    target.mOrderScroll = null;
    target.mContent = null;

    // The anonymous listeners hold the target, so removing them keeps the view tree from calling a
    // cleared activity.
    view1056.setOnClickListener(null);
    view1056 = null;
    view1041.setOnClickListener(null);
    view1041 = null;
  }
}
