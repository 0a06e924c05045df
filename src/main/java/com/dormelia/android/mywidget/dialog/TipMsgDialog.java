/*
 * Shows a centered alert card with a title, a message and up to three buttons that report to one
 * caller listener. initValue stores the title and message. onCreateView inflates the rounded
 * layout and publishes the button and divider views. setUiBeforShow copies the stored text into
 * the views and attaches the listener. The text and the listener are read only in setUiBeforShow,
 * so initValue and setOnClickListener have to be called before show.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;

/**
 * 提示对话框：标题、提示信息，底部取消/确定，右上角关闭（tv_right，默认隐藏）。
 * The three buttons (R.id.cancel, R.id.confirm, R.id.tv_right) all go to the listener given with
 * setOnClickListener. The public views exist once show() has run; callers change labels and
 * visibility after it.
 */
public class TipMsgDialog extends BaseDialog {
    private View.OnClickListener mOnClickListener;
    private String mTitle = "";
    /**
     * Typed Object so callers can pass any value. String.valueOf turns it into text, so a null
     * message shows the word null.
     */
    private Object mMsg = "";
    private TextView mTitleTv;
    private TextView mMsgTv;

    public TextView tv_cancel;
    public TextView tv_sure;
    public TextView tv_right;
    /**
     * Public so callers can hide the divider together with a button after show().
     */
    public View divide3;

    public TipMsgDialog(Context context) {
        super(context);
    }

    public TipMsgDialog(Context context, boolean isStyle) {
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
        View inflate = View.inflate(mContext, R.layout.dialog_tip_msg, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        mTitleTv = (TextView) inflate.findViewById(R.id.tip_msg_title_tv);
        mMsgTv = (TextView) inflate.findViewById(R.id.tip_msg_message_tv);
        tv_cancel = (TextView) inflate.findViewById(R.id.cancel);
        tv_sure = (TextView) inflate.findViewById(R.id.confirm);
        tv_right = (TextView) inflate.findViewById(R.id.tv_right);
        divide3 = inflate.findViewById(R.id.tip_msg_divide3);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mTitleTv.setText(mTitle);
        mMsgTv.setText(String.valueOf(mMsg));
        // All three buttons share the listener, which tells them apart by view id. With a null
        // listener they do nothing.
        tv_cancel.setOnClickListener(mOnClickListener);
        tv_sure.setOnClickListener(mOnClickListener);
        tv_right.setOnClickListener(mOnClickListener);
    }

    /**
     * 设置标题和提示信息（msg 按文字显示），在显示时写入界面
     */
    public void initValue(String title, Object msg) {
        mTitle = title;
        mMsg = msg;
    }
}
