/*
 * Shows one bidding's deposit for review or payment and sends the user's decision to one of five
 * appdeposit endpoints. The data map arrives as a sticky EventBus event. initView reads its opType
 * and viewType, loads the shared permission list if it is missing, and then calls responseData,
 * which sets what is visible and which submit path applies. Picked images go through selectPic,
 * onActivityResult and uploadFile. Each server reply is routed by endpoint name through
 * loadDataSuccess or loadDataError. Existing attachments and new uploads share a cap of five. The
 * submit button is disabled on tap and re-enabled on every early return or error; a successful
 * submit finishes the host activity.
 */
package com.dormelia.android.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.MyClickableSpan;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.activity.WebViewActivity;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//保证金审核反馈信息
public class BzjshFkxxFragment extends BasicFragment implements RequestView, ReLoadingData {
    /**
     * ButterKnife fills these fields from the view ids. Each id must exist in the layout that
     * getLayoutId returns.
     */
    @BindView(R.id.shz_tv)
    TextView mShzTv;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.iamge_arrows)
    ImageView mIamgeArrows;
    @BindView(R.id.address_show)
    RelativeLayout mAddressShow;
    @BindView(R.id.sfje_tv)
    TextView mSfjeTv;
    @BindView(R.id.yfje_tv)
    TextView mYfjeTv;
    @BindView(R.id.scfj_recyclerView)
    RecyclerView mScfjRecyclerView;
    @BindView(R.id.scfj_all_lay)
    LinearLayout mScfjAllLay;
    @BindView(R.id.yscfj_tv)
    TextView mYscfjTv;
    @BindView(R.id.yscfj_lay)
    LinearLayout mYscfjLay;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.xieyi_lay)
    LinearLayout mXieyiLay;
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.content)
    NestedScrollView mContent;
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    @BindView(R.id.address_no_default)
    LinearLayout mAddressNoDefault;
    @BindView(R.id.address_show_lay)
    RelativeLayout mAddressShowLay;
    @BindView(R.id.product_userinfo)
    TextView mProductUserinfo;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.scfj_tip_tv)
    TextView mScfjTipTv;
    @BindView(R.id.sftgxyj_but1)
    RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2)
    RadioButton mSftgxyjBut2;
    @BindView(R.id.sftgxyj_group)
    RadioGroup mSftgxyjGroup;
    @BindView(R.id.sftgxyj_lay)
    LinearLayout mSftgxyjLay;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;

    /**
     * The record delivered by eventBusData. Keys read include opType, viewType, bidding, node,
     * nodeLevels, currentNode, maxLevel, minLevel, totalLevel, dptId and attachList. The map is
     * replaced as a whole, not merged.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    /**
     * The chosen delivery address, set from the address result or from the address broadcast. An
     * empty map means no address has been chosen. Keys read are receid, recename, recemobile,
     * provname, cityname, reginame and address.
     */
    private Map<String, Object> mSelectAddressMap = new HashMap<>();
    /**
     * Media picked and uploaded in this session. The grid adapter gets this same list object
     * through setList, so additions here show after notifyDataSetChanged.
     */
    private List<LocalMedia> mUploadList = new ArrayList<>();
    /**
     * One map per successful upload, holding only remotepath. It is filled in the same order as
     * mUploadList, and its entries are what the submit requests send as new attachment paths.
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();
    /**
     * Attachments already stored on the server, taken from the attachList key in responseData.
     * Submits send them as "id:" plus attachId. They count toward the limit of five together with
     * mUploadList.
     */
    private List<Map<String, Object>> mAttachList = new ArrayList<>();
    /**
     * Built by string concatenation, so a missing key becomes the text "null". That value matches
     * no case in the switches, so sign and modifySubmit then send nothing.
     */
    private String mOpType = "";//操作类型  0 卖价   1买价
    /**
     * "100" selects the buy-deposit payment path and "1000" the modification path. "10" and "20"
     * hide every action, and any other value selects the review path. This is read from mDataMap
     * in initView.
     */
    private String mViewType = "";//查看类型


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bzjsh_fkxx;
    }


    @Override
    public void init() {
        initView();
    }

    public void initView() {
        // Registering here, on the main thread, delivers the sticky detail event to eventBusData
        // at once. mDataMap must be filled before opType and viewType are read a few lines below.
        EventBus.getDefault().register(this);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.rongyi.tiSHDZ");
        mFilter.addAction("com.rongyi.tiFILE_DELETE");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
        // receiver is unregistered in onDestroy.
        getActivity().registerReceiver(mBroadcastReceiver, mFilter, Context.RECEIVER_NOT_EXPORTED);

        // PageView switches between this scroll content and an error view. A failed permission
        // load calls showNetworkError, and its retry calls reLoadingData.
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);

        mOpType = mDataMap.get("opType") + "";
        mViewType = mDataMap.get("viewType") + "";

        // AUTH_LIST is static and shared across screens, so it is fetched once. The responseData
        // call for the fetch happens later, in loadDataSuccess, because responseData loops over
        // this list.
        if (MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
            getAuthInfo();
        } else {
            responseData();
        }

        initXieyiView();
    }

    /**
     * Posts with empty parameters. The reply comes back through loadDataSuccess or loadDataError
     * under the key "user/getResource".
     */
    @Override
    public void getAuthInfo() {
        Map<String, String> mRequestMap = new HashMap<>();
        Map<String, String> mReturnMap = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(mReturnMap, "user/getResource", mRequestMap);
    }


    /**
     * Review submit, reached from onClick only when totalLevel differs from maxLevel. It builds
     * the approval request, requires the agreement checkbox, and picks the sell or buy check
     * endpoint by mOpType.
     */
    private void sign() {

        int maxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");

        int totalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");

        Map<String, Object> mRequestMap = new HashMap<>();
        Map<String, String> mReturnMap = new HashMap<>();

        // Equal levels mean the final approval step, which this screen refuses. onClick tests the
        // same condition before calling here.
        if (totalLevel == maxLevel) {//已是最后一步
            TipsToast.showToastMsg("最后一步请去PC端操作");
            return;
        }


        // A missing bidding map is replaced by an empty one. Lookups then yield null, and null
        // concatenated with "" gives the text "null" instead of throwing.
        Map<String, Object> mBiddingMap = (Map<String, Object>) mDataMap.get("bidding");
        if (mBiddingMap == null) {
            mBiddingMap = new HashMap<>();
        }

        mYfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("deposit") + ""));
        mSfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("deposit") + ""));


        mRequestMap.put("dptId", mDataMap.get("dptId") + "");
        mRequestMap.put("biddingId", mBiddingMap.get("biddingId") + "");
        mRequestMap.put("confirm", true);
        mRequestMap.put("biddingMode", mBiddingMap.get("biddingMode") + "");//交易模式

        String path = "";
        // Joins the remote paths with a leading comma and then strips the first one. For example,
        // uploads "a" and "b" give ",a,b" and then "a,b". With no uploads the path stays "".
        for (Map<String, Object> mMap : mUploadResultList) {
            String remotepath = mMap.get("remotepath") + "";
            path = path + "," + remotepath;
        }
        path = path.replaceFirst(",", "");
        mRequestMap.put("attachPaths", path);

        // The first radio button sends isSkip "0" and the second sends "1". If neither is checked,
        // the request carries no isSkip key.
        switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
            case R.id.sftgxyj_but1://是
                mRequestMap.put("isSkip", "0");
                break;
            case R.id.sftgxyj_but2://否
                mRequestMap.put("isSkip", "1");
                break;
        }


        // The checkbox is tested only after the request is built. Re-enabling the button undoes
        // the disable done in onClick, so the user can tap again.
        if (!mCheckbox.isChecked()) {
            TipsToast.showToastMsg("请阅读相关协议");
            mSptgTv.setEnabled(true);
            return;
        }

        // Sell side ("0") uses payType 2 and buy side ("1") uses payType 3. Each posts to its own
        // endpoint, and the reply routes through loadDataSuccess under the same path string.
        switch (mOpType) {
            case "0":
                mRequestMap.put("payType", "2");
                mRequestPresenterImp.requestPostMapData2(mReturnMap, "appdeposit/chk_sell_bidding_pay", mRequestMap);//卖价
                break;
            case "1":
                mRequestMap.put("payType", "3");
                mRequestPresenterImp.requestPostMapData2(mReturnMap, "appdeposit/chk_buy_bidding_pay", mRequestMap);//买价
                break;
            default:
                break;
        }

    }

    /**
     * Submit for viewType "1000". Unlike sign, it sends a JSON list that mixes new remote paths
     * with existing attachment ids. For example, an upload "x" and an existing attachId 7 give
     * ["x","id:7"].
     */
    private void modifySubmit() {
        Map<String, Object> mRequestMap = new HashMap<>();
        Map<String, String> mReturnMap = new HashMap<>();

        Map<String, Object> mBiddingMap = (Map<String, Object>) mDataMap.get("bidding");
        if (mBiddingMap == null) {
            mBiddingMap = new HashMap<>();
        }
        String mBiddingMode = mBiddingMap.get("biddingMode") + "";//交易模式
        mRequestMap.put("biddingMode", mBiddingMode);

        mRequestMap.put("dptId", mDataMap.get("dptId") + "");
        mRequestMap.put("biddingId", mBiddingMap.get("biddingId") + "");

        List<String> mAttach = new ArrayList<>();
        for (Map<String, Object> mMap : mUploadResultList) {
            String remotepath = mMap.get("remotepath") + "";
            mAttach.add(remotepath);
        }

        for (Map<String, Object> mMap : mAttachList) {
            String remotepath = mMap.get("attachId") + "";
            mAttach.add("id:" + remotepath);
        }

        mRequestMap.put("attachPaths", JSONUtil.objectToJson(mAttach));


        if (!mCheckbox.isChecked()) {
            TipsToast.showToastMsg("请阅读相关协议");
            mSptgTv.setEnabled(true);
            return;
        }

        switch (mOpType) {
            case "0":
                mRequestMap.put("payType", "2");
                mRequestPresenterImp.requestPostMapData2(mReturnMap, "appdeposit/upt_sell_bidding_pay", mRequestMap);//卖价
                break;
            case "1":
                mRequestMap.put("payType", "3");
                // On the buy side with biddingMode "0", the chosen address id is added as it is
                // stored in mSelectAddressMap.
                if (mBiddingMode.equals("0")) {
                    mRequestMap.put("receId", mSelectAddressMap.get("receid"));
                }
                mRequestPresenterImp.requestPostMapData2(mReturnMap, "appdeposit/upt_buy_bidding_pay", mRequestMap);//买价
                break;
            default:
                break;
        }

    }

    /**
     * Buy-deposit payment for viewType "100". It always sends payType 3 and posts to the create
     * endpoint. No dptId is included, unlike sign and modifySubmit.
     */
    private void bzjzfAction() {
        Map<String, Object> mRequestMap = new HashMap<>();
        Map<String, String> mReturnMap = new HashMap<>();
        Map<String, Object> mBiddingMap = (Map<String, Object>) mDataMap.get("bidding");
        if (mBiddingMap == null) {
            mBiddingMap = new HashMap<>();
        }
        String mBiddingMode = mBiddingMap.get("biddingMode") + "";//交易模式
        mRequestMap.put("biddingMode", mBiddingMode);

        // Mode "0" needs a delivery address. This check runs before the agreement check, so a
        // missing address is reported first.
        if (mBiddingMode.equals("0")) {
            if (mSelectAddressMap == null || mSelectAddressMap.isEmpty()) {//地址为空
                TipsToast.showToastMsg("请选择收货地址");
                mSptgTv.setEnabled(true);
                return;
            }
            mRequestMap.put("receId", mSelectAddressMap.get("receid") + "");
        }
        mRequestMap.put("payType", "3");
        mRequestMap.put("biddingId", mBiddingMap.get("biddingId") + "");

        List<String> mAttach = new ArrayList<>();
        for (Map<String, Object> mMap : mUploadResultList) {
            String remotepath = mMap.get("remotepath") + "";
            mAttach.add(remotepath);
        }

        for (Map<String, Object> mMap : mAttachList) {
            String remotepath = mMap.get("attachId") + "";
            mAttach.add("id:" + remotepath);
        }

        mRequestMap.put("attachPaths", JSONUtil.objectToJson(mAttach));

        if (!mCheckbox.isChecked()) {
            TipsToast.showToastMsg("请阅读相关协议");
            mSptgTv.setEnabled(true);
            return;
        }

        mRequestPresenterImp.requestPostMapData2(mReturnMap, "appdeposit/crt_buy_bidding_pay", mRequestMap);//买价

    }

    /**
     * Switches between the no-address hint and the address card. The address line joins province,
     * city, region and street with no separators, and any missing key shows as "null".
     */
    private void initAddress() {
        if (mSelectAddressMap == null || mSelectAddressMap.isEmpty()) {
            mAddressNoDefault.setVisibility(View.VISIBLE);
            mAddressShowLay.setVisibility(View.GONE);
        } else {
            mAddressNoDefault.setVisibility(View.GONE);
            mAddressShowLay.setVisibility(View.VISIBLE);
            mUserName.setText(mSelectAddressMap.get("recename") + "");

            mUserPhone.setText(mSelectAddressMap.get("recemobile") + "");

            String detString = mSelectAddressMap.get("provname") + "" + mSelectAddressMap.get("cityname") + "" + mSelectAddressMap.get("reginame") + "" + mSelectAddressMap.get("address");

            mAddressInfo.setText(detString);
        }
    }


    /**
     * Sets the whole screen from mDataMap. It is called once the permission list is available,
     * either straight from initView or after the fetch succeeds.
     */
    public void responseData() {


        Map<String, Object> mBiddingMap = (Map<String, Object>) mDataMap.get("bidding");
        if (mBiddingMap == null) {
            mBiddingMap = new HashMap<>();
        }
        // opType "0" shows sellDeposit, while "1" and "100" show deposit. Any other value leaves
        // both amount texts as the layout set them.
        switch (mOpType) {
            case "0":
                mYfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("sellDeposit") + ""));
                mSfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("sellDeposit") + ""));
                break;
            case "1":
                mYfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("deposit") + ""));
                mSfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("deposit") + ""));
                break;
            case "100":
                mYfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("deposit") + ""));
                mSfjeTv.setText(UtilTools.getRMBNormalMoney(mBiddingMap.get("deposit") + ""));
                break;

        }

        Map<String, Object> mNodeMap = (Map<String, Object>) mDataMap.get("node");
        if (mNodeMap == null) {
            mNodeMap = new HashMap<>();
        }

        String mState = mNodeMap.get("state") + "";


        String mNodeLevels = mDataMap.get("nodeLevels") + "";
        // For example, nodeLevels "1,3" gives ["1","3"]. The review path below then acts only if
        // currentNode is one of these entries.
        List<String> mLevelList = Arrays.asList(mNodeLevels.split(","));

        String mCurrentNode = mDataMap.get("currentNode") + "";//当前节点

        // Review path, for every viewType except the two submit types. The address card is hidden
        // here.
        if (!mViewType.equals("100") && !mViewType.equals("1000")) {
            mAddressShow.setVisibility(View.GONE);
            // This branch and the three after it show the "under review" text and hide the
            // actions. They apply when the level data is empty, when there is no node, when the
            // node state is "2", or when the current node is not among the user's levels.
            if (UtilTools.empty(mNodeLevels) || UtilTools.empty(mCurrentNode)) {

                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mShzTv.setVisibility(View.VISIBLE);
            } else if (mNodeMap.isEmpty()) {

                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mShzTv.setVisibility(View.VISIBLE);
            } else if (mState.equals("2")) {

                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mShzTv.setVisibility(View.VISIBLE);
            } else if (!mLevelList.contains(mCurrentNode)) {

                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mShzTv.setVisibility(View.VISIBLE);
            } else {

                // The user may act on the current node.
                int maxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");

                int minLevel = UtilTools.getIntFromStr(mDataMap.get("minLevel") + "");

                int totalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");

                boolean isZj = false;
                // isZj is true when maxLevel is at least totalLevel. For example, maxLevel 3 and
                // totalLevel 3 give 4 > 3, so isZj is true. maxLevel 2 and totalLevel 3 give 3 >
                // 3, which is false.
                if (maxLevel + 1 > totalLevel) {
                    isZj = true;
                } else {
                    isZj = false;
                }


                //有R0000004权限时按层级决定是否显示
                for (Map<String, Object> mMap : MbsConstans.AUTH_LIST) {
                    // The loop stops at the first R0000004 entry, so the level-based choice
                    // decides the radio group's visibility. Every entry before it hides the group.
                    // An empty list leaves the visibility as it was.
                    String rescode = mMap.get("rescode") + "";
                    if (rescode.equals("R0000004")) {
                        if (isZj) {
                            mSftgxyjLay.setVisibility(View.GONE);
                        } else {
                            mSftgxyjLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    } else {
                        mSftgxyjLay.setVisibility(View.GONE);
                    }
                }

                // The upload area appears at the first node or when minLevel is 1. Later nodes
                // show the approval-attachment link instead.
                if (UtilTools.empty(mCurrentNode) || mCurrentNode.equals("1") || minLevel == 1) {//当前节点为空或为1，或minLevel为1
                    mSpfjTv.setVisibility(View.GONE);
                    mScfjAllLay.setVisibility(View.VISIBLE);
                } else {
                    mSpfjTv.setVisibility(View.VISIBLE);
                    mScfjAllLay.setVisibility(View.GONE);
                }


                mShzTv.setVisibility(View.GONE);
            }

            //附件
            mAttachList = (List<Map<String, Object>>) mDataMap.get("attachList");
            // Existing attachments replace the list with whatever the record holds. A missing key
            // gives an empty list, so the count shows 0.
            if (mAttachList == null) {
                mAttachList = new ArrayList<>();
            }
            mYscfjTv.setText(mAttachList.size() + "");
            initRecyclerView();

            // These lines run after the branch above, so on this path the upload area always ends
            // hidden. That also means a tap on the count row passes no upload type.
            mYscfjLay.setVisibility(View.VISIBLE);
            mScfjAllLay.setVisibility(View.GONE);


            int maxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");
            int totalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");
            // At the final level only the label changes. onClick then shows a dialog instead of
            // submitting.
            if (totalLevel == maxLevel) {
                mSptgTv.setText("确认付款");
            }

            //资源控制
            if (mViewType.equals("10") || mViewType.equals("20")) {
                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mXieyiLay.setVisibility(View.GONE);
            }
        } else {
            // Payment and modification path. The submit button and the agreement row are shown by
            // default.
            mButLay.setVisibility(View.VISIBLE);
            mXieyiLay.setVisibility(View.VISIBLE);
            mShzTv.setVisibility(View.GONE);
            mSpfjTv.setVisibility(View.GONE);
            mSftgxyjLay.setVisibility(View.GONE);
            mAddressShow.setVisibility(View.VISIBLE);
            mAddressShow.setVisibility(View.GONE);//默认不显示地址


            //附件
            mAttachList = (List<Map<String, Object>>) mDataMap.get("attachList");
            if (mAttachList == null) {
                mAttachList = new ArrayList<>();
            }
            mYscfjTv.setText(mAttachList.size() + "");

            // In the payment view the attachment count row is hidden. Submitting is allowed only
            // when the node levels include "1".
            if (mViewType.equals("100")) {//查看是否可以修改
                mYscfjLay.setVisibility(View.GONE);
                if (!UtilTools.empty(mNodeLevels) && mLevelList.contains("1")) {//可以修改
                    mButLay.setVisibility(View.VISIBLE);
                } else {//不允许修改
                    mButLay.setVisibility(View.GONE);
                    mYscfjLay.setVisibility(View.GONE);
                    mScfjAllLay.setVisibility(View.GONE);
                }
            }

            mSptgTv.setText("提交付款");
            initRecyclerView();

        }

        // This runs after both branches, so the "under review" text ends hidden. showContent then
        // swaps PageView from loading to this content.
        mShzTv.setVisibility(View.GONE);
        mPageView.showContent();
    }


    /**
     * Builds the agreement sentence with one clickable link per agreement. With the single entry
     * here, the text becomes the prefix followed by 《竞价交易服务协议》.
     */
    private void initXieyiView() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        Map<String, Object> xieyi1 = new HashMap<>();
        xieyi1.put("url", MbsConstans.XIEYI.JJXY);
        xieyi1.put("title", "竞价交易服务协议");
        xieyi1.put("content", "竞价交易服务协议");

        list.add(xieyi1);

        String mTishiStr = "我已阅读并同意";

        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> mMap = list.get(i);
            String content = mMap.get("content") + "";
            // Every link except the last is followed by a space.
            if (i == list.size() - 1) {
                mTishiStr += "《" + content + "》";
            } else {
                mTishiStr += "《" + content + "》 ";
            }
        }

        SpannableString spannableString = new SpannableString(mTishiStr);

        for (Map<String, Object> mxieyiMap : list) {
            String content = mxieyiMap.get("content") + "";
            // Each link opens WebViewActivity on XIEYI_URL joined with the entry's url, under the
            // entry's title.
            setClickableSpan(spannableString, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", MbsConstans.XIEYI_URL + mxieyiMap.get("url"));
                    intent.putExtra("title", mxieyiMap.get("title") + "");
                    startActivity(intent);
                }
            }, mTishiStr, "《" + content + "》");
        }
        mTvTip.setText(spannableString);
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Marks the first occurrence of clickText in allText. clickText must occur in the text,
     * because indexOf returns -1 otherwise and setSpan rejects a negative start. Two identical
     * titles would both mark the first one.
     */
    private SpannableString setClickableSpan(SpannableString spanableInfo, View.OnClickListener listener, String allText, String clickText) {
        MyClickableSpan clickableSpan = new MyClickableSpan(ContextCompat.getColor(getActivity(), R.color.blue), listener);
        spanableInfo.setSpan(clickableSpan, allText.indexOf(clickText), allText.indexOf(clickText) + clickText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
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
     * Routes each reply by the endpoint string given when the request was made.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> mResultMap, String mArgument) {
        switch (mArgument) {
            case "user/getResource":
                // Stores the permission list for every screen, then builds the view, which needs
                // that list.
                MbsConstans.AUTH_LIST = (List<Map<String, Object>>) JSONUtil.jsonToList(mResultMap.get("result") + "");
                responseData();
                break;
            case "appdeposit/crt_buy_bidding_pay":
            case "appdeposit/upt_sell_bidding_pay":
            case "appdeposit/chk_sell_bidding_pay":
            case "appdeposit/upt_buy_bidding_pay":
            case "appdeposit/chk_buy_bidding_pay":
                // Any of the five submit endpoints ends here. The app sends the FKSP broadcast and
                // then closes the host activity.
                TipsToast.showToastMsg("提交成功");
                Intent mAction = new Intent();
                mAction.setAction("com.rongyi.tiFKSP");
                getActivity().sendBroadcast(mAction);

                getActivity().finish();
                break;
            case "appupload":
                // mFileNum counts finished uploads, successful or failed, since loadDataError
                // counts them too. The dialog closes once the count reaches the size of the picked
                // batch.
                mFileNum++;
                // The media and its remote path are appended together, so both lists keep matching
                // indexes.
                mUploadList.add((LocalMedia) mResultMap.get("file"));
                Map<String, Object> mUploadMap2 = new HashMap<>();
                mUploadMap2.put("remotepath", mResultMap.get("remotepath") + "");
                mUploadResultList.add(mUploadMap2);

                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }

                // The counter shows existing plus newly uploaded files against the limit of five.
                // For example, 2 existing and 1 new show "3/5".
                int scfjsize = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + scfjsize + "/5）");
                break;


        }
    }

    @Override
    public void loadDataError(Map<String, Object> mResultMap, String mArgument) {
        switch (mArgument) {
            case "user/getResource":
                // Only a failed permission load switches PageView to its error state, whose retry
                // calls reLoadingData.
                mPageView.showNetworkError();
                break;
            case "appupload":
                // A failed upload still counts toward the batch, so the progress dialog is not
                // left open.
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
        }
        mSptgTv.setEnabled(true);
        dealFailInfo(mResultMap, mArgument);
    }


    /**
     * A new adapter is created each time initRecyclerView runs, which happens from responseData.
     */
    private GridImageAdapter mGridImageAdapter;


    private void initRecyclerView() {
        GridImageAdapter.OnItemClickListener onItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String type) {
                // 预览图片、视频、音频
                List<LocalMedia> selectList = mUploadList;
                // Previews use mUploadList. The media type picks the video, audio or image viewer,
                // and images open in a pager starting at the tapped position.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(getActivity()).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(getActivity()).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(getActivity()).themeStyle(R.style.picture_default_style).
                                    setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT).
                                    isNotPreviewDownload(true).
                                    loadImageEngine(GlideEngine.createGlideEngine()).
                                    openExternalPreview(position, selectList);
                            LogUtil.i("查看预览图-----------------------------", selectList.size() + "" + selectList);
                            break;
                    }
                }
            }
        };


        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String listName) {//添加图片
                selectPic();
            }

            @Override
            public void onDeleClick(int position, String listName) {
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();

                int scfjsize = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + scfjsize + "/5）");
            }
        };


        // The grid has four columns. Nested scrolling is turned off so the outer NestedScrollView
        // handles scrolling.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);

        mScfjRecyclerView.setLayoutManager(manager);

        mScfjRecyclerView.setHasFixedSize(true);
        mScfjRecyclerView.setNestedScrollingEnabled(false);


        // "001" is the list name the adapter passes back to the add and delete callbacks.
        mGridImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener, "001");

        // The adapter is capped at five, the same total that selectPic and the counters use.
        mGridImageAdapter.setSelectMax(5);
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(onItemClickListener);
        mScfjRecyclerView.setAdapter(mGridImageAdapter);

        int scfjsize = mAttachList.size() + mUploadList.size();
        mScfjTipTv.setText(getString(R.string.scfj) + " （" + scfjsize + "/5）");
    }


    /**
     * Opens the multi-image picker with room for the remaining slots. For example, 2 existing and
     * 1 uploaded leave 5 - 2 - 1 = 2. The result returns to onActivityResult under
     * mCurrentPosition.
     */
    private void selectPic() {
        // The picker saves compressed images to UPLOAD_PATH, so the folder is created first.
        File fileDir = new File(MbsConstans.UPLOAD_PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        int maxfjSize = 5 - mAttachList.size() - mUploadList.size();

        PictureSelector.create(this).
                openGallery(PictureMimeType.ofImage()).
                        loadImageEngine(GlideEngine.createGlideEngine()).
                        isWeChatStyle(false).
                        maxSelectNum(maxfjSize).
                        minSelectNum(0).
                        imageSpanCount(4).
                        isReturnEmpty(true).
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).
                        isOriginalImageControl(true).
                        selectionMode(PictureConfig.MULTIPLE).
                        previewImage(true).
                        previewVideo(true).
                        enablePreviewAudio(true).
                        isCamera(true).
                        isZoomAnim(true).
                        enableCrop(false).
                        compress(true).
                        compressQuality(80).
                        synOrAsy(true).
                        withAspectRatio(0, 0).
                        hideBottomControls(false).
                        isGif(false).
                        freeStyleCropEnabled(true).
                        circleDimmedLayer(true).
                        compressSavePath(MbsConstans.UPLOAD_PATH).//压缩图片保存地址
                        freeStyleCropEnabled(true).
                        circleDimmedLayer(true).
                        showCropFrame(false).
                        showCropGrid(false).
                        cutOutQuality(90).
                        minimumCompressSize(100).

                        forResult(mCurrentPosition);
    }


    //图片回传
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two request codes share this callback: 100 for the address screen and mCurrentPosition
        // for the picker.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {//收货地址
                Bundle mBundle = data.getExtras();
                if (mBundle != null) {
                    // The address broadcast can also set this map. This path, however, also
                    // refreshes the address views through initAddress.
                    mSelectAddressMap = (Map<String, Object>) mBundle.getSerializable("DATA");
                    LogUtil.i("################################################", mSelectAddressMap);
                }
                initAddress();
            }
            if (requestCode == mCurrentPosition) { //图片回传
                selectList = PictureSelector.obtainMultipleResult(data);
                // The counter is reset before the batch starts, so the completion check compares
                // it against the new selectList size.
                mFileNum = 0;
                // The picker may return an empty selection. In that case no dialog opens and no
                // upload starts.
                if (!selectList.isEmpty()) {
                    showProgressDialog("正在上传，请稍后...");
                }
                for (int i = 0; i < selectList.size(); i++) {// 图片、视频、音频选择结果回调
                    // Each file is uploaded separately. Replies arrive one by one under
                    // "appupload" in loadDataSuccess or loadDataError.
                    uploadFile(selectList.get(i), requestCode + "");

                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
            }
        }
    }

    /**
     * selectList is the current picked batch, and mFileNum counts its finished uploads.
     * mCurrentPosition is the picker request code and is also sent as the upload index.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int mCurrentPosition = 0;
    private int mFileNum = 0;

    /**
     * Uploads the compressed file when compression produced one. Otherwise it uploads the original
     * file path.
     */
    private void uploadFile(LocalMedia localMedia, String requestCode) {
        Map<String, Object> mFileHashMap = new HashMap<>();
        mFileHashMap.put("file", localMedia);
        mFileHashMap.put("index", mCurrentPosition);
        mFileHashMap.put("code", "" + requestCode);

        String path = localMedia.getPath();
        Map<String, String> mFileParentMpa = new HashMap<>();

        if (UtilTools.empty(localMedia.getCompressPath())) {
            mFileParentMpa.put("file", localMedia.getRealPath());
        } else {
            mFileParentMpa.put("file", localMedia.getCompressPath());
        }
        Map<String, String> mRequestMap = new HashMap<>();
        mRequestPresenterImp.requestOneFile(mRequestMap, "appupload", mFileParentMpa, mFileHashMap);

    }


    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in initView. Failures while clearing the picker cache are
        // ignored.
        super.onDestroy();

        getActivity().unregisterReceiver(mBroadcastReceiver);
        EventBus.getDefault().unregister(this);
        try {
            PictureFileUtils.deleteAllCacheDirFile(getActivity());
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.address_show, R.id.yscfj_lay, R.id.spfj_tv, R.id.sptg_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sptg_tv:
                // Disabling the button blocks repeated taps while a request is pending. Every
                // return path that sends nothing re-enables it, and success closes the activity.
                mSptgTv.setEnabled(false);
                switch (mViewType) {
                    case "100"://买价保证金支付
                        bzjzfAction();
                        break;
                    case "1000"://修改提交
                        modifySubmit();
                        break;
                    default:
                        // At the final level, the review path shows a dialog instead of calling
                        // sign.
                        int maxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");
                        int totalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");
                        if (totalLevel == maxLevel) {
                            ((BasicActivity) getActivity()).showDialogMsg("请在恒达通PC端提交付款申请", false);
                            mSptgTv.setEnabled(true);
                        } else {
                            sign();
                        }
                        break;
                }
                break;
            case R.id.yscfj_lay://已上传附件
                Intent intent1 = new Intent(getActivity(), FujianShowActivity.class);
                // Passes the existing attachments to the viewer. Type "100" is added only while
                // the upload area is visible.
                intent1.putExtra("DATA", (Serializable) (mAttachList));
                if (mScfjAllLay.getVisibility() == View.VISIBLE) {
                    intent1.putExtra("type", "100");//可以上传附件
                }
                startActivity(intent1);
                break;
            case R.id.spfj_tv://审批协议
                Intent intent3 = new Intent(getActivity(), ShfjActivity.class);
                intent3.putExtra("DATA", (Serializable) mDataMap);
                intent3.putExtra("type", "5");
                startActivity(intent3);
                break;
            case R.id.address_show:
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                intent.putExtra("sign", "1");
                // Request code 100 is matched in onActivityResult to read the chosen address.
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    /**
     * Handles two in-app actions: SHDZ updates the chosen address, and FILE_DELETE drops an
     * existing attachment.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() { //广播监听，收货地址选择和附件删除
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle extras = intent.getExtras();
            if (action.equals("com.rongyi.tiSHDZ")) {
                if (extras != null) {
                    // Only the map is stored here. The address card is refreshed only by the
                    // onActivityResult path.
                    mSelectAddressMap = (Map<String, Object>) extras.getSerializable("DATA");
                }
                return;
            } else if (action.equals("com.rongyi.tiFILE_DELETE")) {
                if (extras == null || extras.isEmpty()) {
                    return;
                }
                Map<String, Object> mDelete = (Map<String, Object>) extras.getSerializable("DATA");
                // remove uses Map.equals, so the broadcast map must match an entry in content. If
                // no entry matches, the list stays unchanged.
                mAttachList.remove(mDelete);
                mYscfjTv.setText(mAttachList.size() + "");
                LogUtil.i("######################################", mAttachList);

                int scfjsize = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + scfjsize + "/5）");
            }


        }
    };

    /**
     * Because the event is sticky, it is delivered during register in initView as well as on later
     * posts. Only the BZHSP_DETAIL type replaces mDataMap.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent mEventData) {
        if (mEventData.getType() == MbsConstans.MSGTYPE.BZHSP_DETAIL) {
            mDataMap = mEventData.getMessage();
        }

    }

}
