/*
 * Binds the nine views of an inspection task row into XjrwListAdapter's ViewHolder, including the
 * bottom button bar and the button that starts an inspection. ButterKnife.bind in the holder calls
 * the constructor, and unbind nulls the same fields, using the target field to detect a second
 * call.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class XjrwListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XjrwListAdapter.ViewHolder target;

  /**
   * Each view is looked up by id under the row view and cast to its declared type; a missing id
   * makes ButterKnife throw with the quoted field name in its message.
   */
  @UiThread
  public XjrwListAdapter$ViewHolder_ViewBinding(XjrwListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCkmcTv = Utils.findRequiredViewAsType(source, R.id.ckmc_tv, "field 'mCkmcTv'", TextView.class);
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'mZtTv'", TextView.class);
    target.mXjbhTv = Utils.findRequiredViewAsType(source, R.id.xjbh_tv, "field 'mXjbhTv'", TextView.class);
    target.mRwkssjTv = Utils.findRequiredViewAsType(source, R.id.rwkssj_tv, "field 'mRwkssjTv'", TextView.class);
    target.mRwjssjTv = Utils.findRequiredViewAsType(source, R.id.rwjssj_tv, "field 'mRwjssjTv'", TextView.class);
    target.mXjrTv = Utils.findRequiredViewAsType(source, R.id.xjr_tv, "field 'mXjrTv'", TextView.class);
    target.mZxxjTv = Utils.findRequiredViewAsType(source, R.id.zxxj_tv, "field 'mZxxjTv'", TextView.class);
    target.mButBottomLay = Utils.findRequiredViewAsType(source, R.id.but_bottom_lay, "field 'mButBottomLay'", LinearLayout.class);
    target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
  }

  /**
   * The target is taken and cleared before the fields, so calling unbind again throws "Bindings
   * already cleared.".
   */
  @Override
  @CallSuper
  public void unbind() {
    XjrwListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkmcTv = null;
    target.mZtTv = null;
    target.mXjbhTv = null;
    target.mRwkssjTv = null;
    target.mRwjssjTv = null;
    target.mXjrTv = null;
    target.mZxxjTv = null;
    target.mButBottomLay = null;
    target.mLinearLay = null;
  }
}
