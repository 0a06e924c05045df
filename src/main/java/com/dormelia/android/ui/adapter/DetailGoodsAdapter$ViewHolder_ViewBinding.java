/*
 * Looks up the six views of DetailGoodsAdapter.ViewHolder by id inside a row view and sets those
 * fields back to null in unbind. The holder's ButterKnife.bind call creates it.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class DetailGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailGoodsAdapter.ViewHolder target;

  /**
   * Each lookup throws when the id is missing or the view has another class, for example if
   * product_img is not an ImageView. Layout mistakes therefore surface when the holder is built.
   */
  public DetailGoodsAdapter$ViewHolder_ViewBinding(DetailGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'mProductImg'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mPriceTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceTitle'", TextView.class);
    target.mSaleIcon = Utils.findRequiredViewAsType(source, R.id.sale_icon, "field 'mSaleIcon'", ImageView.class);
    target.mProductListItem = Utils.findRequiredViewAsType(source, R.id.product_list_item, "field 'mProductListItem'", LinearLayout.class);
    target.mBackMoneyTv = Utils.findRequiredViewAsType(source, R.id.back_money_tv, "field 'mBackMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailGoodsAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per instance; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductImg = null;
    target.mProductName = null;
    target.mPriceTitle = null;
    target.mSaleIcon = null;
    target.mProductListItem = null;
    target.mBackMoneyTv = null;
  }
}
