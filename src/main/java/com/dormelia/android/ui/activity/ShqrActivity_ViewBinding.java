/*
 * Butter Knife view binding for ShqrActivity: the constructor looks up each required view in the
 * source view, casts it and assigns it to the matching activity field. Three of those views also
 * get a debouncing click listener that forwards to the activity's onViewClicked, and each is kept
 * in its own field here. unbind reverses this by nulling the activity fields, detaching the
 * listeners and dropping its own references. It can run only once per binding, since it clears
 * target before doing anything else.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class ShqrActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private ShqrActivity target;

  /**
   * Raw view reference kept only so unbind can remove its click listener after the activity's
   * field has been nulled.
   */
  private View leftBackLayView;

  private View scfjTvView;

  private View qrshTvView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set; otherwise
   * every required lookup fails.
   */
  public ShqrActivity_ViewBinding(ShqrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShqrActivity_ViewBinding(final ShqrActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view is not of the given class.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // Found once as a plain View so the same instance serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable runs on the
    // main thread, so a fast double tap calls onViewClicked once.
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
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mSsddTv = Utils.findRequiredViewAsType(source, R.id.ssdd_tv, "field 'mSsddTv'", TextView.class);
    target.mShdwTv = Utils.findRequiredViewAsType(source, R.id.shdw_tv, "field 'mShdwTv'", TextView.class);
    target.mShrTv = Utils.findRequiredViewAsType(source, R.id.shr_tv, "field 'mShrTv'", TextView.class);
    target.mLxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdh_tv, "field 'mLxdhTv'", TextView.class);
    target.mShdzTv = Utils.findRequiredViewAsType(source, R.id.shdz_tv, "field 'mShdzTv'", TextView.class);
    target.mWlgsTv = Utils.findRequiredViewAsType(source, R.id.wlgs_tv, "field 'mWlgsTv'", TextView.class);
    target.mWldhTv = Utils.findRequiredViewAsType(source, R.id.wldh_tv, "field 'mWldhTv'", TextView.class);
    target.mBxgsTv = Utils.findRequiredViewAsType(source, R.id.bxgs_tv, "field 'mBxgsTv'", TextView.class);
    target.mBxdhTv = Utils.findRequiredViewAsType(source, R.id.bxdh_tv, "field 'mBxdhTv'", TextView.class);
    target.mBdjeTv = Utils.findRequiredViewAsType(source, R.id.bdje_tv, "field 'mBdjeTv'", TextView.class);
    // Same pattern as left_back_lay: the field, the stored reference and the listener all use the
    // same found view.
    view = Utils.findRequiredView(source, R.id.scfj_tv, "field 'mScfjTv' and method 'onViewClicked'");
    target.mScfjTv = Utils.castView(view, R.id.scfj_tv, "field 'mScfjTv'", TextView.class);
    scfjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'mFileRecyclerView'", RecyclerView.class);
    // Third and last clickable view; onViewClicked must tell the three apart by view id.
    view = Utils.findRequiredView(source, R.id.qrsh_tv, "field 'mQrshTv' and method 'onViewClicked'");
    target.mQrshTv = Utils.castView(view, R.id.qrsh_tv, "field 'mQrshTv'", TextView.class);
    qrshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the fields below can still be nulled after this.target
    // is set to null.
    ShqrActivity target = this.target;
    // A second unbind, or one after a failed clear, fails here instead of dereferencing null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mYdbhTv = null;
    target.mSsddTv = null;
    target.mShdwTv = null;
    target.mShrTv = null;
    target.mLxdhTv = null;
    target.mShdzTv = null;
    target.mWlgsTv = null;
    target.mWldhTv = null;
    target.mBxgsTv = null;
    target.mBxdhTv = null;
    target.mBdjeTv = null;
    target.mScfjTv = null;
    target.mGoodsRecyclerView = null;
    target.mOrderScroll = null;
    target.mPageView = null;
    target.mFileRecyclerView = null;
    target.mQrshTv = null;
    target.mButLay = null;
    target.mContentLay = null;

    // Listeners are removed through the stored views because the activity fields are already null
    // at this point.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    scfjTvView.setOnClickListener(null);
    scfjTvView = null;
    qrshTvView.setOnClickListener(null);
    qrshTvView = null;
  }
}
