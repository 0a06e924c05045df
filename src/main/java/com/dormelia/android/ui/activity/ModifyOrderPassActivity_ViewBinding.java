/*
 * Binds a ModifyOrderPassActivity's title bar, next button, password field, custom keyboard and
 * tip text to its fields. Clicks on the back image, the left back layout and the next button all
 * go to onViewClicked. Every lookup is required, so the layout must already contain all of these
 * ids. unbind may run only once: it nulls the fields, then detaches the three listeners through
 * the View fields that hold those views.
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
import com.dormelia.android.mywidget.CustomerKeyboard;
import com.dormelia.android.mywidget.PasswordEditText;

public class ModifyOrderPassActivity_ViewBinding implements Unbinder {
  private ModifyOrderPassActivity target;

  /**
   * Next button, kept so that unbind can clear its listener.
   */
  private View view;

  /**
   * Back image, kept for unbind.
   */
  private View view2;

  /**
   * Left back layout, kept for unbind.
   */
  private View view3;

  public ModifyOrderPassActivity_ViewBinding(ModifyOrderPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyOrderPassActivity_ViewBinding(final ModifyOrderPassActivity target, View source) {
    this.target = target;

    // This local hides the field of the same name, so the field has to be written as this.view
    // further down.
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    // Without this., the value would go to the local, and unbind would find the field null.
    this.view = view;
    // All three listeners call the same method, which has to switch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up the view and casts it in one step, and it throws if the view
    // has another class.
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", PasswordEditText.class);
    target.mCustomKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'mCustomKeyBoard'", CustomerKeyboard.class);
    target.mOrderPassTipTv = Utils.findRequiredViewAsType(source, R.id.order_pass_tip_tv, "field 'mOrderPassTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyOrderPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mButNext = null;
    target.mPasswordEditText = null;
    target.mCustomKeyBoard = null;
    target.mOrderPassTipTv = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    // No local named view is in scope here, so this is the field, which holds the next button.
    view.setOnClickListener(null);
    view = null;
  }
}
