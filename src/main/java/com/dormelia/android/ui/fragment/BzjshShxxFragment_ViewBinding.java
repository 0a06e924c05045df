// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.fragment;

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

/**
 * Connects BzjshShxxFragment's five view fields and its onViewClicked handler to views of its
 * layout, and clears them again in unbind.
 */
public class BzjshShxxFragment_ViewBinding implements Unbinder {
  private BzjshShxxFragment target;

  /**
   * Holds the address row so that unbind can detach its click listener.
   */
  private View view7f0a03f1;

  @UiThread
  public BzjshShxxFragment_ViewBinding(final BzjshShxxFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field description, if the id is absent
    // or the view has the wrong type.
    target.mAddressNoDefault = Utils.findRequiredViewAsType(source, R.id.address_no_default, "field 'mAddressNoDefault'", TextView.class);
    target.mAddressShowLay = Utils.findRequiredView(source, R.id.address_show_lay, "field 'mAddressShowLay'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_show, "method 'onViewClicked'");
    view7f0a03f1 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before it forwards
    // a tap to onViewClicked.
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
    BzjshShxxFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressNoDefault = null;
    target.mAddressShowLay = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddressInfo = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f0a03f1.setOnClickListener(null);
    view7f0a03f1 = null;
  }
}
