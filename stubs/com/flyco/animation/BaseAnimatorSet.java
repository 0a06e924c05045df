package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Stand-in for the FlycoAnimation library: base of the enter and exit animations that the
 * FlycoDialog stand-in plays on a dialog's content view. A subclass puts its property animators for
 * one view into {@link #mAnimatorSet}; the dialog starts them when it shows or dismisses.
 */
public abstract class BaseAnimatorSet {
    /** 动画时长(毫秒) */
    protected long mDuration = 500;
    protected AnimatorSet mAnimatorSet = new AnimatorSet();

    /**
     * Fills {@link #mAnimatorSet} with the animators for the given view.
     */
    protected abstract void setAnimation(View view);

    public BaseAnimatorSet duration(long duration) {
        mDuration = duration;
        return this;
    }

    /**
     * Plays the animation on the view from its plain state (no translation, scale 1, alpha 1).
     * onEnd (may be null) runs once when the animation ends or is cancelled.
     */
    public void playOn(View view, final Runnable onEnd) {
        mAnimatorSet.cancel();
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        mAnimatorSet = new AnimatorSet();
        setAnimation(view);
        mAnimatorSet.setDuration(mDuration);
        if (onEnd != null) {
            mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        mAnimatorSet.start();
    }
}
