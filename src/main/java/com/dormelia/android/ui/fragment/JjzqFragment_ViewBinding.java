// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds JjzqFragment's back view, search field and button, top layout, result list, and a second
 * set of global, price, cccs and filter controls. Only the search button gets a click handler.
 */
public class JjzqFragment_ViewBinding implements Unbinder {
  private JjzqFragment target;

  /**
   * The only view whose listener unbind has to remove.
   */
  private View view7f0a02c1;

  @UiThread
  public JjzqFragment_ViewBinding(final JjzqFragment target, View source) {
    this.target = target;

    View view;
    // mBackView is bound only as a field; no click handler is attached.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'mBackView'", ImageView.class);
    // mContent is a RelativeLayout in this layout, unlike the LinearLayout content fields in the
    // other bindings. The layout must declare content with a matching type, or this throws
    // IllegalStateException.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    // The search field is typed as ClearableEditText, so a view under this id that is not a
    // ClearableEditText fails the cast.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.index_search_button, "field 'mIndexSearchButton' and method 'onViewClicked'");
    target.mIndexSearchButton = Utils.castView(view, R.id.index_search_button, "field 'mIndexSearchButton'", TextView.class);
    view7f0a02c1 = view;
    // Debounced taps on the search button go to onViewClicked, with the button passed as the
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndexTopLayout = Utils.findRequiredViewAsType(source, R.id.index_top_layout, "field 'mIndexTopLayout'", LinearLayout.class);
    target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'mDataRecycleView'", LRecyclerView.class);
    // The second set of controls is bound as fields only; no taps on them are wired here.
    target.mConLay2 = Utils.findRequiredViewAsType(source, R.id.con_lay2, "field 'mConLay2'", LinearLayout.class);
    target.mBtnCccs2 = Utils.findRequiredViewAsType(source, R.id.btn_cccs2, "field 'mBtnCccs2'", RelativeLayout.class);
    target.mTvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'mTvFilter2'", TextView.class);
    target.mBtnFilter2 = Utils.findRequiredViewAsType(source, R.id.btn_filter2, "field 'mBtnFilter2'", RelativeLayout.class);
    target.mImgPrice2 = Utils.findRequiredViewAsType(source, R.id.img_price2, "field 'mImgPrice2'", ImageView.class);
    target.mBtnGlobal2 = Utils.findRequiredViewAsType(source, R.id.btn_global2, "field 'mBtnGlobal2'", RelativeLayout.class);
    target.mBtnPrice2 = Utils.findRequiredViewAsType(source, R.id.btn_price2, "field 'mBtnPrice2'", RelativeLayout.class);
    target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
    target.mTvGlobal2 = Utils.findRequiredViewAsType(source, R.id.tv_global2, "field 'mTvGlobal2'", TextView.class);
    target.mTvSalseVolume2 = Utils.findRequiredViewAsType(source, R.id.tv_salse_volume2, "field 'mTvSalseVolume2'", TextView.class);
    target.mImgXiaoliang2 = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang2, "field 'mImgXiaoliang2'", ImageView.class);
    target.mImgGlobal2 = Utils.findRequiredViewAsType(source, R.id.img_global2, "field 'mImgGlobal2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JjzqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since target is cleared on the first call.
    this.target = null;

    // All nineteen view fields are nulled so the fragment holds no views after unbinding.
    target.mBackView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mSearchEdit = null;
    target.mIndexSearchButton = null;
    target.mIndexTopLayout = null;
    target.mDataRecycleView = null;
    target.mConLay2 = null;
    target.mBtnCccs2 = null;
    target.mTvFilter2 = null;
    target.mBtnFilter2 = null;
    target.mImgPrice2 = null;
    target.mBtnGlobal2 = null;
    target.mBtnPrice2 = null;
    target.mTvPrice2 = null;
    target.mTvGlobal2 = null;
    target.mTvSalseVolume2 = null;
    target.mImgXiaoliang2 = null;
    target.mImgGlobal2 = null;

    // The listener is removed before the holder is cleared. target is already null in this
    // binding, but the listener still held a reference to the fragment.
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
  }
}
