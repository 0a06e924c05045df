/*
 * Finds the stock list screen's views in a root view and assigns them to the activity's fields.
 * Clicks on the left back area and the depository selector go to the activity's onViewClicked.
 * unbind clears every field and both click listeners, and it may run only once.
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

public class KccxListActivity_ViewBinding implements Unbinder {
  private KccxListActivity target;

  /**
   * Kept so unbind can remove the left back area's click listener.
   */
  private View view7f0903df;

  /**
   * Kept so unbind can remove the depository selector's click listener.
   */
  private View view7f090153;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's window can be
   * bound.
   */
  public KccxListActivity_ViewBinding(KccxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KccxListActivity_ViewBinding(final KccxListActivity target, View source) {
    this.target = target;

    View view;
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // A missing view makes findRequiredView throw, naming the field and method from the quoted
    // text.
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
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearableEditText.class);
    // The selector is both stored as a field and made clickable. Its click reaches onViewClicked,
    // which opens the depository popup.
    view = Utils.findRequiredView(source, R.id.ck_lay, "field 'mCkLay' and method 'onViewClicked'");
    target.mCkLay = Utils.castView(view, R.id.ck_lay, "field 'mCkLay'", TextView.class);
    view7f090153 = view;
    // Repeat clicks in quick succession are dropped by the debouncing listener before reaching the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    KccxListActivity target = this.target;
    // The field is cleared right after this check, so a second unbind call fails here.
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
    target.mCkLay = null;
    target.mDataRecycleView = null;
    target.mContent = null;
    target.mPageView = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners hold.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}
