package com.dormelia.android.salesbid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/** Looks up shown views in a screen's view tree. */
final class Find {
    private Find() {
    }

    /** The shown TextView whose text is exactly this, or null. */
    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown list row (a RecyclerView child) that shows this text, or null. */
    static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = view instanceof RecyclerView ? (text(child, text) != null ? child : null) : row(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with this id inside the row that shows this text. */
    static View inRow(Activity activity, String text, int id) {
        View row = row(activity, text);
        View view = row == null ? null : row.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** The view of the host's fragment of this type (a pager page), or null. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }
}
