/*
 * Finds each @BindView field of IndexFragment2 in the inflated view, assigns it, and clears the
 * fields again on unbind. findRequiredView throws if an id is missing, so every id listed must
 * exist in the layout. unbind works once only: a second call throws IllegalStateException because
 * target is already null.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class IndexFragment2_ViewBinding implements Unbinder {
    private IndexFragment2 target;

    public IndexFragment2_ViewBinding(IndexFragment2 target, View source) {
        this.target = target;

        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
        target.mLeftBackLay = Utils.findRequiredViewAsType(source, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        // divide_line is bound as a plain View, so no type check is made for it.
        target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
        target.mHomeLay = Utils.findRequiredViewAsType(source, R.id.home_lay, "field 'mHomeLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        IndexFragment2 target = this.target;
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the fragment's references to the old view tree, so
        // views from a torn-down layout can no longer be reached through them.
        target.mRefreshListView = null;
        target.mTitleBarView = null;
        target.mContent = null;
        target.mPageView = null;
        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mTitleText = null;
        target.mRightTextTv = null;
        target.mRightImg = null;
        target.mRightLay = null;
        target.mDivideLine = null;
        target.mHomeLay = null;
    }
}
