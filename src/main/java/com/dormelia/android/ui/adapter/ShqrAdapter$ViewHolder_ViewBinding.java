/*
 * Connects each view field of ShqrAdapter.ViewHolder to the matching view in an inflated item_shqr
 * row, and later clears those fields again. ButterKnife.bind in the holder's constructor builds
 * this binding, whose constructor resolves all 27 views at once. unbind releases them and may be
 * called only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

/**
 * Holds the one holder it filled, so that unbind knows which fields to null out.
 */
public class ShqrAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShqrAdapter.ViewHolder target;

  /**
   * source is the row's root view, and each lookup searches its subtree by id. The quoted field
   * text is used in the error ButterKnife raises when a required view is missing or has a
   * different class, so every id below must exist in item_shqr with the stated type.
   */
  public ShqrAdapter$ViewHolder_ViewBinding(ShqrAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
    target.mShowLay = Utils.findRequiredViewAsType(source, R.id.show_lay, "field 'mShowLay'", LinearLayout.class);
    target.mSpbmTv = Utils.findRequiredViewAsType(source, R.id.spbm_tv, "field 'mSpbmTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mScphTv = Utils.findRequiredViewAsType(source, R.id.scph_tv, "field 'mScphTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    // The decrease control is bound as an ImageView, the same as the increase control two lines
    // down, so the layout must declare both as ImageView or a subclass.
    target.mCartItemDes = Utils.findRequiredViewAsType(source, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
    target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", EditText.class);
    target.mCartItemAdd = Utils.findRequiredViewAsType(source, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
    target.mNumOpLay = Utils.findRequiredViewAsType(source, R.id.num_op_lay, "field 'mNumOpLay'", LinearLayout.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mJghsTv = Utils.findRequiredViewAsType(source, R.id.jghs_tv, "field 'mJghsTv'", TextView.class);
    target.mJineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'mJineTv'", TextView.class);
    // The nested list inside each row; the adapter gives it its own layout manager and child
    // adapter on every bind.
    target.mXlRecyclerView = Utils.findRequiredViewAsType(source, R.id.xl_recycler_view, "field 'mXlRecyclerView'", RecyclerView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
    target.mZxccrwSwitch = Utils.findRequiredViewAsType(source, R.id.zxccrw_switch, "field 'mZxccrwSwitch'", Switch.class);
    target.mXzrkfsTv = Utils.findRequiredViewAsType(source, R.id.xzrkfs_tv, "field 'mXzrkfsTv'", TextView.class);
    target.mXzrkfsLay = Utils.findRequiredViewAsType(source, R.id.xzrkfs_lay, "field 'mXzrkfsLay'", LinearLayout.class);
    target.mXzyyspTv = Utils.findRequiredViewAsType(source, R.id.xzyysp_tv, "field 'mXzyyspTv'", TextView.class);
    target.mXzyyspLay = Utils.findRequiredViewAsType(source, R.id.xzyysp_lay, "field 'mXzyyspLay'", LinearLayout.class);
    target.mJhrkrqTv = Utils.findRequiredViewAsType(source, R.id.jhrkrq_tv, "field 'mJhrkrqTv'", TextView.class);
    target.mJhrkrqLay = Utils.findRequiredViewAsType(source, R.id.jhrkrq_lay, "field 'mJhrkrqLay'", LinearLayout.class);
    target.mBzEdit = Utils.findRequiredViewAsType(source, R.id.bz_edit, "field 'mBzEdit'", EditText.class);
    target.mZxccrwLay = Utils.findRequiredViewAsType(source, R.id.zxccrw_lay, "field 'mZxccrwLay'", LinearLayout.class);
    target.mZxccrwAllLay = Utils.findRequiredViewAsType(source, R.id.zxccrw_all_lay, "field 'mZxccrwAllLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the holder after this.target becomes null.
    ShqrAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the holder no longer keeps the row's views reachable; the
    // two TextWatcher fields are not touched here.
    target.mGoodsNameTv = null;
    target.mArrowView = null;
    target.mShowLay = null;
    target.mSpbmTv = null;
    target.mSpmcTv = null;
    target.mScphTv = null;
    target.mSccjTv = null;
    target.mCdTv = null;
    target.mCartItemDes = null;
    target.mCartItemEdit = null;
    target.mCartItemAdd = null;
    target.mNumOpLay = null;
    target.mDwTv = null;
    target.mJghsTv = null;
    target.mJineTv = null;
    target.mXlRecyclerView = null;
    target.mContentLay = null;
    target.mZxccrwSwitch = null;
    target.mXzrkfsTv = null;
    target.mXzrkfsLay = null;
    target.mXzyyspTv = null;
    target.mXzyyspLay = null;
    target.mJhrkrqTv = null;
    target.mJhrkrqLay = null;
    target.mBzEdit = null;
    target.mZxccrwLay = null;
    target.mZxccrwAllLay = null;
  }
}
