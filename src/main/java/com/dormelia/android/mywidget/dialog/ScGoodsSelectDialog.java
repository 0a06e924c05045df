/*
 * Builds a full-width bottom sheet on the Flyco BaseDialog for choosing a quantity and a buy
 * action. onCreateView inflates the layout and exposes every child view through public fields, so
 * the caller can fill in text, images and visibility directly. setUiBeforShow then wires one
 * shared click listener to seven views and the text watcher to the quantity field, and sets
 * slide-from-bottom animations. Both listeners are read only at that point, so they must be set
 * before the dialog is shown.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

public class ScGoodsSelectDialog extends BaseDialog {
    private View.OnClickListener mOnClickListener;
    private TextWatcher mTextWatcher;

    /**
     * This context is kept separately from the base class context and is the one used to inflate
     * the layout in onCreateView.
     */
    private Context context;

    /**
     * The public views are assigned in onCreateView, so they are null until the dialog has built
     * its view. Callers should fill them only after that.
     */
    public ImageView mImage;
    public TextView mXjTv;
    public TextView mJpTv;
    public TextView mDwTv;
    public LinearLayout mJsdwLay;
    public ImageView mBackView;
    public TextView mSlTv;
    public ImageView mCartItemDes;
    public EditText mCartItemEdit;
    public ImageView mCartItemAdd;
    public LinearLayout mNumOpLay;
    public TextView mBuyNumTv;
    public LinearLayout mBmxzLay;
    public LinearLayout mJrcgyxLay;
    public LinearLayout mLjgmLay;
    public LinearLayout mBottomLay;
    public LinearLayout mXjLay;
    public LinearLayout mJpLay;
    public View mFgxView;
    public LinearLayout mDpBomLay;
    public LinearLayout mCgyxBomLay;
    public TextView mNumTv;
    public TextView mNameTv;


    public ScGoodsSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ScGoodsSelectDialog(Context context, boolean isStyle) {
        super(context, isStyle);
        this.context = context;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public TextWatcher getTextWatcher() {
        return mTextWatcher;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
    }

    private String mMoney = "0";

    @Override
    public View onCreateView() {

        View inflate = View.inflate(context, R.layout.dialog_spxq_select, null);

        mImage = inflate.findViewById(R.id.image);
        mXjTv = inflate.findViewById(R.id.xj_tv);
        mJpTv = inflate.findViewById(R.id.jp_tv);
        mDwTv = inflate.findViewById(R.id.dw_tv);
        mJsdwLay = inflate.findViewById(R.id.jsdw_lay);
        mBackView = inflate.findViewById(R.id.back_view);
        mSlTv = inflate.findViewById(R.id.sl_tv);
        mCartItemDes = inflate.findViewById(R.id.cart_item_des);
        mCartItemEdit = inflate.findViewById(R.id.cart_item_edit);
        mCartItemAdd = inflate.findViewById(R.id.cart_item_add);
        mNumOpLay = inflate.findViewById(R.id.num_op_lay);
        mBuyNumTv = inflate.findViewById(R.id.buy_num_tv);
        mBmxzLay = inflate.findViewById(R.id.bmxz_lay);
        mJrcgyxLay = inflate.findViewById(R.id.jrcgyx_lay);
        mLjgmLay = inflate.findViewById(R.id.ljgm_lay);
        mBottomLay = inflate.findViewById(R.id.bottom_lay);
        mXjLay = inflate.findViewById(R.id.xj_lay);
        mJpLay = inflate.findViewById(R.id.jp_lay);
        mFgxView = inflate.findViewById(R.id.fgx_view);
        mDpBomLay = inflate.findViewById(R.id.dp_bom_lay);
        mCgyxBomLay = inflate.findViewById(R.id.cgyx_bom_lay);
        // mNumTv is bound to the view with id unread_tv.
        mNumTv = inflate.findViewById(R.id.unread_tv);
        mNameTv = inflate.findViewById(R.id.name_tv);


        // Applies the shared input restriction from UtilTools to the quantity field before the
        // view is returned.
        UtilTools.setDoubleEdit(mCartItemEdit,3);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        // The enter slide lasts 200 ms and the exit slide 300 ms.
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);

        // One listener serves all seven views, so it must tell them apart by the clicked view's
        // id. When it is null, none of them get a handler.
        if (mOnClickListener != null) {
            mBackView.setOnClickListener(mOnClickListener);
            mJrcgyxLay.setOnClickListener(mOnClickListener);
            mLjgmLay.setOnClickListener(mOnClickListener);
            mCartItemDes.setOnClickListener(mOnClickListener);
            mCartItemAdd.setOnClickListener(mOnClickListener);
            mDpBomLay.setOnClickListener(mOnClickListener);
            mCgyxBomLay.setOnClickListener(mOnClickListener);
        }
        if (mTextWatcher != null) {
            // TextView keeps a list of watchers, so this adds to any watcher already attached
            // rather than replacing it.
            mCartItemEdit.addTextChangedListener(mTextWatcher);
        }

        // The dialog uses the full screen width, dims what is behind it, and takes the animations
        // built above.
        widthScale(1);
        dimEnabled(true);
        showAnim(bas_in);
        dismissAnim(bas_out);
    }
}
