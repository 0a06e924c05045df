/*
 * Fills the ten view fields of a JpZflbAdapter.ViewHolder from a row view when the holder calls
 * ButterKnife.bind, and clears them on unbind. Each field is found by its resource id. The two
 * description views and the container layout are bound the same way as the value views.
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

public class JpZflbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JpZflbAdapter.ViewHolder target;

  @UiThread
  public JpZflbAdapter$ViewHolder_ViewBinding(JpZflbAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view there is not the
    // requested class, so item_jpzflb_list must contain all ten.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mJpqfrTv = Utils.findRequiredViewAsType(source, R.id.jpqfr_tv, "field 'mJpqfrTv'", TextView.class);
    target.mJpedTv = Utils.findRequiredViewAsType(source, R.id.jped_tv, "field 'mJpedTv'", TextView.class);
    target.mQsfDesTv = Utils.findRequiredViewAsType(source, R.id.qsf_des_tv, "field 'mQsfDesTv'", TextView.class);
    target.mQsfTv = Utils.findRequiredViewAsType(source, R.id.qsf_tv, "field 'mQsfTv'", TextView.class);
    target.mGlfkddDesTv = Utils.findRequiredViewAsType(source, R.id.glfkdd_des_tv, "field 'mGlfkddDesTv'", TextView.class);
    target.mGlfkddTv = Utils.findRequiredViewAsType(source, R.id.glfkdd_tv, "field 'mGlfkddTv'", TextView.class);
    target.mDqrTv = Utils.findRequiredViewAsType(source, R.id.dqr_tv, "field 'mDqrTv'", TextView.class);
    target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JpZflbAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder no longer keeps the row's views reachable.
    target.mNameTv = null;
    target.mStateTv = null;
    target.mJpqfrTv = null;
    target.mJpedTv = null;
    target.mQsfDesTv = null;
    target.mQsfTv = null;
    target.mGlfkddDesTv = null;
    target.mGlfkddTv = null;
    target.mDqrTv = null;
    target.mLinearLay = null;
  }
}
