/*
 * Binds the view fields of RzfyshActivity to views found under a given root view, casting each to
 * its declared type. The ysc-attachment layout and the two action texts are connected to the
 * target's onClick through listeners that ignore a rapid repeat click. The only constructor needs
 * the root passed in, because this class, unlike the activity binder, has no decor-view lookup.
 * The content and page_view ids also appear in the other binder but bind different types here,
 * since each binder searches only its own root. unbind clears the target first, nulls every field
 * and detaches the three listeners; a second call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class RzfyshActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already removed.
   */
  private RzfyshActivity target;

  /**
   * The three clickable views are held here, so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View yscfjLayView;

  private View spfjTvView;

  private View sptgTvView;

  /**
   * source is the root searched for every id, so it must be the inflated layout that holds all the
   * views below; a missing id or a wrong type makes binding fail.
   */
  public RzfyshActivity_ViewBinding(final RzfyshActivity target, View source) {
    this.target = target;

    target.mFwmcTv = Utils.findRequiredViewAsType(source, R.id.fwmc_tv, "field 'mFwmcTv'", TextView.class);
    target.mKtqyTv = Utils.findRequiredViewAsType(source, R.id.ktqy_tv, "field 'mKtqyTv'", TextView.class);
    target.mFwfyTv = Utils.findRequiredViewAsType(source, R.id.fwfy_tv, "field 'mFwfyTv'", TextView.class);
    target.mYfjeTv = Utils.findRequiredViewAsType(source, R.id.yfje_tv, "field 'mYfjeTv'", TextView.class);
    target.mSfjeTv = Utils.findRequiredViewAsType(source, R.id.sfje_tv, "field 'mSfjeTv'", TextView.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    View view;
    // Field and click handler share one lookup; the view is cast to LinearLayout and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.yscfj_lay, "field 'mYscfjLay' and method 'onClick'");
    target.mYscfjLay = Utils.castView(view, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
    yscfjLayView = view;
    // All three listeners call the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScfjRecyclerView = Utils.findRequiredViewAsType(source, R.id.scfj_recyclerView, "field 'mScfjRecyclerView'", RecyclerView.class);
    target.mScfjAllLay = Utils.findRequiredViewAsType(source, R.id.scfj_all_lay, "field 'mScfjAllLay'", LinearLayout.class);
    target.mSftgxyjBut1 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but1, "field 'mSftgxyjBut1'", RadioButton.class);
    target.mSftgxyjBut2 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but2, "field 'mSftgxyjBut2'", RadioButton.class);
    target.mSftgxyjGroup = Utils.findRequiredViewAsType(source, R.id.sftgxyj_group, "field 'mSftgxyjGroup'", RadioGroup.class);
    target.mSftgxyjLay = Utils.findRequiredViewAsType(source, R.id.sftgxyj_lay, "field 'mSftgxyjLay'", LinearLayout.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mXieyiLay = Utils.findRequiredViewAsType(source, R.id.xieyi_lay, "field 'mXieyiLay'", LinearLayout.class);
    // First of the two action texts wired to onClick.
    view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onClick'");
    target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
    spfjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second action text, wired to the same onClick as the other two.
    view = Utils.findRequiredView(source, R.id.sptg_tv, "field 'mSptgTv' and method 'onClick'");
    target.mSptgTv = Utils.castView(view, R.id.sptg_tv, "field 'mSptgTv'", TextView.class);
    sptgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
    target.mShzTv = Utils.findRequiredViewAsType(source, R.id.shz_tv, "field 'mShzTv'", TextView.class);
    // Bound as NestedScrollView here; the same id is a LinearLayout in the manager activity's
    // binder because each searches a different layout.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mScfjTipTv = Utils.findRequiredViewAsType(source, R.id.scfj_tip_tv, "field 'mScfjTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RzfyshActivity target = this.target;
    // Stops a repeated unbind before it dereferences fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binder as unbound even if a later step fails.
    this.target = null;

    target.mFwmcTv = null;
    target.mKtqyTv = null;
    target.mFwfyTv = null;
    target.mYfjeTv = null;
    target.mSfjeTv = null;
    target.mYscfjTv = null;
    target.mYscfjLay = null;
    target.mScfjRecyclerView = null;
    target.mScfjAllLay = null;
    target.mSftgxyjBut1 = null;
    target.mSftgxyjBut2 = null;
    target.mSftgxyjGroup = null;
    target.mSftgxyjLay = null;
    target.mCheckbox = null;
    target.mTvTip = null;
    target.mXieyiLay = null;
    target.mSpfjTv = null;
    target.mSptgTv = null;
    target.mButLay = null;
    target.mShzTv = null;
    target.mContent = null;
    target.mPageView = null;
    target.mScfjTipTv = null;

    // Detaches each listener before dropping the view reference, so the views stop calling into
    // the target.
    yscfjLayView.setOnClickListener(null);
    yscfjLayView = null;
    spfjTvView.setOnClickListener(null);
    spfjTvView = null;
    sptgTvView.setOnClickListener(null);
    sptgTvView = null;
  }
}
