/*
 * Form for adding a new delivery address or editing an existing one, then posting it to the
 * server. The int extra "sign" picks the mode: 1 loads the passed "DATA" row into the fields and
 * into mAddressMap, and anything else starts blank. The region is chosen in
 * SelectAddressListActivity under request code 120, and its result replaces mAddressMap.
 * saveAction checks four fields, builds parameters from the field text and the region ids, and
 * posts to the update or add path. On success it broadcasts the address-update action that
 * AddressActivity listens for, then finishes.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class AddressNewActivity extends BasicActivity implements RequestView {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.mobile)
    EditText mMobile;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.detail_address)
    EditText mDetailAddress;
    @BindView(R.id.address_save)
    Button mAddressSave;
    @BindView(R.id.select_lay)
    LinearLayout mSelectLay;
    @BindView(R.id.map_select)
    ImageView mMapSelect;
    @BindView(R.id.location_tv)
    TextView mLocationTv;
    /**
     * mModifyMap is the row being edited and is set only in edit mode. mAddressMap holds the
     * region names and ids, comes from the edit row or the picker, and is read by saveAction.
     */
    private Map<String, Object> mModifyMap, mAddressMap, mInstallMap;
    /**
     * 1 means edit and anything else means add. Bundle.getInt returns 0 when the extra is absent.
     */
    private int mSign = 0;

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR),
                MbsConstans.ALPHA);
        mTitleText.setText(getResources().getString(R.string.add_address_t));
        Bundle b = getIntent().getExtras();
        if (b != null && !b.isEmpty()) {
            mSign = b.getInt("sign");
            if (mSign == 1) {//修改
                mModifyMap = (Map<String, Object>) b.getSerializable("DATA");
                initDefaultView();
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_new_address;
    }

    private void addressDetail() {
        Map<String, Object> param = new HashMap<>();
        param.put("receId", mModifyMap.get("receid") + "");
        Map<String, String> headMap = new HashMap();
        mRequestPresenterImp.requestPostMapData2(headMap, "appcustaddr/update-ui", param);
    }

    /**
     * Copies the edit row into the widgets. Missing values show as "null" because of the
     * concatenation. The row's "proid" is stored as "provid", which is the key saveAction reads.
     */
    private void initDefaultView() {
        mName.setText(mModifyMap.get("recename") + "");
        mMobile.setText(mModifyMap.get("recemobile") + "");
        mDetailAddress.setText(mModifyMap.get("address") + "");
        mAddressMap = new HashMap<>();
        mAddressMap.put("provname", mModifyMap.get("provname") + "");
        mAddressMap.put("provid", mModifyMap.get("proid") + "");
        mAddressMap.put("cityname", mModifyMap.get("cityname") + "");
        mAddressMap.put("cityid", mModifyMap.get("cityid") + "");
        mAddressMap.put("reginame", mModifyMap.get("reginame") + "");
        mAddressMap.put("regiid", mModifyMap.get("regiid") + "");
        // The display name joins province, city and district with no separator, so "A", "B" and
        // "C" become "ABC".
        mAddressMap.put("name", mModifyMap.get("provname") + "" + mModifyMap.get("cityname") + "" + mModifyMap.get("reginame"));
        mAddress.setText(mAddressMap.get("name") + "");
    }

    private void saveAction() {
        String name = mName.getText() + "";
        String mobile = mMobile.getText() + "";
        String address = mDetailAddress.getText() + "";
        // Checks run in order: name, mobile, region, detail. The first empty field re-enables save
        // and stops.
        if (UtilTools.isEmpty(mName, "收货人姓名")) {
            mAddressSave.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mMobile, "联系手机")) {
            mAddressSave.setEnabled(true);
            return;
        }
        // In the shown code, mAddress text is only set together with mAddressMap, so passing this
        // check means the region ids used below are present.
        if (UtilTools.isEmpty(mAddress, "地区")) {
            mAddressSave.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mDetailAddress, "详细地址")) {
            mAddressSave.setEnabled(true);
            return;
        }
        Map<String, Object> param = new HashMap<>();
        String mUrl = "";
        if (mSign == 1) {
            // receId is passed as the raw map value, while the other parameters are converted to
            // strings.
            param.put("receId", mModifyMap.get("receid"));
            mUrl = "appcustaddr/update";
        } else {
            mUrl = "appcustaddr/add";
        }
        param.put("receName", name);
        param.put("receMobile", mobile);
        param.put("proId", mAddressMap.get("provid") + "");
        param.put("cityId", mAddressMap.get("cityid") + "");
        param.put("regiId", mAddressMap.get("regiid") + "");
        param.put("address", address);
        Map<String, String> headMap = new HashMap();
        mRequestPresenterImp.requestPostMapData2(headMap, mUrl, param);
    }

    @OnClick({R.id.left_back_lay, R.id.address_save, R.id.select_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.address_save:
                saveAction();
                break;
            case R.id.select_lay:
                // The picker opens on the province list path, and its choice returns to
                // onActivityResult under request code 120.
                Intent m = new Intent(this, SelectAddressListActivity.class);
                m.putExtra("url", "address/list_prov");
                startActivityForResult(m, 120);
                break;
        }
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
        switch (mType) {
            // A success for update-ui is accepted but changes nothing on screen.
            case "appcustaddr/update-ui":
                break;
            case "appcustaddr/update":
            case "appcustaddr/add":
                showToastMsg("操作成功");
                Intent intent = new Intent();
                // This broadcast makes AddressActivity refetch its list before this screen closes
                // and returns there.
                intent.setAction("com.rongyi.tiUPDATE_ADDRESS");
                sendBroadcast(intent);
                finish();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed pick for request code 120 is applied, so a cancelled pick keeps the
        // previous region.
        if ((resultCode == RESULT_OK) && requestCode == 120) {
            Bundle b = data.getExtras();
            if (b != null && !b.isEmpty()) {
                // Replaces the whole map, so the provid, cityid and regiid values that saveAction
                // sends now come from the picker's result.
                mAddressMap = (Map<String, Object>) b.getSerializable("DATA");
                String address = mAddressMap.get("provname") + "" + mAddressMap.get("cityname") + "" + mAddressMap.get("reginame");
                mAddress.setText(address);
                LogUtil.i("######################################################", mAddressMap);
            }
        }
    }
}
