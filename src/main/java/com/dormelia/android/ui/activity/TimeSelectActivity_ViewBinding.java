/*
 * Wires TimeSelectActivity's layout views into its fields and click handler, and undoes that
 * wiring on unbind. The constructor looks up each view by id under a root view and assigns it to
 * the matching activity field. For five views it also attaches a debouncing click listener that
 * forwards to the activity's onViewClicked. Those five views are kept in this object's own fields
 * so unbind can detach their listeners after clearing the activity's view fields; a second unbind
 * call throws.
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
import com.wx.wheelview.widget.WheelView;

public class TimeSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is what makes a repeated unbind
   * fail.
   */
  private TimeSelectActivity target;

  /**
   * Each view field below keeps a view that received a click listener so unbind can remove it
   * later; the qk_tv view is held only here.
   */
  private View view7f0903df;

  private View view7f09056b;

  private View view7f0903bc;

  private View view7f090386;

  private View view7f090520;

  public TimeSelectActivity_ViewBinding(TimeSelectActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSelectActivity_ViewBinding(final TimeSelectActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of the wrong class, makes these lookups throw; the quoted
    // text names the field or method in that error.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Clickable views are found once as a plain View and then cast for the field, so the field and
    // the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view7f0903df = view;
    // Every listener in this constructor calls the same onViewClicked, which must tell the views
    // apart by id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
    target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    // The three wheels bind in order, one, two and three, to mYear, mMonth and mDay.
    target.mYear = Utils.findRequiredViewAsType(source, R.id.one_wheelview, "field 'mYear'", WheelView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.two_wheelview, "field 'mMonth'", WheelView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.three_wheelview, "field 'mDay'", WheelView.class);
    target.mDateMain = Utils.findRequiredViewAsType(source, R.id.date_main, "field 'mDateMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kssj_tv, "field 'mKssjTv' and method 'onViewClicked'");
    target.mKssjTv = Utils.castView(view, R.id.kssj_tv, "field 'mKssjTv'", TextView.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jssj_tv, "field 'mJssjTv' and method 'onViewClicked'");
    target.mJssjTv = Utils.castView(view, R.id.jssj_tv, "field 'mJssjTv'", TextView.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mKssjLine = Utils.findRequiredView(source, R.id.kssj_line, "field 'mKssjLine'");
    target.mJssjLine = Utils.findRequiredView(source, R.id.jssj_line, "field 'mJssjLine'");
    // qk_tv has no activity field; it is bound only so that its click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.qk_tv, "method 'onViewClicked'");
    view7f090520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mYear = null;
    target.mMonth = null;
    target.mDay = null;
    target.mDateMain = null;
    target.mKssjTv = null;
    target.mJssjTv = null;
    target.mKssjLine = null;
    target.mJssjLine = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity through the captured target.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f090520.setOnClickListener(null);
    view7f090520 = null;
  }
}
