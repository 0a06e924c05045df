/*
 * Looks up the seven views of ChosePayWayAdapter.ViewHodler by id inside a row view and sets those
 * fields back to null in unbind. The holder's ButterKnife.bind call creates it.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ChosePayWayAdapter$ViewHodler_ViewBinding implements Unbinder {
  private ChosePayWayAdapter.ViewHodler target;

  /**
   * A missing id or a view of the wrong class makes the lookup throw while the holder is being
   * created. For example, check_box must be a CheckBox and ll_lay a LinearLayout.
   */
  public ChosePayWayAdapter$ViewHodler_ViewBinding(ChosePayWayAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.mLlLay = Utils.findRequiredViewAsType(source, R.id.ll_lay, "field 'mLlLay'", LinearLayout.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mMoreBankcardLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_bankcard, "field 'mMoreBankcardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChosePayWayAdapter.ViewHodler target = this.target;
    // unbind works once: a second call sees target null and throws. The fields are cleared through
    // the local copy after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mCheckBox = null;
    target.mLlLay = null;
    target.mTypeTv = null;
    target.mMoneyTv = null;
    target.mMoreBankcardLayout = null;
  }
}
