/*
 * Shows a bottom-sheet date picker and reports the chosen day as a compact yyyyMMdd string.
 * onCreateView inflates the layout and moves the picker to the current day. setUiBeforShow sets
 * the title, wires OK and cancel, and sets the slide animations. OK formats the picker's year,
 * month and day, passes the result with mType to the listener if one is set, and then dismisses.
 * Cancel only dismisses. The context and picker are protected so a subclass can change the picker
 * after super.onCreateView.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.listener.SelectBackListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期选择dialog：底部弹出年月日选择，打开时停在今天。
 * 确定时回传 {"date": "yyyyMMdd"}（如 20200305）和构造时给的 mType，调用方再转成 yyyy-MM-dd 显示。
 */
public class DateSelectDialog extends BaseDialog {
    protected Context context;
    private TextView mCancleTv;
    private TextView mSureTv;
    private TextView mTitleTv;
    /**
     * Protected so DateSelectDialog2 can set min and max dates on it. It exists only after
     * onCreateView.
     */
    protected DatePicker mDatePicker;
    private String mTitleStr = "";
    /**
     * 区分是哪个日期框调用，原样回传给监听
     */
    private int mType = 0;
    private SelectBackListener mSelectBackListener;

    public DateSelectDialog(Context context, boolean isStyle, String titleStr, int type) {
        super(context, isStyle);
        this.context = context;
        mTitleStr = titleStr;
        mType = type;
    }

    public void setSelectBackListener(SelectBackListener selectBackListener) {
        mSelectBackListener = selectBackListener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_date_select, null);
        mCancleTv = (TextView) view.findViewById(R.id.date_select_cancel_tv);
        mTitleTv = (TextView) view.findViewById(R.id.date_select_title_tv);
        mSureTv = (TextView) view.findViewById(R.id.date_select_sure_tv);
        mDatePicker = (DatePicker) view.findViewById(R.id.date_select_picker);
        // 打开时停在今天
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is 0-based, the same as DatePicker, so the month needs no adjustment
        // here, unlike in the OK handler.
        mDatePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mTitleTv.setText(mTitleStr);
        // The fixed locale keeps the formatted digits ASCII whatever the device language, so the
        // string stays a plain digit sequence. Each part is zero-padded, so month index 0 with day
        // 7 ends the string in 0107.
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months start at 0.
                String date = String.format(Locale.CHINA, "%04d%02d%02d", mDatePicker.getYear(),
                        mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth());
                Map<String, Object> map = new HashMap<>();
                map.put("date", date);
                // Without a listener the choice is dropped, but the dialog still closes.
                if (mSelectBackListener != null) {
                    mSelectBackListener.onSelectBackListener(map, mType);
                }
                dismiss();
            }
        });
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        // The layout and timing match the other bottom sheets: full width, dimmed background, 200
        // ms in and 300 ms out.
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);
    }
}
