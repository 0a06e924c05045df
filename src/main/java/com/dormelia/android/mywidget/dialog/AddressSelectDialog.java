/*
 * Bottom dialog that drives three cascading wheels from server lists. onCreateView asks for the
 * provinces, and each response fills its wheel and asks for the children of the item now selected,
 * so provinces lead to cities and cities to regions. Wheel selections go through cityListAction
 * and areaListAction, which clear the lower wheels and request again only when the id changed.
 * Results and failures come back through the RequestView callbacks, keyed by request path. The
 * confirm button reads the three selected items and hands them to the listener.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.presenter.RequestPresenterImp;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.adapter.MyWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址选择dialog：底部弹出省、市、区三个滚轮，数据取自服务端的地区接口：
 * address/list_prov（省，行含 provid、provname），address/list_city（参数 provId；行含 cityid、
 * cityname），address/list_region（参数 cityId；行含 regiid、reginame），列表都在回复的 "list" 里。
 * 选了省才取市，选了市才取区。确定时回传
 * {name: 省市区名称连写, procode, citycode, areacode} 和构造时给的 mType。
 */
public class AddressSelectDialog extends BaseDialog implements RequestView {
    private Context context;
    private TextView mCancleTv;
    private TextView mSureTv;
    private TextView mTitleTv;
    private WheelView mProvWheel;
    private WheelView mCityWheel;
    private WheelView mAreaWheel;
    private String mTitleStr = "";
    /**
     * 区分是哪个界面调用，原样回传给监听
     */
    private int mType = 0;
    private SelectBackListener mSelectBackListener;
    private RequestPresenterImp mRequestPresenterImp;
    /**
     * The province and city whose children were last asked for, so scrolling back and forth over
     * the same item does not ask again.
     */
    private String mCityProvId = "";
    /**
     * The region counterpart of mCityProvId: the city id whose region list was last asked for.
     */
    private String mAreaCityId = "";
    /**
     * The province whose city list is on its way, or null; one city request is out at a time.
     */
    private String mCityPendingProvId = null;

    public AddressSelectDialog(Context context, boolean isStyle, String titleStr, int type) {
        super(context, isStyle);
        this.context = context;
        mTitleStr = titleStr;
        mType = type;
        // The presenter reports back to this dialog as its RequestView, so loadDataSuccess and
        // loadDataError below receive the results.
        mRequestPresenterImp = new RequestPresenterImp(this, context);
    }

