/*
 * Connects ResetLoginPassButActivity's fields to the views in its layout and sends clicks on four
 * of those views to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the search root. The two-argument constructor looks up each id under that
 * root and fails if a required view is missing or has the wrong type. The four clickable views are
 * also kept in their own fields so that unbind can remove their listeners. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ResetLoginPassButActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private ResetLoginPassButActivity target;

  /**
   * Each of the four view fields holds a view that has a click listener, so unbind can detach that
   * listener later.
   */
  private View view7f090070;

  private View view7f0903df;

  private View view7f0902fe;

  private View view7f0900e5;

  public ResetLoginPassButActivity_ViewBinding(ResetLoginPassButActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ResetLoginPassButActivity_ViewBinding(final ResetLoginPassButActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView fails if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mEditInputpsw = Utils.findRequiredViewAsType(source, R.id.edit_inputpsw, "field 'mEditInputpsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_login_clear_psw, "field 'mImgLoginClearPsw' and method 'onViewClicked'");
    target.mImgLoginClearPsw = Utils.castView(view, R.id.img_login_clear_psw, "field 'mImgLoginClearPsw'", ImageView.class);
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTogglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'mTogglePwd'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStep1Tv = Utils.findRequiredViewAsType(source, R.id.step1_tv, "field 'mStep1Tv'", TextView.class);
    // The line fields are declared as plain View, so these lookups need no type check.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mStep2Tv = Utils.findRequiredViewAsType(source, R.id.step2_tv, "field 'mStep2Tv'", TextView.class);
    target.mLine21 = Utils.findRequiredView(source, R.id.line21, "field 'mLine21'");
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mStep3Tv = Utils.findRequiredViewAsType(source, R.id.step3_tv, "field 'mStep3Tv'", TextView.class);
    target.mLine32 = Utils.findRequiredView(source, R.id.line32, "field 'mLine32'");
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetLoginPassButActivity target = this.target;
    // This guard makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it no longer holds references to views after unbinding.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mEditInputpsw = null;
    target.mImgLoginClearPsw = null;
    target.mTogglePwd = null;
    target.mBtnSure = null;
    target.mStep1Tv = null;
    target.mLine1 = null;
    target.mText1 = null;
    target.mLine2 = null;
    target.mStep2Tv = null;
    target.mLine21 = null;
    target.mText2 = null;
    target.mLine3 = null;
    target.mStep3Tv = null;
    target.mLine32 = null;
    target.mText3 = null;

    // Each listener is removed so the views stop calling back into the activity, and the stored
    // view is then dropped.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
