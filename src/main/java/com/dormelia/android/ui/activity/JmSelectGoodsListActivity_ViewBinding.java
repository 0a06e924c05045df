/*
 * Connects the views of JmSelectGoodsListActivity's layout to that activity's fields and forwards
 * clicks on the back image, back layout and right layout to its onViewClicked method. The
 * constructor finds each id under a root view, casts it to the field's widget type and assigns it;
 * unbind clears those fields and then detaches the three listeners through views kept in this
 * object's own fields.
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

public class JmSelectGoodsListActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind relies on that to detect a repeated call.
     */
    private JmSelectGoodsListActivity target;

    /**
     * These keep the clickable views reachable after unbind has nulled the matching target fields.
     */
    private View backImgView;
    private View leftBackLayView;
    private View rightLayView;

    public JmSelectGoodsListActivity_ViewBinding(JmSelectGoodsListActivity target) {
        // Binding from the decor view requires the content view to be set; a missing id then
        // surfaces as an IllegalStateException from the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public JmSelectGoodsListActivity_ViewBinding(final JmSelectGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id cannot be found.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        backImgView = view;
        // DebouncingOnClickListener ignores a click that comes while a prior debounced click is
        // still pending, then hands the view to onViewClicked.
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
        // The listener sits on right_lay; right_img and right_text_tv are bound only as fields.
        view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
        target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        rightLayView = view;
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
        JmSelectGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later call fail at the check above.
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

        // Uses the kept view rather than target.mBackImg, which the lines above have already set
        // to null.
        backImgView.setOnClickListener(null);
        backImgView = null;

        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        rightLayView.setOnClickListener(null);
        rightLayView = null;
    }
}