    public void setSelectBackListener(SelectBackListener selectBackListener) {
        mSelectBackListener = selectBackListener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_address_select, null);
        mCancleTv = (TextView) view.findViewById(R.id.address_select_cancel_tv);
        mTitleTv = (TextView) view.findViewById(R.id.address_select_title_tv);
        mSureTv = (TextView) view.findViewById(R.id.address_select_sure_tv);
        mProvWheel = (WheelView) view.findViewById(R.id.address_select_prov_wheel);
        mCityWheel = (WheelView) view.findViewById(R.id.address_select_city_wheel);
        mAreaWheel = (WheelView) view.findViewById(R.id.address_select_area_wheel);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#0288ce");
        style.textColor = Color.GRAY;
        // Each wheel gets its own adapter but they share one style. Each starts with an empty list
        // until its request comes back.
        for (WheelView wheel : new WheelView[]{mProvWheel, mCityWheel, mAreaWheel}) {
            wheel.setWheelAdapter(new MyWheelAdapter(context));
            wheel.setSkin(WheelView.Skin.Holo);
            wheel.setWheelData(new ArrayList<Map<String, Object>>());
            wheel.setStyle(style);
            wheel.setWheelSize(5);
        }
        mProvWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                cityListAction((Map<String, Object>) o);
            }
        });
        mCityWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                areaListAction((Map<String, Object>) o);
            }
        });
        // Starts the chain at the province list. Cities and regions are asked for only after a
        // response arrives.
        provListAction();
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mTitleTv.setText(mTitleStr);
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> prov = (Map<String, Object>) mProvWheel.getSelectionItem();
                Map<String, Object> city = (Map<String, Object>) mCityWheel.getSelectionItem();
                Map<String, Object> area = (Map<String, Object>) mAreaWheel.getSelectionItem();
                // Until the three lists have come back there is nothing complete to hand back.
                if (prov == null || city == null || area == null) {
                    TipsToast.showToastMsg("请选择省市区");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Joins the three names with no separator; for example, A, B and C give "ABC".
                // Each id is turned into a string, so a missing one becomes "null".
                map.put("name", "" + prov.get("provname") + city.get("cityname") + area.get("reginame"));
                map.put("procode", prov.get("provid") + "");
                map.put("citycode", city.get("cityid") + "");
                map.put("areacode", area.get("regiid") + "");
                if (mSelectBackListener != null) {
                    mSelectBackListener.onSelectBackListener(map, mType);
                }
                dismiss();
            }
        });
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        // Full screen width with a dimmed backdrop. The dialog slides in from the bottom in 200 ms
        // and out in 300 ms.
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);
    }

    private void provListAction() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "address/list_prov", params);
    }

    private void cityListAction(Map<String, Object> prov) {
        String provId = prov.get("provid") + "";
        // Same province as last time: its city list is already loaded or on its way, so nothing is
        // cleared.
        if (provId.equals(mCityProvId)) {
            return;
        }
        mCityProvId = provId;
        // Resetting the city marker makes the next city selection request regions even if its id
        // matches the old one, since the region wheel is cleared below.
        mAreaCityId = "";
        mCityWheel.setWheelData(new ArrayList<Map<String, Object>>());
        mAreaWheel.setWheelData(new ArrayList<Map<String, Object>>());
        // While a city request is out, only the marker moves. When that response arrives,
        // loadDataSuccess sees mCityProvId differ from the pending id and asks again for the
        // province selected at that time.
        if (mCityPendingProvId != null) {
            return;
        }
        mCityPendingProvId = provId;
        Map<String, String> params = new HashMap<>();
        params.put("provId", provId);
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "address/list_city", params);
    }

    private void areaListAction(Map<String, Object> city) {
        String cityId = city.get("cityid") + "";
        if (cityId.equals(mAreaCityId)) {
            return;
        }
        mAreaCityId = cityId;
        mAreaWheel.setWheelData(new ArrayList<Map<String, Object>>());
        Map<String, String> params = new HashMap<>();
        params.put("cityId", cityId);
        Map<String, String> header = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(header, "address/list_region", params);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        // A missing "list" is treated as empty, which clears the wheel and ends the chain there.
        List<Map<String, Object>> list = (List<Map<String, Object>>) tData.get("list");
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (mType) {
            case "address/list_prov":
                mProvWheel.setWheelData(list);
                if (!list.isEmpty()) {
                    // Loads cities for whichever province the wheel selects after the new data is
                    // set.
                    cityListAction((Map<String, Object>) mProvWheel.getSelectionItem());
                }
                break;
            case "address/list_city":
                // The user moved to another province while this response was travelling. The
                // result is dropped, the markers are reset, and the province selected now is
                // requested afresh. For example, with a request for province 11 out, the user
                // moves to 12: mCityProvId is 12 and the pending id is 11, so 12's cities are
                // fetched.
                if (!mCityProvId.equals(mCityPendingProvId)) {
                    mCityPendingProvId = null;
                    mCityProvId = "";
                    cityListAction((Map<String, Object>) mProvWheel.getSelectionItem());
                    break;
                }
                mCityPendingProvId = null;
                mCityWheel.setWheelData(list);
                if (!list.isEmpty()) {
                    // The selected city then starts the region request, the last step of the
                    // cascade.
                    areaListAction((Map<String, Object>) mCityWheel.getSelectionItem());
                }
                break;
            case "address/list_region":
                mAreaWheel.setWheelData(list);
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        if ("address/list_city".equals(mType)) {
            // A failed city request frees the single pending slot. If the selection moved on
            // meanwhile, the new province is requested. Otherwise the city wheel stays empty until
            // a different province is selected, because mCityProvId still matches.
            String failedProvId = mCityPendingProvId;
            mCityPendingProvId = null;
            if (!mCityProvId.equals(failedProvId)) {
                mCityProvId = "";
                cityListAction((Map<String, Object>) mProvWheel.getSelectionItem());
            }
        }
        // Each failure, for any of the three lists, shows the server's errmsg as a toast.
        TipsToast.showToastMsg(map.get("errmsg") + "");
    }
}
