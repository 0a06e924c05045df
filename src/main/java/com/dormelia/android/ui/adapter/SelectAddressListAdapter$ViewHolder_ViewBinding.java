/*
 * Fills the three view fields of a SelectAddressListAdapter row holder with views looked up by id
 * in the row's root view, and clears them on unbind. Each lookup throws if the id is missing or
 * the view has another type. unbind nulls its own target first, so a second call fails with
 * IllegalStateException.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SelectAddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAddressListAdapter.ViewHolder target;

  public SelectAddressListAdapter$ViewHolder_ViewBinding(SelectAddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mNameValueTv = Utils.findRequiredViewAsType(source, R.id.name_value_tv, "field 'mNameValueTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mNameValueTv = null;
    target.mTitleTv = null;
  }
}
