/*
 * Binds the post-registration screen's views into the fields of a RegisterSuccessActivity and
 * sends clicks on four of them to its onViewClicked method. The constructor finds each view by id
 * under a root, casts it and stores it on the target, and keeps the four clickable views privately
 * so unbind can detach their listeners. unbind then nulls all of these and throws if it is called
 * a second time.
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

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  /**
   * Stored only so unbind can clear the click listeners of these four views.
   */
  private View leftBackLayView;

  private View backImgView;

  private View butCheckView;

  private View butCheck2View;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and each one is required, so a layout that lacks one of these ids throws
   * at that point and leaves earlier fields set.
   */
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // Both back views and both buttons share onViewClicked, so the activity tells them apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    // Here top_layout is cast to LinearLayout, unlike the registration screen; the layout must
    // match this type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_checkl, "field 'mButCheck' and method 'onViewClicked'");
    target.mButCheck = Utils.castView(view, R.id.but_checkl, "field 'mButCheck'", Button.class);
    butCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_check2, "field 'mButCheck2' and method 'onViewClicked'");
    target.mButCheck2 = Utils.castView(view, R.id.but_check2, "field 'mButCheck2'", Button.class);
    butCheck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand text and layout are only found, with no listener, so any click handling for
    // them lies in the activity.
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // The null check makes a repeated unbind fail instead of dereferencing listener views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the destroyed view tree be collected even if the activity is
    // still referenced.
    target.mLeftBackLay = null;
    target.mBackImg = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mMyImage = null;
    target.mButCheck = null;
    target.mButCheck2 = null;
    target.mRightTextTv = null;
    target.mRightLay = null;

    // Each removed listener held the target, so clearing it breaks the view-to-activity reference.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    butCheckView.setOnClickListener(null);
    butCheckView = null;
    butCheck2View.setOnClickListener(null);
    butCheck2View = null;
  }
}
