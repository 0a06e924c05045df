// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class KehuDetailActivity_ViewBinding implements Unbinder {
  private KehuDetailActivity target;

  /**
   * Holds the back layout only so unbind can take its click listener off again.
   */
  private View view7f0a01b0;

  @UiThread
  public KehuDetailActivity_ViewBinding(KehuDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be set as content.
    // Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KehuDetailActivity_ViewBinding(final KehuDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted field description when
    // the id is missing or the view is not a TextView. The layout and these fields must change
    // together.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mComnameTv = Utils.findRequiredViewAsType(source, R.id.comname_tv, "field 'mComnameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "method 'onViewClicked'");
    view7f0a01b0 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap on back calls onViewClicked once.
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
    KehuDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, and any later use of these views by the activity
    // would fail.
    target.mTitleText = null;
    target.mComnameTv = null;
    target.mTypeTv = null;
    target.mStateTv = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mTimeTv = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
