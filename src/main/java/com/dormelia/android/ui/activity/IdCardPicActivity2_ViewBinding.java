/*
 * Connects IdCardPicActivity2 to its layout in the ButterKnife manner. The constructor looks up
 * each required view in the source view, casts it into the matching activity field, and gives the
 * six clickable views a DebouncingOnClickListener that forwards to onViewClicked. Those six views
 * are also kept here so that unbind can detach their listeners. unbind then clears every field and
 * the target, and a second call throws.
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

public class IdCardPicActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there detects a repeated unbind.
   */
  private IdCardPicActivity2 target;

  /**
   * These view fields are kept only so unbind can remove the click listener from each clickable
   * view.
   */
  private View backImgClickView;

  private View leftBackLayClickView;

  private View butNextClickView;

  private View myFrontImageCardViewClickView;

  private View myBackImageCardViewClickView;

  private View addressValueTvClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public IdCardPicActivity2_ViewBinding(IdCardPicActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here must exist in source; a missing one stops binding with an exception,
   * leaving later fields unset.
   */
  public IdCardPicActivity2_ViewBinding(final IdCardPicActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent from
    // the layout. The same view is then cast to its field type and kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgClickView = view;
    // The debouncing listener suppresses rapid repeated clicks, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    // A click on this button reaches submitInfoAction through onViewClicked.
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    butNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyFrontImage = Utils.findRequiredViewAsType(source, R.id.my_front_image, "field 'mMyFrontImage'", ImageView.class);
    target.mMyBackImage = Utils.findRequiredViewAsType(source, R.id.my_back_image, "field 'mMyBackImage'", ImageView.class);
    // Both photo cards forward to onViewClicked, which maps them to side 0 and side 1.
    view = Utils.findRequiredView(source, R.id.my_front_image_cardView, "field 'mMyFrontImageCardView' and method 'onViewClicked'");
    target.mMyFrontImageCardView = Utils.castView(view, R.id.my_front_image_cardView, "field 'mMyFrontImageCardView'", CardView.class);
    myFrontImageCardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_back_image_cardView, "field 'mMyBackImageCardView' and method 'onViewClicked'");
    target.mMyBackImageCardView = Utils.castView(view, R.id.my_back_image_cardView, "field 'mMyBackImageCardView'", CardView.class);
    myBackImageCardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrontTv = Utils.findRequiredViewAsType(source, R.id.front_tv, "field 'mFrontTv'", TextView.class);
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mCardNumEdit = Utils.findRequiredViewAsType(source, R.id.card_num_edit, "field 'mCardNumEdit'", EditText.class);
    // This view is both the displayed region text and the click target that opens the address
    // dialog.
    view = Utils.findRequiredView(source, R.id.address_value_tv, "field 'mAddressValueTv' and method 'onViewClicked'");
    target.mAddressValueTv = Utils.castView(view, R.id.address_value_tv, "field 'mAddressValueTv'", TextView.class);
    addressValueTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailEdit = Utils.findRequiredViewAsType(source, R.id.detail_edit, "field 'mDetailEdit'", EditText.class);
    target.mLxPhoneEdit = Utils.findRequiredViewAsType(source, R.id.lx_phone_edit, "field 'mLxPhoneEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    IdCardPicActivity2 target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mButNext = null;
    target.mMyFrontImage = null;
    target.mMyBackImage = null;
    target.mMyFrontImageCardView = null;
    target.mMyBackImageCardView = null;
    target.mFrontTv = null;
    target.mBackTv = null;
    target.mNameEdit = null;
    target.mCardNumEdit = null;
    target.mAddressValueTv = null;
    target.mDetailEdit = null;
    target.mLxPhoneEdit = null;

    // Removing the listeners drops each view's reference back to the target through the anonymous
    // listener.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    leftBackLayClickView.setOnClickListener(null);
    leftBackLayClickView = null;
    butNextClickView.setOnClickListener(null);
    butNextClickView = null;
    myFrontImageCardViewClickView.setOnClickListener(null);
    myFrontImageCardViewClickView = null;
    myBackImageCardViewClickView.setOnClickListener(null);
    myBackImageCardViewClickView = null;
    addressValueTvClickView.setOnClickListener(null);
    addressValueTvClickView = null;
  }
}
