/*
 * Binds JpedDetailActivity's annotated view fields to the views in its layout and wires the back
 * row's click to the activity, as a Butter Knife Unbinder. The constructor looks up every id under
 * a root view and writes each match into a field of the target. unbind reverses this by nulling
 * those fields and detaching the click listener. The target reference doubles as the bound flag:
 * the constructor sets it and the first unbind clears it, so the two must run in that order and
 * unbind only once.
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

public class JpedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private JpedDetailActivity target;

  /**
   * Kept so unbind can remove the click listener installed below; the other views need no such
   * handle because they get no listener.
   */
  private View leftBackLayView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view
   * hierarchy can be found; the window must already hold the content view, or the required lookups
   * fail.
   */
  public JpedDetailActivity_ViewBinding(JpedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife's Utils throws IllegalStateException naming the quoted
   * field if the id is absent. findRequiredViewAsType also throws if the view is not of the given
   * class, so a layout change that drops or retypes a view fails here instead of leaving a null
   * field.
   */
  public JpedDetailActivity_ViewBinding(final JpedDetailActivity target, View source) {
    this.target = target;

    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // The back row is found once as a plain View, then cast for the field and also kept in
    // leftBackLayView, because the same instance needs both a typed field and a listener that
    // unbind can later remove.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, so the activity can tell which view fired by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // Looked up without a type check because the field is held as a plain View.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mQymcTv = Utils.findRequiredViewAsType(source, R.id.qymc_tv, "field 'mQymcTv'", TextView.class);
    target.mTyshxydmTv = Utils.findRequiredViewAsType(source, R.id.tyshxydm_tv, "field 'mTyshxydmTv'", TextView.class);
    target.mFddbrxmTv = Utils.findRequiredViewAsType(source, R.id.fddbrxm_tv, "field 'mFddbrxmTv'", TextView.class);
    target.mSjkzrTv = Utils.findRequiredViewAsType(source, R.id.sjkzr_tv, "field 'mSjkzrTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    target.mClsjTv = Utils.findRequiredViewAsType(source, R.id.clsj_tv, "field 'mClsjTv'", TextView.class);
    target.mJydzTv = Utils.findRequiredViewAsType(source, R.id.jydz_tv, "field 'mJydzTv'", TextView.class);
    target.mZczbTv = Utils.findRequiredViewAsType(source, R.id.zczb_tv, "field 'mZczbTv'", TextView.class);
    target.mZykgrjkgblTv = Utils.findRequiredViewAsType(source, R.id.zykgrjkgbl_tv, "field 'mZykgrjkgblTv'", TextView.class);
    target.mQyzzcTv = Utils.findRequiredViewAsType(source, R.id.qyzzc_tv, "field 'mQyzzcTv'", TextView.class);
    target.mGdzcTv = Utils.findRequiredViewAsType(source, R.id.gdzc_tv, "field 'mGdzcTv'", TextView.class);
    target.mZfzTv = Utils.findRequiredViewAsType(source, R.id.zfz_tv, "field 'mZfzTv'", TextView.class);
    target.mYhfzTv = Utils.findRequiredViewAsType(source, R.id.yhfz_tv, "field 'mYhfzTv'", TextView.class);
    target.mNxszeTv = Utils.findRequiredViewAsType(source, R.id.nxsze_tv, "field 'mNxszeTv'", TextView.class);
    target.mSynxsJlrTv = Utils.findRequiredViewAsType(source, R.id.synxs_jlr_tv, "field 'mSynxsJlrTv'", TextView.class);
    target.mJsnxsJlrTv = Utils.findRequiredViewAsType(source, R.id.jsnxs_jlr_tv, "field 'mJsnxsJlrTv'", TextView.class);
    target.mQyygrsTv = Utils.findRequiredViewAsType(source, R.id.qyygrs_tv, "field 'mQyygrsTv'", TextView.class);
    target.mQyglcrsTv = Utils.findRequiredViewAsType(source, R.id.qyglcrs_tv, "field 'mQyglcrsTv'", TextView.class);
    target.mZycpTv = Utils.findRequiredViewAsType(source, R.id.zycp_tv, "field 'mZycpTv'", TextView.class);
    target.mCptshscysTv = Utils.findRequiredViewAsType(source, R.id.cptshscys_tv, "field 'mCptshscysTv'", TextView.class);
    target.mCpjszlhHjqkTv = Utils.findRequiredViewAsType(source, R.id.cpjszlh_hjqk_tv, "field 'mCpjszlhHjqkTv'", TextView.class);
    target.mQyxyjlTv = Utils.findRequiredViewAsType(source, R.id.qyxyjl_tv, "field 'mQyxyjlTv'", TextView.class);
    target.mQysfygbxzcfjlTv = Utils.findRequiredViewAsType(source, R.id.qysfygbxzcfjl_tv, "field 'mQysfygbxzcfjlTv'", TextView.class);
    target.mQysfblrgzxhmdTv = Utils.findRequiredViewAsType(source, R.id.qysfblrgzxhmd_tv, "field 'mQysfblrgzxhmdTv'", TextView.class);
    target.mQysfblrgyzwfsxqyhmdTv = Utils.findRequiredViewAsType(source, R.id.qysfblrgyzwfsxqyhmd_tv, "field 'mQysfblrgyzwfsxqyhmdTv'", TextView.class);
    target.mXmTv = Utils.findRequiredViewAsType(source, R.id.xm_tv, "field 'mXmTv'", TextView.class);
    target.mSjhmTv = Utils.findRequiredViewAsType(source, R.id.sjhm_tv, "field 'mSjhmTv'", TextView.class);
    target.mSqqfedTv = Utils.findRequiredViewAsType(source, R.id.sqqfed_tv, "field 'mSqqfedTv'", TextView.class);
    target.mQfzedTv = Utils.findRequiredViewAsType(source, R.id.qfzed_tv, "field 'mQfzedTv'", TextView.class);
    target.mKyqfedTv = Utils.findRequiredViewAsType(source, R.id.kyqfed_tv, "field 'mKyqfedTv'", TextView.class);
    target.mYyqfedTv = Utils.findRequiredViewAsType(source, R.id.yyqfed_tv, "field 'mYyqfedTv'", TextView.class);
    // The list, scroll container and paging widget are bound the same way as the text views; only
    // the class in the type check differs.
    target.mFjxxRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjxx_recyclerView, "field 'mFjxxRecyclerView'", RecyclerView.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mCqLay = Utils.findRequiredViewAsType(source, R.id.cq_lay, "field 'mCqLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JpedDetailActivity target = this.target;
    // A second unbind stops here with an exception instead of clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field lets the activity drop its view references; any code in the
    // activity that touches these fields after unbind sees null.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mQymcTv = null;
    target.mTyshxydmTv = null;
    target.mFddbrxmTv = null;
    target.mSjkzrTv = null;
    target.mLxdhTv = null;
    target.mClsjTv = null;
    target.mJydzTv = null;
    target.mZczbTv = null;
    target.mZykgrjkgblTv = null;
    target.mQyzzcTv = null;
    target.mGdzcTv = null;
    target.mZfzTv = null;
    target.mYhfzTv = null;
    target.mNxszeTv = null;
    target.mSynxsJlrTv = null;
    target.mJsnxsJlrTv = null;
    target.mQyygrsTv = null;
    target.mQyglcrsTv = null;
    target.mZycpTv = null;
    target.mCptshscysTv = null;
    target.mCpjszlhHjqkTv = null;
    target.mQyxyjlTv = null;
    target.mQysfygbxzcfjlTv = null;
    target.mQysfblrgzxhmdTv = null;
    target.mQysfblrgyzwfsxqyhmdTv = null;
    target.mXmTv = null;
    target.mSjhmTv = null;
    target.mSqqfedTv = null;
    target.mQfzedTv = null;
    target.mKyqfedTv = null;
    target.mYyqfedTv = null;
    target.mFjxxRecyclerView = null;
    target.mOrderScroll = null;
    target.mPageView = null;
    target.mCqLay = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
  }
}
