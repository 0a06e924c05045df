package com.flyco.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Stand-in for the FlycoAnimation library: the view fades in while it grows from half size,
 * overshoots a little and settles at full size.
 */
public class BounceEnter extends BaseAnimatorSet {

    public BounceEnter() {
        mDuration = 700;
    }

    @Override
    protected void setAnimation(View view) {
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1.05f, 0.95f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1.05f, 0.95f, 1f));
    }
}
