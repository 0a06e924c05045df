/*
 * Connects the views of one customer list row to the fields of KehuAdapter.ViewHolder and releases
 * them later. The constructor looks up each view by id in the row passed as source and assigns it
 * to the holder. unbind clears those same fields. The binding keeps the holder between the two
 * calls.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class KehuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KehuAdapter.ViewHolder target;

  public KehuAdapter$ViewHolder_ViewBinding(KehuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not of the
    // given class, so a layout mismatch shows up when the holder is created; the quoted field name
    // goes into that error message.
    target.mComnameTv = Utils.findRequiredViewAsType(source, R.id.comname_tv, "field 'mComnameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    KehuAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field first means a second unbind fails here
    // instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComnameTv = null;
    target.mTypeTv = null;
    target.mStateTv = null;
    target.mMyImage = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mTimeTv = null;
  }
}
