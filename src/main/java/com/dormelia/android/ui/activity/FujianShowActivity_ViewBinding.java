// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds FujianShowActivity's views from its layout into the activity's fields and sends clicks on
 * the back image and the left back layout to the activity's onViewClicked. The constructor looks
 * up each view by id, so it must run after the activity's layout is set; a missing view or a view
 * of the wrong type makes the lookup throw. unbind reverses this work and can be called only once.
 */
public class FujianShowActivity_ViewBinding implements Unbinder {
  private FujianShowActivity target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after it has
   * nulled the activity's fields.
   */
  private View view7f0a01b1;

  private View view7f0a01b0;

  @UiThread
  public FujianShowActivity_ViewBinding(FujianShowActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FujianShowActivity_ViewBinding(final FujianShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // The debouncing listener ignores a second click that arrives while the first is still
    // pending, so a quick double tap calls onViewClicked only once.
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
    // These views get no click handler, so only the activity field is set and nothing is kept for
    // unbind.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.purchase_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.purchase_empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FujianShowActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so its views
    // no longer hold the released activity.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
