/*
 * Binds SafeCenterActivity's layout views by id into the activity's annotated fields and sends
 * clicks from twelve of them to its single onViewClicked method. The constructor does every lookup
 * and attaches every listener in one pass, so a layout that lacks a required id, or holds a view
 * of the wrong class, fails at binding time and not on first use. Each clickable view is also kept
 * in a private field here, so that unbind, which may run only once, can detach its listener after
 * the activity's fields are nulled.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SafeCenterActivity target;

  /**
   * This field and the eleven below hold the clickable views only so that unbind can reach them
   * after the target's fields are cleared.
   */
  private View backImgView;

  private View loginPhoneLayView;

  private View resetLoginpassLayView;

  private View modifyPassLayView;

  private View fingerLoginLayView;

  private View shoushiLoginLayView;

  private View safeLayView;

  private View recevieMsgLayView;

  private View clearCacheLayView;

  private View aboutUsLayView;

  private View leftBackLayView;

  private View switchShoukuanFromView;

  public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
    // Searches from the window's decor view, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SafeCenterActivity_ViewBinding(final SafeCenterActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no class check, since the field is declared as View; init later
    // hides it.
    target.mLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mLine'");
    // The description names both the field and the method, so a missing back_img reports both
    // uses.
    View view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a click that follows too closely on one it has just handled;
    // it forwards the clicked view, whose id the activity's switch uses, and for back_img that
    // ends the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    // A click here reaches the branch that opens LoginPhoneInfoActivity.
    view = Utils.findRequiredView(source, R.id.login_phone_lay, "field 'mLoginPhoneLay' and method 'onViewClicked'");
    target.mLoginPhoneLay = Utils.castView(view, R.id.login_phone_lay, "field 'mLoginPhoneLay'", CardView.class);
    loginPhoneLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click here reaches the branch that opens ResetLoginPassActivity.
    view = Utils.findRequiredView(source, R.id.reset_loginpass_lay, "field 'mResetLoginpassLay' and method 'onViewClicked'");
    target.mResetLoginpassLay = Utils.castView(view, R.id.reset_loginpass_lay, "field 'mResetLoginpassLay'", CardView.class);
    resetLoginpassLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click here opens ModifyOrderPassActivity, with a TYPE extra taken from the trdpwdsta value
    // in USER_MAP.
    view = Utils.findRequiredView(source, R.id.modify_pass_lay, "field 'mModifyPassLay' and method 'onViewClicked'");
    target.mModifyPassLay = Utils.castView(view, R.id.modify_pass_lay, "field 'mModifyPassLay'", CardView.class);
    modifyPassLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener is attached, but onViewClicked has no branch for finger_login_lay, so its
    // clicks end in the default case.
    view = Utils.findRequiredView(source, R.id.finger_login_lay, "field 'mFingerLoginLay' and method 'onViewClicked'");
    target.mFingerLoginLay = Utils.castView(view, R.id.finger_login_lay, "field 'mFingerLoginLay'", CardView.class);
    fingerLoginLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shoushi_login_lay, and safe_lay and recevie_msg_lay below, are bound the same way, and their
    // clicks likewise reach only the default branch.
    view = Utils.findRequiredView(source, R.id.shoushi_login_lay, "field 'mShoushiLoginLay' and method 'onViewClicked'");
    target.mShoushiLoginLay = Utils.castView(view, R.id.shoushi_login_lay, "field 'mShoushiLoginLay'", CardView.class);
    shoushiLoginLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_lay, "field 'mSafeLay' and method 'onViewClicked'");
    target.mSafeLay = Utils.castView(view, R.id.safe_lay, "field 'mSafeLay'", CardView.class);
    safeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recevie_msg_lay, "field 'mRecevieMsgLay' and method 'onViewClicked'");
    target.mRecevieMsgLay = Utils.castView(view, R.id.recevie_msg_lay, "field 'mRecevieMsgLay'", CardView.class);
    recevieMsgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click here clears the image cache and sets the size label to a fixed zero text.
    view = Utils.findRequiredView(source, R.id.clear_cache_lay, "field 'mClearCacheLay' and method 'onViewClicked'");
    target.mClearCacheLay = Utils.castView(view, R.id.clear_cache_lay, "field 'mClearCacheLay'", CardView.class);
    clearCacheLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click here opens AboutUsActivity.
    view = Utils.findRequiredView(source, R.id.about_us_lay, "field 'mAboutUsLay' and method 'onViewClicked'");
    target.mAboutUsLay = Utils.castView(view, R.id.about_us_lay, "field 'mAboutUsLay'", CardView.class);
    aboutUsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyPhoneTv = Utils.findRequiredViewAsType(source, R.id.my_phone_tv, "field 'mMyPhoneTv'", TextView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // left_back_lay and back_img both lead to finish, so either the arrow or the wider back area
    // closes the screen.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Switch gets a plain click listener, not a checked-change listener, and its id falls to
    // the default branch, so toggling it changes only the switch's own state.
    view = Utils.findRequiredView(source, R.id.switch_shoukuan_from, "field 'mSwitchShoukuanFrom' and method 'onViewClicked'");
    target.mSwitchShoukuanFrom = Utils.castView(view, R.id.switch_shoukuan_from, "field 'mSwitchShoukuanFrom'", Switch.class);
    switchShoukuanFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are display-only views that init and initUserInfo fill or show and
    // hide.
    target.mLayoutTips = Utils.findRequiredViewAsType(source, R.id.ll_tipLayout, "field 'mLayoutTips'", LinearLayout.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    target.mCashSizeTv = Utils.findRequiredViewAsType(source, R.id.cash_size_tv, "field 'mCashSizeTv'", TextView.class);
    target.mModifyTradePassTv = Utils.findRequiredViewAsType(source, R.id.modify_trade_pass_tv, "field 'mModifyTradePassTv'", TextView.class);
    // initUserInfo hides or shows this layout depending on the stored usertype.
    target.mPersonLay = Utils.findRequiredViewAsType(source, R.id.person_lay, "field 'mPersonLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafeCenterActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so it must not
    // use these views after unbinding.
    target.mLine = null;
    target.mBackImg = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mLoginPhoneLay = null;
    target.mResetLoginpassLay = null;
    target.mModifyPassLay = null;
    target.mFingerLoginLay = null;
    target.mShoushiLoginLay = null;
    target.mSafeLay = null;
    target.mRecevieMsgLay = null;
    target.mClearCacheLay = null;
    target.mAboutUsLay = null;
    target.mMyPhoneTv = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mSwitchShoukuanFrom = null;
    target.mLayoutTips = null;
    target.mVersionTv = null;
    target.mCashSizeTv = null;
    target.mModifyTradePassTv = null;
    target.mPersonLay = null;

    // Listeners are removed through the saved views, because the target's fields are already null;
    // each listener captures target, so detaching it breaks the reference from the view back to
    // the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    loginPhoneLayView.setOnClickListener(null);
    loginPhoneLayView = null;
    resetLoginpassLayView.setOnClickListener(null);
    resetLoginpassLayView = null;
    modifyPassLayView.setOnClickListener(null);
    modifyPassLayView = null;
    fingerLoginLayView.setOnClickListener(null);
    fingerLoginLayView = null;
    shoushiLoginLayView.setOnClickListener(null);
    shoushiLoginLayView = null;
    safeLayView.setOnClickListener(null);
    safeLayView = null;
    recevieMsgLayView.setOnClickListener(null);
    recevieMsgLayView = null;
    clearCacheLayView.setOnClickListener(null);
    clearCacheLayView = null;
    aboutUsLayView.setOnClickListener(null);
    aboutUsLayView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    switchShoukuanFromView.setOnClickListener(null);
    switchShoukuanFromView = null;
  }
}
