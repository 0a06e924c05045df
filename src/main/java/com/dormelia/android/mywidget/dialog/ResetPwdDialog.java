/*
 * Builds a centered confirmation dialog on the Flyco BaseDialog. onCreateView sets a bounce-in and
 * zoom-out animation and a width of 85% of the screen, inflates the layout and keeps the confirm
 * text view. setUiBeforShow then gives that view the click listener, so setOnClickListener has to
 * be called before the dialog is shown.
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

public class ResetPwdDialog extends BaseDialog{
    private View.OnClickListener mOnClickListener;
    private String mContent;
    private String mMsg1,mMsg2;
    private TextView mTvMessage;
    private TextView mTvMessage2;
    private TextView mSureTv;

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The listener is only stored here. It reaches the view the next time setUiBeforShow runs.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
    public ResetPwdDialog(Context context) {
        super(context);
    }

    public ResetPwdDialog(Context context, boolean isStyle) {
        super(context, isStyle);
    }



    @Override
    public View onCreateView() {

        BounceEnter bas_in = new BounceEnter();
        ZoomOutExit bas_out = new ZoomOutExit();
        showAnim(bas_in);
        dismissAnim(bas_out);
        widthScale(0.85f);
        View  inflate = View.inflate(mContext, R.layout.reset_pwd_dialog, null);
        // The white background has 10 dp rounded corners and is drawn behind the inflated content.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        mSureTv = (TextView)inflate.findViewById(R.id.sure_tv);
        mTvMessage = inflate.findViewById(R.id.tv_message);
        mTvMessage2 = inflate.findViewById(R.id.tv_message2);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // This relies on onCreateView having run first, because mSureTv is assigned there. A null
        // listener leaves the view with no click handler.
        mSureTv.setOnClickListener(mOnClickListener);
    }

    /**
     * Only records the text in mContent; no view is updated here.
     */
    public void initValue(String mContent){
        this.mContent = mContent;
    }
}
