/*
 * Fills the view fields of an OrderSpjlAdapter.ViewHolder from its record row and clears them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * plus _ViewBinding. The fields and ids here must therefore match the holder's annotations.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderSpjlAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private OrderSpjlAdapter.ViewHolder target;

  public OrderSpjlAdapter$ViewHolder_ViewBinding(OrderSpjlAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is absent. The row
    // layout must therefore hold all nine ids, head_image and type_tv included.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'mHeadImage'", ImageView.class);
    target.mXmTv = Utils.findRequiredViewAsType(source, R.id.xm_tv, "field 'mXmTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mSpjdlxTv = Utils.findRequiredViewAsType(source, R.id.spjdlx_tv, "field 'mSpjdlxTv'", TextView.class);
    target.mJdTv = Utils.findRequiredViewAsType(source, R.id.jd_tv, "field 'mJdTv'", TextView.class);
    target.mCznrTv = Utils.findRequiredViewAsType(source, R.id.cznr_tv, "field 'mCznrTv'", TextView.class);
    target.mYjTv = Utils.findRequiredViewAsType(source, R.id.yj_tv, "field 'mYjTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSpjlAdapter.ViewHolder target = this.target;
    // target is cleared first, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mHeadImage = null;
    target.mXmTv = null;
    target.mTypeTv = null;
    target.mStateTv = null;
    target.mSpjdlxTv = null;
    target.mJdTv = null;
    target.mCznrTv = null;
    target.mYjTv = null;
  }
}
