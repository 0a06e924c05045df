/*
 * Connects the twelve view fields of JjzqListAdapter2's row holder to the views of an inflated row
 * and clears them on unbind. Ten fields are looked up with findRequiredViewAsType, which checks
 * each view's class, and mLine and mLineShu with findRequiredView as plain Views. A missing id
 * fails the constructor. unbind sets the stored target to null before clearing the fields, so a
 * second call throws IllegalStateException.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.JjzqListAdapter2.ViewHolder;

public class JjzqListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public JjzqListAdapter2$ViewHolder_ViewBinding(ViewHolder target, View source) {
    // The holder reference is the only state kept; unbind uses it both to reach the fields and to
    // detect a repeat call.
    this.target = target;

    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mCklxTv = Utils.findRequiredViewAsType(source, R.id.cklx_tv, "field 'mCklxTv'", TextView.class);
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    target.mQpTitleTv = Utils.findRequiredViewAsType(source, R.id.qp_title_tv, "field 'mQpTitleTv'", TextView.class);
    target.mJeTv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'mJeTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mKssjTv = Utils.findRequiredViewAsType(source, R.id.kssj_tv, "field 'mKssjTv'", TextView.class);
    target.mKcslTv = Utils.findRequiredViewAsType(source, R.id.kcsl_tv, "field 'mKcslTv'", TextView.class);
    target.mMfTipTv = Utils.findRequiredViewAsType(source, R.id.mf_tip_tv, "field 'mMfTipTv'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLineShu = Utils.findRequiredView(source, R.id.line_shu, "field 'mLineShu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsNameTv = null;
    target.mStateTv = null;
    target.mCklxTv = null;
    target.mSlTv = null;
    target.mQpTitleTv = null;
    target.mJeTv = null;
    target.mDwTv = null;
    target.mKssjTv = null;
    target.mKcslTv = null;
    target.mMfTipTv = null;
    target.mLine = null;
    target.mLineShu = null;
  }
}
