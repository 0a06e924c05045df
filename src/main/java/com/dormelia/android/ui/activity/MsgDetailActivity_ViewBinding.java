/*
 * Looks up each view of the message detail screen by resource id inside a source view and assigns
 * it to the matching field of MsgDetailActivity. Clicks on the back image, the left back layout
 * and the right layout are routed to the activity's onViewClicked. Those three clickable views are
 * also kept in this object's own fields so unbind can detach their listeners. The constructor
 * needs the activity's layout to be in place, since lookup fails when an id is absent. unbind may
 * run once, after which the activity's view fields are null.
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

public class MsgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which also marks this binding as
   * cleared.
   */
  private MsgDetailActivity target;

  /**
   * The clicked view is held here only so unbind can remove the listener attached in the
   * constructor.
   */
  private View view7f090070;

  private View view7f0903df;

  private View view7f09056b;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content
   * hierarchy can be found.
   */
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source hierarchy, and the description
    // string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap calls onViewClicked once.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
    target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mContentStrTv = Utils.findRequiredViewAsType(source, R.id.content_str_tv, "field 'mContentStrTv'", TextView.class);
    target.mMainContentLay = Utils.findRequiredViewAsType(source, R.id.main_content_lay, "field 'mMainContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    // A second unbind reaches here with target already null, and it fails instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mContentStrTv = null;
    target.mMainContentLay = null;

    // Each anonymous listener captured target, so removing them releases the activity from these
    // views.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
  }
}
