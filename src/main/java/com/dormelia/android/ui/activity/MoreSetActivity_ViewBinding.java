// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
 * Finds MoreSetActivity's five view fields in its window and routes taps on four of them to
 * onViewClicked; unbind clears the fields and the listeners, and may run only once.
 */
public class MoreSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind nulls it and uses it to reject a second call.
   */
  private MoreSetActivity target;

  /**
   * Each view7f0a… field keeps a view that received a listener so unbind can detach it; mTitleText
   * gets no listener and so has no such field.
   */
  private View view7f0a01b1;

  private View view7f0a01b0;

  private View view7f0a0364;

  private View view7f0a0365;

  @UiThread
  public MoreSetActivity_ViewBinding(MoreSetActivity target) {
    // Looks views up in the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSetActivity_ViewBinding(final MoreSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing,
    // so a layout without back_img fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // DebouncingOnClickListener drops a repeat tap until its re-enable runs on the main thread, so
    // a double tap on logout within one frame posts the request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only looked up; it takes no clicks.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safe_center_lay, "field 'mSafeCenterLay' and method 'onViewClicked'");
    target.mSafeCenterLay = Utils.castView(view, R.id.safe_center_lay, "field 'mSafeCenterLay'", LinearLayout.class);
    view7f0a0364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_but, "field 'mLogoutBut' and method 'onViewClicked'");
    target.mLogoutBut = Utils.castView(view, R.id.logout_but, "field 'mLogoutBut'", Button.class);
    view7f0a0365 = view;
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
    MoreSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later call fail the guard.
    this.target = null;

    target.mBackImg = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mSafeCenterLay = null;
    target.mLogoutBut = null;

    // Each listener captured the activity, so removing it stops the view from keeping a reference
    // to the activity.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0364.setOnClickListener(null);
    view7f0a0364 = null;
    view7f0a0365.setOnClickListener(null);
    view7f0a0365 = null;
  }
}
