/*
 * Fills the view fields of a SellOrderAdapter row holder from the inflated item_order_sell row and
 * releases them on unbind. The constructor looks up each id in the source view and casts it to the
 * field's type, throwing if a view is missing or of another type, so the layout has to contain
 * every id listed. unbind reverses this field by field and cannot run twice.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SellOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private SellOrderAdapter.ViewHolder target;

  /**
   * source is the row's root view; every lookup searches only it and its descendants, so views
   * elsewhere on the screen are not reached.
   */
  public SellOrderAdapter$ViewHolder_ViewBinding(SellOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the exception message raised when the lookup fails.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // From here the fields come in pairs of a TextView and its LinearLayout row; SellOrderAdapter
    // writes the text and toggles the whole row's visibility according to the order state.
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mYdbhLay = Utils.findRequiredViewAsType(source, R.id.ydbh_lay, "field 'mYdbhLay'", LinearLayout.class);
    target.mDdbhTv = Utils.findRequiredViewAsType(source, R.id.ddbh_tv, "field 'mDdbhTv'", TextView.class);
    target.mDdbhLay = Utils.findRequiredViewAsType(source, R.id.ddbh_lay, "field 'mDdbhLay'", LinearLayout.class);
    target.mSsddTv = Utils.findRequiredViewAsType(source, R.id.ssdd_tv, "field 'mSsddTv'", TextView.class);
    target.mSsddLay = Utils.findRequiredViewAsType(source, R.id.ssdd_lay, "field 'mSsddLay'", LinearLayout.class);
    target.mFkfsTv = Utils.findRequiredViewAsType(source, R.id.fkfs_tv, "field 'mFkfsTv'", TextView.class);
    target.mFkfsLay = Utils.findRequiredViewAsType(source, R.id.fkfs_lay, "field 'mFkfsLay'", LinearLayout.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
    target.mFhslTv = Utils.findRequiredViewAsType(source, R.id.fhsl_tv, "field 'mFhslTv'", TextView.class);
    target.mFhslLay = Utils.findRequiredViewAsType(source, R.id.fhsl_lay, "field 'mFhslLay'", LinearLayout.class);
    target.mYzfTv = Utils.findRequiredViewAsType(source, R.id.yzf_tv, "field 'mYzfTv'", TextView.class);
    target.mYzfLay = Utils.findRequiredViewAsType(source, R.id.yzf_lay, "field 'mYzfLay'", LinearLayout.class);
    target.mWzfTv = Utils.findRequiredViewAsType(source, R.id.wzf_tv, "field 'mWzfTv'", TextView.class);
    target.mWzfLay = Utils.findRequiredViewAsType(source, R.id.wzf_lay, "field 'mWzfLay'", LinearLayout.class);
    target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
    target.mThfsLay = Utils.findRequiredViewAsType(source, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    target.mSlLay = Utils.findRequiredViewAsType(source, R.id.sl_lay, "field 'mSlLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellOrderAdapter.ViewHolder target = this.target;
    // Copying target into a local and clearing the field before nulling the views makes a repeated
    // unbind fail at once instead of touching a holder already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; this list has to cover
    // every field assigned in the constructor.
    target.mShopName = null;
    target.mStateTv = null;
    target.mProImage = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mRightLay = null;
    target.mYdbhTv = null;
    target.mYdbhLay = null;
    target.mDdbhTv = null;
    target.mDdbhLay = null;
    target.mSsddTv = null;
    target.mSsddLay = null;
    target.mFkfsTv = null;
    target.mFkfsLay = null;
    target.mZffsTv = null;
    target.mZffsLay = null;
    target.mFhslTv = null;
    target.mFhslLay = null;
    target.mYzfTv = null;
    target.mYzfLay = null;
    target.mWzfTv = null;
    target.mWzfLay = null;
    target.mThfsTv = null;
    target.mThfsLay = null;
    target.mSlTv = null;
    target.mSlLay = null;
  }
}
