/*
 * Binds the views of an order review screen onto the fields of OrderCgDdshFragment and connects
 * two click targets to its onClick. The constructor looks up each view by id in the source view,
 * casts it and stores it on the target. If a view is missing or has the wrong type, the lookup
 * fails and its message quotes the field name. unbind must follow the constructor and run only
 * once: it clears every field it set, removes both click listeners and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class OrderCgDdshFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and nulled by unbind, which treats
     * that null as its already-cleared marker.
     */
    private OrderCgDdshFragment target;

    /**
     * Keeps the view behind mSpfjTv so unbind can still remove its click listener after the
     * fragment's field has been cleared.
     */
    private View view7f09060e;
    /**
     * Same role as the field above, for the view behind mSptgTv.
     */
    private View view7f09061e;

    /**
     * target is final so that the anonymous click listeners created below can call back into it
     * after the constructor returns.
     */
    public OrderCgDdshFragment_ViewBinding(final OrderCgDdshFragment target, View source) {
        this.target = target;


        // Each lookup takes the id, a description used in the error when the view is absent, and
        // the expected class. The result is assigned straight onto the fragment's field.
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
        target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
        target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", LinearLayout.class);
        target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
        target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'mGoodsRecyclerView'", RecyclerView.class);
        target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
        target.mGhdwLay = Utils.findRequiredViewAsType(source, R.id.ghdw_lay, "field 'mGhdwLay'", LinearLayout.class);
        target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
        target.mFkfsLay = Utils.findRequiredViewAsType(source, R.id.fkfs_lay, "field 'mFkfsLay'", LinearLayout.class);
        target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
        target.mThfsLay = Utils.findRequiredViewAsType(source, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
        target.mJhjzrqTv = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv, "field 'mJhjzrqTv'", TextView.class);
        target.mJhjzrqLay = Utils.findRequiredViewAsType(source, R.id.jhjzrq_lay, "field 'mJhjzrqLay'", LinearLayout.class);
        target.mYsfsTv = Utils.findRequiredViewAsType(source, R.id.ysfs_tv, "field 'mYsfsTv'", TextView.class);
        target.mYsfsLay = Utils.findRequiredViewAsType(source, R.id.ysfs_lay, "field 'mYsfsLay'", LinearLayout.class);
        target.mFkrqTv = Utils.findRequiredViewAsType(source, R.id.fkrq_tv, "field 'mFkrqTv'", TextView.class);
        target.mFkrqLay = Utils.findRequiredViewAsType(source, R.id.fkrq_lay, "field 'mFkrqLay'", LinearLayout.class);
        target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
        target.mZffsLay = Utils.findRequiredViewAsType(source, R.id.zffs_lay, "field 'mZffsLay'", LinearLayout.class);
        target.mYzfjeTv = Utils.findRequiredViewAsType(source, R.id.yzfje_tv, "field 'mYzfjeTv'", TextView.class);
        target.mYzfLay = Utils.findRequiredViewAsType(source, R.id.yzf_lay, "field 'mYzfLay'", LinearLayout.class);
        target.mWzfjeTv = Utils.findRequiredViewAsType(source, R.id.wzfje_tv, "field 'mWzfjeTv'", TextView.class);
        target.mWzfLay = Utils.findRequiredViewAsType(source, R.id.wzf_lay, "field 'mWzfLay'", LinearLayout.class);
        target.mZjebhsTv = Utils.findRequiredViewAsType(source, R.id.zjebhs_tv, "field 'mZjebhsTv'", TextView.class);
        target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
        target.mZjeLay = Utils.findRequiredViewAsType(source, R.id.zje_lay, "field 'mZjeLay'", LinearLayout.class);
        target.mJlyqTv = Utils.findRequiredViewAsType(source, R.id.jlyq_tv, "field 'mJlyqTv'", TextView.class);
        target.mJlyqLay = Utils.findRequiredViewAsType(source, R.id.jlyq_lay, "field 'mJlyqLay'", LinearLayout.class);
        target.mHtqdddTv = Utils.findRequiredViewAsType(source, R.id.htqddd_tv, "field 'mHtqdddTv'", TextView.class);
        target.mYsbzFfYyTv = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_tv, "field 'mYsbzFfYyTv'", TextView.class);
        target.mFkyqKpyqTv = Utils.findRequiredViewAsType(source, R.id.fkyq_kpyq_tv, "field 'mFkyqKpyqTv'", TextView.class);
        target.mQtydTv = Utils.findRequiredViewAsType(source, R.id.qtyd_tv, "field 'mQtydTv'", TextView.class);

        // These are bound as RadioButton and RadioGroup exactly, so a layout that changes either
        // widget type fails at this point rather than later in the fragment.
        target.mSftgxyjBut1 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but1, "field 'mSftgxyjBut1'", RadioButton.class);
        target.mSftgxyjBut2 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but2, "field 'mSftgxyjBut2'", RadioButton.class);
        target.mSftgxyjGroup = Utils.findRequiredViewAsType(source, R.id.sftgxyj_group, "field 'mSftgxyjGroup'", RadioGroup.class);
        target.mSftgxyjLay = Utils.findRequiredViewAsType(source, R.id.sftgxyj_lay, "field 'mSftgxyjLay'", LinearLayout.class);


        // This view is both a field and a click target. It is fetched untyped first, then cast for
        // the field, and the same reference is kept in view7f09060e for the listener.
        View view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onClick'");
        target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
        view7f09060e = view;
        // DebouncingOnClickListener suppresses clicks that follow in quick succession. doClick
        // passes the clicked view so that onClick can tell the two targets apart by id.
        view7f09060e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Second click target. It shares the same onClick, so the fragment has to switch on the
        // view id to handle each one.
        View view1 = Utils.findRequiredView(source, R.id.sptg_tv, "field 'mSptgTv' and method 'onClick'");
        target.mSptgTv = Utils.castView(view1, R.id.sptg_tv, "field 'mSptgTv'", TextView.class);
        view7f09061e = view1;
        view7f09061e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The views after the two click targets are plain field bindings with no listeners.
        target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
        target.mShzTv = Utils.findRequiredViewAsType(source, R.id.shz_tv, "field 'mShzTv'", TextView.class);
        target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);

    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still null out the fragment's views.
        OrderCgDdshFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing every bound field drops the fragment's references to the old view tree. Any
        // fragment code that touches these fields after unbind will see null.
        target.mUserName = null;
        target.mUserPhone = null;
        target.mAddressInfo = null;
        target.mLineImage2 = null;
        target.mAddressShowLay = null;
        target.mOrderNumTv = null;
        target.mOrderTimeTv = null;
        target.mGoodsRecyclerView = null;
        target.mGhdwTv = null;
        target.mGhdwLay = null;
        target.mDklxTv = null;
        target.mFkfsLay = null;
        target.mThfsTv = null;
        target.mThfsLay = null;
        target.mJhjzrqTv = null;
        target.mJhjzrqLay = null;
        target.mYsfsTv = null;
        target.mYsfsLay = null;
        target.mFkrqTv = null;
        target.mFkrqLay = null;
        target.mZffsTv = null;
        target.mZffsLay = null;
        target.mYzfjeTv = null;
        target.mYzfLay = null;
        target.mWzfjeTv = null;
        target.mWzfLay = null;
        target.mZjebhsTv = null;
        target.mZjeTv = null;
        target.mZjeLay = null;
        target.mJlyqTv = null;
        target.mJlyqLay = null;
        target.mHtqdddTv = null;
        target.mYsbzFfYyTv = null;
        target.mFkyqKpyqTv = null;
        target.mQtydTv = null;
        target.mSftgxyjBut1 = null;
        target.mSftgxyjBut2 = null;
        target.mSftgxyjGroup = null;
        target.mSftgxyjLay = null;
        target.mSpfjTv = null;
        target.mSptgTv = null;
        target.mButLay = null;
        target.mShzTv = null;
        target.mOrderScroll = null;
        target.mPageView = null;

        // Listeners are removed through the stored views because the target fields were nulled
        // above. Without this, the views would keep the anonymous listeners and, through them, the
        // fragment.
        view7f09060e.setOnClickListener(null);
        view7f09060e = null;
        view7f09061e.setOnClickListener(null);
        view7f09061e = null;
    }
}
