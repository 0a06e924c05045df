/*
 * Butter Knife view binding for SignHtActivity: the constructor finds each required view in the
 * source view, casts it and stores it in the activity's matching field. back_img, left_back_lay
 * and btn_submit also get debouncing click listeners that call the activity's onViewClicked, whose
 * switch keys on these same three ids. unbind nulls the activity fields, detaches those listeners
 * through the view references kept here, and may run only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class SignHtActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is what makes a second unbind call throw.
   */
  private SignHtActivity target;

  /**
   * Kept only so unbind can clear this view's listener after the activity field has been nulled.
   */
  private View backImgView;

  private View leftBackLayView;

  private View btnSubmitView;

  public SignHtActivity_ViewBinding(SignHtActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignHtActivity_ViewBinding(final SignHtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in the quoted
    // text, when back_img is missing from source.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a second click that arrives before its main-thread re-enable
    // runs, so one fast double tap reaches onViewClicked once.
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
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    // top_layout is bound even though it comes later in the activity's field list; order does not
    // matter here, since each lookup is independent.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mHtbhTv = Utils.findRequiredViewAsType(source, R.id.htbh_tv, "field 'mHtbhTv'", TextView.class);
    target.mStfTv = Utils.findRequiredViewAsType(source, R.id.stf_tv, "field 'mStfTv'", TextView.class);
    target.mYyfTv = Utils.findRequiredViewAsType(source, R.id.yyf_tv, "field 'mYyfTv'", TextView.class);
    target.mJineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'mJineTv'", TextView.class);
    target.mZrqxTv = Utils.findRequiredViewAsType(source, R.id.zrqx_tv, "field 'mZrqxTv'", TextView.class);
    target.mYysyTv = Utils.findRequiredViewAsType(source, R.id.yysy_tv, "field 'mYysyTv'", TextView.class);
    target.mYyqxTv = Utils.findRequiredViewAsType(source, R.id.yyqx_tv, "field 'mYyqxTv'", TextView.class);
    // Clicking submit reaches onViewClicked, which sends the SMS request.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHetongRceycleView = Utils.findRequiredViewAsType(source, R.id.hetong_recycleview, "field 'mHetongRceycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the fields below be nulled after this.target is cleared.
    SignHtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mHtbhTv = null;
    target.mStfTv = null;
    target.mYyfTv = null;
    target.mJineTv = null;
    target.mZrqxTv = null;
    target.mYysyTv = null;
    target.mYyqxTv = null;
    target.mBtnSubmit = null;
    target.mHetongRceycleView = null;

    // Listeners are detached through the stored views because the activity's fields are already
    // null here.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
