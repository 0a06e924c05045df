/*
 * Puts the views of one waybill row into the holder's fields, then clears them again. The
 * constructor must run against the inflated row before anything reads those fields. Each instance
 * can be unbound only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class CgfkXhhkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CgfkXhhkAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the quoted field if the row has no view with that id or
   * the view has a different type, so a layout mismatch shows up when the holder is built.
   */
  public CgfkXhhkAdapter$ViewHolder_ViewBinding(CgfkXhhkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mZffsTvTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv_tv, "field 'mZffsTvTv'", TextView.class);
    target.mIvArrowImage = Utils.findRequiredViewAsType(source, R.id.ivArrow_image, "field 'mIvArrowImage'", ImageView.class);
    target.mTitleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'mTitleLay'", LinearLayout.class);
    target.mCgfkXhhkChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.cgfk_xhhk_child_recyclerView, "field 'mCgfkXhhkChildRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CgfkXhhkAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second unbind on the same instance fails here and does not
    // reach the field clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to this row's views.
    target.mYdbhTv = null;
    target.mZffsTvTv = null;
    target.mIvArrowImage = null;
    target.mTitleLay = null;
    target.mCgfkXhhkChildRecyclerView = null;
  }
}
