/*
 * Binds the ModifyUserInfoActivity's title bar, edit field, clear icon, confirm button and content
 * layout to its fields. Clicks on the left back layout and the confirm button go to onViewClicked.
 * The back image is bound as a field only and gets no listener. Every lookup is required, so all
 * ids must exist in the layout. unbind nulls the fields and detaches the two listeners, and it may
 * run only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity target;

  /**
   * Confirm button, kept so that unbind can clear its listener.
   */
  private View view;

  /**
   * Left back layout, kept for the same reason.
   */
  private View view2;

  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    // This local hides the field of the same name, which is why the field is written as this.view
    // further down.
    View view;
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view2 = view;
    // The debouncing listener lets only the first of several rapid taps through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // mDivideLine is declared as a plain View, so no cast is needed.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    target.mImgLoginClearPsw = Utils.findRequiredViewAsType(source, R.id.img_login_clear_psw, "field 'mImgLoginClearPsw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    // Stores the confirm button in the field rather than in the local.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mEditText = null;
    target.mImgLoginClearPsw = null;
    target.mBtnSure = null;
    target.mContentLay = null;

    view2.setOnClickListener(null);
    view2 = null;
    // Here view means the field, which holds the confirm button.
    view.setOnClickListener(null);
    view = null;
  }
}
