/*
 * Connects the views of the inflated IdCardEditActivity layout to the activity's fields and sends
 * clicks on the back image, the back layout and the next button to the activity's onViewClicked.
 * The constructor looks up each view by id once. It stores the view into the activity and keeps
 * its own reference to each clickable view. unbind reverses both steps, so binding must follow
 * layout inflation and unbind may run only once.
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

public class IdCardEditActivity_ViewBinding implements Unbinder {
  private IdCardEditActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach the clickable views to
   * clear their listeners.
   */
  private View backImgView;

  private View leftBackLayView;

  private View butNextView;

  public IdCardEditActivity_ViewBinding(IdCardEditActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardEditActivity_ViewBinding(final IdCardEditActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, or castView finds another class, ButterKnife throws with this
    // description, which names the field and method involved.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run, so rapid repeated taps reach onViewClicked once.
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
    // These two views are bound for reading only; no listener is attached, so unbind has nothing
    // to detach for them.
    target.mIdcardEditTip = Utils.findRequiredViewAsType(source, R.id.idcard_edit_tip, "field 'mIdcardEditTip'", TextView.class);
    target.mIdCardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'mIdCardEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
    target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
    butNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    IdCardEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail the check above instead of
    // touching views twice.
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mIdcardEditTip = null;
    target.mIdCardEdit = null;
    target.mButNext = null;
    target.mTitleText = null;

    // Detaching the listeners stops the views from holding, through the anonymous listeners, a
    // reference to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    butNextView.setOnClickListener(null);
    butNextView = null;
  }
}
