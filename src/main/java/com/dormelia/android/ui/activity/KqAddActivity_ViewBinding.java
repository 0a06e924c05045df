// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for KqAddActivity. It fills six view fields and routes clicks on the back
 * layout, the area row and the confirm button to the one onViewClicked, which tells them apart by
 * view id. unbind clears the fields and the listeners.
 */
public class KqAddActivity_ViewBinding implements Unbinder {
  private KqAddActivity target;

  /**
   * Each of the three stored views is a clickable view kept only so unbind can remove its
   * listener.
   */
  private View view7f0a01b0;

  private View view7f0a031f;

  private View view7f0a0323;

  @UiThread
  public KqAddActivity_ViewBinding(KqAddActivity target) {
    // Uses the decor view as the search root, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KqAddActivity_ViewBinding(final KqAddActivity target, View source) {
    this.target = target;

    View view;
    // The back layout is both a field and a click target. It is found once and then cast, and
    // castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups throw IllegalStateException naming the field if the id is missing or has
    // another view type.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mKqTv = Utils.findRequiredViewAsType(source, R.id.kq_tv, "field 'mKqTv'", TextView.class);
    target.mSlTipTv = Utils.findRequiredViewAsType(source, R.id.sl_tip_tv, "field 'mSlTipTv'", TextView.class);
    target.mSlEt = Utils.findRequiredViewAsType(source, R.id.sl_et, "field 'mSlEt'", EditText.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'mUnitTv'", TextView.class);
    // The area row gets a listener but no field, because the activity never reads it directly.
    view = Utils.findRequiredView(source, R.id.kq_lay, "method 'onViewClicked'");
    view7f0a031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_sure, "method 'onViewClicked'");
    view7f0a0323 = view;
    // The debouncing listener lets through only one of several fast taps, so confirm cannot finish
    // the activity twice from a double tap.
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
    KqAddActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mKqTv = null;
    target.mSlTipTv = null;
    target.mSlEt = null;
    target.mUnitTv = null;

    // Removing each listener drops its anonymous class's hold on the activity.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a031f.setOnClickListener(null);
    view7f0a031f = null;
    view7f0a0323.setOnClickListener(null);
    view7f0a0323 = null;
  }
}
