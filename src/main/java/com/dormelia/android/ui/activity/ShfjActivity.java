/*
 * Shows a rejection form for an approval item: the user writes a remark, picks one of two radio
 * options and taps the confirm button, which posts a request whose endpoint and extra keys depend
 * on the "type" extra and on values read from mDataMap. mDataMap is filled either by a sticky
 * EventBus message of type SPFJ or by a "DATA" extra. A success callback for a handled url sends
 * one shared broadcast action and closes the screen. An error callback re-enables the confirm
 * button so the user can retry. The confirm button is disabled on tap and re-enabled only on empty
 * input or on error, which blocks repeated submissions.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShfjActivity extends BasicActivity implements RequestView {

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
    @BindView(R.id.thz_but1)
    RadioButton mThzBut1;
    @BindView(R.id.thz_but2)
    RadioButton mThzBut2;
    @BindView(R.id.thz_group)
    RadioGroup mThzGroup;
    @BindView(R.id.thz_lay)
    LinearLayout mThzLay;
    @BindView(R.id.yj_edit)
    EditText mYjEdit;
    @BindView(R.id.sure_but)
    Button mSureBut;
    /**
     * Selects the endpoint and keys in butAction and which success urls close the screen; it stays
     * empty when the Intent has no extras, and then butAction's switch matches no case and the url
     * stays empty.
     */
    private String mOpType = "";
    /**
     * Starts as an empty map so lookups never hit null; a missing key becomes the text "null"
     * through + "", e.g. an absent "orderNo" is sent as "null".
     */
    private Map<String, Object> mDataMap = new HashMap<>();

    @Override
    public int getContentView() {
        return R.layout.activity_shfj;
    }

    @Override
    public void init() {
        // Registering here lets a pending sticky SPFJ event reach eventBusData; the "DATA" extra
        // read below then replaces whatever map that event set.
        EventBus.getDefault().register(this);

        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);

        mTitleText.setText(getResources().getString(R.string.spfj));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            mOpType = bundle.getString("type", "");
            // 保证金审批（type 5）的数据在 extra "DATA" 里，其他审批用 sticky 1009
            if (bundle.containsKey("DATA")) {
                // Overwrites any map already taken from a sticky event, so the extra wins when
                // both are present.
                mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
            }
        }
    }

    private void initValue() {

    }

    private void butAction() {

        // onViewClicked has already disabled the button, so it must be re-enabled here or the user
        // could never submit after filling in the remark.
        if (UtilTools.isEmpty(mYjEdit, "否决意见")) {
            mSureBut.setEnabled(true);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // Every request built here sends confirm=false, whatever the type.
        params.put("confirm", false);
        String yj = String.valueOf(mYjEdit.getText());
        params.put("remark", yj + "");
        String url = "";

        // When neither radio button is checked, getCheckedRadioButtonId returns -1, no case
        // matches, and isBack is left out of the request.
        switch (mThzGroup.getCheckedRadioButtonId()) {
            case R.id.thz_but1:
                params.put("isBack", "1");
                break;
            case R.id.thz_but2:
                params.put("isBack", "0");
                break;
        }
        LogUtil.i("#############################################", params);

        // Each case sets the url and adds the identifiers it needs from mDataMap. Example: type
        // "12" posts payId and type=2 to appseller/payCheck, while "3" and "31" share
        // settle/settleCheck and differ only in isSell.
        switch (mOpType) {
            case "1": //买家-采购订单审核
                url = "appbuyorder/orderCheck";

                params.put("orderNo", mDataMap.get("orderNo") + "");
                params.put("type", "1");

                break;
            case "2": //买家-交收付款审核
                url = "appbuyorder/orderCheck";

                params.put("payId", mDataMap.get("payId") + "");
                params.put("type", "2");

                break;
            case "3":
                url = "settle/settleCheck";

                params.put("orderNo", mDataMap.get("orderNo") + "");
                params.put("childNo", mDataMap.get("childNo") + "");
                params.put("isSell", false);
                params.put("type", "3");

                break;
            case "4":
                url = "appbuyorder/orderCheck";

                params.put("orderNo", mDataMap.get("orderNo") + "");
                params.put("type", "4");

                break;
            case "5": //定金支付审批

                // The bidding values sit in a nested map; a missing one is replaced by an empty
                // map so biddingMode and biddingId are sent as "null" instead of throwing.
                Map<String, Object> bidding = (Map<String, Object>) mDataMap.get("bidding");
                if (bidding == null) {
                    bidding = new HashMap<>();
                }
                params.put("biddingMode", bidding.get("biddingMode") + "");
                params.put("dptId", mDataMap.get("dptId") + "");
                params.put("biddingId", bidding.get("biddingId") + "");

                // Any opType other than "0" or "1" leaves url empty and sets no payType.
                String opType = mDataMap.get("opType") + "";
                switch (opType) {
                    case "0": //卖家定金支付
                        params.put("payType", "2");
                        url = "appdeposit/chk_sell_bidding_pay";
                        break;
                    case "1": //买家定金支付
                        params.put("payType", "3");
                        url = "appdeposit/chk_buy_bidding_pay";
                        break;
                }

                break;
            case "11": //卖家-销售订单审核
                url = "appsellorder/orderCheck";

                params.put("orderNo", mDataMap.get("orderNo") + "");
                params.put("type", "1");

                break;
            case "12": //卖家-交收审核
                url = "appseller/payCheck";

                params.put("payId", mDataMap.get("payId") + "");
                params.put("type", "2");

                break;
            case "13": //店主-交收审核
                url = "appshop/payCheck";

                params.put("payId", mDataMap.get("payId") + "");
                params.put("type", "2");

                break;
            case "31":
                url = "settle/settleCheck";

                params.put("orderNo", mDataMap.get("orderNo") + "");
                params.put("childNo", mDataMap.get("childNo") + "");
                params.put("isSell", true);
                params.put("type", "3");

                break;
        }

        // The header map stays empty. The presenter reports back through loadDataSuccess or
        // loadDataError with this same url, and those callbacks use it to decide what to do.
        mRequestPresenterImp.requestPostMapData2(header, url, params);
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
    public void loadDataSuccess(Map<String, Object> tData, String tUrl) {

        // Dispatches on the url that succeeded; every handled branch sends the same broadcast
        // action and then finishes.
        switch (tUrl) {
            case "appbuyorder/orderCheck":

                switch (mOpType) {
                    case "1": //买家-采购订单审核
                    case "2": //买家-交收付款审核
                    case "3":
                    case "4":

                        Intent broadCastIntent = new Intent();
                        broadCastIntent.setAction("com.rongyi" + ".tiSPFJ");
                        sendBroadcast(broadCastIntent);
                        finish();

                        break;
                }

                break;
            case "appdeposit/chk_buy_bidding_pay":
            case "appdeposit/chk_sell_bidding_pay":

                switch (mOpType) {
                    case "5": //定金支付审批

                        Intent broadCastIntent = new Intent();
                        broadCastIntent.setAction("com.rongyi" + ".tiSPFJ");
                        sendBroadcast(broadCastIntent);
                        finish();

                        break;
                }
                break;

            case "settle/settleCheck":

                Intent broadCastIntent = new Intent();
                broadCastIntent.setAction("com.rongyi" + ".tiSPFJ");
                sendBroadcast(broadCastIntent);
                finish();

                break;
            case "appseller/payCheck":
            case "appshop/payCheck":

                // Reuses the variable declared in the settle/settleCheck case, because every case
                // of this switch shares one scope.
                broadCastIntent = new Intent();
                broadCastIntent.setAction("com.rongyi" + ".tiSPFJ");
                sendBroadcast(broadCastIntent);
                finish();

                break;
            case "appsellorder/orderCheck":
                switch (mOpType) {
                    case "11": //卖家-销售订单审核

                        Intent broadCastIntent2 = new Intent();
                        broadCastIntent2.setAction("com.rongyi" + ".tiSPFJ");
                        sendBroadcast(broadCastIntent2);
                        finish();

                        break;

                }

                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String tUrl) {
        // The button was disabled on tap, so it is enabled again here to allow a retry before the
        // failure is handled.
        mSureBut.setEnabled(true);
        dealFailInfo(tData, tUrl);
    }

    @OnClick({R.id.left_back_lay, R.id.sure_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.sure_but:
                // Disabled before the request starts so repeated taps cannot send duplicates;
                // butAction or loadDataError enable it again.
                mSureBut.setEnabled(false);
                butAction();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init so the bus no longer delivers events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收eventbus传递过来的数据
     * sticky 粘性事件接受
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBusData(MessageEvent messageEvent) {
        // Only SPFJ messages change state; their payload is cast to a map and replaces mDataMap.
        switch (messageEvent.getType()) {
            case MbsConstans.MSGTYPE.SPFJ:
                mDataMap = (Map<String, Object>) messageEvent.getMessage();
                break;
        }
    }
}
