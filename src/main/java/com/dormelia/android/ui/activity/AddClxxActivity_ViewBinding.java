// Generated code from Butter Knife. Do not modify!
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dormelia.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddClxxActivity_ViewBinding implements Unbinder {
  private AddClxxActivity target;

  private View view7f0a01b0;

  private View view7f0a01ba;

  @UiThread
  public AddClxxActivity_ViewBinding(AddClxxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClxxActivity_ViewBinding(final AddClxxActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mCphEdit = Utils.findRequiredViewAsType(source, R.id.cph_edit, "field 'mCphEdit'", EditText.class);
    target.mSjxmEdit = Utils.findRequiredViewAsType(source, R.id.sjxm_edit, "field 'mSjxmEdit'", EditText.class);
    target.mSjdhEdit = Utils.findRequiredViewAsType(source, R.id.sjdh_edit, "field 'mSjdhEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_back_lay, "method 'onViewClicked'");
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_but, "method 'onViewClicked'");
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClxxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mGoodsNameTv = null;
    target.mCphEdit = null;
    target.mSjxmEdit = null;
    target.mSjdhEdit = null;

    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
  }
}
