// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for FkjlDetailActivity: it assigns the activity's view fields from the
 * layout and routes taps on back_img and left_back_lay to onViewClicked; unbind undoes both.
 */
public class FkjlDetailActivity_ViewBinding implements Unbinder {
  private FkjlDetailActivity target;

  /**
   * Saved click sources: this one holds back_img and the next one holds left_back_lay, kept only
   * for unbind.
   */
  private View view7f0a01b1;

  private View view7f0a01b0;

  @UiThread
  public FkjlDetailActivity_ViewBinding(FkjlDetailActivity target) {
    // Roots the search at the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FkjlDetailActivity_ViewBinding(final FkjlDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View and cast to ImageView for the field, while the uncast reference
    // gets the listener. A missing id or a wrong class throws IllegalStateException with the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f0a01b1 = view;
    // Debounced listener; both back controls reach the same method, which finishes the activity
    // for either one.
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
    // The display-only text views need no listener, so they use the single-step typed lookup.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mJydsTv = Utils.findRequiredViewAsType(source, R.id.fkjl_jyds_tv, "field 'mJydsTv'", TextView.class);
    target.mJineTv = Utils.findRequiredViewAsType(source, R.id.fkjl_jine_tv, "field 'mJineTv'", TextView.class);
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.fkjl_zt_tv, "field 'mZtTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.fkjl_time_tv, "field 'mTimeTv'", TextView.class);
    target.mLshTv = Utils.findRequiredViewAsType(source, R.id.fkjl_lsh_tv, "field 'mLshTv'", TextView.class);
    target.mDdbhTv = Utils.findRequiredViewAsType(source, R.id.fkjl_ddbh_tv, "field 'mDdbhTv'", TextView.class);
    target.mZyTv = Utils.findRequiredViewAsType(source, R.id.fkjl_zy_tv, "field 'mZyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FkjlDetailActivity target = this.target;
    // Throws on a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these views, as they read as null.
    target.mBackImg = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mJydsTv = null;
    target.mJineTv = null;
    target.mZtTv = null;
    target.mTimeTv = null;
    target.mLshTv = null;
    target.mDdbhTv = null;
    target.mZyTv = null;

    // Detaching the listeners drops their hold on target, so the activity can be freed after
    // unbind.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
