/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): the refresh spinner styles that
 * LRecyclerView.setRefreshProgressStyle takes. Screens pass BallSpinFadeLoader or its value 22.
 */
package com.github.jdsjlzx.recyclerview;

/**
 * Only BallSpinFadeLoader is defined here; the library's class has more styles.
 */
public class ProgressStyle {

    /** 小圆圈加载动画 */
    public static final int BallSpinFadeLoader = 22;
}
