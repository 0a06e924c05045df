/*
 * Binds JydtActivity's view fields to its layout and routes six clickable views to the activity's
 * single onViewClicked handler, as a Butter Knife Unbinder. The constructor finds each id under a
 * root view and writes it into the target. For the clickable ones it also keeps the view in a
 * private field and attaches a debounced listener. unbind clears the target, nulls every bound
 * field, then uses the six kept views to detach their listeners, so it can run only once after
 * construction.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class JydtActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the guard against a
   * repeated unbind.
   */
  private JydtActivity target;

  /**
   * Each of these six fields holds a view that received a click listener, so unbind can reach it
   * to remove that listener.
   */
  private View backViewView;

  private View indexSearchButtonView;

  private View hotRefreshViewView;

  private View btnFilterView;

  private View qxLayView;

  private View ljxdTvView;

  /**
   * Searches the window's decor view, so it should run after the activity has set its content
   * view.
   */
  public JydtActivity_ViewBinding(JydtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JydtActivity_ViewBinding(final JydtActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup: each is found as a plain View, cast into the typed field,
    // saved in its own private field, then given a listener, in that order.
    View view;
    // findRequiredView and castView throw IllegalStateException with the quoted field text if the
    // id is missing or the view has a different class, so the layout and the field types must
    // agree.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'mBackView' and method 'onViewClicked'");
    target.mBackView = Utils.castView(view, R.id.back_view, "field 'mBackView'", ImageView.class);
    backViewView = view;
    // Every clickable view gets its own debouncing listener that calls the same onViewClicked, so
    // to tell the back icon from the search button the handler has to look at the view passed in,
    // for example its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.index_search_button, "field 'mIndexSearchButton' and method 'onViewClicked'");
    target.mIndexSearchButton = Utils.castView(view, R.id.index_search_button, "field 'mIndexSearchButton'", TextView.class);
    indexSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndexTopLayout = Utils.findRequiredViewAsType(source, R.id.index_top_layout, "field 'mIndexTopLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hot_refresh_view, "field 'mHotRefreshView' and method 'onViewClicked'");
    target.mHotRefreshView = Utils.castView(view, R.id.hot_refresh_view, "field 'mHotRefreshView'", ImageView.class);
    hotRefreshViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHisListview = Utils.findRequiredViewAsType(source, R.id.his_listview, "field 'mHisListview'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'mBtnFilter' and method 'onViewClicked'");
    target.mBtnFilter = Utils.castView(view, R.id.btn_filter, "field 'mBtnFilter'", RelativeLayout.class);
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mConLay = Utils.findRequiredViewAsType(source, R.id.con_lay, "field 'mConLay'", LinearLayout.class);
    // Bound as a plain View with no type check, matching an untyped field.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // LRecyclerView comes from an external library; the type check still needs that class or a
    // subclass at this id in the layout.
    target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.data_recycleView, "field 'mDataRecycleView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mCartView = Utils.findRequiredViewAsType(source, R.id.cart_view, "field 'mCartView'", ImageView.class);
    target.mListCartNum = Utils.findRequiredViewAsType(source, R.id.list_cart_num, "field 'mListCartNum'", TextView.class);
    target.mContentListLay = Utils.findRequiredViewAsType(source, R.id.content_list_lay, "field 'mContentListLay'", RelativeLayout.class);
    // The qx_lay row and the ljxd_tv label below follow the same clickable pattern as the back
    // icon and share the one handler.
    view = Utils.findRequiredView(source, R.id.qx_lay, "field 'mQxLay' and method 'onViewClicked'");
    target.mQxLay = Utils.castView(view, R.id.qx_lay, "field 'mQxLay'", LinearLayout.class);
    qxLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYxspSlTv = Utils.findRequiredViewAsType(source, R.id.yxsp_sl_tv, "field 'mYxspSlTv'", TextView.class);
    target.mGhdwTv = Utils.findRequiredViewAsType(source, R.id.ghdw_tv, "field 'mGhdwTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ljxd_tv, "field 'mLjxdTv' and method 'onViewClicked'");
    target.mLjxdTv = Utils.castView(view, R.id.ljxd_tv, "field 'mLjxdTv'", TextView.class);
    ljxdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLjxdLay = Utils.findRequiredViewAsType(source, R.id.ljxd_lay, "field 'mLjxdLay'", LinearLayout.class);
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mXzspXxLay = Utils.findRequiredViewAsType(source, R.id.xzsp_xx_lay, "field 'mXzspXxLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JydtActivity target = this.target;
    // Throws on a second call so fields and listeners are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's fields are null; any later code in it that touches them will
    // fail.
    target.mBackView = null;
    target.mSearchEdit = null;
    target.mIndexSearchButton = null;
    target.mIndexTopLayout = null;
    target.mHotRefreshView = null;
    target.mHisListview = null;
    target.mScrollView = null;
    target.mTvFilter = null;
    target.mBtnFilter = null;
    target.mConLay = null;
    target.mLine = null;
    target.mDataRecycleView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mCartView = null;
    target.mListCartNum = null;
    target.mContentListLay = null;
    target.mQxLay = null;
    target.mYxspSlTv = null;
    target.mGhdwTv = null;
    target.mLjxdTv = null;
    target.mLjxdLay = null;
    target.mBottomLay = null;
    target.mXzspXxLay = null;

    // Listeners are removed through the private copies because the target's fields no longer point
    // at these views once nulled above.
    backViewView.setOnClickListener(null);
    backViewView = null;
    indexSearchButtonView.setOnClickListener(null);
    indexSearchButtonView = null;
    hotRefreshViewView.setOnClickListener(null);
    hotRefreshViewView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    qxLayView.setOnClickListener(null);
    qxLayView = null;
    ljxdTvView.setOnClickListener(null);
    ljxdTvView = null;
  }
}
