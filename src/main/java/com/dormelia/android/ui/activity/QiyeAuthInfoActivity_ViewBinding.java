/*
 * Connects QiyeAuthInfoActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the target. Seven of these views also get a click
 * listener that forwards to target.onViewClicked, and they are kept here so their listeners can be
 * detached. unbind clears every target field and every listener; it works once, and a second call
 * throws IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class QiyeAuthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null as its "already cleared"
   * marker.
   */
  private QiyeAuthInfoActivity target;

  /**
   * Each of the seven View fields here holds one clickable view, in declaration order: back_img,
   * left_back_lay, modify_tv, yyzz_image, facecard_image, backcard_image, sqwts_image.
   */
  private View view7f090070;

  private View view7f0903df;

  private View view7f090448;

  private View view7f0907fd;

  private View view7f0901fe;

  private View view7f090075;

  private View view7f09062a;

  public QiyeAuthInfoActivity_ViewBinding(QiyeAuthInfoActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QiyeAuthInfoActivity_ViewBinding(final QiyeAuthInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error built from this description if the id is not in the layout, so every
    // listed view is required.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    // Checks that the found view has the field's type before assigning it.
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // The debouncing listener suppresses repeat clicks in quick succession before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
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
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modify_tv, "field 'mModifyTv' and method 'onViewClicked'");
    target.mModifyTv = Utils.castView(view, R.id.modify_tv, "field 'mModifyTv'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.mGsNameEdit = Utils.findRequiredViewAsType(source, R.id.gs_name_edit, "field 'mGsNameEdit'", TextView.class);
    target.mGsCodeEdit = Utils.findRequiredViewAsType(source, R.id.gs_code_edit, "field 'mGsCodeEdit'", TextView.class);
    target.mFrNameEdit = Utils.findRequiredViewAsType(source, R.id.fr_name_edit, "field 'mFrNameEdit'", TextView.class);
    target.mFrIdcardEdit = Utils.findRequiredViewAsType(source, R.id.fr_idcard_edit, "field 'mFrIdcardEdit'", TextView.class);
    target.mSjhmEdit = Utils.findRequiredViewAsType(source, R.id.sjhm_edit, "field 'mSjhmEdit'", TextView.class);
    target.mLxNameEdit = Utils.findRequiredViewAsType(source, R.id.lx_name_edit, "field 'mLxNameEdit'", TextView.class);
    target.mLxTelEdit = Utils.findRequiredViewAsType(source, R.id.lx_tel_edit, "field 'mLxTelEdit'", TextView.class);
    target.mLxEmailEdit = Utils.findRequiredViewAsType(source, R.id.lx_email_edit, "field 'mLxEmailEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yyzz_image, "field 'mYyzzImage' and method 'onViewClicked'");
    target.mYyzzImage = Utils.castView(view, R.id.yyzz_image, "field 'mYyzzImage'", ImageView.class);
    view7f0907fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYyzzLay = Utils.findRequiredViewAsType(source, R.id.yyzz_lay, "field 'mYyzzLay'", CardView.class);
    target.mQyzhImage = Utils.findRequiredViewAsType(source, R.id.qyzh_image, "field 'mQyzhImage'", ImageView.class);
    target.mQyzhLay = Utils.findRequiredViewAsType(source, R.id.qyzh_lay, "field 'mQyzhLay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.facecard_image, "field 'mFacecardImage' and method 'onViewClicked'");
    target.mFacecardImage = Utils.castView(view, R.id.facecard_image, "field 'mFacecardImage'", ImageView.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFacecardLay = Utils.findRequiredViewAsType(source, R.id.facecard_lay, "field 'mFacecardLay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.backcard_image, "field 'mBackcardImage' and method 'onViewClicked'");
    target.mBackcardImage = Utils.castView(view, R.id.backcard_image, "field 'mBackcardImage'", ImageView.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTipImageView = Utils.findRequiredViewAsType(source, R.id.tip_imageView, "field 'mTipImageView'", ImageView.class);
    target.mBackcardLay = Utils.findRequiredViewAsType(source, R.id.backcard_lay, "field 'mBackcardLay'", CardView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // mDivideLine is a plain View, so no cast is needed.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    view = Utils.findRequiredView(source, R.id.sqwts_image, "field 'mSqwtsImage' and method 'onViewClicked'");
    target.mSqwtsImage = Utils.castView(view, R.id.sqwts_image, "field 'mSqwtsImage'", ImageView.class);
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recyclerView, "field 'mFileRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QiyeAuthInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field, so the activity holds no view references after unbind.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mModifyTv = null;
    target.mTipsTv = null;
    target.mGsNameEdit = null;
    target.mGsCodeEdit = null;
    target.mFrNameEdit = null;
    target.mFrIdcardEdit = null;
    target.mSjhmEdit = null;
    target.mLxNameEdit = null;
    target.mLxTelEdit = null;
    target.mLxEmailEdit = null;
    target.mYyzzImage = null;
    target.mYyzzLay = null;
    target.mQyzhImage = null;
    target.mQyzhLay = null;
    target.mFacecardImage = null;
    target.mFacecardLay = null;
    target.mBackcardImage = null;
    target.mTipImageView = null;
    target.mBackcardLay = null;
    target.mScrollView = null;
    target.mRightTextTv = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mSqwtsImage = null;
    target.mFileRecyclerView = null;

    // Removes each listener so these views no longer call back into the activity, then drops the
    // reference.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f0907fd.setOnClickListener(null);
    view7f0907fd = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
  }
}
