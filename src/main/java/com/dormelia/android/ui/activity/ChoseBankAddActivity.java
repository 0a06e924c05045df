/*
 * Picks the city and the branch for a withdrawal card's bank, given as the "bankid" extra. The
 * city comes from SelectAddressListActivity under request code 120. Only after that can the
 * branches be fetched (fund/openBankWD) and picked in a MySelectDialog. Choosing a new city clears
 * the chosen branch. Confirming returns the branch map as DATA and the city map as DATA2 with
 * RESULT_OK.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择提现卡的开户行所在城市和开户网点（bankid 为开户银行）。
 * 确定后以 RESULT_OK 返回：DATA 网点 {opnbnkwdcd, opnbnkwdnm}，DATA2 城市 {procode, proname, citycode, cityname}
 */
public class ChoseBankAddActivity extends BasicActivity implements RequestView, SelectBackListener {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.address_value_tv)
    TextView mAddressValueTv;
    @BindView(R.id.choose_city_lay)
    CardView mChooseCityLay;
    @BindView(R.id.bank_dian_value_tv)
    TextView mBankDianValueTv;
    @BindView(R.id.bank_dian_lay)
    CardView mBankDianLay;
    @BindView(R.id.but_sure)
    Button mButSure;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;

    /**
     * Stays "" when no "bankid" extra is supplied, and is sent as opnbnkid.
     */
    private String mBankId = "";
    /**
     * Null until a city is returned; the branch button refuses to fetch until it is set.
     */
    private Map<String, Object> mAddressMap;
    /**
     * Null until a branch is picked, and cleared again whenever the city changes.
     */
    private Map<String, Object> mBankWDMap;

    @Override
    public int getContentView() {
        return R.layout.activity_chose_bank_add;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("开户网点");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mBankId = bundle.getString("bankid", "");
        }
    }

    /**
     * 开户银行在所选城市的网点
     */
    private void bankWdListAction() {
        Map<String, String> params = new HashMap<>();
        params.put("opnbnkid", mBankId);
        // Uses the "citycode" key that onActivityResult gives the city.
        params.put("wdcitycd", mAddressMap.get("citycode") + "");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "fund/openBankWD", params);
    }

    @OnClick({R.id.back_img, R.id.choose_city_lay, R.id.bank_dian_lay, R.id.but_sure, R.id.left_back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.choose_city_lay:
                Intent intent = new Intent(this, SelectAddressListActivity.class);
                intent.putExtra("url", "address/list_prov");
                // The code 120 must match the check in onActivityResult.
                startActivityForResult(intent, 120);
                break;
            case R.id.bank_dian_lay:
                if (mAddressMap == null) {
                    showToastMsg("请先选择开户行所在城市");
                    break;
                }
                bankWdListAction();
                break;
            case R.id.but_sure:
                // Checking the shown texts is enough: each text is set together with its map, so
                // non-empty texts mean both maps are set.
                if (UtilTools.isEmpty(mAddressValueTv, "城市") || UtilTools.isEmpty(mBankDianValueTv, "开户网点")) {
                    break;
                }
                Intent data = new Intent();
                data.putExtra("DATA", (Serializable) mBankWDMap);
                data.putExtra("DATA2", (Serializable) mAddressMap);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancellations, other request codes and results without extras.
        if (resultCode != RESULT_OK || requestCode != 120 || data == null || data.getExtras() == null) {
            return;
        }
        // 地区选择给的是 provid/provname/cityid/cityname，换成提现卡绑定用的字段名
        Map<String, Object> region = (Map<String, Object>) data.getExtras().getSerializable("DATA");
        mAddressMap = new HashMap<>();
        mAddressMap.put("procode", region.get("provid") + "");
        mAddressMap.put("proname", region.get("provname") + "");
        mAddressMap.put("citycode", region.get("cityid") + "");
        mAddressMap.put("cityname", region.get("cityname") + "");
        // The province and city names are joined with no separator, so province "A" and city "B"
        // show as "AB".
        mAddressValueTv.setText(region.get("provname") + "" + region.get("cityname"));
        // 换了城市，原来的网点不再适用
        mBankWDMap = null;
        mBankDianValueTv.setText("");
    }

    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {
        // The type argument is unused; the picked map is returned as DATA exactly as stored.
        mBankWDMap = map;
        mBankDianValueTv.setText(map.get("opnbnkwdnm") + "");
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "fund/openBankWD":
                List<Map<String, Object>> list = (List<Map<String, Object>>) tData.get("list");
                // A missing or empty list shows a toast, and no dialog opens.
                if (list == null || list.isEmpty()) {
                    showToastMsg("该城市暂无开户网点");
                    break;
                }
                // 选择框按 name 显示
                for (Map<String, Object> item : list) {
                    // The dialog shows "name", so each reply item gets a copy of opnbnkwdnm under
                    // that key; the returned DATA map carries it too.
                    item.put("name", item.get("opnbnkwdnm"));
                }
                // A new dialog is built for each reply; its selection comes back through
                // onSelectBackListener.
                MySelectDialog dialog = new MySelectDialog(this, true, list, "选择开户网点", 0);
                dialog.setSelectBackListener(this);
                dialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dealFailInfo(map, mType);
    }
}
