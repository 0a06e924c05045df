/*
 * Shows one partner record handed over as the Serializable "DATA" map, with the screen title taken
 * from the "title" extra. Each value is turned into text with "" + value, so a missing key shows
 * the word "null". The state code goes through a fixed five-label array. The back layout only
 * finishes the activity.
 */
package com.dormelia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 合作伙伴（供应商 / 客户）详情，显示列表传来的那一行
 */
public class KehuDetailActivity extends BasicActivity {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.comname_tv)
    TextView mComnameTv;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.state_tv)
    TextView mStateTv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;

    @Override
    public int getContentView() {
        return R.layout.activity_kehu_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        // Starts as an empty map so the lookups below still run when there is no bundle or no
        // DATA. Each field then shows "null".
        Map<String, Object> map = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitleText.setText(bundle.getString("title", ""));
            if (bundle.getSerializable("DATA") != null) {
                map = (Map<String, Object>) bundle.getSerializable("DATA");
            }
        }
        mComnameTv.setText("" + map.get("cstm_name"));
        // 注册与合作状态的代码同列表适配器
        mTypeTv.setText("1".equals("" + map.get("reg_flag")) ? "平台注册会员" : "未注册");
        String[] states = {"未合作", "待确认", "已合作", "已拒绝", "已解除"};
        String state = "" + map.get("state");
        // The regex accepts exactly one digit from 0 to 4, which keeps the index inside the
        // five-entry array. For example, "2" shows 已合作, while "5", "12" or "null" show an empty
        // string.
        mStateTv.setText(state.matches("[0-4]") ? states[Integer.parseInt(state)] : "");
        mNameTv.setText("" + map.get("contact_name"));
        mPhoneTv.setText("" + map.get("contact_phone"));
        mTimeTv.setText("" + map.get("createtime"));
    }

    @OnClick(R.id.left_back_lay)
    public void onViewClicked(View view) {
        finish();
    }
}
