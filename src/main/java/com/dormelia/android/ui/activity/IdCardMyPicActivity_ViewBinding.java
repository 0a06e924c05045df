/*
 * Binds the IdCardMyPicActivity layout, which has six clickable views: the back image, the back
 * layout, the next button and three card views for the front, back and hand pictures. Each click
 * goes to the activity's single onViewClicked. The constructor stores every view into the
 * activity, including three image views inside the cards that get no listener. It also keeps the
 * six clickable views itself. unbind nulls the activity fields and then clears the six listeners,
 * and it throws on a second call.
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

public class IdCardMyPicActivity_ViewBinding implements Unbinder {
  private IdCardMyPicActivity target;

  private View backImgView;

  private View leftBackLayView;

  private View butNextView;

  /**
   * Like the other handles, this one exists only so unbind can remove the listener from the front
   * card.
   */
  private View myFrontImageView;

  private View myBackImageView;

  private View myHandImageView;

  public IdCardMyPicActivity_ViewBinding(IdCardMyPicActivity target) {
    // The views are looked up under the window's decor view, which holds nothing until the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardMyPicActivity_ViewBinding(final IdCardMyPicActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception thrown when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // All six listeners call the same onViewClicked, which receives the tapped view as its
      // argument.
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
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    butNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front, back and hand cards each get a debounced listener, so a quick double tap on a
    // card is delivered once.
    view = Utils.findRequiredView(source, R.id.my_front_image, "field 'mMyFrontImage' and method 'onViewClicked'");
    // The card views are cast to androidx CardView, so the layout must use that class for these
    // ids or the cast throws.
    target.mMyFrontImage = Utils.castView(view, R.id.my_front_image, "field 'mMyFrontImage'", CardView.class);
    myFrontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_back_image, "field 'mMyBackImage' and method 'onViewClicked'");
    target.mMyBackImage = Utils.castView(view, R.id.my_back_image, "field 'mMyBackImage'", CardView.class);
    myBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_hand_image, "field 'mMyHandImage' and method 'onViewClicked'");
    target.mMyHandImage = Utils.castView(view, R.id.my_hand_image, "field 'mMyHandImage'", CardView.class);
    myHandImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These image views inside the cards are display targets only; no listener is attached to
    // them, so unbind just nulls the fields.
    target.mFrontCardImage = Utils.findRequiredViewAsType(source, R.id.front_card_image, "field 'mFrontCardImage'", ImageView.class);
    target.mBackCardImage = Utils.findRequiredViewAsType(source, R.id.back_card_image, "field 'mBackCardImage'", ImageView.class);
    target.mHandCardImage = Utils.findRequiredViewAsType(source, R.id.hand_card_image, "field 'mHandCardImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdCardMyPicActivity target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first keeps the guard effective even though the fields are cleared afterwards
    // through the local copy.
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mButNext = null;
    target.mMyFrontImage = null;
    target.mMyBackImage = null;
    target.mMyHandImage = null;
    target.mFrontCardImage = null;
    target.mBackCardImage = null;
    target.mHandCardImage = null;

    // The six listener removals mirror the six listeners attached in the constructor; adding a
    // clickable view needs a matching handle and removal here.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    butNextView.setOnClickListener(null);
    butNextView = null;
    myFrontImageView.setOnClickListener(null);
    myFrontImageView = null;
    myBackImageView.setOnClickListener(null);
    myBackImageView = null;
    myHandImageView.setOnClickListener(null);
    myHandImageView = null;
  }
}
