/*
 * Connects the views of a UserInfoActivity layout to that activity's fields and sends taps on nine
 * of them to its onViewClicked method, following ButterKnife's Unbinder contract. The constructor
 * looks up each id under a source view, casts the view to the field's type and assigns it. For
 * clickable ids it also keeps the view in a private field and attaches a debounced listener.
 * unbind() reverses all of this exactly once: it clears every bound field on the activity,
 * detaches the nine listeners and drops the stored views.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * The nine View fields below hold only the views that received a click listener, so unbind() can
   * remove exactly those listeners; views bound without a listener are not kept here.
   */
  private View headImgLayView;

  private View backImgView;

  private View leftBackLayView;

  private View headImageViewView;

  private View yhmLayView;

  private View qymcLayView;

  private View dlsjhLayView;

  private View yxLayView;

  private View dzLayView;

  /**
   * Uses the window's decor view as the lookup root, so an id anywhere in the activity's window
   * can be found; the layout must already be inflated or the required lookups throw.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException, with the quoted description in its
   * message, when the id is absent under source, and castView throws when the view is not of the
   * stated class. A layout change that renames or retypes one of these ids therefore fails here
   * rather than later with a null field.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view long enough to cast it, store it
    // and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.head_img_lay, "field 'mHeadImgLay' and method 'onViewClicked'");
    target.mHeadImgLay = Utils.castView(view, R.id.head_img_lay, "field 'mHeadImgLay'", CardView.class);
    headImgLayView = view;
    // All nine listeners forward to the same onViewClicked, which must tell the sources apart by
    // the clicked view; DebouncingOnClickListener drops a repeat click that arrives before it
    // re-arms on the next main-thread pass.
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
    // Plain bindings like this one get no listener and no stored view; findRequiredViewAsType does
    // the lookup and the cast in one call.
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
    view = Utils.findRequiredView(source, R.id.head_img_view, "field 'mHeadImageView' and method 'onViewClicked'");
    target.mHeadImageView = Utils.castView(view, R.id.head_img_view, "field 'mHeadImageView'", CircleImageView.class);
    headImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mPersonLay = Utils.findRequiredViewAsType(source, R.id.person_lay, "field 'mPersonLay'", LinearLayout.class);
    target.mYhmTv = Utils.findRequiredViewAsType(source, R.id.yhm_tv, "field 'mYhmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhm_lay, "field 'mYhmLay' and method 'onViewClicked'");
    target.mYhmLay = Utils.castView(view, R.id.yhm_lay, "field 'mYhmLay'", CardView.class);
    yhmLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQymcTv = Utils.findRequiredViewAsType(source, R.id.qymc_tv, "field 'mQymcTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qymc_lay, "field 'mQymcLay' and method 'onViewClicked'");
    target.mQymcLay = Utils.castView(view, R.id.qymc_lay, "field 'mQymcLay'", CardView.class);
    qymcLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDlsjhTv = Utils.findRequiredViewAsType(source, R.id.dlsjh_tv, "field 'mDlsjhTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dlsjh_lay, "field 'mDlsjhLay' and method 'onViewClicked'");
    target.mDlsjhLay = Utils.castView(view, R.id.dlsjh_lay, "field 'mDlsjhLay'", CardView.class);
    dlsjhLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYxTv = Utils.findRequiredViewAsType(source, R.id.yx_tv, "field 'mYxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yx_lay, "field 'mYxLay' and method 'onViewClicked'");
    target.mYxLay = Utils.castView(view, R.id.yx_lay, "field 'mYxLay'", CardView.class);
    yxLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDzTv = Utils.findRequiredViewAsType(source, R.id.dz_tv, "field 'mDzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dz_lay, "field 'mDzLay' and method 'onViewClicked'");
    target.mDzLay = Utils.castView(view, R.id.dz_lay, "field 'mDzLay'", CardView.class);
    dzLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // mDivideLine is bound as a plain View, so no cast is done and any view class under this id is
    // accepted.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local, throws if a previous call already nulled it, then nulls
    // this.target so any later call also throws.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the activity no longer refers to these
    // views after unbinding.
    target.mHeadImgLay = null;
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mHeadImageView = null;
    target.mTitleText = null;
    target.mPersonLay = null;
    target.mYhmTv = null;
    target.mYhmLay = null;
    target.mQymcTv = null;
    target.mQymcLay = null;
    target.mDlsjhTv = null;
    target.mDlsjhLay = null;
    target.mYxTv = null;
    target.mYxLay = null;
    target.mDzTv = null;
    target.mDzLay = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mArrowView = null;
    target.mContentLay = null;
    target.mPageView = null;

    // Each listener captures the activity as its final target, so it is removed from the view
    // before the view reference is dropped; otherwise the views would keep the activity reachable
    // through their listeners.
    headImgLayView.setOnClickListener(null);
    headImgLayView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    headImageViewView.setOnClickListener(null);
    headImageViewView = null;
    yhmLayView.setOnClickListener(null);
    yhmLayView = null;
    qymcLayView.setOnClickListener(null);
    qymcLayView = null;
    dlsjhLayView.setOnClickListener(null);
    dlsjhLayView = null;
    yxLayView.setOnClickListener(null);
    yxLayView = null;
    dzLayView.setOnClickListener(null);
    dzLayView = null;
  }
}
