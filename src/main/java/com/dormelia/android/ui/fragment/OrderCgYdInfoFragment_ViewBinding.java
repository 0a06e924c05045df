/*
 * Binds the six view fields of OrderCgYdInfoFragment from its inflated root view and clears them
 * again on unbind.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class OrderCgYdInfoFragment_ViewBinding implements Unbinder {
  private OrderCgYdInfoFragment target;

  /**
   * Each lookup throws if the id is absent from the source view or the view has another type; the
   * quoted text names the field in that error.
   */
  public OrderCgYdInfoFragment_ViewBinding(OrderCgYdInfoFragment target, View source) {
    this.target = target;

    target.mYdRecyclerView = Utils.findRequiredViewAsType(source, R.id.yd_recyclerView, "field 'mYdRecyclerView'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mYfkslTv = Utils.findRequiredViewAsType(source, R.id.yfksl_tv, "field 'mYfkslTv'", TextView.class);
    target.mWfhslTv = Utils.findRequiredViewAsType(source, R.id.wfhsl_tv, "field 'mWfhslTv'", TextView.class);
    target.mYfhslTv = Utils.findRequiredViewAsType(source, R.id.yfhsl_tv, "field 'mYfhslTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCgYdInfoFragment target = this.target;
    // A second unbind throws instead of passing silently, and target is nulled first so the
    // binding no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree.
    target.mYdRecyclerView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mYfkslTv = null;
    target.mWfhslTv = null;
    target.mYfhslTv = null;
  }
}
