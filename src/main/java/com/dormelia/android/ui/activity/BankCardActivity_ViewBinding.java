/*
 * Binds the bank-card list screen's views into the fields of a BankCardActivity and sends clicks
 * on the back image, the back layout and the add-card card view to its onViewClicked method. The
 * constructor resolves each view by id from a root view and keeps the three clickable ones. unbind
 * later nulls the activity's fields, detaches those listeners and refuses a second call.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View backImgClickView;
  private View leftBackLayClickView;
  private View bindTvLayClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set before this
   * runs.
   */
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    // The back image is both a bound field and a click source, so onViewClicked receives it as
    // well as the back layout; in the activity, both ids lead to finish.
    View view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBindTv = Utils.findRequiredViewAsType(source, R.id.bind_tv, "field 'mBindTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_tv_lay, "field 'mBindTvLay' and method 'onViewClicked'");
    // The cast reports the field name if the element with id bind_tv_lay is not a CardView,
    // instead of the binding failing later with a bare cast error.
    target.mBindTvLay = Utils.castView(view, R.id.bind_tv_lay, "field 'mBindTvLay'", CardView.class);
    bindTvLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // The target is cleared before the views, so calling unbind twice throws here rather than
    // touching an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mRefreshListView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mBindTv = null;
    target.mBindTvLay = null;

    // Each listener captured the activity, so removing them releases it from the views.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    leftBackLayClickView.setOnClickListener(null);
    leftBackLayClickView = null;
    bindTvLayClickView.setOnClickListener(null);
    bindTvLayClickView = null;
  }
}
