/*
 * Looks up the four text views of a JjDetailCjjlAdapter row by id and stores them on its MyHolder,
 * and unbind nulls them again. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JjDetailCjjlAdapter$MyHolder_ViewBinding implements Unbinder {
  private JjDetailCjjlAdapter.MyHolder target;

  @UiThread
  public JjDetailCjjlAdapter$MyHolder_ViewBinding(JjDetailCjjlAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type.
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'mZtTv'", TextView.class);
    target.mCjsjTv = Utils.findRequiredViewAsType(source, R.id.cjsj_tv, "field 'mCjsjTv'", TextView.class);
    target.mJgTv = Utils.findRequiredViewAsType(source, R.id.jg_tv, "field 'mJgTv'", TextView.class);
    target.mJjrTv = Utils.findRequiredViewAsType(source, R.id.jjr_tv, "field 'mJjrTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JjDetailCjjlAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZtTv = null;
    target.mCjsjTv = null;
    target.mJgTv = null;
    target.mJjrTv = null;
  }
}
