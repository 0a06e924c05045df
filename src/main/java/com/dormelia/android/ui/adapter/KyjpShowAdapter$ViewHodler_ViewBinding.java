/*
 * Binds the eight views of one KyjpShowAdapter.ViewHodler row and clears them on unbind. The row
 * has the same fields as the selection row, minus the check box, the more_tv image and the
 * show_lay layout.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class KyjpShowAdapter$ViewHodler_ViewBinding implements Unbinder {
  private KyjpShowAdapter.ViewHodler target;

  public KyjpShowAdapter$ViewHodler_ViewBinding(KyjpShowAdapter.ViewHodler target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws while the row
    // holder is being created.
    target.mJpbhTv = Utils.findRequiredViewAsType(source, R.id.jpbh_tv, "field 'mJpbhTv'", TextView.class);
    target.mTitleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'mTitleLay'", LinearLayout.class);
    target.mKlfTv = Utils.findRequiredViewAsType(source, R.id.klf_tv, "field 'mKlfTv'", TextView.class);
    target.mJpqfrTv = Utils.findRequiredViewAsType(source, R.id.jpqfr_tv, "field 'mJpqfrTv'", TextView.class);
    target.mJpdqrTv = Utils.findRequiredViewAsType(source, R.id.jpdqr_tv, "field 'mJpdqrTv'", TextView.class);
    target.mJpjeTv = Utils.findRequiredViewAsType(source, R.id.jpje_tv, "field 'mJpjeTv'", TextView.class);
    target.mKyjeTv = Utils.findRequiredViewAsType(source, R.id.kyje_tv, "field 'mKyjeTv'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KyjpShowAdapter.ViewHodler target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJpbhTv = null;
    target.mTitleLay = null;
    target.mKlfTv = null;
    target.mJpqfrTv = null;
    target.mJpdqrTv = null;
    target.mJpjeTv = null;
    target.mKyjeTv = null;
    target.mContentLay = null;
  }
}
