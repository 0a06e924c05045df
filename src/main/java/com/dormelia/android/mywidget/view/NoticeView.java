/*
 * A ViewFlipper that turns a list of notice maps into single-line TextViews, one per notice. It
 * flips between them every three seconds, with the new line sliding up from below while the old
 * one slides out at the top. addNotice replaces the child views and mNoticeList together, so the
 * index of the displayed child is also the list index that the click handler reports.
 */
package com.dormelia.android.mywidget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页头条：公告标题一条一条自下而上滚动显示。
 * Each notice map shows its "title". A tap reports the notice on screen, with its index in the
 * list, to the {@link OnNoticeClickListener}.
 */
public class NoticeView extends ViewFlipper {

    /**
     * Milliseconds between flips. Each flip's slide lasts ANIM_DURATION milliseconds.
     */
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final List<Map<String, Object>> mNoticeList = new ArrayList<>();
    private OnNoticeClickListener mOnNoticeClickListener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // Y runs from 1 to 0 of the view's own height: the incoming line starts one full height
        // below and slides into place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // Y runs from 0 to -1: the outgoing line slides up by one full height, out of sight.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDisplayedChild();
                // The bound check means a tap with no notices loaded reports nothing.
                if (mOnNoticeClickListener != null && position < mNoticeList.size()) {
                    mOnNoticeClickListener.onNotieClick(position, mNoticeList.get(position));
                }
            }
        });
    }

    /**
     * 设置要滚动的公告（每次刷新都会重新调用，故替换原有公告）；null 视为没有公告
     */
    public void addNotice(List<Map<String, Object>> noticeList) {
        // Views and list are cleared together so that child positions stay equal to list indices.
        // A null list leaves the view empty.
        removeAllViews();
        mNoticeList.clear();
        if (noticeList == null) {
            return;
        }
        mNoticeList.addAll(noticeList);
        for (Map<String, Object> notice : mNoticeList) {
            TextView textView = new TextView(getContext());
            // Concatenating with an empty string turns a missing or null title into the text
            // "null" instead of throwing.
            textView.setText("" + notice.get("title"));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // MATCH_PARENT in both directions makes each line fill the flipper, and
            // CENTER_VERTICAL centres the text within that height.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        mOnNoticeClickListener = onNoticeClickListener;
    }

    public interface OnNoticeClickListener {
        void onNotieClick(int position, Map<String, Object> noticeMap);
    }
}
