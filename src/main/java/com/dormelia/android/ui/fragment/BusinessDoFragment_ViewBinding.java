/*
 * Looks up each view of the business fragment's layout by resource id and stores it in the
 * matching field of the fragment, then clears those same fields again in unbind. The constructor
 * can only run once the layout has been inflated into source, because every lookup is required and
 * fails if the id is absent or the view has another type. The one stored target is the state
 * shared by both methods: unbind reaches the fields through it and then nulls it, so a second
 * unbind call throws.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.PullScrollView;

/**
 * Refers to the fragment from construction until unbind; it is null only after unbind has run.
 */
public class BusinessDoFragment_ViewBinding implements Unbinder {
  private BusinessDoFragment target;

  /**
   * Each findRequiredViewAsType call searches source for the id and casts the result to the given
   * class; the quoted text names the field in the error raised when the view is missing.
   */
  public BusinessDoFragment_ViewBinding(BusinessDoFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    target.mLeftBackLay = Utils.findRequiredViewAsType(source, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // The divider is stored as a plain View, so no cast is applied to it.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mAllLay = Utils.findRequiredViewAsType(source, R.id.all_lay, "field 'mAllLay'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullScrollView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    // Five recycler views follow, each paired with its container layout, one pair per list
    // section; the same order is kept when the fields are cleared below.
    target.mCgRecyclerView = Utils.findRequiredViewAsType(source, R.id.cg_recyclerView, "field 'mCgRecyclerView'", RecyclerView.class);
    target.mCgLay = Utils.findRequiredViewAsType(source, R.id.cg_lay, "field 'mCgLay'", LinearLayout.class);
    target.mXsRecyclerView = Utils.findRequiredViewAsType(source, R.id.xs_recyclerView, "field 'mXsRecyclerView'", RecyclerView.class);
    target.mXsLay = Utils.findRequiredViewAsType(source, R.id.xs_lay, "field 'mXsLay'", LinearLayout.class);
    target.mTyRecyclerView = Utils.findRequiredViewAsType(source, R.id.ty_recyclerView, "field 'mTyRecyclerView'", RecyclerView.class);
    target.mTyLay = Utils.findRequiredViewAsType(source, R.id.ty_lay, "field 'mTyLay'", LinearLayout.class);
    target.mFkRecyclerView = Utils.findRequiredViewAsType(source, R.id.fk_recyclerView, "field 'mFkRecyclerView'", RecyclerView.class);
    target.mFkLay = Utils.findRequiredViewAsType(source, R.id.fk_lay, "field 'mFkLay'", LinearLayout.class);
    target.mCkRecyclerView = Utils.findRequiredViewAsType(source, R.id.ck_recyclerView, "field 'mCkRecyclerView'", RecyclerView.class);
    target.mCkLay = Utils.findRequiredViewAsType(source, R.id.ck_lay, "field 'mCkLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessDoFragment target = this.target;
    // The target reference is the only record that binding is still active, so a repeated unbind
    // is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding object no longer keeps the fragment reachable.
    this.target = null;

    // Nulling every view field lets the inflated views be released even while the fragment object
    // itself lives on.
    target.mTitleBarView = null;
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mAllLay = null;
    target.mPageView = null;
    target.mRefreshLayout = null;
    target.mContentLay = null;
    target.mEmptyView = null;
    target.mCgRecyclerView = null;
    target.mCgLay = null;
    target.mXsRecyclerView = null;
    target.mXsLay = null;
    target.mTyRecyclerView = null;
    target.mTyLay = null;
    target.mFkRecyclerView = null;
    target.mFkLay = null;
    target.mCkRecyclerView = null;
    target.mCkLay = null;
  }
}
