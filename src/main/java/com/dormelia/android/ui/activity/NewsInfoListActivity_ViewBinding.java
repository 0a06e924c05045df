/*
 * Connects NewsInfoListActivity's view fields and its onViewClicked handler to the layout, and
 * takes that wiring apart in unbind. The constructor finds each required view by id under the
 * root, casts it to the field's type and assigns it to the activity. The back image, the left back
 * layout and the right layout each get a debouncing click listener that forwards to onViewClicked,
 * and are stored here so their listeners can be removed. unbind nulls the activity's fields and
 * detaches those listeners, and only one unbind is allowed.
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

public class NewsInfoListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the check against clearing twice.
     */
    private NewsInfoListActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View backImgView;

    private View leftBackLayView;

    private View rightLayView;

    public NewsInfoListActivity_ViewBinding(NewsInfoListActivity target) {
        // The lookup root is the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public NewsInfoListActivity_ViewBinding(final NewsInfoListActivity target, View source) {
        this.target = target;

        View view;
        // Looked up untyped first so the same instance gets both the typed field and the listener.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        backImgView = view;
        // Debouncing ignores a rapid second tap, so the back action does not run twice from a
        // double tap.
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
        // right_lay gets a listener even though onViewClicked does nothing for this id.
        view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
        target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        rightLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, its content container and the page view must all be present with these exact
        // classes, or binding fails with an exception naming the field.
        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    }

    @Override
    public void unbind() {
        NewsInfoListActivity target = this.target;
        // Unbinding twice throws rather than repeating the cleanup.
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

        // Each anonymous listener captures the activity, so detaching them breaks that reference
        // from the views.
        backImgView.setOnClickListener(null);
        backImgView = null;
        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        rightLayView.setOnClickListener(null);
        rightLayView = null;
    }
}
