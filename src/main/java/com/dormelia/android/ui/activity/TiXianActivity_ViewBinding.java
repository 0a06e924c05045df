/*
 * Connects TiXianActivity's fields to the views of its inflated layout and routes taps on five of
 * those views to the activity's single onViewClicked handler. The constructor looks up each id
 * under the source view, casts it to the field's type and assigns it. The five clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * may run only once after construction: it nulls the activity's view fields and these listener
 * references, and a second call fails.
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

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a repeated unbind is detected.
   */
  private TiXianActivity target;

  /**
   * Holds the back image view so unbind can remove the click listener set in the constructor; the
   * other four view fields do the same for their own views.
   */
  private View view7f090070;

  private View view7f0906ad;

  private View view7f0900f3;

  private View view7f0903df;

  private View view7f090575;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the quoted description if the id is
    // absent, so a layout missing any of these views breaks at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // DebouncingOnClickListener passes a tap on to doClick and ignores rapid repeats; every
    // clickable view here calls the same onViewClicked, which has to tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onViewClicked'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click go through findRequiredViewAsType, which finds and casts in one
    // step and keeps no reference here, since there is no listener to remove.
    target.mCardText = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mCardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mNextButton' and method 'onViewClicked'");
    target.mNextButton = Utils.castView(view, R.id.but_next, "field 'mNextButton'", Button.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'mMoneyEdit'", EditText.class);
    target.mTixianTipTv = Utils.findRequiredViewAsType(source, R.id.tixian_tip_tv, "field 'mTixianTipTv'", TextView.class);
    target.mTipText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tv_toaccout_time, "field 'mTimeText'", TextView.class);
    target.mYueText = Utils.findRequiredViewAsType(source, R.id.tv_yue_money, "field 'mYueText'", TextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout2'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.rl_layout, "field 'mRlLayout' and method 'onViewClicked'");
    target.mRlLayout = Utils.castView(view, R.id.rl_layout, "field 'mRlLayout'", LinearLayout.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankImageView = Utils.findRequiredViewAsType(source, R.id.bank_image_view, "field 'mBankImageView'", ImageView.class);
    target.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'mBankNameTv'", TextView.class);
    target.mHasCardLay = Utils.findRequiredViewAsType(source, R.id.has_card_lay, "field 'mHasCardLay'", LinearLayout.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    // A second unbind call arrives with target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as unbound from this point on.
    this.target = null;

    target.mBackImg = null;
    target.mTitleText = null;
    target.mCardText = null;
    target.mNextButton = null;
    target.mMoneyEdit = null;
    target.mTixianTipTv = null;
    target.mTipText = null;
    target.mTimeText = null;
    target.mYueText = null;
    target.mLayout2 = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mRlLayout = null;
    target.mBankImageView = null;
    target.mBankNameTv = null;
    target.mHasCardLay = null;
    target.mDesTv = null;

    // Removing each listener drops the anonymous handler that captured the activity, so these
    // views no longer hold a path back to it.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
  }
}
