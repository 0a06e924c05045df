/*
 * ButterKnife binding for AddressActivity. The constructor finds each @BindView view under the
 * given root, stores it in the activity's field, and wires the back and new-address views to
 * onViewClicked through debouncing listeners. unbind reverses this: it nulls every bound field,
 * detaches the two click listeners and clears target, so a second unbind throws. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's layout
 * is set.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners later.
   */
  private View view7f0903df;

  private View view7f090472;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // With the decor view as the root, each required lookup throws if the inflated layout lacks
    // that id.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Fetched as a plain View first because this view is both a field and a click source. castView
    // then checks the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one double tap does not call
    // onViewClicked twice.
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
    // No type check is needed because the mDivideLine field is declared as a plain View.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    view = Utils.findRequiredView(source, R.id.new_address, "field 'mNewAddress' and method 'onViewClicked'");
    target.mNewAddress = Utils.castView(view, R.id.new_address, "field 'mNewAddress'", LinearLayout.class);
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyCartView = Utils.findRequiredViewAsType(source, R.id.empty_cart_view, "field 'mEmptyCartView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // target is cleared below, so calling unbind a second time ends here with an exception.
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
    target.mTitleBarView = null;
    target.mRefreshListView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mNewAddress = null;
    target.mEmptyCartView = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
  }
}
