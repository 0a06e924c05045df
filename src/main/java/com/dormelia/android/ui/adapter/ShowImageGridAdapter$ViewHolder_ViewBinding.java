/*
 * Binds the three child views of a grid item holder by resource id and clears them again on
 * unbind. The constructor looks up each view in the item layout and casts it to the field's type,
 * and unbind nulls the same fields so the holder stops referring to those views.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.utils.imageload.CircleProgressView;

public class ShowImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowImageGridAdapter.ViewHolder target;

  public ShowImageGridAdapter$ViewHolder_ViewBinding(ShowImageGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'mProgressView'", CircleProgressView.class);
    target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.delete_view, "field 'mDeleteView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowImageGridAdapter.ViewHolder target = this.target;
    // Because the first call sets target to null, any second unbind call ends up throwing here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProgressView = null;
    target.mDeleteView = null;
  }
}
