package com.dormelia.android.purchase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelia.android.utils.MbsConstans;

/** What a user sees on a screen, and the permissions the Me tab leaves after loading them. */
final class Shown {
    private Shown() {
    }

    /** The shown TextView whose text contains this, or null. */
    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    static TextView text(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The outermost list row under root that shows the text, or null. */
    static View row(View root, String text) {
        View row = null;
        for (View view = text(root, text); view != null && view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getParent() instanceof RecyclerView) {
                row = view;
            }
        }
        return row;
    }

    /** The view with this id in that row. */
    static View inRow(View root, String text, int id) {
        return row(root, text).findViewById(id);
    }

    /** The view of the host's fragment of this class. */
    static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** No permissions loaded yet (as right after login): the screens load them from user/getResource. */
    static void permissions() {
        MbsConstans.AUTH_LIST = null;
    }
}
