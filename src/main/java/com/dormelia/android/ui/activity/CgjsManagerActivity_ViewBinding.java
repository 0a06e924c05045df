/*
 * Connects a CgjsManagerActivity to its inflated layout. The constructor looks up each view the
 * activity needs by resource id, casts it to the expected widget type and stores it in the
 * activity's field. It also wires six containers so that a tap calls the activity's onViewClicked
 * with the tapped view. unbind reverses this by nulling the same fields and detaching those
 * listeners. Binding must happen once the layout is in place, and unbind may run only once per
 * instance.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class CgjsManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CgjsManagerActivity target;

  /**
   * Views that received a click listener, one for each clickable container. They are kept apart
   * from the activity's fields because unbind clears those fields before it detaches the
   * listeners.
   */
  private View boundLeftBackLayView;

  private View boundLay1View;

  private View boundLay2View;

  private View boundLay3View;

  private View boundLay4View;

  private View boundLay5View;

  public CgjsManagerActivity_ViewBinding(CgjsManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CgjsManagerActivity_ViewBinding(final CgjsManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, if the id is
    // missing from the layout or the view has the wrong type. A layout change that drops or
    // retypes one of these views therefore fails at bind time rather than later.
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'mBackImg'", ImageView.class);
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    // Clickable views are first fetched as plain Views, so the same object can be cast into the
    // field and also keep the listener. The description names the handler as well, for the error
    // message.
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    boundLeftBackLayView = view;
    // The debouncing listener drops rapid repeat taps. The anonymous class captures the final
    // target, which is why unbind must remove it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // Plain View lookup with no cast, since this field only needs the View type.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mYjsslTv = Utils.findRequiredViewAsType(source, R.id.yjssl_tv, "field 'mYjsslTv'", TextView.class);
    target.mYjsjeTv = Utils.findRequiredViewAsType(source, R.id.yjsje_tv, "field 'mYjsjeTv'", TextView.class);
    target.mDjsjlTv = Utils.findRequiredViewAsType(source, R.id.djsjl_tv, "field 'mDjsjlTv'", TextView.class);
    target.mDjsslTv = Utils.findRequiredViewAsType(source, R.id.djssl_tv, "field 'mDjsslTv'", TextView.class);
    target.mJsdqrslTv = Utils.findRequiredViewAsType(source, R.id.jsdqrsl_tv, "field 'mJsdqrslTv'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRbBut1 = Utils.findRequiredViewAsType(source, R.id.rb_but1, "field 'mRbBut1'", TextView.class);
    // The five containers lay1 to lay5 all share one handler, which receives the tapped view and
    // can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'mLay1' and method 'onViewClicked'");
    target.mLay1 = Utils.castView(view, R.id.lay1, "field 'mLay1'", RelativeLayout.class);
    boundLay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mRbBut2 = Utils.findRequiredViewAsType(source, R.id.rb_but2, "field 'mRbBut2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay2, "field 'mLay2' and method 'onViewClicked'");
    target.mLay2 = Utils.castView(view, R.id.lay2, "field 'mLay2'", RelativeLayout.class);
    boundLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mRbBut3 = Utils.findRequiredViewAsType(source, R.id.rb_but3, "field 'mRbBut3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay3, "field 'mLay3' and method 'onViewClicked'");
    target.mLay3 = Utils.castView(view, R.id.lay3, "field 'mLay3'", RelativeLayout.class);
    boundLay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mRbBut4 = Utils.findRequiredViewAsType(source, R.id.rb_but4, "field 'mRbBut4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay4, "field 'mLay4' and method 'onViewClicked'");
    target.mLay4 = Utils.castView(view, R.id.lay4, "field 'mLay4'", RelativeLayout.class);
    boundLay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    target.mRbBut5 = Utils.findRequiredViewAsType(source, R.id.rb_but5, "field 'mRbBut5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay5, "field 'mLay5' and method 'onViewClicked'");
    target.mLay5 = Utils.castView(view, R.id.lay5, "field 'mLay5'", RelativeLayout.class);
    boundLay5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners and are only stored in the activity's
    // fields.
    target.mHorizontalView = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'mHorizontalView'", HorizontalScrollView.class);
    target.mBookManagerPage = Utils.findRequiredViewAsType(source, R.id.book_manager_page, "field 'mBookManagerPage'", ViewPager.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mJsLay = Utils.findRequiredViewAsType(source, R.id.js_lay, "field 'mJsLay'", LinearLayout.class);
    target.mDjsjlTv2 = Utils.findRequiredViewAsType(source, R.id.djsjl_tv2, "field 'mDjsjlTv2'", TextView.class);
    target.mJszslTv = Utils.findRequiredViewAsType(source, R.id.jszsl_tv, "field 'mJszslTv'", TextView.class);
    target.mJszjeTv = Utils.findRequiredViewAsType(source, R.id.jszje_tv, "field 'mJszjeTv'", TextView.class);
    target.mShLay = Utils.findRequiredViewAsType(source, R.id.sh_lay, "field 'mShLay'", LinearLayout.class);
    target.mYfkzjeTv = Utils.findRequiredViewAsType(source, R.id.yfkzje_tv, "field 'mYfkzjeTv'", TextView.class);
    target.mYjsjeDetailTv = Utils.findRequiredViewAsType(source, R.id.yjsje_detail_tv, "field 'mYjsjeDetailTv'", TextView.class);
    target.mJsdqrslDetailTv = Utils.findRequiredViewAsType(source, R.id.jsdqrsl_detail_tv, "field 'mJsdqrslDetailTv'", TextView.class);
    target.mSykjsjeTv = Utils.findRequiredViewAsType(source, R.id.sykjsje_tv, "field 'mSykjsjeTv'", TextView.class);
    target.mJsDetailLay = Utils.findRequiredViewAsType(source, R.id.js_detail_lay, "field 'mJsDetailLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the check below makes a second
    // unbind throw instead of quietly doing nothing.
    CgjsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightTextTv = null;
    target.mRightImg = null;
    target.mRightLay = null;
    target.mDivideLine = null;
    target.mYjsslTv = null;
    target.mYjsjeTv = null;
    target.mDjsjlTv = null;
    target.mDjsslTv = null;
    target.mJsdqrslTv = null;
    target.mLine1 = null;
    target.mRbBut1 = null;
    target.mLay1 = null;
    target.mLine2 = null;
    target.mRbBut2 = null;
    target.mLay2 = null;
    target.mLine3 = null;
    target.mRbBut3 = null;
    target.mLay3 = null;
    target.mLine4 = null;
    target.mRbBut4 = null;
    target.mLay4 = null;
    target.mLine5 = null;
    target.mRbBut5 = null;
    target.mLay5 = null;
    target.mHorizontalView = null;
    target.mBookManagerPage = null;
    target.mContent = null;
    target.mPageView = null;
    target.mJsLay = null;
    target.mDjsjlTv2 = null;
    target.mJszslTv = null;
    target.mJszjeTv = null;
    target.mShLay = null;
    target.mYfkzjeTv = null;
    target.mYjsjeDetailTv = null;
    target.mJsdqrslDetailTv = null;
    target.mSykjsjeTv = null;
    target.mJsDetailLay = null;

    // Removing each listener drops the view's hold on the target through the anonymous listener,
    // and then the stored view reference itself is released.
    boundLeftBackLayView.setOnClickListener(null);
    boundLeftBackLayView = null;
    boundLay1View.setOnClickListener(null);
    boundLay1View = null;
    boundLay2View.setOnClickListener(null);
    boundLay2View = null;
    boundLay3View.setOnClickListener(null);
    boundLay3View = null;
    boundLay4View.setOnClickListener(null);
    boundLay4View = null;
    boundLay5View.setOnClickListener(null);
    boundLay5View = null;
  }
}
