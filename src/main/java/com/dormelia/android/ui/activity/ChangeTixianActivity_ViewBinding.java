// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder between ChangeTixianActivity and its layout: it fills the activity's view fields and
 * routes four clicks to onViewClicked, then undoes both in unbind.
 */
public class ChangeTixianActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangeTixianActivity target;

  /**
   * Each view field below keeps a clicked view, so unbind can remove that view's listener without
   * looking it up again.
   */
  private View view7f0a01b0;

  private View view7f0a01ff;

  private View view7f0a0202;

  private View view7f0a0204;

  @UiThread
  public ChangeTixianActivity_ViewBinding(ChangeTixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTixianActivity_ViewBinding(final ChangeTixianActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    // The same local is reused for each clickable view, and each one is also stored in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0a01b0 = view;
    // A debouncing listener drops a click that arrives before the previous click has been handled.
    // All four listeners call the same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bank_lay, "field 'mSelectBankLay' and method 'onViewClicked'");
    target.mSelectBankLay = Utils.castView(view, R.id.select_bank_lay, "field 'mSelectBankLay'", LinearLayout.class);
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two and the one below are only bound as fields and get no click listener.
    target.mBankCardEdit = Utils.findRequiredViewAsType(source, R.id.bank_card_edit, "field 'mBankCardEdit'", TextView.class);
    target.mCardUserTv = Utils.findRequiredViewAsType(source, R.id.card_user_tv, "field 'mCardUserTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_dian_lay, "field 'mBankDianLay' and method 'onViewClicked'");
    target.mBankDianLay = Utils.castView(view, R.id.bank_dian_lay, "field 'mBankDianLay'", CardView.class);
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankDianValueTv = Utils.findRequiredViewAsType(source, R.id.bank_dian_value_tv, "field 'mBankDianValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    view7f0a0204 = view;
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
    ChangeTixianActivity target = this.target;
    // Calling unbind a second time throws instead of failing on the fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views.
    target.mTitleText = null;
    target.mLeftBackLay = null;
    target.mSelectBankLay = null;
    target.mBankCardEdit = null;
    target.mCardUserTv = null;
    target.mBankDianLay = null;
    target.mBankDianValueTv = null;
    target.mButNext = null;

    // Removing the listeners ends the views' hold on the activity, which each anonymous listener
    // captures as target.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
  }
}
