/*
 * Fills each view field of FhAdapter.ViewHolder from a row view by resource id and clears them all
 * again on unbind. The constructor runs every lookup as a required lookup cast to the field's
 * type. unbind may run once, after which the holder's view fields are null.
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

public class FhAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private FhAdapter.ViewHolder target;

  /**
   * Looks up each id under source and assigns it directly to the holder's package-visible field.
   * The holder must not be null, and the layout must contain every id listed here.
   */
  public FhAdapter$ViewHolder_ViewBinding(FhAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is of another type. The quoted
    // field name appears in that error's message.
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
    target.mShowLay = Utils.findRequiredViewAsType(source, R.id.show_lay, "field 'mShowLay'", LinearLayout.class);
    target.mYfhslTv = Utils.findRequiredViewAsType(source, R.id.yfhsl_tv, "field 'mYfhslTv'", TextView.class);
    target.mWfhslTv = Utils.findRequiredViewAsType(source, R.id.wfhsl_tv, "field 'mWfhslTv'", TextView.class);
    target.mSpbmTv = Utils.findRequiredViewAsType(source, R.id.spbm_tv, "field 'mSpbmTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mScphTv = Utils.findRequiredViewAsType(source, R.id.scph_tv, "field 'mScphTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mCartItemDes = Utils.findRequiredViewAsType(source, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
    target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", EditText.class);
    target.mCartItemAdd = Utils.findRequiredViewAsType(source, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
    target.mNumOpLay = Utils.findRequiredViewAsType(source, R.id.num_op_lay, "field 'mNumOpLay'", LinearLayout.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mJghsTv = Utils.findRequiredViewAsType(source, R.id.jghs_tv, "field 'mJghsTv'", TextView.class);
    target.mJineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'mJineTv'", TextView.class);
    target.mXlRecyclerView = Utils.findRequiredViewAsType(source, R.id.xl_recycler_view, "field 'mXlRecyclerView'", RecyclerView.class);
    target.mTjclBut = Utils.findRequiredViewAsType(source, R.id.tjcl_but, "field 'mTjclBut'", TextView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
    target.mZxccrwSwitch = Utils.findRequiredViewAsType(source, R.id.zxccrw_switch, "field 'mZxccrwSwitch'", Switch.class);
    target.mJhrkrqTv = Utils.findRequiredViewAsType(source, R.id.jhrkrq_tv, "field 'mJhrkrqTv'", TextView.class);
    target.mJhrkrqLay = Utils.findRequiredViewAsType(source, R.id.jhrkrq_lay, "field 'mJhrkrqLay'", LinearLayout.class);
    target.mBzEdit = Utils.findRequiredViewAsType(source, R.id.bz_edit, "field 'mBzEdit'", EditText.class);
    target.mZxccrwLay = Utils.findRequiredViewAsType(source, R.id.zxccrw_lay, "field 'mZxccrwLay'", LinearLayout.class);
    target.mZxccrwAllLay = Utils.findRequiredViewAsType(source, R.id.zxccrw_all_lay, "field 'mZxccrwAllLay'", LinearLayout.class);
  }

  /**
   * Releases the view references so the holder no longer keeps the row's views alive after the row
   * is gone.
   */
  @Override
  public void unbind() {
    FhAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. A field added there
    // needs a matching line here.
    target.mGoodsNameTv = null;
    target.mArrowView = null;
    target.mShowLay = null;
    target.mYfhslTv = null;
    target.mWfhslTv = null;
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
    target.mTjclBut = null;
    target.mContentLay = null;
    target.mZxccrwSwitch = null;
    target.mJhrkrqTv = null;
    target.mJhrkrqLay = null;
    target.mBzEdit = null;
    target.mZxccrwLay = null;
    target.mZxccrwAllLay = null;
  }
}
