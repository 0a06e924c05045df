/*
 * Binds the registration screen's views into the fields of a RegisterActivity and sends clicks on
 * nine of them to its single onViewClicked method. The constructor finds each view by resource id
 * under a root view, casts it to the field's type and stores it on the target. Views that also
 * take clicks are kept in private fields of the binding so unbind can later detach their
 * listeners. unbind runs once after construction: it nulls every target field and every stored
 * click view, and a second call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private RegisterActivity target;

  /**
   * Click-bound views are kept here only so unbind can remove their listeners; the target's own
   * view fields are cleared separately.
   */
  private View btNextView;

  private View tvTipView;

  private View leftBackLayView;

  private View imgLoginClearUidView;

  private View getSmsTvView;

  private View imgLoginClearSmsView;

  private View imgLoginClearNameView;

  private View imgLoginClearPswView;

  private View closeViewView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, the quoted
   * description names the field in the message, and fields assigned before the failure stay set.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused holder for each click-bound view between its lookup, its cast and its listener
    // registration.
    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mEtInputphone = Utils.findRequiredViewAsType(source, R.id.et_inputphone, "field 'mEtInputphone'", EditText.class);
    target.mEtInputName = Utils.findRequiredViewAsType(source, R.id.et_inputname, "field 'mEtInputName'", EditText.class);
    target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_inputcode, "field 'mEtInputCode'", EditText.class);
    target.mEtInputPsw = Utils.findRequiredViewAsType(source, R.id.edit_inputpsw, "field 'mEtInputPsw'", EditText.class);
    // Click-bound views are first found as a plain View and then cast, so the same instance
    // becomes both the field value and the listener holder.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    btNextView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the source
    // apart by the passed view, for example by its id; the debouncing base class drops a click
    // that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'mTvTip' and method 'onViewClicked'");
    target.mTvTip = Utils.castView(view, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // On this screen top_layout is cast to RelativeLayout; a layout using another type for that id
    // fails the cast check.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_login_clear_uid, "field 'mImgLoginClearUid' and method 'onViewClicked'");
    target.mImgLoginClearUid = Utils.castView(view, R.id.img_login_clear_uid, "field 'mImgLoginClearUid'", ImageView.class);
    imgLoginClearUidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_sms_tv, "field 'mGetSmsTv' and method 'onViewClicked'");
    target.mGetSmsTv = Utils.castView(view, R.id.get_sms_tv, "field 'mGetSmsTv'", TextView.class);
    getSmsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_clear_sms, "field 'mImgLoginClearSms' and method 'onViewClicked'");
    target.mImgLoginClearSms = Utils.castView(view, R.id.img_login_clear_sms, "field 'mImgLoginClearSms'", ImageView.class);
    imgLoginClearSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_clear_name, "field 'mImgLoginClearName' and method 'onViewClicked'");
    target.mImgLoginClearName = Utils.castView(view, R.id.img_login_clear_name, "field 'mImgLoginClearName'", ImageView.class);
    imgLoginClearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_clear_psw, "field 'mImgLoginClearPsw' and method 'onViewClicked'");
    target.mImgLoginClearPsw = Utils.castView(view, R.id.img_login_clear_psw, "field 'mImgLoginClearPsw'", ImageView.class);
    imgLoginClearPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggle, checkbox and content layout are only looked up, so any listeners on them are
    // left to the activity.
    target.mTogglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'mTogglePwd'", ToggleButton.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = Utils.castView(view, R.id.close_view, "field 'mCloseView'", ImageView.class);
    closeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran; failing fast keeps a second call from reaching
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call, even if a step below
    // throws.
    this.target = null;

    // Nulling the target's view fields lets the view tree be garbage-collected even if the
    // activity object outlives it.
    target.mTitleText = null;
    target.mEtInputphone = null;
    target.mEtInputName = null;
    target.mEtInputCode = null;
    target.mEtInputPsw = null;
    target.mBtNext = null;
    target.mTvTip = null;
    target.mLeftBackLay = null;
    target.mTitleBarView = null;
    target.mImgLoginClearUid = null;
    target.mGetSmsTv = null;
    target.mImgLoginClearSms = null;
    target.mImgLoginClearName = null;
    target.mImgLoginClearPsw = null;
    target.mTogglePwd = null;
    target.mCheckbox = null;
    target.mContentLay = null;
    target.mCloseView = null;

    // Removing each listener releases the anonymous listener, which holds the target activity, so
    // the view no longer keeps the activity reachable.
    btNextView.setOnClickListener(null);
    btNextView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    imgLoginClearUidView.setOnClickListener(null);
    imgLoginClearUidView = null;
    getSmsTvView.setOnClickListener(null);
    getSmsTvView = null;
    imgLoginClearSmsView.setOnClickListener(null);
    imgLoginClearSmsView = null;
    imgLoginClearNameView.setOnClickListener(null);
    imgLoginClearNameView = null;
    imgLoginClearPswView.setOnClickListener(null);
    imgLoginClearPswView = null;
    closeViewView.setOnClickListener(null);
    closeViewView = null;
  }
}
