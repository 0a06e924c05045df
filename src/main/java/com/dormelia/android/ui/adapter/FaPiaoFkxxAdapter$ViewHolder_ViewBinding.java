/*
 * Wires the three text views of a FaPiaoFkxxAdapter row holder to views found by id in the row,
 * and detaches them again on unbind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class FaPiaoFkxxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaPiaoFkxxAdapter.ViewHolder target;

  public FaPiaoFkxxAdapter$ViewHolder_ViewBinding(FaPiaoFkxxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mFkbhTv = Utils.findRequiredViewAsType(source, R.id.fkbh_tv, "field 'mFkbhTv'", TextView.class);
    target.mFksjTv = Utils.findRequiredViewAsType(source, R.id.fksj_tv, "field 'mFksjTv'", TextView.class);
    target.mKpjeTv2 = Utils.findRequiredViewAsType(source, R.id.kpje_tv2, "field 'mKpjeTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    FaPiaoFkxxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw,
    // rather than run twice.
    this.target = null;

    target.mFkbhTv = null;
    target.mFksjTv = null;
    target.mKpjeTv2 = null;
  }
}
