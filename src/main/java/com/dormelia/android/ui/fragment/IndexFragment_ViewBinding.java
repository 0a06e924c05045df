// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.fragment;

import android.view.View;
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
 * Connects IndexFragment's search entry, category entry, list, page view and layout containers to
 * its view. Both clickable views are routed to the same onViewClicked.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0a056e;

  private View view7f0a056f;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView yields the view twice: the untyped reference receives
    // the listener and the typed one goes into the field. The description names both the field and
    // the method for error messages.
    view = Utils.findRequiredView(source, R.id.index_search_edit, "field 'mIndexSearchEdit' and method 'onViewClicked'");
    target.mIndexSearchEdit = Utils.castView(view, R.id.index_search_edit, "field 'mIndexSearchEdit'", TextView.class);
    view7f0a056e = view;
    // onViewClicked receives the tapped view, so the fragment must tell the two sources apart by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_kind, "field 'mIndexKind' and method 'onViewClicked'");
    target.mIndexKind = Utils.castView(view, R.id.index_kind, "field 'mIndexKind'", LinearLayout.class);
    view7f0a056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mHomeLay = Utils.findRequiredViewAsType(source, R.id.home_lay, "field 'mHomeLay'", RelativeLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // Because the first unbind clears target, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexSearchEdit = null;
    target.mIndexKind = null;
    target.mPageView = null;
    target.mRefreshListView = null;
    target.mContent = null;
    target.mHomeLay = null;
    target.mTitleBarView = null;

    // The held view references let the listeners be removed even after the fragment's own fields
    // are nulled.
    view7f0a056e.setOnClickListener(null);
    view7f0a056e = null;
    view7f0a056f.setOnClickListener(null);
    view7f0a056f = null;
  }
}
