/*
 * Binds the inspection entry row of XjrwZxAdapter: label, two radio buttons, their group and an
 * editable text field. The constructor runs from ButterKnife.bind in the holder, and unbind clears
 * the same five fields once, tracked through the target field.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class XjrwZxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XjrwZxAdapter.ViewHolder target;

  /**
   * The field is typed EditText here, unlike the read-only TextView in the detail row; a missing
   * id or a different view type makes the lookup fail with the quoted field name.
   */
  @UiThread
  public XjrwZxAdapter$ViewHolder_ViewBinding(XjrwZxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'mRadio'", RadioGroup.class);
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'mEditView'", EditText.class);
  }

  /**
   * Clearing the target before the fields makes a repeated unbind throw rather than null the
   * fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    XjrwZxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesTv = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRadio = null;
    target.mEditView = null;
  }
}
