/*
 * Connects the views of a bank name list screen to fields on a BankNameListActivity and routes
 * clicks on four of them to its onViewClicked method. The constructor looks up each view by id
 * under a source view, casts it to the field's type and stores it on the activity. The four
 * clickable views are also kept here, so that unbind can later detach their listeners. unbind
 * works once: it clears the target's view fields and listeners, and any further call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.view.WaveSideBar;

public class BankNameListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BankNameListActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener, since the matching field on
   * target is nulled separately.
   */
  private View backImgView;

  private View leftBackLayView;

  private View rightLayView;

  private View headBankLayView;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set;
   * otherwise the required lookups throw.
   */
  public BankNameListActivity_ViewBinding(BankNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankNameListActivity_ViewBinding(final BankNameListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which lets one shared handler tell the four clickable
        // views apart.
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call; views without a click handler need no extra reference kept in
    // this binder.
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
    target.mRightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'mRightTextTv'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_lay, "field 'mRightLay' and method 'onViewClicked'");
    target.mRightLay = Utils.castView(view, R.id.right_lay, "field 'mRightLay'", LinearLayout.class);
    rightLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.right_bar, "field 'mSideBar'", WaveSideBar.class);
    target.mBankImageView = Utils.findRequiredViewAsType(source, R.id.bank_image_view, "field 'mBankImageView'", ImageView.class);
    target.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'mBankNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_bank_lay, "field 'mHeadBankLay' and method 'onViewClicked'");
    target.mHeadBankLay = Utils.castView(view, R.id.head_bank_lay, "field 'mHeadBankLay'", LinearLayout.class);
    headBankLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankNameListActivity target = this.target;
    // The check runs before anything is cleared, so a repeated unbind fails with a clear message
    // instead of a NullPointerException on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImg = null;
    target.mBackText = null;
    target.mLeftBackLay = null;
    target.mTitleText = null;
    target.mRightImg = null;
    target.mRightTextTv = null;
    target.mTitleBarView = null;
    target.mRightLay = null;
    target.mRefreshListView = null;
    target.mContent = null;
    target.mPageView = null;
    target.mSideBar = null;
    target.mBankImageView = null;
    target.mBankNameTv = null;
    target.mHeadBankLay = null;

    // Removing each listener drops the anonymous listener that holds target, and nulling the field
    // releases the view itself.
    backImgView.setOnClickListener(null);
    backImgView = null;
    leftBackLayView.setOnClickListener(null);
    leftBackLayView = null;
    rightLayView.setOnClickListener(null);
    rightLayView = null;
    headBankLayView.setOnClickListener(null);
    headBankLayView = null;
  }
}
