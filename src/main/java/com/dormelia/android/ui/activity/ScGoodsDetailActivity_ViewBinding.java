/*
 * Binds the views of ScGoodsDetailActivity's layout to the activity's fields and sends taps on
 * eight of them to its one onViewClicked(View) handler. The two-argument constructor does every
 * lookup against a given source view, and the one-argument form passes the window's decor view as
 * that source. Each clickable view is also kept in a private field of this binding, so unbind()
 * can detach its listener after the activity fields are cleared. unbind() is meant to follow one
 * successful bind and can run only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class ScGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in. It is set by the constructor, and unbind() sets it to null, which
     * is how a second unbind() call is detected.
     */
    private ScGoodsDetailActivity target;

    /**
     * These views are held only so unbind() can remove their click listeners. Each is assigned
     * just before its listener is set.
     */
    private View lay1View;
    private View lay2View;
    private View backImgView;
    private View leftBackLayView;
    private View dpBomLayView;
    private View jrcgyxLayView;
    private View ljgmLayView;
    private View cgyxBomLayView;

    /**
     * Looks the views up under the window's decor view, so the activity's layout must already be
     * set; otherwise the first required lookup throws.
     */
    public ScGoodsDetailActivity_ViewBinding(ScGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If an id is missing from source, Utils throws IllegalStateException with the quoted field or
     * method text in the message. A view of the wrong class fails in the cast with the same text.
     * The target parameter is final because each anonymous listener captures it.
     */
    public ScGoodsDetailActivity_ViewBinding(final ScGoodsDetailActivity target, View source) {
        this.target = target;

        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");

        // The view is found once and then cast, because the same view feeds both the mLay1 field
        // and the click binding.
        View view1 = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
        target.mLay1 = Utils.castView(view1, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
        lay1View = view1;
        // The debouncing listener drops a click that comes before the previous one is released, so
        // a quick double tap reaches onViewClicked only once. Every listener in this class calls
        // the same handler, so the activity has to tell views apart by the view passed in.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");

        View view2 = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
        target.mLay2 = Utils.castView(view2, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
        lay2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTopBarLay = Utils.findRequiredViewAsType(source, R.id.top_bar_lay, "field 'mTopBarLay'", LinearLayout.class);

        View img = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(img, R.id.back_img, "field 'mBackImg'", ImageView.class);
        backImgView = img;
        img.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);

        View view3 = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
        target.mLeftBackLay = Utils.castView(view3, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        leftBackLayView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound only as a field. No click handler is attached here, so unbind() just nulls it.
        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);

        View view4 = Utils.findRequiredView(source, R.id.dp_bom_lay, "field 'mDpBomLay' and method 'onViewClicked'");
        target.mDpBomLay = Utils.castView(view4, R.id.dp_bom_lay, "field 'mDpBomLay'", LinearLayout.class);
        dpBomLayView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = Utils.findRequiredView(source, R.id.jrcgyx_lay, "field 'mJrcgyxLay' and method 'onViewClicked'");
        // jrcgyx_lay and ljgm_lay are cast to TextView rather than a layout class, so the layout
        // must declare them as TextView or a subclass, or the cast throws.
        target.mJrcgyxLay = Utils.castView(view5, R.id.jrcgyx_lay, "field 'mJrcgyxLay'", TextView.class);
        jrcgyxLayView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view6 = Utils.findRequiredView(source, R.id.ljgm_lay, "field 'mLjgmLay' and method 'onViewClicked'");
        target.mLjgmLay = Utils.castView(view6, R.id.ljgm_lay, "field 'mLjgmLay'", TextView.class);
        ljgmLayView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These four containers are bound as fields only and get no listener.
        target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
        target.mMainContentLay = Utils.findRequiredViewAsType(source, R.id.main_content_lay, "field 'mMainContentLay'", LinearLayout.class);

        View view7 = Utils.findRequiredView(source, R.id.cgyx_bom_lay, "field 'mCgyxBomLay' and method 'onViewClicked'");
        target.mCgyxBomLay = Utils.castView(view7, R.id.cgyx_bom_lay, "field 'mCgyxBomLay'", LinearLayout.class);
        cgyxBomLayView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mUnreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'mUnreadTv'", TextView.class);
    }

    /**
     * Drops the activity's view references and detaches all eight listeners, so the views no
     * longer call back into the activity. A second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ScGoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the teardown, so any later unbind() call fails at the check above instead
        // of running the teardown again.
        this.target = null;

        // Nulls all twenty activity fields, in the order they were bound.
        target.mTv1 = null;
        target.mLine1 = null;
        target.mLay1 = null;
        target.mTv2 = null;
        target.mLine2 = null;
        target.mLay2 = null;
        target.mTopBarLay = null;
        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mRefreshListView = null;
        target.mDpBomLay = null;
        target.mJrcgyxLay = null;
        target.mLjgmLay = null;
        target.mBottomLay = null;
        target.mContent = null;
        target.mPageView = null;
        target.mMainContentLay = null;
        target.mCgyxBomLay = null;
        target.mUnreadTv = null;

        // Listeners are removed through this binding's own copies of the views, because the
        // activity fields are already null by now. Each copy is then dropped.
        lay1View.setOnClickListener(null);
        lay1View = null;
        lay2View.setOnClickListener(null);
        lay2View = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        dpBomLayView.setOnClickListener(null);
        dpBomLayView = null;
        jrcgyxLayView.setOnClickListener(null);
        jrcgyxLayView = null;
        ljgmLayView.setOnClickListener(null);
        ljgmLayView = null;
        cgyxBomLayView.setOnClickListener(null);
        cgyxBomLayView = null;
    }
}
