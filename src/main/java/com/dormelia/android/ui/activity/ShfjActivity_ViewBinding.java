/*
 * Connects ShfjActivity's bound fields to views found under a root view, and routes clicks on the
 * back layout and the confirm button to onViewClicked through debouncing listeners that ignore
 * quick repeated clicks. unbind reverses this by clearing the fields and both listeners, and it
 * can run only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ShfjActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShfjActivity target;

  /**
   * The back layout is kept so unbind can remove its click listener.
   */
  private View view7f0903df;

  /**
   * The confirm button is kept for the same reason.
   */
  private View view7f09065b;

  public ShfjActivity_ViewBinding(ShfjActivity target) {
    // Uses the window's decor view as the root, so all of the activity's content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShfjActivity_ViewBinding(final ShfjActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so a layout change fails here rather than later.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view is cast for the
    // field and then given a listener.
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
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mThzBut1 = Utils.findRequiredViewAsType(source, R.id.thz_but1, "field 'mThzBut1'", RadioButton.class);
    target.mThzBut2 = Utils.findRequiredViewAsType(source, R.id.thz_but2, "field 'mThzBut2'", RadioButton.class);
    target.mThzGroup = Utils.findRequiredViewAsType(source, R.id.thz_group, "field 'mThzGroup'", RadioGroup.class);
    target.mThzLay = Utils.findRequiredViewAsType(source, R.id.thz_lay, "field 'mThzLay'", LinearLayout.class);
    target.mYjEdit = Utils.findRequiredViewAsType(source, R.id.yj_edit, "field 'mYjEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_but, "field 'mSureBut' and method 'onViewClicked'");
    target.mSureBut = Utils.castView(view, R.id.sure_but, "field 'mSureBut'", Button.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShfjActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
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
    target.mThzBut1 = null;
    target.mThzBut2 = null;
    target.mThzGroup = null;
    target.mThzLay = null;
    target.mYjEdit = null;
    target.mSureBut = null;

    // Removing the listeners stops the views from holding onto the activity after unbinding.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
  }
}
