/*
 * Looks up ten views of the ChoseBankAddActivity layout by id and assigns them to the activity's
 * fields. Five of them (back image, two CardView rows, confirm button and back layout) forward
 * clicks to the activity's onViewClicked. A missing id or a view of the wrong class makes the
 * constructor throw, so layout errors appear at bind time. unbind clears the fields and listeners
 * and may run only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ChoseBankAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which marks the binding as spent.
   */
  private ChoseBankAddActivity target;

  /**
   * The five clickable views are kept here only so that unbind can remove their listeners.
   */
  private View mBackImgView;

  private View mChooseCityLayView;

  private View mBankDianLayView;

  private View mButSureView;

  private View mLeftBackLayView;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set, or
   * the lookups throw.
   */
  public ChoseBankAddActivity_ViewBinding(ChoseBankAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseBankAddActivity_ViewBinding(final ChoseBankAddActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception thrown when the id is not found. castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    mBackImgView = view;
    // The debouncing listener drops a second click arriving before it re-enables itself, and it
    // holds the target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mAddressValueTv = Utils.findRequiredViewAsType(source, R.id.address_value_tv, "field 'mAddressValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_city_lay, "field 'mChooseCityLay' and method 'onViewClicked'");
    // The view must be an androidx CardView. A layout using another container for this id makes
    // castView throw.
    target.mChooseCityLay = Utils.castView(view, R.id.choose_city_lay, "field 'mChooseCityLay'", CardView.class);
    mChooseCityLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with a type check. No listener, so no kept reference.
    target.mBankDianValueTv = Utils.findRequiredViewAsType(source, R.id.bank_dian_value_tv, "field 'mBankDianValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_dian_lay, "field 'mBankDianLay' and method 'onViewClicked'");
    target.mBankDianLay = Utils.castView(view, R.id.bank_dian_lay, "field 'mBankDianLay'", CardView.class);
    mBankDianLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_sure, "field 'mButSure' and method 'onViewClicked'");
    target.mButSure = Utils.castView(view, R.id.but_sure, "field 'mButSure'", Button.class);
    mButSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    mLeftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoseBankAddActivity target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field that the constructor filled, ten in all.
    target.mBackImg = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mAddressValueTv = null;
    target.mChooseCityLay = null;
    target.mBankDianValueTv = null;
    target.mBankDianLay = null;
    target.mButSure = null;
    target.mLeftBackLay = null;

    // Detaches the listeners so that the views no longer reach the activity through the captured
    // target.
    mBackImgView.setOnClickListener(null);
    mBackImgView = null;
    mChooseCityLayView.setOnClickListener(null);
    mChooseCityLayView = null;
    mBankDianLayView.setOnClickListener(null);
    mBankDianLayView = null;
    mButSureView.setOnClickListener(null);
    mButSureView = null;
    mLeftBackLayView.setOnClickListener(null);
    mLeftBackLayView = null;
  }
}
