/*
 * Binds JjzqManagerActivity's views to its fields and sends clicks on the back layout and the two
 * radio buttons to the activity's onViewClicked; unbind reverses this. Each lookup starts at one
 * root view and casts the match to the field's type. The three clickable views are also kept here
 * so unbind can remove their listeners once it has nulled the target's fields.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class JjzqManagerActivity_ViewBinding implements Unbinder {

    private JjzqManagerActivity target;

    private View leftBackLayView;
    private View rbLeftView;
    private View rbRightView;

    public JjzqManagerActivity_ViewBinding(JjzqManagerActivity target) {
        // The decor view is the root, so this needs the activity's content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public JjzqManagerActivity_ViewBinding(final JjzqManagerActivity target, View source) {
        this.target = target;

        View view;
        // back_img is bound only as a field here; no listener is attached to it.
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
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
        // A click listener fires on each tap, including a tap on the button that is already
        // checked.
        view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
        target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
        rbLeftView = view;
        // Debounced: a click arriving while an earlier debounced click is pending is dropped; the
        // clicked view is passed on so one handler serves all three views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_right, "field 'mRbRight' and method 'onViewClicked'");
        target.mRbRight = Utils.castView(view, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
        rbRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        // The field name and the id differ; the lookup goes by info_manager_page, and a view of a
        // type other than ViewPager makes this throw.
        target.mFoodManagerPage = Utils.findRequiredViewAsType(source, R.id.info_manager_page, "field 'mFoodManagerPage'", ViewPager.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    }

    @Override
    public void unbind() {
        JjzqManagerActivity target = this.target;
        // Throws on a second call, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mTitleText = null;
        target.mRbLeft = null;
        target.mRbRight = null;
        target.mRadioGroup = null;
        target.mFoodManagerPage = null;
        target.mPageView = null;

        // Removing listeners drops their hold on the activity, which they reach through the
        // captured target.
        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        rbLeftView.setOnClickListener(null);
        rbLeftView = null;
        rbRightView.setOnClickListener(null);
        rbRightView = null;
    }
}
