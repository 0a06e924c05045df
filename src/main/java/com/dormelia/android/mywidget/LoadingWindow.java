/*
 * A loading dialog that shows a frame animation and an optional tip text from the loading_view
 * layout, with no dimmed background. The themed constructor inflates the view, takes the image's
 * AnimationDrawable and registers itself as key listener. showView and cancleView start or stop
 * that animation together with show and dismiss. Pressing back cancels the RxApiManager requests
 * tied to the dialog's context, then closes the dialog.
 */
package com.dormelia.android.mywidget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelia.android.R;
import com.dormelia.android.api.RxApiManager;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;

/**
 * 自定义跑码dialog
 */
public class LoadingWindow extends Dialog implements DialogInterface.OnKeyListener {
    private ImageView mImageView;

    private Animation mRotateAnimation;
    private TextView mTextView;

    // 跑码旋转动画时间
    static final int ROTATION_ANIMATION_DURATION = 1200;
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    private Context mContext;

    public LoadingWindow(Context context) {
        //初始化父类dialog
        super(context);
        mContext = context;
    }

    /**
     * 自定义dialog构造函数
     *
     * @param context dialog的context
     * @param theme   dialog的style
     */
    public LoadingWindow(Context context, int theme) {
        super(context, theme);// 父类构造函数
        // initView must run here because setTipText, showView and cancleView dereference the views
        // and drawable it assigns.
        initView();
        mContext = context; // 接受context参数
        // Makes onKey receive key presses while the dialog is showing.
        setOnKeyListener(this);
    }

    public void setTipText(String tipStr) {

        // An empty tip hides the text view so only the animation is visible.
        if (UtilTools.empty(tipStr)) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setVisibility(View.VISIBLE);
        }
        mTextView.setText(tipStr);

    }

    AnimationDrawable aniDrawable;

    // 跑码自定义视图初始化
    public void initView() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.loading_view, null);
        mImageView = (ImageView) view.findViewById(R.id.load_imageview);
        mTextView = (TextView) view.findViewById(R.id.loading_text_tv);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));


        Window dialogWindow = this.getWindow();
        // 去除dialog背景
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A zero dim amount, together with clearing FLAG_DIM_BEHIND below, leaves the screen
        // behind undimmed.
        lp.dimAmount = 0f;
        this.getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);// 屏蔽本dialog的候选框点击事件
        // Still cancelable, so the back key reaches onKey rather than being ignored.
        setCancelable(true);

        initAnimation(); // 初始化动画

        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 去除对话框黑色的背景阴影
    }

    private void initAnimation() {

        // The cast assumes load_imageview in the layout holds an AnimationDrawable; any other
        // drawable fails here with ClassCastException.
        aniDrawable = (AnimationDrawable) mImageView.getDrawable();

    }

    // 点击显示动画
    public void showView() {
        aniDrawable.start();
        show();

    }

    // 点击隐藏动画
    public void cancleView() {
        aniDrawable.stop();
        dismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held back key triggers the cancel only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Stops the network calls started under this context before the dialog goes away.
            RxApiManager.get().cancel(mContext);
            LogUtil.i("show", mContext + " 点击返回操作");
            cancleView();
        }
        // Returning false leaves the key to the dialog's default handling as well.
        return false;
    }
}
