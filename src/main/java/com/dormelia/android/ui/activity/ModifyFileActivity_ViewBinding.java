/*
 * Binds the views of a ModifyFileActivity to its fields by resource id, and routes clicks on the
 * back image and the left back layout to the activity's onViewClicked. Every lookup is required,
 * so the constructor fails unless the layout already holds each id. unbind reverses the binding:
 * it nulls every bound field and detaches both click listeners. The two View fields keep the
 * clickable views so that unbind can still reach them after the target's fields are cleared.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class ModifyFileActivity_ViewBinding implements Unbinder {
  private ModifyFileActivity target;

  /**
   * Back image, kept so that unbind can remove its click listener.
   */
  private View topIBtnView;

  /**
   * Left back layout, kept for the same reason.
   */
  private View topTvView;

  public ModifyFileActivity_ViewBinding(ModifyFileActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyFileActivity_ViewBinding(final ModifyFileActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's Utils puts this description into the exception it throws when no view has
    // this id, naming the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    topIBtnView = view;
    // Both clickable views share one handler, so the activity must tell them apart by id. The
    // debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    topTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    ModifyFileActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mRightTextTv = null;
    target.mTitleBarView = null;
    target.mRightLay = null;
    target.mRefreshListView = null;
    target.mContent = null;
    target.mPageView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    topIBtnView.setOnClickListener(null);
    topIBtnView = null;
    topTvView.setOnClickListener(null);
    topTvView = null;
  }
}
