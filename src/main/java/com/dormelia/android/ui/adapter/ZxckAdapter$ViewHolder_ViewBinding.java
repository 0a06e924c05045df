/*
 * Looks up each view of a ZxckAdapter row by its resource id inside the row's root view and stores
 * it in the matching ViewHolder field, so the adapter can fill the row without repeated lookups.
 * Construction fills every field at once, and unbind clears them all again, after which the
 * binding object cannot be reused.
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

/**
 * Holds a reference to one ViewHolder between construction and unbind.
 */
public class ZxckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object filled; set to null by unbind, which marks the binding as
   * cleared.
   */
  private ZxckAdapter.ViewHolder target;

  /**
   * Runs when the holder binds itself to its inflated row, so every listed id must exist in that
   * layout with the stated view type; a missing id or a wrong type makes the lookup throw, and the
   * quoted field name is used in that error message.
   */
  public ZxckAdapter$ViewHolder_ViewBinding(ZxckAdapter.ViewHolder target, View source) {
    this.target = target;

    // The item_zxrk layout has two goods-name views, spmc_tv2 and spmc_tv, and the adapter writes
    // the same goods name into both.
    target.mSpmcTv2 = Utils.findRequiredViewAsType(source, R.id.spmc_tv2, "field 'mSpmcTv2'", TextView.class);
    target.mSqrkTv = Utils.findRequiredViewAsType(source, R.id.sqrk_tv, "field 'mSqrkTv'", TextView.class);
    target.mYrkTv = Utils.findRequiredViewAsType(source, R.id.yrk_tv, "field 'mYrkTv'", TextView.class);
    target.mItemArrowView = Utils.findRequiredViewAsType(source, R.id.item_arrow_view, "field 'mItemArrowView'", ImageView.class);
    target.mItemTopLay = Utils.findRequiredViewAsType(source, R.id.item_top_lay, "field 'mItemTopLay'", LinearLayout.class);
    target.mSpbmTv = Utils.findRequiredViewAsType(source, R.id.spbm_tv, "field 'mSpbmTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mLbTv = Utils.findRequiredViewAsType(source, R.id.lb_tv, "field 'mLbTv'", TextView.class);
    target.mJhbzTv = Utils.findRequiredViewAsType(source, R.id.jhbz_tv, "field 'mJhbzTv'", TextView.class);
    target.mGgxhTv = Utils.findRequiredViewAsType(source, R.id.ggxh_tv, "field 'mGgxhTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mCangkuTv = Utils.findRequiredViewAsType(source, R.id.cangku_tv, "field 'mCangkuTv'", TextView.class);
    target.mCkLay = Utils.findRequiredViewAsType(source, R.id.ck_lay, "field 'mCkLay'", LinearLayout.class);
    target.mKslRecyclerView = Utils.findRequiredViewAsType(source, R.id.ksl_recyclerView, "field 'mKslRecyclerView'", RecyclerView.class);
    target.mXzkqTv = Utils.findRequiredViewAsType(source, R.id.xzkq_tv, "field 'mXzkqTv'", TextView.class);
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recyclerView, "field 'mFileRecyclerView'", RecyclerView.class);
    target.mItemContentLay = Utils.findRequiredViewAsType(source, R.id.item_content_lay, "field 'mItemContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first so the fields can still be cleared after this.target is
    // nulled.
    ZxckAdapter.ViewHolder target = this.target;
    // A second unbind call finds null here and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder outlive its row without keeping the views
    // reachable through these fields.
    target.mSpmcTv2 = null;
    target.mSqrkTv = null;
    target.mYrkTv = null;
    target.mItemArrowView = null;
    target.mItemTopLay = null;
    target.mSpbmTv = null;
    target.mSpmcTv = null;
    target.mLbTv = null;
    target.mJhbzTv = null;
    target.mGgxhTv = null;
    target.mSccjTv = null;
    target.mCdTv = null;
    target.mCangkuTv = null;
    target.mCkLay = null;
    target.mKslRecyclerView = null;
    target.mXzkqTv = null;
    target.mFileRecyclerView = null;
    target.mItemContentLay = null;
  }
}
