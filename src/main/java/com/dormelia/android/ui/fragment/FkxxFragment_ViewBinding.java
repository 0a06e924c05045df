/*
 * Connects a fragment's layout to its fields. The constructor looks up each view by resource ID
 * under the given root view, casts it to the field's declared type, and stores it on the fragment.
 * It also wires five of those views to the fragment's single onClick handler. The binding object
 * keeps the fragment and those five clickable views so that unbind can later null every field and
 * detach the listeners. The constructor must run before the fragment reads any bound field, and
 * unbind may be called only once.
 */
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class FkxxFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. The constructor sets it and unbind clears it, so null here marks
   * the bindings as already released.
   */
  private FkxxFragment target;

  /**
   * Raw references to the five views that received click listeners. They are kept separately
   * because unbind clears the fragment's own fields first and still needs these views to remove
   * the listeners.
   */
  private View yscfjLayView;

  private View spfjTvView;

  private View sptgTvView;

  private View jpzfLayView;

  private View kyjpShowLayView;

  /**
   * Every lookup runs eagerly. If an ID is missing from source, or a found view is not of the
   * requested class, ButterKnife throws an IllegalStateException and the fragment is left partly
   * bound: fields assigned before the failure keep their values. The quoted strings only feed
   * those error messages.
   */
  public FkxxFragment_ViewBinding(final FkxxFragment target, View source) {
    this.target = target;

    // Each ID looked up here must exist in the inflated layout even if the view is hidden, because
    // a required lookup never accepts a missing view.
    target.mXhhkRecyclerView = Utils.findRequiredViewAsType(source, R.id.xhhk_recyclerView, "field 'mXhhkRecyclerView'", RecyclerView.class);
    target.mHsjszjeTv = Utils.findRequiredViewAsType(source, R.id.hsjszje_tv, "field 'mHsjszjeTv'", TextView.class);
    target.mYzfzjeTv = Utils.findRequiredViewAsType(source, R.id.yzfzje_tv, "field 'mYzfzjeTv'", TextView.class);
    target.mYfzjeTv = Utils.findRequiredViewAsType(source, R.id.yfzje_tv, "field 'mYfzjeTv'", TextView.class);
    target.mXxIcon1 = Utils.findRequiredViewAsType(source, R.id.xx_icon1, "field 'mXxIcon1'", ImageView.class);
    target.mSfjeTv = Utils.findRequiredViewAsType(source, R.id.sfje_tv, "field 'mSfjeTv'", EditText.class);
    target.mInfoLay1 = Utils.findRequiredViewAsType(source, R.id.info_lay1, "field 'mInfoLay1'", LinearLayout.class);
    target.mXkhhRecyclerView = Utils.findRequiredViewAsType(source, R.id.xkhh_recyclerView, "field 'mXkhhRecyclerView'", RecyclerView.class);
    target.mInfoLay2 = Utils.findRequiredViewAsType(source, R.id.info_lay2, "field 'mInfoLay2'", LinearLayout.class);
    target.mYzfbzjTv = Utils.findRequiredViewAsType(source, R.id.yzfbzj_tv, "field 'mYzfbzjTv'", TextView.class);
    target.mYfwkTv = Utils.findRequiredViewAsType(source, R.id.yfwk_tv, "field 'mYfwkTv'", TextView.class);
    target.mYfjeTv3 = Utils.findRequiredViewAsType(source, R.id.yfje_tv3, "field 'mYfjeTv3'", TextView.class);
    target.mInfoLay3 = Utils.findRequiredViewAsType(source, R.id.info_lay3, "field 'mInfoLay3'", LinearLayout.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    // Clickable views are bound in two steps, a plain lookup and then a cast. This lets the uncast
    // View be saved for unbind, and lets the error text name both the field and the onClick
    // binding. The local variable view is reused for each of the five clickable views.
    View view = Utils.findRequiredView(source, R.id.yscfj_lay, "field 'mYscfjLay' and method 'onClick'");
    target.mYscfjLay = Utils.castView(view, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
    yscfjLayView = view;
    // Each listener passes the clicked view itself, so onClick receives yscfj_lay, spfj_tv,
    // sptg_tv, jpzf_lay or kyjp_show_lay and must tell them apart by that argument. Debouncing
    // drops a click that arrives before the main thread re-enables clicks after the previous one.
    // That gate is shared by every debouncing listener, so near-simultaneous taps on two of these
    // views produce a single onClick call.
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
    // Same two-step pattern as above. spfj_tv and sptg_tv are text views, but they still route to
    // the shared click handler.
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
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    // This field's type is the app's own view class, so the layout must declare that class at
    // page_view or the cast throws.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mScfjTipTv = Utils.findRequiredViewAsType(source, R.id.scfj_tip_tv, "field 'mScfjTipTv'", TextView.class);
    target.mXhhkZffsRecyclerView = Utils.findRequiredViewAsType(source, R.id.xhhk_zffs_recyclerView, "field 'mXhhkZffsRecyclerView'", RecyclerView.class);
    target.mSfjeLay = Utils.findRequiredViewAsType(source, R.id.sfje_lay, "field 'mSfjeLay'", LinearLayout.class);
    target.mJpzfTv = Utils.findRequiredViewAsType(source, R.id.jpzf_tv, "field 'mJpzfTv'", TextView.class);
    target.mArrowView1 = Utils.findRequiredViewAsType(source, R.id.arrow_view1, "field 'mArrowView1'", ImageView.class);
    target.mKyjpRecyclerView = Utils.findRequiredViewAsType(source, R.id.kyjp_recyclerView, "field 'mKyjpRecyclerView'", RecyclerView.class);
    target.mXxIcon2 = Utils.findRequiredViewAsType(source, R.id.xx_icon2, "field 'mXxIcon2'", ImageView.class);
    target.mZffsmEdit = Utils.findRequiredViewAsType(source, R.id.zffsm_edit, "field 'mZffsmEdit'", EditText.class);
    target.mKyjpLay = Utils.findRequiredViewAsType(source, R.id.kyjp_lay, "field 'mKyjpLay'", LinearLayout.class);
    target.mXxIcon4 = Utils.findRequiredViewAsType(source, R.id.xx_icon4, "field 'mXxIcon4'", ImageView.class);
    target.mQfjeEdit = Utils.findRequiredViewAsType(source, R.id.qfje_edit, "field 'mQfjeEdit'", EditText.class);
    target.mXxIcon3 = Utils.findRequiredViewAsType(source, R.id.xx_icon3, "field 'mXxIcon3'", ImageView.class);
    target.mKlfsmEdit = Utils.findRequiredViewAsType(source, R.id.klfsm_edit, "field 'mKlfsmEdit'", EditText.class);
    target.mQfjpLay = Utils.findRequiredViewAsType(source, R.id.qfjp_lay, "field 'mQfjpLay'", LinearLayout.class);
    // Fourth clickable view, again routed to the shared onClick; the saved reference lets unbind
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.jpzf_lay, "field 'mJpzfLay' and method 'onClick'");
    target.mJpzfLay = Utils.castView(view, R.id.jpzf_lay, "field 'mJpzfLay'", LinearLayout.class);
    jpzfLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJpxxLay = Utils.findRequiredViewAsType(source, R.id.jpxx_lay, "field 'mJpxxLay'", LinearLayout.class);
    target.mXxIcon5 = Utils.findRequiredViewAsType(source, R.id.xx_icon5, "field 'mXxIcon5'", ImageView.class);
    target.mXxIcon6 = Utils.findRequiredViewAsType(source, R.id.xx_icon6, "field 'mXxIcon6'", ImageView.class);
    target.mKyjpShowTv = Utils.findRequiredViewAsType(source, R.id.kyjp_show_tv, "field 'mKyjpShowTv'", TextView.class);
    target.mArrowView2 = Utils.findRequiredViewAsType(source, R.id.arrow_view2, "field 'mArrowView2'", ImageView.class);
    // Last clickable view. It is bound after its child views above, though the order of lookups
    // does not affect the result.
    view = Utils.findRequiredView(source, R.id.kyjp_show_lay, "field 'mKyjpShowLay' and method 'onClick'");
    target.mKyjpShowLay = Utils.castView(view, R.id.kyjp_show_lay, "field 'mKyjpShowLay'", LinearLayout.class);
    kyjpShowLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references. A second call throws IllegalStateException instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    FkxxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call hits the check above even if a later
    // step in this method throws.
    this.target = null;

    // Nulls every bound field. Any fragment code that runs after unbind sees null for these views
    // and must check before using them.
    target.mXhhkRecyclerView = null;
    target.mHsjszjeTv = null;
    target.mYzfzjeTv = null;
    target.mYfzjeTv = null;
    target.mXxIcon1 = null;
    target.mSfjeTv = null;
    target.mInfoLay1 = null;
    target.mXkhhRecyclerView = null;
    target.mInfoLay2 = null;
    target.mYzfbzjTv = null;
    target.mYfwkTv = null;
    target.mYfjeTv3 = null;
    target.mInfoLay3 = null;
    target.mYscfjTv = null;
    target.mYscfjLay = null;
    target.mScfjRecyclerView = null;
    target.mScfjAllLay = null;
    target.mSftgxyjBut1 = null;
    target.mSftgxyjBut2 = null;
    target.mSftgxyjGroup = null;
    target.mSftgxyjLay = null;
    target.mSpfjTv = null;
    target.mSptgTv = null;
    target.mButLay = null;
    target.mShzTv = null;
    target.mContent = null;
    target.mPageView = null;
    target.mScfjTipTv = null;
    target.mXhhkZffsRecyclerView = null;
    target.mSfjeLay = null;
    target.mJpzfTv = null;
    target.mArrowView1 = null;
    target.mKyjpRecyclerView = null;
    target.mXxIcon2 = null;
    target.mZffsmEdit = null;
    target.mKyjpLay = null;
    target.mXxIcon4 = null;
    target.mQfjeEdit = null;
    target.mXxIcon3 = null;
    target.mKlfsmEdit = null;
    target.mQfjpLay = null;
    target.mJpzfLay = null;
    target.mJpxxLay = null;
    target.mXxIcon5 = null;
    target.mXxIcon6 = null;
    target.mKyjpShowTv = null;
    target.mArrowView2 = null;
    target.mKyjpShowLay = null;

    // Listeners are removed through the saved views because the fragment's fields are already
    // null. Removing each listener drops its reference to the fragment, which the anonymous
    // classes captured through the final constructor parameter.
    yscfjLayView.setOnClickListener(null);
    yscfjLayView = null;
    spfjTvView.setOnClickListener(null);
    spfjTvView = null;
    sptgTvView.setOnClickListener(null);
    sptgTvView = null;
    jpzfLayView.setOnClickListener(null);
    jpzfLayView = null;
    kyjpShowLayView.setOnClickListener(null);
    kyjpShowLayView = null;
  }
}
