/*
 * Connects ZxrkListActivity's annotated fields to views found by id and routes clicks from the
 * back button and date views to onViewClicked. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor assigns each field, and the Utils helpers
 * throw if a required view is missing or has the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners before clearing every field. A second unbind call throws
 * IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;

public class ZxrkListActivity_ViewBinding implements Unbinder {
  private ZxrkListActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view7f0903df;

  /**
   * Kept only so unbind can remove the date view's click listener.
   */
  private View view7f09034b;

  @UiThread
  public ZxrkListActivity_ViewBinding(ZxrkListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxrkListActivity_ViewBinding(final ZxrkListActivity target, View source) {
    this.target = target;

    View view;
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // The view is fetched untyped first because it is needed both for the typed field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    // The listener is debounced and forwards to onViewClicked, which tells the two views apart by
    // id.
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
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.jhrkrq_lay, "field 'mJhrkrqLay' and method 'onViewClicked'");
    target.mJhrkrqLay = Utils.castView(view, R.id.jhrkrq_lay, "field 'mJhrkrqLay'", TextView.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'mDataRecycleView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxrkListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields that are
    // already null.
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
    target.mSearchEdit = null;
    target.mJhrkrqLay = null;
    target.mDataRecycleView = null;
    target.mContent = null;
    target.mPageView = null;

    // Detaching the listeners stops these views from holding on to the activity through the
    // anonymous classes.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
  }
}
