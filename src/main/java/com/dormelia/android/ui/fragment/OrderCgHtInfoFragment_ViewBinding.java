/*
 * Binds an OrderCgHtInfoFragment to its inflated layout through ButterKnife. The constructor looks
 * up eight views in source, stores them in the fragment's fields, and routes clicks on the
 * htxx_lay row to the fragment's onViewClicked. unbind reverses this once: it clears those fields
 * and detaches the click listener, so the fragment keeps no view references.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class OrderCgHtInfoFragment_ViewBinding implements Unbinder {
  private OrderCgHtInfoFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment has no field for this
   * row.
   */
  private View htxxLayView;

  public OrderCgHtInfoFragment_ViewBinding(final OrderCgHtInfoFragment target, View source) {
    this.target = target;

    target.mHtbhTv = Utils.findRequiredViewAsType(source, R.id.htbh_tv, "field 'mHtbhTv'", TextView.class);
    target.mHtmcTv = Utils.findRequiredViewAsType(source, R.id.htmc_tv, "field 'mHtmcTv'", TextView.class);
    target.mQdddTv = Utils.findRequiredViewAsType(source, R.id.qddd_tv, "field 'mQdddTv'", TextView.class);
    target.mHtxqTv = Utils.findRequiredViewAsType(source, R.id.htxq_tv, "field 'mHtxqTv'", TextView.class);
    target.mXfRecyclerView = Utils.findRequiredViewAsType(source, R.id.xf_recyclerView, "field 'mXfRecyclerView'", RecyclerView.class);
    target.mGfRecyclerView = Utils.findRequiredViewAsType(source, R.id.gf_recyclerView, "field 'mGfRecyclerView'", RecyclerView.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // Each required lookup throws if its id is missing from source. A layout that lacks any of
    // these ids therefore fails at bind time, not at first use.
    View view = Utils.findRequiredView(source, R.id.htxx_lay, "method 'onViewClicked'");
    htxxLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCgHtInfoFragment target = this.target;
    // The target field also marks whether bindings are live. A second unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHtbhTv = null;
    target.mHtmcTv = null;
    target.mQdddTv = null;
    target.mHtxqTv = null;
    target.mXfRecyclerView = null;
    target.mGfRecyclerView = null;
    target.mOrderScroll = null;
    target.mPageView = null;

    htxxLayView.setOnClickListener(null);
    htxxLayView = null;
  }
}
