/*
 * Binds WebViewActivity2's back layout, title text and web container to its fields, and sends taps
 * on the back layout and the title to onViewClicked through debounced listeners. unbind() clears
 * the three fields, removes both listeners and forgets the two stored views; a second call throws
 * IllegalStateException.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class WebViewActivity2_ViewBinding implements Unbinder {
  private WebViewActivity2 target;

  /**
   * Only the two clickable views are kept, so unbind() can detach their listeners.
   */
  private View leftBackLayView;

  private View titleTextView;

  public WebViewActivity2_ViewBinding(WebViewActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws IllegalStateException if either id is missing under source or belongs to a view of a
   * different class than the field.
   */
  public WebViewActivity2_ViewBinding(final WebViewActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onViewClicked'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets no listener, so it is not stored on this binding.
    target.mRlWebContainer = Utils.findRequiredViewAsType(source, R.id.rl_web_container, "field 'mRlWebContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity2 target = this.target;
    // A null target means unbind() already ran, so a repeat call fails here instead of touching
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRlWebContainer = null;

    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
  }
}
