/*
 * Shows a delivery address and, when mCanSelect is set, lets the user pick another. eventBusData
 * fills mDataMap from a sticky BZHSP_DETAIL event, and init reads that map once to choose between
 * a placeholder, a read-only consignee, or re-selecting the stored consignee. A tap on the address
 * row opens AddressActivity for a result. That result and the re-select path both go through
 * selectAddress, which fills the views and broadcasts the address map. The EventBus registration
 * made in init is undone in onDestroy.
 */
package com.dormelia.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 保证金收货信息页（BzhspManagerActivity 竞买保证金）：支付（viewType 100）或修改（1000）时选择收货地址，
 * 选中后以 SHDZ 广播交给 BzjshFkxxFragment 提交，修改时先带上报名时的收货人；审批、查看时显示报名时填的收货人和地址
 */
public class BzjshShxxFragment extends BasicFragment {

    @BindView(R.id.address_no_default)
    TextView mAddressNoDefault;
    @BindView(R.id.address_show_lay)
    View mAddressShowLay;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;

    private Map<String, Object> mDataMap = new HashMap<>();
    private boolean mCanSelect = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bzjsh_shxx;
    }

    @Override
    public void init() {
        // Registration must come before mDataMap is read. EventBus hands an already posted sticky
        // BZHSP_DETAIL event to eventBusData during register, and does so directly when called on
        // the main thread, so the map is filled before the next line runs.
        EventBus.getDefault().register(this);
        // A missing viewType becomes the text "null", which matches neither value and leaves
        // selection off.
        String viewType = mDataMap.get("viewType") + "";
        mCanSelect = viewType.equals("100") || viewType.equals("1000");
        if (UtilTools.empty(mDataMap.get("conName"))) {
            mAddressNoDefault.setText(mCanSelect ? "请选择收货地址" : "暂无收货信息");
        } else if (mCanSelect) {
            // 修改申请：报名时的收货人即已选地址，按 AddressActivity 返回的 key 组装，如同选过一次
            Map<String, Object> address = new HashMap<>();
            // The stored record uses the keys receId, conName and conMobile; they are copied under
            // the keys that selectAddress reads.
            address.put("receid", mDataMap.get("receId"));
            address.put("recename", mDataMap.get("conName"));
            address.put("recemobile", mDataMap.get("conMobile"));
            address.put("provname", UtilTools.getMapValue(mDataMap.get("provname"), ""));
            address.put("cityname", UtilTools.getMapValue(mDataMap.get("cityname"), ""));
            address.put("reginame", UtilTools.getMapValue(mDataMap.get("reginame"), ""));
            address.put("address", UtilTools.getMapValue(mDataMap.get("conAddress"), ""));
            selectAddress(address);
        } else {
            showAddress(mDataMap.get("conName"), mDataMap.get("conMobile"), UtilTools.getMapValue(mDataMap.get("provname"), "")
                    + UtilTools.getMapValue(mDataMap.get("cityname"), "") + UtilTools.getMapValue(mDataMap.get("reginame"), "")
                    + UtilTools.getMapValue(mDataMap.get("conAddress"), ""));
        }
    }

    private void showAddress(Object name, Object phone, String address) {
        mAddressNoDefault.setVisibility(View.GONE);
        mAddressShowLay.setVisibility(View.VISIBLE);
        mUserName.setText(name + "");
        mUserPhone.setText(phone + "");
        mAddressInfo.setText(address);
    }

    @OnClick(R.id.address_show)
    public void onViewClicked(View view) {
        if (mCanSelect) {
            Intent intent = new Intent(getActivity(), AddressActivity.class);
            intent.putExtra("sign", "1");
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // The DATA extra is cast without a type check; if the entry is missing the method
            // returns without changing the views or broadcasting.
            Map<String, Object> address = (Map<String, Object>) data.getExtras().getSerializable("DATA");
            if (address == null) {
                return;
            }
            selectAddress(address);
        }
    }

    private void selectAddress(Map<String, Object> address) {
        // The first operand is an Object, so the + "" forces string joining. The four parts join
        // with no separator, e.g. A, B, C and D give ABCD.
        showAddress(address.get("recename"), address.get("recemobile"), address.get("provname") + "" + address.get("cityname")
                + address.get("reginame") + address.get("address"));
        // 付款信息页据此提交 receId
        Intent intent = new Intent("com.rongyi.tiSHDZ");
        intent.putExtra("DATA", (Serializable) address);
        getActivity().sendBroadcast(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent event) {
        // Only init copies mDataMap into the views, so a later event changes the map but not what
        // is displayed.
        if (event.getType() == MbsConstans.MSGTYPE.BZHSP_DETAIL) {
            mDataMap = event.getMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
