/*
 * Shows a filter panel as a PopupWindow that is 80% of the screen wide and full height, with a
 * two-column grid of options plus reset and confirm buttons. The constructor inflates and sizes
 * the window. initConditionDialog then finds the views, wires the listeners and creates the
 * adapter. For that reason the listeners must be set before initConditionDialog, and setData or
 * addData can only be called after it. setData both loads the list and attaches the adapter to the
 * grid.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.utils.CornerUtils;
import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.ui.adapter.KindDialogAdapter;
import com.dormelia.android.utils.AnimUtil;
import com.dormelia.android.utils.UtilTools;

import java.util.List;
import java.util.Map;

public class SearchPopuView extends PopupWindow {
    private Context mContext;
    private View popView;

    private boolean bright = false;
    private AnimUtil mAnimUtil;


    private RecyclerView mTypeRecyclerView;
    private KindDialogAdapter mKindDialogAdapter;
    private Button mResetBut;
    private Button mSureBut;
    private View.OnClickListener mOnClickListener;
    private OnMyItemClickListener mOnMyItemClickListener;


    public SearchPopuView(Context context) {
        super(context);
        mContext = context;
        // The root view fills the window; its real size comes from the width and height the window
        // is given below.
        popView = LayoutInflater.from(context).inflate(R.layout.dialog_index_condition, null);
//        设置宽高
        popView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

//        设置弹窗的宽度
        setClippingEnabled(false);
        int screenWidth = UtilTools.getScreenWidth(context);
        int screenHeight = UtilTools.getScreenHeight(context);

        // For example, a 1080 px wide screen gives a window 864 px wide.
        this.setWidth((int) (screenWidth * 0.8));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The background is fully transparent with 5 dp corners, so only the inflated layout's own
        // drawing shows.
        this.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), UtilTools.dip2px(mContext,5)));


        // With outside touches and focus enabled, the popup is dismissed by tapping outside it or
        // pressing back.
        this.setOutsideTouchable(true);
        //设置弹窗出场动画
        this.setAnimationStyle(R.style.PopupAnimation_right_right);
        //更新状态
        this.update();
        this.setTouchable(true);
        this.setFocusable(true);
        setContentView(popView);

    }

    LinearLayout mNagView;

    public void initConditionDialog() {

        // The spacer view gets exactly the navigation bar height, because the unclipped
        // full-height window extends under that bar.
        mNagView = popView.findViewById(R.id.navigation_b_view);
        int NavigationBarHeight = UtilTools.getNavigationBarHeight(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NavigationBarHeight);
        mNagView.setLayoutParams(params);
        mTypeRecyclerView = popView.findViewById(R.id.xl_recycleview);
        mResetBut = popView.findViewById(R.id.reset_but);
        mSureBut = popView.findViewById(R.id.sure_but);
        // Both buttons share one listener, which must tell them apart by view id. A null listener
        // leaves them without a click handler.
        if (mOnClickListener != null) {
            mSureBut.setOnClickListener(mOnClickListener);
            mResetBut.setOnClickListener(mOnClickListener);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mTypeRecyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter is created on every call, replacing any set through setKindDialogAdapter.
        // Only this adapter receives the item listener.
        mKindDialogAdapter = new KindDialogAdapter(mContext);
        if (mOnMyItemClickListener != null) {
            mKindDialogAdapter.setOnItemClickListener(mOnMyItemClickListener);
        }
    }

    public void setData(List<Map<String, Object>> atData) {
        // Fails with a NullPointerException if initConditionDialog has not run, because the
        // adapter is created there.
        mKindDialogAdapter.setDatas(atData);
        mTypeRecyclerView.setAdapter(mKindDialogAdapter);
    }

    public void addData(List<Map<String, Object>> atData) {
        // The adapter is not reattached here, so setData must already have attached it to the grid
        // for the added items to show.
        mKindDialogAdapter.addDatas(atData);
    }


    public KindDialogAdapter getKindDialogAdapter() {
        return mKindDialogAdapter;
    }

    public void setKindDialogAdapter(KindDialogAdapter kindDialogAdapter) {
        mKindDialogAdapter = kindDialogAdapter;
    }


    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public OnMyItemClickListener getOnMyItemClickListener() {
        return mOnMyItemClickListener;
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        mOnMyItemClickListener = onMyItemClickListener;
    }
}
