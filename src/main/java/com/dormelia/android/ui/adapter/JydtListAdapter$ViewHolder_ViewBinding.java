/*
 * Fills the fields of a JydtListAdapter.ViewHolder from the views of one inflated row and clears
 * them again on unbind. The lookups run in the constructor, which ButterKnife.bind reaches from
 * the holder's constructor. Each lookup throws if its id is missing under source or has the wrong
 * class.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JydtListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JydtListAdapter.ViewHolder target;

  public JydtListAdapter$ViewHolder_ViewBinding(JydtListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.mCheckBoxLay = Utils.findRequiredViewAsType(source, R.id.check_box_lay, "field 'mCheckBoxLay'", LinearLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mJgTv = Utils.findRequiredViewAsType(source, R.id.jg_tv, "field 'mJgTv'", TextView.class);
    target.mLjxdTv = Utils.findRequiredViewAsType(source, R.id.ljxd_tv, "field 'mLjxdTv'", TextView.class);
    // mLine is declared as a plain View, so it is looked up without a type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    JydtListAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mCheckBoxLay = null;
    target.mNameTv = null;
    target.mMoneyTv = null;
    target.mDwTv = null;
    target.mCdTv = null;
    target.mJgTv = null;
    target.mLjxdTv = null;
    target.mLine = null;
  }
}
