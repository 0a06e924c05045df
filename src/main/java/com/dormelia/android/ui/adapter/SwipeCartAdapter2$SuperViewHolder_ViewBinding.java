/*
 * Binds the views of a SwipeCartAdapter2.SuperViewHolder and releases them again. The constructor
 * finds each required view by its resource id in the inflated row, casts it to the type of the
 * holder field and stores it. unbind nulls the same fields and drops the target, so a binding can
 * be unbound only once. Compared with the other cart row binding, it also covers the storage-type
 * and sale-state labels, the unit text, the quantity area, mCuxiaoLay and the marker shown for
 * cart type "2".
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SwipeCartAdapter2$SuperViewHolder_ViewBinding implements Unbinder {
    private SwipeCartAdapter2.SuperViewHolder target;

    /**
     * A lookup fails with an exception naming the field if its id is missing from the row, or if
     * the view has another type. SwipeCartAdapter2 inflates cart_child_item, so that layout must
     * contain all seventeen of these views.
     */
    public SwipeCartAdapter2$SuperViewHolder_ViewBinding(SwipeCartAdapter2.SuperViewHolder target, View source) {
        this.target = target;

        target.mCartItemCheckbox = Utils.findRequiredViewAsType(source, R.id.cart_item_checkbox, "field 'mCartItemCheckbox'", CheckBox.class);
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", LinearLayout.class);
        target.mCartItemImage = Utils.findRequiredViewAsType(source, R.id.cart_item_image, "field 'mCartItemImage'", ImageView.class);
        target.mCartItemName = Utils.findRequiredViewAsType(source, R.id.cart_item_name, "field 'mCartItemName'", TextView.class);
        target.mCklxTv = Utils.findRequiredViewAsType(source, R.id.cklx_tv, "field 'mCklxTv'", TextView.class);
        target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
        target.mCartItemPrice = Utils.findRequiredViewAsType(source, R.id.cart_item_price, "field 'mCartItemPrice'", TextView.class);
        target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
        target.mCartItemDes = Utils.findRequiredViewAsType(source, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
        target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", TextView.class);
        target.mCartItemAdd = Utils.findRequiredViewAsType(source, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
        target.mNumOpLay = Utils.findRequiredViewAsType(source, R.id.num_op_lay, "field 'mNumOpLay'", LinearLayout.class);
        target.mNumLay = Utils.findRequiredViewAsType(source, R.id.num_lay, "field 'mNumLay'", LinearLayout.class);
        target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", RelativeLayout.class);
        target.mCuxiaoLay = Utils.findRequiredViewAsType(source, R.id.cuxiao_lay, "field 'mCuxiaoLay'", LinearLayout.class);
        target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
        target.mSxTv = Utils.findRequiredViewAsType(source, R.id.sx_tv, "field 'mSxTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local so its fields can be cleared after the binding is marked
        // unbound. A repeat call sees null and throws IllegalStateException.
        SwipeCartAdapter2.SuperViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all seventeen fields set in the constructor, so the holder keeps no references to
        // views after unbind.
        target.mCartItemCheckbox = null;
        target.mCheck = null;
        target.mCartItemImage = null;
        target.mCartItemName = null;
        target.mCklxTv = null;
        target.mSlTv = null;
        target.mCartItemPrice = null;
        target.mDwTv = null;
        target.mCartItemDes = null;
        target.mCartItemEdit = null;
        target.mCartItemAdd = null;
        target.mNumOpLay = null;
        target.mNumLay = null;
        target.mMain = null;
        target.mCuxiaoLay = null;
        target.mBtnDelete = null;
        target.mSxTv = null;
    }
}
