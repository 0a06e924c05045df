/*
 * Binds the view fields of OrderCgjsTjFragment from its root view and wires three of them,
 * tjjs_but, sptg_tv and spfj_tv, to the fragment's onClick. Those three views are also kept in
 * this object so unbind can detach their listeners after clearing the fragment's fields. The
 * constructor has to run before the fragment reads any bound field, and unbind can succeed only
 * once.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class OrderCgjsTjFragment_ViewBinding implements Unbinder {
  private OrderCgjsTjFragment target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View tjjsButView;
  private View sptgTvView;
  private View spfjTvView;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public OrderCgjsTjFragment_ViewBinding(final OrderCgjsTjFragment target, View source) {
    this.target = target;

    target.mCgjsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cgjs_recyclerView, "field 'mCgjsRecyclerView'", RecyclerView.class);
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'mAllNum'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mMoneyValue = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'mMoneyValue'", TextView.class);
    View view;
    // Clickable views are first found as a plain View, because that raw view is needed both for
    // the listener and for castView's type check; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tjjs_but, "field 'mTjjsBut' and method 'onClick'");
    target.mTjjsBut = Utils.castView(view, R.id.tjjs_but, "field 'mTjjsBut'", TextView.class);
    tjjsButView = view;
    // The debouncing listener drops clicks that follow each other too quickly. All three views
    // forward the clicked view to the same onClick, so the fragment receives whichever one was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    view = Utils.findRequiredView(source, R.id.sptg_tv, "field 'mSptgTv' and method 'onClick'");
    target.mSptgTv = Utils.castView(view, R.id.sptg_tv, "field 'mSptgTv'", TextView.class);
    sptgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onClick'");
    target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
    spfjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only plain lookups follow from here; these views get no listener.
    target.mButLay1 = Utils.findRequiredViewAsType(source, R.id.but_lay1, "field 'mButLay1'", LinearLayout.class);
    target.mButLay2 = Utils.findRequiredViewAsType(source, R.id.but_lay2, "field 'mButLay2'", LinearLayout.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
    target.mSftgxyjBut1 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but1, "field 'mSftgxyjBut1'", RadioButton.class);
    target.mSftgxyjBut2 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but2, "field 'mSftgxyjBut2'", RadioButton.class);
    target.mSftgxyjGroup = Utils.findRequiredViewAsType(source, R.id.sftgxyj_group, "field 'mSftgxyjGroup'", RadioGroup.class);
    target.mSftgxyjLay = Utils.findRequiredViewAsType(source, R.id.sftgxyj_lay, "field 'mSftgxyjLay'", LinearLayout.class);
    target.mShzTv = Utils.findRequiredViewAsType(source, R.id.shz_tv, "field 'mShzTv'", TextView.class);
    target.mBottomAll = Utils.findRequiredViewAsType(source, R.id.bottom_all, "field 'mBottomAll'", NestedScrollView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OrderCgjsTjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second call hits the exception above.
    this.target = null;

    target.mCgjsRecyclerView = null;
    target.mAllNum = null;
    target.mMoney = null;
    target.mMoneyValue = null;
    target.mTjjsBut = null;
    target.mContent = null;
    target.mPageView = null;
    target.mSptgTv = null;
    target.mSpfjTv = null;
    target.mButLay1 = null;
    target.mButLay2 = null;
    target.mBottom = null;
    target.mSftgxyjBut1 = null;
    target.mSftgxyjBut2 = null;
    target.mSftgxyjGroup = null;
    target.mSftgxyjLay = null;
    target.mShzTv = null;
    target.mBottomAll = null;
    target.mScroll = null;

    // The listeners capture target, so removing them keeps the views, if they outlive the
    // fragment, from holding it reachable.
    tjjsButView.setOnClickListener(null);
    tjjsButView = null;
    sptgTvView.setOnClickListener(null);
    sptgTvView = null;
    spfjTvView.setOnClickListener(null);
    spfjTvView = null;
  }
}
