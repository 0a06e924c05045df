/*
 * A bottom sheet for entering an amount, with plus and minus image buttons and a buy button. One
 * caller-supplied click listener is attached to all three, so the caller tells them apart by the
 * clicked view. The widgets are public and are read or updated directly by that listener. The back
 * image always dismisses.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.utils.UtilTools;

public class JjcjInputDialog  extends BaseDialog {
    private Context context;
    public EditText getMoneyEditText() {
        return mMoneyEditText;
    }

    public void setMoneyEditText(EditText moneyEditText) {
        mMoneyEditText = moneyEditText;
    }

    /**
     * Stays "0" unless a listener is set at show time. It is then copied once from the edit field
     * and is not updated as the user types.
     */
    private String mMoney="0";


    public String getMoney() {
        return mMoney;
    }

    public void setMoney(String money) {
        mMoney = money;
    }


    private View.OnClickListener mOnClickListener;
    public JjcjInputDialog(Context context) {
        super(context);
        this.context=context;
    }

    public JjcjInputDialog(Context context, boolean isStyle) {
        super(context, isStyle);
        this.context=context;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }




    /**
     * These public widget fields are null until onCreateView has run.
     */
    public EditText mMoneyEditText;
    public ImageView mDesBut;
    public ImageView mAddBut;
    public TextView mBuyNumTv;
    public TextView mBuyTipsTv;

    @Override
    public View onCreateView() {
        View view= View.inflate(context, R.layout.dialog_jjcj_input,null);
        mMoneyEditText=(EditText)view.findViewById(R.id.cart_item_edit);
        mBuyTipsTv= (TextView) view.findViewById(R.id.my_buy_info_tv);
        mBuyNumTv= (TextView) view.findViewById(R.id.buy_num_tv);
        mDesBut= (ImageView) view.findViewById(R.id.cart_item_des);
        mAddBut= (ImageView) view.findViewById(R.id.cart_item_add);
        UtilTools.setMoneyEdit(mMoneyEditText,0.0);
        mBackImageView= (ImageView)view.findViewById(R.id.back_view);
        mBuyBut=(Button) view.findViewById(R.id.buy_but);
        return view;
    }
    public ImageView mBackImageView;
    public Button mBuyBut;

    @Override
    public void setUiBeforShow() {
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Without a listener, the add, subtract and buy views get no handler at all.
        if(mOnClickListener!=null){
            // Concatenating with "" turns the Editable into a String; an empty field yields "".
            mMoney=""+mMoneyEditText.getText();
            mAddBut.setOnClickListener(mOnClickListener);
            mDesBut.setOnClickListener(mOnClickListener);
            mBuyBut.setOnClickListener(mOnClickListener);
        }
        // Slides in over 200 ms and out over 300 ms, at full screen width with dimming on.
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);
    }
}
