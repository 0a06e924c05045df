/*
 * Shows one payment or collection record, passed in as a map, by filling the record's text views
 * from its keys. init picks the title from local_type, turns the state and sign codes into labels,
 * looks up the bill type name through SelectDataUtil, and then writes each field. Both back
 * controls just finish.
 */
package com.dormelia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 付款记录详情：extra "DATA" 是付款记录一行（OrderFkAdapter 已放入 orderNo），
 * "local_type" 为 "xshk" 时是销售回款的记录，标题为回款详情。
 */
public class FkjlDetailActivity extends BasicActivity {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.fkjl_jyds_tv)
    TextView mJydsTv;
    @BindView(R.id.fkjl_jine_tv)
    TextView mJineTv;
    @BindView(R.id.fkjl_zt_tv)
    TextView mZtTv;
    @BindView(R.id.fkjl_time_tv)
    TextView mTimeTv;
    @BindView(R.id.fkjl_lsh_tv)
    TextView mLshTv;
    @BindView(R.id.fkjl_ddbh_tv)
    TextView mDdbhTv;
    @BindView(R.id.fkjl_zy_tv)
    TextView mZyTv;

    @Override
    public int getContentView() {
        return R.layout.activity_fkjl_detail;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("xshk".equals(getIntent().getStringExtra("local_type")) ? "回款详情" : "付款详情");
        // Unchecked cast of the extra. When it is absent, an empty map is used, so each lookup
        // below falls back to the "null" string.
        Map<String, Object> map = (Map<String, Object>) getIntent().getSerializableExtra("DATA");
        if (map == null) {
            map = new HashMap<>();
        }
        // Concatenation turns a missing key into "null", which matches no code. State 1 gives 成功,
        // 2 gives 失败, 3 gives 处理中, and anything else gives an empty label.
        String state = "" + map.get("state");
        String stateName = "1".equals(state) ? "成功" : "2".equals(state) ? "失败" : "3".equals(state) ? "处理中" : "";
        // The name may be null; it is printed as empty below.
        Object typeName = SelectDataUtil.getMap("" + map.get("billType"), SelectDataUtil.getTradeSearchType()).get("name");
        String sign = "" + map.get("sign");
        // Sign 0 prefixes "- " and sign 1 prefixes "+ ". For example, sign 0 with billAmount 100
        // shows "- " before the formatted 100; any other sign adds nothing.
        String flag = "0".equals(sign) ? "- " : "1".equals(sign) ? "+ " : "";

        mJydsTv.setText(UtilTools.getMapValue("" + map.get("billObject"), ""));
        mJineTv.setText(flag + UtilTools.getRMBMoney("" + map.get("billAmount")));
        // The status line reads the type name, then " -- ", then the state label; for example, a
        // state of 3 ends in 处理中.
        mZtTv.setText((typeName == null ? "" : typeName) + " -- " + stateName);
        mTimeTv.setText(UtilTools.getMapValue("" + map.get("restTime"), ""));
        mLshTv.setText(UtilTools.getMapValue("" + map.get("billNo"), ""));
        mDdbhTv.setText(UtilTools.getMapValue("" + map.get("orderNo"), ""));
        mZyTv.setText(UtilTools.getMapValue("" + map.get("subject"), ""));
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        finish();
    }
}
