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
 * 确认对话框：标题、提示信息、取消和确定两个按钮。
 * Both buttons go to the one listener given with setOnClickListener, which tells them apart by
 * view id (R.id.cancel, R.id.confirm) and dismisses the dialog itself. tv_cancel and tv_sure
 * exist once show() has run, so callers relabel them after it.
 */
public class AppDialog extends BaseDialog {
    private View.OnClickListener mOnClickListener;
    private String mContent = "";
    private TextView mContentTv;

    public TextView tv_cancel;
    public TextView tv_sure;

    public AppDialog(Context context) {
        super(context);
    }

    /**
     * Attached to both buttons on every show, so it must be set before show().
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public View onCreateView() {
        // The animations and width are set each time the view is created. 0.85 is the share of the
        // screen width the dialog takes.
        BounceEnter bas_in = new BounceEnter();
        ZoomOutExit bas_out = new ZoomOutExit();
        showAnim(bas_in);
        dismissAnim(bas_out);
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_app, null);
        // White background with 10dp rounded corners behind the layout.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        mContentTv = (TextView) inflate.findViewById(R.id.app_dialog_message_tv);
        tv_cancel = (TextView) inflate.findViewById(R.id.cancel);
        tv_sure = (TextView) inflate.findViewById(R.id.confirm);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Runs on every show, so a dialog kept and shown again shows the latest initValue text.
        mContentTv.setText(mContent);
        // Nothing in this class dismisses the dialog. With no listener set, neither button closes
        // it.
        tv_cancel.setOnClickListener(mOnClickListener);
        tv_sure.setOnClickListener(mOnClickListener);
    }

    /**
     * 设置提示信息，在显示时写入界面
     */
    public void initValue(String content) {
        // Only stored here. The text view is written in setUiBeforShow, so a call after show()
        // takes effect at the next show.
        mContent = content;
    }
}
