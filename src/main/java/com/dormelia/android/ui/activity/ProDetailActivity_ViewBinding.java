/*
 * Wires a ProDetailActivity layout to the activity's annotated fields through ButterKnife's
 * Unbinder contract. It routes clicks on the back image, left back layout and attachment layout to
 * the activity's shared onViewClicked. The constructor looks up, type-checks and assigns every
 * view in one pass. unbind undoes this by nulling the activity's fields, then removing the three
 * stored listeners, and it refuses a second call.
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

public class ProDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which then rejects any later call.
   */
  private ProDetailActivity target;

  /**
   * Only the three clickable views are kept, so unbind can detach their listeners.
   */
  private View backImgView;

  private View leftBackLayView;

  private View fjLayView;

  public ProDetailActivity_ViewBinding(ProDetailActivity target) {
    // The lookup root is the window's decor view, so the activity's layout must already be
    // inflated and set.
    this(target, target.getWindow().getDecorView());
  }

  public ProDetailActivity_ViewBinding(final ProDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_img is not in the layout. The description string identifies the field and
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener lets only one of several rapid clicks through until its reset runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both back views and the attachment layout end in the same handler, which decides by view
        // id.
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
    // Each non-clickable view is found and cast in one call. A missing id or a wrong widget type
    // throws here rather than later in the activity.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mSptpView = Utils.findRequiredViewAsType(source, R.id.sptp_view, "field 'mSptpView'", ImageView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mSpbmTv = Utils.findRequiredViewAsType(source, R.id.spbm_tv, "field 'mSpbmTv'", TextView.class);
    target.mLbTv = Utils.findRequiredViewAsType(source, R.id.lb_tv, "field 'mLbTv'", TextView.class);
    target.mJhbzTv = Utils.findRequiredViewAsType(source, R.id.jhbz_tv, "field 'mJhbzTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mGgxhTv = Utils.findRequiredViewAsType(source, R.id.ggxh_tv, "field 'mGgxhTv'", TextView.class);
    target.mZzslTv = Utils.findRequiredViewAsType(source, R.id.zzsl_tv, "field 'mZzslTv'", TextView.class);
    target.mFjTv = Utils.findRequiredViewAsType(source, R.id.fj_tv, "field 'mFjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mJghsTv = Utils.findRequiredViewAsType(source, R.id.jghs_tv, "field 'mJghsTv'", TextView.class);
    // The content is cast to NestedScrollView, so the layout's content view must be that type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NestedScrollView.class);
    // PageView is bound here and later receives mContent and the reload listener in the activity's
    // init.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mKcslTv = Utils.findRequiredViewAsType(source, R.id.kcsl_tv, "field 'mKcslTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mSxrqTv = Utils.findRequiredViewAsType(source, R.id.sxrq_tv, "field 'mSxrqTv'", TextView.class);
    target.mMsTv = Utils.findRequiredViewAsType(source, R.id.ms_tv, "field 'mMsTv'", TextView.class);
    // The attachment row is bound last. Its listener opens the attachment screen through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.fj_lay, "field 'mFjLay' and method 'onViewClicked'");
    target.mFjLay = Utils.castView(view, R.id.fj_lay, "field 'mFjLay'", LinearLayout.class);
    fjLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reaches the activity's fj_lay branch, which reads mDetailMap.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProDetailActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the activity no longer refers to its views after unbinding.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mSptpView = null;
    target.mSpmcTv = null;
    target.mSpbmTv = null;
    target.mLbTv = null;
    target.mJhbzTv = null;
    target.mSccjTv = null;
    target.mGgxhTv = null;
    target.mZzslTv = null;
    target.mFjTv = null;
    target.mCdTv = null;
    target.mJghsTv = null;
    target.mContent = null;
    target.mPageView = null;
    target.mKcslTv = null;
    target.mDwTv = null;
    target.mSxrqTv = null;
    target.mMsTv = null;
    target.mFjLay = null;

    // Listeners are removed after the fields are cleared, and each stored view reference is then
    // dropped.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    fjLayView.setOnClickListener(null);
    fjLayView = null;
  }
}
