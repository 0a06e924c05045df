/*
 * Shows a centered card with the user's fund account number, taken from a map passed in through
 * initValue. onCreateView inflates the rounded layout and exposes the name field, the cancel
 * button and a divider as public fields. setUiBeforShow reads custAccRel.bnkEid from the stored
 * map into the account line and attaches the caller's listener to cancel and OK. The map is read
 * only in setUiBeforShow, so initValue has to be called before show.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 资金账户（钱包账号）说明：户名、账号和说明，关闭（R.id.cancel）/ 确定（R.id.sure）。
 * initValue takes the "appcustacc/myacc-ui" reply; the account number is its custAccRel.bnkEid.
 * The caller fills mNameTv and may hide tv_cancel and mDivideView3 after show().
 */
public class DzjzbDialog extends BaseDialog {
    private View.OnClickListener mOnClickListener;
    /**
     * Starts empty. Showing without initValue goes empty map, then no custAccRel, then no bnkEid,
     * so the account line shows 暂无.
     */
    private Map<String, Object> mAccountMap = new HashMap<>();
    private TextView mAccountTv;
    private TextView mSureTv;

    public TextView tv_cancel;
    public View mDivideView3;
    public TextView mNameTv;

    public DzjzbDialog(Context context, boolean isStyle) {
        super(context, isStyle);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public View onCreateView() {
        BounceEnter bas_in = new BounceEnter();
        ZoomOutExit bas_out = new ZoomOutExit();
        showAnim(bas_in);
        dismissAnim(bas_out);
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_dzjzb, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        mNameTv = (TextView) inflate.findViewById(R.id.dzjzb_name_tv);
        mAccountTv = (TextView) inflate.findViewById(R.id.dzjzb_account_tv);
        tv_cancel = (TextView) inflate.findViewById(R.id.cancel);
        mDivideView3 = inflate.findViewById(R.id.dzjzb_divide3);
        mSureTv = (TextView) inflate.findViewById(R.id.sure);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // A missing custAccRel becomes an empty map, so the lookup below falls through to the 暂无
        // placeholder instead of failing.
        Map<String, Object> custAccRel = (Map<String, Object>) mAccountMap.get("custAccRel");
        if (custAccRel == null) {
            custAccRel = new HashMap<>();
        }
        Object accountNo = custAccRel.get("bnkEid");
        // Any non-null value is turned into text by string concatenation, so a numeric id prints
        // in its toString form.
        mAccountTv.setText(accountNo == null ? "暂无" : accountNo + "");
        // Cancel and OK share one listener, and the caller tells them apart by view id.
        tv_cancel.setOnClickListener(mOnClickListener);
        mSureTv.setOnClickListener(mOnClickListener);
    }

    /**
     * 账户信息，在显示时写入界面
     */
    public void initValue(Map<String, Object> map) {
        mAccountMap = map;
    }
}
