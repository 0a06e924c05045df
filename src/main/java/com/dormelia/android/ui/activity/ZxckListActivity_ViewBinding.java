/*
 * Connects ZxckListActivity to the views of its layout. The constructor looks up each required
 * view by id and stores it in the matching activity field. Clicks on the back layout and the date
 * layout are forwarded to onViewClicked, which tells them apart by id. The two clickable views are
 * also kept here so unbind can detach their listeners, and unbind nulls every activity field so
 * the activity no longer holds the views after teardown.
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
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;

public class ZxckListActivity_ViewBinding implements Unbinder {
  private ZxckListActivity target;

  private View leftBackLayView;

  private View jhrkrqLayView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ZxckListActivity_ViewBinding(ZxckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZxckListActivity_ViewBinding(final ZxckListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted text names the field in that error
    // message.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    // DebouncingOnClickListener ignores repeat clicks until the next main-loop frame, so a fast
    // double tap calls onViewClicked once.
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
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearableEditText.class);
    View view1 = Utils.findRequiredView(source, R.id.jhrkrq_lay, "field 'mJhrkrqLay' and method 'onViewClicked'");
    target.mJhrkrqLay = Utils.castView(view1, R.id.jhrkrq_lay, "field 'mJhrkrqLay'", TextView.class);
    jhrkrqLayView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'mDataRecycleView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    ZxckListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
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
    target.mSearchEdit = null;
    target.mJhrkrqLay = null;
    target.mDataRecycleView = null;
    target.mContent = null;
    target.mPageView = null;

    // The listeners reference the target, so they are removed here in addition to nulling the
    // fields.
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    jhrkrqLayView.setOnClickListener(null);
    jhrkrqLayView = null;
  }
}
