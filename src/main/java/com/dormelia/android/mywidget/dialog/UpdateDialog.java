/*
 * Shows a centered update prompt with a title, change notes and an optional download-progress row.
 * initValue stores the texts. onCreateView inflates the rounded layout, makes the notes scrollable
 * and keeps the progress row, bar and label. setUiBeforShow writes the texts and attaches the
 * caller's listener to both buttons. The progress views are reached through getters so download
 * code can update them while the dialog stays open. They are null until the dialog has been
 * created.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;

/**
 * 版本更新提示：标题、更新内容、下载进度，以后再说（R.id.cancel）/ 立即更新（R.id.confirm）。
 * Both buttons go to the caller's listener. For a forced update the caller hides tv_cancel and
 * shows the progress row after show(); the downloader writes into getProgressBar() and
 * getPrgText().
 */
public class UpdateDialog extends BaseDialog {
    private View.OnClickListener mOnClickListener;
    private String mTitle = "";
    /**
     * Empty by default, so showing without initValue gives a blank title and blank notes.
     */
    private String mMsg = "";
    private TextView mTitleTv;
    private TextView mMsgTv;
    private LinearLayout mProgressLay;
    private ProgressBar mProgressBar;
    private TextView mPrgText;

    /**
     * Public so a forced update can hide it. The confirm button stays private and is reached only
     * through the listener.
     */
    public TextView tv_cancel;
    private TextView mSureTv;

    public UpdateDialog(Context context, boolean isStyle) {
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
        View inflate = View.inflate(mContext, R.layout.dialog_update, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        mTitleTv = (TextView) inflate.findViewById(R.id.update_title_tv);
        mMsgTv = (TextView) inflate.findViewById(R.id.update_msg_tv);
        // A long change list scrolls inside its box instead of pushing the buttons off screen.
        mMsgTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        mProgressLay = (LinearLayout) inflate.findViewById(R.id.update_progress_lay);
        mProgressBar = (ProgressBar) inflate.findViewById(R.id.update_progress_bar);
        mPrgText = (TextView) inflate.findViewById(R.id.update_progress_tv);
        tv_cancel = (TextView) inflate.findViewById(R.id.cancel);
        mSureTv = (TextView) inflate.findViewById(R.id.confirm);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mTitleTv.setText(mTitle);
        mMsgTv.setText(mMsg);
        tv_cancel.setOnClickListener(mOnClickListener);
        // Both buttons call the same listener and are told apart by view id.
        mSureTv.setOnClickListener(mOnClickListener);
    }

    /**
     * 设置标题和更新内容，在显示时写入界面
     */
    public void initValue(String title, String msg) {
        mTitle = title;
        mMsg = msg;
    }

    /**
     * 下载进度一行（进度条和百分比）；show() 之后才有
     */
    public View getProgressLay() {
        // The row is handed out as a plain View, so callers can only change its visibility or
        // layout, not its children.
        return mProgressLay;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    /**
     * The dialog never writes to this label; its text comes entirely from the caller.
     */
    public TextView getPrgText() {
        return mPrgText;
    }
}
