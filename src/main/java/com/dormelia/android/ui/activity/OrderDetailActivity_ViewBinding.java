/*
 * Looks up the order detail screen's views in a root view, assigns them to fields of an
 * OrderDetailActivity, and attaches click listeners to ten of them, using ButterKnife's helpers.
 * Every listener forwards to the same target.onViewClicked(View), so that method has to tell the
 * clicked views apart by the view it receives. The binding constructor must run after the
 * activity's layout is in place, and unbind() reverses it exactly once. unbind() nulls the fields
 * the constructor filled and detaches the listeners it attached.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.MyViewPager;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null and uses that null to detect a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Each View field below holds a view that got a click listener, so unbind() can detach that
   * listener without going back through the activity's fields.
   */
  private View leftBackLayView;
  private View rightTextTvView;
  private View rbBut1View;
  private View rbBut2View;
  private View lay1View;
  private View lay2View;
  private View tv4View;
  private View tv3View;
  private View tv2View;
  private View tv1View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom; the first missing id or wrong view type throws, and fields assigned
   * before that point stay set on the target.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts; the quoted description names the field in the
    // exception raised when the id is absent.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", RelativeLayout.class);
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.order_detail_recyclerView, "field 'mRefreshListView'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // One local reused for every clickable view, because each needs the raw View for its listener
    // and its saved copy, as well as the cast field.
    View view;
    // The description names both the field and onViewClicked, so an error message points at both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    // castView checks the found view against the declared class, so a layout that changes this id
    // to another widget type fails here rather than later.
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    // Saved separately so unbind() can reach the view even after the activity's field has been
    // nulled.
    leftBackLayView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it keeps a
        // reference to the activity until unbind() removes it.
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_tv, "field 'mRightTextTv' and method 'onViewClicked'");
    target.mRightTextTv = Utils.castView(view, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    rightTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    // The two radio buttons get click listeners as well as being children of mRadioGroup, bound
    // below; clicks reach onViewClicked through the listener, not through a group check-change
    // callback.
    view = Utils.findRequiredView(source, R.id.rb_but1, "field 'mRbBut1' and method 'onViewClicked'");
    target.mRbBut1 = Utils.castView(view, R.id.rb_but1, "field 'mRbBut1'", RadioButton.class);
    rbBut1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_but2, "field 'mRbBut2' and method 'onViewClicked'");
    target.mRbBut2 = Utils.castView(view, R.id.rb_but2, "field 'mRbBut2'", RadioButton.class);
    rbBut2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // The field name and the layout id differ; the id in the call is what the lookup uses.
    target.mFoodManagerPage = Utils.findRequiredViewAsType(source, R.id.info_manager_page, "field 'mFoodManagerPage'", MyViewPager.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img1, "field 'mImageView'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'mImageView2'", ImageView.class);
    // The two RelativeLayout containers are clickable as a whole, so their child images, bound
    // just above, do not need listeners of their own.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    lay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreateTimeTv'", TextView.class);
    // The four text views are wired in the order tv4, tv3, tv2, tv1; the order makes no difference
    // to behavior, since each gets its own listener.
    view = Utils.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onViewClicked'");
    target.mTv4 = Utils.castView(view, R.id.tv4, "field 'mTv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onViewClicked'");
    target.mTv3 = Utils.castView(view, R.id.tv3, "field 'mTv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
    target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain bindings with no listener, so unbind() only nulls them.
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mStatuTv = Utils.findRequiredViewAsType(source, R.id.statu_tv, "field 'mStatuTv'", TextView.class);
    target.mStatuTvTip = Utils.findRequiredViewAsType(source, R.id.statu_tv_tip, "field 'mStatuTvTip'", TextView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
  }

  /**
   * The bound views must not be used after this call; any target field read afterwards is null.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, any repeat call is
    // still rejected.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, letting the view tree be
    // collected apart from the activity.
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddressInfo = null;
    target.mAddressShowLay = null;
    target.mRefreshListView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mTitleBarView = null;
    target.mRbBut1 = null;
    target.mRbBut2 = null;
    target.mRadioGroup = null;
    target.mFoodManagerPage = null;
    target.mImageView = null;
    target.mImageView2 = null;
    target.mLay1 = null;
    target.mLay2 = null;
    target.mOrderNumTv = null;
    target.mCreateTimeTv = null;
    target.mTv4 = null;
    target.mTv3 = null;
    target.mTv2 = null;
    target.mTv1 = null;
    target.mBottomLay = null;
    target.mStatuTv = null;
    target.mStatuTvTip = null;
    target.mGoodsNumTv = null;
    target.mGoodsPriceTv = null;

    // Removing the listeners breaks the chain from each view to the activity that the captured
    // target creates; then the saved reference itself is dropped.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    rightTextTvView.setOnClickListener(null);
    rightTextTvView = null;
    rbBut1View.setOnClickListener(null);
    rbBut1View = null;
    rbBut2View.setOnClickListener(null);
    rbBut2View = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
  }
}
