/*
 * Fills the six view fields of SearchDataAdapter.ViewHolder from one inflated row and clears them
 * on unbind. The holder's constructor starts this through ButterKnife.bind.
 */
package com.dormelia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelia.android.R;

public class SearchDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDataAdapter.ViewHolder target;

  public SearchDataAdapter$ViewHolder_ViewBinding(SearchDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both id and type. The row layout must provide these ids with these view
    // classes, or holder creation throws with the quoted field description.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'mAuthorTv'", TextView.class);
    target.mKindTv = Utils.findRequiredViewAsType(source, R.id.kind_tv, "field 'mKindTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mContentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'mContentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchDataAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mAuthorTv = null;
    target.mKindTv = null;
    target.mStatusTv = null;
    target.mImageView = null;
    target.mContentLay = null;
  }
}
