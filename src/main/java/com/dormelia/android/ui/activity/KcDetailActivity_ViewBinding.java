/*
 * Looks up the stock detail screen's views inside a root view and stores them in the activity's
 * fields. It also routes clicks on the back image and the left back area to the activity's
 * onViewClicked. The constructor does all the binding in one pass. unbind clears every field and
 * both click listeners, and it may run only once per binding.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class KcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value tells a second unbind call that the
   * bindings are already gone.
   */
  private KcDetailActivity target;

  /**
   * Kept only so unbind can detach the back image's click listener.
   */
  private View view7f090070;

  private View view7f0903df;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public KcDetailActivity_ViewBinding(KcDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KcDetailActivity_ViewBinding(final KcDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // reads the clicked view's id to tell the two targets apart.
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
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // Bound as a plain View, so no cast check is made for the divider.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mSpbmTv = Utils.findRequiredViewAsType(source, R.id.spbm_tv, "field 'mSpbmTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mLbTv = Utils.findRequiredViewAsType(source, R.id.lb_tv, "field 'mLbTv'", TextView.class);
    target.mJhbzTv = Utils.findRequiredViewAsType(source, R.id.jhbz_tv, "field 'mJhbzTv'", TextView.class);
    target.mGgxhTv = Utils.findRequiredViewAsType(source, R.id.ggxh_tv, "field 'mGgxhTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mCkTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'mCkTv'", TextView.class);
    target.mKqTv = Utils.findRequiredViewAsType(source, R.id.kq_tv, "field 'mKqTv'", TextView.class);
    target.mSckcslTv = Utils.findRequiredViewAsType(source, R.id.sckcsl_tv, "field 'mSckcslTv'", TextView.class);
    target.mXckcslTv = Utils.findRequiredViewAsType(source, R.id.xckcsl_tv, "field 'mXckcslTv'", TextView.class);
    target.mKczlTv = Utils.findRequiredViewAsType(source, R.id.kczl_tv, "field 'mKczlTv'", TextView.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    KcDetailActivity target = this.target;
    // The target is read into a local and the field cleared first, so calling unbind twice throws
    // instead of clearing twice.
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
    target.mSpbmTv = null;
    target.mSpmcTv = null;
    target.mLbTv = null;
    target.mJhbzTv = null;
    target.mGgxhTv = null;
    target.mSccjTv = null;
    target.mCdTv = null;
    target.mCkTv = null;
    target.mKqTv = null;
    target.mSckcslTv = null;
    target.mXckcslTv = null;
    target.mKczlTv = null;
    target.mOrderScroll = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
  }
}
