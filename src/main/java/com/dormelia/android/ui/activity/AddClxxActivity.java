package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 添加车辆信息：发货时为一种商品登记运输车辆（车牌号、司机、电话）。
 * 商品由 FhActivity 以 1010 粘性事件传入，车辆以 ADDCLXX 广播带回，position 指明是哪一行商品
 */
public class AddClxxActivity extends BasicActivity {

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.goods_name_tv)
    TextView mGoodsNameTv;
    @BindView(R.id.cph_edit)
    EditText mCphEdit;
    @BindView(R.id.sjxm_edit)
    EditText mSjxmEdit;
    @BindView(R.id.sjdh_edit)
    EditText mSjdhEdit;

    /**
     * The value is -1 when the caller gave no position; it is sent back unchanged.
     */
    private int mPosition = -1;

    @Override
    public int getContentView() {
        return R.layout.activity_add_clxx;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("添加车辆信息");
        mPosition = getIntent().getIntExtra("position", -1);
        // The sticky event is only read, not removed, so it stays available to others. Only an
        // ADD_CLXX event fills in the goods name.
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (event != null && event.getType() == MbsConstans.MSGTYPE.ADD_CLXX) {
            mGoodsNameTv.setText("" + event.getMessage().get("goodsName"));
        }
    }

    @OnClick({R.id.left_back_lay, R.id.sure_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.sure_but:
                // The check stops at the first empty field; all three values are required.
                if (UtilTools.isEmpty(mCphEdit, "车牌号") || UtilTools.isEmpty(mSjxmEdit, "司机姓名")
                        || UtilTools.isEmpty(mSjdhEdit, "司机电话")) {
                    return;
                }
                HashMap<String, Object> car = new HashMap<>();
                car.put("carNo", mCphEdit.getText().toString().trim());
                car.put("driverName", mSjxmEdit.getText().toString().trim());
                car.put("driverMobile", mSjdhEdit.getText().toString().trim());
                // The receiver must register this exact action. The position tells it which goods
                // row the trimmed car values belong to.
                Intent intent = new Intent("com.rongyi.tiADDCLXX");
                intent.putExtra("DATA", car);
                intent.putExtra("position", mPosition);
                sendBroadcast(intent);
                finish();
                break;
        }
    }
}
