/*
 * A bottom sheet for entering an amount, with a back button and a buy button. The caller supplies
 * the buy click listener and a tip string before showing it. Unlike JjcjInputDialog, its widgets
 * are private and are reached through getMoneyEditText. setUiBeforShow snapshots the field into
 * mMoney and writes the tip through setTipText.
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

public class MoneyInputDialog extends BaseDialog {
    private Context context;
    public EditText getMoneyEditText() {
        return mMoneyEditText;
    }

    public void setMoneyEditText(EditText moneyEditText) {
        mMoneyEditText = moneyEditText;
    }

    /**
     * Stays "0" unless a listener is set at show time, when it is copied once from the edit field.
     */
    private String mMoney="0";


    public String getMoney() {
        return mMoney;
    }

    public void setMoney(String money) {
        mMoney = money;
    }


    private View.OnClickListener mOnClickListener;
    public MoneyInputDialog(Context context) {
        super(context);
        this.context=context;
    }

    public MoneyInputDialog(Context context, boolean isStyle) {
        super(context, isStyle);
        this.context=context;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public String getTipsStr() {
        return mTipsStr;
    }

    public void setTipsStr(String tipsStr) {
        mTipsStr = tipsStr;

    }

    /**
     * Applied only inside setUiBeforShow; after showing, call setTipText to change the displayed
     * tip.
     */
    private String mTipsStr;


    private EditText mMoneyEditText;

    @Override
    public View onCreateView() {
        View view= View.inflate(context, R.layout.dialog_money_input,null);
        mMoneyEditText=(EditText)view.findViewById(R.id.input_money_edit);
        mBuyTipsTv= (TextView) view.findViewById(R.id.buy_tips_tv);
        UtilTools.setMoneyEdit(mMoneyEditText,0.0);
        mBackImageView= (ImageView)view.findViewById(R.id.back_view);
        mBuyBut=(Button)view.findViewById(R.id.buy_but);
        return view;
    }
    private ImageView mBackImageView;
    private Button mBuyBut;
    private TextView mBuyTipsTv;

    @Override
    public void setUiBeforShow() {
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if(mOnClickListener!=null){
            // Concatenating with "" turns the Editable into a String; empty input gives "".
            mMoney=""+mMoneyEditText.getText();
            mBuyBut.setOnClickListener(mOnClickListener);
        }

        setTipText(mTipsStr);
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);
    }

    /**
     * Does nothing before onCreateView, while mBuyTipsTv is still null. Otherwise it shows the
     * amount formatted by UtilTools.getRMBNormalMoney, followed by a fixed note that amounts rise
     * in steps of 10,000 yuan.
     */
    public void setTipText(String str){
        if(mBuyTipsTv!=null){
            mBuyTipsTv.setText(UtilTools.getRMBNormalMoney(str)+"，递增10,000元");
        }
    }
}
