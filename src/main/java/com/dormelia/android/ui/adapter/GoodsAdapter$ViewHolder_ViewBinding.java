/*
 * Links a GoodsAdapter row holder's fields to the image, text, layout and card views of the
 * inflated row, and unbind later clears them. Each lookup checks the view's class, so a layout
 * whose view types change fails at construction. unbind may run only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'mProductImg'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mPriceTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'mPriceTitle'", TextView.class);
    target.mSaleIcon = Utils.findRequiredViewAsType(source, R.id.sale_icon, "field 'mSaleIcon'", ImageView.class);
    target.mProductListItem = Utils.findRequiredViewAsType(source, R.id.product_list_item, "field 'mProductListItem'", RelativeLayout.class);
    // mCardView is bound to id product_img_lay, and that view must be a CardView.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.product_img_lay, "field 'mCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views.
    target.mProductImg = null;
    target.mProductName = null;
    target.mPriceTitle = null;
    target.mSaleIcon = null;
    target.mProductListItem = null;
    target.mCardView = null;
  }
}
