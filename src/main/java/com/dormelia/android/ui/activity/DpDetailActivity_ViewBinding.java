// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder between DpDetailActivity and its layout. It fills sixteen view fields and sends clicks on
 * two of them to onViewClicked.
 */
public class DpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private DpDetailActivity target;

  /**
   * This field and the next keep the two clickable views so unbind can detach their listeners.
   */
  private View view7f0a01b1;

  private View view7f0a01b0;

  @UiThread
  public DpDetailActivity_ViewBinding(DpDetailActivity target) {
    // Looks up views in the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DpDetailActivity_ViewBinding(final DpDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click target, which is why it is found first and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // Both debouncing listeners call the same onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields, with no click handling.
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    target.mKpLay = Utils.findRequiredViewAsType(source, R.id.kp_lay, "field 'mKpLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mGsmcTv = Utils.findRequiredViewAsType(source, R.id.gsmc_tv, "field 'mGsmcTv'", TextView.class);
    target.mLxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'mLxrTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    target.mRzLay = Utils.findRequiredViewAsType(source, R.id.rz_lay, "field 'mRzLay'", LinearLayout.class);
    // Bound as a plain View, without a cast to a specific class.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mDzTv = Utils.findRequiredViewAsType(source, R.id.dz_tv, "field 'mDzTv'", TextView.class);
    target.mDpImage = Utils.findRequiredViewAsType(source, R.id.dp_image, "field 'mDpImage'", ImageView.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DpDetailActivity target = this.target;
    // Reading target and setting it to null first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind.
    target.mBackImg = null;
    target.mBackText = null;
    target.mKpLay = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mRightTextTv = null;
    target.mRightLay = null;
    target.mGsmcTv = null;
    target.mLxrTv = null;
    target.mLxdhTv = null;
    target.mRzLay = null;
    target.mDivideLine = null;
    target.mDzTv = null;
    target.mDpImage = null;
    target.mOrderScroll = null;

    // Detaching the listeners ends the views' references to the activity, which each listener
    // captured as target.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
