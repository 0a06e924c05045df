/*
 * Binds the activity's annotated view fields by id in the two-argument constructor and detaches
 * them in unbind. The one-argument form searches the activity's window decor view. back_img,
 * left_back_lay and but_save get debouncing click listeners that forward to onViewClicked, and
 * their views are kept in fields so unbind can remove those listeners. The required-view lookups
 * fail with the given description when an id is missing or has the wrong type.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;

public class XjrwZxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already released.
   */
  private XjrwZxDetailActivity target;

  private View backImgView;

  private View leftBackLayView;

  private View butSaveView;

  public XjrwZxDetailActivity_ViewBinding(XjrwZxDetailActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public XjrwZxDetailActivity_ViewBinding(final XjrwZxDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores further clicks until its pending reset runs on the main
    // thread, so a quick double tap reaches onViewClicked only once.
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
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightLay = Utils.findRequiredViewAsType(source, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    // Declared as a plain View, so only its presence is checked, not its type.
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mTjsjTv = Utils.findRequiredViewAsType(source, R.id.tjsj_tv, "field 'mTjsjTv'", TextView.class);
    target.mClmcTv = Utils.findRequiredViewAsType(source, R.id.clmc_tv, "field 'mClmcTv'", TextView.class);
    target.mRwkssjTv = Utils.findRequiredViewAsType(source, R.id.rwkssj_tv, "field 'mRwkssjTv'", TextView.class);
    target.mRwjssjTv = Utils.findRequiredViewAsType(source, R.id.rwjssj_tv, "field 'mRwjssjTv'", TextView.class);
    target.mXjrTv = Utils.findRequiredViewAsType(source, R.id.xjr_tv, "field 'mXjrTv'", TextView.class);
    target.mFileRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mFileRecyclerView'", RecyclerView.class);
    target.mEditRecycleView = Utils.findRequiredViewAsType(source, R.id.edit_recyclerView, "field 'mEditRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.but_save, "field 'mButSave' and method 'onViewClicked'");
    target.mButSave = Utils.castView(view, R.id.but_save, "field 'mButSave'", Button.class);
    butSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  /**
   * Clears target first so a second call hits the check and throws. It then drops every field
   * reference and removes the three click listeners, whose anonymous classes hold the activity.
   */
  @Override
  public void unbind() {
    XjrwZxDetailActivity target = this.target;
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
    target.mTjsjTv = null;
    target.mClmcTv = null;
    target.mRwkssjTv = null;
    target.mRwjssjTv = null;
    target.mXjrTv = null;
    target.mFileRecyclerView = null;
    target.mEditRecycleView = null;
    target.mButSave = null;
    target.mBottomLay = null;
    target.mContent = null;
    target.mPageView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    butSaveView.setOnClickListener(null);
    butSaveView = null;
  }
}
