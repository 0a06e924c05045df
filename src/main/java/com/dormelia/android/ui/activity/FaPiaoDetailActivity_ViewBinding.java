/*
 * Connects FaPiaoDetailActivity's annotated view fields to the views in its layout and routes
 * clicks on the back area to onViewClicked. The constructor looks up each id under a root view and
 * fails on a missing view or one of the wrong type. unbind later drops all those references and
 * the click listener. A binding can be unbound only once, and the target field doubles as the
 * bound flag.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class FaPiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private FaPiaoDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View leftBackLayView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public FaPiaoDetailActivity_ViewBinding(FaPiaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaPiaoDetailActivity_ViewBinding(final FaPiaoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it. The quoted description names the
    // field in the exception raised when the view is missing or of another type.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view;
    // The back area is both a field and a click target, so it is looked up once as a plain View
    // and then cast, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which finishes the activity.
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
    // The divider is typed as a plain View, so it is found without a cast.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mFplxTv = Utils.findRequiredViewAsType(source, R.id.fplx_tv, "field 'mFplxTv'", TextView.class);
    target.mTtmcTv = Utils.findRequiredViewAsType(source, R.id.ttmc_tv, "field 'mTtmcTv'", TextView.class);
    target.mShTv = Utils.findRequiredViewAsType(source, R.id.sh_tv, "field 'mShTv'", TextView.class);
    target.mDwdzTv = Utils.findRequiredViewAsType(source, R.id.dwdz_tv, "field 'mDwdzTv'", TextView.class);
    target.mDhhmTv = Utils.findRequiredViewAsType(source, R.id.dhhm_tv, "field 'mDhhmTv'", TextView.class);
    target.mKhhTv = Utils.findRequiredViewAsType(source, R.id.khh_tv, "field 'mKhhTv'", TextView.class);
    target.mKhhwdTv = Utils.findRequiredViewAsType(source, R.id.khhwd_tv, "field 'mKhhwdTv'", TextView.class);
    target.mZhTv = Utils.findRequiredViewAsType(source, R.id.zh_tv, "field 'mZhTv'", TextView.class);
    target.mKpjgTv = Utils.findRequiredViewAsType(source, R.id.kpjg_tv, "field 'mKpjgTv'", TextView.class);
    target.mKpjeTv = Utils.findRequiredViewAsType(source, R.id.kpje_tv, "field 'mKpjeTv'", TextView.class);
    target.mXmTv = Utils.findRequiredViewAsType(source, R.id.xm_tv, "field 'mXmTv'", TextView.class);
    target.mSjhTv = Utils.findRequiredViewAsType(source, R.id.sjh_tv, "field 'mSjhTv'", TextView.class);
    target.mDzTv = Utils.findRequiredViewAsType(source, R.id.dz_tv, "field 'mDzTv'", TextView.class);
    target.mDdxxRecyclerView = Utils.findRequiredViewAsType(source, R.id.ddxx_recyclerView, "field 'mDdxxRecyclerView'", RecyclerView.class);
    target.mDdxxLay = Utils.findRequiredViewAsType(source, R.id.ddxx_lay, "field 'mDdxxLay'", LinearLayout.class);
    target.mFjxxRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjxx_recyclerView, "field 'mFjxxRecyclerView'", RecyclerView.class);
    target.mFkxxLay = Utils.findRequiredViewAsType(source, R.id.fkxx_lay, "field 'mFkxxLay'", LinearLayout.class);
    target.mYdRecyclerView = Utils.findRequiredViewAsType(source, R.id.yd_recyclerView, "field 'mYdRecyclerView'", RecyclerView.class);
    target.mYdLay = Utils.findRequiredViewAsType(source, R.id.yd_lay, "field 'mYdLay'", LinearLayout.class);
    target.mKpxxRecyclerView = Utils.findRequiredViewAsType(source, R.id.kpxx_recyclerView, "field 'mKpxxRecyclerView'", RecyclerView.class);
    target.mKpxxLay = Utils.findRequiredViewAsType(source, R.id.kpxx_lay, "field 'mKpxxLay'", LinearLayout.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    FaPiaoDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity object lives on.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mFplxTv = null;
    target.mTtmcTv = null;
    target.mShTv = null;
    target.mDwdzTv = null;
    target.mDhhmTv = null;
    target.mKhhTv = null;
    target.mKhhwdTv = null;
    target.mZhTv = null;
    target.mKpjgTv = null;
    target.mKpjeTv = null;
    target.mXmTv = null;
    target.mSjhTv = null;
    target.mDzTv = null;
    target.mDdxxRecyclerView = null;
    target.mDdxxLay = null;
    target.mFjxxRecyclerView = null;
    target.mFkxxLay = null;
    target.mYdRecyclerView = null;
    target.mYdLay = null;
    target.mKpxxRecyclerView = null;
    target.mKpxxLay = null;
    target.mOrderScroll = null;
    target.mPageView = null;

    // The anonymous listener captures the activity, so it is removed from the stored view to drop
    // that reference.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
  }
}
