/*
 * Fills the ten view fields of an OrderFkJsAdapter row holder from the row's root view, and nulls
 * them again on unbind. Nine lookups are typed as TextView or LinearLayout and throw if the id is
 * absent or the view has another class. line is taken as a plain View. unbind clears the target
 * reference first, so only its first call succeeds and later calls throw IllegalStateException.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class OrderFkJsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderFkJsAdapter.ViewHolder target;

  @UiThread
  public OrderFkJsAdapter$ViewHolder_ViewBinding(OrderFkJsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mLine is untyped, so any view class with the line id is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mYdbhTv = Utils.findRequiredViewAsType(source, R.id.ydbh_tv, "field 'mYdbhTv'", TextView.class);
    target.mJsslTv = Utils.findRequiredViewAsType(source, R.id.jssl_tv, "field 'mJsslTv'", TextView.class);
    // ydh_lay must be a LinearLayout in item_order_fkjs for this lookup to pass.
    target.mYdhLay = Utils.findRequiredViewAsType(source, R.id.ydh_lay, "field 'mYdhLay'", LinearLayout.class);
    target.mBhsdjTv = Utils.findRequiredViewAsType(source, R.id.bhsdj_tv, "field 'mBhsdjTv'", TextView.class);
    target.mBhsjeTv = Utils.findRequiredViewAsType(source, R.id.bhsje_tv, "field 'mBhsjeTv'", TextView.class);
    target.mZzslTv = Utils.findRequiredViewAsType(source, R.id.zzsl_tv, "field 'mZzslTv'", TextView.class);
    target.mSeTv = Utils.findRequiredViewAsType(source, R.id.se_tv, "field 'mSeTv'", TextView.class);
    target.mHsjsdjTv = Utils.findRequiredViewAsType(source, R.id.hsjsdj_tv, "field 'mHsjsdjTv'", TextView.class);
    target.mHsjszjeTv = Utils.findRequiredViewAsType(source, R.id.hsjszje_tv, "field 'mHsjszjeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFkJsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views remain in the row's hierarchy.
    target.mLine = null;
    target.mYdbhTv = null;
    target.mJsslTv = null;
    target.mYdhLay = null;
    target.mBhsdjTv = null;
    target.mBhsjeTv = null;
    target.mZzslTv = null;
    target.mSeTv = null;
    target.mHsjsdjTv = null;
    target.mHsjszjeTv = null;
  }
}
