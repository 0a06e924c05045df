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
 * Butter Knife binding for FuKuanFinishActivity: it follows the same steps as the
 * FuKuanFinishActivity2 binding and also binds bank_tv. It routes back_img, left_back_lay and
 * but_finish taps to onViewClicked, and unbind reverses the fields and listeners.
 */
public class FuKuanFinishActivity_ViewBinding implements Unbinder {
  private FuKuanFinishActivity target;

  /**
   * Saved click sources for unbind: back_img here, then left_back_lay and but_finish.
   */
  private View view7f0a01b1;

  private View view7f0a01b0;

  private View view7f0a027e;

  @UiThread
  public FuKuanFinishActivity_ViewBinding(FuKuanFinishActivity target) {
    // Searches from the decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuKuanFinishActivity_ViewBinding(final FuKuanFinishActivity target, View source) {
    this.target = target;

    View view;
    // Found as a View and then cast for the field, while the uncast view keeps the listener. A
    // lookup or cast failure throws IllegalStateException quoting the description.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // Debounced listener; all three sources call one method with the tapped view.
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
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'mResultTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mBankLay = Utils.findRequiredViewAsType(source, R.id.bank_lay, "field 'mBankLay'", LinearLayout.class);
    // bank_tv must exist in the layout, since init writes the bank name and masked card to it for
    // every type.
    target.mBankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'mBankTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_finish, "field 'mButFinish' and method 'onViewClicked'");
    target.mButFinish = Utils.castView(view, R.id.but_finish, "field 'mButFinish'", Button.class);
    view7f0a027e = view;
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
    FuKuanFinishActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these views, as they read as null.
    target.mBackImg = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mResultTv = null;
    target.mMoneyTv = null;
    target.mBankLay = null;
    target.mBankTv = null;
    target.mButFinish = null;

    // Each listener captures target, so detaching them lets the activity be released.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
  }
}
