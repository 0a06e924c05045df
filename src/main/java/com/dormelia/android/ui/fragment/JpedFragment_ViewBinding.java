// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for JpedFragment: it fills six view fields and routes clicks on the detail
 * button to onViewClicked.
 */
public class JpedFragment_ViewBinding implements Unbinder {
  private JpedFragment target;

  /**
   * Keeps the detail button so that unbind can remove its click listener.
   */
  private View view7f0a05ad;

  @UiThread
  public JpedFragment_ViewBinding(final JpedFragment target, View source) {
    this.target = target;

    View view;
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mQfzedTv = Utils.findRequiredViewAsType(source, R.id.qfzed_tv, "field 'mQfzedTv'", TextView.class);
    target.mKyqfedTv = Utils.findRequiredViewAsType(source, R.id.kyqfed_tv, "field 'mKyqfedTv'", TextView.class);
    target.mYyqfedTv = Utils.findRequiredViewAsType(source, R.id.yyqfed_tv, "field 'mYyqfedTv'", TextView.class);
    // The view is found first as a plain View so the same instance can get the listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.detail_but, "field 'mDetailBut' and method 'onViewClicked'");
    target.mDetailBut = Utils.castView(view, R.id.detail_but, "field 'mDetailBut'", Button.class);
    view7f0a05ad = view;
    // DebouncingOnClickListener drops further clicks on bound views until the main thread
    // re-enables them after the current click, so rapid repeat taps are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JpedFragment target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageView = null;
    target.mContent = null;
    target.mQfzedTv = null;
    target.mKyqfedTv = null;
    target.mYyqfedTv = null;
    target.mDetailBut = null;

    // Removing the listener drops the anonymous listener's captured reference to target.
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
  }
}
