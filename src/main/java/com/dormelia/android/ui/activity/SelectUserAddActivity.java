/*
 * Lets the user change their stored region and detailed address. init fills the region label, the
 * address field and mAddressMap from the shared user map. Tapping the region card opens a picker
 * under request code 120, whose returned map replaces mAddressMap and the label. The confirm
 * button disables itself, checks both fields and posts user/modinfo. On success it chains to
 * user/info, whose reply replaces the shared user map, is saved, is announced by broadcast and
 * closes the screen; any request error re-enables the button.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户地区及详细地址
 */
public class SelectUserAddActivity extends BasicActivity implements RequestView {

    @BindView(R.id.back_img)
    ImageView mBackImg;

    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;

    @BindView(R.id.title_text)
    TextView mTitleText;

    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.choose_city_lay)
    CardView mChooseCityLay;
    @BindView(R.id.but_sure)
    Button mButSure;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.address_edit)
    EditText mAddressEdit;

    private String mRequestTag = "";
    /**
     * Current province, city and region names and ids. init seeds it from the user map and the
     * picker result replaces it whole; sureButAction reads provid, cityid and regiid from it, so
     * any replacement map needs those keys.
     */
    private Map<String,Object> mAddressMap;
    @Override
    public int getContentView() {
        return R.layout.activity_select_user_add;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.xgdi));
        //设置当前用户的区域

        String addressRegion = MbsConstans.USER_MAP.get("provname") + "" + MbsConstans.USER_MAP.get("cityname") +
                MbsConstans.USER_MAP.get("reginame");
        // The three names are joined with no separator. The + "" forces string concatenation, so a
        // key missing from the user map shows as the text null.
        mAddressValueTv.setText(addressRegion);
        //设置详细地址
        String detailAddressRegion = MbsConstans.USER_MAP.get("address") + "";
        // Pre-filled from the user map; sureButAction later sends whatever text this field holds.
        mAddressEdit.setText(detailAddressRegion);
        //设置选中的省市区
        mAddressMap = new HashMap<>();
        // Seeding from the user map with the same keys lets a submit work even if the picker is
        // never opened. Every value is stored as a string via + "".
        mAddressMap.put("provname",MbsConstans.USER_MAP.get("provname") + "");
        mAddressMap.put("cityname",MbsConstans.USER_MAP.get("cityname") + "");
        mAddressMap.put("reginame",MbsConstans.USER_MAP.get("reginame") + "");
        mAddressMap.put("provid",MbsConstans.USER_MAP.get("provid") + "");
        mAddressMap.put("cityid",MbsConstans.USER_MAP.get("cityid") + "");
        mAddressMap.put("regiid",MbsConstans.USER_MAP.get("regiid") + "");
    }
    /**
     * Runs only after onViewClicked has disabled the confirm button. Each early return re-enables
     * it so the user can correct the input and retry; UtilTools.isEmpty gets the view and a field
     * label, and a true result aborts the submit.
     */
    private void sureButAction() {
        String detailAddressRegion = mAddressEdit.getText() + "";
        if (UtilTools.isEmpty(mAddressValueTv, "地区")) {
            mButSure.setEnabled(true);
            return;
        }

        if (UtilTools.isEmpty(mAddressEdit, "详细地址")) {
            mButSure.setEnabled(true);
            return;
        }

        // No extra headers are sent with this request.
        Map<String, String> headerMap = new HashMap<>();

        Map<String, String> paramsMap = new HashMap<>();
        // The request carries type 2, the region ids from mAddressMap rather than the shown label,
        // and the raw text of the address field.
        paramsMap.put("type","2");
        paramsMap.put("provId",mAddressMap.get("provid") + "");
        paramsMap.put("cityId",mAddressMap.get("cityid") + "");
        paramsMap.put("regiId",mAddressMap.get("regiid") + "");
        paramsMap.put("address",detailAddressRegion);

        // The button stays disabled after this call; loadDataError enables it again on failure.
        mRequestPresenterImp.requestPostMapData(headerMap,"user/modinfo", paramsMap);
    }

    /**
     * Refetches the full user record with empty params and headers. It is called after a
     * successful modinfo so that the shared user map reflects the saved change.
     */
    public void getUserInfoAction() {
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap,"user/info", paramsMap);
    }
    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // The two requests chain: a user/modinfo success only triggers user/info. Only the
        // user/info reply shows the success toast, stores the data and closes the screen.
        switch (mType) {
            case "user/info":
                showToastMsg("修改成功");
                // Replaces the shared user map with the server reply, then saves it as JSON under
                // the login-info key.
                MbsConstans.USER_MAP = tData;
                SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                // The broadcast lets any registered receivers know the user info changed before
                // this screen finishes.
                Intent mIntent = new Intent();
                mIntent.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                sendBroadcast(mIntent);
                finish();
                break;
            case "user/modinfo":
                getUserInfoAction();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        // Re-enables the confirm button that onViewClicked disabled, whichever of the two requests
        // failed.
        mButSure.setEnabled(true);
        dealFailInfo(tData, mType);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay, R.id.choose_city_lay, R.id.but_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.choose_city_lay:
                Intent mIntent = new Intent(this, SelectAddressListActivity.class);
                mIntent.putExtra("url","address/list_prov");
                // Request code 120 is the one matched in onActivityResult; the picker is started
                // at the province list endpoint.
                startActivityForResult(mIntent,120);
                break;
            case R.id.but_sure:
                // Disabled before submitting so repeat taps cannot send a second request while one
                // is pending.
                mButSure.setEnabled(false);
                sureButAction();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous selection and label.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 120:
                //获取地址
                Bundle mBundle = data.getExtras();
                // An intent without extras leaves mAddressMap unchanged.
                if (mBundle == null || mBundle.isEmpty()) return;
                // The picker's DATA map replaces the whole selection, including the ids that are
                // submitted later.
                mAddressMap = (Map<String, Object>) mBundle.getSerializable("DATA");
                String addressRegion = mAddressMap.get("provname") + "" + mAddressMap.get("cityname") +
                        mAddressMap.get("reginame");

                mAddressValueTv.setText(addressRegion);
                LogUtil.i("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$", mAddressMap);
                break;
        }
    }
    /**
     * Bound like the other views even though it is declared last. init and onActivityResult write
     * the region text here, and sureButAction checks that it is not empty.
     */
    @BindView(R.id.address_value_tv)
    TextView mAddressValueTv;
}
