/*
 * Looks up fourteen views by resource id, stores each in a field of the ChongZhiActivity target,
 * and sends clicks on five of them to the target's single onViewClicked handler. The two-argument
 * constructor does every lookup in one pass and stops with an exception if a required view is
 * missing or has the wrong type. unbind reverses that work. Construct once after the layout
 * exists, then unbind at most once, because a second unbind throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class ChongZhiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that null is also how a
   * repeated unbind is detected.
   */
  private ChongZhiActivity target;

  /**
   * References like this are kept only for the five clickable views, so that unbind can detach
   * their listeners. Views bound without a handler need no such reference.
   */
  private View mBackImgView;

  private View mTitleTextView;

  private View mNextButtonView;

  private View mLeftBackLayView;

  private View mRlLayoutView;

  /**
   * Searches from the window's decor view, so this must run after the content view is set.
   * Otherwise the required lookups find nothing and throw.
   */
  public ChongZhiActivity_ViewBinding(ChongZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChongZhiActivity_ViewBinding(final ChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an IllegalStateException carrying this
    // description. castView throws if the view is not an ImageView. Either way, a layout mismatch
    // fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    mBackImgView = view;
    // The listener captures the target. The debouncing base class ignores further clicks until it
    // re-enables itself on a later main-thread pass, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes itself, so the activity can tell
        // the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Unlike the other text views in this binding, the title also gets a click listener, so it
    // needs a kept reference for unbind.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onViewClicked'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    mTitleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler go through findRequiredViewAsType, which does lookup and type check
    // in one call and keeps no extra reference.
    target.mCardText = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mCardText'", TextView.class);
    target.mMaxMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_tixin_maxmoney, "field 'mMaxMoneyText'", TextView.class);
    target.mCardArrowIamge = Utils.findRequiredViewAsType(source, R.id.iv_morecard, "field 'mCardArrowIamge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_next, "field 'mNextButton' and method 'onViewClicked'");
    target.mNextButton = Utils.castView(view, R.id.but_next, "field 'mNextButton'", Button.class);
    mNextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTipText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tv_toaccout_time, "field 'mTimeText'", TextView.class);
    target.mYueText = Utils.findRequiredViewAsType(source, R.id.tv_yue_money, "field 'mYueText'", TextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout2'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.rl_layout, "field 'mRlLayout' and method 'onViewClicked'");
    target.mRlLayout = Utils.castView(view, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
    mRlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInputmoney = Utils.findRequiredViewAsType(source, R.id.et_inputmoney, "field 'mEtInputmoney'", EditText.class);
  }

  @Override
  public void unbind() {
    ChongZhiActivity target = this.target;
    // this.target is cleared before any other work, so a second call throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into its view tree.
    target.mBackImg = null;
    target.mTitleText = null;
    target.mCardText = null;
    target.mMaxMoneyText = null;
    target.mCardArrowIamge = null;
    target.mNextButton = null;
    target.mTipText = null;
    target.mTimeText = null;
    target.mYueText = null;
    target.mLayout2 = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mRlLayout = null;
    target.mEtInputmoney = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. The kept reference is then dropped.
    mBackImgView.setOnClickListener(null);
    mBackImgView = null;
    mTitleTextView.setOnClickListener(null);
    mTitleTextView = null;
    mNextButtonView.setOnClickListener(null);
    mNextButtonView = null;
    mLeftBackLayView.setOnClickListener(null);
    mLeftBackLayView = null;
    mRlLayoutView.setOnClickListener(null);
    mRlLayoutView = null;
  }
}
