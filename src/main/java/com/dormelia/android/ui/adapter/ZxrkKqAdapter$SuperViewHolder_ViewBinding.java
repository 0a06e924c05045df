/*
 * Binds the five views of an item_zxrk_kq row to a ZxrkKqAdapter.SuperViewHolder and releases them
 * on unbind. The holder's constructor starts the binding through ButterKnife.bind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ZxrkKqAdapter$SuperViewHolder_ViewBinding implements Unbinder {
  private ZxrkKqAdapter.SuperViewHolder target;

  /**
   * Every id must exist in item_zxrk_kq with the matching widget type. Otherwise
   * findRequiredViewAsType throws while the holder is being created.
   */
  public ZxrkKqAdapter$SuperViewHolder_ViewBinding(ZxrkKqAdapter.SuperViewHolder target,
      View source) {
    this.target = target;

    target.mChildKqTv = Utils.findRequiredViewAsType(source, R.id.child_kq_tv, "field 'mChildKqTv'", TextView.class);
    target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.delete_view, "field 'mDeleteView'", ImageView.class);
    target.mSjrkslTipTv = Utils.findRequiredViewAsType(source, R.id.sjrksl_tip_tv, "field 'mSjrkslTipTv'", TextView.class);
    target.mChildSjrkslTv = Utils.findRequiredViewAsType(source, R.id.child_sjrksl_tv, "field 'mChildSjrkslTv'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
  }

  /**
   * Only the first call succeeds. After it, target is null and any repeat throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ZxrkKqAdapter.SuperViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChildKqTv = null;
    target.mDeleteView = null;
    target.mSjrkslTipTv = null;
    target.mChildSjrkslTv = null;
    target.mBtnDelete = null;
  }
}
