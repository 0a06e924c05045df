/*
 * Looks up the views of JjfbListActivity's layout, stores them in that activity's fields and
 * routes clicks on three of them to its onViewClicked method; unbind later undoes both. Lookups
 * run under one root view and cast each result to the field's widget type. Views that take clicks
 * are also kept here, so unbind can detach their listeners after it has nulled the target's
 * fields.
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

public class JjfbListActivity_ViewBinding implements Unbinder {

    private JjfbListActivity target;

    private View backImgView;
    private View leftBackLayView;
    private View rightLayView;

    /**
     * Uses the window's decor view as root, so it must run after the activity has set its content
     * view or the required lookups below fail.
     */
    public JjfbListActivity_ViewBinding(JjfbListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JjfbListActivity_ViewBinding(final JjfbListActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, citing this description, if no view with this id exists
        // under source, so a layout lacking the id fails at binding time.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        backImgView = view;
        // Forwards the clicked view, so one onViewClicked serves the three views; the debouncing
        // listener drops a click that arrives while an earlier debounced click is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
        target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        leftBackLayView = view;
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
        rightLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also casts; a view with this id that is not an LRecyclerView makes this throw rather
        // than store a wrong type.
        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    }

    @Override
    public void unbind() {
        JjfbListActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Clearing the listener drops the anonymous class's reference to the activity from this
        // view.
        backImgView.setOnClickListener(null);
        backImgView = null;

        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        rightLayView.setOnClickListener(null);
        rightLayView = null;
    }
}
