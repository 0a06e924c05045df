// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills BuyManagerActivity's bound fields from the view tree and sends clicks on both radio
 * buttons and the back layout to onViewClicked. unbind undoes both the field assignments and the
 * listeners.
 */
public class BuyManagerActivity_ViewBinding implements Unbinder {
  private BuyManagerActivity target;

  /**
   * This field and the two below hold the clicked views only so that unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View view7f0a0248;

  private View view7f0a0249;

  private View view7f0a01b0;

  @UiThread
  public BuyManagerActivity_ViewBinding(BuyManagerActivity target) {
    // Looks up every id within the whole window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyManagerActivity_ViewBinding(final BuyManagerActivity target, View source) {
    this.target = target;

    View view;
    // No listener is attached to the radio group itself. Page changes come from clicks on its
    // buttons, which are routed to onViewClicked.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'mRbLeft' and method 'onViewClicked'");
    target.mRbLeft = Utils.castView(view, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    view7f0a0248 = view;
    // Clicks pass through a debouncing listener, so a second tap arriving right after the first is
    // dropped. In onViewClicked, radio button clicks move the pager.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'mRbRight' and method 'onViewClicked'");
    target.mRbRight = Utils.castView(view, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    view7f0a0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mManagerPage = Utils.findRequiredViewAsType(source, R.id.info_manager_page, "field 'mManagerPage'", ViewPager.class);
    // The back layout has no field in the activity. It is looked up only to attach the click
    // listener and is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "method 'onViewClicked'");
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice, because target is nulled first. Clearing the fields and removing the
   * listeners drops the references to the views and the listeners' hold on target.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mManagerPage = null;

    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
