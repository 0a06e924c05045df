/*
 * Binds the pager and the three-tab header of BuyPayManagerFragment by resource id and routes
 * clicks on the three tab containers to its onViewClicked. Each clickable container is also kept
 * in its own field, so unbind can remove its listener after the fragment's fields have been
 * nulled. The constructor needs the inflated layout as source, and unbind may run only once.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class BuyPayManagerFragment_ViewBinding implements Unbinder {
    private BuyPayManagerFragment target;

    /**
     * Kept apart from target.mLay1 because the fragment field is nulled before the listener is
     * removed.
     */
    private View lay1ClickView;

    private View lay2ClickView;

    private View lay3ClickView;

    public BuyPayManagerFragment_ViewBinding(final BuyPayManagerFragment target, View source) {
        this.target = target;

        View view;
        target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
        // Looked up once as a plain View, then cast for the field, so the same view receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
        target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
        lay1ClickView = view;
        // The debouncing listener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mRbBut2 = Utils.findRequiredViewAsType(source, R.id.rb_but2, "field 'mRbBut2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
        target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
        lay2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
        target.mRbBut3 = Utils.findRequiredViewAsType(source, R.id.rb_but3, "field 'mRbBut3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
        target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
        lay3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        BuyPayManagerFragment target = this.target;
        // The target reference is the only record that binding is still active, so a second unbind
        // is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookManagerPage = null;
        target.mLine1 = null;
        target.mRbBut1 = null;
        target.mLay1 = null;
        target.mLine2 = null;
        target.mRbBut2 = null;
        target.mLay2 = null;
        target.mLine3 = null;
        target.mRbBut3 = null;
        target.mLay3 = null;

        // Removing each listener drops the anonymous listener, which holds the captured target
        // fragment.
        lay1ClickView.setOnClickListener(null);
        lay1ClickView = null;
        lay2ClickView.setOnClickListener(null);
        lay2ClickView = null;
        lay3ClickView.setOnClickListener(null);
        lay3ClickView = null;
    }
}
