/*
 * Looks up each view of a settlement row by id, checks its type and assigns it to the matching
 * field of OrderCgjsTjChildAdapter.ViewHolder, then clears those same fields on unbind. The
 * holder's constructor starts this through ButterKnife.bind, so every field is set before
 * onBindViewHolder reads it.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderCgjsTjChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind so that a second unbind can be
     * detected.
     */
    private OrderCgjsTjChildAdapter.ViewHolder target;

    public OrderCgjsTjChildAdapter$ViewHolder_ViewBinding(OrderCgjsTjChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // is not of the given class, and the quoted string names the field in that error.
        target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
        target.mYdslTv = Utils.findRequiredViewAsType(source, R.id.ydsl_tv, "field 'mYdslTv'", TextView.class);
        target.mYddwTv = Utils.findRequiredViewAsType(source, R.id.yddw_tv, "field 'mYddwTv'", TextView.class);
        target.mXxIcon1 = Utils.findRequiredViewAsType(source, R.id.xx_icon1, "field 'mXxIcon1'", ImageView.class);
        target.mJsslShowTv = Utils.findRequiredViewAsType(source, R.id.jssl_show_tv, "field 'mJsslShowTv'", TextView.class);
        // The minus and plus controls are ImageViews that the adapter uses as buttons around the
        // quantity field.
        target.mCartItemDes = Utils.findRequiredViewAsType(source, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
        target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", EditText.class);
        target.mCartItemAdd = Utils.findRequiredViewAsType(source, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
        target.mNumOpLay = Utils.findRequiredViewAsType(source, R.id.num_op_lay, "field 'mNumOpLay'", LinearLayout.class);
        target.mJsdwTv = Utils.findRequiredViewAsType(source, R.id.jsdw_tv, "field 'mJsdwTv'", TextView.class);
        target.mYdhLay = Utils.findRequiredViewAsType(source, R.id.ydh_lay, "field 'mYdhLay'", LinearLayout.class);
        target.mDdjgHsTv = Utils.findRequiredViewAsType(source, R.id.ddjg_hs_tv, "field 'mDdjgHsTv'", TextView.class);
        target.mXxIcon2 = Utils.findRequiredViewAsType(source, R.id.xx_icon2, "field 'mXxIcon2'", ImageView.class);
        // Unit price and amount are EditTexts, unlike their read-only neighbours, because the
        // adapter lets the user type into them.
        target.mJsjgTv = Utils.findRequiredViewAsType(source, R.id.jsjg_tv, "field 'mJsjgTv'", EditText.class);
        target.mYdjeTv = Utils.findRequiredViewAsType(source, R.id.ydje_tv, "field 'mYdjeTv'", TextView.class);
        target.mXxIcon3 = Utils.findRequiredViewAsType(source, R.id.xx_icon3, "field 'mXxIcon3'", ImageView.class);
        target.mJsjeTv = Utils.findRequiredViewAsType(source, R.id.jsje_tv, "field 'mJsjeTv'", EditText.class);
        target.mJsjeBhsTv = Utils.findRequiredViewAsType(source, R.id.jsje_bhs_tv, "field 'mJsjeBhsTv'", TextView.class);
        target.mShuilvTv = Utils.findRequiredViewAsType(source, R.id.shuilv_tv, "field 'mShuilvTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        OrderCgjsTjChildAdapter.ViewHolder target = this.target;
        // A second unbind fails with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a view added to or removed
        // from the holder must be changed in both lists.
        target.mSpmcTv = null;
        target.mYdslTv = null;
        target.mYddwTv = null;
        target.mXxIcon1 = null;
        target.mJsslShowTv = null;
        target.mCartItemDes = null;
        target.mCartItemEdit = null;
        target.mCartItemAdd = null;
        target.mNumOpLay = null;
        target.mJsdwTv = null;
        target.mYdhLay = null;
        target.mDdjgHsTv = null;
        target.mXxIcon2 = null;
        target.mJsjgTv = null;
        target.mYdjeTv = null;
        target.mXxIcon3 = null;
        target.mJsjeTv = null;
        target.mJsjeBhsTv = null;
        target.mShuilvTv = null;
    }
}
