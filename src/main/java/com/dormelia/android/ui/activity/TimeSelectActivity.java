/*
 * Lets the user pick a start date and an end date with three linked year, month and day wheels,
 * then hands both dates back to the calling screen. init reads any dates already chosen from the
 * intent. initView then builds the wheels from the range set by initDataInfo, which by default
 * runs from twenty years before the current year to fifty years after it, and wires their
 * listeners. Changing the year rebuilds the month and day lists, changing the month rebuilds the
 * days, and each change calls getSelectTime, which writes the date into whichever of the start or
 * end fields was last tapped, as tracked in mClickType. The confirm action checks the order of the
 * two dates and returns them as the result.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择时间
 */
public class TimeSelectActivity extends BasicActivity implements RequestView, SelectBackListener {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.one_wheelview)
    WheelView mYear;
    @BindView(R.id.two_wheelview)
    WheelView mMonth;
    @BindView(R.id.three_wheelview)
    WheelView mDay;
    @BindView(R.id.kssj_tv)
    TextView mKssjTv;
    @BindView(R.id.kssj_line)
    View mKssjLine;
    @BindView(R.id.jssj_tv)
    TextView mJssjTv;
    @BindView(R.id.jssj_line)
    View mJssjLine;
    @BindView(R.id.date_main)
    LinearLayout mDateMain;
    /**
     * Year, month and day joined with no separator, for example "20240615"; the three fields below
     * keep the same parts separately.
     */
    private String mSelectTime = "";
    private int mCurrentYear;
    private String mYearStr = "";
    private String mMonthStr = "";
    private String mDayStr = "";
    /**
     * Parsed as yyyy-MM-dd by initDataInfo when not empty; an empty value selects the default
     * range.
     */
    private String mStart = "";
    private String mEnd = "";//结束时间
    private int mStartYear;//开始年
    private int mStartMonth;//开始月
    private int mStartDay;//开始日
    private int mEndYear;//结束年
    private int mEndMonth;//结束月
    private int mEndDay;//结束日
    /**
     * Stays -1 until a date field is tapped, so wheel changes before then update neither field.
     */
    private int mClickType = -1;//0开始时间，1结束时间
    /**
     * Number of wheel rows visible at once, applied to all three wheels.
     */
    private int mWheelSize = 3;
    private String mSelectStartTime = "";//上一个界面的已经选择的开始时间
    private String mSelectEndTime = "";//上一个界面的已经选择的结束时间

    /**
     * 初始化数据
     */
    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mDivideLine.setVisibility(View.GONE);
        // 右边标题
        mRightTextTv.setText("完成");
        mRightTextTv.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            // These keys match the ones sureBut puts in its result, so a caller can pass a
            // previous result back in to prefill both fields; a missing key leaves that field
            // empty.
            mSelectStartTime = extras.getString("kssj", "");
            mSelectEndTime = extras.getString("jssj", "");
        }
        mKssjTv.setText(mSelectStartTime);
        mJssjTv.setText(mSelectEndTime);
        mTitleText.setText(getResources().getString(R.string.xzrq));
        initView();
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);
        int currMonth = calendar.get(Calendar.MONTH);
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currHour = calendar.get(Calendar.HOUR_OF_DAY);// 小时
        int currMinute = calendar.get(Calendar.MINUTE);// 分钟
        int currSecond = calendar.get(Calendar.SECOND);// 秒
        // Must run before createYear and createMonth, which read the range fields it sets.
        initDataInfo();

        List<String> yearData = createYear();
        mYear.setWheelAdapter(new ArrayWheelAdapter(TimeSelectActivity.this));
        mYear.setSkin(WheelView.Skin.Holo);
        final List<String> yearWheelData = createYear();
        mYear.setWheelData(yearWheelData);
        final WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#333333");
        style.textColor = Color.GRAY;
        style.selectedTextSize = 16;
        style.holoBorderColor = ContextCompat.getColor(this, R.color.divide_line);
        mYear.setStyle(style);
        int positionTemp;
        // Falls back to the last year if mCurrentYear is not in the list; with the default range
        // it is found at index 20, because the list starts twenty years back.
        positionTemp = mYear.getWheelCount() - 1;
        for (int i = 0; i < yearData.size(); i++) {
            String year = yearData.get(i);
            if (year.equals(mCurrentYear + "")) {
                positionTemp = i;
                break;
            }
        }
        mYear.setWheelSize(mWheelSize);
        mYear.setSelection(positionTemp);
        mYear.setExtraText("年", ContextCompat.getColor(this, R.color.black33),
                UtilTools.sp2px(TimeSelectActivity.this, 15),
                UtilTools.dip2px(TimeSelectActivity.this, 35));

        mMonth.setWheelAdapter(new ArrayWheelAdapter(TimeSelectActivity.this));
        mMonth.setSkin(WheelView.Skin.Holo);
        // Filled for mStartYear; with the default start month of 1 the list is 01 to 12, so index
        // currMonth (zero-based from Calendar) selects the current month, e.g. June gives index 5
        // and the item "06".
        final List<String> monthWheelData = createMonth(mStartYear);
        mMonth.setWheelData(monthWheelData);
        mMonth.setStyle(style);
        mMonth.setWheelSize(mWheelSize);
        mMonth.setSelection(currMonth);
        mMonth.setExtraText("月", ContextCompat.getColor(this, R.color.black33),
                UtilTools.sp2px(TimeSelectActivity.this, 15),
                UtilTools.dip2px(TimeSelectActivity.this, 20));

        mDay.setWheelAdapter(new ArrayWheelAdapter(TimeSelectActivity.this));
        mDay.setSkin(WheelView.Skin.Holo);
        final List<String> dayWheelData = createDay(mCurrentYear, currMonth + 1);
        mDay.setWheelData(dayWheelData);
        mDay.setStyle(style);
        mDay.setWheelSize(mWheelSize);
        int daySelect;//正常情况
        // The day wheel is first filled for the current year and month, so today's day index
        // always exists in that list.
        daySelect = currDay - 1;
        mDay.setSelection(daySelect);
        mDay.setExtraText("日", ContextCompat.getColor(this, R.color.black33),
                UtilTools.sp2px(TimeSelectActivity.this, 15),
                UtilTools.dip2px(TimeSelectActivity.this, 20));

        mYear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The selected item is converted through its string form; the new month list is
                // shorter than twelve only when this year sits at an edge of the range with a
                // start month above 1 or an end month below 12.
                List<String> monthList = createMonth(Integer.valueOf(o + ""));
                mMonth.setWheelData(monthList);
                LogUtil.i("###########################################mMonth", mMonth.getCurrentPosition());
                String month = mMonth.getSelectionItem() + "";
                // If the month wheel has no selection after its data is replaced, the last month
                // of the new list is used to build the days.
                if (UtilTools.empty(month)) {
                    month = monthList.get(monthList.size() - 1);
                }
                List<String> dayList = createDay(Integer.valueOf(o + ""), Integer.valueOf(month));
                mDay.setWheelData(dayList);
                getSelectTime();
            }
        });

        mMonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                String year = mYear.getSelectionItem() + "";
                // The year comes from the year wheel's current item, so the days follow the pair
                // on screen, e.g. year 2024 and month "02" give 01 to 29 through getDay.
                List<String> dayList = createDay(Integer.valueOf(year), Integer.valueOf(o + ""));//这个地方o不确定
                mDay.setWheelData(dayList);
                getSelectTime();
            }
        });

        mDay.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                getSelectTime();
            }
        });
        // Runs once after setup; with mClickType still -1 it only records the wheels' values and
        // writes neither date field.
        getSelectTime();
    }

    /**
     * Reads the three wheels' current items into the string fields and, depending on mClickType,
     * writes them as year-month-day into the start or end field and moves the highlight line to
     * it; that dash format is the one sureBut checks with yyyy-MM-dd.
     */
    private void getSelectTime() {
        String year = mYear.getSelectionItem() + "";
        String month = mMonth.getSelectionItem() + "";
        String day = mDay.getSelectionItem() + "";
        year = UtilTools.empty(year) ? "" : year;
        month = UtilTools.empty(month) ? "" : month;
        day = UtilTools.empty(day) ? "" : day;
        mYearStr = year;
        mMonthStr = month;
        mDayStr = day;
        mSelectTime = year + month + day;
        if (mClickType == 0) {
            mKssjTv.setText(year + "-" + month + "-" + day);
            // Clears any error marker on the field that now holds a value.
            mKssjTv.setError(null, null);
            mKssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.main_color));
            mJssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.divide_line));
        } else if (mClickType == 1) {
            mJssjTv.setText(year + "-" + month + "-" + day);
            mJssjTv.setError(null, null);
            mKssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.divide_line));
            mJssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.main_color));
        }
    }

    /**
     * 返回指定格式的字符串
     */
    private void sureBut() {
        // Either date may be empty; the order check runs only when both are set, so a single date
        // is returned as it is.
        String kssj = mKssjTv.getText() + "";
        String jssj = mJssjTv.getText() + "";
        if (!UtilTools.empty(kssj) && !UtilTools.empty(jssj)) {
            // When isDateOneBigger reports true, the screen stays open with a toast and nothing is
            // returned.
            boolean bool = UtilTools.isDateOneBigger(kssj, jssj, "yyyy-MM-dd");
            if (bool) {
                showToastMsg("开始时间不能大于结束时间");
                return;
            }
        }
        Intent intent = new Intent();
        // Returned under the same keys that init reads.
        intent.putExtra("kssj", kssj);
        intent.putExtra("jssj", jssj);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 请求。
     */
    private void submitInstall() {
        Map<String, String> map = new HashMap<>();
        String atms = "";
        String period = "";
        map.put("opnbnkid", atms);
        map.put("citycode", period);
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "secure/ca", map);
    }

    // View必须实现的相关方法START
    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    // View接口回调成功处理
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // Only the "user/completeInfo" response type is acted on; every other type is ignored.
        switch (mType) {
            case "user/completeInfo":
                showToastMsg("提交成功");
                backTo(MainActivity.class, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        dealFailInfo(tData, mType);
    }
    //View必须实现的相关方法END

    /**
     * 跳转回调
     */
    @Override
    public void onSelectBackListener(Map<String, Object> map, int mType) {

    }

    @OnClick({R.id.left_back_lay, R.id.qk_tv, R.id.right_lay, R.id.jssj_tv, R.id.kssj_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            // Clears both dates and their error markers but leaves mClickType unchanged, so the
            // next wheel change refills the field that was tapped last.
            case R.id.qk_tv:
                mKssjTv.setText("");
                mKssjTv.setError(null, null);
                mJssjTv.setText("");
                mJssjTv.setError(null, null);
                break;
            case R.id.right_lay:
                sureBut();
                break;
            case R.id.jssj_tv:
                // A tapped field is filled from the wheels only when it is empty; an existing date
                // is kept until a wheel moves.
                mClickType = 1;
                String jssj = mJssjTv.getText() + "";
                if (UtilTools.empty(jssj)) {
                    getSelectTime();
                }
                mKssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.divide_line));
                mJssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.main_color));
                mKssjTv.setTextColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.gray_text9));
                mJssjTv.setTextColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.main_color));
                break;
            case R.id.kssj_tv:
                // Same steps as the end-date case, with the highlight line and text colours
                // swapped over to the start field.
                mClickType = 0;
                String kssj = mKssjTv.getText() + "";
                if (UtilTools.empty(kssj)) {
                    getSelectTime();
                }
                mKssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.main_color));
                mJssjLine.setBackgroundColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.divide_line));
                mKssjTv.setTextColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.main_color));
                mJssjTv.setTextColor(ContextCompat.getColor(TimeSelectActivity.this, R.color.gray_text9));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化一下配置信息
     */
    private void initDataInfo() {
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);
        mCurrentYear = currYear;
        // With no configured start, the range begins on January 1 twenty years back; the month and
        // day read from the calendar are replaced by 1.
        if (UtilTools.empty(mStart)) {
            mStartYear = currYear - 20;
            mStartMonth = calendar.get(Calendar.MONTH) + 1;
            mStartDay = calendar.get(Calendar.DAY_OF_MONTH);
            mStartMonth = 1;
            mStartDay = 1;
        } else {
            mStartYear = UtilTools.getYmdFormStr(mStart, "yyyy-MM-dd", "yyyy");
            // A configured start year also becomes the year the year wheel opens on.
            mCurrentYear = mStartYear;
            mStartMonth = UtilTools.getYmdFormStr(mStart, "yyyy-MM-dd", "MM");
            mStartDay = UtilTools.getYmdFormStr(mStart, "yyyy-MM-dd", "dd");
        }
        if (UtilTools.empty(mEnd)) {
            // With no configured end, the range runs to December 31 fifty years ahead.
            mEndYear = currYear + 50;
            mEndMonth = 12;
            mEndDay = 31;
        } else {
            mEndYear = UtilTools.getYmdFormStr(mEnd, "yyyy-MM-dd", "yyyy");
            mEndMonth = UtilTools.getYmdFormStr(mEnd, "yyyy-MM-dd", "MM");
            mEndDay = UtilTools.getYmdFormStr(mEnd, "yyyy-MM-dd", "dd");
        }
    }

    /**
     * 选择年
     *
     * @return
     */
    private ArrayList<String> createYear() {
        ArrayList<String> list = new ArrayList<>();
        // Years run inclusive from start to end, so the default range gives 71 entries.
        for (int i = mStartYear; i <= mEndYear; i++) {
            list.add(i + "");
        }
        return list;
    }

    /**
     * 选择月
     *
     * @param year
     * @return
     */
    private ArrayList<String> createMonth(int year) {
        ArrayList<String> list = new ArrayList<>();
        int start = 1;
        int end = 12;
        // The first year is cut at the start month and the last year at the end month; because of
        // the else-if, the start check takes precedence when both are the same year.
        if (year == mStartYear) {
            start = mStartMonth;
        } else if (year == mEndYear) {
            end = mEndMonth;
        }
        for (int i = start; i <= end; i++) {
            // Values below 10 get a leading zero so the items match the MM and dd parts of
            // yyyy-MM-dd.
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(i + "");
            }
        }
        return list;
    }

    /**
     * 选择日
     *
     * @param year
     * @param month
     * @return
     */
    private ArrayList<String> createDay(int year, int month) {
        int start = 1;
        int end = 31;
        Calendar calendar = Calendar.getInstance();
        int currYear = calendar.get(Calendar.YEAR);
        int currMonth = calendar.get(Calendar.MONTH);
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);
        // In the first year of the range, the current month's list begins at today's day; the next
        // check can overwrite start again when that month is also the start month.
        if (year == mStartYear && month == (currMonth + 1)) {
            start = currDay;
        }
        if (year == mStartYear && month == mStartMonth) {
            start = mStartDay;
            end = getDay(year, month);
        } else if (year == mEndYear && month == mEndMonth) {
            end = mEndDay;
        } else {
            // Every other month uses the length from getDay.
            end = getDay(year, month);
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(i + "");
            }
        }
        return list;
    }

    private int getDay(int year, int month) {
        // Any year divisible by 4 counts as leap here, so February 2024 gives 29 days and February
        // 2023 gives 28.
        boolean leap = (year % 4 == 0);
        if (month == 1 || month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8) {
            return 31;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        } else if (month == 2) {
            if (leap) {
                return 29;
            } else {
                return 28;
            }
        }
        // Month numbers outside 1 to 12 fall through to 30.
        return 30;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_time_select;
    }
}
