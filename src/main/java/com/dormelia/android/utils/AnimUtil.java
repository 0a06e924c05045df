package com.dormelia.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * 数值动画工具（弹窗背景变暗/变亮等）：setValueAnimator() 建一个新的动画，
 * addUpdateListener()/addEndListner() 给这个动画加回调，startAnimator() 开始。
 * Each setValueAnimator call starts over with a fresh animator, so listeners added for an earlier
 * animation do not run again on the next one.
 */
public class AnimUtil {

    private ValueAnimator mValueAnimator;

    /**
     * @param from     起始值
     * @param to       结束值
     * @param duration 时长（毫秒）
     */
    public void setValueAnimator(float from, float to, long duration) {
        // mValueAnimator is null until this runs, so the add* methods and startAnimator() must
        // come after it.
        mValueAnimator = ValueAnimator.ofFloat(from, to);
        mValueAnimator.setDuration(duration);
    }

    /**
     * 每一帧回调当前值（在起始值和结束值之间）
     */
    public void addUpdateListener(final UpdateListener updateListener) {
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat animators report Float values, so this cast holds.
                updateListener.progress((Float) animation.getAnimatedValue());
            }
        });
    }

    /**
     * 动画结束时回调
     */
    public void addEndListner(final EndListener endListener) {
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so this fires for cancelled
                // animations too.
                endListener.endUpdate(animation);
            }
        });
    }

    public void startAnimator() {
        mValueAnimator.start();
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
