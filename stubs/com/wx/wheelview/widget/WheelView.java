package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WheelView library (com.wx.wheelview): a vertical picker showing
 * {@link #setWheelSize(int)} rows, the middle one being the selected item. The user scrolls or
 * flings the list; when it comes to rest it snaps so that one item sits in the middle. The
 * listener hears of every change of the selected position, while scrolling and through
 * {@link #setSelection(int)}; replacing the data with {@link #setWheelData(List)} keeps the
 * position (clamped to the new list) and does not call it.
 * <p>
 * Rows come from a {@link BaseWheelAdapter}; the first TextView in a row gets the style's colours
 * and sizes. The Holo skin draws two lines around the middle row; an extra text (such as a unit)
 * can be drawn beside the middle row.
 */
public class WheelView<T> extends FrameLayout {
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 14;

    public enum Skin {
        /** 无边框 */
        None,
        /** 选中行上下各一条线 */
        Holo
    }

    /**
     * Colours in ARGB, text sizes in sp.
     */
    public static class WheelViewStyle {
        public int selectedTextColor = Color.BLACK;
        public int textColor = Color.GRAY;
        public int selectedTextSize = 16;
        public int holoBorderColor = Color.LTGRAY;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final ListView mListView;
    private final int mItemHeight;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mExtraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RowAdapter mRowAdapter = new RowAdapter();
    private BaseWheelAdapter<T> mAdapter;
    private List<T> mList = new ArrayList<>();
    private int mWheelSize = 3;
    private int mCurrentPosition;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mOnWheelItemSelectedListener;
    private String mExtraText;
    private int mExtraMargin;
    private int mScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        mBorderPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mListView = new ListView(context);
        mListView.setDivider(null);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mListView.setAdapter(mRowAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                if (scrollState == SCROLL_STATE_IDLE) {
                    snapToMiddle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Layout passes also land here; only a scroll the user started moves the selection.
                if (mScrollState != SCROLL_STATE_IDLE) {
                    selectPosition(middlePosition());
                }
            }
        });
        addView(mListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        mAdapter.setData(mList);
        mRowAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the items; the selected position stays, clamped to the new list.
     */
    public void setWheelData(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        if (mAdapter != null) {
            mAdapter.setData(mList);
        }
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mList.size() - 1));
        mRowAdapter.notifyDataSetChanged();
        mListView.setSelection(mCurrentPosition);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        mRowAdapter.notifyDataSetChanged();
        invalidate();
    }

    /**
     * 显示的行数(奇数)
     */
    public void setWheelSize(int wheelSize) {
        // Any size is taken here, even ones; the library's setWheelSize throws when the size is
        // even.
        mWheelSize = wheelSize;
        mRowAdapter.notifyDataSetChanged();
        mListView.setSelection(mCurrentPosition);
        requestLayout();
    }

    public void setSelection(int position) {
        mListView.setSelection(position);
        selectPosition(position);
    }

    /**
     * Draws text beside the middle row, margin pixels right of the centre, in the given colour and
     * size (pixels).
     */
    public void setExtraText(String text, int textColor, int textSize, int margin) {
        mExtraText = text;
        mExtraPaint.setColor(textColor);
        mExtraPaint.setTextSize(textSize);
        mExtraMargin = margin;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mOnWheelItemSelectedListener = listener;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * 当前选中的数据，没有数据时为 null
     */
    public T getSelectionItem() {
        if (mCurrentPosition >= 0 && mCurrentPosition < mList.size()) {
            return mList.get(mCurrentPosition);
        }
        return null;
    }

    public int getWheelCount() {
        return mList.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int top = (getHeight() - mItemHeight) / 2;
        if (mSkin == Skin.Holo) {
            mBorderPaint.setColor(mStyle.holoBorderColor);
            canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mBorderPaint);
        }
        if (mExtraText != null) {
            Paint.FontMetrics fm = mExtraPaint.getFontMetrics();
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mExtraText, getWidth() / 2f + mExtraMargin, baseline, mExtraPaint);
        }
    }

    private int padRows() {
        return mWheelSize / 2;
    }

    /**
     * The item in the middle row: with padRows() blank rows above the first item, item i is in the
     * middle when it is the first visible row.
     */
    private int middlePosition() {
        View first = mListView.getChildAt(0);
        if (first == null || mList.isEmpty()) {
            return mCurrentPosition;
        }
        int position = mListView.getFirstVisiblePosition();
        if (-first.getTop() > mItemHeight / 2) {
            position++;
        }
        return Math.max(0, Math.min(position, mList.size() - 1));
    }

    private void snapToMiddle() {
        View first = mListView.getChildAt(0);
        if (first == null) {
            return;
        }
        int offset = -first.getTop();
        if (offset != 0) {
            mListView.smoothScrollBy(offset > mItemHeight / 2 ? mItemHeight - offset : -offset, 150);
        }
        selectPosition(middlePosition());
    }

    private void selectPosition(int position) {
        if (position == mCurrentPosition || position < 0 || position >= mList.size()) {
            return;
        }
        mCurrentPosition = position;
        for (int i = 0; i < mListView.getChildCount(); i++) {
            int item = mListView.getFirstVisiblePosition() + i - padRows();
            styleRow(mListView.getChildAt(i), item == mCurrentPosition);
        }
        if (mOnWheelItemSelectedListener != null) {
            mOnWheelItemSelectedListener.onItemSelected(position, mList.get(position));
        }
    }

    private void styleRow(View row, boolean selected) {
        TextView textView = findTextView(row);
        if (textView == null) {
            return;
        }
        textView.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mStyle.selectedTextSize : TEXT_SIZE_SP);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list's rows: padRows() blank rows, the adapter's rows, padRows() blank rows, all
     * mItemHeight high.
     */
    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mAdapter == null ? 0 : mList.size() + 2 * padRows();
        }

        @Override
        public Object getItem(int position) {
            int item = position - padRows();
            return item >= 0 && item < mList.size() ? mList.get(item) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int item = position - padRows();
            return item >= 0 && item < mList.size() ? 1 : 0;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * Item rows are enabled so that ListView can put one at the top when it is not in touch
         * mode; the blank rows are not.
         */
        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int item = position - padRows();
            View row;
            if (item >= 0 && item < mList.size()) {
                row = mAdapter.getView(item, convertView, parent);
                styleRow(row, item == mCurrentPosition);
            } else {
                row = convertView != null ? convertView : new View(getContext());
            }
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            return row;
        }
    }
}
