/*
 * Connects the activity's view fields and click handling to its inflated layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target. The
 * four clickable views also get a debouncing listener that forwards to onViewClicked, and they are
 * kept in fields. unbind clears the target's view fields and detaches those listeners, and it may
 * run only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SelectUserAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SelectUserAddActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View backImgView;
  private View chooseCityLayView;
  private View butSureView;
  private View leftBackLayView;

  public SelectUserAddActivity_ViewBinding(SelectUserAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUserAddActivity_ViewBinding(final SelectUserAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mAddressValueTv = Utils.findRequiredViewAsType(source, R.id.address_value_tv, "field 'mAddressValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_city_lay, "field 'mChooseCityLay' and method 'onViewClicked'");
    target.mChooseCityLay = Utils.castView(view, R.id.choose_city_lay, "field 'mChooseCityLay'", CardView.class);
    chooseCityLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_sure, "field 'mButSure' and method 'onViewClicked'");
    target.mButSure = Utils.castView(view, R.id.but_sure, "field 'mButSure'", Button.class);
    butSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectUserAddActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mAddressValueTv = null;
    target.mChooseCityLay = null;
    target.mButSure = null;
    target.mLeftBackLay = null;
    target.mAddressEdit = null;

    // Listeners are removed so the views no longer refer to the activity through them.
    backImgView.setOnClickListener(null);
    backImgView = null;
    chooseCityLayView.setOnClickListener(null);
    chooseCityLayView = null;
    butSureView.setOnClickListener(null);
    butSureView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
  }
}
