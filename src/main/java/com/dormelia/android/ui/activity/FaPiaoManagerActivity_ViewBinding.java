// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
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
 * Butter Knife binding for FaPiaoManagerActivity: the constructor fills its two view fields and
 * wires three click sources to onViewClicked, and unbind reverses all of it.
 */
public class FaPiaoManagerActivity_ViewBinding implements Unbinder {
  private FaPiaoManagerActivity target;

  /**
   * These three View fields keep the clicked views only so that unbind can remove their listeners.
   */
  private View view7f0a01b0;

  private View view7f0a0248;

  private View view7f0a0249;

  @UiThread
  public FaPiaoManagerActivity_ViewBinding(FaPiaoManagerActivity target) {
    // Binding the activity itself searches from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaPiaoManagerActivity_ViewBinding(final FaPiaoManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted text, if
    // the id is missing or the view has another type.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mInfoManagerPage = Utils.findRequiredViewAsType(source, R.id.info_manager_page, "field 'mInfoManagerPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "method 'onViewClicked'");
    view7f0a01b0 = view;
    // Debounced listener; the tapped view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_left, "method 'onViewClicked'");
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "method 'onViewClicked'");
    view7f0a0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoManagerActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mInfoManagerPage = null;

    // Removing the listeners drops the anonymous classes that hold target.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
  }
}
