/*
 * Connects the fields of an XjrwInfoActivity to the views of its layout and later disconnects
 * them. The constructor looks up each view by resource id under a source view, which is the
 * activity's decor view when only the activity is given, casts it to the field's type and assigns
 * it. It also sets debounced click listeners on the back image and the left back layout, and both
 * forward to the activity's onViewClicked. Those two clickable views are kept in private fields so
 * that unbind can remove their listeners. unbind works only once, and after it every field bound
 * here is null on the activity.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class XjrwInfoActivity_ViewBinding implements Unbinder {
  private XjrwInfoActivity target;

  /**
   * Holds the back image view so unbind can detach its click listener later.
   */
  private View view7f090070;

  private View view7f0903df;

  @UiThread
  public XjrwInfoActivity_ViewBinding(XjrwInfoActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XjrwInfoActivity_ViewBinding(final XjrwInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing from the layout, so a missing view fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    // The back image and this layout both call the same onViewClicked, which has to tell them
    // apart by view id.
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
    // Bound as a plain View, so no cast is done and any view type with this id is accepted.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTjsjTv = Utils.findRequiredViewAsType(source, R.id.tjsj_tv, "field 'mTjsjTv'", TextView.class);
    target.mClmcTv = Utils.findRequiredViewAsType(source, R.id.clmc_tv, "field 'mClmcTv'", TextView.class);
    target.mRwkssjTv = Utils.findRequiredViewAsType(source, R.id.rwkssj_tv, "field 'mRwkssjTv'", TextView.class);
    target.mRwjssjTv = Utils.findRequiredViewAsType(source, R.id.rwjssj_tv, "field 'mRwjssjTv'", TextView.class);
    target.mXjrTv = Utils.findRequiredViewAsType(source, R.id.xjr_tv, "field 'mXjrTv'", TextView.class);
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mFileRecyclerView'", RecyclerView.class);
    target.mEditRecycleView = Utils.findRequiredViewAsType(source, R.id.edit_recyclerView, "field 'mEditRecycleView'", RecyclerView.class);
    target.mButSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'mButSave'", Button.class);
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XjrwInfoActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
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
    target.mTjsjTv = null;
    target.mClmcTv = null;
    target.mRwkssjTv = null;
    target.mRwjssjTv = null;
    target.mXjrTv = null;
    target.mFileRecyclerView = null;
    target.mEditRecycleView = null;
    target.mButSave = null;
    target.mBottomLay = null;
    target.mContent = null;
    target.mPageView = null;

    // Detaching the listeners releases the anonymous listeners, which reach the activity through
    // target.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
  }
}
