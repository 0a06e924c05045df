/*
 * Binds eleven views of the CodeMsgActivity layout to the activity's fields, including a
 * VerifyEditText code input. Clicks on the back image, the tv_reget text and the back layout all
 * go to one onViewClicked handler. Construction throws on any missing or mistyped view. unbind
 * undoes the binding once and throws if called again.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.VerifyEditText;

public class CodeMsgActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which guards against a second unbind.
   */
  private CodeMsgActivity target;

  /**
   * Only the three clickable views are kept, so their listeners can be removed in unbind.
   */
  private View mBackImgView;

  private View mTvRegetView;

  private View mLeftBackLayView;

  /**
   * The decor view is the search root, so construct after the content view is set, or the required
   * lookups fail.
   */
  public CodeMsgActivity_ViewBinding(CodeMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeMsgActivity_ViewBinding(final CodeMsgActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if the id is absent, and the cast throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    mBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    // The cast requires the project's VerifyEditText class. A different view type at vet_code2
    // makes binding fail.
    target.mCodeEdit2 = Utils.findRequiredViewAsType(source, R.id.vet_code2, "field 'mCodeEdit2'", VerifyEditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'mTvWaitTime'", TextView.class);
    // The tv_reget view is a TextView that also takes clicks, so it is found and cast in two steps
    // to keep a reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reget, "field 'mTvReget' and method 'onViewClicked'");
    target.mTvReget = Utils.castView(view, R.id.tv_reget, "field 'mTvReget'", TextView.class);
    mTvRegetView = view;
    // The debouncing listener ignores a quick repeat click, and the same handler receives every
    // click together with the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    mLeftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeMsgActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mCodeEdit2 = null;
    target.mTvPhone = null;
    target.mTvResult = null;
    target.mTvWaitTime = null;
    target.mTvReget = null;
    target.mBackText = null;
    target.mLeftBackLay = null;

    // Removing listeners drops the captured target from each view before the references are
    // cleared.
    mBackImgView.setOnClickListener(null);
    mBackImgView = null;
    mTvRegetView.setOnClickListener(null);
    mTvRegetView = null;
    mLeftBackLayView.setOnClickListener(null);
    mLeftBackLayView = null;
  }
}
