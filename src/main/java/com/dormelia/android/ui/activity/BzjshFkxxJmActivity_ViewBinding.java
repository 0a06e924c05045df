// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Binds BzjshFkxxJmActivity's display views, layouts, radio buttons, checkbox and list view from a
 * supplied root view, and routes clicks on four views to onClick.
 */
public class BzjshFkxxJmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private BzjshFkxxJmActivity target;

  /**
   * This field and the three below each keep a clickable view solely so unbind can remove its
   * listener once the target's own fields are gone.
   */
  private View view7f0a01e0;

  private View view7f0a01e8;

  private View view7f0a01f0;

  private View view7f0a01f1;

  /**
   * Only this two-argument constructor exists, so the caller must supply the root view to search;
   * there is no window-based lookup. Every lookup is required and throws when an id is missing
   * from source or the view has another type, so layout and fields must stay in step.
   */
  @UiThread
  public BzjshFkxxJmActivity_ViewBinding(final BzjshFkxxJmActivity target, View source) {
    this.target = target;

    View view;
    // Plain display views are found and cast in one step. None of them gets a listener, so any
    // text they show is set by the target.
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NestedScrollView.class);
    target.mJjslTv = Utils.findRequiredViewAsType(source, R.id.jjsl_tv, "field 'mJjslTv'", TextView.class);
    target.mQpjTv = Utils.findRequiredViewAsType(source, R.id.qpj_tv, "field 'mQpjTv'", TextView.class);
    target.mMjbzjTv = Utils.findRequiredViewAsType(source, R.id.mjbzj_tv, "field 'mMjbzjTv'", TextView.class);
    target.mMjbzjTipTv = Utils.findRequiredViewAsType(source, R.id.mjbzj_tip_tv, "field 'mMjbzjTipTv'", TextView.class);
    target.mSpmcTv = Utils.findRequiredViewAsType(source, R.id.spmc_tv, "field 'mSpmcTv'", TextView.class);
    target.mLbTv = Utils.findRequiredViewAsType(source, R.id.lb_tv, "field 'mLbTv'", TextView.class);
    target.mGgxhTv = Utils.findRequiredViewAsType(source, R.id.ggxh_tv, "field 'mGgxhTv'", TextView.class);
    target.mJhbzTv = Utils.findRequiredViewAsType(source, R.id.jhbz_tv, "field 'mJhbzTv'", TextView.class);
    target.mSccjTv = Utils.findRequiredViewAsType(source, R.id.sccj_tv, "field 'mSccjTv'", TextView.class);
    target.mCdTv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'mCdTv'", TextView.class);
    // mSpmcLay is both a bound field and a click source. Its clicks reach onClick through a
    // debouncing listener, which drops a tap that follows another too quickly.
    view = Utils.findRequiredView(source, R.id.spmc_lay, "field 'mSpmcLay' and method 'onClick'");
    target.mSpmcLay = Utils.castView(view, R.id.spmc_lay, "field 'mSpmcLay'", LinearLayout.class);
    view7f0a01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mScfjRecyclerView is bound as a RecyclerView only. Its adapter and layout manager are left
    // to the target.
    target.mScfjTipTv = Utils.findRequiredViewAsType(source, R.id.scfj_tip_tv, "field 'mScfjTipTv'", TextView.class);
    target.mScfjRecyclerView = Utils.findRequiredViewAsType(source, R.id.scfj_recyclerView, "field 'mScfjRecyclerView'", RecyclerView.class);
    target.mScfjAllLay = Utils.findRequiredViewAsType(source, R.id.scfj_all_lay, "field 'mScfjAllLay'", LinearLayout.class);
    target.mSfjeTv = Utils.findRequiredViewAsType(source, R.id.sfje_tv, "field 'mSfjeTv'", TextView.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    target.mZzslTv = Utils.findRequiredViewAsType(source, R.id.zzsl_tv, "field 'mZzslTv'", TextView.class);
    target.mYfjeTv = Utils.findRequiredViewAsType(source, R.id.yfje_tv, "field 'mYfjeTv'", TextView.class);
    // mYscfjLay is the second click source routed to the same onClick, so onClick must tell the
    // sources apart by view id.
    view = Utils.findRequiredView(source, R.id.yscfj_lay, "field 'mYscfjLay' and method 'onClick'");
    target.mYscfjLay = Utils.castView(view, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons and their group are bound without listeners. Any check-change handling
    // has to be set up by the target.
    target.mSftgxyjBut1 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but1, "field 'mSftgxyjBut1'", RadioButton.class);
    target.mSftgxyjBut2 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but2, "field 'mSftgxyjBut2'", RadioButton.class);
    target.mSftgxyjGroup = Utils.findRequiredViewAsType(source, R.id.sftgxyj_group, "field 'mSftgxyjGroup'", RadioGroup.class);
    target.mSftgxyjLay = Utils.findRequiredViewAsType(source, R.id.sftgxyj_lay, "field 'mSftgxyjLay'", LinearLayout.class);
    target.mShzTv = Utils.findRequiredViewAsType(source, R.id.shz_tv, "field 'mShzTv'", TextView.class);
    // mSptgTv here and mSpfjTv below are TextViews used as click sources, both routed to onClick
    // in the same way as the two layouts.
    view = Utils.findRequiredView(source, R.id.sptg_tv, "field 'mSptgTv' and method 'onClick'");
    target.mSptgTv = Utils.castView(view, R.id.sptg_tv, "field 'mSptgTv'", TextView.class);
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onClick'");
    target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound without a listener, so its checked state is read or watched by the
    // target itself.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mXieyiLay = Utils.findRequiredViewAsType(source, R.id.xieyi_lay, "field 'mXieyiLay'", LinearLayout.class);
    target.mBdwmcTv = Utils.findRequiredViewAsType(source, R.id.bdwmc_tv, "field 'mBdwmcTv'", TextView.class);
  }

  /**
   * Must be called at most once; target is nulled first so a repeat call throws. Clearing every
   * field lets the views be collected, and removing the four listeners drops the anonymous
   * listeners' references to target.
   */
  @Override
  @CallSuper
  public void unbind() {
    BzjshFkxxJmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArrowView = null;
    target.mPageView = null;
    target.mContent = null;
    target.mJjslTv = null;
    target.mQpjTv = null;
    target.mMjbzjTv = null;
    target.mMjbzjTipTv = null;
    target.mSpmcTv = null;
    target.mLbTv = null;
    target.mGgxhTv = null;
    target.mJhbzTv = null;
    target.mSccjTv = null;
    target.mCdTv = null;
    target.mSpmcLay = null;
    target.mScfjTipTv = null;
    target.mScfjRecyclerView = null;
    target.mScfjAllLay = null;
    target.mSfjeTv = null;
    target.mYscfjTv = null;
    target.mZzslTv = null;
    target.mYfjeTv = null;
    target.mYscfjLay = null;
    target.mSftgxyjBut1 = null;
    target.mSftgxyjBut2 = null;
    target.mSftgxyjGroup = null;
    target.mSftgxyjLay = null;
    target.mShzTv = null;
    target.mSptgTv = null;
    target.mButLay = null;
    target.mSpfjTv = null;
    target.mCheckbox = null;
    target.mTvTip = null;
    target.mXieyiLay = null;
    target.mBdwmcTv = null;

    // Listeners are removed through the kept view fields because the matching target fields, such
    // as mSpmcLay, were already nulled above.
    view7f0a01e0.setOnClickListener(null);
    view7f0a01e0 = null;
    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
  }
}
