/*
 * Binds FkshListActivity's view fields to the views in its layout and routes clicks on back_img,
 * left_back_lay and right_lay to onViewClicked. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor performs the lookups and throws if a
 * required view is missing or has the wrong type. unbind undoes all of this by clearing the
 * target's fields and removing the click listeners, and it works only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class FkshListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private FkshListActivity target;

    /**
     * Each clickable view is kept in its own field so that unbind can remove its listener later.
     */
    private View view2131296368;
    private View view2131297247;
    private View view2131297643;

    public FkshListActivity_ViewBinding(FkshListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FkshListActivity_ViewBinding(final FkshListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names the field and the
        // method that depend on that view.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        view2131296368 = view;
        // The debouncing listener ignores rapid repeated taps before it forwards a click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and type-checked in a single call.
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
        target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
        target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        view2131297643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    }

    @Override
    public void unbind() {
        FkshListActivity target = this.target;
        // A second call finds target already null and fails instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mTitleText = null;
        target.mRightImg = null;
        target.mRightTextTv = null;
        target.mTitleBarView = null;
        target.mRightLay = null;
        target.mRefreshListView = null;
        target.mContent = null;
        target.mPageView = null;

        // Removing the listeners means the views no longer hold the activity through these
        // callbacks.
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131297643.setOnClickListener(null);
        view2131297643 = null;
    }
}
