/*
 * Binds the view fields of OrderSellSureActivity to their layout views by id, and wires the back
 * and submit views to its onViewClicked. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. unbind reverses the work: it clears
 * every bound field and both click listeners, and it can run only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class OrderSellSureActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which makes a second unbind throw.
   */
  private OrderSellSureActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the back view.
   */
  private View leftBackLayView;

  /**
   * Kept so that unbind can remove the click listener installed on the submit button.
   */
  private View submitOrderView;

  public OrderSellSureActivity_ViewBinding(OrderSellSureActivity target) {
    // Uses the decor view as root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSellSureActivity_ViewBinding(final OrderSellSureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, when the id is absent or the view has a
    // different type.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has handled
    // the first, then forwards to onViewClicked, which switches on the view id.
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
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", RelativeLayout.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.submit_order, "field 'mSubmitOrder' and method 'onViewClicked'");
    target.mSubmitOrder = Utils.castView(view, R.id.submit_order, "field 'mSubmitOrder'", Button.class);
    submitOrderView = view;
    // Same forwarding for the submit button; both views share one handler in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRefreshListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderSellSureActivity target = this.target;
    // Guards against a second unbind.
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
    target.mLineImage2 = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddressInfo = null;
    target.mAddressShowLay = null;
    target.mOrderScroll = null;
    target.mSubmitOrder = null;
    target.mRefreshListView = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes hold.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
