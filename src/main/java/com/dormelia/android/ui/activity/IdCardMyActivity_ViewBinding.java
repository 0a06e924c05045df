/*
 * Binds the IdCardMyActivity layout: the back controls, title bar pieces, next button and two text
 * inputs for name and ID number are stored into the activity's fields. Clicks on the back image,
 * the back layout and the next button go to onViewClicked through debouncing listeners. The
 * constructor holds the clickable views itself so that unbind can detach their listeners. unbind
 * first clears target, then every field, then every listener.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class IdCardMyActivity_ViewBinding implements Unbinder {
  private IdCardMyActivity target;

  /**
   * Needed by unbind, because the matching activity fields are already null by the time listeners
   * are removed.
   */
  private View backImgView;

  private View leftBackLayView;

  private View butNextView;

  public IdCardMyActivity_ViewBinding(IdCardMyActivity target) {
    // The decor view is the search root, so this must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardMyActivity_ViewBinding(final IdCardMyActivity target, View source) {
    this.target = target;

    View view;
    // Finding the view and casting it are separate steps so that the same untyped reference can
    // also be kept and given a listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debounce collapses repeated taps that arrive before the main thread re-enables clicks
    // into a single call.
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
    // Views without a listener are found and cast in one call, and a wrong class or missing id
    // throws with the given description.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    butNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit fields are bound for the activity to read; nothing here watches their text.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mIdNumEdit = Utils.findRequiredViewAsType(source, R.id.id_num_edit, "field 'mIdNumEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    IdCardMyActivity target = this.target;
    // Guards against double release: after the first unbind target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mTitleBarView = null;
    target.mButNext = null;
    target.mNameEdit = null;
    target.mIdNumEdit = null;

    // Removing listeners releases the activity reference captured by each anonymous listener.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    butNextView.setOnClickListener(null);
    butNextView = null;
  }
}
