/*
 * Connects OrderYdDetailActivity's view fields to the views found by id under a root view, and
 * sends clicks on three views to the activity's onViewClicked. The one-argument constructor uses
 * the activity window's decor view as that root. unbind clears every field and click listener, and
 * it can be called only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class OrderYdDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind, which uses it to detect a second unbind call.
   */
  private OrderYdDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners. qspzLayView has no matching activity
   * field.
   */
  private View leftBackLayView;
  private View fjTvView;
  private View qspzLayView;

  public OrderYdDetailActivity_ViewBinding(OrderYdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing from the layout
   * or the view has the wrong type. The quoted descriptions name the field or method in that error
   * message.
   */
  public OrderYdDetailActivity_ViewBinding(final OrderYdDetailActivity target, View source) {
    this.target = target;

    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // This view is both stored as a field and used as a click source, so it is found once, cast to
    // its field type and then given a listener.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double tap
    // reaches onViewClicked only once.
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
    // The divider is stored as a plain View, so no cast is needed.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
    target.mWlgsTv = Utils.findRequiredViewAsType(source, R.id.wlgs_tv, "field 'mWlgsTv'", TextView.class);
    target.mWldhTv = Utils.findRequiredViewAsType(source, R.id.wldh_tv, "field 'mWldhTv'", TextView.class);
    target.mBxgsTv = Utils.findRequiredViewAsType(source, R.id.bxgs_tv, "field 'mBxgsTv'", TextView.class);
    target.mBxdhTv = Utils.findRequiredViewAsType(source, R.id.bxdh_tv, "field 'mBxdhTv'", TextView.class);
    target.mBdjeTv = Utils.findRequiredViewAsType(source, R.id.bdje_tv, "field 'mBdjeTv'", TextView.class);
    // Same find, cast and listener pattern as the back layout, for the attachment text view.
    view = Utils.findRequiredView(source, R.id.fj_tv, "field 'mFjTv' and method 'onViewClicked'");
    target.mFjTv = Utils.castView(view, R.id.fj_tv, "field 'mFjTv'", TextView.class);
    fjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYdRecyclerView = Utils.findRequiredViewAsType(source, R.id.yd_recyclerView, "field 'mYdRecyclerView'", RecyclerView.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // qspz_lay is bound only for clicks and has no field in the activity, so its error description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.qspz_lay, "method 'onViewClicked'");
    qspzLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's references in the same set the constructor filled, and then detaches the
   * three listeners.
   */
  @Override
  public void unbind() {
    OrderYdDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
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
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddressInfo = null;
    target.mLineImage2 = null;
    target.mWlgsTv = null;
    target.mWldhTv = null;
    target.mBxgsTv = null;
    target.mBxdhTv = null;
    target.mBdjeTv = null;
    target.mFjTv = null;
    target.mYdRecyclerView = null;
    target.mOrderScroll = null;
    target.mPageView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity before the view
    // references are cleared.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    fjTvView.setOnClickListener(null);
    fjTvView = null;
    qspzLayView.setOnClickListener(null);
    qspzLayView = null;
  }
}
