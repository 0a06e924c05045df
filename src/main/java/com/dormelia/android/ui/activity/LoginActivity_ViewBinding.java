// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for LoginActivity. From the given root it fills 28 view fields and puts a
 * debouncing click listener on nine of them, all routed to the one onViewClicked, which has to
 * tell them apart by view id. unbind nulls every field and detaches every listener, in the same
 * order they were set.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of the nine stored views is one clickable view. They are kept only so unbind can remove
   * the listeners added in the constructor.
   */
  private View view7f0a030f;

  private View view7f0a0315;

  private View view7f0a031d;

  private View view7f0a031e;

  private View view7f0a031f;

  private View view7f0a0320;

  private View view7f0a0321;

  private View view7f0a0322;

  private View view7f0a0324;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the login layout must already be set as
    // content. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup in this constructor is required. A missing id throws IllegalStateException
    // quoting the field or method text, so an id removed from the layout breaks binding at once,
    // not later at use.
    view = Utils.findRequiredView(source, R.id.iv_weixin_logo, "field 'mIvWeixinLogo' and method 'onViewClicked'");
    target.mIvWeixinLogo = Utils.castView(view, R.id.iv_weixin_logo, "field 'mIvWeixinLogo'", ImageView.class);
    view7f0a030f = view;
    // Debouncing drops taps that arrive before the listener's posted reset runs. A rapid double
    // tap on any of these nine views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user icon, the input fields, the clear icons and the layout containers are plain fields.
    // This binding attaches no listener to them.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.mEditUid = Utils.findRequiredViewAsType(source, R.id.edit_uid, "field 'mEditUid'", EditText.class);
    target.mImgLoginClearUid = Utils.findRequiredViewAsType(source, R.id.img_login_clear_uid, "field 'mImgLoginClearUid'", ImageView.class);
    target.mNameLay = Utils.findRequiredViewAsType(source, R.id.name_lay, "field 'mNameLay'", RelativeLayout.class);
    target.mGsmcTv = Utils.findRequiredViewAsType(source, R.id.gsmc_tv, "field 'mGsmcTv'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    // The company row is found once as a click target and then cast. castView throws if the layout
    // declares it as anything other than a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.gs_lay, "field 'mGsLay' and method 'onViewClicked'");
    target.mGsLay = Utils.castView(view, R.id.gs_lay, "field 'mGsLay'", RelativeLayout.class);
    view7f0a0315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditPsw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'mEditPsw'", EditText.class);
    target.mImgLoginClearPsw = Utils.findRequiredViewAsType(source, R.id.img_login_clear_psw, "field 'mImgLoginClearPsw'", ImageView.class);
    // The password toggle is bound only as a ToggleButton field. This binding gives it no click
    // listener.
    target.mTogglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'mTogglePwd'", ToggleButton.class);
    target.mPassLoginLay = Utils.findRequiredViewAsType(source, R.id.pass_login_lay, "field 'mPassLoginLay'", RelativeLayout.class);
    target.mEditSms = Utils.findRequiredViewAsType(source, R.id.edit_sms, "field 'mEditSms'", EditText.class);
    target.mImgLoginClearSms = Utils.findRequiredViewAsType(source, R.id.img_login_clear_sms, "field 'mImgLoginClearSms'", ImageView.class);
    // The SMS-code text is both a field and a click target, so the activity can change it and also
    // react to taps on it.
    view = Utils.findRequiredView(source, R.id.get_sms_tv, "field 'mGetSmsTv' and method 'onViewClicked'");
    target.mGetSmsTv = Utils.castView(view, R.id.get_sms_tv, "field 'mGetSmsTv'", TextView.class);
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmsLoginLay = Utils.findRequiredViewAsType(source, R.id.sms_login_lay, "field 'mSmsLoginLay'", RelativeLayout.class);
    // The login button is cast to Button. Changing its type in the layout without changing the
    // field type makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view7f0a031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forgot-code, password-login, SMS-login and register texts are each bound as a field and
    // a click target in the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_forget_code, "field 'mTvForgetCode' and method 'onViewClicked'");
    target.mTvForgetCode = Utils.castView(view, R.id.tv_forget_code, "field 'mTvForgetCode'", TextView.class);
    view7f0a031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_login_tv, "field 'mPwdLoginTv' and method 'onViewClicked'");
    target.mPwdLoginTv = Utils.castView(view, R.id.pwd_login_tv, "field 'mPwdLoginTv'", TextView.class);
    view7f0a0320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_login_tv, "field 'mSmsLoginTv' and method 'onViewClicked'");
    target.mSmsLoginTv = Utils.castView(view, R.id.sms_login_tv, "field 'mSmsLoginTv'", TextView.class);
    view7f0a0321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onViewClicked'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    view7f0a0322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'mTopBg'", ImageView.class);
    // Unlike the other screens here, the back layout is bound only as a field and gets no click
    // listener from this binding.
    target.mLeftBackLay = Utils.findRequiredViewAsType(source, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    // The close image is the last click target, with its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = Utils.castView(view, R.id.close_view, "field 'mCloseView'", ImageView.class);
    view7f0a0324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_layout is cast to RelativeLayout here, so in this activity's layout that id must be a
    // RelativeLayout.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", LinearLayout.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field is null. The activity must not touch these views after
    // unbind.
    target.mIvWeixinLogo = null;
    target.mUserIcon = null;
    target.mEditUid = null;
    target.mImgLoginClearUid = null;
    target.mNameLay = null;
    target.mGsmcTv = null;
    target.mLl2 = null;
    target.mGsLay = null;
    target.mEditPsw = null;
    target.mImgLoginClearPsw = null;
    target.mTogglePwd = null;
    target.mPassLoginLay = null;
    target.mEditSms = null;
    target.mImgLoginClearSms = null;
    target.mGetSmsTv = null;
    target.mSmsLoginLay = null;
    target.mBtnLogin = null;
    target.mTvForgetCode = null;
    target.mPwdLoginTv = null;
    target.mSmsLoginTv = null;
    target.mTvRegist = null;
    target.mTitleText = null;
    target.mTopBg = null;
    target.mLeftBackLay = null;
    target.mCloseView = null;
    target.mTitleBarView = null;
    target.mRl = null;
    target.mContentLay = null;

    // Each listener is removed before its stored view is dropped, which releases the anonymous
    // listeners' hold on the activity.
    view7f0a030f.setOnClickListener(null);
    view7f0a030f = null;
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
    view7f0a031e.setOnClickListener(null);
    view7f0a031e = null;
    view7f0a031f.setOnClickListener(null);
    view7f0a031f = null;
    view7f0a0320.setOnClickListener(null);
    view7f0a0320 = null;
    view7f0a0321.setOnClickListener(null);
    view7f0a0321 = null;
    view7f0a0322.setOnClickListener(null);
    view7f0a0322 = null;
    view7f0a0324.setOnClickListener(null);
    view7f0a0324 = null;
  }
}
