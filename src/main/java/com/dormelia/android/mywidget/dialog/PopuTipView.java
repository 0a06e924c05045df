package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormelia.android.R;

/**
 * 小提示气泡：在所点的视图旁弹出一段说明文字，点外面即消失。
 * The layout given to the constructor must hold a TextView with id popu_tip_tv.
 */
public class PopuTipView extends PopupWindow {
    /**
     * show 的位置：显示在视图下方
     */
    private static final int POSITION_BELOW = 2;

    public PopuTipView(Context context, String tipText, int layoutId) {
        super(context);
        // Inflated with no parent, so the root's layout params are dropped; the size comes from
        // the WRAP_CONTENT calls below.
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView tipTv = (TextView) contentView.findViewById(R.id.popu_tip_tv);
        tipTv.setText(tipText);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is needed for an outside touch to close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Focusable, so the popup also takes the back key and closes on it.
        setFocusable(true);
    }

    /**
     * 在 anchor 旁显示：position 为 2 时显示在它下方，否则在它上方
     */
    public void show(View anchor, int position) {
        if (position == POSITION_BELOW) {
            showAsDropDown(anchor);
        } else {
            View contentView = getContentView();
            // The popup is not laid out yet, so it is measured here; without this its measured
            // height would be 0.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Shifting up by both heights puts the popup's bottom at the anchor's top. Example: a
            // 40px anchor and a 60px popup give an offset of -100.
            showAsDropDown(anchor, 0, -(anchor.getHeight() + contentView.getMeasuredHeight()));
        }
    }
}
