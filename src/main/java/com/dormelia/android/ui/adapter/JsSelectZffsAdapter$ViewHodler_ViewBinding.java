/*
 * Connects a JsSelectZffsAdapter.ViewHodler to the views of one inflated row. The constructor
 * looks up each id under source and stores the cast view in the matching holder field. unbind
 * later clears those same ten fields. ButterKnife.bind, called from the holder's constructor,
 * reaches this class, so the fields are filled before any bind call reads them.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class JsSelectZffsAdapter$ViewHodler_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private JsSelectZffsAdapter.ViewHodler target;

  public JsSelectZffsAdapter$ViewHodler_ViewBinding(JsSelectZffsAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the message names the field. The row layout must therefore contain all ten ids.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", ImageView.class);
    target.mTitleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'mTitleLay'", LinearLayout.class);
    target.mBhddTv = Utils.findRequiredViewAsType(source, R.id.bhdd_tv, "field 'mBhddTv'", TextView.class);
    target.mHsjsjeTv = Utils.findRequiredViewAsType(source, R.id.hsjsje_tv, "field 'mHsjsjeTv'", TextView.class);
    target.mYzfjeTv = Utils.findRequiredViewAsType(source, R.id.yzfje_tv, "field 'mYzfjeTv'", TextView.class);
    target.mYfjeTv = Utils.findRequiredViewAsType(source, R.id.yfje_tv, "field 'mYfjeTv'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
    target.mShowLay = Utils.findRequiredViewAsType(source, R.id.show_lay, "field 'mShowLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JsSelectZffsAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mZffsTv = null;
    target.mMoreTv = null;
    target.mTitleLay = null;
    target.mBhddTv = null;
    target.mHsjsjeTv = null;
    target.mYzfjeTv = null;
    target.mYfjeTv = null;
    target.mContentLay = null;
    target.mShowLay = null;
  }
}
