/*
 * Fills the six view fields of a MsgListAdapter.ViewHolder from an inflated message row and
 * empties them again. The constructor looks each view up by id in the source view and checks its
 * type; unbind drops the stored holder and sets every field back to null.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.ViewHolder target;

  @UiThread
  public MsgListAdapter$ViewHolder_ViewBinding(MsgListAdapter.ViewHolder target, View source) {
    // Kept so that unbind can later null the fields of this same holder.
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mCkxqLay = Utils.findRequiredViewAsType(source, R.id.ckxq_lay, "field 'mCkxqLay'", LinearLayout.class);
    target.mUnreadView = Utils.findRequiredViewAsType(source, R.id.unread_view, "field 'mUnreadView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The stored holder is read and cleared before any field is touched, so a second unbind on the
    // same instance finds null and throws.
    MsgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mLine = null;
    target.mCkxqLay = null;
    target.mUnreadView = null;
  }
}
