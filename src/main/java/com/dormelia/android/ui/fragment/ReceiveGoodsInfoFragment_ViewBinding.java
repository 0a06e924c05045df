/*
 * Binds ReceiveGoodsInfoFragment's five view fields to views in the inflated layout and clears
 * them again. Each id is resolved with findRequiredViewAsType, which fails on a missing view or a
 * wrong type and names the field in its message. unbind sets the fields to null and may be called
 * only once.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class ReceiveGoodsInfoFragment_ViewBinding implements Unbinder {
  private ReceiveGoodsInfoFragment target;

  public ReceiveGoodsInfoFragment_ViewBinding(ReceiveGoodsInfoFragment target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mWuliuComTv = Utils.findRequiredViewAsType(source, R.id.wuliu_com_tv, "field 'mWuliuComTv'", TextView.class);
    target.mWuliuNumTv = Utils.findRequiredViewAsType(source, R.id.wuliu_num_tv, "field 'mWuliuNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveGoodsInfoFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no bound views, so any later use of them sees
    // null.
    target.mContent = null;
    target.mPageView = null;
    target.mStatusTv = null;
    target.mWuliuComTv = null;
    target.mWuliuNumTv = null;
  }
}
