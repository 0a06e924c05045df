/*
 * Connects PersonFragment's view fields to its layout and sends clicks on five views to its
 * onViewClicked method. Most ids are bound directly with findRequiredViewAsType. For each
 * clickable one, findRequiredView returns the plain View, castView checks its type for the field,
 * the View is kept in a private field here, and a DebouncingOnClickListener forwards each click.
 * unbind first sets every fragment field to null, then uses the kept Views to remove the five
 * listeners; it throws if called a second time.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.view.PullScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  /**
   * The five View fields exist only so unbind can remove the listeners after the fragment's own
   * fields have been set to null.
   */
  private View personalMoreButtonView;

  private View personalTzButtonView;

  private View tradeLayView;

  private View rzhyqyView;

  private View jpDetailTvView;

  /**
   * target is final because the anonymous listeners capture it, so each listener holds a reference
   * to the fragment until unbind detaches it.
   */
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'mBackView'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleText'", TextView.class);
    // This single local is reused for each clickable view in turn. Each value is saved into its
    // own field before the next lookup overwrites it.
    View view;
    // The error text names both the field and the click method, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.personal_more_button, "field 'mPersonalMoreButton' and method 'onViewClicked'");
    target.mPersonalMoreButton = Utils.castView(view, R.id.personal_more_button, "field 'mPersonalMoreButton'", ImageView.class);
    personalMoreButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled, so doClick does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the one shared onViewClicked tells the five sources apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tz_button, "field 'mPersonalTzButton' and method 'onViewClicked'");
    target.mPersonalTzButton = Utils.castView(view, R.id.personal_tz_button, "field 'mPersonalTzButton'", ImageView.class);
    personalTzButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the remaining views are bound with a type check only; they have no click handling
    // in this class.
    target.mIndexTopLayoutPerson = Utils.findRequiredViewAsType(source, R.id.index_top_layout_person, "field 'mIndexTopLayoutPerson'", LinearLayout.class);
    target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", CircleImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'mUsernameTv'", TextView.class);
    target.mAuthImageView = Utils.findRequiredViewAsType(source, R.id.auth_imageView, "field 'mAuthImageView'", ImageView.class);
    target.mUserInfoLay = Utils.findRequiredViewAsType(source, R.id.user_info_lay, "field 'mUserInfoLay'", LinearLayout.class);
    target.mPersonLay = Utils.findRequiredViewAsType(source, R.id.person_lay, "field 'mPersonLay'", LinearLayout.class);
    target.mPersonRecyeclerView = Utils.findRequiredViewAsType(source, R.id.person_recyeclerView, "field 'mPersonRecyeclerView'", RecyclerView.class);
    target.mPullScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scroll_view, "field 'mPullScrollView'", PullScrollView.class);
    // mDivideLine, mZjLine and mJpLine are bound as plain View with no type check, so any view
    // type under those ids is accepted.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTopMarginLay = Utils.findRequiredViewAsType(source, R.id.top_margin_lay, "field 'mTopMarginLay'", LinearLayout.class);
    target.mZjValueLay = Utils.findRequiredViewAsType(source, R.id.zj_value_lay, "field 'mZjValueLay'", LinearLayout.class);
    target.mZjValueLay0 = Utils.findRequiredViewAsType(source, R.id.zj_value_lay0, "field 'mZjValueLay0'", LinearLayout.class);
    target.mZjLine = Utils.findRequiredView(source, R.id.zj_line, "field 'mZjLine'");
    target.mJpLine = Utils.findRequiredView(source, R.id.jp_line, "field 'mJpLine'");
    target.mJpValueLay = Utils.findRequiredViewAsType(source, R.id.jp_value_lay, "field 'mJpValueLay'", LinearLayout.class);
    target.mJpNoValueLay = Utils.findRequiredViewAsType(source, R.id.jp_no_value_lay, "field 'mJpNoValueLay'", LinearLayout.class);
    target.mJpLay = Utils.findRequiredViewAsType(source, R.id.jp_lay, "field 'mJpLay'", LinearLayout.class);
    target.mComnameTv = Utils.findRequiredViewAsType(source, R.id.comname_tv, "field 'mComnameTv'", TextView.class);
    target.mNoZjLay = Utils.findRequiredViewAsType(source, R.id.no_zj_lay, "field 'mNoZjLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.trade_lay, "field 'mTradeLay' and method 'onViewClicked'");
    // trade_lay must be a TextView even though it acts as a click target.
    target.mTradeLay = Utils.castView(view, R.id.trade_lay, "field 'mTradeLay'", TextView.class);
    tradeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    // The rzhyqy_view id is cast to ImageView and is also clickable.
    view = Utils.findRequiredView(source, R.id.rzhyqy_view, "field 'mRzhyqyView' and method 'onViewClicked'");
    target.mRzhyqyView = Utils.castView(view, R.id.rzhyqy_view, "field 'mRzhyqyView'", ImageView.class);
    rzhyqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mKyyeTv = Utils.findRequiredViewAsType(source, R.id.kyye_tv, "field 'mKyyeTv'", TextView.class);
    target.mJpedTv = Utils.findRequiredViewAsType(source, R.id.jped_tv, "field 'mJpedTv'", TextView.class);
    target.mYsyedTv = Utils.findRequiredViewAsType(source, R.id.ysyed_tv, "field 'mYsyedTv'", TextView.class);
    // The field name mUnreadView differs from its id "unread".
    target.mUnreadView = Utils.findRequiredViewAsType(source, R.id.unread, "field 'mUnreadView'", TextView.class);
    // jp_detail_tv is the fifth and last clickable view; it has the same handler as the others.
    view = Utils.findRequiredView(source, R.id.jp_detail_tv, "field 'mJpDetailTv' and method 'onViewClicked'");
    target.mJpDetailTv = Utils.castView(view, R.id.jp_detail_tv, "field 'mJpDetailTv'", TextView.class);
    jpDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDjjeTv = Utils.findRequiredViewAsType(source, R.id.djje_tv, "field 'mDjjeTv'", TextView.class);
    target.mCgRecyeclerView = Utils.findRequiredViewAsType(source, R.id.cg_recyeclerView, "field 'mCgRecyeclerView'", RecyclerView.class);
    target.mCgdbLay = Utils.findRequiredViewAsType(source, R.id.cgdb_lay, "field 'mCgdbLay'", LinearLayout.class);
    target.mXsRecyeclerView = Utils.findRequiredViewAsType(source, R.id.xs_recyeclerView, "field 'mXsRecyeclerView'", RecyclerView.class);
    target.mXsdbLay = Utils.findRequiredViewAsType(source, R.id.xsdb_lay, "field 'mXsdbLay'", LinearLayout.class);
    target.mZhzjLay = Utils.findRequiredViewAsType(source, R.id.zhzj_lay, "field 'mZhzjLay'", LinearLayout.class);
    target.mFkRecyeclerView = Utils.findRequiredViewAsType(source, R.id.fk_recyeclerView, "field 'mFkRecyeclerView'", RecyclerView.class);
    // Every id above is required, so a layout missing any one of them fails at bind time, not
    // later.
    target.mFkLay = Utils.findRequiredViewAsType(source, R.id.fk_lay, "field 'mFkLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // This guard makes a second unbind throw instead of dereferencing null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first; after this, only the kept View fields can still reach
    // the clickable views.
    target.mBackView = null;
    target.mTitleText = null;
    target.mPersonalMoreButton = null;
    target.mPersonalTzButton = null;
    target.mIndexTopLayoutPerson = null;
    target.mMyImage = null;
    target.mUsernameTv = null;
    target.mAuthImageView = null;
    target.mUserInfoLay = null;
    target.mPersonLay = null;
    target.mPersonRecyeclerView = null;
    target.mPullScrollView = null;
    target.mDivideLine = null;
    target.mTopMarginLay = null;
    target.mZjValueLay = null;
    target.mZjValueLay0 = null;
    target.mZjLine = null;
    target.mJpLine = null;
    target.mJpValueLay = null;
    target.mJpNoValueLay = null;
    target.mJpLay = null;
    target.mComnameTv = null;
    target.mNoZjLay = null;
    target.mTradeLay = null;
    target.mPhoneTv = null;
    target.mRzhyqyView = null;
    target.mKyyeTv = null;
    target.mJpedTv = null;
    target.mYsyedTv = null;
    target.mUnreadView = null;
    target.mJpDetailTv = null;
    target.mDjjeTv = null;
    target.mCgRecyeclerView = null;
    target.mCgdbLay = null;
    target.mXsRecyeclerView = null;
    target.mXsdbLay = null;
    target.mZhzjLay = null;
    target.mFkRecyeclerView = null;
    target.mFkLay = null;

    // Removing each listener drops the captured reference to the fragment. Each kept View is then
    // set to null, so this class holds no views afterwards.
    personalMoreButtonView.setOnClickListener(null);
    personalMoreButtonView = null;
    personalTzButtonView.setOnClickListener(null);
    personalTzButtonView = null;
    tradeLayView.setOnClickListener(null);
    tradeLayView = null;
    rzhyqyView.setOnClickListener(null);
    rzhyqyView = null;
    jpDetailTvView.setOnClickListener(null);
    jpDetailTvView = null;
  }
}
