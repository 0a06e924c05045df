/*
 * Fills the view fields of an OrderJsAdapter.ViewHolder from its row view and clears them again on
 * unbind. ButterKnife.bind, called in the holder's constructor, finds this class by the holder's
 * class name plus the _ViewBinding suffix. The class name and its field list must therefore match
 * the holder.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderJsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private OrderJsAdapter.ViewHolder target;

  public OrderJsAdapter$ViewHolder_ViewBinding(OrderJsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is absent from source.
    // A row layout that lacks any of these ids therefore fails as soon as the holder is built.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mJsChildRecycleView = Utils.findRequiredViewAsType(source, R.id.js_child_recycleView, "field 'mJsChildRecycleView'", RecyclerView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    target.mYscfjLay = Utils.findRequiredViewAsType(source, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderJsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mYdbhTv = null;
    target.mJsChildRecycleView = null;
    target.mZffsTv = null;
    target.mZffsLay = null;
    target.mYscfjTv = null;
    target.mYscfjLay = null;
  }
}
