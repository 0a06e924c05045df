package com.flyco.animation.SlideEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Stand-in for the FlycoAnimation library: the view slides up into place from below while it fades
 * in. Before the view is laid out its height is unknown, so it then starts a screen height below.
 */
public class SlideBottomEnter extends BaseAnimatorSet {

    @Override
    protected void setAnimation(View view) {
        float distance = view.getHeight() > 0 ? view.getHeight()
                : view.getResources().getDisplayMetrics().heightPixels;
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, distance, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0.2f, 1f));
    }
}
