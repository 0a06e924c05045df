/*
 * Binds the views of the result screen's layout to fields of a ResultMoneyActivity. Three of those
 * views (the back image, the left back layout and the back button) also get debounced click
 * listeners that forward to the activity's onViewClicked. The constructor looks up each view by id
 * under a root view, casts it to the field's declared type and assigns it, keeping its own
 * reference to each clickable view. unbind may be called only once after construction; it clears
 * the activity's fields, detaches the listeners and drops the stored views.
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

public class ResultMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ResultMoneyActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the two fields below.
   */
  private View backImgView;
  private View leftBackLayView;
  private View butBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ResultMoneyActivity_ViewBinding(ResultMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultMoneyActivity_ViewBinding(final ResultMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent,
    // so a layout without back_img fails here instead of with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap
    // reaches onViewClicked once.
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
    target.mSubmitResultTv = Utils.findRequiredViewAsType(source, R.id.submit_result_tv, "field 'mSubmitResultTv'", TextView.class);
    target.mSubmitTipTv = Utils.findRequiredViewAsType(source, R.id.submit_tip_tv, "field 'mSubmitTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_back, "field 'mButBack' and method 'onViewClicked'");
    target.mButBack = Utils.castView(view, R.id.but_back, "field 'mButBack'", Button.class);
    butBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv1 = Utils.findRequiredViewAsType(source, R.id.title_tv1, "field 'mTitleTv1'", TextView.class);
    target.mValueTv1 = Utils.findRequiredViewAsType(source, R.id.value_tv1, "field 'mValueTv1'", TextView.class);
    target.mTitleLay1 = Utils.findRequiredViewAsType(source, R.id.title_lay1, "field 'mTitleLay1'", LinearLayout.class);
    target.mTitleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'mTitleTv2'", TextView.class);
    target.mValueTv2 = Utils.findRequiredViewAsType(source, R.id.value_tv2, "field 'mValueTv2'", TextView.class);
    target.mTitleLay2 = Utils.findRequiredViewAsType(source, R.id.title_lay2, "field 'mTitleLay2'", LinearLayout.class);
    // Line views are bound as plain View with no cast, so any view type under this id is accepted.
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTitleTv3 = Utils.findRequiredViewAsType(source, R.id.title_tv3, "field 'mTitleTv3'", TextView.class);
    target.mValueTv3 = Utils.findRequiredViewAsType(source, R.id.value_tv3, "field 'mValueTv3'", TextView.class);
    target.mTitleLay3 = Utils.findRequiredViewAsType(source, R.id.title_lay3, "field 'mTitleLay3'", LinearLayout.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mTitleWy = Utils.findRequiredViewAsType(source, R.id.title_wy, "field 'mTitleWy'", TextView.class);
    target.mValueWy = Utils.findRequiredViewAsType(source, R.id.value_wy, "field 'mValueWy'", TextView.class);
    target.mTitleLaywy = Utils.findRequiredViewAsType(source, R.id.title_laywy, "field 'mTitleLaywy'", LinearLayout.class);
    target.mLinewy = Utils.findRequiredView(source, R.id.linewy, "field 'mLinewy'");
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing the field lets the rest of the method use the activity,
    // while any later unbind sees null and throws.
    ResultMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mMyImage = null;
    target.mSubmitResultTv = null;
    target.mSubmitTipTv = null;
    target.mButBack = null;
    target.mTitleTv1 = null;
    target.mValueTv1 = null;
    target.mTitleLay1 = null;
    target.mTitleTv2 = null;
    target.mValueTv2 = null;
    target.mTitleLay2 = null;
    target.mLine2 = null;
    target.mTitleTv3 = null;
    target.mValueTv3 = null;
    target.mTitleLay3 = null;
    target.mLine3 = null;
    target.mTitleWy = null;
    target.mValueWy = null;
    target.mTitleLaywy = null;
    target.mLinewy = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // set to null just above.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    butBackView.setOnClickListener(null);
    butBackView = null;
  }
}
