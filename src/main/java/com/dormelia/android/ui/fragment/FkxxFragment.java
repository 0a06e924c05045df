/*
 * Shows the payment details of a purchase order and submits one of three actions: creating a
 * payment request, updating one, or an approval check. The detail map comes in through a sticky
 * EventBus event that is delivered when initView registers. initView then fetches the shared
 * permission list if it is empty, and responseData builds every section from the detail map,
 * mOpType and that list. The submit button sends the form to the server by mOpType. Replies come
 * back to loadDataSuccess/loadDataError keyed by request path. Picked images are uploaded one by
 * one, and their remote paths go into the attachment list of the next submission.
 */
package com.dormelia.android.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.KyjpSelectActivity;
import com.dormelia.android.ui.activity.OrderCgFkSpManagerActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.adapter.CgfkXhhkAdapter;
import com.dormelia.android.ui.adapter.CgfkXkhhAdapter;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.ui.adapter.JsSelectZffsAdapter;
import com.dormelia.android.ui.adapter.KyjpShowAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 付款信息
 * */
public class FkxxFragment extends BasicFragment implements RequestView, ReLoadingData {

    /**
     * Wraps mContent so the screen can switch between the form (showContent) and a network-error
     * page whose retry calls reLoadingData.
     */
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;

    //信息模块
    @BindView(R.id.yfje_tv3)
    TextView mYfjeTv3;
    @BindView(R.id.yzfbzj_tv)
    TextView mYzfbzjTv;
    @BindView(R.id.yfwk_tv)
    TextView mYfwkTv;
    //info_lay1
    @BindView(R.id.info_lay1)
    LinearLayout mInfoLay1;
    //info_lay2
    @BindView(R.id.info_lay2)
    LinearLayout mInfoLay2;
    //info_lay3
    @BindView(R.id.info_lay3)
    LinearLayout mInfoLay3;

    //汇总
    @BindView(R.id.hsjszje_tv)
    TextView mHsjszjeTv;
    @BindView(R.id.yzfzje_tv)
    TextView mYzfzjeTv;
    @BindView(R.id.yfzje_tv)
    TextView mYfzjeTv;

    //结算支付方式列表
    @BindView(R.id.xhhk_recyclerView)
    RecyclerView mXhhkRecyclerView;
    private CgfkXhhkAdapter cgfkXhhkAdapter;
    //支付方式列表
    @BindView(R.id.xhhk_zffs_recyclerView)
    RecyclerView mXhhkZffsRecyclerView;
    private JsSelectZffsAdapter mJsSelectZffsAdapter;

    //形象进度列表
    @BindView(R.id.xkhh_recyclerView)
    RecyclerView mXkhhRecyclerView;
    private CgfkXkhhAdapter cgfkXkhhAdapter;

    //支付金额
    @BindView(R.id.sfje_tv)
    EditText mSfjeTv;
    @BindView(R.id.sfje_lay)
    LinearLayout mSfjeLay;

    //金票
    @BindView(R.id.jpxx_lay)
    LinearLayout mJpxxLay;
    @BindView(R.id.jpzf_lay)
    LinearLayout mJpzfLay;
    @BindView(R.id.jpzf_tv)
    TextView mJpzfTv;
    @BindView(R.id.kyjp_lay)
    LinearLayout mKyjpLay;
    @BindView(R.id.qfjp_lay)
    LinearLayout mQfjpLay;

    @BindView(R.id.kyjp_show_lay)
    LinearLayout mKyjpShowLay;
    @BindView(R.id.kyjp_show_tv)
    TextView mKyjpShowTv;
    @BindView(R.id.kyjp_recyclerView)
    RecyclerView mKyjpRecyclerView;
    private KyjpShowAdapter mKyjpShowAdapter;
    @BindView(R.id.klfsm_edit)
    EditText mKlfsmEdit;
    @BindView(R.id.qfje_edit)
    EditText mQfjeEdit;
    @BindView(R.id.zffsm_edit)
    EditText mZffsmEdit;
    @BindView(R.id.arrow_view1)
    ImageView mArrowView1;
    @BindView(R.id.arrow_view2)
    ImageView mArrowView2;

    /**
     * Replaced wholesale by eventBusData. Values are read as "" + get(key), so a missing key
     * becomes the text "null" and falls through every equals("0")/equals("1") test to the else
     * branches.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    private Map<String, Object> mZfxxInfoMap = new HashMap<>();

    // 附件上传
    @BindView(R.id.scfj_tip_tv)
    TextView mScfjTipTv;
    @BindView(R.id.scfj_recyclerView)
    RecyclerView mScfjRecyclerView;
    @BindView(R.id.scfj_all_lay)
    LinearLayout mScfjAllLay;

    // 已上传附件
    @BindView(R.id.yscfj_tv)
    TextView mYscfjTv;
    @BindView(R.id.yscfj_lay)
    LinearLayout mYscfjLay;

    private GridImageAdapter mGridImageAdapter;
    /**
     * Local media shown in the upload grid. Its size plus mAttachList's size is counted against
     * the cap of 5 in the tip text and in selectPic.
     */
    private List<LocalMedia> mUploadList = new ArrayList<>();

