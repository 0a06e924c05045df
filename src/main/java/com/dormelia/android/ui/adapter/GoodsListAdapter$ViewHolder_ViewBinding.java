/*
 * Links a GoodsListAdapter row holder's six TextView fields and one plain View to the inflated row
 * by id, and unbind clears them. Lookups throw when an id is missing, and unbind may run only
 * once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.ViewHolder target;

  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mSpbmTv = Utils.findRequiredViewAsType(source, R.id.spbm_tv, "field 'mSpbmTv'", TextView.class);
    target.mJgTv = Utils.findRequiredViewAsType(source, R.id.jg_tv, "field 'mJgTv'", TextView.class);
    target.mKcslTv = Utils.findRequiredViewAsType(source, R.id.kcsl_tv, "field 'mKcslTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    // mLine is looked up without a type check and is accepted as any View.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    GoodsListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.mGoodsNameTv = null;
    target.mStateTv = null;
    target.mSpbmTv = null;
    target.mJgTv = null;
    target.mKcslTv = null;
    target.mDwTv = null;
    target.mLine = null;
  }
}
