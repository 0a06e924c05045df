/*
 * Looks up every view the JjGoodsDetailActivity2 screen uses from an already inflated view tree
 * and stores each one in the matching field of the activity. Twelve of those views also get a
 * click listener that forwards to the activity's single onViewClicked method. The constructor does
 * all lookups at once and fails as soon as any id is missing or has an unexpected type. unbind
 * reverses the work: it clears every field it set and detaches the twelve listeners, so it is
 * valid only after construction and only once.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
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

/**
 * The target field doubles as the bound/unbound flag: it is set in the constructor and cleared by
 * the first unbind call, which is how a second unbind is detected.
 */
public class JjGoodsDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the same activity whose fields were filled; it becomes null
   * after the first unbind.
   */
  private JjGoodsDetailActivity2 target;

  /**
   * Each of these twelve fields keeps one view that received a click listener in the constructor,
   * so unbind can remove that listener later; views without listeners are not kept here.
   */
  private View view2131296479;

  private View view2131297432;

  private View view2131296721;

  private View view2131296500;

  private View view2131296501;

  private View view2131296502;

  private View view2131296503;

  private View view2131296504;

  private View view2131296417;

  private View view2131296715;

  private View view2131296356;

  private View view2131296386;

  /**
   * Convenience form for binding directly from the activity: the window's decor view is used as
   * the search root, so the content layout must already be set or the first required lookup fails.
   */
  public JjGoodsDetailActivity2_ViewBinding(JjGoodsDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture this parameter, not the
   * field, so they keep calling the activity even after the field is cleared, until unbind removes
   * them.
   */
  public JjGoodsDetailActivity2_ViewBinding(final JjGoodsDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception that Utils throws when the id is not
    // found under source, so a missing view names both the field and the click method it was meant
    // for.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    // The view is looked up untyped and then cast separately, so the same untyped reference can be
    // stored for listener removal while the field gets the typed one; a type mismatch throws
    // instead of assigning.
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view2131296479 = view;
    // DebouncingOnClickListener drops a click while an earlier one is still pending re-enable on
    // the main thread, and that state is shared by all such listeners, so quick taps on two
    // different views here yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same onViewClicked, so the activity must
        // branch on the view it receives, for example on its id; adding a new clickable view means
        // adding a case there too.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call, for views that need no
    // listener and so need no separate untyped reference.
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Same pattern as the back image: a second clickable element in the top bar that also routes
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    // The right-hand container is the clickable part, while the text and image inside it, bound
    // just above, are only fields for the activity to update.
    view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
    target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider and line views are bound as plain View with no cast, so any view class in the layout
    // is accepted for these ids.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    // The five lay blocks repeat one shape: a text view, a line view and a clickable container per
    // slot. Changing the number of slots means editing the fields, these lookups, the stored
    // listener fields and unbind together.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
    target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    view = Utils.findRequiredView(source, R.id.lay4, "field 'mLay4' and method 'onViewClicked'");
    target.mLay4 = Utils.castView(view, R.id.lay4, "field 'mLay4'", RelativeLayout.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'mTv5'", TextView.class);
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    // The fifth and last slot; after it come the scrolling container that holds the slots and the
    // content views below them.
    view = Utils.findRequiredView(source, R.id.lay5, "field 'mLay5' and method 'onViewClicked'");
    target.mLay5 = Utils.castView(view, R.id.lay5, "field 'mLay5'", RelativeLayout.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is typed as HorizontalScrollView, so the layout must use that class or a
    // subclass for this id, or the cast throws.
    target.mTopBarLay = Utils.findRequiredViewAsType(source, R.id.top_bar_lay, "field 'mTopBarLay'", HorizontalScrollView.class);
    // BGABanner comes from the imported banner library; the declared field type must match the
    // view class used in the layout for this cast to pass.
    target.mBannerMainAlpha = Utils.findRequiredViewAsType(source, R.id.banner_main_alpha, "field 'mBannerMainAlpha'", BGABanner.class);
    target.mJjztTv = Utils.findRequiredViewAsType(source, R.id.jjzt_tv, "field 'mJjztTv'", TextView.class);
    target.mJjztSjbtTv = Utils.findRequiredViewAsType(source, R.id.jjzt_sjbt_tv, "field 'mJjztSjbtTv'", TextView.class);
    target.mTianTv = Utils.findRequiredViewAsType(source, R.id.tian_tv, "field 'mTianTv'", TextView.class);
    target.mShiTv = Utils.findRequiredViewAsType(source, R.id.shi_tv, "field 'mShiTv'", TextView.class);
    target.mFenTv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'mFenTv'", TextView.class);
    target.mMiaoTv = Utils.findRequiredViewAsType(source, R.id.miao_tv, "field 'mMiaoTv'", TextView.class);
    target.mJjztDjsLay = Utils.findRequiredViewAsType(source, R.id.jjzt_djs_lay, "field 'mJjztDjsLay'", LinearLayout.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mLpLay = Utils.findRequiredViewAsType(source, R.id.lp_lay, "field 'mLpLay'", LinearLayout.class);
    target.mJgTitleTv = Utils.findRequiredViewAsType(source, R.id.jg_title_tv, "field 'mJgTitleTv'", TextView.class);
    target.mJgTv = Utils.findRequiredViewAsType(source, R.id.jg_tv, "field 'mJgTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mZjeTv = Utils.findRequiredViewAsType(source, R.id.zje_tv, "field 'mZjeTv'", TextView.class);
    target.mCkTv = Utils.findRequiredViewAsType(source, R.id.ck_tv, "field 'mCkTv'", TextView.class);
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    target.mWlpLay = Utils.findRequiredViewAsType(source, R.id.wlp_lay, "field 'mWlpLay'", LinearLayout.class);
    target.mBmrsTv = Utils.findRequiredViewAsType(source, R.id.bmrs_tv, "field 'mBmrsTv'", TextView.class);
    target.mBzjTv = Utils.findRequiredViewAsType(source, R.id.bzj_tv, "field 'mBzjTv'", TextView.class);
    target.mQpjTv = Utils.findRequiredViewAsType(source, R.id.qpj_tv, "field 'mQpjTv'", TextView.class);
    target.mJjfdTv = Utils.findRequiredViewAsType(source, R.id.jjfd_tv, "field 'mJjfdTv'", TextView.class);
    target.mJjzqTv = Utils.findRequiredViewAsType(source, R.id.jjzq_tv, "field 'mJjzqTv'", TextView.class);
    // WarpLinearLayout, SlideHolderScrollView and PageView are project widgets, and the same rule
    // holds: the class in the layout must be assignable to the requested type.
    target.mWarpLinearLayout = Utils.findRequiredViewAsType(source, R.id.warpLinearLayout, "field 'mWarpLinearLayout'", WarpLinearLayout.class);
    target.mJmggTitleLay = Utils.findRequiredViewAsType(source, R.id.jmgg_title_lay, "field 'mJmggTitleLay'", LinearLayout.class);
    target.mJmggTv = Utils.findRequiredViewAsType(source, R.id.jmgg_tv, "field 'mJmggTv'", TextView.class);
    target.mBdwjsTitleLay = Utils.findRequiredViewAsType(source, R.id.bdwjs_title_lay, "field 'mBdwjsTitleLay'", LinearLayout.class);
    target.mJmxzTitleLay = Utils.findRequiredViewAsType(source, R.id.jmxz_title_lay, "field 'mJmxzTitleLay'", LinearLayout.class);
    target.mJmxzTv = Utils.findRequiredViewAsType(source, R.id.jmxz_tv, "field 'mJmxzTv'", TextView.class);
    target.mCjjlTitleLay = Utils.findRequiredViewAsType(source, R.id.cjjl_title_lay, "field 'mCjjlTitleLay'", LinearLayout.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set, so the
    // activity has to supply both before the list can show items.
    target.mCjjlRecyclerView = Utils.findRequiredViewAsType(source, R.id.cjjl_recyclerView, "field 'mCjjlRecyclerView'", RecyclerView.class);
    // The scroll view is bound after the views inside it; the order of lookups does not matter
    // because all of them search the same source tree.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", SlideHolderScrollView.class);
    // From here the lookups return to clickable containers. These four share onViewClicked with
    // the top bar and the slots, so the handler covers twelve ids in total.
    view = Utils.findRequiredView(source, R.id.bmxz_lay, "field 'mBmxzLay' and method 'onViewClicked'");
    target.mBmxzLay = Utils.castView(view, R.id.bmxz_lay, "field 'mBmxzLay'", LinearLayout.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qyjj_lay, "field 'mQyjjLay' and method 'onViewClicked'");
    target.mQyjjLay = Utils.castView(view, R.id.qyjj_lay, "field 'mQyjjLay'", LinearLayout.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A text view placed between the two bottom clickable containers; it gets no listener, so taps
    // on it are handled only if it sits inside one of them in the layout.
    target.mBzjBottomTv = Utils.findRequiredViewAsType(source, R.id.bzj_bottom_tv, "field 'mBzjBottomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bm_but_lay, "field 'mBmButLay' and method 'onViewClicked'");
    target.mBmButLay = Utils.castView(view, R.id.bm_but_lay, "field 'mBmButLay'", LinearLayout.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view bound; its reference is stored in the final listener field, which
    // unbind clears last.
    view = Utils.findRequiredView(source, R.id.cj_but_lay, "field 'mCjButLay' and method 'onViewClicked'");
    target.mCjButLay = Utils.castView(view, R.id.cj_but_lay, "field 'mCjButLay'", LinearLayout.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are plain typed lookups with no listeners; any one that is missing still aborts the
    // whole constructor, leaving some activity fields set and the rest null.
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mMainContentLay = Utils.findRequiredViewAsType(source, R.id.main_content_lay, "field 'mMainContentLay'", LinearLayout.class);
    target.mSpmcTv2 = Utils.findRequiredViewAsType(source, R.id.spmc_tv2, "field 'mSpmcTv2'", TextView.class);
    target.mLbTv = Utils.findRequiredViewAsType(source, R.id.lb_tv, "field 'mLbTv'", TextView.class);
    target.mGgxhTv = Utils.findRequiredViewAsType(source, R.id.ggxh_tv, "field 'mGgxhTv'", TextView.class);
    target.mJhbzTv = Utils.findRequiredViewAsType(source, R.id.jhbz_tv, "field 'mJhbzTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mJhfsTv = Utils.findRequiredViewAsType(source, R.id.jhfs_tv, "field 'mJhfsTv'", TextView.class);
    target.mJhjzrqTv = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv, "field 'mJhjzrqTv'", TextView.class);
    target.mShrTv = Utils.findRequiredViewAsType(source, R.id.shr_tv, "field 'mShrTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    target.mShdzTv = Utils.findRequiredViewAsType(source, R.id.shdz_tv, "field 'mShdzTv'", TextView.class);
    target.mQtyqTv = Utils.findRequiredViewAsType(source, R.id.qtyq_tv, "field 'mQtyqTv'", TextView.class);
    target.mChujiaTv = Utils.findRequiredViewAsType(source, R.id.chujia_tv, "field 'mChujiaTv'", TextView.class);
    target.mYsbzFfYyTv = Utils.findRequiredViewAsType(source, R.id.ysbz_ff_yy_tv, "field 'mYsbzFfYyTv'", TextView.class);
    target.mFkyqKpyqTv = Utils.findRequiredViewAsType(source, R.id.fkyq_kpyq_tv, "field 'mFkyqKpyqTv'", TextView.class);
    target.mYsfsTv = Utils.findRequiredViewAsType(source, R.id.ysfs_tv, "field 'mYsfsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local first, so it can be checked and cleared before the
    // activity's fields are reset.
    JjGoodsDetailActivity2 target = this.target;
    // A second unbind finds target already null and throws IllegalStateException rather than
    // repeating the cleanup, so callers must make sure unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree; any activity code
    // that runs after unbind will see null here and must check for it.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mTv1 = null;
    target.mLine1 = null;
    target.mLay1 = null;
    target.mTv2 = null;
    target.mLine2 = null;
    target.mLay2 = null;
    target.mTv3 = null;
    target.mLine3 = null;
    target.mLay3 = null;
    target.mTv4 = null;
    target.mLine4 = null;
    target.mLay4 = null;
    target.mTv5 = null;
    target.mLine5 = null;
    target.mLay5 = null;
    target.mTopBarLay = null;
    target.mBannerMainAlpha = null;
    target.mJjztTv = null;
    target.mJjztSjbtTv = null;
    target.mTianTv = null;
    target.mShiTv = null;
    target.mFenTv = null;
    target.mMiaoTv = null;
    target.mJjztDjsLay = null;
    target.mSpmcTv = null;
    target.mLpLay = null;
    target.mJgTitleTv = null;
    target.mJgTv = null;
    target.mDwTv = null;
    target.mZjeTv = null;
    target.mCkTv = null;
    target.mSlTv = null;
    target.mWlpLay = null;
    target.mBmrsTv = null;
    target.mBzjTv = null;
    target.mQpjTv = null;
    target.mJjfdTv = null;
    target.mJjzqTv = null;
    target.mWarpLinearLayout = null;
    target.mJmggTitleLay = null;
    target.mJmggTv = null;
    target.mBdwjsTitleLay = null;
    target.mJmxzTitleLay = null;
    target.mJmxzTv = null;
    target.mCjjlTitleLay = null;
    target.mCjjlRecyclerView = null;
    target.mScrollView = null;
    target.mBmxzLay = null;
    target.mQyjjLay = null;
    target.mBzjBottomTv = null;
    target.mBmButLay = null;
    target.mCjButLay = null;
    target.mBottomLay = null;
    target.mContent = null;
    target.mPageView = null;
    target.mMainContentLay = null;
    target.mSpmcTv2 = null;
    target.mLbTv = null;
    target.mGgxhTv = null;
    target.mJhbzTv = null;
    target.mCdTv = null;
    target.mDklxTv = null;
    target.mZffsTv = null;
    target.mJhfsTv = null;
    target.mJhjzrqTv = null;
    target.mShrTv = null;
    target.mLxdhTv = null;
    target.mShdzTv = null;
    target.mQtyqTv = null;
    target.mChujiaTv = null;
    target.mYsbzFfYyTv = null;
    target.mFkyqKpyqTv = null;
    target.mYsfsTv = null;

    // Listeners are removed from the stored views and not through the activity fields, which were
    // just cleared above. Removing them also drops the reference each listener holds to the
    // activity.
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296386.setOnClickListener(null);
    // After this line every stored view field and target are null, which matches the state the
    // second-unbind check relies on.
    view2131296386 = null;
  }
}
