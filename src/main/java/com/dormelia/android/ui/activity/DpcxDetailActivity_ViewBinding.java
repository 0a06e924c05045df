// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binder for DpcxDetailActivity. It fills ten fields and sends clicks on the back image and back
 * area to onViewClicked.
 */
public class DpcxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call throws.
   */
  private DpcxDetailActivity target;

  private View view7f0a01b1;

  private View view7f0a01b0;

  @UiThread
  public DpcxDetailActivity_ViewBinding(DpcxDetailActivity target) {
    // Looks up views in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife throws if any id below is missing or has a different class.
   */
  @UiThread
  public DpcxDetailActivity_ViewBinding(final DpcxDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is also kept in its own field for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // Both debouncing listeners forward to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are bound as fields only.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mFkbhTv = Utils.findRequiredViewAsType(source, R.id.fkbh_tv, "field 'mFkbhTv'", TextView.class);
    target.mHtbhTv = Utils.findRequiredViewAsType(source, R.id.htbh_tv, "field 'mHtbhTv'", TextView.class);
    target.mZfjeTv = Utils.findRequiredViewAsType(source, R.id.zfje_tv, "field 'mZfjeTv'", TextView.class);
    target.mJyrqTv = Utils.findRequiredViewAsType(source, R.id.jyrq_tv, "field 'mJyrqTv'", TextView.class);
    target.mPjRecyclerView = Utils.findRequiredViewAsType(source, R.id.pj_recyclerview, "field 'mPjRecyclerView'", RecyclerView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DpcxDetailActivity target = this.target;
    // Setting target to null first makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mFkbhTv = null;
    target.mHtbhTv = null;
    target.mZfjeTv = null;
    target.mJyrqTv = null;
    target.mPjRecyclerView = null;
    target.mContentLay = null;
    target.mPageView = null;

    // Removing listeners ends the views' references to the activity held by each anonymous
    // listener.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
