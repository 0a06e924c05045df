/*
 * Shows a full-width bottom sheet that lists the cards passed in and reports the card the user
 * taps. onCreateView builds the list and wires each item tap: the tap passes the card's map and
 * mType to the select listener, then closes the dialog. setUiBeforShow attaches the caller's click
 * listener to the close button and sets the slide animations. The select listener is read at tap
 * time. The click listener is read only in setUiBeforShow, so it has to be set before the dialog
 * is shown.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.ui.adapter.BankCardSelectAdapter;

import java.util.List;
import java.util.Map;

/**
 * 银行卡选择dialog：底部弹出卡列表（BankCardSelectAdapter）。
 * 点一张卡就把它的 map 和构造时给的 mType 交给 SelectBackListener 并关闭；右上角关闭按钮
 * （R.id.tv_cancel）交给调用方的点击监听。
 */
public class BankCardSelectDialog extends BaseDialog {
    private Context context;
    private List<Map<String, Object>> mList;
    /**
     * Passed to the adapter and handed back unchanged with every selection, so the caller can tell
     * which field opened the dialog.
     */
    private int mType = 0;
    private SelectBackListener mSelectBackListener;
    private View.OnClickListener mOnClickListener;
    private TextView mCancelTv;
    private RecyclerView mRecyclerView;

    public BankCardSelectDialog(Context context, boolean isStyle, List<Map<String, Object>> list, int type) {
        super(context, isStyle);
        this.context = context;
        mList = list;
        mType = type;
    }

    public void setSelectBackListener(SelectBackListener selectBackListener) {
        mSelectBackListener = selectBackListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_bank_card_select, null);
        mCancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.bank_card_select_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives mType as well as the list.
        BankCardSelectAdapter adapter = new BankCardSelectAdapter(context, mList, mType);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // With no listener set, a tap still closes the dialog but reports nothing.
                if (mSelectBackListener != null) {
                    mSelectBackListener.onSelectBackListener(map, mType);
                }
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // mCancelTv comes from onCreateView, so that method must already have run. A listener set
        // after this point never reaches the button.
        mCancelTv.setOnClickListener(mOnClickListener);
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        // Full width, a dimmed background and the bottom slide make this a bottom sheet. It slides
        // in over 200 ms and out over 300 ms.
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);
    }
}
