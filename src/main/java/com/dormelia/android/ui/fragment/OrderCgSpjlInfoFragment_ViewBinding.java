/*
 * Binds the four views OrderCgSpjlInfoFragment uses by looking each one up by id under source,
 * type-checking it, and writing it to the fragment's field. unbind nulls those fields again and
 * may run only once; a second call throws IllegalStateException.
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

public class OrderCgSpjlInfoFragment_ViewBinding implements Unbinder {
  private OrderCgSpjlInfoFragment target;

  public OrderCgSpjlInfoFragment_ViewBinding(OrderCgSpjlInfoFragment target, View source) {
    this.target = target;

    target.mYdRecyclerView = Utils.findRequiredViewAsType(source, R.id.yd_recyclerView, "field 'mYdRecyclerView'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mDshrTv = Utils.findRequiredViewAsType(source, R.id.dshr_tv, "field 'mDshrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCgSpjlInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first is what makes any later unbind call fail the check above.
    this.target = null;

    target.mYdRecyclerView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mDshrTv = null;
  }
}
