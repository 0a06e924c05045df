/*
 * Binds and later clears the eleven views of one row for KyjpSelectAdapter.ViewHodler, including
 * the check box and the clickable content layout that the adapter wires together. The constructor
 * finds each view by id in the row passed as source and stores it in the holder. unbind sets the
 * same fields back to null so the holder no longer points at them.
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

public class KyjpSelectAdapter$ViewHodler_ViewBinding implements Unbinder {
  private KyjpSelectAdapter.ViewHodler target;

  public KyjpSelectAdapter$ViewHodler_ViewBinding(KyjpSelectAdapter.ViewHodler target, View source
  ) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type, for
    // example if more_tv were not an ImageView. So once the constructor returns, all eleven fields
    // are set.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.mJpbhTv = Utils.findRequiredViewAsType(source, R.id.jpbh_tv, "field 'mJpbhTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", ImageView.class);
    target.mTitleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'mTitleLay'", LinearLayout.class);
    target.mKlfTv = Utils.findRequiredViewAsType(source, R.id.klf_tv, "field 'mKlfTv'", TextView.class);
    target.mJpqfrTv = Utils.findRequiredViewAsType(source, R.id.jpqfr_tv, "field 'mJpqfrTv'", TextView.class);
    target.mJpdqrTv = Utils.findRequiredViewAsType(source, R.id.jpdqr_tv, "field 'mJpdqrTv'", TextView.class);
    target.mShowLay = Utils.findRequiredViewAsType(source, R.id.show_lay, "field 'mShowLay'", LinearLayout.class);
    target.mJpjeTv = Utils.findRequiredViewAsType(source, R.id.jpje_tv, "field 'mJpjeTv'", TextView.class);
    target.mKyjeTv = Utils.findRequiredViewAsType(source, R.id.kyje_tv, "field 'mKyjeTv'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KyjpSelectAdapter.ViewHodler target = this.target;
    // After the first unbind target is null, so any further call throws rather than touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mJpbhTv = null;
    target.mMoreTv = null;
    target.mTitleLay = null;
    target.mKlfTv = null;
    target.mJpqfrTv = null;
    target.mJpdqrTv = null;
    target.mShowLay = null;
    target.mJpjeTv = null;
    target.mKyjeTv = null;
    target.mContentLay = null;
  }
}
