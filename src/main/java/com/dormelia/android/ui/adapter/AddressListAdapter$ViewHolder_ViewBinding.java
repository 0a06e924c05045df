/*
 * Binds and releases the views of an AddressListAdapter row. ButterKnife.bind, called from the
 * holder's constructor, finds this class by the holder's class name plus _ViewBinding and passes
 * it the holder and its item view. The constructor fills each annotated field, and unbind nulls
 * them all and drops the holder so the views can be released.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the inflated layout or the view has another type, so a layout change fails on the first
    // bind rather than later.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'addressInfo'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkLay = Utils.findRequiredViewAsType(source, R.id.check_lay, "field 'checkLay'", LinearLayout.class);
    target.bianjiLay = Utils.findRequiredViewAsType(source, R.id.bianji_lay, "field 'bianjiLay'", LinearLayout.class);
    target.shanchuLay = Utils.findRequiredViewAsType(source, R.id.shanchu_lay, "field 'shanchuLay'", LinearLayout.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'isDefault'", ImageView.class);
    target.flAdSelect = Utils.findRequiredViewAsType(source, R.id.fl_ad_select, "field 'flAdSelect'", FrameLayout.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // The reference is cleared first, so a second unbind fails fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userPhone = null;
    target.addressInfo = null;
    target.checkbox = null;
    target.checkLay = null;
    target.bianjiLay = null;
    target.shanchuLay = null;
    target.isDefault = null;
    target.flAdSelect = null;
    target.mBtnDelete = null;
    target.mSwipeContent = null;
  }
}
