/*
 * Connects SignHtFragment to its layout by finding each view by id and storing it in the
 * fragment's fields. Three of these, the qrsq and spfj text views and the yscfj layout, also get
 * click listeners that forward to the fragment's onClick, and their views are kept here for later
 * detachment. unbind clears every field, removes those three listeners, and throws if called a
 * second time.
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

public class SignHtFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already gone.
   */
  private SignHtFragment target;

  /**
   * These three fields keep the clickable views so their listeners can be removed in unbind.
   */
  private View mQrsqView;

  private View mSpfjView;

  private View mYscfjView;

  public SignHtFragment_ViewBinding(final SignHtFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class, so the
    // layout must contain every one of these ids.
    target.mHtbhTv = Utils.findRequiredViewAsType(source, R.id.htbh_tv, "field 'mHtbhTv'", TextView.class);
    target.mCmrTv = Utils.findRequiredViewAsType(source, R.id.cmr_tv, "field 'mCmrTv'", TextView.class);
    target.mMsrTv = Utils.findRequiredViewAsType(source, R.id.msr_tv, "field 'mMsrTv'", TextView.class);
    target.mHtjeTv = Utils.findRequiredViewAsType(source, R.id.htje_tv, "field 'mHtjeTv'", TextView.class);
    target.mHtyxqTv = Utils.findRequiredViewAsType(source, R.id.htyxq_tv, "field 'mHtyxqTv'", TextView.class);
    target.mDianziDanTv = Utils.findRequiredViewAsType(source, R.id.dianzi_dan_tv, "field 'mDianziDanTv'", TextView.class);
    target.mHtRecyclerView = Utils.findRequiredViewAsType(source, R.id.ht_recyclerView, "field 'mHtRecyclerView'", RecyclerView.class);
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.scfj_recyclerView, "field 'mFileRecyclerView'", RecyclerView.class);
    // The content container is a NestedScrollView here, so the fragment's field must accept that
    // type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NestedScrollView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mSftgxyjBut1 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but1, "field 'mSftgxyjBut1'", RadioButton.class);
    target.mSftgxyjBut2 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but2, "field 'mSftgxyjBut2'", RadioButton.class);
    target.mSftgxyjGroup = Utils.findRequiredViewAsType(source, R.id.sftgxyj_group, "field 'mSftgxyjGroup'", RadioGroup.class);
    target.mFxtsCheckbox = Utils.findRequiredViewAsType(source, R.id.fxts_checkbox, "field 'mFxtsCheckbox'", CheckBox.class);
    target.mFxtsLay = Utils.findRequiredViewAsType(source, R.id.fxts_lay, "field 'mFxtsLay'", LinearLayout.class);
    target.mSftgxyjLay = Utils.findRequiredViewAsType(source, R.id.sftgxyj_lay, "field 'mSftgxyjLay'", LinearLayout.class);
    // The same view fills the mQrsqTv field and receives the click handler, as the description
    // string notes.
    view = Utils.findRequiredView(source, R.id.qrsq_tv, "field 'mQrsqTv' and method 'onClick'");
    target.mQrsqTv = Utils.castView(view, R.id.qrsq_tv, "field 'mQrsqTv'", TextView.class);
    mQrsqView = view;
    // Debouncing keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on spfj_tv also reach the shared onClick, which tells the sources apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onClick'");
    target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
    mSpfjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
    // The clickable yscfj target is the whole layout, while yscfj_tv inside it is bound only as a
    // field.
    view = Utils.findRequiredView(source, R.id.yscfj_lay, "field 'mYscfjLay' and method 'onClick'");
    target.mYscfjLay = Utils.castView(view, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
    mYscfjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScfjAllLay = Utils.findRequiredViewAsType(source, R.id.scfj_all_lay, "field 'mScfjAllLay'", LinearLayout.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    target.mShzTv = Utils.findRequiredViewAsType(source, R.id.shz_tv, "field 'mShzTv'", TextView.class);
    target.mScfjTipTv = Utils.findRequiredViewAsType(source, R.id.scfj_tip_tv, "field 'mScfjTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SignHtFragment target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset, so the fragment holds no views once the layout
    // is gone.
    target.mHtbhTv = null;
    target.mCmrTv = null;
    target.mMsrTv = null;
    target.mHtjeTv = null;
    target.mHtyxqTv = null;
    target.mDianziDanTv = null;
    target.mHtRecyclerView = null;
    target.mFileRecyclerView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mSftgxyjBut1 = null;
    target.mSftgxyjBut2 = null;
    target.mSftgxyjGroup = null;
    target.mFxtsCheckbox = null;
    target.mFxtsLay = null;
    target.mSftgxyjLay = null;
    target.mQrsqTv = null;
    target.mSpfjTv = null;
    target.mButLay = null;
    target.mYscfjLay = null;
    target.mScfjAllLay = null;
    target.mYscfjTv = null;
    target.mShzTv = null;
    target.mScfjTipTv = null;

    // Removes the forwarding listeners so the views stop referencing the fragment.
    mQrsqView.setOnClickListener(null);
    mQrsqView = null;
    mSpfjView.setOnClickListener(null);
    mSpfjView = null;
    mYscfjView.setOnClickListener(null);
    mYscfjView = null;
  }
}
