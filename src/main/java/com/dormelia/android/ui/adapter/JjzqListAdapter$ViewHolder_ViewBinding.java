/*
 * Connects the view fields of JjzqListAdapter's row holder to the views of an inflated row, and
 * releases them again. The constructor fills fourteen fields by id. Twelve go through
 * findRequiredViewAsType, which also checks the view's class; mLineShu and mLine go through
 * findRequiredView and are kept as plain Views. Any id absent from the row makes construction
 * fail. unbind nulls the stored target before the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.ui.adapter.JjzqListAdapter.ViewHolder;

public class JjzqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public JjzqListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    // Kept so unbind can reach the same holder; it is the only state this object holds.
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    // mCardLay is typed as the androidx CardView, so the row layout must use that class at
    // card_lay or the type check fails.
    target.mCardLay = Utils.findRequiredViewAsType(source, R.id.card_lay, "field 'mCardLay'", CardView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mCklxTv = Utils.findRequiredViewAsType(source, R.id.cklx_tv, "field 'mCklxTv'", TextView.class);
    target.mLineShu = Utils.findRequiredView(source, R.id.line_shu, "field 'mLineShu'");
    target.mSlTv = Utils.findRequiredViewAsType(source, R.id.sl_tv, "field 'mSlTv'", TextView.class);
    target.mQpTitleTv = Utils.findRequiredViewAsType(source, R.id.qp_title_tv, "field 'mQpTitleTv'", TextView.class);
    target.mJeTv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'mJeTv'", TextView.class);
    target.mDwTv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'mDwTv'", TextView.class);
    target.mKssjTv = Utils.findRequiredViewAsType(source, R.id.kssj_tv, "field 'mKssjTv'", TextView.class);
    target.mMfTipTv = Utils.findRequiredViewAsType(source, R.id.mf_tip_tv, "field 'mMfTipTv'", TextView.class);
    target.mKcslTv = Utils.findRequiredViewAsType(source, R.id.kcsl_tv, "field 'mKcslTv'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mCardLay = null;
    target.mGoodsNameTv = null;
    target.mStateTv = null;
    target.mCklxTv = null;
    target.mLineShu = null;
    target.mSlTv = null;
    target.mQpTitleTv = null;
    target.mJeTv = null;
    target.mDwTv = null;
    target.mKssjTv = null;
    target.mMfTipTv = null;
    target.mKcslTv = null;
    target.mLine = null;
  }
}
