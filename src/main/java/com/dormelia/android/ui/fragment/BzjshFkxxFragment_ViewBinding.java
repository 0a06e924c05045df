// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Butter Knife binding for BzjshFkxxFragment: the constructor copies many views from the layout
 * into the fragment's fields and routes clicks on four of them to target.onClick. unbind reverses
 * both steps.
 */
public class BzjshFkxxFragment_ViewBinding implements Unbinder {
  private BzjshFkxxFragment target;

  /**
   * Holds a view whose clicks go to target.onClick, kept only so unbind can detach its listener.
   * The three fields below serve the same purpose for the other clickable views.
   */
  private View view7f0a03bc;

  private View view7f0a01e8;

  private View view7f0a01f0;

  private View view7f0a01f1;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  @UiThread
  public BzjshFkxxFragment_ViewBinding(final BzjshFkxxFragment target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field and a click listener.
    View view;
    // Each of these plain field bindings throws with the field's name if the id is missing or has
    // another type, so a layout change surfaces at bind time.
    target.mShzTv = Utils.findRequiredViewAsType(source, R.id.shz_tv, "field 'mShzTv'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mIamgeArrows = Utils.findRequiredViewAsType(source, R.id.iamge_arrows, "field 'mIamgeArrows'", ImageView.class);
    // Calling findRequiredView and then castView splits the lookup, so the same View can receive
    // the listener after it is stored in the typed field.
    view = Utils.findRequiredView(source, R.id.address_show, "field 'mAddressShow' and method 'onClick'");
    target.mAddressShow = Utils.castView(view, R.id.address_show, "field 'mAddressShow'", RelativeLayout.class);
    // The reference is saved before the listener is set, and unbind relies on it to clear the
    // listener.
    view7f0a03bc = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one handler, which must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.mSfjeTv = Utils.findRequiredViewAsType(source, R.id.sfje_tv, "field 'mSfjeTv'", TextView.class);
    target.mYfjeTv = Utils.findRequiredViewAsType(source, R.id.yfje_tv, "field 'mYfjeTv'", TextView.class);
    target.mScfjRecyclerView = Utils.findRequiredViewAsType(source, R.id.scfj_recyclerView, "field 'mScfjRecyclerView'", RecyclerView.class);
    target.mScfjAllLay = Utils.findRequiredViewAsType(source, R.id.scfj_all_lay, "field 'mScfjAllLay'", LinearLayout.class);
    target.mYscfjTv = Utils.findRequiredViewAsType(source, R.id.yscfj_tv, "field 'mYscfjTv'", TextView.class);
    // Same field-plus-listener pattern as above, here for a LinearLayout.
    view = Utils.findRequiredView(source, R.id.yscfj_lay, "field 'mYscfjLay' and method 'onClick'");
    target.mYscfjLay = Utils.castView(view, R.id.yscfj_lay, "field 'mYscfjLay'", LinearLayout.class);
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mXieyiLay = Utils.findRequiredViewAsType(source, R.id.xieyi_lay, "field 'mXieyiLay'", LinearLayout.class);
    // This is the third clickable view; its click also goes to target.onClick, with this view as
    // the argument.
    view = Utils.findRequiredView(source, R.id.sptg_tv, "field 'mSptgTv' and method 'onClick'");
    target.mSptgTv = Utils.castView(view, R.id.sptg_tv, "field 'mSptgTv'", TextView.class);
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // This is the fourth and last clickable view, and its reference is the last one unbind clears.
    view = Utils.findRequiredView(source, R.id.spfj_tv, "field 'mSpfjTv' and method 'onClick'");
    target.mSpfjTv = Utils.castView(view, R.id.spfj_tv, "field 'mSpfjTv'", TextView.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content field is typed as NestedScrollView here, unlike the LinearLayout content field
    // in the list fragments.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NestedScrollView.class);
    target.mLineImage2 = Utils.findRequiredViewAsType(source, R.id.line_image2, "field 'mLineImage2'", ImageView.class);
    target.mAddressNoDefault = Utils.findRequiredViewAsType(source, R.id.address_no_default, "field 'mAddressNoDefault'", LinearLayout.class);
    target.mAddressShowLay = Utils.findRequiredViewAsType(source, R.id.address_show_lay, "field 'mAddressShowLay'", RelativeLayout.class);
    target.mProductUserinfo = Utils.findRequiredViewAsType(source, R.id.product_userinfo, "field 'mProductUserinfo'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mScfjTipTv = Utils.findRequiredViewAsType(source, R.id.scfj_tip_tv, "field 'mScfjTipTv'", TextView.class);
    // Both buttons and their RadioGroup are bound as separate fields, and no listener is attached
    // here to the group or its buttons.
    target.mSftgxyjBut1 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but1, "field 'mSftgxyjBut1'", RadioButton.class);
    target.mSftgxyjBut2 = Utils.findRequiredViewAsType(source, R.id.sftgxyj_but2, "field 'mSftgxyjBut2'", RadioButton.class);
    target.mSftgxyjGroup = Utils.findRequiredViewAsType(source, R.id.sftgxyj_group, "field 'mSftgxyjGroup'", RadioGroup.class);
    target.mSftgxyjLay = Utils.findRequiredViewAsType(source, R.id.sftgxyj_lay, "field 'mSftgxyjLay'", LinearLayout.class);
    target.mButLay = Utils.findRequiredViewAsType(source, R.id.but_lay, "field 'mButLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BzjshFkxxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second call fails the check above instead of clearing twice.
    this.target = null;

    // Releasing every field lets the fragment's old views be collected after its view is
    // destroyed.
    target.mShzTv = null;
    target.mAddressInfo = null;
    target.mUserPhone = null;
    target.mUserName = null;
    target.mIamgeArrows = null;
    target.mAddressShow = null;
    target.mSfjeTv = null;
    target.mYfjeTv = null;
    target.mScfjRecyclerView = null;
    target.mScfjAllLay = null;
    target.mYscfjTv = null;
    target.mYscfjLay = null;
    target.mCheckbox = null;
    target.mXieyiLay = null;
    target.mSptgTv = null;
    target.mPageView = null;
    target.mSpfjTv = null;
    target.mContent = null;
    target.mLineImage2 = null;
    target.mAddressNoDefault = null;
    target.mAddressShowLay = null;
    target.mProductUserinfo = null;
    target.mTvTip = null;
    target.mScfjTipTv = null;
    target.mSftgxyjBut1 = null;
    target.mSftgxyjBut2 = null;
    target.mSftgxyjGroup = null;
    target.mSftgxyjLay = null;
    target.mButLay = null;

    // Detaching each listener before dropping the reference stops the retained views from calling
    // back into the fragment.
    view7f0a03bc.setOnClickListener(null);
    view7f0a03bc = null;
    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
  }
}
