/*
 * Wires the address-entry screen's views into the fields of an AddressNewActivity and routes
 * clicks on its back layout, its select layout and its save button to that activity's single
 * onViewClicked handler. The constructor looks up each view by id from a root view and keeps the
 * three clickable views so that unbind can later detach their listeners. unbind clears the
 * activity's view fields and these listeners, and it may run only once per binding.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class AddressNewActivity_ViewBinding implements Unbinder {
  private AddressNewActivity target;

  private View leftBackLayClickView;
  private View selectLayClickView;
  private View addressSaveClickView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity; each
   * id below is then searched across the whole window.
   */
  public AddressNewActivity_ViewBinding(AddressNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressNewActivity_ViewBinding(final AddressNewActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is absent from source, so
    // a layout that drops one of these ids fails at binding time instead of leaving a null field.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // The view is fetched untyped first because it serves two roles: it is cast for the field, and
    // it is kept as the click source that unbind releases.
    View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayClickView = view;
    // All three listeners pass the clicked view itself to onViewClicked, which must tell them
    // apart by id; the debouncing listener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mMapSelect = Utils.findRequiredViewAsType(source, R.id.map_select, "field 'mMapSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_lay, "field 'mSelectLay' and method 'onViewClicked'");
    target.mSelectLay = Utils.castView(view, R.id.select_lay, "field 'mSelectLay'", LinearLayout.class);
    selectLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'mDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_save, "field 'mAddressSave' and method 'onViewClicked'");
    target.mAddressSave = Utils.castView(view, R.id.address_save, "field 'mAddressSave'", Button.class);
    addressSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Moving the target into a local and clearing the field before anything else makes a second
    // unbind call fail at the null check instead of clearing the views twice.
    AddressNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mName = null;
    target.mMobile = null;
    target.mAddress = null;
    target.mMapSelect = null;
    target.mSelectLay = null;
    target.mDetailAddress = null;
    target.mAddressSave = null;
    target.mLocationTv = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captured target.
    leftBackLayClickView.setOnClickListener(null);
    leftBackLayClickView = null;
    selectLayClickView.setOnClickListener(null);
    selectLayClickView = null;
    addressSaveClickView.setOnClickListener(null);
    addressSaveClickView = null;
  }
}
