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
 * Binds the BankOpenActivity views. Four of them also send their clicks to onViewClicked. Call
 * unbind exactly once.
 */
public class BankOpenActivity_ViewBinding implements Unbinder {
  private BankOpenActivity target;

  private View view7f0a01b1;

  private View view7f0a01b0;

  private View view7f0a01c6;

  private View view7f0a01cb;

  @UiThread
  public BankOpenActivity_ViewBinding(BankOpenActivity target) {
    // The root is the window's decor view, so the activity's content must already be set when this
    // runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankOpenActivity_ViewBinding(final BankOpenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.choose_bank_lay, "field 'mChooseBankLay' and method 'onViewClicked'");
    target.mChooseBankLay = Utils.castView(view, R.id.choose_bank_lay, "field 'mChooseBankLay'", LinearLayout.class);
    view7f0a01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankNameValueTv = Utils.findRequiredViewAsType(source, R.id.bank_name_value_tv, "field 'mBankNameValueTv'", TextView.class);
    target.mCardUserTv = Utils.findRequiredViewAsType(source, R.id.card_user_tv, "field 'mCardUserTv'", TextView.class);
    target.mCardNoEdit = Utils.findRequiredViewAsType(source, R.id.card_no_edit, "field 'mCardNoEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    view7f0a01cb = view;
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
    BankOpenActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mChooseBankLay = null;
    target.mBankNameValueTv = null;
    target.mCardUserTv = null;
    target.mCardNoEdit = null;
    target.mPhoneEdit = null;
    target.mButNext = null;

    // Removing the listeners drops the reference the anonymous listeners hold to the activity.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
    view7f0a01cb.setOnClickListener(null);
    view7f0a01cb = null;
  }
}
