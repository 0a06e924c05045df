/*
 * Attaches the views of JmbmqrListActivity's layout to the activity's fields and wires three of
 * them, back_img, left_back_lay and right_lay, to its onViewClicked method. Each lookup searches
 * one root view and casts the hit to the field's type, failing fast when an id is absent or of
 * another type. unbind reverses the work in two steps: it nulls the activity's fields, then
 * removes listeners through the views this object saved.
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

public class JmbmqrListActivity_ViewBinding implements Unbinder {

    private JmbmqrListActivity target;

    private View backImgView;
    private View leftBackLayView;
    private View rightLayView;

    public JmbmqrListActivity_ViewBinding(JmbmqrListActivity target) {
        // Root is the window's decor view, so call this only after the activity's content view
        // exists.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is declared final so the anonymous listeners below can capture it and call back into
     * it.
     */
    public JmbmqrListActivity_ViewBinding(final JmbmqrListActivity target, View source) {
        this.target = target;

        View view;
        // If back_img is missing, this throws an IllegalStateException whose message names
        // mBackImg and onViewClicked from the description.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        backImgView = view;
        // A rapid second tap is dropped while the first debounced click is pending; the view
        // itself reaches onViewClicked as p0.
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
        // The refresh list, content and page views are required too; any absent id or wrong type
        // aborts construction with an exception.
        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    }

    @Override
    public void unbind() {
        JmbmqrListActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise dereference the listener views
        // nulled by the first call.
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

        // Detaching the listener removes the view's path back to the activity through the captured
        // target.
        backImgView.setOnClickListener(null);
        backImgView = null;

        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        rightLayView.setOnClickListener(null);
        rightLayView = null;
    }
}
