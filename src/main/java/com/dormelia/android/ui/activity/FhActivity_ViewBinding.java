// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for FhActivity: it looks up each annotated view under a root view, assigns
 * it to the matching field, and wires left_back_lay and fh_tv to the activity's onViewClicked;
 * unbind nulls those fields and detaches the listeners.
 */
public class FhActivity_ViewBinding implements Unbinder {
  private FhActivity target;

  /**
   * Kept only so that unbind can detach the left_back_lay listener; view7f0a0254 does the same for
   * fh_tv.
   */
  private View view7f0a01b0;

  private View view7f0a0254;

  @UiThread
  public FhActivity_ViewBinding(FhActivity target) {
    // Uses the window's decor view as the root, so this form only works after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FhActivity_ViewBinding(final FhActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent from the layout or the view is not of the given class. A layout edit that drops or
    // retypes one of these views therefore fails at bind time, not later with a null.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast
    // separately, because the uncast reference is the one that gets the listener and is saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0a01b0 = view;
    // Debounced listener; both click sources call the same target method, with the tapped view as
    // the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // divide_line is kept as a plain View, with no type check or cast.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    // PageView is a widget class in the app's own package; the type check still applies.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mDdbhTv = Utils.findRequiredViewAsType(source, R.id.ddbh_tv, "field 'mDdbhTv'", TextView.class);
    target.mShdwTv = Utils.findRequiredViewAsType(source, R.id.shdw_tv, "field 'mShdwTv'", TextView.class);
    target.mShdzEdit = Utils.findRequiredViewAsType(source, R.id.shdz_edit, "field 'mShdzEdit'", EditText.class);
    target.mShrEdit = Utils.findRequiredViewAsType(source, R.id.shr_edit, "field 'mShrEdit'", EditText.class);
    target.mLxdhEdit = Utils.findRequiredViewAsType(source, R.id.lxdh_edit, "field 'mLxdhEdit'", EditText.class);
    target.mWlgsEdit = Utils.findRequiredViewAsType(source, R.id.wlgs_edit, "field 'mWlgsEdit'", EditText.class);
    target.mWldhEdit = Utils.findRequiredViewAsType(source, R.id.wldh_edit, "field 'mWldhEdit'", EditText.class);
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'mFileRecyclerView'", RecyclerView.class);
    target.mBxdhEdit = Utils.findRequiredViewAsType(source, R.id.bxdh_edit, "field 'mBxdhEdit'", EditText.class);
    target.mBxgsEdit = Utils.findRequiredViewAsType(source, R.id.bxgs_edit, "field 'mBxgsEdit'", EditText.class);
    target.mBdjeEdit = Utils.findRequiredViewAsType(source, R.id.bdje_edit, "field 'mBdjeEdit'", EditText.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mOrderScroll = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mOrderScroll'", NestedScrollView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", RelativeLayout.class);
    // The fh_tv lookup repeats the find, cast, save and listen steps used for left_back_lay.
    view = Utils.findRequiredView(source, R.id.fh_tv, "field 'mFhTv' and method 'onViewClicked'");
    target.mFhTv = Utils.castView(view, R.id.fh_tv, "field 'mFhTv'", TextView.class);
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FhActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the views so the activity no longer holds them after unbind;
    // any read of these fields afterwards sees null.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mRightTextTv = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mPageView = null;
    target.mDdbhTv = null;
    target.mShdwTv = null;
    target.mShdzEdit = null;
    target.mShrEdit = null;
    target.mLxdhEdit = null;
    target.mWlgsEdit = null;
    target.mWldhEdit = null;
    target.mFileRecyclerView = null;
    target.mBxdhEdit = null;
    target.mBxgsEdit = null;
    target.mBdjeEdit = null;
    target.mGoodsRecyclerView = null;
    target.mOrderScroll = null;
    target.mContentLay = null;
    target.mFhTv = null;
    target.mButLay = null;

    // The listeners are removed before the references are dropped, since each anonymous listener
    // captures target.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
  }
}
