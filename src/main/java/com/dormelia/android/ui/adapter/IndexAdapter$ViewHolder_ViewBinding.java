/*
 * Copies the image, name and card views of one IndexAdapter row into its ViewHolder fields,
 * looking each up by id in the row view, and nulls them again in unbind. The constructor runs once
 * per holder, and unbind may run only once: it clears target first, so a second call throws.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.IndexAdapter.ViewHolder;

public class IndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public IndexAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.mHomeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'mHomeImg'", ImageView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeImg = null;
    target.mHomeName = null;
    target.mContentLay = null;
  }
}
