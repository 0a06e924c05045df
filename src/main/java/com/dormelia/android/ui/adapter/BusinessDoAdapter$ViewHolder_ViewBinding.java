/*
 * Looks up three child views of a list row by resource id and stores them in the matching fields
 * of a BusinessDoAdapter.ViewHolder. It keeps a reference to that holder until unbind runs, and
 * unbind then clears those same fields.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class BusinessDoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDoAdapter.ViewHolder target;

  public BusinessDoAdapter$ViewHolder_ViewBinding(BusinessDoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type, so a layout
    // mismatch shows up at creation rather than later at bind time.
    target.mHomeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'mHomeImg'", ImageView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", CardView.class);
  }

  @Override
  public void unbind() {
    BusinessDoAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeImg = null;
    target.mHomeName = null;
    target.mContentLay = null;
  }
}
