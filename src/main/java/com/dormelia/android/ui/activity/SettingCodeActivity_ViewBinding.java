// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Butter Knife binder for SettingCodeActivity. It assigns the six view fields and sends clicks on
 * the back image, the back layout and the confirm button to onViewClicked, which tells them apart
 * by view id.
 */
public class SettingCodeActivity_ViewBinding implements Unbinder {
  private SettingCodeActivity target;

  /**
   * The three clickable views are kept here only so that unbind can detach their listeners.
   */
  private View view7f0a01b1;

  private View view7f0a01b0;

  private View view7f0a0369;

  @UiThread
  public SettingCodeActivity_ViewBinding(SettingCodeActivity target) {
    // Searches the decor view, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCodeActivity_ViewBinding(final SettingCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // The debounced listener drops rapid repeat clicks, so one burst of taps calls onViewClicked
    // once.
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
    // The title, phone text and password input are assigned as fields only.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mEditInputpsw = Utils.findRequiredViewAsType(source, R.id.edit_inputpsw, "field 'mEditInputpsw'", EditText.class);
    // The confirm button gets both a field and the click handler that leads to submitAction.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view7f0a0369 = view;
    // Debouncing here keeps a fast double tap from sending user/register twice.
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
    SettingCodeActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mPhoneTv = null;
    target.mEditInputpsw = null;
    target.mBtnSure = null;

    // Each listener captures the activity, so the listeners are removed along with the field
    // references.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0369.setOnClickListener(null);
    view7f0a0369 = null;
  }
}
