/*
 * Binds the views of a SwipeCartAdapter.SuperViewHolder and releases them again. The constructor
 * looks up each required view by its resource id in the inflated row and stores it, cast to its
 * widget type, on the holder. unbind later clears the same fields and the stored target, so each
 * binding can be unbound only once.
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

public class SwipeCartAdapter$SuperViewHolder_ViewBinding implements Unbinder {
    private SwipeCartAdapter.SuperViewHolder target;

    /**
     * Each lookup fails with an exception naming the field if the row has no view with that id, or
     * if the view has another type. The row layout and these holder fields must therefore change
     * together.
     */
    public SwipeCartAdapter$SuperViewHolder_ViewBinding(SwipeCartAdapter.SuperViewHolder target, View source) {
        this.target = target;

        target.mCartItemCheckbox = Utils.findRequiredViewAsType(source, R.id.cart_item_checkbox, "field 'mCartItemCheckbox'", CheckBox.class);
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", LinearLayout.class);
        target.mCartItemImage = Utils.findRequiredViewAsType(source, R.id.cart_item_image, "field 'mCartItemImage'", ImageView.class);
        target.mCartItemName = Utils.findRequiredViewAsType(source, R.id.cart_item_name, "field 'mCartItemName'", TextView.class);
        target.mCartItemPrice = Utils.findRequiredViewAsType(source, R.id.cart_item_price, "field 'mCartItemPrice'", TextView.class);
        target.mCartItemDes = Utils.findRequiredViewAsType(source, R.id.cart_item_des, "field 'mCartItemDes'", ImageView.class);
        target.mCartItemEdit = Utils.findRequiredViewAsType(source, R.id.cart_item_edit, "field 'mCartItemEdit'", TextView.class);
        target.mCartItemAdd = Utils.findRequiredViewAsType(source, R.id.cart_item_add, "field 'mCartItemAdd'", ImageView.class);
        target.mNumLay = Utils.findRequiredViewAsType(source, R.id.num_lay, "field 'mNumLay'", LinearLayout.class);
        target.mMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMain'", RelativeLayout.class);
        target.mButDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mButDelete'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the holder fields can
        // still be nulled after this binding is marked unbound. A second call finds null and
        // throws.
        SwipeCartAdapter.SuperViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all eleven fields set in the constructor, so the holder keeps no references to the
        // row's views after unbind.
        target.mCartItemCheckbox = null;
        target.mCheck = null;
        target.mCartItemImage = null;
        target.mCartItemName = null;
        target.mCartItemPrice = null;
        target.mCartItemDes = null;
        target.mCartItemEdit = null;
        target.mCartItemAdd = null;
        target.mNumLay = null;
        target.mMain = null;
        target.mButDelete = null;
    }
}
