/*
 * Binds ZcfgKindListFragment's four annotated view fields to views found in the inflated layout,
 * and nulls them again on unbind.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class ZcfgKindListFragment_ViewBinding implements Unbinder {
  private ZcfgKindListFragment target;

  public ZcfgKindListFragment_ViewBinding(ZcfgKindListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mMainContentLay = Utils.findRequiredViewAsType(source, R.id.main_content_lay, "field 'mMainContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZcfgKindListFragment target = this.target;
    // A second unbind fails here because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshListView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mMainContentLay = null;
  }
}
