/*
 * Binds the five views of a HomeGridViewAdapter.ViewHolder by id from the item view, and clears
 * them again on unbind under ButterKnife's Unbinder contract. findRequiredViewAsType fails when an
 * id is missing or has another view type, and its description string appears only in that error.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class HomeGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGridViewAdapter.ViewHolder target;

  public HomeGridViewAdapter$ViewHolder_ViewBinding(HomeGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mHomeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'mHomeImg'", ImageView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
    target.mLay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'mLay'", LinearLayout.class);
    target.mUnreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'mUnreadTv'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeGridViewAdapter.ViewHolder target = this.target;
    // unbind can run only once: target is nulled by the first call, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeImg = null;
    target.mHomeName = null;
    target.mLay = null;
    target.mUnreadTv = null;
    target.mContentLay = null;
  }
}