    /**
     * One entry per successful upload, holding "remotepath". Submissions read it, and the grid's
     * delete listener removes from it by position, so its order must match the grid items.
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();
    /**
     * Attachments already stored for this payment, taken from the detail's "attachList". They are
     * resent as "id:" + attachId and removed when a delete broadcast arrives.
     */
    private List<Map<String, Object>> mAttachList = new ArrayList<>();
    /**
     * Chooses the submit path in onClick: "1" calls firstSubmit, "10" calls modifySubmit, "2"
     * calls sign. Set once in initView from the detail's "opType".
     */
    private String mOpType = "";

    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.shz_tv)
    TextView mShzTv;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;

    //审核
    @BindView(R.id.sftgxyj_lay)
    LinearLayout mSftgxyjLay;
    @BindView(R.id.sftgxyj_group)
    RadioGroup mSftgxyjGroup;
    @BindView(R.id.sftgxyj_but1)
    RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2)
    RadioButton mSftgxyjBut2;

    /**
     * Upper bound for the amount field, enforced by the TextWatcher in responseData. Set from the
     * "unpayAmount" of the chosen settle type and 0 until one is chosen.
     */
    private double mPaynum;
    /**
     * Current settle type. Submissions read its "code": "0" and "1" use the typed amount, "2" uses
     * the bill section.
     */
    private Map<String, Object> mSelectZffsMap = new HashMap<>();
    /**
     * Bill mode from the 501 dialog or from the record: code "1" uses an existing bill from
     * mSelectKyjpMap, code "0" issues a new amount from mQfjeEdit.
     */
    private Map<String, Object> mSelectJpLxMap = new HashMap<>();
    /**
     * Selected existing bill. Submissions read its "crpayId" and "cusMoney".
     */
    private Map<String, Object> mSelectKyjpMap = new HashMap<>();
    /**
     * The bill shown in mKyjpShowTv. It is passed to KyjpSelectActivity so that screen starts from
     * the current choice.
     */
    private Map<String, Object> mBillMap = new HashMap<>();

    /**
     * The batch returned by the last picker result. mFileNum counts the finished uploads of this
     * batch, success or error, and the progress dialog closes when the count equals this size.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int mFileNum = 0;
    /**
     * Request code for the picker and the "index" upload parameter. Nothing here reassigns it, so
     * it stays 0 and cannot collide with request code 600.
     */
    private int mCurrentPosition = 0;

    @BindView(R.id.xx_icon1)
    ImageView mXxIcon1;
    @BindView(R.id.xx_icon2)
    ImageView mXxIcon2;
    @BindView(R.id.xx_icon3)
    ImageView mXxIcon3;
    @BindView(R.id.xx_icon4)
    ImageView mXxIcon4;
    @BindView(R.id.xx_icon5)
    ImageView mXxIcon5;
    @BindView(R.id.xx_icon6)
    ImageView mXxIcon6;

    /**
     * Layout inflated by BasicFragment for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_fkxx;
    }

    /**
     * Entry point called by BasicFragment; all setup happens in initView.
     */
    @Override
    public void init() {
        initView();
    }


    /**
     * Order matters: registering with EventBus first delivers the sticky detail event into
     * mDetailMap, so the mOpType read below sees the real map and not the empty initial one.
     */
    public void initView() {
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter();
        // Listens for attachment deletions made on another screen so that mAttachList and both
        // counters stay current while this fragment is alive.
        intentFilter.addAction("com.rongyi.tiFILE_DELETE");
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        // A missing "opType" gives "null", which matches none of the mode branches in responseData
        // or onClick.
        mOpType = "" + mDetailMap.get("opType");

        //设置实付金额的格式
        UtilTools.setMoneyEdit(mSfjeTv, 0.0);

        // Each list has fixed size and nested scrolling off, so it lays out all its rows and lets
        // the enclosing layout do the scrolling.
        mXkhhRecyclerView.setHasFixedSize(true);
        mXkhhRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXkhhRecyclerView.setLayoutManager(layoutManager);

        mXhhkRecyclerView.setHasFixedSize(true);
        mXhhkRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mXhhkRecyclerView.setLayoutManager(layoutManager1);

        mXhhkZffsRecyclerView.setHasFixedSize(true);
        mXhhkZffsRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mXhhkZffsRecyclerView.setLayoutManager(layoutManager2);

        mKyjpRecyclerView.setHasFixedSize(true);
        mKyjpRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        mKyjpRecyclerView.setLayoutManager(layoutManager3);

        //获取资源
        if (MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
            getAuthInfo();
        } else {
            responseData();
        }
        LogUtil.i("#############################################mDataMap", mDetailMap);
    }

    /**
     * Posts with no parameters. The reply is routed by the path string "user/getResource": success
     * stores the list and builds the form, failure shows the network-error page.
     */
    @Override
    public void getAuthInfo() {
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headers, "user/getResource", params);
    }

    /**
     * 提交
     */
    private void sign() {
        int levelNum = UtilTools.getIntFromStr("" + mDetailMap.get("maxLevel"));
        int totalLevel = UtilTools.getIntFromStr("" + mDetailMap.get("totalLevel"));
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        if ((totalLevel == levelNum)) {
            TipsToast.showToastMsg("最后一步请去PC端操作");
        } else {
            params.put("payId", "" + mDetailMap.get("payId"));
            params.put("type", "2");
            params.put("confirm", true);

            //上传附件
            String attachPaths = "";
            // Joins the new upload paths with commas. For paths a and b the loop builds ",a,b" and
            // replaceFirst drops the leading comma, giving "a,b". With no uploads the result is
            // "". Unlike the JSON array sent by the other two submissions, existing attachments
            // are not included here.
            for (Map<String, Object> map : mUploadResultList) {
                String remotePath = "" + map.get("remotepath");
                attachPaths += "," + remotePath;
            }
            attachPaths = attachPaths.replaceFirst(",", "");
            params.put("attachPaths", attachPaths);
            // Maps the radio choice to "isSkip" "0" or "1". With neither button checked, the
            // parameter is left out.
            switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
                case R.id.sftgxyj_but1:
                    params.put("isSkip", "0");
                    break;
                case R.id.sftgxyj_but2:
                    params.put("isSkip", "1");
                    break;
            }
            // A successful reply takes the shared submit-success path in loadDataSuccess, which
            // finishes the host activity.
            mRequestPresenterImp.requestPostMapData2(headers, "appbuyorder/orderCheck", params);
        }
    }

    /**
     * 发起付款
     */
    private void firstSubmit() {
        // "0" builds the request from goods rows; any other value builds it from the selected
        // settle type.
        String paymentType = "" + mDetailMap.get("paymentType");
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("orderNo", "" + mDetailMap.get("orderNo"));

        params.put("payType", "" + mDetailMap.get("payType"));
        // settleType starts as a copy of payType. The settle-type branch overwrites it with the
        // user's choice.
        params.put("settleType", "" + mDetailMap.get("payType"));

        if (paymentType.equals("0")) {
            String tradeType = "" + mDetailMap.get("tradeType");
            // Single-goods case: the amount is the text shown in mYfjeTv3 with MbsConstans.RMB and
            // commas removed, so "1,234.50" becomes "1234.50". Only the first entry of goodsList
            // is sent, so that list must hold at least one item.
            if (tradeType.equals("1")) {
                String sfje = "" + mYfjeTv3.getText();
                sfje = sfje.replaceAll(MbsConstans.RMB, "").replaceAll(",", "");
                List<Map<String, Object>> xkhList = new ArrayList<>();
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
                Map<String, Object> map = dataList.get(0);
                Map<String, Object> xkhMap = new HashMap<>();
                xkhMap.put("payAmount", sfje);
                xkhMap.put("payNum", "" + map.get("buyNum"));
                xkhMap.put("goodsId", "" + map.get("id"));
                xkhList.add(xkhMap);
                params.put("payGoodsList", JSONUtil.objectToJson(xkhList));
                params.put("sumPayNum", "" + map.get("buyNum"));
                params.put("sumPayAmount", sfje);
                params.put("payAmount", sfje);
            } else {
                // Totals the per-row quantity ("local_sfspsl") and amount ("local_sfje") from the
                // adapter rows. For rows (2, 100.5) and (3, 50), num is 5 and money is 150.5; both
                // go out as sumPayNum and sumPayAmount/payAmount.
                List<Map<String, Object>> dataList = cgfkXkhhAdapter.getDataList();
                List<Map<String, Object>> xkhList = new ArrayList<>();
                double num = 0;
                double money = 0;
                for (Map<String, Object> map : dataList) {
                    double sumSl = UtilTools.getDoubleFromStr("" + map.get("local_sfspsl"));
                    double sumSf = UtilTools.getDoubleFromStr("" + map.get("local_sfje"));
                    num = UtilTools.add(num, sumSl);
                    money = UtilTools.add(money, sumSf);
                }

                // Each row keeps its EditText under "editText". The first empty one stops the
                // whole submission before any request is built, even though the totals were
                // already summed.
                for (Map<String, Object> map : dataList) {
                    EditText editText = (EditText) map.get("editText");
                    //提交之前判断金额填写
                    if (UtilTools.isEmpty2(editText, "请填写金额")) {
                        mSptgTv.setEnabled(true);
                        return;
                    }

                    Map<String, Object> xkhMap = new HashMap<>();
                    xkhMap.put("payAmount", "" + map.get("local_sfje"));
                    xkhMap.put("payNum", "" + map.get("local_sfspsl"));
                    xkhMap.put("goodsId", "" + map.get("id"));
                    xkhList.add(xkhMap);
                }
                params.put("payGoodsList", JSONUtil.objectToJson(xkhList));
                params.put("sumPayNum", UtilTools.getStrFromDouble(num));
                params.put("sumPayAmount", UtilTools.getStrFromDouble(money));
                params.put("payAmount", UtilTools.getStrFromDouble(money));
                params.put("taxFlag", "" + mDetailMap.get("taxFlag"));
            }
        } else {
            // payAmount defaults to the typed amount and is overwritten by the cases below.
            String sfje = "" + mSfjeTv.getText();
            params.put("payAmount", sfje);
            String settleType = "" + mSelectZffsMap.get("code");
            if (UtilTools.empty(settleType)) {
                TipsToast.showToastMsg("请选择支付方式");
                mSptgTv.setEnabled(true);
                return;
            }
            params.put("settleType", settleType);
            // Codes "0" and "1" only require a non-empty amount. Code "2" validates the bill
            // section and replaces payAmount. Any other code sends the default amount unchanged.
            switch (settleType) {
                case "0":
                    if (UtilTools.isEmpty(mSfjeTv, "实付金额")) {
                        mSptgTv.setEnabled(true);
                        return;
                    }
                    String payAmount = "" + mSfjeTv.getText();
                    params.put("payAmount", payAmount);
                    break;
                case "1":
                    if (UtilTools.isEmpty(mSfjeTv, "实付金额")) {
                        mSptgTv.setEnabled(true);
                        return;
                    }
                    params.put("payAmount", "" + mSfjeTv.getText());
                    break;
                case "2":
                    String jpzfnr = "" + mJpzfTv.getText();
                    if (UtilTools.isEmpty(mJpzfTv, "金票支付")) {
                        mSptgTv.setEnabled(true);
                        return;
                    }
                    // Bill mode "1" needs a chosen bill and a statement, mode "0" needs an issue
                    // amount and a statement. With any other mode only "isSelect" is added.
                    String isSelect = "" + mSelectJpLxMap.get("code");
                    params.put("isSelect", isSelect);
                    if (isSelect.equals("1")) {
                        if (UtilTools.isEmpty(mKyjpShowTv, "可用金票")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        if (UtilTools.isEmpty(mZffsmEdit, "支付方声明")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        String description = "" + mZffsmEdit.getText();
                        params.put("description", description);
                        double unpayAmount = UtilTools.getDoubleFromStr("" + mDetailMap.get("unpayAmount"));
                        String crpayId = "" + mSelectKyjpMap.get("crpayId");
                        params.put("crpayId", crpayId);
                        String cusMoney = "" + mSelectKyjpMap.get("cusMoney");
                        // cusMoney is divided by 100 before comparing, and the smaller of it and
                        // unpayAmount is sent as a Double. For example, cusMoney "50000" gives
                        // 500.0; against unpayAmount 300 the request carries 300.0.
                        double cusMoneyDouble = UtilTools.divide(UtilTools.getDoubleFromStr(cusMoney), 100.0);

                        if (cusMoneyDouble >= unpayAmount) {
                            params.put("payAmount", unpayAmount);
                        } else {
                            params.put("payAmount", cusMoneyDouble);
                        }
                    } else if (isSelect.equals("0")) {
                        if (UtilTools.isEmpty(mQfjeEdit, "签发金额")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        if (UtilTools.isEmpty(mKlfsmEdit, "开立方声明")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        String qfje = "" + mQfjeEdit.getText();
                        String klfsm = "" + mKlfsmEdit.getText();
                        params.put("payAmount", qfje);
                        params.put("description", klfsm);
                    }
                    break;
            }
        }

        // New uploads go in as plain remote paths and existing attachments as "id:" plus their
        // attachId, serialized as one JSON array such as ["p1","id:7"].
        List<String> list = new ArrayList<>();
        for (Map<String, Object> map : mUploadResultList) {
            String attachId = "" + map.get("remotepath");
            list.add(attachId);
        }
        for (Map<String, Object> map : mAttachList) {
            String attachId = "id:" + map.get("attachId");
            list.add(attachId);
        }
        params.put("attachPaths", JSONUtil.objectToJson(list));
        mRequestPresenterImp.requestPostMapData2(headers, "appbuyorder/createpay", params);
    }

    /**
     * 修改付款申请
     */
    private void modifySubmit() {
        String paymentType = "" + mDetailMap.get("paymentType");
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("orderNo", "" + mDetailMap.get("orderNo"));

        Map<String, Object> recordMap = (Map<String, Object>) mDetailMap.get("record");
        params.put("payId", "" + recordMap.get("payId"));

        if (paymentType.equals("0")) {
            params.put("payType", "0");
            String tradeType = "" + mDetailMap.get("tradeType");
            if (tradeType.equals("1")) {
                String sfje = "" + mYfjeTv3.getText();
                sfje = sfje.replaceAll(MbsConstans.RMB, "").replaceAll(",", "");
                List<Map<String, Object>> xkhList = new ArrayList<>();
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
                Map<String, Object> map = dataList.get(0);
                Map<String, Object> xkhMap = new HashMap<>();
                xkhMap.put("payAmount", sfje);
                xkhMap.put("payNum", "" + map.get("buyNum"));
                xkhMap.put("goodsId", "" + map.get("id"));
                xkhList.add(xkhMap);
                params.put("payGoodsList", JSONUtil.objectToJson(xkhList));
                params.put("sumPayNum", "" + map.get("buyNum"));
                params.put("sumPayAmount", sfje);
                params.put("payAmount", sfje);
            } else {
                List<Map<String, Object>> dataList = cgfkXkhhAdapter.getDataList();
                List<Map<String, Object>> xkhList = new ArrayList<>();
                double num = 0;
                double money = 0;
                for (Map<String, Object> map : dataList) {
                    double sumSl = UtilTools.getDoubleFromStr("" + map.get("local_sfspsl"));
                    double sumSf = UtilTools.getDoubleFromStr("" + map.get("local_sfje"));
                    num = UtilTools.add(num, sumSl);
                    money = UtilTools.add(money, sumSf);
                }

                for (Map<String, Object> map : dataList) {
                    EditText editText = (EditText) map.get("editText");
                    //提交之前判断金额填写
                    if (UtilTools.isEmpty2(editText, "请填写金额")) {
                        mSptgTv.setEnabled(true);
                        return;
                    }

                    Map<String, Object> xkhMap = new HashMap<>();
                    xkhMap.put("payAmount", "" + map.get("local_sfje"));
                    xkhMap.put("payNum", "" + map.get("local_sfspsl"));
                    xkhMap.put("goodsId", "" + map.get("id"));
                    xkhList.add(xkhMap);
                }
                params.put("payGoodsList", JSONUtil.objectToJson(xkhList));
                params.put("sumPayNum", UtilTools.getStrFromDouble(num));
                params.put("sumPayAmount", UtilTools.getStrFromDouble(money));
                params.put("payAmount", UtilTools.getStrFromDouble(money));
                params.put("taxFlag", "" + mDetailMap.get("taxFlag"));
            }
        } else {
            params.put("payType", "1");
            String settleType = "" + mSelectZffsMap.get("code");
            if (UtilTools.empty(settleType)) {
                TipsToast.showToastMsg("请选择支付方式");
                mSptgTv.setEnabled(true);
                return;
            }
            LogUtil.i("#######################################################", mSelectZffsMap);
            params.put("settleType", settleType);
            switch (settleType) {
                case "0":
                case "1":
                    params.put("payAmount", "" + mSfjeTv.getText());
                    break;
                case "2":
                    // Here "isSelect" is put into the request before the bill-mode field is
                    // checked; the request is still not sent if that check fails.
                    String isSelect = "" + mSelectJpLxMap.get("code");
                    params.put("isSelect", isSelect);
                    if (UtilTools.isEmpty(mJpzfTv, "金票支付")) {
                        mSptgTv.setEnabled(true);
                        return;
                    }
                    if (isSelect.equals("1")) {
                        if (UtilTools.isEmpty(mKyjpShowTv, "可用金票")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        if (UtilTools.isEmpty(mZffsmEdit, "支付方声明")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        String description = "" + mZffsmEdit.getText();
                        params.put("description", description);
                        double unpayAmount = UtilTools.getDoubleFromStr("" + mDetailMap.get("unpayAmount"));
                        String crpayId = "" + mSelectKyjpMap.get("crpayId");
                        params.put("crpayId", crpayId);
                        String cusMoney = "" + mSelectKyjpMap.get("cusMoney");
                        double cusMoneyDouble = UtilTools.divide(UtilTools.getDoubleFromStr(cusMoney), 100.0);

                        if (cusMoneyDouble >= unpayAmount) {
                            params.put("payAmount", unpayAmount);
                        } else {
                            params.put("payAmount", cusMoneyDouble);
                        }
                    } else if (isSelect.equals("0")) {
                        if (UtilTools.isEmpty(mQfjeEdit, "签发金额")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        if (UtilTools.isEmpty(mKlfsmEdit, "开立方声明")) {
                            mSptgTv.setEnabled(true);
                            return;
                        }
                        String qfje = "" + mQfjeEdit.getText();
                        String klfsm = "" + mKlfsmEdit.getText();
                        params.put("payAmount", qfje);
                        params.put("description", klfsm);
                    }
                    break;
            }
        }

        List<String> list = new ArrayList<>();
        for (Map<String, Object> map : mUploadResultList) {
            String attachId = "" + map.get("remotepath");
            list.add(attachId);
        }
        for (Map<String, Object> map : mAttachList) {
            String attachId = "id:" + map.get("attachId");
            list.add(attachId);
        }
        params.put("attachPaths", JSONUtil.objectToJson(list));
        mRequestPresenterImp.requestPostMapData2(headers, "appbuyorder/updatepay", params);
    }


    /**
     * Builds every section from mDetailMap. The paymentType/tradeType split selects one of the
     * three info layouts. The approval block sets visibility from the permission list, and the
     * opType block then overrides it. Called from initView or after the permission list arrives.
     */
    public void responseData() {
        String paymentType = "" + mDetailMap.get("paymentType");
        String tradeType = "" + mDetailMap.get("tradeType");
        double unitAmount = UtilTools.getDoubleFromStr("" + mDetailMap.get("unitAmount"));//标的金额
        double checkAmount = UtilTools.getDoubleFromStr("" + mDetailMap.get("checkAmount"));//已验货金额
        double unpayAmount = UtilTools.getDoubleFromStr("" + mDetailMap.get("unpayAmount"));//未付款

        // paymentType "0" hides info_lay1. tradeType "1" shows the single-amount layout; any other
        // tradeType shows the editable goods rows.
        if (paymentType.equals("0")) {
            mInfoLay1.setVisibility(View.GONE);
            if (tradeType.equals("1")) {
                mInfoLay2.setVisibility(View.GONE);
                mInfoLay3.setVisibility(View.VISIBLE);
                mYzfbzjTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("payAmount")));
                // The amount due is unpayAmount when nothing has been checked (checkAmount 0),
                // otherwise checkAmount. For example, checkAmount 800 shows 800 in both fields,
                // and firstSubmit later submits that text.
                if (checkAmount == 0) {
                    mYfwkTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("unpayAmount")));
                    mYfjeTv3.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("unpayAmount")));
                } else {
                    mYfwkTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("checkAmount")));
                    mYfjeTv3.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("checkAmount")));
                }
            } else {
                mInfoLay2.setVisibility(View.VISIBLE);
                mInfoLay3.setVisibility(View.GONE);

                List<Map<String, Object>> dataList = (List<Map<String, Object>>) mDetailMap.get("goodsList");
                cgfkXkhhAdapter = new CgfkXkhhAdapter(getActivity());
                cgfkXkhhAdapter.setNodesInfoMap(mDetailMap);
                cgfkXkhhAdapter.setDataList(dataList);
                // On every row edit, re-sums quantity and amount over all rows and pushes the
                // totals to the host, which therefore must be an OrderCgFkSpManagerActivity.
                cgfkXkhhAdapter.setOnEditTextChangeListener(new CgfkXkhhAdapter.OnEditTextChangeListener() {
                    @Override
                    public void onEditTextChangeListener() {
                        List<Map<String, Object>> dataList2 = cgfkXkhhAdapter.getDataList();
                        double num = 0;
                        double money = 0;
                        for (Map<String, Object> map : dataList2) {
                            double sumSl = UtilTools.getDoubleFromStr("" + map.get("local_sfspsl"));
                            double sumSf = UtilTools.getDoubleFromStr("" + map.get("local_sfje"));
                            num = UtilTools.add(num, sumSl);
                            money = UtilTools.add(money, sumSf);
                            LogUtil.i("@@@@@@@@@@@@@@@@@@@@", map.get("goodsNo") + "  " + map.get("local_sfspsl") + "  " + map.get("local_sfje") + "    " + num + "   " + money);
                        }
                        ((OrderCgFkSpManagerActivity) getActivity()).updatePrice(num, money);
                    }
                });
                mXkhhRecyclerView.setAdapter(cgfkXkhhAdapter);
            }
        } else {
            // Turns "settleMap" (waybill number → settle entries) into one row per waybill with
            // keys "wayBillNo" and "settleList". A missing map yields an empty list.
            List<Map<String, Object>> dataList = new ArrayList<>();
            Map<String, Object> wayBillMap = (Map<String, Object>) mDetailMap.get("settleMap");
            if (wayBillMap == null) {
                wayBillMap = new HashMap<>();
            }
            for (String wayBillNo : wayBillMap.keySet()) {
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("wayBillNo", wayBillNo);
                paramMap.put("settleList", wayBillMap.get(wayBillNo));
                dataList.add(paramMap);
            }
            cgfkXhhkAdapter = new CgfkXhhkAdapter(getActivity());
            cgfkXhhkAdapter.setDataList(dataList);
            mXhhkRecyclerView.setAdapter(cgfkXhhkAdapter);

            mHsjszjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("sumSettleAmount")));
            mYzfzjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("payAmount")));
            mYfzjeTv.setText(UtilTools.getRMBNormalMoney("" + mDetailMap.get("unpayAmount")));
            // Initial amount: unpayAmount, or checkAmount when it is non-zero. It is written
            // before the watcher below is attached, so it is not clamped, and the settle-type loop
            // further down may overwrite it.
            if (checkAmount == 0) {
                mSfjeTv.setText("" + mDetailMap.get("unpayAmount"));
            } else {
                mSfjeTv.setText("" + mDetailMap.get("checkAmount"));
            }
            Map<String, Object> recordMap = (Map<String, Object>) mDetailMap.get("record");
            if (recordMap == null) {
                recordMap = new HashMap<>();
            }

            String sfje = "" + mSfjeTv.getText();
            double sfjeDouble = UtilTools.getDoubleFromStr(sfje);
            // Clamps typed amounts to mPaynum. With mPaynum 300, typing 3000 resets the field to
            // 300. The reset fires the watcher again, but the value then equals the cap, so it
            // does not loop.
            mSfjeTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    double sfje = UtilTools.getDoubleFromStr("" + mSfjeTv.getText());
                    if (sfje > mPaynum) {
                        mSfjeTv.setText(UtilTools.getStrFromDouble(mPaynum));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            //结算支付方式
            List<Map<String, Object>> settleTypesList = (List<Map<String, Object>>) mDetailMap.get("settleTypes");
            if (settleTypesList == null) {
                settleTypesList = new ArrayList<>();
            }

            // Gives settle type codes "0", "1" and "2" their display names in place. Other codes
            // get no "name".
            for (Map<String, Object> typeMap : settleTypesList) {
                String settleType = "" + typeMap.get("settleType");
                switch (settleType) {
                    case "0":
                        typeMap.put("name", "现金支付");
                        break;
                    case "1":
                        typeMap.put("name", "银票支付");
                        break;
                    case "2":
                        typeMap.put("name", "金票支付");
                        break;
                }
            }
            // For each waybill, only the first settle entry's type counts, and that waybill number
            // is appended to the matching type's "ydbh" on a new line. Waybills W1 and W2 both of
            // type "1" give that type "W1\nW2".
            for (Map<String, Object> paramMap : dataList) {
                String wayBillNo = "" + paramMap.get("wayBillNo");
                List<Map<String, Object>> list = (List<Map<String, Object>>) paramMap.get("settleList");
                if (list != null && !list.isEmpty()) {
                    Map<String, Object> map2 = list.get(0);
                    String settleType = "" + map2.get("settleType");
                    for (Map<String, Object> typeMap : settleTypesList) {
                        String key = "" + typeMap.get("settleType");
                        if (key.equals(settleType)) {
                            String ydbh = UtilTools.getMapValue("" + typeMap.get("ydbh"), "");
                            if (UtilTools.empty(ydbh)) {
                                typeMap.put("ydbh", wayBillNo);
                            } else {
                                ydbh += "\n" + wayBillNo;
                                typeMap.put("ydbh", ydbh);
                            }
                        }
                    }
                }
            }

            // The record's settle type selects the initial entry and is passed to the adapter
            // together with mOpType.
            String settleType = "" + mDetailMap.get("settleType");
            mSelectZffsMap = SelectDataUtil.getMap(settleType, SelectDataUtil.getZffsList());

            mJsSelectZffsAdapter = new JsSelectZffsAdapter(getActivity());
            mJsSelectZffsAdapter.setOpType(mOpType);
            mJsSelectZffsAdapter.setSettleType(settleType);
            // Tapping a settle type replaces the selection, resets the cap and amount to that
            // type's unpayAmount, and shows the bill section only for code "2".
            mJsSelectZffsAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> selectMap) {
                    String code = "" + selectMap.get("settleType");
                    switch (view.getId()) {
                        case R.id.content_lay:
                            mSelectZffsMap = new HashMap<>();
                            mSelectZffsMap.put("code", code);
                            mSelectZffsMap.put("name", "" + selectMap.get("name"));
                            mPaynum = UtilTools.getDoubleFromStr("" + selectMap.get("unpayAmount"));
                            mSfjeTv.setText(UtilTools.fromDouble(mPaynum));
                            if (code.equals("2")) {
                                mJpxxLay.setVisibility(View.VISIBLE);
                                mSfjeLay.setVisibility(View.GONE);
                            } else {
                                mJpxxLay.setVisibility(View.GONE);
                                mSfjeLay.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            });

            // Preselects the cap for the record's settle type. If no listed type matches, mPaynum
            // keeps its earlier value, which is 0 on the first build.
            for (Map<String, Object> typeMap : settleTypesList) {
                String key = "" + typeMap.get("settleType");
                if (key.equals(settleType)) {
                    mPaynum = UtilTools.getDoubleFromStr("" + typeMap.get("unpayAmount"));
                    mSfjeTv.setText(UtilTools.fromDouble(mPaynum));
                }
            }

            mJsSelectZffsAdapter.setDataList(settleTypesList);
            mXhhkZffsRecyclerView.setAdapter(mJsSelectZffsAdapter);

            List<Map<String, Object>> billList = (List<Map<String, Object>>) mDetailMap.get("billList");
            if (billList == null) {
                billList = new ArrayList<>();
            }
            mKyjpShowAdapter = new KyjpShowAdapter(getActivity());
            // Tapping a listed bill only records the selection; the shown amount and mBillMap stay
            // as they are.
            mKyjpShowAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                @Override
                public void onMyItemClickListener(View view, int position, Map<String, Object> selectMap) {
                    switch (view.getId()) {
                        case R.id.content_lay:
                            mSelectKyjpMap = selectMap;
                            break;
                    }
                }
            });
            mKyjpShowAdapter.setDataList(billList);
            mKyjpRecyclerView.setAdapter(mKyjpShowAdapter);

            // Shows the amount field for codes "0"/"1", or the bill section for "2". For "2" it
            // prefills the statements and bill mode from the stored record.
            switch (settleType) {
                case "0":
                case "1":
                    mJpxxLay.setVisibility(View.GONE);
                    mSfjeLay.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    mJpxxLay.setVisibility(View.VISIBLE);
                    mSfjeLay.setVisibility(View.GONE);
                    //表单显示
                    mZffsmEdit.setText("" + recordMap.get("description"));
                    mKlfsmEdit.setText("" + recordMap.get("description"));

                    String isSelect = "" + recordMap.get("isSelect");//是否选择已开立金票
                    mSelectJpLxMap = SelectDataUtil.getMap(isSelect, SelectDataUtil.getJpfsList());
                    mJpzfTv.setText("" + mSelectJpLxMap.get("name"));
                    if (isSelect.equals("1")) {
                        mKyjpLay.setVisibility(View.VISIBLE);
                        mQfjpLay.setVisibility(View.GONE);
                        // In existing-bill mode the first listed bill is preselected, so a
                        // submission works without opening the picker.
                        if (!billList.isEmpty()) {
                            mSelectKyjpMap = billList.get(0);
                            mBillMap = billList.get(0);
                            mKyjpShowTv.setText(UtilTools.getRMBMoney("" + mBillMap.get("cusMoney")));
                        }
                    } else if (isSelect.equals("0")) {
                        mKyjpLay.setVisibility(View.GONE);
                        mQfjpLay.setVisibility(View.VISIBLE);
                        // In issue mode the stored amount is shown with 2 decimals.
                        mQfjeEdit.setText(UtilTools.doubleStrfromString("" + recordMap.get("payAmount"), 2));
                    }
                    break;
            }

            mInfoLay1.setVisibility(View.VISIBLE);
            mInfoLay2.setVisibility(View.GONE);
            mInfoLay3.setVisibility(View.GONE);

            // When reviewing, the field shows the recorded payment amount and not the computed
            // one.
            if (mOpType.equals("2")) {
                mSfjeTv.setText("" + recordMap.get("payAmount"));
            }
        }

        //审核功能布局显示
        Map<String, Object> nodeMap = (Map<String, Object>) mDetailMap.get("node");
        if (nodeMap == null) {
            nodeMap = new HashMap<>();
        }
        String state = "" + nodeMap.get("state");
        String nodeLevelStr = "" + mDetailMap.get("nodeLevels");
        List<String> nodeLevels = Arrays.asList(nodeLevelStr.split(","));
        String currentNode = "" + mDetailMap.get("currentNode");//当前节点
        if (!UtilTools.empty(nodeLevelStr) && !UtilTools.empty(currentNode) && !nodeMap.isEmpty() && state.equals("1") && nodeLevels.contains(currentNode)) {
            int levelNum = UtilTools.getIntFromStr("" + mDetailMap.get("maxLevel"));
            int minLevel = UtilTools.getIntFromStr("" + mDetailMap.get("minLevel"));
            int totalLevel = UtilTools.getIntFromStr("" + mDetailMap.get("totalLevel"));

            // Each non-matching permission hides the approve/skip choice and moves on; the first
            // entry with the approval code decides and ends the loop. With levelNum 2 and
            // totalLevel 3 the choice is shown; with levelNum 3 it is hidden. If no entry matches,
            // it stays hidden.
            for (Map<String, Object> map : MbsConstans.AUTH_LIST) {
                String rescode = "" + map.get("rescode");
                if (!rescode.equals("R0000004")) {
                    //没有审批权限隐藏
                    mSftgxyjLay.setVisibility(View.GONE);
                    continue;
                }
                if ((levelNum + 1) > totalLevel) {//下一层级超过总层级时隐藏
                    mSftgxyjLay.setVisibility(View.GONE);
                } else {
                    mSftgxyjLay.setVisibility(View.VISIBLE);
                }
                break;
            }

            // At the first node or the lowest level, attachments are uploaded here. Later nodes
            // get a link to the review-attachment screen instead.
            if (UtilTools.empty(currentNode) || currentNode.equals("1") || minLevel == 1) {
                mSpfjTv.setVisibility(View.GONE);
                mScfjAllLay.setVisibility(View.VISIBLE);
            } else {
                mSpfjTv.setVisibility(View.VISIBLE);
                mScfjAllLay.setVisibility(View.GONE);
            }
            mShzTv.setVisibility(View.GONE);
        } else {
            mSftgxyjLay.setVisibility(View.GONE);
            mButLay.setVisibility(View.GONE);
            mShzTv.setVisibility(View.VISIBLE);
        }

        // Must be set before initRecyclerView, which counts it into the "n/5" tip.
        mAttachList = (List<Map<String, Object>>) mDetailMap.get("attachList");
        if (mAttachList == null) {
            mAttachList = new ArrayList<>();
        }
        mYscfjTv.setText("" + mAttachList.size());

        initRecyclerView();

        // The opType blocks run after the approval block, so their visibility choices win. "1" and
        // "10" open the form for editing; "2" locks every input and hides the edit icons and
        // arrows.
        if (mOpType.equals("1")) {//发起付款
            mYscfjLay.setVisibility(View.GONE);
            mSpfjTv.setVisibility(View.GONE);
            mSftgxyjLay.setVisibility(View.GONE);
            mScfjAllLay.setVisibility(View.VISIBLE);
            mButLay.setVisibility(View.VISIBLE);
            mSptgTv.setVisibility(View.VISIBLE);
            mShzTv.setVisibility(View.GONE);
            mSfjeTv.setEnabled(true);
            mSptgTv.setText("提交审核");
            mXxIcon1.setVisibility(View.VISIBLE);
        } else if (mOpType.equals("10")) {//修改付款申请
            mYscfjLay.setVisibility(View.VISIBLE);
            mSpfjTv.setVisibility(View.GONE);
            mSftgxyjLay.setVisibility(View.GONE);
            mScfjAllLay.setVisibility(View.VISIBLE);
            mButLay.setVisibility(View.VISIBLE);
            mSptgTv.setVisibility(View.VISIBLE);
            mShzTv.setVisibility(View.GONE);
            mSfjeTv.setEnabled(true);
            mSptgTv.setText("提交审核");
            mXxIcon1.setVisibility(View.VISIBLE);
        } else if (mOpType.equals("2")) {//审核付款申请
            mYscfjLay.setVisibility(View.VISIBLE);
            mScfjAllLay.setVisibility(View.GONE);
            mSfjeTv.setEnabled(false);
            mXxIcon1.setVisibility(View.GONE);
            mXxIcon2.setVisibility(View.GONE);
            mXxIcon3.setVisibility(View.GONE);
            mXxIcon4.setVisibility(View.GONE);
            mXxIcon5.setVisibility(View.GONE);
            mXxIcon6.setVisibility(View.GONE);
            mArrowView1.setVisibility(View.GONE);
            mArrowView2.setVisibility(View.GONE);
            mJpzfTv.setHint("");
            mKyjpShowTv.setHint("暂无数据");
            mKyjpShowLay.setEnabled(false);
            mJpzfLay.setEnabled(false);
            mJpzfTv.setEnabled(false);
            mQfjeEdit.setEnabled(false);
            mKlfsmEdit.setEnabled(false);
            mZffsmEdit.setEnabled(false);

            // In review mode the button reads as a final confirmation when the highest level
            // equals the total, otherwise as an approval; onClick sends the final-level case to
            // the desktop notice.
            int levelNum = UtilTools.getIntFromStr("" + mDetailMap.get("maxLevel"));
            int totalLevel = UtilTools.getIntFromStr("" + mDetailMap.get("totalLevel"));
            if (totalLevel == levelNum) {
                mSptgTv.setText("确认付款");
            } else {
                mSptgTv.setText("审批通过");
            }
        }
        // A separate "settlementType" key, when "2", overrides the button label set above.
        String settlementType = "" + mDetailMap.get("settlementType");
        if (settlementType.equals("2")) {
            mSptgTv.setText("签发金票");
        }

        // Runs last, so mShzTv ends hidden in every branch.
        mShzTv.setVisibility(View.GONE);
        mPageView.showContent();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Routes replies by the request path passed to the presenter.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "user/getResource":
                // Stores the permission list in the shared static so later screens skip the fetch,
                // then builds the form that was waiting for it.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList("" + tData.get("result"));
                responseData();
                break;
            // All three submissions end the same way: a toast, a broadcast that lets listeners
            // refresh, and closing the host activity.
            case "appbuyorder/orderCheck":
            case "appbuyorder/createpay":
            case "appbuyorder/updatepay":
                TipsToast.showToastMsg("提交成功");

                Intent intent0 = new Intent();
                intent0.setAction("com.rongyi.tiFKSP");
                getActivity().sendBroadcast(intent0);

                getActivity().finish();
                break;

            // Each finished upload adds its media and remote path at the same index in mUploadList
            // and mUploadResultList. Once the count reaches the batch size the dialog closes; with
            // 3 picked files it closes after the third reply.
            case "appupload":
                mFileNum++;
                Map<String, Object> uploadResultMap = new HashMap<>();
                LocalMedia localMedia = (LocalMedia) tData.get("file");
                mUploadList.add(localMedia);
                uploadResultMap.put("remotepath", "" + tData.get("remotepath"));
                mUploadResultList.add(uploadResultMap);
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                int uploadSize = (mAttachList.size() + mUploadList.size());
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + uploadSize + "/5）");
                break;
        }
    }

    /**
     * Every failure re-enables the submit button, so a failed submission can be retried. Upload
     * failures still count toward the batch so the progress dialog can close.
     */
    @Override
    public void loadDataError(Map<String, Object> mErrorMap, String mType) {
        switch (mType) {
            case "user/getResource":
                mPageView.showNetworkError();
                break;

            case "appupload":
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
        }
        mSptgTv.setEnabled(true);
        dealFailInfo(mErrorMap, mType);
    }

    /**
     * Sets up the 4-column upload grid, limited to 5 items and backed by mUploadList. The tip
     * counts stored plus new attachments against that limit.
     */
    private void initRecyclerView() {
        GridImageAdapter.OnItemClickListener onItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String type) {
                // Previews from mUploadList, not the selectList field of the same name. The media
                // type picks a video, audio or image viewer.
                List<LocalMedia> selectList = mUploadList;
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_VIDEO:
                            //预览视频
                            PictureSelector.create(getActivity()).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            //预览音频
                            PictureSelector.create(getActivity()).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(getActivity()).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .isNotPreviewDownload(true).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);

                            LogUtil.i("查看预览图-----------------------------", "" + selectList.size() + selectList);
                            break;
                    }
                }
            }
        };
        // 添加、删除图片的监听事件
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String type) {
                selectPic();
            }

            // Removes the remote path at the tapped position, which keeps the next submission in
            // step with the grid, then refreshes the count.
            @Override
            public void onDeleClick(int position, String type) {
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();
                int uploadSize = (mAttachList.size() + mUploadList.size());
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + uploadSize + "/5）");
            }
        };

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mScfjRecyclerView.setLayoutManager(manager);
        mScfjRecyclerView.setHasFixedSize(true);
        mScfjRecyclerView.setNestedScrollingEnabled(false);
        mGridImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener, "001");
        mGridImageAdapter.setSelectMax(5);
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(onItemClickListener);
        mScfjRecyclerView.setAdapter(mGridImageAdapter);

        int uploadSize = (mAttachList.size() + mUploadList.size());
        mScfjTipTv.setText(getString(R.string.scfj) + " （" + uploadSize + "/5）");
    }

    /**
     * 选择图片
     */
    private void selectPic() {
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        int maxSelectNum = 5 - mAttachList.size() - mUploadList.size();

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(true)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(0)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .compressSavePath(MbsConstans.UPLOAD_PATH)
                .showCropFrame(false)
                .showCropGrid(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(mCurrentPosition);
    }

    /**
     * Two results are handled: the picker (request code mCurrentPosition) starts one upload per
     * file, and code 600 brings back a bill chosen in KyjpSelectActivity. Other codes and any
     * non-OK result are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mCurrentPosition) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // Resets the batch counter before uploading. The dialog is shown only for a
                // non-empty batch, since an empty one sends no requests and nothing would dismiss
                // it.
                mFileNum = 0;
                if (!selectList.isEmpty()) {
                    showProgressDialog();
                }
                for (int i = 0; i < selectList.size(); i++) {
                    uploadFile(selectList.get(i), "100");
                }
                for (LocalMedia i : selectList) {
                    Log.i("图片-----》", i.getPath());
                }
            } else if (requestCode == 600) {
                Bundle bundle = data.getExtras();
                if (bundle != null && !bundle.isEmpty()) {
                    // The chosen bill becomes both the selection and the shown bill, and the list
                    // is rebuilt holding only it. Its amount is shown, and any earlier validation
                    // error on that field is cleared.
                    Map<String, Object> map = (Map<String, Object>) bundle.getSerializable("DATA");
                    mSelectKyjpMap = map;
                    mBillMap = map;
                    List<Map<String, Object>> billList = new ArrayList<>();
                    billList.add(map);
                    mKyjpShowAdapter = new KyjpShowAdapter(getActivity());
                    mKyjpShowAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
                        @Override
                        public void onMyItemClickListener(View view, int position, Map<String, Object> selectMap) {
                            switch (view.getId()) {
                                case R.id.content_lay:
                                    mSelectKyjpMap = selectMap;
                                    break;
                            }
                        }
                    });
                    mKyjpShowAdapter.setDataList(billList);
                    mKyjpRecyclerView.setAdapter(mKyjpShowAdapter);
                    mKyjpShowTv.setText(UtilTools.getRMBMoney("" + mBillMap.get("cusMoney")));
                    mKyjpShowTv.setError(null,null);
                }
            }
        }
    }

    /**
     * Sends the compressed file when there is one, otherwise the original path. The media object
     * goes along in paramMap under "file", which loadDataSuccess reads back to add it to the grid.
     */
    private void uploadFile(LocalMedia media, String type) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("file", media);
        paramMap.put("index", mCurrentPosition);
        paramMap.put("code", type);
        String path = media.getPath();
        Map<String, String> filesparams = new HashMap<>();
        if (UtilTools.empty(media.getCompressPath())) {
            filesparams.put("file", media.getRealPath());
        } else {
            filesparams.put("file", media.getCompressPath());
        }
        HashMap<String, String> headers = new HashMap<>();
        mRequestPresenterImp.requestOneFile(headers, "appupload", filesparams, paramMap);
    }

    /**
     * Retry from the network-error page: fetches the permission list again, and success rebuilds
     * the form.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }

    /**
     * Disables the submit button first to stop double taps. Every validation exit and every
     * request error re-enables it; a successful submission closes the screen.
     */
    @OnClick({R.id.sptg_tv, R.id.spfj_tv, R.id.jpzf_lay, R.id.kyjp_show_lay, R.id.yscfj_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sptg_tv:
                mSptgTv.setEnabled(false);
                if (mOpType.equals("2")) {//审核付款申请
                    int levelNum = UtilTools.getIntFromStr("" + mDetailMap.get("maxLevel"));
                    int totalLevel = UtilTools.getIntFromStr("" + mDetailMap.get("totalLevel"));
                    if (totalLevel == levelNum) {
                        ((BasicActivity) getActivity()).showDialogMsg("请在示例平台PC端提交付款申请", false);
                        mSptgTv.setEnabled(true);
                    } else {
                        sign();
                    }
                } else if (mOpType.equals("1")) {//发起付款
                    firstSubmit();
                } else if (mOpType.equals("10")) {//修改付款申请
                    modifySubmit();
                }
                break;

            // Posts the detail as a sticky event before starting the review-attachment screen, so
            // it can receive the map when it registers.
            case R.id.spfj_tv:
                MessageEvent event = new MessageEvent();
                event.setType(MbsConstans.MSGTYPE.SPFJ);
                event.setMessage(mDetailMap);
                EventBus.getDefault().postSticky(event);

                Intent intent = new Intent(getActivity(), ShfjActivity.class);
                intent.putExtra("type", "2");//审核
                startActivity(intent);
                break;

            // Request code 501 routes the dialog's choice back to onSelectBackListener.
            case R.id.jpzf_lay:
                MySelectDialog kjpzfSelectDialog = new MySelectDialog(getActivity(), true, SelectDataUtil.getJpfsList(), "请选择", 501);
                kjpzfSelectDialog.setSelectBackListener(FkxxFragment.this::onSelectBackListener);
                kjpzfSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;

            // Request code 600 is matched in onActivityResult to apply the chosen bill.
            case R.id.kyjp_show_lay:
                Intent intent1 = new Intent(getActivity(), KyjpSelectActivity.class);
                intent1.putExtra("DATA", (Serializable) mBillMap);
                startActivityForResult(intent1, 600);
                break;

            // Passes the stored attachments. The "100" type is added only while the upload area is
            // visible.
            case R.id.yscfj_lay:
                Intent intent2 = new Intent(getActivity(), FujianShowActivity.class);
                intent2.putExtra("DATA", (Serializable) mAttachList);
                if (mScfjAllLay.getVisibility() == View.VISIBLE) {
                    intent2.putExtra("type", "100");
                }
                startActivity(intent2);
                break;
        }
    }

    /**
     * For code 501, "1" shows the existing-bill section and any other code shows the issue
     * section. The choice becomes mSelectJpLxMap and clears the field's validation error.
     */
    public void onSelectBackListener(Map<String, Object> selectMap, int multipleSelectCode) {
        switch (multipleSelectCode) {
            case 501:
                mSelectJpLxMap = selectMap;
                String isSelect = "" + selectMap.get("code");
                if (isSelect.equals("1")) {
                    mKyjpLay.setVisibility(View.VISIBLE);
                    mQfjpLay.setVisibility(View.GONE);
                } else {
                    mKyjpLay.setVisibility(View.GONE);
                    mQfjpLay.setVisibility(View.VISIBLE);
                }

                mJpzfTv.setText("" + selectMap.get("name"));
                mJpzfTv.setError(null,null);
                break;
        }
    }

    /**
     * Undoes the two registrations made in initView and clears the picker's cached files. A
     * failure while clearing is ignored so teardown completes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mBroadcastReceiver);
        EventBus.getDefault().unregister(this);
        try {
            PictureFileUtils.deleteAllCacheDirFile(getActivity());
        } catch (Exception ignored) {
        }
    }


    /**
     * Sticky with main-thread delivery, so a detail event posted before this fragment existed
     * still arrives when it registers. Only the detail type is handled, and it replaces the whole
     * map.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent event) {
        switch (event.getType()) {
            case MbsConstans.MSGTYPE.CGFK_DETAIL:
                mDetailMap = event.getMessage();
                break;
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            switch (action) {
                case "com.rongyi.tiBANK_CARD_PAY":
                    break;
            }
        }
    };

    /**
     * Removes the deleted attachment by map equality, so the broadcast map must have the same
     * entries as the stored one. Then it refreshes both counters.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            switch (action) {
                case "com.rongyi.tiFILE_DELETE":
                    if (bundle != null) {
                        Map<String, Object> map = (Map<String, Object>) bundle.getSerializable("DATA");
                        mAttachList.remove(map);
                        mYscfjTv.setText("" + mAttachList.size());
                        LogUtil.i("######################################", mAttachList);
                        int uploadSize = (mAttachList.size() + mUploadList.size());
                        mScfjTipTv.setText(getString(R.string.scfj) + " （" + uploadSize + "/5）");
                    }
                    break;
            }
        }
    };

}
