/*
 * Binds the views of BzjshListActivity's layout to its fields through ButterKnife's Utils lookups,
 * and sends clicks on back_img, left_back_lay and right_lay to the one target.onViewClicked
 * method, which tells them apart by view id. The constructor does all binding at once. unbind is
 * the only reverse path: it clears the fields and detaches the three listeners. The binder is
 * single-use, because unbind nulls target and a second call throws.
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

public class BzjshListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null here means the bindings were already cleared.
   */
  private BzjshListActivity target;

  /**
   * view1578, view1536 and view1550 keep the three clickable views. unbind needs them to remove
   * the listeners, because by then the matching target fields are already null.
   */
  private View view1578;

  private View view1536;

  private View view1550;

  /**
   * Uses the window's decor view as the search root. It only finds the ids once the activity's
   * layout has been set, so it must run after the content view exists.
   */
  public BzjshListActivity_ViewBinding(BzjshListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BzjshListActivity_ViewBinding(final BzjshListActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched untyped first and then cast. This
    // puts the listener on the same instance that the field holds. The quoted text only labels the
    // error if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view1536 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has
    // finished being dispatched. This keeps a double tap on back from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and cast in one step.
    target.mBackText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "field 'mLeftBackLay' and method 'onViewClicked'");
    target.mLeftBackLay = Utils.castView(view, R.id.left_back_lay, "field 'mLeftBackLay'", LinearLayout.class);
    view1550 = view;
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
    view1578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mRefreshListView'", LRecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
  }

  @Override
  public void unbind() {
    BzjshListActivity target = this.target;
    // Guards against a second unbind. Without it, the listener fields below would already be null
    // and fail less clearly.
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

    // Listeners are removed after the fields are nulled. This step relies on the saved view
    // references rather than on the target.
    view1536.setOnClickListener(null);
    view1536 = null;
    view1550.setOnClickListener(null);
    view1550 = null;
    view1578.setOnClickListener(null);
    view1578 = null;
  }
}
