/*
 * Connects OrderCgInfoFragment's view fields to the views in an inflated layout, and later
 * releases them. The constructor looks up each view by its resource id under source, checks it
 * against the declared widget class and stores it in the fragment's field. One of these views also
 * gets a debounced click listener that forwards to the fragment's onClick. unbind reverses the
 * constructor: it nulls every field and detaches that listener, and it can succeed only once per
 * binding instance.
 */
package com.dormelia.android.ui.fragment;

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

public class OrderCgInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment's fields; it is set to null by unbind, and that
   * null is how a second unbind call is detected.
   */
  private OrderCgInfoFragment target;

  /**
   * Kept in its own field because unbind nulls mHjysxfTv before it removes the click listener, so
   * it needs this separate reference to the same view.
   */
  private View hjysxfView;

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException if the id is absent under
   * source or the view is not of the requested class. The quoted text names the field in that
   * message, so a layout/field mismatch fails here at bind time rather than later as a null
   * dereference.
   */
  public OrderCgInfoFragment_ViewBinding(final OrderCgInfoFragment target, View source) {
    this.target = target;

    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", LinearLayout.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    target.mGhdwLay = Utils.findRequiredViewAsType(source, R.id.ghdw_lay, "field 'mGhdwLay'", LinearLayout.class);
    target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
    target.mFkfsLay = Utils.findRequiredViewAsType(source, R.id.fkfs_lay, "field 'mFkfsLay'", LinearLayout.class);
    target.mJylxTv = Utils.findRequiredViewAsType(source, R.id.jylx_tv, "field 'mJylxTv'", TextView.class);
    target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
    target.mThfsLay = Utils.findRequiredViewAsType(source, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
    target.mFkrqTv = Utils.findRequiredViewAsType(source, R.id.fkrq_tv, "field 'mFkrqTv'", TextView.class);
    target.mFkrqLay = Utils.findRequiredViewAsType(source, R.id.fkrq_lay, "field 'mFkrqLay'", LinearLayout.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    target.mSfdjdkTv = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tv, "field 'mSfdjdkTv'", TextView.class);
    target.mSfdjdkLay = Utils.findRequiredViewAsType(source, R.id.sfdjdk_lay, "field 'mSfdjdkLay'", LinearLayout.class);
    target.mYzfjeTv = Utils.findRequiredViewAsType(source, R.id.yzfje_tv, "field 'mYzfjeTv'", TextView.class);
    target.mYzfLay = Utils.findRequiredViewAsType(source, R.id.yzf_lay, "field 'mYzfLay'", LinearLayout.class);
    target.mWzfjeTv = Utils.findRequiredViewAsType(source, R.id.wzfje_tv, "field 'mWzfjeTv'", TextView.class);
    target.mWzfLay = Utils.findRequiredViewAsType(source, R.id.wzf_lay, "field 'mWzfLay'", LinearLayout.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
    target.mZjeLay = Utils.findRequiredViewAsType(source, R.id.zje_lay, "field 'mZjeLay'", LinearLayout.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // This view is both a field and a click target, so it is first found untyped and then cast in
    // a second step; the message covers both uses so an error names the method as well.
    View view = Utils.findRequiredView(source, R.id.hjysxf_tv, "field 'mHjysxfTv' and method 'onClick'");
    target.mHjysxfTv = Utils.castView(view, R.id.hjysxf_tv, "field 'mHjysxfTv'", TextView.class);
    hjysxfView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // burst of taps reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so the fragment's onClick receives this text view
        // as its argument.
        target.onClick(p0);
      }
    });
    target.mJhjzrqTv = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv, "field 'mJhjzrqTv'", TextView.class);
    target.mJhjzrqLay = Utils.findRequiredViewAsType(source, R.id.jhjzrq_lay, "field 'mJhjzrqLay'", LinearLayout.class);
    target.mYsfsTv = Utils.findRequiredViewAsType(source, R.id.ysfs_tv, "field 'mYsfsTv'", TextView.class);
    target.mYsfsLay = Utils.findRequiredViewAsType(source, R.id.ysfs_lay, "field 'mYsfsLay'", LinearLayout.class);
    target.mZjebhsTv = Utils.findRequiredViewAsType(source, R.id.zjebhs_tv, "field 'mZjebhsTv'", TextView.class);
    target.mJlyqTv = Utils.findRequiredViewAsType(source, R.id.jlyq_tv, "field 'mJlyqTv'", TextView.class);
    target.mJlyqLay = Utils.findRequiredViewAsType(source, R.id.jlyq_lay, "field 'mJlyqLay'", LinearLayout.class);
    target.mYsbzFfYyTv = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_tv, "field 'mYsbzFfYyTv'", TextView.class);
    target.mFkyqKpyqTv = Utils.findRequiredViewAsType(source, R.id.fkyq_kpyq_tv, "field 'mFkyqKpyqTv'", TextView.class);
    target.mQtydTv = Utils.findRequiredViewAsType(source, R.id.qtyd_tv, "field 'mQtydTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling this.target means a second unbind hits the check below
    // and throws, instead of touching a fragment whose fields are already cleared.
    OrderCgInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view hierarchy, so the views can
    // be collected while the fragment object itself lives on.
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddressInfo = null;
    target.mLineImage2 = null;
    target.mAddressShowLay = null;
    target.mOrderNumTv = null;
    target.mOrderTimeTv = null;
    target.mGoodsRecyclerView = null;
    target.mGhdwTv = null;
    target.mGhdwLay = null;
    target.mDklxTv = null;
    target.mFkfsLay = null;
    target.mJylxTv = null;
    target.mThfsTv = null;
    target.mThfsLay = null;
    target.mFkrqTv = null;
    target.mFkrqLay = null;
    target.mZffsTv = null;
    target.mZffsLay = null;
    target.mSfdjdkTv = null;
    target.mSfdjdkLay = null;
    target.mYzfjeTv = null;
    target.mYzfLay = null;
    target.mWzfjeTv = null;
    target.mWzfLay = null;
    target.mZjeTv = null;
    target.mZjeLay = null;
    target.mOrderScroll = null;
    target.mPageView = null;
    target.mHjysxfTv = null;
    target.mJhjzrqTv = null;
    target.mJhjzrqLay = null;
    target.mYsfsTv = null;
    target.mYsfsLay = null;
    target.mZjebhsTv = null;
    target.mJlyqTv = null;
    target.mJlyqLay = null;
    target.mYsbzFfYyTv = null;
    target.mFkyqKpyqTv = null;
    target.mQtydTv = null;

    // Removing the listener drops the view's reference to the anonymous callback, which captures
    // the fragment; hjysxfView is used because mHjysxfTv was already nulled above.
    hjysxfView.setOnClickListener(null);
    hjysxfView = null;
  }
}
