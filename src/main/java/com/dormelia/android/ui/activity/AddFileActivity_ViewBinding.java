/*
 * Connects an AddFileActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it to the expected widget type and stores it in the activity's fields. For the
 * back image, the left back layout and the right layout, it also attaches a click listener that
 * forwards to the activity's onViewClicked. Those three views are kept in this object's own fields
 * so unbind can later detach their listeners and clear every reference; a second unbind throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class AddFileActivity_ViewBinding implements Unbinder {
  private AddFileActivity target;

  private View view7f090070;

  private View view7f0903df;

  private View view7f09056b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AddFileActivity_ViewBinding(AddFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFileActivity_ViewBinding(final AddFileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind only has to null the activity's field.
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
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the cleanup makes any later unbind call hit the IllegalStateException
    // instead of clearing twice.
    AddFileActivity target = this.target;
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
    target.mRefreshListView = null;
    target.mContent = null;
    target.mPageView = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so the
    // views no longer keep it reachable.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
  }
}
