/*
 * Narrows the parent's date picker to an optional range, with each end given as yyyy-MM-dd.
 * onCreateView lets the parent inflate the view and select today, then parses both bounds. A bound
 * that does not parse is skipped, which leaves that side open. A valid start bound becomes both
 * the minimum and the initial selection, replacing today.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.view.View;

import com.dormelia.android.utils.UtilTools;

import java.util.Calendar;
import java.util.Date;

/**
 * 带起止范围的日期选择dialog：只能选 startDate 到 endDate 之间的日期（yyyy-MM-dd，空串表示不限），
 * 打开时停在 startDate（没有时停在今天）。回传方式同 DateSelectDialog：{"date": "yyyyMMdd"} 和 mType。
 * Callers pass today as startDate, so past dates cannot be picked; the short constructor sets no
 * range.
 */
public class DateSelectDialog2 extends DateSelectDialog {
    /**
     * Empty means no bound. The four-argument constructor leaves both empty, so it behaves exactly
     * like the parent.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    public DateSelectDialog2(Context context, boolean isStyle, String titleStr, int type) {
        super(context, isStyle, titleStr, type);
    }

    public DateSelectDialog2(Context context, boolean isStyle, String titleStr, int type, String startDate, String endDate) {
        super(context, isStyle, titleStr, type);
        mStartDate = startDate;
        mEndDate = endDate;
    }

    @Override
    public View onCreateView() {
        // Has to come first, because it creates mDatePicker and selects today, and the start bound
        // below may replace that selection.
        View view = super.onCreateView();
        Date start = parseDate(mStartDate);
        Date end = parseDate(mEndDate);
        if (end != null) {
            // The whole last day stays selectable.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(end);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            mDatePicker.setMaxDate(calendar.getTimeInMillis());
        }
        if (start != null) {
            mDatePicker.setMinDate(start.getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            // Moves the selection onto the start day, so the picker does not open on a day before
            // the minimum.
            mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        return view;
    }

    /**
     * yyyy-MM-dd 转日期；空串或格式不对时为 null（不限）
     */
    private Date parseDate(String date) {
        try {
            // A null bound throws in trim(); the catch turns that into no limit too, the same as a
            // parse failure.
            return UtilTools.getDateFromString(date.trim(), "yyyy-MM-dd");
        } catch (Exception e) {
            return null;
        }
    }
}
