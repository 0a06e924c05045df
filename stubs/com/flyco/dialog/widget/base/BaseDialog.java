package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Stand-in for the FlycoDialog library's dialog base. A subclass builds its content in
 * {@link #onCreateView()} (called once, when the dialog is first shown) and wires it in
 * {@link #setUiBeforShow()} (called on every show, before the window is sized). The window is
 * {@link #widthScale(float)} of the screen wide and as high as the content, optionally dims what
 * is behind it, and plays the show and dismiss animations on the content view; dismiss() closes
 * the window only when its animation has ended.
 * <p>
 * In popup style the dialog is a panel placed with {@link #showAtLocation(int, int, int)} (for
 * example at the bottom), and the soft keyboard resizes the window so an input stays above it;
 * otherwise the dialog sits in the middle of the screen and the keyboard pans it.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    /** Window gravity; showAtLocation sets it. */
    protected int mGravity = Gravity.CENTER;
    private int mX;
    private int mY;
    private final boolean mIsPopupStyle;
    private float mWidthScale = 1f;
    private boolean mDimEnabled = true;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mIsDismissing;
    private View mContentView;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mContext = context;
        mIsPopupStyle = isPopupStyle;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 创建对话框内容
     */
    public abstract View onCreateView();

    /**
     * 每次显示前设置界面(监听、动画等)
     */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        setContentView(mContentView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        window.setLayout((int) (dm.widthPixels * mWidthScale), WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = mGravity;
        lp.x = mX;
        lp.y = mY;
        window.setAttributes(lp);
        if (mDimEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setSoftInputMode(mIsPopupStyle ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mIsDismissing = false;
        if (mShowAnim != null) {
            mShowAnim.playOn(mContentView, null);
        } else {
            // A dismiss animation may have left the view faded or moved.
            mContentView.setAlpha(1f);
            mContentView.setScaleX(1f);
            mContentView.setScaleY(1f);
            mContentView.setTranslationX(0f);
            mContentView.setTranslationY(0f);
        }
    }

    /**
     * Shows the dialog with the given window gravity and offsets (in pixels).
     */
    public void showAtLocation(int gravity, int x, int y) {
        mGravity = gravity;
        mX = x;
        mY = y;
        show();
    }

    /**
     * Plays the dismiss animation first, if one is set, and closes the window when it ends;
     * further calls while it runs do nothing.
     */
    @Override
    public void dismiss() {
        if (mDismissAnim == null || mContentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (mIsDismissing) {
            return;
        }
        mIsDismissing = true;
        mDismissAnim.playOn(mContentView, new Runnable() {
            @Override
            public void run() {
                BaseDialog.super.dismiss();
            }
        });
    }

    /**
     * 宽度占屏幕宽度的比例
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    /**
     * 是否让背景变暗
     */
    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        mDimEnabled = dimEnabled;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    protected int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
