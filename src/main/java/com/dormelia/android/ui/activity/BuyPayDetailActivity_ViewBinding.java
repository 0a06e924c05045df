/*
 * Connects BuyPayDetailActivity's annotated fields to the views of its layout and its back-button
 * handler. The constructor looks up each id under a root view, casts it to the field's type and
 * assigns it, and wires a click listener on the back layout that forwards to onViewClicked. unbind
 * reverses this: it nulls every field, removes the listener and clears the target, so a binding
 * can be released only once.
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
import com.dormelia.android.mywidget.PageView;

public class BuyPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private BuyPayDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has already been
   * cleared.
   */
  private View leftBackLayView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public BuyPayDetailActivity_ViewBinding(BuyPayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyPayDetailActivity_ViewBinding(final BuyPayDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mContent'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // The back layout is looked up once and used both for the field and for the click handler, so
    // its error text names both.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // The debouncing listener drops clicks that come in too quickly one after another, so a fast
    // double tap does not call onViewClicked twice.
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
    // No cast is needed because the field is declared as a plain View.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.pro_image, "field 'mProImage'", ImageView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mSsddTv = Utils.findRequiredViewAsType(source, R.id.ssdd_tv, "field 'mSsddTv'", TextView.class);
    target.mKhmcTv = Utils.findRequiredViewAsType(source, R.id.khmc_tv, "field 'mKhmcTv'", TextView.class);
    target.mThfsLay = Utils.findRequiredViewAsType(source, R.id.thfs_lay, "field 'mThfsLay'", LinearLayout.class);
    target.mFkfsTv = Utils.findRequiredViewAsType(source, R.id.fkfs_tv, "field 'mFkfsTv'", TextView.class);
    target.mThfsTv = Utils.findRequiredViewAsType(source, R.id.thfs_tv, "field 'mThfsTv'", TextView.class);
    target.mFkrqTv = Utils.findRequiredViewAsType(source, R.id.fkrq_tv, "field 'mFkrqTv'", TextView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mJsslTv = Utils.findRequiredViewAsType(source, R.id.jssl_tv, "field 'mJsslTv'", TextView.class);
    target.mBhsdjTv = Utils.findRequiredViewAsType(source, R.id.bhsdj_tv, "field 'mBhsdjTv'", TextView.class);
    target.mBhsjeTv = Utils.findRequiredViewAsType(source, R.id.bhsje_tv, "field 'mBhsjeTv'", TextView.class);
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    target.mSeTv = Utils.findRequiredViewAsType(source, R.id.se_tv, "field 'mSeTv'", TextView.class);
    target.mHsjsdjTv = Utils.findRequiredViewAsType(source, R.id.hsjsdj_tv, "field 'mHsjsdjTv'", TextView.class);
    target.mHsjsjeTv = Utils.findRequiredViewAsType(source, R.id.hsjsje_tv, "field 'mHsjsjeTv'", TextView.class);
    target.mCjTv = Utils.findRequiredViewAsType(source, R.id.cj_tv, "field 'mCjTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyPayDetailActivity target = this.target;
    // Throws instead of returning silently so that a repeated unbind is caught at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mPageView = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mAddressInfo = null;
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mTitleBarView = null;
    target.mProImage = null;
    target.mProductNameTv = null;
    target.mPriceTv = null;
    target.mNumTv = null;
    target.mYdbhTv = null;
    target.mSsddTv = null;
    target.mKhmcTv = null;
    target.mThfsLay = null;
    target.mFkfsTv = null;
    target.mThfsTv = null;
    target.mFkrqTv = null;
    target.mZffsTv = null;
    target.mJsslTv = null;
    target.mBhsdjTv = null;
    target.mBhsjeTv = null;
    target.mSlTv = null;
    target.mSeTv = null;
    target.mHsjsdjTv = null;
    target.mHsjsjeTv = null;
    target.mCjTv = null;

    // Removing the listener drops its reference to the activity held through the anonymous class.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
  }
}
