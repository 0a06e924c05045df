// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects OrderXsSureActivity's view fields to the views in its window and sends clicks from 37
 * of those views to the activity's single onViewClicked method. The constructor does all lookups
 * and listener wiring at once; unbind clears the fields and detaches the 37 listeners, and may run
 * only once. Views come in two parallel sets, with names without and with a trailing 2, and both
 * sets are looked up every time.
 */
public class OrderXsSureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it as its guard, so a second unbind
   * finds null and throws.
   */
  private OrderXsSureActivity target;

  /**
   * Each view7f0a… field keeps one view that received a click listener, solely so unbind can
   * remove it; there are 37 such fields, matching the 37 setOnClickListener calls.
   */
  private View view7f0a01b0;

  private View view7f0a0372;

  private View view7f0a03b3;

  private View view7f0a03b5;

  private View view7f0a034f;

  private View view7f0a0375;

  private View view7f0a03b6;

  private View view7f0a03b7;

  private View view7f0a01c9;

  private View view7f0a03b8;

  private View view7f0a03bc;

  private View view7f0a03bf;

  private View view7f0a03c0;

  private View view7f0a03c2;

  private View view7f0a03c4;

  private View view7f0a03c6;

  private View view7f0a03c8;

  private View view7f0a03d0;

  private View view7f0a0397;

  private View view7f0a03d2;

  private View view7f0a039b;

  private View view7f0a03d3;

  private View view7f0a03d5;

  private View view7f0a0399;

  private View view7f0a03d7;

  private View view7f0a03d9;

  private View view7f0a03db;

  private View view7f0a03dd;

  private View view7f0a03df;

  private View view7f0a03ae;

  private View view7f0a03ea;

  private View view7f0a03ec;

  private View view7f0a03ef;

  private View view7f0a03f5;

  private View view7f0a03f7;

  private View view7f0a03f9;

  /**
   * Holds the xzhtmb_lay2 view, which gets a listener but no activity field, so this is the only
   * reference unbind has to it.
   */
  private View view7f0a03fb;

  @UiThread
  public OrderXsSureActivity_ViewBinding(OrderXsSureActivity target) {
    // Searches the activity's whole decor view, so the layout must already be set on the window;
    // any id absent from it makes the two-argument constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderXsSureActivity_ViewBinding(final OrderXsSureActivity target, View source) {
    // Kept for unbind; the listeners below capture the final parameter directly rather than
    // reading this field.
    this.target = target;

    // Scratch reference reused for each clickable view: found untyped, cast into its field, saved
    // in a view7f0a… field, then given a listener.
    View view;
    // Only left_back_lay gets a click listener in this title area; mBackImg and mBackText are
    // bound as plain fields.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // The description names both the field and the handler, so a missing left_back_lay reports
    // both in the thrown message.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0a01b0 = view;
    // DebouncingOnClickListener ignores clicks until its re-enable runnable has run on the main
    // thread, and that guard is shared by all its instances, so a fast double tap, or
    // near-simultaneous taps on two different rows, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view straight through, so onViewClicked has to tell
        // the 37 sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // The right-hand title views are bound without listeners; this class sets up no click handling
    // for mRightLay.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    // castView checks the declared class: mContent must be a RelativeLayout (or a subclass) in the
    // layout, or binding throws instead of assigning.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    // mOrderScroll is a NestedScrollView and mCgkgSwitch is an android.widget.Switch; the switch
    // gets no listener here, so any reaction to toggling must be attached by the activity itself.
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mCgkgSwitch = Utils.findRequiredViewAsType(source, R.id.cgkg_switch, "field 'mCgkgSwitch'", Switch.class);
    // mBottom, mXxLay and the order number and time text views are plain lookups with no listener.
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
    target.mXxLay = Utils.findRequiredViewAsType(source, R.id.xx_lay, "field 'mXxLay'", LinearLayout.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    // First clickable row of this set; mGhdwArrow and mGhdwTv bound after it are plain fields.
    view = Utils.findRequiredView(source, R.id.ghdw_lay, "field 'mGhdwLay' and method 'onViewClicked'");
    target.mGhdwLay = Utils.castView(view, R.id.ghdw_lay, "field 'mGhdwLay'", LinearLayout.class);
    view7f0a0372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGhdwArrow = Utils.findRequiredViewAsType(source, R.id.ghdw_arrow, "field 'mGhdwArrow'", ImageView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    // mXzhtmbTv2 is bound here beside mXzhtmbTv, not with the later views of the second set; the
    // row xzhtmb_lay2 is bound only at the very end, without a field.
    view = Utils.findRequiredView(source, R.id.xzhtmb_lay, "field 'mXzhtmbLay' and method 'onViewClicked'");
    target.mXzhtmbLay = Utils.castView(view, R.id.xzhtmb_lay, "field 'mXzhtmbLay'", LinearLayout.class);
    view7f0a03b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mXzhtmbTv = Utils.findRequiredViewAsType(source, R.id.xzhtmb_tv, "field 'mXzhtmbTv'", TextView.class);
    target.mXzhtmbTv2 = Utils.findRequiredViewAsType(source, R.id.xzhtmb_tv2, "field 'mXzhtmbTv2'", TextView.class);
    // From dklx_lay through jlyq_lay, each *_lay row is clickable and the *_tv bound after it is
    // not.
    view = Utils.findRequiredView(source, R.id.dklx_lay, "field 'mDklxLay' and method 'onViewClicked'");
    target.mDklxLay = Utils.castView(view, R.id.dklx_lay, "field 'mDklxLay'", LinearLayout.class);
    view7f0a03b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zffs_lay, "field 'mZffsLay' and method 'onViewClicked'");
    target.mZffsLay = Utils.castView(view, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    view7f0a034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    // A listener is attached right after each cast, so if a cast throws here, this row and every
    // later one stay unwired while the rows above already hold listeners.
    view = Utils.findRequiredView(source, R.id.fkrq_lay, "field 'mFkrqLay' and method 'onViewClicked'");
    target.mFkrqLay = Utils.castView(view, R.id.fkrq_lay, "field 'mFkrqLay'", LinearLayout.class);
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFkrqTv = Utils.findRequiredViewAsType(source, R.id.fkrq_tv, "field 'mFkrqTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ysfs_lay, "field 'mYsfsLay' and method 'onViewClicked'");
    target.mYsfsLay = Utils.castView(view, R.id.ysfs_lay, "field 'mYsfsLay'", LinearLayout.class);
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYsfsTv = Utils.findRequiredViewAsType(source, R.id.ysfs_tv, "field 'mYsfsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jhjzrq_lay, "field 'mJhjzrqLay' and method 'onViewClicked'");
    target.mJhjzrqLay = Utils.castView(view, R.id.jhjzrq_lay, "field 'mJhjzrqLay'", LinearLayout.class);
    view7f0a03b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJhjzrqTv = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv, "field 'mJhjzrqTv'", TextView.class);
    // Each row in this run is saved to its view7f0a… field before setOnClickListener, so unbind
    // can reach every listener that was attached.
    view = Utils.findRequiredView(source, R.id.thfs_lay, "field 'mThfsLay' and method 'onViewClicked'");
    target.mThfsLay = Utils.castView(view, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jlyq_lay, "field 'mJlyqLay' and method 'onViewClicked'");
    target.mJlyqLay = Utils.castView(view, R.id.jlyq_lay, "field 'mJlyqLay'", LinearLayout.class);
    view7f0a03b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJlyqTv = Utils.findRequiredViewAsType(source, R.id.jlyq_tv, "field 'mJlyqTv'", TextView.class);
    // mDwTv and the contact and address views that follow carry no listeners; among the address
    // views only address_show is made clickable.
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mProductUserinfo = Utils.findRequiredViewAsType(source, R.id.product_userinfo, "field 'mProductUserinfo'", TextView.class);
    target.mIamgeArrows = Utils.findRequiredViewAsType(source, R.id.iamge_arrows, "field 'mIamgeArrows'", ImageView.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", RelativeLayout.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    // address_show is cast to RelativeLayout, not to LinearLayout like the other clickable rows,
    // and the cast enforces that.
    view = Utils.findRequiredView(source, R.id.address_show, "field 'mAddressShow' and method 'onViewClicked'");
    target.mAddressShow = Utils.castView(view, R.id.address_show, "field 'mAddressShow'", RelativeLayout.class);
    view7f0a03bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressNoDefault = Utils.findRequiredViewAsType(source, R.id.address_no_default, "field 'mAddressNoDefault'", LinearLayout.class);
    // The EditText fields get no listener or text watcher from this class; reading or watching
    // their text is left to the activity.
    target.mYsbzFfYyEdit = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_edit, "field 'mYsbzFfYyEdit'", EditText.class);
    // findRequiredView without a type leaves mDivideLine as a plain View, so no cast can fail for
    // it.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    // Only the RecyclerView lookup happens here; this binding sets no adapter or layout manager.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'mAllNum'", TextView.class);
    target.mJeBhsTv = Utils.findRequiredViewAsType(source, R.id.je_bhs_tv, "field 'mJeBhsTv'", TextView.class);
    // hjysxf_tv is one of the few TextViews bound as a click source; the amount views around it
    // are plain fields.
    view = Utils.findRequiredView(source, R.id.hjysxf_tv, "field 'mHjysxfTv' and method 'onViewClicked'");
    target.mHjysxfTv = Utils.castView(view, R.id.hjysxf_tv, "field 'mHjysxfTv'", TextView.class);
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJeTv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'mJeTv'", TextView.class);
    target.mKhmcTv = Utils.findRequiredViewAsType(source, R.id.khmc_tv, "field 'mKhmcTv'", TextView.class);
    target.mLxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'mLxrTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    // mFkyqKpxqEdit and mQtydEdit are bound without their container layouts, unlike their
    // second-set counterparts further down.
    target.mFkyqKpxqEdit = Utils.findRequiredViewAsType(source, R.id.fkyq_kpxq_edit, "field 'mFkyqKpxqEdit'", EditText.class);
    target.mQtydEdit = Utils.findRequiredViewAsType(source, R.id.qtyd_edit, "field 'mQtydEdit'", EditText.class);
    // htqddd_lay, htksrq_lay and htjsrq_lay follow the same pattern: the layout takes the click
    // and its text view is a plain field.
    view = Utils.findRequiredView(source, R.id.htqddd_lay, "field 'mHtqdddLay' and method 'onViewClicked'");
    target.mHtqdddLay = Utils.castView(view, R.id.htqddd_lay, "field 'mHtqdddLay'", LinearLayout.class);
    view7f0a03c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtqdddTv = Utils.findRequiredViewAsType(source, R.id.htqddd_tv, "field 'mHtqdddTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.htksrq_lay, "field 'mHtksrqLay' and method 'onViewClicked'");
    target.mHtksrqLay = Utils.castView(view, R.id.htksrq_lay, "field 'mHtksrqLay'", LinearLayout.class);
    view7f0a03c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtksrqTv = Utils.findRequiredViewAsType(source, R.id.htksrq_tv, "field 'mHtksrqTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.htjsrq_lay, "field 'mHtjsrqLay' and method 'onViewClicked'");
    target.mHtjsrqLay = Utils.castView(view, R.id.htjsrq_lay, "field 'mHtjsrqLay'", LinearLayout.class);
    view7f0a03c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtjsrqTv = Utils.findRequiredViewAsType(source, R.id.htjsrq_tv, "field 'mHtjsrqTv'", TextView.class);
    // htyl_tv is a clickable TextView and is the last view of the first set.
    view = Utils.findRequiredView(source, R.id.htyl_tv, "field 'mHtylTv' and method 'onViewClicked'");
    target.mHtylTv = Utils.castView(view, R.id.htyl_tv, "field 'mHtylTv'", TextView.class);
    view7f0a03c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with a trailing 2 start here. They are required lookups like the first set, so the
    // layout has to contain every id of both sets.
    target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
    target.mUserName2 = Utils.findRequiredViewAsType(source, R.id.user_name2, "field 'mUserName2'", TextView.class);
    target.mUserPhone2 = Utils.findRequiredViewAsType(source, R.id.user_phone2, "field 'mUserPhone2'", TextView.class);
    target.mProductUserinfo2 = Utils.findRequiredViewAsType(source, R.id.product_userinfo2, "field 'mProductUserinfo2'", TextView.class);
    target.mAddressInfo2 = Utils.findRequiredViewAsType(source, R.id.address_info2, "field 'mAddressInfo2'", TextView.class);
    // address_show2 is the second set's clickable address view, bound like address_show above.
    view = Utils.findRequiredView(source, R.id.address_show2, "field 'mAddressShow2' and method 'onViewClicked'");
    target.mAddressShow2 = Utils.castView(view, R.id.address_show2, "field 'mAddressShow2'", RelativeLayout.class);
    view7f0a03c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second set binds containers such as mYsbzFfYyLay2, mAddressShowLay2 and
    // mAddressNoDefault2 as plain fields.
    target.mYsbzFfYyLay2 = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_lay2, "field 'mYsbzFfYyLay2'", LinearLayout.class);
    target.mAddressShowLay2 = Utils.findRequiredViewAsType(source, R.id.address_show_lay2, "field 'mAddressShowLay2'", RelativeLayout.class);
    target.mAddressNoDefault2 = Utils.findRequiredViewAsType(source, R.id.address_no_default2, "field 'mAddressNoDefault2'", LinearLayout.class);
    target.mYsbzFfYyEdit2 = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_edit2, "field 'mYsbzFfYyEdit2'", EditText.class);
    target.mOrderNumTv2 = Utils.findRequiredViewAsType(source, R.id.order_num_tv2, "field 'mOrderNumTv2'", TextView.class);
    target.mOrderTimeTv2 = Utils.findRequiredViewAsType(source, R.id.order_time_tv2, "field 'mOrderTimeTv2'", TextView.class);
    // mSfdjdkTipsLay2 is cast to TextView despite the "Lay" in its name; the cast follows the
    // declared field type, not the name.
    target.mSfdjdkTipsLay2 = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tips_lay2, "field 'mSfdjdkTipsLay2'", TextView.class);
    // Unlike ghdw_lay in the first set, ghdw_lay2 and khmc_lay2 get no listener, so taps on them
    // never reach onViewClicked through this binding.
    target.mGhdwLay2 = Utils.findRequiredViewAsType(source, R.id.ghdw_lay2, "field 'mGhdwLay2'", LinearLayout.class);
    target.mGhdwTv2 = Utils.findRequiredViewAsType(source, R.id.ghdw_tv2, "field 'mGhdwTv2'", TextView.class);
    target.mKhmcLay2 = Utils.findRequiredViewAsType(source, R.id.khmc_lay2, "field 'mKhmcLay2'", LinearLayout.class);
    target.mKhmcTv2 = Utils.findRequiredViewAsType(source, R.id.khmc_tv2, "field 'mKhmcTv2'", TextView.class);
    target.mLxrTv2 = Utils.findRequiredViewAsType(source, R.id.lxr_tv2, "field 'mLxrTv2'", TextView.class);
    target.mLxdhTv2 = Utils.findRequiredViewAsType(source, R.id.lxdh_tv2, "field 'mLxdhTv2'", TextView.class);
    target.mDwTv2 = Utils.findRequiredViewAsType(source, R.id.dw_tv2, "field 'mDwTv2'", TextView.class);
    // dklx_lay2 and zffs_lay2 are clickable, mirroring dklx_lay and zffs_lay.
    view = Utils.findRequiredView(source, R.id.dklx_lay2, "field 'mDklxLay2' and method 'onViewClicked'");
    target.mDklxLay2 = Utils.castView(view, R.id.dklx_lay2, "field 'mDklxLay2'", LinearLayout.class);
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDklxTv2 = Utils.findRequiredViewAsType(source, R.id.dklx_tv2, "field 'mDklxTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zffs_lay2, "field 'mZffsLay2' and method 'onViewClicked'");
    target.mZffsLay2 = Utils.castView(view, R.id.zffs_lay2, "field 'mZffsLay2'", LinearLayout.class);
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZffsTv2 = Utils.findRequiredViewAsType(source, R.id.zffs_tv2, "field 'mZffsTv2'", TextView.class);
    // mIamgeArrows2 is a plain image field; hjysxf_tv2 below is clickable like hjysxf_tv.
    target.mIamgeArrows2 = Utils.findRequiredViewAsType(source, R.id.iamge_arrows2, "field 'mIamgeArrows2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hjysxf_tv2, "field 'mHjysxfTv2' and method 'onViewClicked'");
    target.mHjysxfTv2 = Utils.castView(view, R.id.hjysxf_tv2, "field 'mHjysxfTv2'", TextView.class);
    view7f0a03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fkrq_lay2 through htjsrq_lay2 repeat the first set's clickable-row pattern: each layout is
    // stored for unbind and each text view gets no listener.
    view = Utils.findRequiredView(source, R.id.fkrq_lay2, "field 'mFkrqLay2' and method 'onViewClicked'");
    target.mFkrqLay2 = Utils.castView(view, R.id.fkrq_lay2, "field 'mFkrqLay2'", LinearLayout.class);
    view7f0a039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFkrqTv2 = Utils.findRequiredViewAsType(source, R.id.fkrq_tv2, "field 'mFkrqTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ysfs_lay2, "field 'mYsfsLay2' and method 'onViewClicked'");
    target.mYsfsLay2 = Utils.castView(view, R.id.ysfs_lay2, "field 'mYsfsLay2'", LinearLayout.class);
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYsfsTv2 = Utils.findRequiredViewAsType(source, R.id.ysfs_tv2, "field 'mYsfsTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jhjzrq_lay2, "field 'mJhjzrqLay2' and method 'onViewClicked'");
    target.mJhjzrqLay2 = Utils.castView(view, R.id.jhjzrq_lay2, "field 'mJhjzrqLay2'", LinearLayout.class);
    view7f0a03d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJhjzrqTv2 = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv2, "field 'mJhjzrqTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thfs_lay2, "field 'mThfsLay2' and method 'onViewClicked'");
    target.mThfsLay2 = Utils.castView(view, R.id.thfs_lay2, "field 'mThfsLay2'", LinearLayout.class);
    view7f0a0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mThfsTv2 = Utils.findRequiredViewAsType(source, R.id.thfs_tv2, "field 'mThfsTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jlyq_lay2, "field 'mJlyqLay2' and method 'onViewClicked'");
    target.mJlyqLay2 = Utils.castView(view, R.id.jlyq_lay2, "field 'mJlyqLay2'", LinearLayout.class);
    view7f0a03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJlyqTv2 = Utils.findRequiredViewAsType(source, R.id.jlyq_tv2, "field 'mJlyqTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.htqddd_lay2, "field 'mHtqdddLay2' and method 'onViewClicked'");
    target.mHtqdddLay2 = Utils.castView(view, R.id.htqddd_lay2, "field 'mHtqdddLay2'", LinearLayout.class);
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtqdddTv2 = Utils.findRequiredViewAsType(source, R.id.htqddd_tv2, "field 'mHtqdddTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.htksrq_lay2, "field 'mHtksrqLay2' and method 'onViewClicked'");
    target.mHtksrqLay2 = Utils.castView(view, R.id.htksrq_lay2, "field 'mHtksrqLay2'", LinearLayout.class);
    view7f0a03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtksrqTv2 = Utils.findRequiredViewAsType(source, R.id.htksrq_tv2, "field 'mHtksrqTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.htjsrq_lay2, "field 'mHtjsrqLay2' and method 'onViewClicked'");
    target.mHtjsrqLay2 = Utils.castView(view, R.id.htjsrq_lay2, "field 'mHtjsrqLay2'", LinearLayout.class);
    view7f0a03dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHtjsrqTv2 = Utils.findRequiredViewAsType(source, R.id.htjsrq_tv2, "field 'mHtjsrqTv2'", TextView.class);
    // htyl_tv2 is a clickable TextView, like htyl_tv.
    view = Utils.findRequiredView(source, R.id.htyl_tv2, "field 'mHtylTv2' and method 'onViewClicked'");
    target.mHtylTv2 = Utils.castView(view, R.id.htyl_tv2, "field 'mHtylTv2'", TextView.class);
    view7f0a03df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second set also binds the layouts around its edit fields, mFkyqKpxqLay2 and mQtydLay2,
    // which the first set does not.
    target.mFkyqKpxqLay2 = Utils.findRequiredViewAsType(source, R.id.fkyq_kpxq_lay2, "field 'mFkyqKpxqLay2'", LinearLayout.class);
    target.mFkyqKpxqEdit2 = Utils.findRequiredViewAsType(source, R.id.fkyq_kpxq_edit2, "field 'mFkyqKpxqEdit2'", EditText.class);
    target.mQtydLay2 = Utils.findRequiredViewAsType(source, R.id.qtyd_lay2, "field 'mQtydLay2'", LinearLayout.class);
    target.mQtydEdit2 = Utils.findRequiredViewAsType(source, R.id.qtyd_edit2, "field 'mQtydEdit2'", EditText.class);
    // mRecyclerView2 is the second set's list, bound the same way as mRecyclerView.
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mAllNum2 = Utils.findRequiredViewAsType(source, R.id.all_num2, "field 'mAllNum2'", TextView.class);
    target.mJeBhsTv2 = Utils.findRequiredViewAsType(source, R.id.je_bhs_tv2, "field 'mJeBhsTv2'", TextView.class);
    target.mJeTv2 = Utils.findRequiredViewAsType(source, R.id.je_tv2, "field 'mJeTv2'", TextView.class);
    // mMoneyValue is a plain field, while submit_order, a TextView, is a click source.
    target.mMoneyValue = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'mMoneyValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_order, "field 'mSubmitOrder' and method 'onViewClicked'");
    target.mSubmitOrder = Utils.castView(view, R.id.submit_order, "field 'mSubmitOrder'", TextView.class);
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mPageView must be the app's PageView class at page_view, or the cast fails and binding
    // throws.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // ddlx_lay and sfdjdk_lay are clickable rows; their text views mDdlxTv, mSfdjdkTv and
    // mSfdjdkTv2 are plain fields.
    view = Utils.findRequiredView(source, R.id.ddlx_lay, "field 'mDdlxLay' and method 'onViewClicked'");
    target.mDdlxLay = Utils.castView(view, R.id.ddlx_lay, "field 'mDdlxLay'", LinearLayout.class);
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sfdjdk_lay, "field 'mSfdjdkLay' and method 'onViewClicked'");
    target.mSfdjdkLay = Utils.castView(view, R.id.sfdjdk_lay, "field 'mSfdjdkLay'", LinearLayout.class);
    view7f0a03ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSfdjdkTv = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tv, "field 'mSfdjdkTv'", TextView.class);
    target.mSfdjdkTv2 = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tv2, "field 'mSfdjdkTv2'", TextView.class);
    // sfdjdk_lay2 is bound after its text view mSfdjdkTv2; each lookup is independent, so this
    // order does not change behaviour.
    view = Utils.findRequiredView(source, R.id.sfdjdk_lay2, "field 'mSfdjdkLay2' and method 'onViewClicked'");
    target.mSfdjdkLay2 = Utils.castView(view, R.id.sfdjdk_lay2, "field 'mSfdjdkLay2'", LinearLayout.class);
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mGlLay through mMoneyValue2 are plain fields; mScfjRecyclerView is a third RecyclerView
    // besides mRecyclerView and mRecyclerView2.
    target.mGlLay = Utils.findRequiredViewAsType(source, R.id.gl_lay, "field 'mGlLay'", LinearLayout.class);
    target.mGllxDesTv = Utils.findRequiredViewAsType(source, R.id.gllx_des_tv, "field 'mGllxDesTv'", TextView.class);
    target.mScfjAllLay = Utils.findRequiredViewAsType(source, R.id.scfj_all_lay, "field 'mScfjAllLay'", LinearLayout.class);
    target.mScfjRecyclerView = Utils.findRequiredViewAsType(source, R.id.scfj_recyclerView, "field 'mScfjRecyclerView'", RecyclerView.class);
    target.mSfdjdkTipsLay = Utils.findRequiredViewAsType(source, R.id.sfdjdk_tips_lay, "field 'mSfdjdkTipsLay'", TextView.class);
    target.mLineImage22 = Utils.findRequiredViewAsType(source, R.id.line_image22, "field 'mLineImage22'", ImageView.class);
    target.mGlAllView = Utils.findRequiredViewAsType(source, R.id.gl_all_view, "field 'mGlAllView'", LinearLayout.class);
    target.mMoneyValue2 = Utils.findRequiredViewAsType(source, R.id.money_value2, "field 'mMoneyValue2'", TextView.class);
    // hsbhs_lay and hsbhs_lay2 are both clickable, one in each set.
    view = Utils.findRequiredView(source, R.id.hsbhs_lay, "field 'mHsbhsLay' and method 'onViewClicked'");
    target.mHsbhsLay = Utils.castView(view, R.id.hsbhs_lay, "field 'mHsbhsLay'", LinearLayout.class);
    view7f0a03f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHsbhsTv = Utils.findRequiredViewAsType(source, R.id.hsbhs_tv, "field 'mHsbhsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hsbhs_lay2, "field 'mHsbhsLay2' and method 'onViewClicked'");
    target.mHsbhsLay2 = Utils.castView(view, R.id.hsbhs_lay2, "field 'mHsbhsLay2'", LinearLayout.class);
    view7f0a03f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHsbhsTv2 = Utils.findRequiredViewAsType(source, R.id.hsbhs_tv2, "field 'mHsbhsTv2'", TextView.class);
    // ghdw_lay22 is clickable, while mGhdwXx, an ImageView, is a plain field.
    view = Utils.findRequiredView(source, R.id.ghdw_lay22, "field 'mGhdwLay22' and method 'onViewClicked'");
    target.mGhdwLay22 = Utils.castView(view, R.id.ghdw_lay22, "field 'mGhdwLay22'", LinearLayout.class);
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGhdwTv22 = Utils.findRequiredViewAsType(source, R.id.ghdw_tv22, "field 'mGhdwTv22'", TextView.class);
    target.mGhdwXx = Utils.findRequiredViewAsType(source, R.id.ghdw_xx, "field 'mGhdwXx'", ImageView.class);
    // This click source has no field on the activity: the description names only the method, and
    // the view is kept solely in view7f0a03fb for unbind.
    view = Utils.findRequiredView(source, R.id.xzhtmb_lay2, "method 'onViewClicked'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws IllegalStateException instead of clearing twice.
    OrderXsSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step threw, a repeat call would
    // still hit the guard.
    this.target = null;

    // After this the activity's bound fields are null; code that runs later, such as a delayed
    // callback, gets a NullPointerException if it touches them.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightLay = null;
    target.mRightImg = null;
    target.mRightTextTv = null;
    target.mContent = null;
    target.mOrderScroll = null;
    target.mCgkgSwitch = null;
    target.mBottom = null;
    target.mXxLay = null;
    target.mOrderNumTv = null;
    target.mOrderTimeTv = null;
    target.mGhdwLay = null;
    target.mGhdwArrow = null;
    target.mGhdwTv = null;
    target.mXzhtmbLay = null;
    target.mXzhtmbTv = null;
    target.mXzhtmbTv2 = null;
    target.mDklxLay = null;
    target.mDklxTv = null;
    target.mZffsLay = null;
    target.mZffsTv = null;
    target.mFkrqLay = null;
    target.mFkrqTv = null;
    target.mYsfsLay = null;
    target.mYsfsTv = null;
    target.mJhjzrqLay = null;
    target.mJhjzrqTv = null;
    target.mThfsLay = null;
    target.mThfsTv = null;
    target.mJlyqLay = null;
    target.mJlyqTv = null;
    target.mDwTv = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mProductUserinfo = null;
    target.mIamgeArrows = null;
    target.mAddressShowLay = null;
    target.mAddressInfo = null;
    target.mAddressShow = null;
    target.mAddressNoDefault = null;
    target.mYsbzFfYyEdit = null;
    target.mDivideLine = null;
    target.mRecyclerView = null;
    target.mAllNum = null;
    target.mJeBhsTv = null;
    target.mHjysxfTv = null;
    target.mJeTv = null;
    target.mKhmcTv = null;
    target.mLxrTv = null;
    target.mLxdhTv = null;
    target.mFkyqKpxqEdit = null;
    target.mQtydEdit = null;
    target.mHtqdddLay = null;
    target.mHtqdddTv = null;
    target.mHtksrqLay = null;
    target.mHtksrqTv = null;
    target.mHtjsrqLay = null;
    target.mHtjsrqTv = null;
    target.mHtylTv = null;
    // The second-set fields are cleared in the same order they were bound.
    target.mLineImage2 = null;
    target.mUserName2 = null;
    target.mUserPhone2 = null;
    target.mProductUserinfo2 = null;
    target.mAddressInfo2 = null;
    target.mAddressShow2 = null;
    target.mYsbzFfYyLay2 = null;
    target.mAddressShowLay2 = null;
    target.mAddressNoDefault2 = null;
    target.mYsbzFfYyEdit2 = null;
    target.mOrderNumTv2 = null;
    target.mOrderTimeTv2 = null;
    target.mSfdjdkTipsLay2 = null;
    target.mGhdwLay2 = null;
    target.mGhdwTv2 = null;
    target.mKhmcLay2 = null;
    target.mKhmcTv2 = null;
    target.mLxrTv2 = null;
    target.mLxdhTv2 = null;
    target.mDwTv2 = null;
    target.mDklxLay2 = null;
    target.mDklxTv2 = null;
    target.mZffsLay2 = null;
    target.mZffsTv2 = null;
    target.mIamgeArrows2 = null;
    target.mHjysxfTv2 = null;
    target.mFkrqLay2 = null;
    target.mFkrqTv2 = null;
    target.mYsfsLay2 = null;
    target.mYsfsTv2 = null;
    target.mJhjzrqLay2 = null;
    target.mJhjzrqTv2 = null;
    target.mThfsLay2 = null;
    target.mThfsTv2 = null;
    target.mJlyqLay2 = null;
    target.mJlyqTv2 = null;
    target.mHtqdddLay2 = null;
    target.mHtqdddTv2 = null;
    target.mHtksrqLay2 = null;
    target.mHtksrqTv2 = null;
    target.mHtjsrqLay2 = null;
    target.mHtjsrqTv2 = null;
    target.mHtylTv2 = null;
    target.mFkyqKpxqLay2 = null;
    target.mFkyqKpxqEdit2 = null;
    target.mQtydLay2 = null;
    target.mQtydEdit2 = null;
    target.mRecyclerView2 = null;
    target.mAllNum2 = null;
    target.mJeBhsTv2 = null;
    target.mJeTv2 = null;
    // The fields bound last in the constructor, from mMoneyValue to mGhdwXx, are also cleared
    // last.
    target.mMoneyValue = null;
    target.mSubmitOrder = null;
    target.mPageView = null;
    target.mDdlxLay = null;
    target.mDdlxTv = null;
    target.mSfdjdkLay = null;
    target.mSfdjdkTv = null;
    target.mSfdjdkTv2 = null;
    target.mSfdjdkLay2 = null;
    target.mGlLay = null;
    target.mGllxDesTv = null;
    target.mScfjAllLay = null;
    target.mScfjRecyclerView = null;
    target.mSfdjdkTipsLay = null;
    target.mLineImage22 = null;
    target.mGlAllView = null;
    target.mMoneyValue2 = null;
    target.mHsbhsLay = null;
    target.mHsbhsTv = null;
    target.mHsbhsLay2 = null;
    target.mHsbhsTv2 = null;
    target.mGhdwLay22 = null;
    target.mGhdwTv22 = null;
    target.mGhdwXx = null;

    // Each anonymous listener captured the activity, so removing it breaks the view's reference to
    // the activity; nulling the field then drops this object's reference to the view.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0372.setOnClickListener(null);
    view7f0a0372 = null;
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
    view7f0a03b5.setOnClickListener(null);
    view7f0a03b5 = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a03b7.setOnClickListener(null);
    view7f0a03b7 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
    // address_show, a RelativeLayout, is detached the same way as the LinearLayout rows;
    // setOnClickListener(null) works on any View.
    view7f0a03bc.setOnClickListener(null);
    view7f0a03bc = null;
    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    view7f0a03c0.setOnClickListener(null);
    view7f0a03c0 = null;
    view7f0a03c2.setOnClickListener(null);
    view7f0a03c2 = null;
    view7f0a03c4.setOnClickListener(null);
    view7f0a03c4 = null;
    view7f0a03c6.setOnClickListener(null);
    view7f0a03c6 = null;
    view7f0a03c8.setOnClickListener(null);
    view7f0a03c8 = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
    view7f0a03d2.setOnClickListener(null);
    view7f0a03d2 = null;
    view7f0a039b.setOnClickListener(null);
    view7f0a039b = null;
    view7f0a03d3.setOnClickListener(null);
    view7f0a03d3 = null;
    view7f0a03d5.setOnClickListener(null);
    view7f0a03d5 = null;
    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;
    view7f0a03d7.setOnClickListener(null);
    view7f0a03d7 = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a03db.setOnClickListener(null);
    view7f0a03db = null;
    view7f0a03dd.setOnClickListener(null);
    view7f0a03dd = null;
    view7f0a03df.setOnClickListener(null);
    view7f0a03df = null;
    // Once submit_order's listener is removed, taps on it no longer reach the activity.
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
    view7f0a03ec.setOnClickListener(null);
    view7f0a03ec = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a03f5.setOnClickListener(null);
    view7f0a03f5 = null;
    view7f0a03f7.setOnClickListener(null);
    view7f0a03f7 = null;
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    // The field-less xzhtmb_lay2 view is detached here too; without this its listener would keep
    // pointing at the activity.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
