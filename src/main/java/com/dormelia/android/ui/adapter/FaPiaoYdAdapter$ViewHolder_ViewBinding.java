/*
 * Looks up six text views, one LinearLayout and one plain View of a FaPiaoYdAdapter row by id and
 * stores them in the holder, then sets all eight back to null on unbind. The constructor must run
 * before unbind, and unbind works only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class FaPiaoYdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaPiaoYdAdapter.ViewHolder target;

  public FaPiaoYdAdapter$ViewHolder_ViewBinding(FaPiaoYdAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mYdbmTv = Utils.findRequiredViewAsType(source, R.id.ydbm_tv, "field 'mYdbmTv'", TextView.class);
    target.mMoneyAllTv = Utils.findRequiredViewAsType(source, R.id.money_all_tv, "field 'mMoneyAllTv'", TextView.class);
    target.mYdhLay = Utils.findRequiredViewAsType(source, R.id.ydh_lay, "field 'mYdhLay'", LinearLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mSjTv = Utils.findRequiredViewAsType(source, R.id.sj_tv, "field 'mSjTv'", TextView.class);
    // mLine uses findRequiredView with no type check, so any view under the line id is accepted,
    // while the other lookups must match their field type.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    FaPiaoYdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.mYdbmTv = null;
    target.mMoneyAllTv = null;
    target.mYdhLay = null;
    target.mNameTv = null;
    target.mMoneyTv = null;
    target.mNumTv = null;
    target.mSjTv = null;
    target.mLine = null;
  }
}
