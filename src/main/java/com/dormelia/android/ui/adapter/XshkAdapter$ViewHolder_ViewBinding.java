/*
 * Connects each TextView field of an XshkAdapter row holder to its view in the inflated row, and
 * clears them again on unbind. The constructor resolves every id below the source view, and
 * ButterKnife throws if one is missing or not a TextView. unbind may run once and nulls the same
 * fields.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class XshkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XshkAdapter.ViewHolder target;

  /**
   * The target is kept so that unbind can reach the same holder. The quoted text names the field
   * in the error raised for a failed lookup.
   */
  public XshkAdapter$ViewHolder_ViewBinding(XshkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mJszslTv = Utils.findRequiredViewAsType(source, R.id.jszsl_tv, "field 'mJszslTv'", TextView.class);
    target.mHsjszjeTv = Utils.findRequiredViewAsType(source, R.id.hsjszje_tv, "field 'mHsjszjeTv'", TextView.class);
    target.mYszjeTv = Utils.findRequiredViewAsType(source, R.id.yszje_tv, "field 'mYszjeTv'", TextView.class);
    target.mYingszjeTv = Utils.findRequiredViewAsType(source, R.id.yingszje_tv, "field 'mYingszjeTv'", TextView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mJsButTv = Utils.findRequiredViewAsType(source, R.id.js_but_tv, "field 'mJsButTv'", TextView.class);
    target.mShTv = Utils.findRequiredViewAsType(source, R.id.sh_tv, "field 'mShTv'", TextView.class);
    target.mCkTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'mCkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    XshkAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the constructor's assignments, so no view references remain in the
    // holder after unbinding.
    target.mShopName = null;
    target.mStateTv = null;
    target.mJszslTv = null;
    target.mHsjszjeTv = null;
    target.mYszjeTv = null;
    target.mYingszjeTv = null;
    target.mDdlxTv = null;
    target.mJsButTv = null;
    target.mShTv = null;
    target.mCkTv = null;
  }
}
