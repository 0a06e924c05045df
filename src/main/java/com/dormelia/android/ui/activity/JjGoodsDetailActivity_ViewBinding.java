/*
 * Looks up the activity's views by resource id under one root view, stores each into the matching
 * field of JjGoodsDetailActivity, and sends taps on twelve of them to the activity's single
 * onViewClicked method. The constructor does all the lookups and listener wiring in one pass, and
 * unbind undoes it later. The twelve clickable views are also kept in this object's own fields,
 * because unbind needs them to detach the listeners. The only shared state is the target
 * reference. Once unbind sets it to null, this object cannot be used again.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SlideHolderScrollView;
import com.dormelia.android.mywidget.WarpLinearLayout;

public class JjGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is null after unbind, and unbind checks for that null to
   * refuse a second call.
   */
  private JjGoodsDetailActivity target;

  /**
   * Each of these twelve fields holds a view that got a click listener in the constructor. They
   * are kept separately from the activity's fields so unbind can still reach and detach the
   * listeners after it has nulled the activity's fields.
   */
  private View backImgClickView;
  private View leftBackLayClickView;
  private View rightLayClickView;
  private View bmxzLayClickView;
  private View qyjjLayClickView;
  private View lay1ClickView;
  private View lay2ClickView;
  private View lay3ClickView;
  private View lay4ClickView;
  private View lay5ClickView;
  private View bmButLayClickView;
  private View cjButLayClickView;

  /**
   * Uses the window's decor view as the search root. This only works after the activity has set
   * its content view: before that the ids are absent, and the first required lookup throws.
   */
  public JjGoodsDetailActivity_ViewBinding(JjGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and click listener under source, in the order written. If any id is missing
   * or has the wrong type, the constructor throws partway through. Fields assigned before that
   * point stay set, and the listeners already attached stay in place, but no binding object is
   * returned, so unbind can never be called for them.
   */
  public JjGoodsDetailActivity_ViewBinding(final JjGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when back_img is absent under source. The
    // description string names both the field and the handler method, so the error message shows
    // which member needed the view.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws IllegalStateException if it
    // is not. The same View object is then kept in backImgClickView for unbind.
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has been posted back to the main thread. A fast double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this class calls the same onViewClicked method and passes the
        // tapped view, so the activity must tell them apart by id. The listener captures the final
        // target, which keeps the activity reachable from the view until unbind clears it.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that need no listener, so no local copy is kept.
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    // The view with id top_layout is stored in mTitleBarView; the id and the field name differ, so
    // layout changes must keep this id.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
    target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    rightLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // mDivideLine is bound as a plain View with no cast, so any view type in the layout is
    // accepted for this id.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mBannerMainAlpha = Utils.findRequiredViewAsType(source, R.id.banner_main_alpha, "field 'mBannerMainAlpha'", BGABanner.class);
    target.mTianTv = Utils.findRequiredViewAsType(source, R.id.tian_tv, "field 'mTianTv'", TextView.class);
    target.mShiTv = Utils.findRequiredViewAsType(source, R.id.shi_tv, "field 'mShiTv'", TextView.class);
    target.mFenTv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'mFenTv'", TextView.class);
    target.mMiaoTv = Utils.findRequiredViewAsType(source, R.id.miao_tv, "field 'mMiaoTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mJgTitleTv = Utils.findRequiredViewAsType(source, R.id.jg_title_tv, "field 'mJgTitleTv'", TextView.class);
    target.mJgTv = Utils.findRequiredViewAsType(source, R.id.jg_tv, "field 'mJgTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
    target.mCkTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'mCkTv'", TextView.class);
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    target.mBmrsTv = Utils.findRequiredViewAsType(source, R.id.bmrs_tv, "field 'mBmrsTv'", TextView.class);
    target.mBzjTv = Utils.findRequiredViewAsType(source, R.id.bzj_tv, "field 'mBzjTv'", TextView.class);
    target.mQpjTv = Utils.findRequiredViewAsType(source, R.id.qpj_tv, "field 'mQpjTv'", TextView.class);
    target.mBljTv = Utils.findRequiredViewAsType(source, R.id.blj_tv, "field 'mBljTv'", TextView.class);
    target.mJjfdTv = Utils.findRequiredViewAsType(source, R.id.jjfd_tv, "field 'mJjfdTv'", TextView.class);
    target.mJjzqTv = Utils.findRequiredViewAsType(source, R.id.jjzq_tv, "field 'mJjzqTv'", TextView.class);
    target.mWarpLinearLayout = Utils.findRequiredViewAsType(source, R.id.warpLinearLayout, "field 'mWarpLinearLayout'", WarpLinearLayout.class);
    target.mJmggTv = Utils.findRequiredViewAsType(source, R.id.jmgg_tv, "field 'mJmggTv'", TextView.class);
    // bdwjs_tv is required to be a WebView even though mBdwjsTv2 next to it is a TextView. If the
    // layout changes this id to a TextView, the cast here fails at bind time.
    target.mBdwjsTv = Utils.findRequiredViewAsType(source, R.id.bdwjs_tv, "field 'mBdwjsTv'", WebView.class);
    target.mBdwjsTv2 = Utils.findRequiredViewAsType(source, R.id.bdwjs_tv2, "field 'mBdwjsTv2'", TextView.class);
    target.mJmxzTv = Utils.findRequiredViewAsType(source, R.id.jmxz_tv, "field 'mJmxzTv'", TextView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set, so the
    // activity has to attach those.
    target.mCjjlRecyclerView = Utils.findRequiredViewAsType(source, R.id.cjjl_recyclerView, "field 'mCjjlRecyclerView'", RecyclerView.class);
    target.mMainContentLay = Utils.findRequiredViewAsType(source, R.id.main_content_lay, "field 'mMainContentLay'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SlideHolderScrollView.class);
    // bmxz_lay and qyjj_lay follow the same pattern as the title-bar buttons: the field is
    // assigned, a debounced listener is attached, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bmxz_lay, "field 'mBmxzLay' and method 'onViewClicked'");
    target.mBmxzLay = Utils.castView(view, R.id.bmxz_lay, "field 'mBmxzLay'", LinearLayout.class);
    bmxzLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qyjj_lay, "field 'mQyjjLay' and method 'onViewClicked'");
    target.mQyjjLay = Utils.castView(view, R.id.qyjj_lay, "field 'mQyjjLay'", LinearLayout.class);
    qyjjLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mBzjBottomTv = Utils.findRequiredViewAsType(source, R.id.bzj_bottom_tv, "field 'mBzjBottomTv'", TextView.class);
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    // line1 through line5 are bound as plain Views, alternating with tv1 through tv5. Any view
    // type works for these ids.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    target.mTopBarLay = Utils.findRequiredViewAsType(source, R.id.top_bar_lay, "field 'mTopBarLay'", HorizontalScrollView.class);
    target.mJmggTitleLay = Utils.findRequiredViewAsType(source, R.id.jmgg_title_lay, "field 'mJmggTitleLay'", LinearLayout.class);
    target.mBdwjsTitleLay = Utils.findRequiredViewAsType(source, R.id.bdwjs_title_lay, "field 'mBdwjsTitleLay'", LinearLayout.class);
    target.mJmxzTitleLay = Utils.findRequiredViewAsType(source, R.id.jmxz_title_lay, "field 'mJmxzTitleLay'", LinearLayout.class);
    target.mCjjlTitleLay = Utils.findRequiredViewAsType(source, R.id.cjjl_title_lay, "field 'mCjjlTitleLay'", LinearLayout.class);
    // lay1 through lay5 must be RelativeLayouts. Each gets its own listener, but all five call the
    // same onViewClicked, so their ids are the only way to distinguish them.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    lay1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    lay2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
    target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
    lay3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay4, "field 'mLay4' and method 'onViewClicked'");
    target.mLay4 = Utils.castView(view, R.id.lay4, "field 'mLay4'", RelativeLayout.class);
    lay4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay5, "field 'mLay5' and method 'onViewClicked'");
    target.mLay5 = Utils.castView(view, R.id.lay5, "field 'mLay5'", RelativeLayout.class);
    lay5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bm_but_lay and cj_but_lay are the last two clickable views. If a later lookup fails after
    // them, their listeners stay attached.
    view = Utils.findRequiredView(source, R.id.bm_but_lay, "field 'mBmButLay' and method 'onViewClicked'");
    target.mBmButLay = Utils.castView(view, R.id.bm_but_lay, "field 'mBmButLay'", LinearLayout.class);
    bmButLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cj_but_lay, "field 'mCjButLay' and method 'onViewClicked'");
    target.mCjButLay = Utils.castView(view, R.id.cj_but_lay, "field 'mCjButLay'", LinearLayout.class);
    cjButLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last five lookups have no listeners. A missing id here still aborts the constructor
    // after all twelve listeners have been attached.
    target.mJjztTv = Utils.findRequiredViewAsType(source, R.id.jjzt_tv, "field 'mJjztTv'", TextView.class);
    target.mJjztSjbtTv = Utils.findRequiredViewAsType(source, R.id.jjzt_sjbt_tv, "field 'mJjztSjbtTv'", TextView.class);
    target.mLpLay = Utils.findRequiredViewAsType(source, R.id.lp_lay, "field 'mLpLay'", LinearLayout.class);
    target.mWlpLay = Utils.findRequiredViewAsType(source, R.id.wlp_lay, "field 'mWlpLay'", LinearLayout.class);
    target.mJjztDjsLay = Utils.findRequiredViewAsType(source, R.id.jjzt_djs_lay, "field 'mJjztDjsLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JjGoodsDetailActivity target = this.target;
    // A second call finds target already null and throws, so the listener-clearing code below
    // never runs twice on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a later call sees null and throws even if
    // this call fails partway through.
    this.target = null;

    // All view fields are nulled so the activity holds no references into its old view tree. After
    // this, reading any of them in the activity gives null.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mRightTextTv = null;
    target.mTitleBarView = null;
    target.mRightLay = null;
    target.mContent = null;
    target.mPageView = null;
    target.mDivideLine = null;
    target.mBannerMainAlpha = null;
    target.mTianTv = null;
    target.mShiTv = null;
    target.mFenTv = null;
    target.mMiaoTv = null;
    target.mSpmcTv = null;
    target.mJgTitleTv = null;
    target.mJgTv = null;
    target.mDwTv = null;
    target.mZjeTv = null;
    target.mCkTv = null;
    target.mSlTv = null;
    target.mBmrsTv = null;
    target.mBzjTv = null;
    target.mQpjTv = null;
    target.mBljTv = null;
    target.mJjfdTv = null;
    target.mJjzqTv = null;
    target.mWarpLinearLayout = null;
    target.mJmggTv = null;
    target.mBdwjsTv = null;
    target.mBdwjsTv2 = null;
    target.mJmxzTv = null;
    target.mCjjlRecyclerView = null;
    target.mMainContentLay = null;
    target.mScrollView = null;
    target.mBmxzLay = null;
    target.mQyjjLay = null;
    target.mBzjBottomTv = null;
    target.mBottomLay = null;
    target.mTv1 = null;
    target.mLine1 = null;
    target.mTv2 = null;
    target.mLine2 = null;
    target.mTv3 = null;
    target.mLine3 = null;
    target.mTv4 = null;
    target.mLine4 = null;
    target.mTv5 = null;
    target.mLine5 = null;
    target.mTopBarLay = null;
    target.mJmggTitleLay = null;
    target.mBdwjsTitleLay = null;
    target.mJmxzTitleLay = null;
    target.mCjjlTitleLay = null;
    target.mLay1 = null;
    target.mLay2 = null;
    target.mLay3 = null;
    target.mLay4 = null;
    target.mLay5 = null;
    target.mBmButLay = null;
    target.mCjButLay = null;
    target.mJjztTv = null;
    target.mJjztSjbtTv = null;
    target.mLpLay = null;
    target.mWlpLay = null;
    target.mJjztDjsLay = null;

    // setOnClickListener(null) removes each anonymous listener, and with it the captured reference
    // to the activity. Nulling only the field would leave that reference alive through the view.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    leftBackLayClickView.setOnClickListener(null);
    leftBackLayClickView = null;
    rightLayClickView.setOnClickListener(null);
    rightLayClickView = null;
    bmxzLayClickView.setOnClickListener(null);
    bmxzLayClickView = null;
    qyjjLayClickView.setOnClickListener(null);
    qyjjLayClickView = null;
    lay1ClickView.setOnClickListener(null);
    lay1ClickView = null;
    lay2ClickView.setOnClickListener(null);
    lay2ClickView = null;
    lay3ClickView.setOnClickListener(null);
    lay3ClickView = null;
    lay4ClickView.setOnClickListener(null);
    lay4ClickView = null;
    lay5ClickView.setOnClickListener(null);
    lay5ClickView = null;
    bmButLayClickView.setOnClickListener(null);
    bmButLayClickView = null;
    cjButLayClickView.setOnClickListener(null);
    cjButLayClickView = null;
  }
}
