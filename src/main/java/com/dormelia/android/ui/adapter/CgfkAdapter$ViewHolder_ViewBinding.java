/*
 * Binds the eight TextViews of a CgfkAdapter row to the holder's fields and releases them all on
 * unbind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class CgfkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CgfkAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view is not a TextView, quoting the
   * field text in the message. mFkTv must be set here, because CgfkAdapter.ViewHolder reads its
   * text right after binding.
   */
  public CgfkAdapter$ViewHolder_ViewBinding(CgfkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mJszslTv = Utils.findRequiredViewAsType(source, R.id.jszsl_tv, "field 'mJszslTv'", TextView.class);
    target.mHsjszjeTv = Utils.findRequiredViewAsType(source, R.id.hsjszje_tv, "field 'mHsjszjeTv'", TextView.class);
    target.mYzfzjeTv = Utils.findRequiredViewAsType(source, R.id.yzfzje_tv, "field 'mYzfzjeTv'", TextView.class);
    target.mYfzjeTv = Utils.findRequiredViewAsType(source, R.id.yfzje_tv, "field 'mYfzjeTv'", TextView.class);
    target.mDdlxTv = Utils.findRequiredViewAsType(source, R.id.ddlx_tv, "field 'mDdlxTv'", TextView.class);
    target.mFkTv = Utils.findRequiredViewAsType(source, R.id.fk_tv, "field 'mFkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CgfkAdapter.ViewHolder target = this.target;
    // Repeated unbind is refused once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mStateTv = null;
    target.mJszslTv = null;
    target.mHsjszjeTv = null;
    target.mYzfzjeTv = null;
    target.mYfzjeTv = null;
    target.mDdlxTv = null;
    target.mFkTv = null;
  }
}
