/*
 * Binds the title bar, a list view and a container from one root view into JjcjListActivity's
 * fields. The back image, the left back layout and the right layout are wired so that taps on them
 * call the activity's onViewClicked. The constructor does the lookups and wiring, and unbind
 * reverses them exactly once.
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

public class JjcjListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind checks for that null to refuse a second call.
   */
  private JjcjListActivity target;

  /**
   * These three views are kept so unbind can detach their listeners after the activity's fields
   * have been nulled.
   */
  private View backImgClickView;
  private View leftBackLayClickView;
  private View rightLayClickView;

  /**
   * The decor view has the content ids only after the activity has set its content view; called
   * earlier, the first lookup throws.
   */
  public JjcjListActivity_ViewBinding(JjcjListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong type throws IllegalStateException partway through. Any fields and
   * listeners set before that point remain, and no binding object is returned.
   */
  public JjcjListActivity_ViewBinding(final JjcjListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgClickView = view;
    // Taps arriving before the previous tap's re-enable has run are dropped, and all three
    // clickable views call the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
    target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    rightLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // refresh_list_view must be an LRecyclerView; only the view is bound here, with nothing set on
    // it.
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    // Here content is required to be a LinearLayout.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    JjcjListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call throws at the check above instead of nulling fields twice.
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

    // Detaching each listener drops the activity reference it captured; after this the three views
    // no longer call onViewClicked.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    leftBackLayClickView.setOnClickListener(null);
    leftBackLayClickView = null;
    rightLayClickView.setOnClickListener(null);
    rightLayClickView = null;
  }
}
