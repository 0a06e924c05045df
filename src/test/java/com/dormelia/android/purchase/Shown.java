package com.dormelia.android.purchase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelia.android.Views;

/** What the purchase screens show beside their labels. */
final class Shown {
    private Shown() {
    }

    /** The first shown text after this shown label in its row, as a user reads "label value"; null if none. */
    static String value(View root, String label) {
        TextView shown = Views.text(root, label);
        if (shown == null || !(shown.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup row = (ViewGroup) shown.getParent();
        for (int i = row.indexOfChild(shown) + 1; i < row.getChildCount(); i++) {
            View next = row.getChildAt(i);
            if (next instanceof TextView && next.getVisibility() == View.VISIBLE) {
                return ((TextView) next).getText().toString().trim();
            }
        }
        return null;
    }

    /**
     * Searches the whole window of the activity.
     */
    static String value(Activity activity, String label) {
        return value(activity.getWindow().getDecorView(), label);
    }
}
