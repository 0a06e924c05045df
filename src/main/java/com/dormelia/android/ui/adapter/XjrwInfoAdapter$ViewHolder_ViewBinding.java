/*
 * Binds the three views of an inspection detail row into XjrwInfoAdapter's ViewHolder and clears
 * them on unbind. The constructor runs from ButterKnife.bind in the holder, and the target field
 * marks whether the binding is still live.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class XjrwInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XjrwInfoAdapter.ViewHolder target;

  /**
   * Lookups by id fail with the quoted field name if the row layout lacks the view; the value view
   * is only typed as TextView.
   */
  @UiThread
  public XjrwInfoAdapter$ViewHolder_ViewBinding(XjrwInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'mEditView'", TextView.class);
  }

  /**
   * Nulling the target first makes a repeated unbind throw instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    XjrwInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesTv = null;
    target.mStatusTv = null;
    target.mEditView = null;
  }
}
