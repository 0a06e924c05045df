/*
 * Shows a small centered card for editing a quantity, with all its buttons reporting to one
 * caller-supplied listener. onCreateView sets the bounce-in and zoom-out animations and an 85%
 * width, inflates the rounded layout and keeps the button and field references. setUiBeforShow
 * only attaches the listener to the four buttons. No arithmetic or dismissing happens in this
 * class.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;

/**
 * 修改购买数量：减、数量输入框、加，取消和确定。
 * All four controls (R.id.cart_item_des, R.id.cart_item_add, R.id.btn_cart_dialog_cancel,
 * R.id.btn_cart_dialog_ok) go to the caller's listener, which changes num_edittext and decides
 * when to dismiss. num_edittext exists once show() has run.
 */
public class CartNumDialog extends BaseDialog {
    /**
     * Shared by all four buttons, which the caller tells apart by view id. It is attached in
     * setUiBeforShow, so it must be set before show.
     */
    private View.OnClickListener mOnClickListener;
    private TextView mDesTv;
    private TextView mAddTv;
    private TextView mCancelTv;
    private TextView mOkTv;

    /**
     * Public so the listener can read and rewrite the count. It is null until onCreateView has
     * run.
     */
    public EditText num_edittext;

    public CartNumDialog(Context context, boolean isStyle) {
        super(context, isStyle);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public View onCreateView() {
        BounceEnter bas_in = new BounceEnter();
        ZoomOutExit bas_out = new ZoomOutExit();
        showAnim(bas_in);
        dismissAnim(bas_out);
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_cart_num, null);
        // Gives the card a white background with 10 dp rounded corners; dp2px converts the 10 dp
        // to pixels for the screen density.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        num_edittext = (EditText) inflate.findViewById(R.id.cart_num_edit);
        mDesTv = (TextView) inflate.findViewById(R.id.cart_item_des);
        mAddTv = (TextView) inflate.findViewById(R.id.cart_item_add);
        mCancelTv = (TextView) inflate.findViewById(R.id.btn_cart_dialog_cancel);
        mOkTv = (TextView) inflate.findViewById(R.id.btn_cart_dialog_ok);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mDesTv.setOnClickListener(mOnClickListener);
        mAddTv.setOnClickListener(mOnClickListener);
        mCancelTv.setOnClickListener(mOnClickListener);
        mOkTv.setOnClickListener(mOnClickListener);
    }
}
