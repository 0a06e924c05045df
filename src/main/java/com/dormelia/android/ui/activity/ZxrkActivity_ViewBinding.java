/*
 * Connects ZxrkActivity to the views of its layout: the header views, a set of text views for one
 * record's details, a recycler view, a scroll container, the page-state view and a submit button.
 * Clicks on the back layout and on the submit button both go to onViewClicked, which tells them
 * apart by view id. unbind clears each activity field and detaches the two click listeners, and it
 * may run only once.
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

public class ZxrkActivity_ViewBinding implements Unbinder {
  private ZxrkActivity target;

  private View leftBackLayView;

  private View butSubmitView;

  public ZxrkActivity_ViewBinding(ZxrkActivity target) {
    // Searches the activity's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZxrkActivity_ViewBinding(final ZxrkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class; the quoted
    // text only names the field in that error.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // The click passes through DebouncingOnClickListener, which ignores repeats until the next
    // frame, and then goes to onViewClicked.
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
    // The submit button is debounced too, so a fast double tap calls onViewClicked only once.
    View view1 = Utils.findRequiredView(source, R.id.but_submit, "field 'mButSubmit' and method 'onViewClicked'");
    target.mButSubmit = Utils.castView(view1, R.id.but_submit, "field 'mButSubmit'", TextView.class);
    butSubmitView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    // Here mContent must be a RelativeLayout, while ZxckListActivity binds a LinearLayout under
    // the same id.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZxrkActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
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

    // Clearing the listeners drops the references these views hold to the activity through their
    // click handlers.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
  }
}
