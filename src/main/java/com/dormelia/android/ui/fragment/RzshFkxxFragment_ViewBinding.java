/*
 * Wires a RzshFkxxFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's fields. It also gives three of those views
 * debounced click listeners, all of which forward to the fragment's onClick. Those three views are
 * kept here as well, so unbind can still detach their listeners after the fragment's fields are
 * cleared. unbind may run once after construction: it nulls all twenty fields the constructor set,
 * then removes the listeners, and a second call throws.
 */
package com.dormelia.android.ui.fragment;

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

public class RzshFkxxFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RzshFkxxFragment target;

  /**
   * The clickable views are held apart from the fragment's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View yscfjLayView;

  private View spfjTvView;

  private View sptgTvView;

  public RzshFkxxFragment_ViewBinding(final RzshFkxxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has another type, and the quoted text names the field in that message.
    target.mYfjeTv = Utils.findRequiredViewAsType(source, R.id.yfje_tv, "field 'mYfjeTv'", TextView.class);
    target.mSfjeTv = Utils.findRequiredViewAsType(source, R.id.sfje_tv, "field 'mSfjeTv'", TextView.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    // Clickable views are found first as a plain View and then cast for the field, so the same
    // object fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.yscfj_lay, "field 'mYscfjLay' and method 'onClick'");
    target.mYscfjLay = Utils.castView(view, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
    yscfjLayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets share target.onClick, which gets the clicked view and so can
        // tell them apart by id.
        target.onClick(p0);
      }
    });
    target.mScfjTipTv = Utils.findRequiredViewAsType(source, R.id.scfj_tip_tv, "field 'mScfjTipTv'", TextView.class);
    target.mScfjRecyclerView = Utils.findRequiredViewAsType(source, R.id.scfj_recyclerView, "field 'mScfjRecyclerView'", RecyclerView.class);
    target.mScfjAllLay = Utils.findRequiredViewAsType(source, R.id.scfj_all_lay, "field 'mScfjAllLay'", LinearLayout.class);
    target.mSftgxyjBut1 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but1, "field 'mSftgxyjBut1'", RadioButton.class);
    target.mSftgxyjBut2 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but2, "field 'mSftgxyjBut2'", RadioButton.class);
    target.mSftgxyjGroup = Utils.findRequiredViewAsType(source, R.id.sftgxyj_group, "field 'mSftgxyjGroup'", RadioGroup.class);
    target.mSftgxyjLay = Utils.findRequiredViewAsType(source, R.id.sftgxyj_lay, "field 'mSftgxyjLay'", LinearLayout.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mXieyiLay = Utils.findRequiredViewAsType(source, R.id.xieyi_lay, "field 'mXieyiLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onClick'");
    target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
    spfjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    RzshFkxxFragment target = this.target;
    // target is cleared just below, so a second unbind finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYfjeTv = null;
    target.mSfjeTv = null;
    target.mYscfjTv = null;
    target.mYscfjLay = null;
    target.mScfjTipTv = null;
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

    // Uses the references kept here, because the fragment's own fields are already null, so the
    // anonymous listeners no longer hold the fragment.
    yscfjLayView.setOnClickListener(null);
    yscfjLayView = null;
    spfjTvView.setOnClickListener(null);
    spfjTvView = null;
    sptgTvView.setOnClickListener(null);
    sptgTvView = null;
  }
}
