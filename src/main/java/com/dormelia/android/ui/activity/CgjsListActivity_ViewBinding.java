/*
 * Finds each view under a root by resource id and assigns it to the matching field of
 * CgjsListActivity. The back image, left back layout and right layout get click handlers that
 * forward to the activity's onViewClicked, and the binding keeps those three views itself. unbind
 * detaches their listeners after clearing every assigned field, and it can be called only once.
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

public class CgjsListActivity_ViewBinding implements Unbinder {
  private CgjsListActivity target;

  private View backImgView;
  private View leftBackLayView;
  private View rightLayView;

  /**
   * The decor view is the lookup root, so the activity must have set its content view before this
   * runs; otherwise the required lookups throw.
   */
  public CgjsListActivity_ViewBinding(CgjsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listeners below can call it. The description strings appear in
   * the exception thrown when an id is missing or a view has a different type.
   */
  public CgjsListActivity_ViewBinding(final CgjsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // Repeat clicks that arrive before the debouncing listener re-enables itself on the main
    // thread are ignored, so onViewClicked is not called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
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
    view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
    target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    rightLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    CgjsListActivity target = this.target;
    // target becomes null after the first call, so a second unbind throws here.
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

    // The activity's fields are already null at this point, so the views kept in this binding are
    // what allow the click listeners to be removed.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    rightLayView.setOnClickListener(null);
    rightLayView = null;
  }
}
