/*
 * Connects JjBmqrActivity's annotated fields to views in its layout and routes four clickable
 * views to onViewClicked. The constructor looks up every id under a root view and assigns each
 * field. For the back image, the back layout and both decision buttons it also keeps the view and
 * attaches a click listener. unbind must run at most once: it nulls every field, detaches those
 * four listeners and drops the target, and a second call throws.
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

public class JjBmqrActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this as its already-cleared check.
   */
  private JjBmqrActivity target;

  /**
   * The four clickable views are held only so unbind can remove their listeners.
   */
  private View backImgView;
  private View leftBackLayView;
  private View spfjTvView;
  private View sptgTvView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window.
   */
  public JjBmqrActivity_ViewBinding(JjBmqrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JjBmqrActivity_ViewBinding(final JjBmqrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its description names both the field and
    // the click method for that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, until it re-enables itself
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single findRequiredViewAsType call.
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
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // divide_line is bound as a plain View, so no cast is needed.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTitleDesTv = Utils.findRequiredViewAsType(source, R.id.title_des_tv, "field 'mTitleDesTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mLbTv = Utils.findRequiredViewAsType(source, R.id.lb_tv, "field 'mLbTv'", TextView.class);
    target.mJhbzTv = Utils.findRequiredViewAsType(source, R.id.jhbz_tv, "field 'mJhbzTv'", TextView.class);
    target.mGgxhTv = Utils.findRequiredViewAsType(source, R.id.ggxh_tv, "field 'mGgxhTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    target.mDklxTv = Utils.findRequiredViewAsType(source, R.id.dklx_tv, "field 'mDklxTv'", TextView.class);
    target.mZffsTv = Utils.findRequiredViewAsType(source, R.id.zffs_tv, "field 'mZffsTv'", TextView.class);
    target.mJhfsTv = Utils.findRequiredViewAsType(source, R.id.jhfs_tv, "field 'mJhfsTv'", TextView.class);
    target.mJhjzrqTv = Utils.findRequiredViewAsType(source, R.id.jhjzrq_tv, "field 'mJhjzrqTv'", TextView.class);
    target.mShrTv = Utils.findRequiredViewAsType(source, R.id.shr_tv, "field 'mShrTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    target.mShxxTv = Utils.findRequiredViewAsType(source, R.id.shxx_tv, "field 'mShxxTv'", TextView.class);
    target.mYxshslwcTv = Utils.findRequiredViewAsType(source, R.id.yxshslwc_tv, "field 'mYxshslwcTv'", TextView.class);
    target.mYxhpjhywcTv = Utils.findRequiredViewAsType(source, R.id.yxhpjhywc_tv, "field 'mYxhpjhywcTv'", TextView.class);
    target.mQtyqTv = Utils.findRequiredViewAsType(source, R.id.qtyq_tv, "field 'mQtyqTv'", TextView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    target.mLxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'mLxrTv'", TextView.class);
    target.mLxdhTv2 = Utils.findRequiredViewAsType(source, R.id.lxdh_tv2, "field 'mLxdhTv2'", TextView.class);
    target.mSpmcTv2 = Utils.findRequiredViewAsType(source, R.id.spmc_tv2, "field 'mSpmcTv2'", TextView.class);
    target.mLbTv2 = Utils.findRequiredViewAsType(source, R.id.lb_tv2, "field 'mLbTv2'", TextView.class);
    target.mJhbzTv2 = Utils.findRequiredViewAsType(source, R.id.jhbz_tv2, "field 'mJhbzTv2'", TextView.class);
    target.mGgxhTv2 = Utils.findRequiredViewAsType(source, R.id.ggxh_tv2, "field 'mGgxhTv2'", TextView.class);
    target.mSccjTv2 = Utils.findRequiredViewAsType(source, R.id.sccj_tv2, "field 'mSccjTv2'", TextView.class);
    target.mCdTv2 = Utils.findRequiredViewAsType(source, R.id.cd_tv2, "field 'mCdTv2'", TextView.class);
    target.mZzslTv2 = Utils.findRequiredViewAsType(source, R.id.zzsl_tv2, "field 'mZzslTv2'", TextView.class);
    // The two decision buttons use the same listener pattern; onViewClicked tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onViewClicked'");
    target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
    spfjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sptg_tv, "field 'mSptgTv' and method 'onViewClicked'");
    target.mSptgTv = Utils.castView(view, R.id.sptg_tv, "field 'mSptgTv'", TextView.class);
    sptgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second call finds null and
    // throws instead of running twice.
    JjBmqrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after teardown.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mTitleDesTv = null;
    target.mSpmcTv = null;
    target.mLbTv = null;
    target.mJhbzTv = null;
    target.mGgxhTv = null;
    target.mCdTv = null;
    target.mDklxTv = null;
    target.mZffsTv = null;
    target.mJhfsTv = null;
    target.mJhjzrqTv = null;
    target.mShrTv = null;
    target.mLxdhTv = null;
    target.mShxxTv = null;
    target.mYxshslwcTv = null;
    target.mYxhpjhywcTv = null;
    target.mQtyqTv = null;
    target.mGhdwTv = null;
    target.mLxrTv = null;
    target.mLxdhTv2 = null;
    target.mSpmcTv2 = null;
    target.mLbTv2 = null;
    target.mJhbzTv2 = null;
    target.mGgxhTv2 = null;
    target.mSccjTv2 = null;
    target.mCdTv2 = null;
    target.mZzslTv2 = null;
    target.mSpfjTv = null;
    target.mSptgTv = null;
    target.mButLay = null;
    target.mOrderScroll = null;

    // Each listener captured target, so removing it also drops that reference from the view.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    spfjTvView.setOnClickListener(null);
    spfjTvView = null;
    sptgTvView.setOnClickListener(null);
    sptgTvView = null;
  }
}
