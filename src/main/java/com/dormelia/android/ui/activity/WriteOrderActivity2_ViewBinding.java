/*
 * Binds an order-entry activity's layout widgets to its fields using ButterKnife, and sends clicks
 * on eleven of those widgets to one handler. The two-argument constructor looks up each widget by
 * resource id under the source view, checks its type, and stores it on the target activity. Each
 * clickable widget is also kept in a field of this class and gets a debouncing listener that calls
 * target.onViewClicked. unbind reverses all of this: it clears the activity's fields, removes
 * every listener and drops the kept views. It may run only once per binding, because a second call
 * throws IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class WriteOrderActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private WriteOrderActivity2 target;

  /**
   * These eleven fields keep the clickable views so unbind can remove their listeners without
   * looking the ids up again. Only the two-argument constructor sets them.
   */
  private View leftBackLayView;
  private View addressShowView;
  private View dklxLayView;
  private View thfsLayView;
  private View fkrqLayView;
  private View cartItemDesView;
  private View cartItemAddView;
  private View htqdddLayView;
  private View submitOrderView;
  private View zffsLayView;
  private View sfdjdkLayView;

  public WriteOrderActivity2_ViewBinding(WriteOrderActivity2 target) {
    // The decor view is the root of the activity's whole window, so the lookups search the entire
    // hierarchy. The content view must already be set. Otherwise a required id is not found and
    // the lookup throws, quoting the field description.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOrderActivity2_ViewBinding(final WriteOrderActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step. The quoted description is
    // used only in the exception message when the id is missing or the view has the wrong type.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Clickable views are fetched untyped first. That way the same instance can be cast into the
    // activity field, kept in leftBackLayView for unbind, and given its listener. The description
    // names both the field and the handler so a lookup failure explains which binding failed.
    View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable step it posts after the first click. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the eleven listeners calls this same method. onViewClicked has to tell the
        // controls apart from p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // The divider is stored as a plain View with no cast, so any widget type in the layout is
    // accepted for it.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", RelativeLayout.class);
    target.mProductUserinfo = Utils.findRequiredViewAsType(source, R.id.product_userinfo, "field 'mProductUserinfo'", TextView.class);
    target.mAddressNoDefault = Utils.findRequiredViewAsType(source, R.id.address_no_default, "field 'mAddressNoDefault'", LinearLayout.class);
    target.mIamgeArrows = Utils.findRequiredViewAsType(source, R.id.iamge_arrows, "field 'mIamgeArrows'", ImageView.class);
    // The local view variable is reused for each clickable widget. Each instance is copied into
    // its own field, such as addressShowView, before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.address_show, "field 'mAddressShow' and method 'onViewClicked'");
    target.mAddressShow = Utils.castView(view, R.id.address_show, "field 'mAddressShow'", RelativeLayout.class);
    addressShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
    // The field name does not match the id here: mRefreshListView is bound to R.id.recyclerView,
    // so renaming either one needs the other side checked.
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRefreshListView'", RecyclerView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dklx_lay, "field 'mDklxLay' and method 'onViewClicked'");
    target.mDklxLay = Utils.castView(view, R.id.dklx_lay, "field 'mDklxLay'", LinearLayout.class);
    dklxLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thfs_lay, "field 'mThfsLay' and method 'onViewClicked'");
    target.mThfsLay = Utils.castView(view, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
    thfsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFkrqTv = Utils.findRequiredViewAsType(source, R.id.fkrq_tv, "field 'mFkrqTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fkrq_lay, "field 'mFkrqLay' and method 'onViewClicked'");
    target.mFkrqLay = Utils.castView(view, R.id.fkrq_lay, "field 'mFkrqLay'", LinearLayout.class);
    fkrqLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mHsjeEdit = Utils.findRequiredViewAsType(source, R.id.hsje_edit, "field 'mHsjeEdit'", EditText.class);
    // mCartItemDes and mCartItemAdd are image views that sit on either side of the mCartItemEdit
    // field in the binding order. Both send their clicks to the shared handler.
    view = Utils.findRequiredView(source, R.id.cart_item_des, "field 'mCartItemDes' and method 'onViewClicked'");
    target.mCartItemDes = Utils.castView(view, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
    cartItemDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cart_item_add, "field 'mCartItemAdd' and method 'onViewClicked'");
    target.mCartItemAdd = Utils.castView(view, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
    cartItemAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mJeTv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'mJeTv'", TextView.class);
    target.mZlcyEdit = Utils.findRequiredViewAsType(source, R.id.zlcy_edit, "field 'mZlcyEdit'", EditText.class);
    target.mYxshslcyEdit = Utils.findRequiredViewAsType(source, R.id.yxshslcy_edit, "field 'mYxshslcyEdit'", EditText.class);
    target.mYxhphywcEdit = Utils.findRequiredViewAsType(source, R.id.yxhphywc_edit, "field 'mYxhphywcEdit'", EditText.class);
    target.mHtqdddTv = Utils.findRequiredViewAsType(source, R.id.htqddd_tv, "field 'mHtqdddTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.htqddd_lay, "field 'mHtqdddLay' and method 'onViewClicked'");
    target.mHtqdddLay = Utils.castView(view, R.id.htqddd_lay, "field 'mHtqdddLay'", LinearLayout.class);
    htqdddLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mMoneyValue = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'mMoneyValue'", TextView.class);
    // The submit button goes through the same debounced listener. A rapid double tap on it
    // produces one onViewClicked call, not two.
    view = Utils.findRequiredView(source, R.id.submit_order, "field 'mSubmitOrder' and method 'onViewClicked'");
    target.mSubmitOrder = Utils.castView(view, R.id.submit_order, "field 'mSubmitOrder'", Button.class);
    submitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
    // The zffs row is bound after mBottom, although its text view mZffsTv was bound much earlier.
    // Lookup order does not matter, because each lookup is independent and searches the whole
    // source view.
    view = Utils.findRequiredView(source, R.id.zffs_lay, "field 'mZffsLay' and method 'onViewClicked'");
    target.mZffsLay = Utils.castView(view, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    zffsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSfdjdkTv = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tv, "field 'mSfdjdkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sfdjdk_lay, "field 'mSfdjdkLay' and method 'onViewClicked'");
    target.mSfdjdkLay = Utils.castView(view, R.id.sfdjdk_lay, "field 'mSfdjdkLay'", LinearLayout.class);
    sfdjdkLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'mAllNum'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    // PageView is the app's own widget class. It goes through the same type check as the framework
    // widgets, so a layout using a different class for page_view fails here.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first so the field can be cleared at once, while the rest
    // of the method still uses the activity.
    WriteOrderActivity2 target = this.target;
    // A second unbind, or an unbind after an earlier one completed, reaches this check with a null
    // target and fails fast instead of dereferencing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the view hierarchy be collected even if the activity
    // object outlives it. Any later access to these fields in the activity sees null.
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
    target.mAddressShowLay = null;
    target.mProductUserinfo = null;
    target.mAddressNoDefault = null;
    target.mIamgeArrows = null;
    target.mAddressShow = null;
    target.mLineImage2 = null;
    target.mRefreshListView = null;
    target.mGhdwTv = null;
    target.mDklxTv = null;
    target.mDklxLay = null;
    target.mThfsTv = null;
    target.mThfsLay = null;
    target.mFkrqTv = null;
    target.mFkrqLay = null;
    target.mZffsTv = null;
    target.mHsjeEdit = null;
    target.mCartItemDes = null;
    target.mCartItemEdit = null;
    target.mCartItemAdd = null;
    target.mDwTv = null;
    target.mJeTv = null;
    target.mZlcyEdit = null;
    target.mYxshslcyEdit = null;
    target.mYxhphywcEdit = null;
    target.mHtqdddTv = null;
    target.mHtqdddLay = null;
    target.mOrderScroll = null;
    target.mMoney = null;
    target.mMoneyValue = null;
    target.mSubmitOrder = null;
    target.mBottom = null;
    target.mZffsLay = null;
    target.mSfdjdkTv = null;
    target.mSfdjdkLay = null;
    target.mAllNum = null;
    target.mContent = null;
    target.mPageView = null;

    // Each anonymous listener captured the final target parameter. Removing the listener stops the
    // view from keeping the activity reachable through it. This runs after the activity fields are
    // cleared. The kept views are never null here, because the constructor sets all eleven or
    // throws.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    addressShowView.setOnClickListener(null);
    addressShowView = null;
    dklxLayView.setOnClickListener(null);
    dklxLayView = null;
    thfsLayView.setOnClickListener(null);
    thfsLayView = null;
    fkrqLayView.setOnClickListener(null);
    fkrqLayView = null;
    cartItemDesView.setOnClickListener(null);
    cartItemDesView = null;
    cartItemAddView.setOnClickListener(null);
    cartItemAddView = null;
    htqdddLayView.setOnClickListener(null);
    htqdddLayView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
    zffsLayView.setOnClickListener(null);
    zffsLayView = null;
    // The last listener is removed and its reference dropped. After this, the binding holds no
    // references to either the activity or its views.
    sfdjdkLayView.setOnClickListener(null);
    sfdjdkLayView = null;
  }
}
