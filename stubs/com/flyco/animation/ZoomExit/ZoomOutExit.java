package com.flyco.animation.ZoomExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Stand-in for the FlycoAnimation library: the view shrinks towards its centre while it fades out.
 */
public class ZoomOutExit extends BaseAnimatorSet {

    public ZoomOutExit() {
        mDuration = 300;
    }

    @Override
    protected void setAnimation(View view) {
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.3f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.3f));
    }
}
