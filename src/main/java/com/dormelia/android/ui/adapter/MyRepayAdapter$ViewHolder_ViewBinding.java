/*
 * Links the eleven view fields of a MyRepayAdapter.ViewHolder to views inside an inflated
 * repayment row and releases them again. The constructor finds each view by id in the source view,
 * checking presence and type through ButterKnife's Utils. A layout missing one of these ids
 * therefore fails when the holder is created, not later when a field is used. unbind sets the
 * fields back to null, once per instance.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class MyRepayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRepayAdapter.ViewHolder target;

  @UiThread
  public MyRepayAdapter$ViewHolder_ViewBinding(MyRepayAdapter.ViewHolder target, View source) {
    // Stored so that unbind can later null the fields of this same holder.
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mJpqfrTv = Utils.findRequiredViewAsType(source, R.id.jpqfr_tv, "field 'mJpqfrTv'", TextView.class);
    target.mJpedTv = Utils.findRequiredViewAsType(source, R.id.jped_tv, "field 'mJpedTv'", TextView.class);
    target.mQsfDesTv = Utils.findRequiredViewAsType(source, R.id.qsf_des_tv, "field 'mQsfDesTv'", TextView.class);
    target.mQsfTv = Utils.findRequiredViewAsType(source, R.id.qsf_tv, "field 'mQsfTv'", TextView.class);
    target.mGlfkddDesTv = Utils.findRequiredViewAsType(source, R.id.glfkdd_des_tv, "field 'mGlfkddDesTv'", TextView.class);
    target.mGlfkddTv = Utils.findRequiredViewAsType(source, R.id.glfkdd_tv, "field 'mGlfkddTv'", TextView.class);
    target.mDqrTv = Utils.findRequiredViewAsType(source, R.id.dqr_tv, "field 'mDqrTv'", TextView.class);
    target.mKyjeTv = Utils.findRequiredViewAsType(source, R.id.kyje_tv, "field 'mKyjeTv'", TextView.class);
    target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRepayAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind a second time hits this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mStateTv = null;
    target.mJpqfrTv = null;
    target.mJpedTv = null;
    target.mQsfDesTv = null;
    target.mQsfTv = null;
    target.mGlfkddDesTv = null;
    target.mGlfkddTv = null;
    target.mDqrTv = null;
    target.mKyjeTv = null;
    target.mLinearLay = null;
  }
}
