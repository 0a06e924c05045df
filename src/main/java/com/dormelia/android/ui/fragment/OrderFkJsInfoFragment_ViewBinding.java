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
 * Butter Knife binding for OrderFkJsInfoFragment that fills its content layout, page view and
 * plain RecyclerView, and releases them in unbind.
 */
public class OrderFkJsInfoFragment_ViewBinding implements Unbinder {
  private OrderFkJsInfoFragment target;

  @UiThread
  public OrderFkJsInfoFragment_ViewBinding(OrderFkJsInfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, if the id is missing or
    // the view has the wrong type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mJsRecyclerView = Utils.findRequiredViewAsType(source, R.id.js_recyclerView, "field 'mJsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFkJsInfoFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to its views.
    target.mContent = null;
    target.mPageView = null;
    target.mJsRecyclerView = null;
  }
}
