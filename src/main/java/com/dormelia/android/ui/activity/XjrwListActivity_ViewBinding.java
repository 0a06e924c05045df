/*
 * Connects the fields of an XjrwListActivity to the views of its layout and later disconnects
 * them. The constructor looks up each view by resource id under the source view, which defaults to
 * the activity's decor view, and casts it to the field's type. It also sets debounced click
 * listeners on the left back layout and on rwkssj_lay, and both call the activity's onViewClicked.
 * Those two views are kept in private fields so unbind can detach their listeners. unbind clears
 * target first and then sets every field bound here to null on the activity, so a second call
 * throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;

public class XjrwListActivity_ViewBinding implements Unbinder {
  private XjrwListActivity target;

  private View view7f0903df;

  private View view7f090582;

  @UiThread
  public XjrwListActivity_ViewBinding(XjrwListActivity target) {
    // The decor view is searched, so this must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XjrwListActivity_ViewBinding(final XjrwListActivity target, View source) {
    this.target = target;

    View view;
    // The back image gets no listener here, so taps on it are not routed to onViewClicked.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearableEditText.class);
    // castView throws IllegalStateException if the view with this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.rwkssj_lay, "field 'mRwkssjLay' and method 'onViewClicked'");
    target.mRwkssjLay = Utils.castView(view, R.id.rwkssj_lay, "field 'mRwkssjLay'", TextView.class);
    view7f090582 = view;
    // Debouncing ignores a click that arrives before the previous one is handled, so a quick
    // double tap does not launch the time picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'mDataRecycleView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XjrwListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mSearchEdit = null;
    target.mRwkssjLay = null;
    target.mDataRecycleView = null;
    target.mContent = null;
    target.mPageView = null;

    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    // Removing the listeners drops the references they hold to the activity through target.
    view7f090582.setOnClickListener(null);
    view7f090582 = null;
  }
}
