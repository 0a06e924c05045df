/*
 * Shows a bottom-sheet wheel of map items and reports the item under the selection. The
 * constructor keeps the caller's list, or an empty list for null. onCreateView fills a styled
 * WheelView from that list through MyWheelAdapter. setUiBeforShow sets the title, wires OK and
 * cancel, and sets the slide animations. OK passes the selected map with mType to the listener
 * only when both exist, and then dismisses.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.ui.adapter.MyWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 列表选择dialog：底部弹出一个滚轮，列出 mList 的各项（文字取法见 MyWheelAdapter）。
 * 确定时把选中项原样交给 SelectBackListener，连同构造时给的 mType，一个界面的多个选择框靠 mType
 * 区分。列表为空时确定什么都不回传，只关闭。
 */
public class MySelectDialog extends BaseDialog {
    private Context context;
    private TextView mCancleTv;
    private TextView mSureTv;
    private TextView mTitleTv;
    private WheelView mWheelView;
    private String mTitleStr = "";
    /**
     * 区分是哪个选择框调用，原样回传给监听
     */
    private int mType = 0;
    /**
     * Never null, because the constructor replaces this default only with a non-null list.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();
    private SelectBackListener mSelectBackListener;

    public MySelectDialog(Context context, boolean isStyle, List<Map<String, Object>> list, String titleStr, int type) {
        super(context, isStyle);
        this.context = context;
        if (list != null) {
            mList = list;
        }
        mTitleStr = titleStr;
        mType = type;
    }

    public void setSelectBackListener(SelectBackListener selectBackListener) {
        mSelectBackListener = selectBackListener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_my_select, null);
        mCancleTv = (TextView) view.findViewById(R.id.my_select_cancel_tv);
        mTitleTv = (TextView) view.findViewById(R.id.my_select_title_tv);
        mSureTv = (TextView) view.findViewById(R.id.my_select_sure_tv);
        mWheelView = (WheelView) view.findViewById(R.id.my_select_wheelview);
        mWheelView.setWheelAdapter(new MyWheelAdapter(context));
        // Holo skin, with the selected row drawn in blue and the other rows in gray.
        mWheelView.setSkin(WheelView.Skin.Holo);
        mWheelView.setWheelData(mList);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#0288ce");
        style.textColor = Color.GRAY;
        mWheelView.setStyle(style);
        // Five rows are visible at once.
        mWheelView.setWheelSize(5);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mTitleTv.setText(mTitleStr);
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on every wheel item being a map, which holds because the wheel
                // is filled only from mList.
                Map<String, Object> map = (Map<String, Object>) mWheelView.getSelectionItem();
                if (map != null && mSelectBackListener != null) {
                    mSelectBackListener.onSelectBackListener(map, mType);
                }
                // The dialog closes whether or not anything was reported.
                dismiss();
            }
        });
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Same timing as the other bottom sheets: 200 ms in and 300 ms out, at full width over a
        // dimmed background.
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);
    }
}
