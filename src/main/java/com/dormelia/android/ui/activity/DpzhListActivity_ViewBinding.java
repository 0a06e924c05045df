/*
 * Connects DpzhListActivity's annotated fields and its click handler to the views in the
 * activity's window. The constructor looks up each view by id, casts it to the field's type and
 * stores it on the activity. It also gives the four clickable views a listener that forwards to
 * onViewClicked. unbind reverses this: it clears every field, detaches those four listeners and
 * drops its own target, so a second call fails.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

/**
 * Holds the activity and the four clickable views so that unbind can clear them. A null target
 * marks the bindings as already cleared.
 */
public class DpzhListActivity_ViewBinding implements Unbinder {
  private DpzhListActivity target;

  private View backImgView;
  private View leftBackLayView;
  private View bindTvView;
  private View ljbdButView;

  /**
   * Uses the activity's decor view as the search root, so every id must exist somewhere in its
   * window.
   */
  public DpzhListActivity_ViewBinding(DpzhListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DpzhListActivity_ViewBinding(final DpzhListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout. The text
    // names the field and the handler so the error points at them.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // Each click accepted by DebouncingOnClickListener reaches doClick, which passes the view to
    // onViewClicked, where its id picks the action.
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
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_tv, "field 'mBindTv' and method 'onViewClicked'");
    target.mBindTv = Utils.castView(view, R.id.bind_tv, "field 'mBindTv'", TextView.class);
    bindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // mDivideLine is declared as a plain View, so no cast is needed.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mDesLay = Utils.findRequiredViewAsType(source, R.id.des_lay, "field 'mDesLay'", LinearLayout.class);
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ljbd_but, "field 'mLjbdBut' and method 'onViewClicked'");
    target.mLjbdBut = Utils.castView(view, R.id.ljbd_but, "field 'mLjbdBut'", Button.class);
    ljbdButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DpzhListActivity target = this.target;
    // If unbind has already run, target is null and a repeat call throws instead of silently
    // succeeding.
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
    target.mRightTextTv = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mDesLay = null;
    target.mBottomLay = null;
    target.mLjbdBut = null;

    // Listeners are removed as well as fields, since each one captured the activity and would keep
    // it reachable through the views.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    bindTvView.setOnClickListener(null);
    bindTvView = null;
    ljbdButView.setOnClickListener(null);
    ljbdButView = null;
  }
}
