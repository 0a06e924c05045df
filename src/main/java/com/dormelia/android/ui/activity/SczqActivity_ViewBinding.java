/*
 * Binds SczqActivity's search header, result list, page container and sort/filter bar views to the
 * activity's fields. Only the back view and the search button get click listeners, and both call
 * the activity's onViewClicked(View). Those two views are also kept here, so unbind() can remove
 * their listeners after it nulls the twenty-one activity fields. unbind() clears the target
 * reference first, so a second call throws.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dormelia.android.R;
import com.dormelia.android.mywidget.ClearableEditText;
import com.dormelia.android.mywidget.PageView;

public class SczqActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind(). Null marks a binding that has already
     * been released.
     */
    private SczqActivity target;

    /**
     * Only the two clickable views are kept, because these are the only listeners unbind() has to
     * remove.
     */
    private View backViewView;
    private View indexSearchButtonView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set or
     * the first lookup throws.
     */
    public SczqActivity_ViewBinding(SczqActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
     * description in the message. target is final because the anonymous listeners capture it.
     */
    public SczqActivity_ViewBinding(final SczqActivity target, View source) {
        this.target = target;

        // Looked up once and then cast, so the same view serves as both the mBackView field and
        // the click source.
        View view = Utils.findRequiredView(source, R.id.back_view, "field 'mBackView' and method 'onViewClicked'");
        target.mBackView = Utils.castView(view, R.id.back_view, "field 'mBackView'", ImageView.class);
        backViewView = view;
        // Both listeners call the same onViewClicked, so the activity tells the back view and the
        // search button apart by the view it receives. Debouncing drops a repeat click that comes
        // before the previous one is released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search field is bound as the ClearableEditText type, so the layout view at
        // search_edit must be of that class.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearableEditText.class);

        View view1 = Utils.findRequiredView(source, R.id.index_search_button, "field 'mIndexSearchButton' and method 'onViewClicked'");
        target.mIndexSearchButton = Utils.castView(view1, R.id.index_search_button, "field 'mIndexSearchButton'", TextView.class);
        indexSearchButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mIndexTopLayout = Utils.findRequiredViewAsType(source, R.id.index_top_layout, "field 'mIndexTopLayout'", LinearLayout.class);
        // The field mDataRecycleView is filled from the id refresh_list_view. The layout must have
        // an LRecyclerView under that id.
        target.mDataRecycleView = Utils.findRequiredViewAsType(source, R.id.refresh_list_view, "field 'mDataRecycleView'", LRecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
        target.mMainContentLay = Utils.findRequiredViewAsType(source, R.id.main_content_lay, "field 'mMainContentLay'", LinearLayout.class);
        // The sort and filter bar views from here on are bound as fields only. No listener is set
        // on them here, so any click handling for them is outside this binding.
        target.mTvGlobal2 = Utils.findRequiredViewAsType(source, R.id.tv_global2, "field 'mTvGlobal2'", TextView.class);
        target.mImgGlobal2 = Utils.findRequiredViewAsType(source, R.id.img_global2, "field 'mImgGlobal2'", ImageView.class);
        target.mBtnGlobal2 = Utils.findRequiredViewAsType(source, R.id.btn_global2, "field 'mBtnGlobal2'", RelativeLayout.class);
        target.mTvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'mTvPrice2'", TextView.class);
        target.mImgPrice2 = Utils.findRequiredViewAsType(source, R.id.img_price2, "field 'mImgPrice2'", ImageView.class);
        target.mBtnPrice2 = Utils.findRequiredViewAsType(source, R.id.btn_price2, "field 'mBtnPrice2'", RelativeLayout.class);
        target.mTvSalseVolume2 = Utils.findRequiredViewAsType(source, R.id.tv_salse_volume2, "field 'mTvSalseVolume2'", TextView.class);
        target.mImgXiaoliang2 = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang2, "field 'mImgXiaoliang2'", ImageView.class);
        target.mBtnCccs2 = Utils.findRequiredViewAsType(source, R.id.btn_cccs2, "field 'mBtnCccs2'", RelativeLayout.class);
        target.mTvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'mTvFilter2'", TextView.class);
        target.mBtnFilter2 = Utils.findRequiredViewAsType(source, R.id.btn_filter2, "field 'mBtnFilter2'", RelativeLayout.class);
        target.mConLay2 = Utils.findRequiredViewAsType(source, R.id.con_lay2, "field 'mConLay2'", LinearLayout.class);
        target.mUnreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'mUnreadTv'", TextView.class);
    }

    /**
     * Releases the views held by the activity and detaches the two click listeners. It throws
     * IllegalStateException if the binding was already cleared.
     */
    @Override
    public void unbind() {
        SczqActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the teardown, so a repeated call fails at the check above.
        this.target = null;

        // Clears every field that the constructor filled, in binding order.
        target.mBackView = null;
        target.mSearchEdit = null;
        target.mIndexSearchButton = null;
        target.mIndexTopLayout = null;
        target.mDataRecycleView = null;
        target.mContent = null;
        target.mPageView = null;
        target.mMainContentLay = null;
        target.mTvGlobal2 = null;
        target.mImgGlobal2 = null;
        target.mBtnGlobal2 = null;
        target.mTvPrice2 = null;
        target.mImgPrice2 = null;
        target.mBtnPrice2 = null;
        target.mTvSalseVolume2 = null;
        target.mImgXiaoliang2 = null;
        target.mBtnCccs2 = null;
        target.mTvFilter2 = null;
        target.mBtnFilter2 = null;
        target.mConLay2 = null;
        target.mUnreadTv = null;

        // Listeners are removed through the stored views, since the activity's own fields were
        // just nulled.
        backViewView.setOnClickListener(null);
        backViewView = null;
        indexSearchButtonView.setOnClickListener(null);
        indexSearchButtonView = null;
    }
}
