/*
 * Binds TradeDetailActivity's views to its fields and routes clicks on the back image and the back
 * layout to onViewClicked. The constructor looks up each view by id under the given root, assigns
 * it to the matching field, and keeps the two clicked views in its own fields. unbind nulls the
 * target, clears every view field on the activity, then detaches and forgets both listeners; a
 * second call throws IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a later unbind call is refused.
   */
  private TradeDetailActivity target;

  /**
   * The two views that carry click listeners, kept so that unbind can detach them.
   */
  private View view7f090070;

  private View view7f0903df;

  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // Searches the whole window content by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up once as a View and then cast, so the listener and the field
    // share one instance. A missing id or a wrong class throws, with the quoted text in the
    // message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view7f090070 = view;
    // Both listeners call the same onViewClicked, which finishes the activity for either id; the
    // debouncing base class drops rapid repeat clicks.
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
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    // Unlike in TimeSelectActivity's binding, right_lay gets no listener here and is bound only as
    // a field.
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mJydsTv = Utils.findRequiredViewAsType(source, R.id.jyds_tv, "field 'mJydsTv'", TextView.class);
    target.mJineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'mJineTv'", TextView.class);
    target.mZtTv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'mZtTv'", TextView.class);
    target.mTradeTimeValueTv = Utils.findRequiredViewAsType(source, R.id.trade_time_value_tv, "field 'mTradeTimeValueTv'", TextView.class);
    target.mJylxTv = Utils.findRequiredViewAsType(source, R.id.jylx_tv, "field 'mJylxTv'", TextView.class);
    target.mJineTv2 = Utils.findRequiredViewAsType(source, R.id.jine_tv2, "field 'mJineTv2'", TextView.class);
    target.mJydsTv2 = Utils.findRequiredViewAsType(source, R.id.jyds_tv2, "field 'mJydsTv2'", TextView.class);
    target.mDdbhTv = Utils.findRequiredViewAsType(source, R.id.ddbh_tv, "field 'mDdbhTv'", TextView.class);
    target.mZyTv = Utils.findRequiredViewAsType(source, R.id.zy_tv, "field 'mZyTv'", TextView.class);
    target.mZtTv2 = Utils.findRequiredViewAsType(source, R.id.zt_tv2, "field 'mZtTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeDetailActivity target = this.target;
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
    target.mJydsTv = null;
    target.mJineTv = null;
    target.mZtTv = null;
    target.mTradeTimeValueTv = null;
    target.mJylxTv = null;
    target.mJineTv2 = null;
    target.mJydsTv2 = null;
    target.mDdbhTv = null;
    target.mZyTv = null;
    target.mZtTv2 = null;

    // Clearing the listeners also drops the captured target that each of them holds.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
  }
}
