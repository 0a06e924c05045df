/*
 * Connects DetailManagerActivity's annotated fields to views found under a root view and sends
 * clicks on seven views to its onViewClicked method. The constructor does every lookup and sets
 * every listener at once. unbind later sets the same activity fields to null and removes the
 * listeners, and it can run only once. The view fields of this class keep each clicked view, so
 * unbind can still reach them after the activity's fields have been cleared.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class DetailManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as already cleared.
     */
    private DetailManagerActivity target;

    /**
     * Each field keeps one view whose click listener unbind must remove; left_back_lay is kept
     * only here, since the activity has no field for it.
     */
    private View view7f090274;
    private View view7f090275;
    private View view7f0900c7;
    private View view7f0900dd;
    private View view7f0901b5;
    private View view7f09067e;
    private View view7f0903df;

    public DetailManagerActivity_ViewBinding(DetailManagerActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DetailManagerActivity_ViewBinding(final DetailManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, if the id is missing or the view has another type.
        target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
        target.mRbBut2 = Utils.findRequiredViewAsType(source, R.id.rb_but2, "field 'mRbBut2'", TextView.class);
        target.mFoodManagerPage = Utils.findRequiredViewAsType(source, R.id.manager_page, "field 'mFoodManagerPage'", ViewPager.class);
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        // The description names both the field and the method, so a missing view is reported
        // against both of them.
        view = Utils.findRequiredView(source, R.id.goods_des_lay, "field 'mGoodsDesLay' and method 'onViewClicked'");
        target.mGoodsDesLay = Utils.castView(view, R.id.goods_des_lay, "field 'mGoodsDesLay'", RelativeLayout.class);
        view7f090274 = view;
        // DebouncingOnClickListener ignores a click that follows closely on one already handled,
        // so a double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_detail_lay, "field 'mGoodsDetailLay' and method 'onViewClicked'");
        target.mGoodsDetailLay = Utils.castView(view, R.id.goods_detail_lay, "field 'mGoodsDetailLay'", RelativeLayout.class);
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_to_cart, "field 'mBtnAddToCart' and method 'onViewClicked'");
        target.mBtnAddToCart = Utils.castView(view, R.id.btn_add_to_cart, "field 'mBtnAddToCart'", Button.class);
        view7f0900c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_now_buy, "field 'mBtnNowBuy' and method 'onViewClicked'");
        target.mBtnNowBuy = Utils.castView(view, R.id.btn_now_buy, "field 'mBtnNowBuy'", Button.class);
        view7f0900dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvIncart = Utils.findRequiredViewAsType(source, R.id.tv_incart, "field 'mTvIncart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_shopping_cart, "field 'mDetailShoppingCart' and method 'onViewClicked'");
        target.mDetailShoppingCart = Utils.castView(view, R.id.detail_shopping_cart, "field 'mDetailShoppingCart'", ImageView.class);
        view7f0901b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView2, "field 'mTextView2' and method 'onViewClicked'");
        target.mTextView2 = Utils.castView(view, R.id.textView2, "field 'mTextView2'", TextView.class);
        view7f09067e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the listener is bound here; the activity has no field for left_back_lay.
        view = Utils.findRequiredView(source, R.id.left_back_lay, "method 'onViewClicked'");
        view7f0903df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailManagerActivity target = this.target;
        // A second unbind throws instead of clearing the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so that they stop holding the layout.
        target.mRbBut1 = null;
        target.mRbBut2 = null;
        target.mFoodManagerPage = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mGoodsDesLay = null;
        target.mGoodsDetailLay = null;
        target.mBtnAddToCart = null;
        target.mBtnNowBuy = null;
        target.mTvIncart = null;
        target.mDetailShoppingCart = null;
        target.mTextView2 = null;

        // Removing each listener drops the reference to target that the anonymous listener holds,
        // so the views no longer keep the activity reachable.
        view7f090274.setOnClickListener(null);
        view7f090274 = null;
        view7f090275.setOnClickListener(null);
        view7f090275 = null;
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f0900dd.setOnClickListener(null);
        view7f0900dd = null;
        view7f0901b5.setOnClickListener(null);
        view7f0901b5 = null;
        view7f09067e.setOnClickListener(null);
        view7f09067e = null;
        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
    }
}
