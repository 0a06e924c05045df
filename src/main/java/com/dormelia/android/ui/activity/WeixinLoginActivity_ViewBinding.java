/*
 * Binds eleven WeixinLoginActivity fields from its layout and wires four of them, the avatar,
 * clear icon, submit button and back layout, to onViewClicked through debounced listeners. Each
 * view is looked up under the source and cast to the field's declared type, throwing if it is
 * missing or of another class. unbind() undoes this once: it nulls all eleven fields, detaches the
 * four listeners and drops the stored views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class WeixinLoginActivity_ViewBinding implements Unbinder {
  private WeixinLoginActivity target;

  private View rvMyImageView;

  private View imgLoginClearUidView;

  private View btnWeiinLoginView;

  private View leftBackLayView;

  /**
   * Looks ids up from the decor view, so setContentView must already have run.
   */
  public WeixinLoginActivity_ViewBinding(WeixinLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeixinLoginActivity_ViewBinding(final WeixinLoginActivity target, View source) {
    this.target = target;

    View view;
    // back_img is bound without a listener because it is not among the activity's @OnClick ids;
    // the back tap is handled through left_back_lay.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_my_image, "field 'mRvMyImage' and method 'onViewClicked'");
    target.mRvMyImage = Utils.castView(view, R.id.rv_my_image, "field 'mRvMyImage'", CircleImageView.class);
    rvMyImageView = view;
    // Every listener forwards to onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'mTvNicheng'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_login_clear_uid, "field 'mImgLoginClearUid' and method 'onViewClicked'");
    target.mImgLoginClearUid = Utils.castView(view, R.id.img_login_clear_uid, "field 'mImgLoginClearUid'", ImageView.class);
    imgLoginClearUidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTipMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip_message, "field 'mTvTipMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_weiin_login, "field 'mBtnWeiinLogin' and method 'onViewClicked'");
    target.mBtnWeiinLogin = Utils.castView(view, R.id.btn_weiin_login, "field 'mBtnWeiinLogin'", Button.class);
    btnWeiinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
  }

  @Override
  public void unbind() {
    WeixinLoginActivity target = this.target;
    // A null target means unbind() already ran; the exception stops a second pass from
    // dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTitleText = null;
    target.mTvTop = null;
    target.mRvMyImage = null;
    target.mTvNicheng = null;
    target.mEtPhone = null;
    target.mImgLoginClearUid = null;
    target.mTvTipMessage = null;
    target.mBtnWeiinLogin = null;
    target.mBackText = null;
    target.mLeftBackLay = null;

    // Listeners hold the final target, so they are removed before the stored views are released.
    rvMyImageView.setOnClickListener(null);
    rvMyImageView = null;
    imgLoginClearUidView.setOnClickListener(null);
    imgLoginClearUidView = null;
    btnWeiinLoginView.setOnClickListener(null);
    btnWeiinLoginView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
  }
}
