/*
 * Connects JpDetailActivity's view fields to the views in its layout and routes clicks on the back
 * layout to onViewClicked. The one-argument constructor searches from the window's decor view.
 * Every lookup is required, so a missing id or a view of the wrong type fails binding at once,
 * with the field name in the message. unbind reverses the work, clearing each field and detaching
 * the click listener, and may run only once per instance.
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

public class JpDetailActivity_ViewBinding implements Unbinder {
  private JpDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View leftBackLayView;

  public JpDetailActivity_ViewBinding(JpDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public JpDetailActivity_ViewBinding(final JpDetailActivity target, View source) {
    this.target = target;

    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // This view is both a bound field and a click source, so it is looked up untyped first, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before
    // forwarding to onViewClicked.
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
    target.mHtbhTv = Utils.findRequiredViewAsType(source, R.id.htbh_tv, "field 'mHtbhTv'", TextView.class);
    target.mHtmcTv = Utils.findRequiredViewAsType(source, R.id.htmc_tv, "field 'mHtmcTv'", TextView.class);
    target.mHtjeTv = Utils.findRequiredViewAsType(source, R.id.htje_tv, "field 'mHtjeTv'", TextView.class);
    target.mQdrqTv = Utils.findRequiredViewAsType(source, R.id.qdrq_tv, "field 'mQdrqTv'", TextView.class);
    target.mJpRecycleView = Utils.findRequiredViewAsType(source, R.id.jp_recyclerview, "field 'mJpRecycleView'", RecyclerView.class);
    target.mFjRecycleView = Utils.findRequiredViewAsType(source, R.id.fj_recyclerview, "field 'mFjRecycleView'", RecyclerView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    JpDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mHtbhTv = null;
    target.mHtmcTv = null;
    target.mHtjeTv = null;
    target.mQdrqTv = null;
    target.mJpRecycleView = null;
    target.mFjRecycleView = null;
    target.mContentLay = null;
    target.mPageView = null;

    // Detaching the listener stops a late click from calling onViewClicked after unbind.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
  }
}
