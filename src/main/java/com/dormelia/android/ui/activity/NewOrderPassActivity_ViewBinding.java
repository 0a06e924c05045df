/*
 * Connects NewOrderPassActivity's view fields and click handling to its layout, and takes that
 * wiring apart again in unbind. The constructor finds each required view by id under the root,
 * casts it and assigns it to the activity. The back image, the left back layout and the next
 * button each get a debouncing click listener that forwards to onViewClicked, and are kept here so
 * unbind can detach those listeners. The password field and the custom keyboard are bound as
 * fields only, with no listeners. unbind clears everything once and throws if called again.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.CustomerKeyboard;
import com.dormelia.android.mywidget.PasswordEditText;

public class NewOrderPassActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings were already cleared.
     */
    private NewOrderPassActivity target;

    /**
     * Stores the clickable views solely for listener removal in unbind.
     */
    private View backImgView;

    private View leftBackLayView;

    private View butNextView;

    public NewOrderPassActivity_ViewBinding(NewOrderPassActivity target) {
        // Searches the window's decor view, so the activity's content view must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public NewOrderPassActivity_ViewBinding(final NewOrderPassActivity target, View source) {
        this.target = target;

        View view;
        // The back image is clickable here, and it is looked up untyped first so the same instance
        // can receive the listener.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClicked'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        backImgView = view;
        // Debouncing drops a quick second tap, which keeps the shared onViewClicked handler from
        // running twice.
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
        target.mPassTip = Utils.findRequiredViewAsType(source, R.id.pass_tip, "field 'mPassTip'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        // The top_layout id is bound under the field name mTitleBarView.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTitleBarView'", LinearLayout.class);
        // A missing or wrongly typed view fails the whole binding with an exception that names the
        // field.
        view = Utils.findRequiredView(source, R.id.but_next, "field 'mButNext' and method 'onViewClicked'");
        target.mButNext = Utils.castView(view, R.id.but_next, "field 'mButNext'", Button.class);
        butNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both custom widgets must exist in the layout with exactly these classes, or binding
        // throws.
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'mPasswordEditText'", PasswordEditText.class);
        target.mCustomKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'mCustomKeyBoard'", CustomerKeyboard.class);
    }

    @Override
    public void unbind() {
        NewOrderPassActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImg = null;
        target.mBackText = null;
        target.mLeftBackLay = null;
        target.mTitleText = null;
        target.mPassTip = null;
        target.mRightImg = null;
        target.mTitleBarView = null;
        target.mButNext = null;
        target.mPasswordEditText = null;
        target.mCustomKeyBoard = null;

        // Listeners are detached because each one holds a reference to the activity through
        // target.
        backImgView.setOnClickListener(null);
        backImgView = null;
        leftBackLayView.setOnClickListener(null);
        leftBackLayView = null;
        butNextView.setOnClickListener(null);
        butNextView = null;
    }
}
