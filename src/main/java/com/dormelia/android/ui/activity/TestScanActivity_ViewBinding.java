// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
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
 * Butter Knife binder for TestScanActivity. It assigns the input and result text fields and sends
 * clicks on the back layout and the confirm button to onViewClicked.
 */
public class TestScanActivity_ViewBinding implements Unbinder {
  private TestScanActivity target;

  /**
   * The two clickable views have no fields of their own in the activity. They are held here so
   * unbind can detach their listeners.
   */
  private View view7f0a01b0;

  private View view7f0a0490;

  @UiThread
  public TestScanActivity_ViewBinding(TestScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestScanActivity_ViewBinding(final TestScanActivity target, View source) {
    this.target = target;

    View view;
    // Field-only bindings. A missing id or a wrong view type throws, naming the field.
    target.mScanCodeEt = Utils.findRequiredViewAsType(source, R.id.scan_code_et, "field 'mScanCodeEt'", EditText.class);
    target.mScanResultTv = Utils.findRequiredViewAsType(source, R.id.scan_result_tv, "field 'mScanResultTv'", TextView.class);
    // Only the method is bound here, so the view is never cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "method 'onViewClicked'");
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button feeds the entered text to onScanResult through onViewClicked. Debouncing
    // filters rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.scan_sure_but, "method 'onViewClicked'");
    view7f0a0490 = view;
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
    TestScanActivity target = this.target;
    // target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScanCodeEt = null;
    target.mScanResultTv = null;

    // The listeners are removed because each one holds the activity through target.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
  }
}
