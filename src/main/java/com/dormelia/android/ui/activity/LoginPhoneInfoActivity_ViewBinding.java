/*
 * Binds the views of LoginPhoneInfoActivity's layout to the activity's fields and sends clicks on
 * the back image, the back layout and the change-phone button to its onViewClicked method. The
 * constructor looks up each view by id under the given root and fails at once if one is missing or
 * has the wrong type. unbind clears the fields and the listeners again, and it may be called only
 * once per binding.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class LoginPhoneInfoActivity_ViewBinding implements Unbinder {
  private LoginPhoneInfoActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * target's fields have been set to null.
   */
  private View backImgView;

  private View leftBackLayView;

  private View changePhoneButView;

  public LoginPhoneInfoActivity_ViewBinding(LoginPhoneInfoActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneInfoActivity_ViewBinding(final LoginPhoneInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_checkl, "field 'mChangePhoneBut' and method 'onViewClicked'");
    target.mChangePhoneBut = Utils.castView(view, R.id.but_checkl, "field 'mChangePhoneBut'", Button.class);
    changePhoneButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoginPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_phone_tv, "field 'mLoginPhoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPhoneInfoActivity target = this.target;
    // A second call throws instead of repeating the cleanup, because the listener fields below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mMyImage = null;
    target.mChangePhoneBut = null;
    target.mLoginPhoneTv = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    changePhoneButView.setOnClickListener(null);
    changePhoneButView = null;
  }
}
