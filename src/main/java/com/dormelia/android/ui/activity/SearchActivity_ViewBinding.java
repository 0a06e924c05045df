/*
 * Binds SearchActivity's history, hot-word, result list, search box, cart badge and sort button
 * views to the activity's fields. It attaches listeners to eight clickable views, and all of them
 * call the activity's one onViewClicked(View). The constructor keeps each clickable view in a
 * private field, and unbind() uses those copies to remove the listeners after it nulls the
 * activity fields. The search button gets only a listener, not a field, so the activity never
 * holds a reference to it.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.view.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Private copies of the eight clickable views. They are assigned in the constructor and
     * cleared one by one in unbind().
     */
    private View clearLocalView;
    private View backViewView;
    private View hotRefreshView;
    private View btnFilterView;
    private View btnGlobalView;
    private View btnCccsView;
    private View btnPriceView;
    private View indexSearchButtonView;

    /**
     * Searches from the window's decor view, which requires the activity's layout to already be in
     * place; otherwise the first required lookup throws.
     */
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing or the view is not of the
     * expected class. The quoted text in each call names the field or method in the error. target
     * is final for capture by the listeners.
     */
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // The first five lookups are field-only: lists, scroll view and search box with no click
        // binding.
        target.mFlow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'mFlow'", FlowLayout.class);
        target.mHisListview = Utils.findRequiredViewAsType(source, R.id.his_listview, "field 'mHisListview'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'mDataRecycleView'", LRecyclerView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);

        // Found once and then cast, because the view is both a field and a click source. Its
        // stored copy lets unbind() detach the listener.
        View view = Utils.findRequiredView(source, R.id.clear_local_view, "field 'mClearLocalView' and method 'onViewClicked'");
        target.mClearLocalView = Utils.castView(view, R.id.clear_local_view, "field 'mClearLocalView'", ImageView.class);
        clearLocalView = view;
        // Every listener here calls the same handler, so onViewClicked must dispatch on the
        // clicked view. Debouncing drops a click that comes before the previous one has been
        // released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.back_view, "field 'mBackView' and method 'onViewClicked'");
        target.mBackView = Utils.castView(view1, R.id.back_view, "field 'mBackView'", ImageView.class);
        backViewView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.hot_refresh_view, "field 'mHotRefreshView' and method 'onViewClicked'");
        target.mHotRefreshView = Utils.castView(view2, R.id.hot_refresh_view, "field 'mHotRefreshView'", ImageView.class);
        hotRefreshView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The cart icon and count badge are bound under the ids cart_view and list_cart_num, not
        // under their field names.
        target.mCartImageView = Utils.findRequiredViewAsType(source, R.id.cart_view, "field 'mCartImageView'", ImageView.class);
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.list_cart_num, "field 'mNumTv'", TextView.class);

        View view3 = Utils.findRequiredView(source, R.id.btn_filter, "field 'mBtnFilter' and method 'onViewClicked'");
        target.mBtnFilter = Utils.castView(view3, R.id.btn_filter, "field 'mBtnFilter'", RelativeLayout.class);
        btnFilterView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mImgGlobal = Utils.findRequiredViewAsType(source, R.id.img_global, "field 'mImgGlobal'", ImageView.class);

        View view4 = Utils.findRequiredView(source, R.id.btn_global, "field 'mBtnGlobal' and method 'onViewClicked'");
        target.mBtnGlobal = Utils.castView(view4, R.id.btn_global, "field 'mBtnGlobal'", RelativeLayout.class);
        btnGlobalView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mImgXiaoliang = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang, "field 'mImgXiaoliang'", ImageView.class);

        // The id btn_cccs fills the field mBtnSalseVolume, and its listener copy is kept in
        // btnCccsView. Renaming either side means updating both the layout id and this binding.
        View view5 = Utils.findRequiredView(source, R.id.btn_cccs, "field 'mBtnSalseVolume' and method 'onViewClicked'");
        target.mBtnSalseVolume = Utils.castView(view5, R.id.btn_cccs, "field 'mBtnSalseVolume'", RelativeLayout.class);
        btnCccsView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);

        View view6 = Utils.findRequiredView(source, R.id.btn_price, "field 'mBtnPrice' and method 'onViewClicked'");
        target.mBtnPrice = Utils.castView(view6, R.id.btn_price, "field 'mBtnPrice'", RelativeLayout.class);
        btnPriceView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound for its click only: no activity field gets this view, so only the private copy
        // lets unbind() remove its listener.
        View view7 = Utils.findRequiredView(source, R.id.index_search_button, "method 'onViewClicked'");
        indexSearchButtonView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls all seventeen activity fields and removes all eight listeners. It throws
     * IllegalStateException if called again after the bindings were cleared.
     */
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind() stops at the null check instead of detaching the
        // listeners twice.
        this.target = null;

        // Field order matches the constructor. The search button is absent because it was never
        // given a field.
        target.mFlow = null;
        target.mHisListview = null;
        target.mScrollView = null;
        target.mDataRecycleView = null;
        target.mSearchEdit = null;
        target.mClearLocalView = null;
        target.mBackView = null;
        target.mHotRefreshView = null;
        target.mCartImageView = null;
        target.mNumTv = null;
        target.mBtnFilter = null;
        target.mImgGlobal = null;
        target.mBtnGlobal = null;
        target.mImgXiaoliang = null;
        target.mBtnSalseVolume = null;
        target.mImgPrice = null;
        target.mBtnPrice = null;

        // Each listener is removed through the stored view copy, and then the copy is dropped, so
        // no reference to the views or the activity stays in this binding.
        clearLocalView.setOnClickListener(null);
        clearLocalView = null;
        backViewView.setOnClickListener(null);
        backViewView = null;
        hotRefreshView.setOnClickListener(null);
        hotRefreshView = null;
        btnFilterView.setOnClickListener(null);
        btnFilterView = null;
        btnGlobalView.setOnClickListener(null);
        btnGlobalView = null;
        btnCccsView.setOnClickListener(null);
        btnCccsView = null;
        btnPriceView.setOnClickListener(null);
        btnPriceView = null;
        indexSearchButtonView.setOnClickListener(null);
        indexSearchButtonView = null;
    }
}
