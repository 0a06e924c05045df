/*
 * Shows the settlement rows of one sales order, grouped by waybill, and lets the user either
 * submit checked rows for settlement or pass a review step, depending on opType. init reads the
 * order detail map and sets which bottom controls are visible. It then builds the list in
 * initValueView, but first fetches the permission list when MbsConstans.AUTH_LIST is still empty.
 * The adapter owns the row maps, and updateAllPrice, onClick and submitAction all read its
 * getDataList, counting only rows whose editCheckBox is "true". A successful request ends in
 * loadDataSuccess, which broadcasts an action and finishes the host activity; a failed one ends in
 * loadDataError, which re-enables the action buttons.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.adapter.OrderXsjsTjAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderXsjsTjFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.cgjs_recyclerView)
    RecyclerView mCgjsRecyclerView;
    @BindView(R.id.all_num)
    TextView mAllNum;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.money_value)
    TextView mMoneyValue;
    @BindView(R.id.tjjs_but)
    TextView mTjjsBut;
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.but_lay1)
    LinearLayout mButLay1;
    @BindView(R.id.but_lay2)
    LinearLayout mButLay2;
    @BindView(R.id.bottom)
    LinearLayout mBottom;
    @BindView(R.id.sftgxyj_but1)
    RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2)
    RadioButton mSftgxyjBut2;
    @BindView(R.id.sftgxyj_group)
    RadioGroup mSftgxyjGroup;
    @BindView(R.id.sftgxyj_lay)
    LinearLayout mSftgxyjLay;
    @BindView(R.id.shz_tv)
    TextView mShzTv;
    @BindView(R.id.bottom_all)
    NestedScrollView mBottomAll;
    /**
     * Order detail map, taken from the DATA argument or a sticky XSJS_DETAIL event. Values are
     * read with + "", so a missing key becomes the text "null" rather than a null reference.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    private OrderXsjsTjAdapter mOrderXsjsTjAdapter;
    /**
     * Waybill number mapped to its list of settle item maps, read from the detail map's settleMap.
     * An empty map is used when that key is absent, so no rows are built.
     */
    private Map<String, Object> mSettleMap = new HashMap<>();
    /**
     * One row per waybill, holding wayBillNo and settleList. The same list object is handed to the
     * adapter, so the rows are filled once here and not rebuilt.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * opType as text: "1" shows but_lay2, "2" shows but_lay1 and the skip choice, and "3" and "4"
     * hide the bottom bar. Any other value, including a missing key read as "null", matches no
     * case and leaves the layout defaults.
     */
    private String mOpType = "";

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.rongyi.tiORDERLIST_UPDATE")) {
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_xsjs_tj;
    }

    @Override
    public void init() {
        // Registering here makes EventBus hand over a stored sticky XSJS_DETAIL event at once on
        // the main thread. A non-empty DATA argument read just after therefore takes precedence
        // over it. onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        Bundle mBundle = getArguments();
        if (mBundle != null && !mBundle.isEmpty()) {
            // Unchecked cast that assumes DATA holds a Map. Without arguments, the event or the
            // initial empty map stays in place.
            mDetailMap = (Map<String, Object>) mBundle.getSerializable("DATA");
        }
        mShzTv.setVisibility(View.GONE);
        mOpType = mDetailMap.get("opType") + "";
        switch (mOpType) {
            case "1":
                mBottom.setVisibility(View.VISIBLE);
                mButLay1.setVisibility(View.GONE);
                mSftgxyjLay.setVisibility(View.GONE);
                mButLay2.setVisibility(View.VISIBLE);
                break;
            case "2":
                mBottom.setVisibility(View.VISIBLE);
                mButLay1.setVisibility(View.VISIBLE);
                mSftgxyjLay.setVisibility(View.VISIBLE);
                mButLay2.setVisibility(View.GONE);
                break;
            case "3":
                mBottom.setVisibility(View.GONE);
                break;
            case "4":
                mBottom.setVisibility(View.GONE);
                break;
        }
        mPageView.setContentView(mContent);
        // The loading state stays until initValueView calls showContent, or until a failed
        // permission fetch calls showNetworkError.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager cgjsLinearLayoutManager = new LinearLayoutManager(getActivity());
        cgjsLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCgjsRecyclerView.setLayoutManager(cgjsLinearLayoutManager);
        mCgjsRecyclerView.setHasFixedSize(true);
        mCgjsRecyclerView.setNestedScrollingEnabled(false);

        // Review modes look for rescode R0000004 in the permission list, so the view is built only
        // once that list is known. Otherwise loadDataSuccess runs initValueView after the
        // user/getResource result arrives.
        if (MbsConstans.AUTH_LIST != null && !MbsConstans.AUTH_LIST.isEmpty()) {
            initValueView();
        } else {
            getAuthInfo();
        }
    }

    private void initValueView() {
        mSettleMap = (Map<String, Object>) mDetailMap.get("settleMap");
        if (mSettleMap == null) {
            mSettleMap = new HashMap<>();
        }

        Set<String> keys = mSettleMap.keySet();
        // In review modes a waybill is listed only when its first settle item has settleState "1"
        // and checkState "3". A key with a null or empty list is skipped.
        if (mOpType.equals("2") || mOpType.equals("4")) {
            // For example, a waybill whose first item has settleState 1 and checkState 2 is left
            // out, even if later items in its list have checkState 3.
            for (String wayBillNO : keys) {
                Map<String, Object> wayBillNOMap = new HashMap<>();
                List<Map<String, Object>> mSettleList = (List<Map<String, Object>>) mSettleMap.get(wayBillNO);
                if (mSettleList == null || mSettleList.isEmpty()) {
                    continue;
                }
                Map<String, Object> firstItem = mSettleList.get(0);
                String SettleState = firstItem.get("settleState") + "";
                String CheckState = firstItem.get("checkState") + "";
                if (SettleState.equals("1") && CheckState.equals("3")) {
                    wayBillNOMap.put("wayBillNo", wayBillNO);
                    wayBillNOMap.put("settleList", mSettleMap.get(wayBillNO));
                    mDataList.add(wayBillNOMap);
                }
            }

        } else {
            // In every other mode each key becomes a row without any filtering, and rows follow
            // the key iteration order of the settle map.
            for (String wayBillNO : keys) {
                Map<String, Object> wayBillNOMap = new HashMap<>();
                wayBillNOMap.put("wayBillNo", wayBillNO);
                wayBillNOMap.put("settleList", mSettleMap.get(wayBillNO));
                mDataList.add(wayBillNOMap);
            }
        }

        mOrderXsjsTjAdapter = new OrderXsjsTjAdapter(getActivity(), this);
        mOrderXsjsTjAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> itemData) {

            }
        });
        mOrderXsjsTjAdapter.setAllMap(mDetailMap);
        mOrderXsjsTjAdapter.setDataList(mDataList);
        mCgjsRecyclerView.setAdapter(mOrderXsjsTjAdapter);
        // Totals cover only rows already marked checked when the adapter is attached.
        updateAllPrice();

        switch (mOpType) {
            case "1":

                break;
            case "2":
            case "4":
                // A missing node map is replaced by an empty one. That fails the node.isEmpty()
                // test below and sends the screen into the in-review branch.
                Map<String, Object> node = (Map<String, Object>) mDetailMap.get("node");
                if (node == null) {
                    node = new HashMap<>();
                }
                String state = node.get("state") + "";
                String nodeLevels = mDetailMap.get("nodeLevels") + "";
                List<String> nodeLevelList = Arrays.asList(nodeLevels.split(","));
                String currentNode = mDetailMap.get("currentNode") + "";
                // Review controls appear only when the node state is "1" and currentNode is listed
                // in nodeLevels. For example, nodeLevels "1,2,3" with currentNode "2" passes,
                // while currentNode "4" hides the whole bottom bar.
                if (UtilTools.empty(nodeLevels) || UtilTools.empty(currentNode) || node.isEmpty() || !state.equals("1") || !nodeLevelList.contains(currentNode)) {
                    mShzTv.setVisibility(View.VISIBLE);
                    mSftgxyjLay.setVisibility(View.GONE);
                    mBottom.setVisibility(View.GONE);
                    break;
                }
                int maxLevel = UtilTools.getIntFromStr("" + mDetailMap.get("maxLevel"));
                int minLevel = UtilTools.getIntFromStr("" + mDetailMap.get("minLevel"));
                int totalLevel = UtilTools.getIntFromStr("" + mDetailMap.get("totalLevel"));
                // The first item with rescode R0000004 decides the skip choice and stops the loop,
                // and each item before it hides the choice. In a non-empty list without that code
                // the choice therefore ends hidden. With totalLevel 3, maxLevel 2 gives 3 > 3,
                // which is false, so it is shown; maxLevel 3 gives 4 > 3 and hides it.
                for (Map<String, Object> listItemInfo : MbsConstans.AUTH_LIST) {
                    String rescode = listItemInfo.get("rescode") + "";
                    if (rescode.equals("R0000004")) {
                        if (maxLevel + 1 > totalLevel) {
                            mSftgxyjLay.setVisibility(View.GONE);
                        } else {
                            mSftgxyjLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    } else {
                        mSftgxyjLay.setVisibility(View.GONE);
                    }
                }

                // mSpfjTv is hidden at the first level, that is, when currentNode is empty or "1",
                // or when minLevel is 1.
                if (UtilTools.empty(currentNode) || currentNode.equals("1") || minLevel == 1) {
                    mSpfjTv.setVisibility(View.GONE);
                } else {
                    mSpfjTv.setVisibility(View.VISIBLE);
                }

                mShzTv.setVisibility(View.GONE);
                break;
            case "3":
                mBottom.setVisibility(View.GONE);
                mShzTv.setVisibility(View.GONE);
                break;
        }


        mShzTv.setVisibility(View.GONE);

        mPageView.showContent(); //展示页面
    }

    public void updateAllPrice() { //改变价格
        // Sums settleNum into the weight and settleAmount into the money over every item of each
        // checked waybill, one UtilTools.add call per step. For example, checked items with
        // settleNum 1.5 and 2 and settleAmount 30 and 40 give a weight of 3.5 and money of 70. The
        // method is public, and the adapter receives this fragment in its constructor.
        double allWeight = 0.00;
        double allPrice = 0.00;
        List<Map<String, Object>> dataList = mOrderXsjsTjAdapter.getDataList();
        for (Map<String, Object> wayBillNoItemMap : dataList) {
            String editCheckBox = wayBillNoItemMap.get("editCheckBox") + "";
            // Only the exact text "true" counts a row as checked; a missing flag reads as "null"
            // and is skipped.
            if (editCheckBox.equals("true")) {
                List<Map<String, Object>> settleList = (List<Map<String, Object>>) wayBillNoItemMap.get("settleList");
                for (Map<String, Object> settleItemMap : settleList) {
                    String settleNum = settleItemMap.get("settleNum") + "";
                    String settleUnitAmount = settleItemMap.get("settleUnitAmount") + "";
                    String settleAmount = settleItemMap.get("settleAmount") + "";
                    allWeight = UtilTools.add(allWeight, UtilTools.getDoubleFromStr(settleNum));
                    allPrice = UtilTools.add(allPrice, UtilTools.getDoubleFromStr(settleAmount));
                }

            }
        }
        // The weight is formatted with 3 as the precision argument and followed by the detail
        // map's unit.
        mAllNum.setText("共" + UtilTools.getStrFromDouble(allWeight, 3) + mDetailMap.get("unit"));
        mMoneyValue.setText(UtilTools.fromDouble(allPrice));
    }

    private void submitAction(boolean isSure) { //提交结算
        // Builds one entry per checked waybill, taking settleNo and wayBillNo from the first item
        // of its settleList. The request therefore carries waybills, not individual items.
        List<Map<String, Object>> wayBillNOList = new ArrayList<>();

        List<Map<String, Object>> dataList = mOrderXsjsTjAdapter.getDataList();
        for (Map<String, Object> wayBillNoItemMap : dataList) {
            String editCheckBox = wayBillNoItemMap.get("editCheckBox") + "";
            if (editCheckBox.equals("true")) {
                List<Map<String, Object>> settleList = (List<Map<String, Object>>) wayBillNoItemMap.get("settleList");
                Map<String, Object> settleItemMap = settleList.get(0);
                Map<String, Object> wayBillNOMap = new HashMap<>();
                wayBillNOMap.put("settleNo", (settleItemMap.get("settleNo") + ""));
                wayBillNOMap.put("wayBillNo", (settleItemMap.get("wayBillNo") + ""));

                wayBillNOList.add(wayBillNOMap);

            }
        }

        // With nothing checked, no request is sent and both action buttons are enabled again so
        // the user can retry.
        if (wayBillNOList.isEmpty()) {
            TipsToast.showToastMsg("请勾选要提交的结算记录");
            mTjjsBut.setEnabled(true);
            mSptgTv.setEnabled(true);
            return;
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("orderNo", mDetailMap.get("orderNo") + "");
        // settles is sent as a JSON string inside the form map. isConfirm carries the dialog
        // choice: true for the confirm button, false for cancel.
        dataMap.put("settles", JSONUtil.objectToJson(wayBillNOList));
        dataMap.put("isConfirm", isSure);

        Map<String, String> headMap = new HashMap<String, String>();
        showProgressDialog();
        // The outcome returns to loadDataSuccess or loadDataError under the key
        // settle/sell/confirm.
        mRequestPresenterImp.requestPostMapData2(headMap, "settle/sell/confirm", dataMap);
    }

    private void checkAction() { //提交审核
        // orderNo, type, confirm:true, isSkip, childNo, attachPaths，isSell:true
        Map<String, Object> dataMap = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        // Sends a review pass of type "3" for the order. childNo is converted to text, so a
        // missing value is sent as "null".
        dataMap.put("orderNo", mDetailMap.get("orderNo") + "");
        dataMap.put("type", "3");
        dataMap.put("confirm", true);
        dataMap.put("childNo", mDetailMap.get("childNo") + "");
        dataMap.put("attachPaths", "");
        dataMap.put("isSell", true);
        // isSkip is "0" or "1" depending on the checked radio button. With neither checked,
        // getCheckedRadioButtonId returns -1 and the key is left out.
        int checkRadioBtn = mSftgxyjGroup.getCheckedRadioButtonId();
        switch (checkRadioBtn) {
            case R.id.sftgxyj_but1:
                dataMap.put("isSkip", "0");
                break;
            case R.id.sftgxyj_but2:
                dataMap.put("isSkip", "1");
                break;
        }
        LogUtil.i("#############################################", dataMap);
        showProgressDialog();
        // The outcome returns under the key settle/settleCheck.
        mRequestPresenterImp.requestPostMapData2(headMap, "settle/settleCheck", dataMap);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }


    @Override
    public void loadDataSuccess(Map<String, Object> map, String fromType) {
        switch (fromType) {
            case "user/getResource":
                // The permission list is cached in MbsConstans.AUTH_LIST, so init in later
                // instances skips the fetch; the view is then built.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList(map.get("result") + "");
                initValueView();
                break;
            case "settle/sell/confirm":
                TipsToast.showToastMsg("提交成功");
                // Broadcasts an action and then finishes the host activity, so the fragment does
                // no further work after a successful submit.
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiJSTJ");
                getActivity().sendBroadcast(intent); //发送广播
                getActivity().finish(); //直接结束
                break;
            case "settle/settleCheck":
                TipsToast.showToastMsg("审核成功");
                Intent intent2 = new Intent();
                intent2.setAction("com.rongyi.tiJSSH");
                getActivity().sendBroadcast(intent2); //发送广播
                getActivity().finish(); //直接结束
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String fromType) {
        // Any failure re-enables both action buttons. Only a failed permission fetch switches the
        // page to the network error state, from which reLoadingData retries.
        mTjjsBut.setEnabled(true);
        mSptgTv.setEnabled(true);
        switch (fromType) {
            case "user/getResource":
                mPageView.showNetworkError();
                break;
        }
        dealFailInfo(map, fromType); //处理失败相关信息
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }

    @OnClick({R.id.tjjs_but, R.id.sptg_tv, R.id.spfj_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tjjs_but: //提交结算
                // Disabled at once so a second tap cannot open the dialog twice. The
                // empty-selection branch and the dialog's dismiss listener re-enable it.
                mTjjsBut.setEnabled(false);
                // This list only decides whether any row is checked. submitAction builds the
                // request again from the first settle item of each checked waybill.
                List<Map<String, Object>> settleList = new ArrayList<>();
                List<Map<String, Object>> dataList = mOrderXsjsTjAdapter.getDataList();
                for (Map<String, Object> settleItemMap : dataList) {
                    String editCheckBox = settleItemMap.get("editCheckBox") + "";
                    if (editCheckBox.equals("true")) {
                        Map<String, Object> settleMap = new HashMap<>();
                        String editStandard = settleItemMap.get("settleNum") + "";
                        String editPrice = settleItemMap.get("settleUnitAmount") + "";
                        String editAmount = settleItemMap.get("settleAmount") + "";

                        settleMap.put("settleNo", (settleItemMap.get("settleNo") + ""));
                        settleMap.put("wayBillNo", (settleItemMap.get("wayBillNo") + ""));
                        settleMap.put("settleNum", editStandard);
                        settleMap.put("settleUnitAmount", editPrice);
                        settleMap.put("settleAmount", editAmount);
                        settleList.add(settleMap);

                    }
                }

                if (settleList.isEmpty()) {
                    TipsToast.showToastMsg("请勾选要提交的结算记录");
                    mTjjsBut.setEnabled(true);
                    mSptgTv.setEnabled(true);
                    return;
                }

                showOpDialog();
                break;
            case R.id.sptg_tv:
                // Stays disabled until loadDataError re-enables it; on success the activity
                // finishes.
                mSptgTv.setEnabled(false);
                checkAction(); //审核提交
                break;
            case R.id.spfj_tv:
                MessageEvent mMessageEvent = new MessageEvent();
                mMessageEvent.setType(MbsConstans.MSGTYPE.SPFJ);
                mMessageEvent.setMessage(mDetailMap);
                // Posted sticky before ShfjActivity starts, so a subscriber that registers there
                // still receives the detail map.
                EventBus.getDefault().postSticky(mMessageEvent);

                Intent intent = new Intent(getActivity(), ShfjActivity.class);
                intent.putExtra("type", "31");
                startActivity(intent);
                break;
        }
    }


    /**
     * Created on first use and then kept, so its listeners and prompt are set only once. The
     * button texts and cancel settings are applied again on every show.
     */
    AppDialog appDialog;

    public void showOpDialog() {
        if (appDialog == null) {
            appDialog = new AppDialog(getActivity());
            appDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mTjjsBut.setEnabled(true);
                }
            });
            appDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both choices send the settlement: cancel sends isConfirm false and confirm
                    // sends true. Dismissing the dialog any other way only re-enables the button.
                    switch (v.getId()) {
                        case R.id.cancel: //取消 不同意
                            mTjjsBut.setEnabled(false);
                            appDialog.dismiss();
                            submitAction(false);
                            break;
                        case R.id.confirm: //确定  同意
                            mTjjsBut.setEnabled(false);
                            appDialog.dismiss();
                            submitAction(true);
                            break;
                    }
                }
            });
            appDialog.initValue("是否同意结算？");

        }
        appDialog.show();
        appDialog.tv_cancel.setText("不同意");
        appDialog.tv_sure.setText("同意");
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so a destroyed fragment no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent mMessageEvent) {
        if (mMessageEvent.getType() == MbsConstans.MSGTYPE.XSJS_DETAIL) {
            // Only the detail map is replaced; rows already built stay as they are. A later event
            // changes only later reads such as orderNo, childNo and unit.
            mDetailMap = (Map<String, Object>) mMessageEvent.getMessage();
        }
    }
}
