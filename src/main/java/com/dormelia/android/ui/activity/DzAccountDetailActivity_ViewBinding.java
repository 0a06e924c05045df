/*
 * Connects DzAccountDetailActivity's annotated fields to their views and routes clicks on ten of
 * them to onViewClicked. The constructor looks up each id under the source view, casts it to the
 * field's type and assigns it. For clickable ids, it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses this: it clears every target field, detaches
 * those ten listeners and drops the references. A second unbind call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.PullScrollView;

public class DzAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DzAccountDetailActivity target;

  /**
   * Kept only so that unbind can remove the listeners it attached.
   */
  private View leftBackLayView;
  private View kyyeTvView;
  private View showTvView;
  private View tipsViewView;
  private View txLayView;
  private View czsmLayView;
  private View txzhLayView;
  private View jymxLayView;
  private View dzhdLayView;
  private View ljktButView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's layout can be
   * found.
   */
  public DzAccountDetailActivity_ViewBinding(DzAccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding must run after the layout is set, because every lookup is required and fails if the id
   * is absent.
   */
  public DzAccountDetailActivity_ViewBinding(final DzAccountDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
    // missing, and fails as well if the view is not of the given type.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // The description string is only used in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // The debouncing listener drops further clicks until the next frame, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTopLay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'mTopLay'", LinearLayout.class);
    target.mTopMarginLay = Utils.findRequiredViewAsType(source, R.id.top_margin_lay, "field 'mTopMarginLay'", LinearLayout.class);
    target.mTopTcView = Utils.findRequiredView(source, R.id.top_tc_view, "field 'mTopTcView'");
    // kyye_tv also receives clicks, so it needs a stored reference like the other clickable views.
    view = Utils.findRequiredView(source, R.id.kyye_tv, "field 'mKyyeTv' and method 'onViewClicked'");
    target.mKyyeTv = Utils.castView(view, R.id.kyye_tv, "field 'mKyyeTv'", TextView.class);
    kyyeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tv, "field 'mShowTv' and method 'onViewClicked'");
    target.mShowTv = Utils.castView(view, R.id.show_tv, "field 'mShowTv'", TextView.class);
    showTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound directly with a typed lookup and get no listener or stored
    // reference.
    target.mDjjeTv = Utils.findRequiredViewAsType(source, R.id.djje_tv, "field 'mDjjeTv'", TextView.class);
    target.mDzjzbNumTv = Utils.findRequiredViewAsType(source, R.id.dzjzb_num_tv, "field 'mDzjzbNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tips_view, "field 'mTipsView' and method 'onViewClicked'");
    target.mTipsView = Utils.castView(view, R.id.tips_view, "field 'mTipsView'", ImageView.class);
    tipsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_lay, "field 'mTxLay' and method 'onViewClicked'");
    target.mTxLay = Utils.castView(view, R.id.tx_lay, "field 'mTxLay'", RelativeLayout.class);
    txLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.czsm_lay, "field 'mCzsmLay' and method 'onViewClicked'");
    target.mCzsmLay = Utils.castView(view, R.id.czsm_lay, "field 'mCzsmLay'", RelativeLayout.class);
    czsmLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxStateTv = Utils.findRequiredViewAsType(source, R.id.tx_state_tv, "field 'mTxStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txzh_lay, "field 'mTxzhLay' and method 'onViewClicked'");
    target.mTxzhLay = Utils.castView(view, R.id.txzh_lay, "field 'mTxzhLay'", RelativeLayout.class);
    txzhLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jymx_lay, "field 'mJymxLay' and method 'onViewClicked'");
    target.mJymxLay = Utils.castView(view, R.id.jymx_lay, "field 'mJymxLay'", RelativeLayout.class);
    jymxLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzhd_lay, "field 'mDzhdLay' and method 'onViewClicked'");
    target.mDzhdLay = Utils.castView(view, R.id.dzhd_lay, "field 'mDzhdLay'", RelativeLayout.class);
    dzhdLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // refreshLayout is cast to PullScrollView, so the layout must use that class for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullScrollView.class);
    view = Utils.findRequiredView(source, R.id.ljkt_but, "field 'mLjktBut' and method 'onViewClicked'");
    target.mLjktBut = Utils.castView(view, R.id.ljkt_but, "field 'mLjktBut'", TextView.class);
    ljktButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoktLay = Utils.findRequiredViewAsType(source, R.id.nokt_lay, "field 'mNoktLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DzAccountDetailActivity target = this.target;
    // Detaching the target first makes any later call fail here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy from the activity. Any use of these fields
    // after unbind would hit a null.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mTopLay = null;
    target.mTopMarginLay = null;
    target.mTopTcView = null;
    target.mKyyeTv = null;
    target.mShowTv = null;
    target.mDjjeTv = null;
    target.mDzjzbNumTv = null;
    target.mTipsView = null;
    target.mTxLay = null;
    target.mCzsmLay = null;
    target.mTxStateTv = null;
    target.mTxzhLay = null;
    target.mJymxLay = null;
    target.mDzhdLay = null;
    target.mContent = null;
    target.mPageView = null;
    target.refreshLayout = null;
    target.mLjktBut = null;
    target.mNoktLay = null;

    // Removing each listener stops clicks from reaching onViewClicked on an activity that has
    // already been unbound.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    kyyeTvView.setOnClickListener(null);
    kyyeTvView = null;
    showTvView.setOnClickListener(null);
    showTvView = null;
    tipsViewView.setOnClickListener(null);
    tipsViewView = null;
    txLayView.setOnClickListener(null);
    txLayView = null;
    czsmLayView.setOnClickListener(null);
    czsmLayView = null;
    txzhLayView.setOnClickListener(null);
    txzhLayView = null;
    jymxLayView.setOnClickListener(null);
    jymxLayView = null;
    dzhdLayView.setOnClickListener(null);
    dzhdLayView = null;
    ljktButView.setOnClickListener(null);
    ljktButView = null;
  }
}
