/*
 * Finds each view that a ZxrkListAdapter row holder needs in the inflated row, stores it on the
 * holder's fields, and clears those fields again on unbind. The constructor does every lookup at
 * once when the holder is created. The holder reference is kept only until unbind runs, so the two
 * calls must happen in that order and unbind only once.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ZxrkListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and held until unbind; null after that marks the bindings as
     * released.
     */
    private ZxrkListAdapter.ViewHolder target;

    /**
     * Every lookup is required: Utils.findRequiredViewAsType throws an exception naming the field
     * when the id is missing from the row layout or the view has another type. The row layout must
     * therefore contain all eleven ids.
     */
    public ZxrkListAdapter$ViewHolder_ViewBinding(ZxrkListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mRkbhTv = Utils.findRequiredViewAsType(source, R.id.rkbh_tv, "field 'mRkbhTv'", TextView.class);
        target.mRqTv = Utils.findRequiredViewAsType(source, R.id.rq_tv, "field 'mRqTv'", TextView.class);
        target.mRklxTv = Utils.findRequiredViewAsType(source, R.id.rklx_tv, "field 'mRklxTv'", TextView.class);
        target.mSqrTv = Utils.findRequiredViewAsType(source, R.id.sqr_tv, "field 'mSqrTv'", TextView.class);
        target.mJhrkrqTv = Utils.findRequiredViewAsType(source, R.id.jhrkrq_tv, "field 'mJhrkrqTv'", TextView.class);
        target.mSqslTv = Utils.findRequiredViewAsType(source, R.id.sqsl_tv, "field 'mSqslTv'", TextView.class);
        target.mYrkslTv = Utils.findRequiredViewAsType(source, R.id.yrksl_tv, "field 'mYrkslTv'", TextView.class);
        target.mSdrkTv = Utils.findRequiredViewAsType(source, R.id.sdrk_tv, "field 'mSdrkTv'", TextView.class);
        target.mSmrkTv = Utils.findRequiredViewAsType(source, R.id.smrk_tv, "field 'mSmrkTv'", TextView.class);
        target.mLinearLay = Utils.findRequiredViewAsType(source, R.id.linearLay, "field 'mLinearLay'", LinearLayout.class);
        target.mButBottomLay = Utils.findRequiredViewAsType(source, R.id.but_bottom_lay, "field 'mButBottomLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZxrkListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the holder's references to the row's views.
        target.mRkbhTv = null;
        target.mRqTv = null;
        target.mRklxTv = null;
        target.mSqrTv = null;
        target.mJhrkrqTv = null;
        target.mSqslTv = null;
        target.mYrkslTv = null;
        target.mSdrkTv = null;
        target.mSmrkTv = null;
        target.mLinearLay = null;
        target.mButBottomLay = null;
    }
}
