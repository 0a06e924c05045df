// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.EditText;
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
import com.dormelia.android.mywidget.PageView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds JjzqFragment2's line, back view, search box and button, top layout, the global, price,
 * cccs and filter buttons with their labels, and the result list. Taps on six of these views all
 * go to the single onViewClicked.
 */
public class JjzqFragment2_ViewBinding implements Unbinder {
  private JjzqFragment2 target;

  /**
   * There is one field per clickable view, kept only so that unbind can remove its listener; the
   * six fields match the six listeners set in the constructor.
   */
  private View view7f0a02bf;

  private View view7f0a02c1;

  private View view7f0a02d2;

  private View view7f0a02d5;

  private View view7f0a02d8;

  private View view7f0a02db;

  @UiThread
  public JjzqFragment2_ViewBinding(final JjzqFragment2 target, View source) {
    this.target = target;

    View view;
    // mLine is bound as a plain View, so a view of any type with this id satisfies the lookup.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // Each clickable view is found once, cast into its typed field, and given a listener through
    // the same untyped reference.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'mBackView' and method 'onViewClicked'");
    target.mBackView = Utils.castView(view, R.id.back_view, "field 'mBackView'", ImageView.class);
    view7f0a02bf = view;
    // Every listener forwards to the same onViewClicked, which receives the tapped view and must
    // branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search edit has no click binding; only the button next to it triggers onViewClicked.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.index_search_button, "field 'mIndexSearchButton' and method 'onViewClicked'");
    target.mIndexSearchButton = Utils.castView(view, R.id.index_search_button, "field 'mIndexSearchButton'", TextView.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndexTopLayout = Utils.findRequiredViewAsType(source, R.id.index_top_layout, "field 'mIndexTopLayout'", LinearLayout.class);
    // The four bar buttons follow one pattern. Each is a clickable RelativeLayout followed by its
    // TextView and, except for the filter button, an ImageView; the text and image views are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.btn_global, "field 'mBtnGlobal' and method 'onViewClicked'");
    target.mBtnGlobal = Utils.castView(view, R.id.btn_global, "field 'mBtnGlobal'", RelativeLayout.class);
    view7f0a02d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGlobal = Utils.findRequiredViewAsType(source, R.id.tv_global, "field 'mTvGlobal'", TextView.class);
    target.mImgGlobal = Utils.findRequiredViewAsType(source, R.id.img_global, "field 'mImgGlobal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'mBtnPrice' and method 'onViewClicked'");
    target.mBtnPrice = Utils.castView(view, R.id.btn_price, "field 'mBtnPrice'", RelativeLayout.class);
    view7f0a02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);
    // The cccs button's label and icon are bound to fields named mTvSalseVolume and mImgXiaoliang,
    // not to cccs-named fields.
    view = Utils.findRequiredView(source, R.id.btn_cccs, "field 'mBtnCccs' and method 'onViewClicked'");
    target.mBtnCccs = Utils.castView(view, R.id.btn_cccs, "field 'mBtnCccs'", RelativeLayout.class);
    view7f0a02d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSalseVolume = Utils.findRequiredViewAsType(source, R.id.tv_salse_volume, "field 'mTvSalseVolume'", TextView.class);
    target.mImgXiaoliang = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang, "field 'mImgXiaoliang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'mBtnFilter' and method 'onViewClicked'");
    target.mBtnFilter = Utils.castView(view, R.id.btn_filter, "field 'mBtnFilter'", RelativeLayout.class);
    view7f0a02db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mConLay = Utils.findRequiredViewAsType(source, R.id.con_lay, "field 'mConLay'", LinearLayout.class);
    // The list and page view are bound last. A missing or mistyped view here still throws, even
    // though listeners were already attached earlier in the constructor.
    target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'mDataRecycleView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JjzqFragment2 target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty view fields are nulled so the fragment keeps no views once it is unbound.
    target.mLine = null;
    target.mBackView = null;
    target.mSearchEdit = null;
    target.mIndexSearchButton = null;
    target.mIndexTopLayout = null;
    target.mBtnGlobal = null;
    target.mTvGlobal = null;
    target.mImgGlobal = null;
    target.mBtnPrice = null;
    target.mTvPrice = null;
    target.mImgPrice = null;
    target.mBtnCccs = null;
    target.mTvSalseVolume = null;
    target.mImgXiaoliang = null;
    target.mBtnFilter = null;
    target.mTvFilter = null;
    target.mConLay = null;
    target.mDataRecycleView = null;
    target.mContent = null;
    target.mPageView = null;

    // Each of the six held views loses its listener before its holder field is cleared, which
    // drops the anonymous classes' references to the fragment.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
    view7f0a02d2.setOnClickListener(null);
    view7f0a02d2 = null;
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
    view7f0a02d8.setOnClickListener(null);
    view7f0a02d8 = null;
    view7f0a02db.setOnClickListener(null);
    view7f0a02db = null;
  }
}
