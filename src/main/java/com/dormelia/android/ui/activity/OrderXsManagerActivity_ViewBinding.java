/*
 * Binds OrderXsManagerActivity's views for ButterKnife: the constructor finds each required view
 * in a source view by id, casts it to the field's type and assigns it straight to the activity's
 * fields. The back layout and seven tab layouts also get debouncing click listeners that forward
 * to onViewClicked, and those views are kept here so their listeners can be removed later. The
 * single-argument constructor uses the window's decor view as the source, so the content view must
 * already be set when binding runs. unbind clears every field and listener and may run only once
 * per binding.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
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

public class OrderXsManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private OrderXsManagerActivity target;

    /**
     * Clickable views held separately so unbind can still detach their listeners after the
     * activity's fields are nulled.
     */
    private View mLeftBackLayView;
    private View mLay1View;
    private View mLay2View;
    private View mLay3View;
    private View mLay4View;
    private View mLay5View;
    private View mLay6View;
    private View mLay7View;

    public OrderXsManagerActivity_ViewBinding(OrderXsManagerActivity target) {
        // Searches the whole window, so every id below must exist in the layout set by
        // getContentView.
        this(target, target.getWindow().getDecorView());
    }

    public OrderXsManagerActivity_ViewBinding(final OrderXsManagerActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing or the view has another type; the
        // quoted text names the field in that message.
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
        // Looked up as a plain View first so the same reference can be cast for the field, kept
        // for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
        target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        mLeftBackLayView = view;
        // ButterKnife's debouncing listener drops a click that arrives while a previous one is
        // still being handled, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
        // Each tab layout follows the back layout's pattern: find, cast, keep the reference, then
        // forward clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
        target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
        mLay1View = view;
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
        mLay2View = view;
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
        mLay3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
        target.mRbBut4 = Utils.findRequiredViewAsType(source, R.id.rb_but4, "field 'mRbBut4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay4, "field 'mLay4' and method 'onViewClicked'");
        target.mLay4 = Utils.castView(view, R.id.lay4, "field 'mLay4'", RelativeLayout.class);
        mLay4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
        target.mRbBut5 = Utils.findRequiredViewAsType(source, R.id.rb_but5, "field 'mRbBut5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay5, "field 'mLay5' and method 'onViewClicked'");
        target.mLay5 = Utils.castView(view, R.id.lay5, "field 'mLay5'", RelativeLayout.class);
        mLay5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLine6 = Utils.findRequiredView(source, R.id.line6, "field 'mLine6'");
        target.mRbBut6 = Utils.findRequiredViewAsType(source, R.id.rb_but6, "field 'mRbBut6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay6, "field 'mLay6' and method 'onViewClicked'");
        target.mLay6 = Utils.castView(view, R.id.lay6, "field 'mLay6'", RelativeLayout.class);
        mLay6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLine7 = Utils.findRequiredView(source, R.id.line7, "field 'mLine7'");
        target.mRbBut7 = Utils.findRequiredViewAsType(source, R.id.rb_but7, "field 'mRbBut7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay7, "field 'mLay7' and method 'onViewClicked'");
        target.mLay7 = Utils.castView(view, R.id.lay7, "field 'mLay7'", RelativeLayout.class);
        mLay7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container views for the header scroll, pager, content and loading states; none of them
        // get a listener.
        target.mHorizontalView = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'mHorizontalView'", HorizontalScrollView.class);
        target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    }

    @Override
    public void unbind() {
        OrderXsManagerActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the binding counts as released from here on.
        this.target = null;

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
        target.mLine3 = null;
        target.mRbBut3 = null;
        target.mLay3 = null;
        target.mLine4 = null;
        target.mRbBut4 = null;
        target.mLay4 = null;
        target.mLine5 = null;
        target.mRbBut5 = null;
        target.mLay5 = null;
        target.mLine6 = null;
        target.mRbBut6 = null;
        target.mLay6 = null;
        target.mLine7 = null;
        target.mRbBut7 = null;
        target.mLay7 = null;
        target.mHorizontalView = null;
        target.mBookManagerPage = null;
        target.mContent = null;
        target.mPageView = null;

        // Listeners are removed from the stored views, because the activity's matching fields were
        // already nulled above.
        mLeftBackLayView.setOnClickListener(null);
        mLeftBackLayView = null;
        mLay1View.setOnClickListener(null);
        mLay1View = null;
        mLay2View.setOnClickListener(null);
        mLay2View = null;
        mLay3View.setOnClickListener(null);
        mLay3View = null;
        mLay4View.setOnClickListener(null);
        mLay4View = null;
        mLay5View.setOnClickListener(null);
        mLay5View = null;
        mLay6View.setOnClickListener(null);
        mLay6View = null;
        mLay7View.setOnClickListener(null);
        mLay7View = null;
    }
}
