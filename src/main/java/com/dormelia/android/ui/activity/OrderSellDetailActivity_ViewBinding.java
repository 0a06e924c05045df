/*
 * Wires the views under one root into fields of OrderSellDetailActivity and later tears that
 * wiring down again, following the butterknife Unbinder contract. The constructor looks up every
 * view by resource id, casts it to the field's declared type and assigns it straight into the
 * activity, so those fields must be reachable from this package. Four views, the left back layout,
 * the two htxx layouts and the gl layout, also get a debouncing click listener that forwards to
 * the activity's single onViewClicked method. The binder keeps the activity and those four views
 * as state so that unbind can null every field and detach the listeners, and unbind may run only
 * once per instance.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

/**
 * One instance covers one binding: construct it once the activity's views exist, then call unbind
 * once when they are no longer needed.
 */
public class OrderSellDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is what marks the binding as
     * already cleared.
     */
    private OrderSellDetailActivity target;

    /**
     * The four views that received click listeners, kept only so unbind can remove those
     * listeners; every other view is reachable solely through the activity's fields.
     */
    private View leftBackLayView;
    private View htxxLayView;
    private View htxxLay2View;
    private View glLayView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window; if
     * the layout has not been inflated yet, the views are absent and the first required lookup
     * throws.
     */
    public OrderSellDetailActivity_ViewBinding(OrderSellDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException naming the field when the id is absent,
     * and castView throws it when the view has another widget type. A layout change that removes
     * or retypes a view therefore fails here at bind time rather than later as a null. A failure
     * partway leaves the fields before it assigned and those after it untouched.
     */
    public OrderSellDetailActivity_ViewBinding(final OrderSellDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for the four clickable views, which need both a typed field and
        // a plain View for the listener.
        View view;
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
        target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
        // The description names both the field and the method, so a lookup failure reports
        // everything that depended on this id; the view is found untyped first and cast on the
        // next line.
        view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
        target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
        // Remembered so unbind can detach the listener set below.
        leftBackLayView = view;
        // A debouncing listener drops a repeat click that arrives before the previous one is
        // released, so a quick double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call this same method with the clicked view, so telling
                // them apart is left to onViewClicked, for example by comparing p0.getId() with
                // R.id.left_back_lay.
                target.onViewClicked(p0);
            }
        });
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so any View type under divide_line is accepted.
        target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
        target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
        // Plain typed lookups from here on get a field but no listener, so unbind only has to null
        // them.
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
        target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
        target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
        target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
        target.mKhmcTv = Utils.findRequiredViewAsType(source, R.id.khmc_tv, "field 'mKhmcTv'", TextView.class);
        // Most values come as a TextView and a LinearLayout bound as separate fields, such as
        // mKhmcTv and mKhmcLay; both ids must stay in the layout or binding fails.
        target.mKhmcLay = Utils.findRequiredViewAsType(source, R.id.khmc_lay, "field 'mKhmcLay'", LinearLayout.class);
        target.mFkfsTv = Utils.findRequiredViewAsType(source, R.id.fkfs_tv, "field 'mFkfsTv'", TextView.class);
        target.mFkfsLay = Utils.findRequiredViewAsType(source, R.id.fkfs_lay, "field 'mFkfsLay'", LinearLayout.class);
        target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
        target.mThfsLay = Utils.findRequiredViewAsType(source, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
        target.mFkrqTv = Utils.findRequiredViewAsType(source, R.id.fkrq_tv, "field 'mFkrqTv'", TextView.class);
        target.mFkrqLay = Utils.findRequiredViewAsType(source, R.id.fkrq_lay, "field 'mFkrqLay'", LinearLayout.class);
        target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
        target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
        target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
        target.mZjeLay = Utils.findRequiredViewAsType(source, R.id.zje_lay, "field 'mZjeLay'", LinearLayout.class);
        target.mYzfjeTv = Utils.findRequiredViewAsType(source, R.id.yzfje_tv, "field 'mYzfjeTv'", TextView.class);
        target.mYzfjeLay = Utils.findRequiredViewAsType(source, R.id.yzfje_lay, "field 'mYzfjeLay'", LinearLayout.class);
        target.mWzfjeTv = Utils.findRequiredViewAsType(source, R.id.wzfje_tv, "field 'mWzfjeTv'", TextView.class);
        target.mWzfjeLay = Utils.findRequiredViewAsType(source, R.id.wzfje_lay, "field 'mWzfjeLay'", LinearLayout.class);
        target.mZlcyTv = Utils.findRequiredViewAsType(source, R.id.zlcy_tv, "field 'mZlcyTv'", TextView.class);
        target.mZlcyLay = Utils.findRequiredViewAsType(source, R.id.zlcy_lay, "field 'mZlcyLay'", LinearLayout.class);
        target.mSlcyTv = Utils.findRequiredViewAsType(source, R.id.slcy_tv, "field 'mSlcyTv'", TextView.class);
        target.mSlcyLay = Utils.findRequiredViewAsType(source, R.id.slcy_lay, "field 'mSlcyLay'", LinearLayout.class);
        target.mHywcTv = Utils.findRequiredViewAsType(source, R.id.hywc_tv, "field 'mHywcTv'", TextView.class);
        target.mHywcLay = Utils.findRequiredViewAsType(source, R.id.hywc_lay, "field 'mHywcLay'", LinearLayout.class);
        target.mHtxxTv = Utils.findRequiredViewAsType(source, R.id.htxx_tv, "field 'mHtxxTv'", TextView.class);
        // Same pattern as the back layout for htxx_lay: a typed field, a remembered view and a
        // listener forwarding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.htxx_lay, "field 'mHtxxLay' and method 'onViewClicked'");
        target.mHtxxLay = Utils.castView(view, R.id.htxx_lay, "field 'mHtxxLay'", LinearLayout.class);
        htxxLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only bound here; no adapter or layout manager is set in this class, so the activity has
        // to supply them before the list can show rows.
        target.mYdRecyclerView = Utils.findRequiredViewAsType(source, R.id.yd_recyclerView, "field 'mYdRecyclerView'", RecyclerView.class);
        target.mYdLay = Utils.findRequiredViewAsType(source, R.id.yd_lay, "field 'mYdLay'", LinearLayout.class);
        // From here most ids repeat earlier ones with a 2 suffix; each is a separate view and a
        // separate field, so removing one suffixed id breaks only its own lookup.
        target.mUserName2 = Utils.findRequiredViewAsType(source, R.id.user_name2, "field 'mUserName2'", TextView.class);
        target.mUserPhone2 = Utils.findRequiredViewAsType(source, R.id.user_phone2, "field 'mUserPhone2'", TextView.class);
        target.mAddressInfo2 = Utils.findRequiredViewAsType(source, R.id.address_info2, "field 'mAddressInfo2'", TextView.class);
        target.mOrderNumTv2 = Utils.findRequiredViewAsType(source, R.id.order_num_tv2, "field 'mOrderNumTv2'", TextView.class);
        target.mOrderTimeTv2 = Utils.findRequiredViewAsType(source, R.id.order_time_tv2, "field 'mOrderTimeTv2'", TextView.class);
        target.mProImage2 = Utils.findRequiredViewAsType(source, R.id.pro_image2, "field 'mProImage2'", ImageView.class);
        target.mProductNameTv2 = Utils.findRequiredViewAsType(source, R.id.product_name_tv2, "field 'mProductNameTv2'", TextView.class);
        target.mPriceTv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'mPriceTv2'", TextView.class);
        target.mNumTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'mNumTv2'", TextView.class);
        target.mRightLay2 = Utils.findRequiredViewAsType(source, R.id.right_lay2, "field 'mRightLay2'", LinearLayout.class);
        target.mKhmcTv2 = Utils.findRequiredViewAsType(source, R.id.khmc_tv2, "field 'mKhmcTv2'", TextView.class);
        target.mKhmcLay2 = Utils.findRequiredViewAsType(source, R.id.khmc_lay2, "field 'mKhmcLay2'", LinearLayout.class);
        target.mGhdwTv2 = Utils.findRequiredViewAsType(source, R.id.ghdw_tv2, "field 'mGhdwTv2'", TextView.class);
        target.mGhdwLay2 = Utils.findRequiredViewAsType(source, R.id.ghdw_lay2, "field 'mGhdwLay2'", LinearLayout.class);
        target.mFkfsTv2 = Utils.findRequiredViewAsType(source, R.id.fkfs_tv2, "field 'mFkfsTv2'", TextView.class);
        target.mFkfsLay2 = Utils.findRequiredViewAsType(source, R.id.fkfs_lay2, "field 'mFkfsLay2'", LinearLayout.class);
        target.mZffsTv2 = Utils.findRequiredViewAsType(source, R.id.zffs_tv2, "field 'mZffsTv2'", TextView.class);
        target.mZffsLay2 = Utils.findRequiredViewAsType(source, R.id.zffs_lay2, "field 'mZffsLay2'", LinearLayout.class);
        target.mThfsTv2 = Utils.findRequiredViewAsType(source, R.id.thfs_tv2, "field 'mThfsTv2'", TextView.class);
        target.mThfsLay2 = Utils.findRequiredViewAsType(source, R.id.thfs_lay2, "field 'mThfsLay2'", LinearLayout.class);
        target.mFkrqTv2 = Utils.findRequiredViewAsType(source, R.id.fkrq_tv2, "field 'mFkrqTv2'", TextView.class);
        target.mFkrqLay2 = Utils.findRequiredViewAsType(source, R.id.fkrq_lay2, "field 'mFkrqLay2'", LinearLayout.class);
        target.mZjeTv2 = Utils.findRequiredViewAsType(source, R.id.zje_tv2, "field 'mZjeTv2'", TextView.class);
        target.mZjeLay2 = Utils.findRequiredViewAsType(source, R.id.zje_lay2, "field 'mZjeLay2'", LinearLayout.class);
        target.mZlcyTv2 = Utils.findRequiredViewAsType(source, R.id.zlcy_tv2, "field 'mZlcyTv2'", TextView.class);
        target.mZlcyLay2 = Utils.findRequiredViewAsType(source, R.id.zlcy_lay2, "field 'mZlcyLay2'", LinearLayout.class);
        target.mSlcyTv2 = Utils.findRequiredViewAsType(source, R.id.slcy_tv2, "field 'mSlcyTv2'", TextView.class);
        target.mSlcyLay2 = Utils.findRequiredViewAsType(source, R.id.slcy_lay2, "field 'mSlcyLay2'", LinearLayout.class);
        target.mHywcTv2 = Utils.findRequiredViewAsType(source, R.id.hywc_tv2, "field 'mHywcTv2'", TextView.class);
        target.mHywcLay2 = Utils.findRequiredViewAsType(source, R.id.hywc_lay2, "field 'mHywcLay2'", LinearLayout.class);
        target.mHtxxTv2 = Utils.findRequiredViewAsType(source, R.id.htxx_tv2, "field 'mHtxxTv2'", TextView.class);
        // Third clickable view, kept in htxxLay2View apart from htxxLayView, and also forwarding
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.htxx_lay2, "field 'mHtxxLay2' and method 'onViewClicked'");
        target.mHtxxLay2 = Utils.castView(view, R.id.htxx_lay2, "field 'mHtxxLay2'", LinearLayout.class);
        htxxLay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll container's id is order_scroll but its field is mContent; search by id when
        // tracing it into the layout.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mContent'", NestedScrollView.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
        target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
        target.mGhdwLay = Utils.findRequiredViewAsType(source, R.id.ghdw_lay, "field 'mGhdwLay'", LinearLayout.class);
        target.mYzfjeTv2 = Utils.findRequiredViewAsType(source, R.id.yzfje_tv2, "field 'mYzfjeTv2'", TextView.class);
        target.mYzfjeLay2 = Utils.findRequiredViewAsType(source, R.id.yzfje_lay2, "field 'mYzfjeLay2'", LinearLayout.class);
        target.mWzfjeTv2 = Utils.findRequiredViewAsType(source, R.id.wzfje_tv2, "field 'mWzfjeTv2'", TextView.class);
        target.mWzfjeLay2 = Utils.findRequiredViewAsType(source, R.id.wzfje_lay2, "field 'mWzfjeLay2'", LinearLayout.class);
        // mGlView is a separate ImageView; only the gl_lay layout below receives clicks.
        target.mGlView = Utils.findRequiredViewAsType(source, R.id.gl_view, "field 'mGlView'", ImageView.class);
        // Fourth and last clickable view; a new clickable binding needs the same trio of field
        // assignment, saved view and listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.gl_lay, "field 'mGlLay' and method 'onViewClicked'");
        target.mGlLay = Utils.castView(view, R.id.gl_lay, "field 'mGlLay'", LinearLayout.class);
        glLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGlAllView = Utils.findRequiredViewAsType(source, R.id.gl_all_view, "field 'mGlAllView'", LinearLayout.class);
        target.mGlContentLay = Utils.findRequiredViewAsType(source, R.id.gl_content_lay, "field 'mGlContentLay'", LinearLayout.class);
        // mAddressLay2 is the only RelativeLayout bound here; changing its type in the layout
        // without changing the field's declared type makes the cast throw.
        target.mAddressLay2 = Utils.findRequiredViewAsType(source, R.id.address_lay2, "field 'mAddressLay2'", RelativeLayout.class);
        target.mCyLay2 = Utils.findRequiredViewAsType(source, R.id.cy_lay2, "field 'mCyLay2'", LinearLayout.class);
        target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", LinearLayout.class);
        target.mCjTv = Utils.findRequiredViewAsType(source, R.id.cj_tv, "field 'mCjTv'", TextView.class);
        target.mCjTv2 = Utils.findRequiredViewAsType(source, R.id.cj_tv2, "field 'mCjTv2'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be nulled first; the check below turns a second
        // unbind into an IllegalStateException instead of a NullPointerException on the field
        // writes.
        OrderSellDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other work, so even if something below throws, the binding already
        // counts as cleared.
        this.target = null;

        // Clears every view field the constructor assigned, one for one; a field added to the
        // constructor needs a matching line here, or the activity keeps that view after unbinding.
        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mTitleText = null;
        target.mRightTextTv = null;
        target.mRightImg = null;
        target.mRightLay = null;
        target.mDivideLine = null;
        target.mTitleBarView = null;
        target.mLineImage2 = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mAddressInfo = null;
        target.mOrderNumTv = null;
        target.mOrderTimeTv = null;
        target.mProImage = null;
        target.mProductNameTv = null;
        target.mPriceTv = null;
        target.mNumTv = null;
        target.mKhmcTv = null;
        target.mKhmcLay = null;
        target.mFkfsTv = null;
        target.mFkfsLay = null;
        target.mThfsTv = null;
        target.mThfsLay = null;
        target.mFkrqTv = null;
        target.mFkrqLay = null;
        target.mZffsTv = null;
        target.mZffsLay = null;
        target.mZjeTv = null;
        target.mZjeLay = null;
        target.mYzfjeTv = null;
        target.mYzfjeLay = null;
        target.mWzfjeTv = null;
        target.mWzfjeLay = null;
        target.mZlcyTv = null;
        target.mZlcyLay = null;
        target.mSlcyTv = null;
        target.mSlcyLay = null;
        target.mHywcTv = null;
        target.mHywcLay = null;
        target.mHtxxTv = null;
        target.mHtxxLay = null;
        target.mYdRecyclerView = null;
        target.mYdLay = null;
        target.mUserName2 = null;
        target.mUserPhone2 = null;
        target.mAddressInfo2 = null;
        target.mOrderNumTv2 = null;
        target.mOrderTimeTv2 = null;
        target.mProImage2 = null;
        target.mProductNameTv2 = null;
        target.mPriceTv2 = null;
        target.mNumTv2 = null;
        target.mRightLay2 = null;
        target.mKhmcTv2 = null;
        target.mKhmcLay2 = null;
        target.mGhdwTv2 = null;
        target.mGhdwLay2 = null;
        target.mFkfsTv2 = null;
        target.mFkfsLay2 = null;
        target.mZffsTv2 = null;
        target.mZffsLay2 = null;
        target.mThfsTv2 = null;
        target.mThfsLay2 = null;
        target.mFkrqTv2 = null;
        target.mFkrqLay2 = null;
        target.mZjeTv2 = null;
        target.mZjeLay2 = null;
        target.mZlcyTv2 = null;
        target.mZlcyLay2 = null;
        target.mSlcyTv2 = null;
        target.mSlcyLay2 = null;
        target.mHywcTv2 = null;
        target.mHywcLay2 = null;
        target.mHtxxTv2 = null;
        target.mHtxxLay2 = null;
        target.mContent = null;
        target.mPageView = null;
        target.mGhdwTv = null;
        target.mGhdwLay = null;
        target.mYzfjeTv2 = null;
        target.mYzfjeLay2 = null;
        target.mWzfjeTv2 = null;
        target.mWzfjeLay2 = null;
        target.mGlView = null;
        target.mGlLay = null;
        target.mGlAllView = null;
        target.mGlContentLay = null;
        target.mAddressLay2 = null;
        target.mCyLay2 = null;
        target.mAddressShowLay = null;
        target.mCjTv = null;
        target.mCjTv2 = null;

        // The listeners capture the activity through the constructor's final parameter, not
        // through this.target, so nulling the field does not release it; removing them stops these
        // views from calling onViewClicked and from holding the activity.
        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        htxxLayView.setOnClickListener(null);
        htxxLayView = null;
        htxxLay2View.setOnClickListener(null);
        htxxLay2View = null;
        // Last of the four saved views; after this the instance holds no views and no activity,
        // and since nothing rebinds it, a new binding needs a new instance.
        glLayView.setOnClickListener(null);
        glLayView = null;
    }
}
