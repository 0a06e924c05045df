/*
 * Picks one storage area from the caller's list and takes a quantity for it. init reads the area
 * list from "DATA", the unit from "unit", and the label wording from "opType". Tapping the area
 * row opens MySelectDialog over that list, and this activity receives the choice in
 * onSelectBackListener, which stores it in mKqMap. The confirm button needs both a chosen area and
 * a quantity above zero before it builds the result map and finishes. The back layout finishes
 * without a result.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加库区：从调用者传入的库区列表(DATA)中选一个库区并填写数量，
 * 确定后以 DATA 回传 {locationNo, locationName, num, unit}。opType 为 "2" 时是出库，否则是入库
 */
public class KqAddActivity extends BasicActivity implements SelectBackListener {
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.kq_tv)
    TextView mKqTv;
    @BindView(R.id.sl_tip_tv)
    TextView mSlTipTv;
    @BindView(R.id.sl_et)
    EditText mSlEt;
    @BindView(R.id.unit_tv)
    TextView mUnitTv;

    /**
     * Empty until init reads DATA. If the caller passes none, the dialog opens with no entries.
     */
    private List<Map<String, Object>> mKqList = new ArrayList<>();
    /**
     * Null until the dialog reports a choice, and the confirm check relies on that.
     */
    private Map<String, Object> mKqMap;//选中的库区
    private String mUnit = "";

    @Override
    public int getContentView() {
        return R.layout.activity_kq_add;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getSerializable("DATA") != null) {
            mKqList = (List<Map<String, Object>>) bundle.getSerializable("DATA");
        }
        // getStringExtra returns null when the caller omits "unit". Null is then shown and
        // returned as the unit.
        mUnit = getIntent().getStringExtra("unit");
        mUnitTv.setText(mUnit);
        // Only the exact string "2" switches to the outbound label. Null or any other value gives
        // the inbound label.
        if ("2".equals(getIntent().getStringExtra("opType"))) {
            mSlTipTv.setText("实际出库数量");
        } else {
            mSlTipTv.setText("实际入库数量");
        }
    }

    @OnClick({R.id.left_back_lay, R.id.kq_lay, R.id.but_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.kq_lay://选择库区
                // The activity registers itself as the listener, so the picked row arrives in
                // onSelectBackListener, not here.
                MySelectDialog dialog = new MySelectDialog(this, true, mKqList, "请选择库区", 100);
                dialog.setSelectBackListener(this);
                dialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.but_sure:
                String num = mSlEt.getText().toString().trim();
                // The area is checked before the quantity, so when both are missing only the area
                // prompt appears.
                if (mKqMap == null) {
                    showToastMsg("请选择库区");
                    return;
                }
                // Any text that parses to zero or less, such as "0" or "-1.5", is turned away with
                // a prompt.
                if (UtilTools.getDoubleFromStr(num) <= 0) {
                    showToastMsg("请输入数量");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The + "" makes both area values strings, and a missing key becomes "null".
                map.put("locationNo", mKqMap.get("locationNo") + "");
                map.put("locationName", mKqMap.get("locationName") + "");
                // The quantity is returned as the trimmed text, not the parsed number. For
                // example, " 12.50 " is returned as "12.50".
                map.put("num", num);
                map.put("unit", mUnit);
                Intent intent = new Intent();
                intent.putExtra("DATA", (Serializable) map);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {
        // Each pick replaces the previous one. The type argument is not used.
        mKqMap = map;
        mKqTv.setText(map.get("locationName") + "");
    }
}
