/*
 * Finds each view of a YdspListAdapter row by its id and assigns it to the matching ViewHolder
 * field, including a nested RecyclerView. On unbind it clears every field again. ButterKnife.bind
 * in the ViewHolder constructor locates this class by its name and runs it.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class YdspListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where setting it to null marks this binding as used.
   */
  private YdspListAdapter.ViewHolder target;

  public YdspListAdapter$ViewHolder_ViewBinding(YdspListAdapter.ViewHolder target, View source) {
    this.target = target;

    // mLine uses findRequiredView without a type, so any View is accepted. Every other lookup
    // throws IllegalStateException if the id is missing or the view has the wrong class.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mSpbmTv = Utils.findRequiredViewAsType(source, R.id.spbm_tv, "field 'mSpbmTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mScphTv = Utils.findRequiredViewAsType(source, R.id.scph_tv, "field 'mScphTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mJghsTv = Utils.findRequiredViewAsType(source, R.id.jghs_tv, "field 'mJghsTv'", TextView.class);
    target.mJineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'mJineTv'", TextView.class);
    target.mClxxRecyclerView = Utils.findRequiredViewAsType(source, R.id.clxx_recyclerView, "field 'mClxxRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YdspListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mSpbmTv = null;
    target.mSpmcTv = null;
    target.mScphTv = null;
    target.mSccjTv = null;
    target.mCdTv = null;
    target.mSlTv = null;
    target.mDwTv = null;
    target.mJghsTv = null;
    target.mJineTv = null;
    target.mClxxRecyclerView = null;
  }
}
