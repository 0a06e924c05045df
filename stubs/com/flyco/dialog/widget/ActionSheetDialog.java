package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Stand-in for the FlycoDialog library's action sheet: a panel at the bottom of the screen with an
 * optional title, one row per item string and a separate cancel row. Tapping an item calls the
 * {@link OnOperItemClickL} with the item's position (the sheet stays open until the listener
 * dismisses it); cancel dismisses it. It slides in from and out to the bottom.
 */
public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {
    private static final int ITEM_HEIGHT_DP = 48;
    private final String[] mItems;
    private boolean mIsTitleShow = true;
    private OnOperItemClickL mOnOperItemClickL;

    /**
     * @param animateView a view of the screen behind to animate with the sheet; not used here (the
     *                    callers pass null)
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
        mGravity = Gravity.BOTTOM;
        widthScale(1f);
        dimEnabled(true);
        showAnim(new SlideBottomEnter().duration(200));
        dismissAnim(new SlideBottomExit().duration(200));
    }

    /**
     * 是否显示标题("请选择")
     */
    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    @Override
    public View onCreateView() {
        float radius = dp2px(5);
        int itemHeight = dp2px(ITEM_HEIGHT_DP);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp2px(10), dp2px(10), dp2px(10), dp2px(10));

        LinearLayout block = new LinearLayout(mContext);
        block.setOrientation(LinearLayout.VERTICAL);
        block.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, radius));
        root.addView(block, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (mIsTitleShow) {
            TextView title = newRow("请选择", Color.parseColor("#8F8F8F"), 13);
            block.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            View line = new View(mContext);
            line.setBackgroundColor(Color.parseColor("#DDDDDD"));
            block.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        ListView listView = new ListView(mContext);
        listView.setDivider(new ColorDrawable(Color.parseColor("#DDDDDD")));
        listView.setDividerHeight(1);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setAdapter(new ArrayAdapter<String>(mContext, 0, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView
                        : newRow("", Color.parseColor("#303030"), 17);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        dp2px(ITEM_HEIGHT_DP)));
                row.setText(getItem(position));
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        block.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mItems.length * itemHeight + Math.max(0, mItems.length - 1)));

        TextView cancel = newRow("取消", Color.parseColor("#303030"), 17);
        cancel.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, radius));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        cancelParams.topMargin = dp2px(8);
        root.addView(cancel, cancelParams);
        return root;
    }

    @Override
    public void setUiBeforShow() {
    }

    private TextView newRow(String text, int color, int textSizeSp) {
        TextView row = new TextView(mContext);
        row.setGravity(Gravity.CENTER);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return row;
    }
}
