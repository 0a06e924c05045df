/*
 * Connects DpzhBdActivity to its layout. The constructor finds each view by id in the given root,
 * casts it to the field's type and assigns it. It gives the back image and the next button click
 * listeners that forward to onViewClicked. unbind reverses this by clearing the fields, detaching
 * both listeners and dropping the activity reference.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class DpzhBdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; calling unbind again throws IllegalStateException.
   */
  private DpzhBdActivity target;

  private View backImgView;

  private View butNextView;

  public DpzhBdActivity_ViewBinding(DpzhBdActivity target) {
    // Defaults the root to the window's decor view, so ids resolve anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DpzhBdActivity_ViewBinding(final DpzhBdActivity target, View source) {
    this.target = target;

    // Among the title bar views, only back_img gets a click listener; left_back_lay is bound as a
    // plain field.
    View view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // on top of the button disabling done in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    target.mLeftBackLay = Utils.findRequiredViewAsType(source, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    // Each required lookup throws with the quoted field description if the id is missing, so the
    // layout must define every id bound here.
    target.mGsmcTv = Utils.findRequiredViewAsType(source, R.id.gsmc_tv, "field 'mGsmcTv'", TextView.class);
    target.mTyshxydmTv = Utils.findRequiredViewAsType(source, R.id.tyshxydm_tv, "field 'mTyshxydmTv'", TextView.class);
    target.mDpkhzhEdit = Utils.findRequiredViewAsType(source, R.id.dpkhzh_edit, "field 'mDpkhzhEdit'", EditText.class);
    target.mDpkhhhEdit = Utils.findRequiredViewAsType(source, R.id.dpkhhh_edit, "field 'mDpkhhhEdit'", EditText.class);
    View view2 = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view2, R.id.but_next, "field 'mButNext'", Button.class);
    butNextView = view2;
    // Routes next-button taps to onViewClicked, which disables the button before submitting.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPersonalScrollView = Utils.findRequiredViewAsType(source, R.id.personal_scrollView, "field 'mPersonalScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DpzhBdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected; the activity must not use them after
    // unbinding.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mGsmcTv = null;
    target.mTyshxydmTv = null;
    target.mDpkhzhEdit = null;
    target.mDpkhhhEdit = null;
    target.mButNext = null;
    target.mPersonalScrollView = null;

    // Listeners are detached because they capture the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    butNextView.setOnClickListener(null);
    butNextView = null;
  }
}
