/*
 * Binds the IdCardFailActivity layout's views to the activity's fields and routes clicks on the
 * back image, the back layout and the next button to its single onViewClicked method. The title
 * text, right image, title bar and my_image views are bound without click handling. The
 * constructor stores every view and keeps private handles to the three clickable ones. unbind
 * later nulls both sets, and it throws if it is called again.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class IdCardFailActivity_ViewBinding implements Unbinder {
  private IdCardFailActivity target;

  /**
   * Private handles let unbind clear listeners after the activity's own fields have been set to
   * null.
   */
  private View backImgView;

  private View leftBackLayView;

  private View butNextView;

  public IdCardFailActivity_ViewBinding(IdCardFailActivity target) {
    // Using the decor view as root means this constructor only works once setContentView has
    // populated the window.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardFailActivity_ViewBinding(final IdCardFailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this text when the id is not
    // present under source.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // onViewClicked receives the tapped view, the only thing that tells apart the three views
    // sharing this handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    leftBackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    // The top_layout id is stored under the name mTitleBarView, so the field name and the resource
    // id differ here.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    target.mMyImage = Utils.findRequiredViewAsType(source, R.id.my_image, "field 'mMyImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    butNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdCardFailActivity target = this.target;
    // A null target means the bindings were already released, and a repeated call is refused
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mMyImage = null;
    target.mButNext = null;

    // Only the three views given listeners are cleared here; the views bound without listeners
    // need no detaching.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    butNextView.setOnClickListener(null);
    butNextView = null;
  }
}
