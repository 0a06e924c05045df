package com.flyco.dialog.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for the FlycoDialog library's drawable helpers.
 */
public class CornerUtils {

    /**
     * A solid rectangle of the given colour with all four corners rounded by radius (pixels).
     */
    public static GradientDrawable cornerDrawable(int bgColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
