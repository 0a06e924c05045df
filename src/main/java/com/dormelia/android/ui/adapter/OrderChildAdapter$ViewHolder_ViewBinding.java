/*
 * Resolves each view of an order list row by id into the matching OrderChildAdapter.ViewHolder
 * field, checking its type, and nulls the same fields on unbind; the holder's constructor starts
 * it through ButterKnife.bind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderChildAdapter.ViewHolder target;

    public OrderChildAdapter$ViewHolder_ViewBinding(OrderChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
        target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
        target.mGuigeTv = Utils.findRequiredViewAsType(source, R.id.guige_tv, "field 'mGuigeTv'", TextView.class);
        target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mProductPrice'", TextView.class);
        target.mProductCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'mProductCount'", TextView.class);
        target.mHtLookTv = Utils.findRequiredViewAsType(source, R.id.ht_look_tv, "field 'mHtLookTv'", TextView.class);
        target.mDanjiaLay = Utils.findRequiredViewAsType(source, R.id.danjia_lay, "field 'mDanjiaLay'", LinearLayout.class);
        // The divider is bound as a plain View, so only its presence is checked, not its class.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
        target.mOperateLay = Utils.findRequiredViewAsType(source, R.id.operate_lay, "field 'mOperateLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderChildAdapter.ViewHolder target = this.target;
        // The target is cleared right after this check, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Must list the same fields as the constructor, so that unbind releases every view
        // reference it took.
        target.mProImage = null;
        target.mProductName = null;
        target.mGuigeTv = null;
        target.mProductPrice = null;
        target.mProductCount = null;
        target.mHtLookTv = null;
        target.mDanjiaLay = null;
        target.mLine = null;
        target.mNumTv = null;
        target.mOperateLay = null;
    }
}
