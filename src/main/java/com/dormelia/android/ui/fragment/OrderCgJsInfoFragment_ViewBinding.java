// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for OrderCgJsInfoFragment that assigns its RecyclerView, page view and
 * content layout, and clears them on unbind.
 */
public class OrderCgJsInfoFragment_ViewBinding implements Unbinder {
  private OrderCgJsInfoFragment target;

  @UiThread
  public OrderCgJsInfoFragment_ViewBinding(OrderCgJsInfoFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the layout lacks this id or holds a
    // different view type there.
    target.mJsRecyclerView = Utils.findRequiredViewAsType(source, R.id.js_recyclerView, "field 'mJsRecyclerView'", RecyclerView.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCgJsInfoFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to the bound views.
    target.mJsRecyclerView = null;
    target.mPageView = null;
    target.mContent = null;
  }
}
