/*
 * Connects MsgManagerActivity's view fields and click handling to its layout, and takes that
 * wiring apart again in unbind. The constructor looks up each required view under the given root
 * by id, casts it to the field's type and stores it on the activity. Four views (left back, right,
 * lay1, lay2) also get a debouncing click listener that forwards to onViewClicked. Those four
 * views are kept in this object so unbind can detach their listeners. unbind may run only once per
 * instance: it nulls the activity's fields, then removes the listeners.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class MsgManagerActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null and uses that null as the
     * marker that bindings are already cleared.
     */
    private MsgManagerActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view; the next three fields
     * serve the same purpose for their views.
     */
    private View leftBackLayView;

    private View rightLayView;

    private View lay1View;

    private View lay2View;

    public MsgManagerActivity_ViewBinding(MsgManagerActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window; the activity's content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MsgManagerActivity_ViewBinding(final MsgManagerActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so the same View instance goes into the typed field,
        // gets the listener and is remembered for unbind.
        View view;
        // Required lookups throw if the id is not found or the view is not of the expected class;
        // the quoted description names the field in that error.
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
        target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        leftBackLayView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been re-enabled. All four clickable views call the same onViewClicked, which has to tell
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
        target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        rightLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Divider and line views are bound as plain View, so no cast is needed.
        target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
        target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
        lay1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mRbBut2 = Utils.findRequiredViewAsType(source, R.id.rb_but2, "field 'mRbBut2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
        target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
        lay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        // mContent and mPageView are bound separately; the activity can pair them itself.
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    }

    @Override
    public void unbind() {
        MsgManagerActivity target = this.target;
        // Throws on a second call, so an instance can unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be released even if the activity
        // object lives on after its layout is gone.
        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mTitleText = null;
        target.mRightTextTv = null;
        target.mRightImg = null;
        target.mRightLay = null;
        target.mDivideLine = null;
        target.mLine1 = null;
        target.mRbBut1 = null;
        target.mLay1 = null;
        target.mLine2 = null;
        target.mRbBut2 = null;
        target.mLay2 = null;
        target.mBookManagerPage = null;
        target.mContent = null;
        target.mPageView = null;

        // Removing the listeners matters because each anonymous listener captures the activity
        // through target.
        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        rightLayView.setOnClickListener(null);
        rightLayView = null;
        lay1View.setOnClickListener(null);
        lay1View = null;
        lay2View.setOnClickListener(null);
        lay2View = null;
    }
}
