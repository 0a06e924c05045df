/*
 * Builds a centered two-button dialog on the Flyco BaseDialog, with bounce-in and zoom-out
 * animations, 85% screen width and a rounded white background. The cancel and confirm buttons and
 * the message view are public once onCreateView has run. setUiBeforShow binds both buttons to one
 * click listener.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;

public class XieyiDialog extends BaseDialog{
    private View.OnClickListener mOnClickListener;
    public String mContent;
    /**
     * Assigned in onCreateView from tv_message1 and null before then.
     */
    public TextView mContentTv;

    public Button tv_cancel;
    public Button tv_exit;

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
    public XieyiDialog(Context context) {
        super(context);
    }

    public XieyiDialog(Context context, boolean isStyle) {
        super(context, isStyle);
    }



    @Override
    public View onCreateView() {

        BounceEnter bas_in = new BounceEnter();
        ZoomOutExit bas_out = new ZoomOutExit();
        showAnim(bas_in);
        dismissAnim(bas_out);
        widthScale(0.85f);
        View  inflate = View.inflate(mContext, R.layout.dialog_xieyi, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        tv_cancel = (Button) inflate.findViewById(R.id.cancel);
        tv_exit = (Button)inflate.findViewById(R.id.confirm);
        mContentTv = (TextView)inflate.findViewById(R.id.tv_message1);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Both buttons get the same listener, which must branch on the view id. The listener is
        // read only here, so set it before showing the dialog.
        tv_cancel.setOnClickListener(mOnClickListener);
        tv_exit.setOnClickListener(mOnClickListener);
    }

    /**
     * Only records the text in mContent; nothing in this class writes it into mContentTv.
     */
    public void initValue(String mContent){
        this.mContent = mContent;
    }
}
