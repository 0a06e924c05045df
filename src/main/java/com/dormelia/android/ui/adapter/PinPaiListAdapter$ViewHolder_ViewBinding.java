/*
 * Looks up the type image and content layout views in an inflated brand row and stores them on
 * PinPaiListAdapter's view holder. unbind clears those holder fields again so the holder no longer
 * references the views.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class PinPaiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinPaiListAdapter.ViewHolder target;

  public PinPaiListAdapter$ViewHolder_ViewBinding(PinPaiListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'mTypeImage'", ImageView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PinPaiListAdapter.ViewHolder target = this.target;
    // The first unbind sets the target to null, so a second call fails here and each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeImage = null;
    target.mContentLay = null;
  }
}
