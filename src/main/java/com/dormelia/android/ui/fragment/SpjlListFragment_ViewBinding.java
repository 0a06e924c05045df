/*
 * Binds SpjlListFragment's four view fields by looking up each id in the source view. unbind
 * clears those fields and detaches the binder from the fragment.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class SpjlListFragment_ViewBinding implements Unbinder {
    private SpjlListFragment target;

    public SpjlListFragment_ViewBinding(SpjlListFragment target, View source) {
        this.target = target;

        // Fails if the id is missing or the view has another type. The quoted text names the field
        // in that error.
        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", RecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
        target.mDshrTv = Utils.findRequiredViewAsType(source, R.id.dshr_tv, "field 'mDshrTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SpjlListFragment target = this.target;
        // target is cleared just below, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshListView = null;
        target.mContent = null;
        target.mPageView = null;
        target.mDshrTv = null;
    }
}
