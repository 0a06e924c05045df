// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder that assigns the pager and counter fields of ShowDetailPictrue. It attaches
 * no click handlers, because the image taps are set up in code.
 */
public class ShowDetailPictrue_ViewBinding implements Unbinder {
  private ShowDetailPictrue target;

  @UiThread
  public ShowDetailPictrue_ViewBinding(ShowDetailPictrue target) {
    // Looks up the views in the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDetailPictrue_ViewBinding(ShowDetailPictrue target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view id is missing or has another type.
    target.mPicturePager = Utils.findRequiredViewAsType(source, R.id.picture_pager, "field 'mPicturePager'", ViewPager.class);
    target.mPictureIndexTv = Utils.findRequiredViewAsType(source, R.id.picture_index_tv, "field 'mPictureIndexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDetailPictrue target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicturePager = null;
    target.mPictureIndexTv = null;
  }
}
