/*
 * Wires each view of an item_zxrk row into the fields of a ZxrkAdapter.ViewHolder, and later
 * clears them. The constructor runs once per holder, through ButterKnife.bind in the holder's own
 * constructor. It looks up every field by resource id under the given source view. unbind is the
 * matching teardown and may succeed only once.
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
 * Holds the bound holder only until unbind. A null target marks the bindings as already released.
 */
public class ZxrkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZxrkAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws an IllegalStateException that quotes the field description
   * if an id is absent under source or the view is not of the requested class. Every id listed
   * here must therefore exist in item_zxrk with a matching widget type. The order of the lookups
   * does not change the result.
   */
  public ZxrkAdapter$ViewHolder_ViewBinding(ZxrkAdapter.ViewHolder target, View source) {
    this.target = target;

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

  /**
   * Reads target and nulls it before touching any field, so a second call fails fast with the
   * exception instead of repeating. The field resets then drop the holder's references to the
   * row's views, so the holder no longer points at them.
   */
  @Override
  public void unbind() {
    ZxrkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
