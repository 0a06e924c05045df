/*
 * Binds the views of a WriteOrderActivity layout into the activity's fields and sends taps on
 * thirteen clickable views to the activity's single onViewClicked method. The constructor looks up
 * every view by id under a root view and casts it to the field's type. For each clickable view it
 * also keeps the untyped view in a private field of this binding. unbind reverses the work: it
 * nulls every activity field, then uses those private references to detach the listeners. Binding
 * must happen once before unbind, and unbind may run only once, since a second call throws.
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

public class WriteOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private WriteOrderActivity target;

  /**
   * These hold the views that received click listeners, kept apart from the typed activity fields
   * so unbind can still reach them after those fields are nulled.
   */
  private View leftBackLayView;
  private View addressShowView;
  private View dklxLayView;
  private View thfsLayView;
  private View fkrqLayView;
  private View zffsLayView;
  private View sfdjdkLayView;
  private View htqdddLayView;
  private View submitOrderView;
  private View hsbhsLayView;
  private View jlyqLayView;
  private View jhjzrqLayView;
  private View ysfsLayView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the required lookups below cannot find their ids and throw.
   */
  public WriteOrderActivity_ViewBinding(WriteOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it; source may be any
   * view whose subtree contains all the listed ids.
   */
  public WriteOrderActivity_ViewBinding(final WriteOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it; a missing id or wrong type throws
    // IllegalStateException whose message includes the quoted field description.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Clickable views are bound in two steps, lookup then castView, so the same untyped View can
    // be stored in a binding field and given a listener.
    View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // DebouncingOnClickListener drops a repeat click arriving before the previous one has been
    // handled, which guards against a quick double tap triggering the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view to the same onViewClicked, so
        // the activity can only tell the clicks apart through that view argument.
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", RelativeLayout.class);
    target.mProductUserinfo = Utils.findRequiredViewAsType(source, R.id.product_userinfo, "field 'mProductUserinfo'", TextView.class);
    target.mAddressNoDefault = Utils.findRequiredViewAsType(source, R.id.address_no_default, "field 'mAddressNoDefault'", LinearLayout.class);
    target.mIamgeArrows = Utils.findRequiredViewAsType(source, R.id.iamge_arrows, "field 'mIamgeArrows'", ImageView.class);
    // Together with left_back_lay this is the second of the thirteen views whose clicks reach
    // onViewClicked.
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
    // The layout id recyclerView fills the field mRefreshListView; renaming either side requires
    // changing this line to match.
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRefreshListView'", RecyclerView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
    // The dklx, thfs, fkrq, zffs and sfdjdk rows below all follow the same pattern: a TextView for
    // the shown value, then a clickable LinearLayout wired to onViewClicked.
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
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mJeTv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'mJeTv'", TextView.class);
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
    // Non-clickable containers and totals are bound by type only and get no listener, so they need
    // no entry in unbind's listener cleanup.
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'mAllNum'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mMoneyValue = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'mMoneyValue'", TextView.class);
    // Cast to Button; if the layout changes this element to another widget type, castView throws
    // while the activity is being bound.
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
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    // PageView is the app's own widget class; the layout element with this id must be that class
    // or a subclass for the cast to succeed.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mHsbhsTv = Utils.findRequiredViewAsType(source, R.id.hsbhs_tv, "field 'mHsbhsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hsbhs_lay, "field 'mHsbhsLay' and method 'onViewClicked'");
    target.mHsbhsLay = Utils.castView(view, R.id.hsbhs_lay, "field 'mHsbhsLay'", LinearLayout.class);
    hsbhsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJlyqTv = Utils.findRequiredViewAsType(source, R.id.jlyq_tv, "field 'mJlyqTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jlyq_lay, "field 'mJlyqLay' and method 'onViewClicked'");
    target.mJlyqLay = Utils.castView(view, R.id.jlyq_lay, "field 'mJlyqLay'", LinearLayout.class);
    jlyqLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditText fields are input-only and get no click wiring here.
    target.mYsbzFfYyEdit = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_edit, "field 'mYsbzFfYyEdit'", EditText.class);
    target.mFkyqKpxqEdit = Utils.findRequiredViewAsType(source, R.id.fkyq_kpxq_edit, "field 'mFkyqKpxqEdit'", EditText.class);
    target.mQtydEdit = Utils.findRequiredViewAsType(source, R.id.qtyd_edit, "field 'mQtydEdit'", EditText.class);
    target.mJhjzrqTv = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv, "field 'mJhjzrqTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jhjzrq_lay, "field 'mJhjzrqLay' and method 'onViewClicked'");
    target.mJhjzrqLay = Utils.castView(view, R.id.jhjzrq_lay, "field 'mJhjzrqLay'", LinearLayout.class);
    jhjzrqLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYsfsTv = Utils.findRequiredViewAsType(source, R.id.ysfs_tv, "field 'mYsfsTv'", TextView.class);
    // Last clickable view; every clickable view needs its own binding field, listener and matching
    // cleanup in unbind, or its listener is never removed.
    view = Utils.findRequiredView(source, R.id.ysfs_lay, "field 'mYsfsLay' and method 'onViewClicked'");
    target.mYsfsLay = Utils.castView(view, R.id.ysfs_lay, "field 'mYsfsLay'", LinearLayout.class);
    ysfsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJeBhsTv = Utils.findRequiredViewAsType(source, R.id.je_bhs_tv, "field 'mJeBhsTv'", TextView.class);
    // The field ends in Lay but is cast to TextView, so the layout element with id sfdjdk_tips_lay
    // must be a TextView.
    target.mSfdjdkTipsLay = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tips_lay, "field 'mSfdjdkTipsLay'", TextView.class);
  }

  /**
   * Must be called at most once after construction; it clears the activity's view fields and
   * detaches every listener this binding installed.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup, so a second call
    // fails fast with IllegalStateException.
    WriteOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so code reading them after
    // unbind sees null rather than a detached view.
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
    target.mZffsLay = null;
    target.mSfdjdkTv = null;
    target.mSfdjdkLay = null;
    target.mDwTv = null;
    target.mJeTv = null;
    target.mHtqdddTv = null;
    target.mHtqdddLay = null;
    target.mOrderScroll = null;
    target.mAllNum = null;
    target.mMoney = null;
    target.mMoneyValue = null;
    target.mSubmitOrder = null;
    target.mBottom = null;
    target.mContent = null;
    target.mPageView = null;
    target.mHsbhsTv = null;
    target.mHsbhsLay = null;
    target.mJlyqTv = null;
    target.mJlyqLay = null;
    target.mYsbzFfYyEdit = null;
    target.mFkyqKpxqEdit = null;
    target.mQtydEdit = null;
    target.mJhjzrqTv = null;
    target.mJhjzrqLay = null;
    target.mYsfsTv = null;
    target.mYsfsLay = null;
    target.mJeBhsTv = null;
    target.mSfdjdkTipsLay = null;

    // Listeners are removed through the binding's own view fields, since the activity fields are
    // already null at this point. Each listener captures target, so removing it ends the view's
    // reference to the activity. Each private field is nulled right after its listener is removed.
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
    zffsLayView.setOnClickListener(null);
    zffsLayView = null;
    sfdjdkLayView.setOnClickListener(null);
    sfdjdkLayView = null;
    htqdddLayView.setOnClickListener(null);
    htqdddLayView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
    hsbhsLayView.setOnClickListener(null);
    hsbhsLayView = null;
    jlyqLayView.setOnClickListener(null);
    jlyqLayView = null;
    jhjzrqLayView.setOnClickListener(null);
    jhjzrqLayView = null;
    ysfsLayView.setOnClickListener(null);
    ysfsLayView = null;
  }
}
