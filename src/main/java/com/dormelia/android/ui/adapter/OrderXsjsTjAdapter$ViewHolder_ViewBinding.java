/*
 * Binds the eight view fields of an OrderXsjsTjAdapter row holder to views found by id in the
 * inflated row, and clears them again on unbind. The constructor fills every field through
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type, so the
 * layout and these ids must stay in step. unbind may run once per binding; a second call finds
 * target null and throws.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderXsjsTjAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderXsjsTjAdapter.ViewHolder target;

  public OrderXsjsTjAdapter$ViewHolder_ViewBinding(OrderXsjsTjAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the checkbox id is missing from
    // the layout.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'mZtTv'", TextView.class);
    target.mJsChildRecycleView = Utils.findRequiredViewAsType(source, R.id.js_child_recycleView, "field 'mJsChildRecycleView'", RecyclerView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    target.mYscfjLay = Utils.findRequiredViewAsType(source, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderXsjsTjAdapter.ViewHolder target = this.target;
    // Reading and nulling target before clearing fields makes a repeated unbind fail fast instead
    // of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mYdbhTv = null;
    target.mZtTv = null;
    target.mJsChildRecycleView = null;
    target.mZffsTv = null;
    target.mZffsLay = null;
    target.mYscfjTv = null;
    target.mYscfjLay = null;
  }
}
