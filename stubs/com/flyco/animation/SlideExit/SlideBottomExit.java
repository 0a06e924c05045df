package com.flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Stand-in for the FlycoAnimation library: the view slides down by its own height while it fades
 * out.
 */
public class SlideBottomExit extends BaseAnimatorSet {

    @Override
    protected void setAnimation(View view) {
        float distance = view.getHeight() > 0 ? view.getHeight()
                : view.getResources().getDisplayMetrics().heightPixels;
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, distance),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
    }
}
