/*
 * Shows one order's contract and lets the current party sign it or approve it, with up to five
 * image attachments in total. On init the fragment reads the "DATA" map from its arguments. It
 * renders at once if the static permission list MbsConstans.AUTH_LIST is already filled; otherwise
 * it fetches "user/getResource" first and then renders in responseData. Each picked image is
 * uploaded separately under the flag "appupload". A successful upload is appended to mUploadList,
 * which the grid shows, and to mUploadResultList, whose remote paths sign() sends. Older
 * attachments sit in mAttachList and shrink when the attachment viewer broadcasts a delete.
 * Signing posts to an orderCheck or sign endpoint; on success the host activity finishes.
 */
package com.dormelia.android.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.activity.FujianShowActivity;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.ui.adapter.HetongAdapter;
import com.dormelia.android.utils.FileUtil;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideEngine;
import com.dormelia.android.utils.permission.PermissionsUtils;
import com.dormelia.android.utils.permission.RePermissionResultBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述： 签署合同
 */
public class SignHtFragment extends BasicFragment implements RequestView, ReLoadingData {
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    NestedScrollView mContent;
    @BindView(R.id.htbh_tv)
    TextView mHtbhTv;
    @BindView(R.id.ht_recyclerView)
    RecyclerView mHtRecyclerView;
    @BindView(R.id.cmr_tv)
    TextView mCmrTv;
    @BindView(R.id.msr_tv)
    TextView mMsrTv;
    @BindView(R.id.htje_tv)
    TextView mHtjeTv;
    @BindView(R.id.htyxq_tv)
    TextView mHtyxqTv;
    @BindView(R.id.sftgxyj_lay)
    LinearLayout mSftgxyjLay;
    @BindView(R.id.sftgxyj_group)
    RadioGroup mSftgxyjGroup;
    @BindView(R.id.sftgxyj_but1)
    RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2)
    RadioButton mSftgxyjBut2;
    @BindView(R.id.scfj_all_lay)
    LinearLayout mScfjAllLay;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.scfj_tip_tv)
    TextView mScfjTipTv;
    @BindView(R.id.scfj_recyclerView)
    RecyclerView mFileRecyclerView;
    @BindView(R.id.shz_tv)
    TextView mShzTv;
    @BindView(R.id.yscfj_lay)
    LinearLayout mYscfjLay;
    @BindView(R.id.yscfj_tv)
    TextView mYscfjTv;
    /**
     * The "contract" sub-map of the passed data; sign() reads "orderNo" from it. When present it
     * is the same object responseData adds "pdfPath" to.
     */
    private Map<String, Object> mContractMap = new HashMap<>();
    /**
     * The whole "DATA" map from the arguments. It supplies the level, node and period values, and
     * onClick posts it as a sticky event.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    private HetongAdapter mHetongAdapter;
    private List<Map<String, Object>> mHtList = new ArrayList<>();
    /**
     * Holds the LocalMedia of each successful upload in this session; the image grid is given this
     * list and the "n/5" count includes its size.
     */
    private List<LocalMedia> mUploadList = new ArrayList<LocalMedia>();//已上传文件的集合
    /**
     * Each successful upload appends a map holding only its "remotepath"; sign() joins these paths
     * into attachPaths.
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<Map<String, Object>>();//企业签署附件的集合 保存返回时图片路径
    /**
     * Attachments uploaded earlier, taken from the data's "attachList". sign() sends them as
     * "id:<attachId>", and the delete broadcast removes entries from them.
     */
    private List<Map<String, Object>> mAttachList = new ArrayList<Map<String, Object>>();//已上传  企业签署附件的 返回的 附件数据
    /**
     * "11" selects the appsellorder endpoints and the ShfjActivity type "11"; any other value
     * selects appbuyorder and type "1".
     */
    private String mOpType = "";//10- 卖方生成合同并上传 11- 买方生成合同并上传
    @BindView(R.id.but_lay)
    LinearLayout mButLay;
    @BindView(R.id.qrsq_tv)
    TextView mQrsqTv;
    @BindView(R.id.fxts_lay)
    LinearLayout mFxtsLay;
    @BindView(R.id.fxts_checkbox)
    CheckBox mFxtsCheckbox;//是否同意风险提示书
    @BindView(R.id.dianzi_dan_tv)
    TextView mDianziDanTv;


    private GridImageAdapter mGridImageAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();//文件
    /**
     * Counts finished upload callbacks, whether success or error, for the current batch. It is
     * reset to 0 for each picker result, and the progress dialog closes when it reaches
     * selectList.size().
     */
    private int mFileNum = 0;//文件上传  已完成的数量
    /**
     * Used as the picker's request code and stored as "index" with each upload; nothing in this
     * class changes it from 0.
     */
    private int mCurrentPosition = 0;//图片选择的请求码

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_ht;
    }

    @Override
    public void init() {

        initView();
    }

    /**
     * Reacts to the attachment viewer's delete broadcast. It removes the deleted attachment from
     * mAttachList and refreshes both the uploaded count and the "n/5" tip.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals("com.rongyi.tiFILE_DELETE") && bundle != null) {
                Map<String, Object> childMap = (Map<String, Object>) bundle.getSerializable("DATA");
                // List.remove matches by Map.equals, so a deserialized copy with the same
                // key/value pairs removes the original entry.
                mAttachList.remove(childMap);
                mYscfjTv.setText("" + mAttachList.size());
                LogUtil.i("######################################", mAttachList);
                // Counts older attachments plus this session's uploads; for example, 2 old and 1
                // new shows "（3/5）".
                int oldFileNum = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + oldFileNum + "/5）");
            }
        }

    };

    /**
     * Requires arguments that carry a "DATA" map containing a "contract" map; without them the
     * casts or the get calls below throw.
     */
    public void initView() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiFILE_DELETE");
        // Registered on the host activity and not exported, so only broadcasts from inside the app
        // arrive. onDestroy unregisters it from the same activity.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        Bundle passData = getArguments();
        mDataMap = (Map<String, Object>) passData.getSerializable("DATA");
        mOpType = "" + mDataMap.get("opType");//10- 卖方生成合同并上传 11- 买方生成合同并上传
        mContractMap = (Map<String, Object>) mDataMap.get("contract");
        // Copies orderNo to the top level of mDataMap, which onClick later posts as a sticky
        // event.
        mDataMap.put("orderNo", "" + mContractMap.get("orderNo"));//这里存一次
        mPageView.setContentView(mContent);
        // PageView's retry calls back into reLoadingData, which refetches the permission list.
        mPageView.setReLoadingData(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        mHtRecyclerView.setLayoutManager(linearLayoutManager);
        mHtRecyclerView.setHasFixedSize(true);
        mHtRecyclerView.setNestedScrollingEnabled(false);

        // AUTH_LIST is a static cache shared beyond this fragment. When it is empty, rendering
        // waits for the "user/getResource" result in loadDataSuccess.
        if (MbsConstans.AUTH_LIST != null && !MbsConstans.AUTH_LIST.isEmpty()) {
            responseData();
        } else {
            getAuthInfo();
        }

    }


    @Override
    public void getAuthInfo() {
        // Sends empty parameters; the reply comes back through loadDataSuccess or loadDataError
        // under the flag "user/getResource".
        Map paramsDataMap = new HashMap();
        Map paramsMap = new HashMap();
        mRequestPresenterImp.requestPostStringData(paramsDataMap, "user/getResource", paramsMap);

    }

    /**
     * Picks between the review endpoint and the sign endpoint. With totalLevel 3 and maxLevel 1,
     * orderCheck is called. With maxLevel 2, totalLevel 3 and "否" checked, sign is called. With
     * maxLevel 3 and totalLevel 3, sign is also called.
     */
    private void sign() {
        int maxLevel = UtilTools.getIntFromStr("" + mDataMap.get("maxLevel"));//审核节点的级别
        int totalLevel = UtilTools.getIntFromStr("" + mDataMap.get("totalLevel"));//审核节点的总级别

        Map paramsMap = new HashMap();
        Map paramHeaderMap = new HashMap();
        // Set to 1 only when this is the level just before the last and the "skip next review"
        // answer is chosen, which sends the request to sign instead of orderCheck.
        int isBitOperator = 0;
        if (maxLevel + 1 == totalLevel) {
            switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
                case R.id.sftgxyj_but2:
                    isBitOperator = 1;
                    break;
            }
        }
        // Reached when more levels remain and no skip applies, so the order is reviewed rather
        // than signed.
        if (totalLevel != maxLevel && isBitOperator == 0) {
            paramsMap.put("orderNo", "" + mContractMap.get("orderNo"));
            // getCheckedRadioButtonId returns -1 when nothing is checked; in that case no "isSkip"
            // key is sent.
            switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
                case R.id.sftgxyj_but1://是
                    paramsMap.put("isSkip", "0");
                    break;
                case R.id.sftgxyj_but2:// 否 1:跳过下一级审核
                    paramsMap.put("isSkip", "1");
                    break;
            }
            paramsMap.put("type", "1");//合同不签章不传：0 ；合同签章传：1 ；
            paramsMap.put("confirm", true);//合同不签章不传：null ；合同签章传：true/false；
            String attachPaths = "";
            // Builds a comma-joined list of new remote paths first, then old attachment ids, for
            // example ",a.jpg,id:7". replaceFirst then drops the leading comma to give
            // "a.jpg,id:7"; with no attachments the result is "".
            for (Map<String, Object> map : mUploadResultList) {
                String attachId = "" + map.get("remotepath");
                attachPaths = attachPaths + "," + attachId;
            }
            // Old attachments are sent only when the upload section is shown, which happens only
            // in the self-sign case of responseData.
            if (mScfjAllLay.getVisibility() == View.VISIBLE) {
                for (Map<String, Object> map : mAttachList) {
                    String attachId = "id:" + map.get("attachId");
                    attachPaths = attachPaths + "," + attachId;
                }
            }
            paramsMap.put("attachPaths", attachPaths.replaceFirst(",", ""));//逗号分隔
            LogUtil.i(mOpType + "#############################################22222", paramsMap);
            showProgressDialog();

            if (!mOpType.equals("11")) {
                mRequestPresenterImp.requestPostMapData2(paramHeaderMap, "appbuyorder/orderCheck", paramsMap);
            } else {//买方生成合同并上传
                mRequestPresenterImp.requestPostMapData2(paramHeaderMap, "appsellorder/orderCheck", paramsMap);
            }

        } else {
            // Final signing branch. It repeats the attachment assembly but omits "type" and
            // "confirm", and adds the party's signing time.
            paramsMap.put("orderNo", "" + mContractMap.get("orderNo"));
            switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
                case R.id.sftgxyj_but1://是
                    paramsMap.put("isSkip", "0");
                    break;
                case R.id.sftgxyj_but2:// 否 1:跳过下一级审核
                    paramsMap.put("isSkip", "1");
                    break;
            }

            String attachPaths = "";
            for (Map<String, Object> map : mUploadResultList) {
                String attachId = "" + map.get("remotepath");
                attachPaths = attachPaths + "," + attachId;
            }
            if (mScfjAllLay.getVisibility() == View.VISIBLE) {
                for (Map<String, Object> map : mAttachList) {
                    String attachId = "id:" + map.get("attachId");
                    attachPaths = attachPaths + "," + attachId;
                }
            }
            paramsMap.put("attachPaths", attachPaths.replaceFirst(",", ""));//逗号分隔
            showProgressDialog();
            LogUtil.i(mOpType + "#############################################11111", paramsMap);
            if (!mOpType.equals("11")) {
                // The buy-side endpoint carries sellSignTime and the sell-side one carries
                // buySignTime, both copied unchanged from mDataMap.
                paramsMap.put("sellSignTime", mDataMap.get("sellSignTime"));
                mRequestPresenterImp.requestPostMapData2(paramHeaderMap, "appbuyorder/sign", paramsMap);
            } else {//买方生成合同并上传
                paramsMap.put("buySignTime", mDataMap.get("buySignTime"));
                mRequestPresenterImp.requestPostMapData2(paramHeaderMap, "appsellorder/sign", paramsMap);
            }

        }

    }

    @Override
    public void showProgress() {

    }

    /**
     * Fills the contract details and decides which controls show, from the node state, the review
     * levels and the cached permission list. Missing "node", "contract" or "order" maps become
     * empty maps, so the later "" + get(...) calls show the text "null" instead of throwing.
     */
    @SuppressLint("SetTextI18n")
    public void responseData() {
        Map nodeMap = (Map<String, Object>) mDataMap.get("node");//审核节点
        if (nodeMap == null) {
            nodeMap = new HashMap();
        }
        Map contractMap = (Map<String, Object>) mDataMap.get("contract");
        if (contractMap == null) {
            contractMap = new HashMap();
        }
        Map orderMap = (Map<String, Object>) mDataMap.get("order");
        if (orderMap == null) {
            orderMap = new HashMap();
        }
        // String.valueOf gives "null" when no path exists. The value is stored on the contract
        // map, which becomes the single row handed to HetongAdapter.
        String pdfPath = String.valueOf(mDataMap.get("pdfPath"));
        contractMap.put("pdfPath", pdfPath + "");//合同的文件路径
        // Each call appends another row; nothing here clears mHtList before adding.
        mHtList.add(contractMap);
        mHetongAdapter = new HetongAdapter(getActivity(), mHtList);
        mHtRecyclerView.setAdapter(mHetongAdapter);
        mAttachList = (List<Map<String, Object>>) mDataMap.get("attachList");//旧的  上传的附件
        if (mAttachList == null) {
            mAttachList = new ArrayList<Map<String, Object>>();
        }
        mYscfjTv.setText("" + mAttachList.size());

        String nodeStatus = nodeMap.get("state") + "";//审核节点 可用状态 0:禁用 1:启用
        String nodeLevels = mDataMap.get("nodeLevels") + "";//审核节点必须要审核的级别
        // nodeLevels lists the levels that must review; with "1,3" and currentNode "2", the
        // contains check below fails and signing is hidden.
        List nodeLevelsList = Arrays.asList(nodeLevels.split(","));
        String currentNode = mDataMap.get("currentNode") + "";//当前审核节点的级别
        String chkPayFlag = mDataMap.get("chkPayFlag") + "";//是否有上传风险提示书的按钮

        if (chkPayFlag.equals("true")) {
            mFxtsLay.setVisibility(View.VISIBLE);
        } else {
            mFxtsLay.setVisibility(View.GONE);
        }

        // Signing, the skip choice and uploading stay hidden unless the node is enabled ("1"), has
        // data, and the current level is one that must review. In that case only the
        // uploaded-files entry and the waiting tip are shown.
        if (UtilTools.empty(nodeLevels) || UtilTools.empty(currentNode) || nodeMap.isEmpty() || !nodeStatus.equals("1") || !nodeLevelsList.contains(currentNode)) {
            mButLay.setVisibility(View.GONE);//签署合同按钮不显示
            mSftgxyjLay.setVisibility(View.GONE);//是否跳过下级审核 不显示
            mScfjAllLay.setVisibility(View.GONE);//上传附件 不显示
            mYscfjLay.setVisibility(View.VISIBLE);//查看已上传  显示
            mShzTv.setVisibility(View.VISIBLE);//等待审核中的提示

        } else {
            int maxLevel = UtilTools.getIntFromStr("" + mDataMap.get("maxLevel"));//审核节点的级别
            int minLevel = UtilTools.getIntFromStr("" + mDataMap.get("minLevel"));//审核最低节点级别
            int totalLevel = UtilTools.getIntFromStr("" + mDataMap.get("totalLevel"));//审核节点的总级别
            // The skip choice shows only if the list has rescode R0000004 and another level
            // follows. With maxLevel 1 and totalLevel 3 it shows; with 2 and 2 it is hidden.
            // Entries before a match hide it, and an empty list leaves the layout default.
            for (Map<String, Object> map : MbsConstans.AUTH_LIST) {
                String resType = "" + map.get("rescode");//R0000004：是否跳过下级审核
                if (resType.equals("R0000004")) {//是否可操作跳过下级审核
                    if ((maxLevel + 1) > totalLevel) {
                        mSftgxyjLay.setVisibility(View.GONE);//是否跳过下级审核 不显示
                    } else {
                        mSftgxyjLay.setVisibility(View.VISIBLE);//是否跳过下级审核 显示
                    }
                    break;
                } else {
                    mSftgxyjLay.setVisibility(View.GONE);//是否跳过下级审核 不显示
                }
            }
            // Level 1 means the buyer or seller signs for itself, so uploading is offered and the
            // uploaded-files entry appears only if older attachments exist. Higher levels get the
            // approval-attachment button instead.
            if (currentNode.equals("1") || minLevel == 1) {//为1时是自己签 买方或卖方
                mSpfjTv.setVisibility(View.GONE);
                mScfjAllLay.setVisibility(View.VISIBLE);//上传附件显示
                mYscfjLay.setVisibility(View.GONE);//查看已上传  不显示
                if (mAttachList != null && !mAttachList.isEmpty()) {
                    mYscfjLay.setVisibility(View.VISIBLE);//查看已上传  显示
                }
            } else {
                mSpfjTv.setVisibility(View.VISIBLE);
                mScfjAllLay.setVisibility(View.GONE);//上传附件不显示
                mYscfjLay.setVisibility(View.VISIBLE);//查看已上传  显示
            }
            mShzTv.setVisibility(View.GONE);//等待审核中的提示 不显示

        }


        mHtbhTv.setText("" + contractMap.get("contractNo"));//合同编号
        mCmrTv.setText("" + orderMap.get("sellCompanyName"));//出卖人
        mMsrTv.setText("" + orderMap.get("buyCompanyName"));//买卖人
        String totalAmount = "" + orderMap.get("totalAmount");
        mHtjeTv.setText(UtilTools.getRMBNormalMoney(totalAmount));
        String contractStart = UtilTools.getStringFromSting2("" + contractMap.get("contractStart"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");//生效时间
        String contractEnd = UtilTools.getStringFromSting2("" + contractMap.get("contractEnd"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");//有效时间
        String orderTradeType = "" + orderMap.get("tradeType");
        // For trade types "1" and "4" the validity is a period after signing; for example,
        // contractPeriod 30 with unit "0" gives "自双方合同签署后30天内有效". An unknown unit gives an empty
        // unit. Other types show the start and end dates cut to yyyy-MM-dd, or "暂无" when both are
        // empty.
        switch (orderTradeType) {
            case "1":
            case "4":
                String contractPeriodUnit = mDataMap.get("contractPeriodUnit") + "";//合同有效期单位  0:天 1:月"
                switch (contractPeriodUnit) {
                    case "0":
                        contractPeriodUnit = "天";
                        break;
                    case "1":
                        contractPeriodUnit = "月";
                        break;
                    default:
                        contractPeriodUnit = "";
                        break;
                }
                mHtyxqTv.setText("自双方合同签署后" + mDataMap.get("contractPeriod") + contractPeriodUnit + "内有效");//合同有效期
                break;
            default:
                if (UtilTools.empty(contractStart) && UtilTools.empty(contractEnd)) {
                    mHtyxqTv.setText("暂无");//合同有效期
                } else {
                    mHtyxqTv.setText(contractStart + "~" + contractEnd);//合同有效期
                }
                break;
        }


        // Runs after mAttachList is assigned, because the grid's "n/5" tip counts it.
        initRecyclerView();
        // Runs after both branches above, so the waiting tip ends hidden in every case.
        mShzTv.setVisibility(View.GONE);
        mPageView.showContent();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();

    }

    /**
     * Dispatches results by request flag. For "appupload", resultMap must carry the LocalMedia
     * under "file" and the server path under "remotepath".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void loadDataSuccess(Map<String, Object> resultMap, String flag) {
        Map paramsMap;
        switch (flag) {
            case "appupload":
                mFileNum++;
                mUploadList.add((LocalMedia) resultMap.get("file"));
                paramsMap = new HashMap();
                paramsMap.put("remotepath", "" + resultMap.get("remotepath"));
                mUploadResultList.add(paramsMap);
                mGridImageAdapter.notifyDataSetChanged();
                // With 3 images picked, the dialog closes on the third callback; failures in
                // loadDataError count toward the same total.
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                int oldFileNum = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + oldFileNum + "/5）");
                break;
            // Any of the four signing or review endpoints counts as success. The
            // "com.rongyi.tiHTQS" broadcast is sent before the host activity is closed.
            case "appbuyorder/orderCheck":
            case "appsellorder/orderCheck":
            case "appbuyorder/sign":
            case "appsellorder/sign":
                TipsToast.showToastMsg("签署成功");
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiHTQS");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
                break;
            case "user/getResource":
                // Stores the parsed permission list in the shared static cache, so later instances
                // skip the fetch, then renders.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList("" + resultMap.get("result"));
                responseData();
                break;

        }

    }


    /**
     * A failed upload still advances mFileNum so the batch dialog can close. A failed permission
     * fetch switches PageView to its error state, whose retry leads to reLoadingData.
     */
    @Override
    public void loadDataError(Map<String, Object> resultMap, String flag) {
        switch (flag) {
            case "appupload":
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
            case "user/getResource":
                mPageView.showNetworkError();
                break;

        }

        // Re-enables the sign button for any failed request, since onClick disables it before
        // calling sign().
        mQrsqTv.setEnabled(true);
        dealFailInfo(resultMap, flag);

    }

    /**
     * Opens the system chooser for any openable file type; the result arrives in onActivityResult
     * under request code 110.
     */
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 110);
    }

    /**
     * Sets up the 4-column grid of this session's uploads. Item taps open a preview, the add tile
     * opens the picker, and the delete action drops a remote path.
     */
    private void initRecyclerView() {
        GridImageAdapter.OnItemClickListener onItemClickListener = new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, String sourceType) {
                // 预览图片 显示时调用
                List<LocalMedia> selectList;
                selectList = mUploadList;
                if (selectList.size() > 0) {
                    // position indexes mUploadList, the list the adapter was given.
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    // The media's MIME type picks the video player, the audio player or the image
                    // viewer; anything that is not video or audio is previewed as an image.
                    switch (pictureType) {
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
                            PictureSelector.create(getActivity())
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            LogUtil.i("查看预览图-----------------------------", "" + selectList.size() + selectList);
                            break;
                    }
                }
            }
        };

        // 添加图片 适配器图片点击事件
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String sourceType) {
                selectPic();
            }

            @Override
            public void onDeleClick(int position, String sourceType) {
                // Only mUploadResultList changes here, so the removed path is no longer sent by
                // sign(). The tip is recomputed from mAttachList and mUploadList.
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();
                int oldFileNum = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + oldFileNum + "/5）");
            }
        };

        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mFileRecyclerView.setLayoutManager(layoutManager);
        mFileRecyclerView.setHasFixedSize(true);
        mFileRecyclerView.setNestedScrollingEnabled(false);
        mGridImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener, "001");
        // The grid allows five items, the same total that selectPic and the "n/5" tip use.
        mGridImageAdapter.setSelectMax(5);//图片张数
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(onItemClickListener);
        mFileRecyclerView.setAdapter(mGridImageAdapter);
        int oldFileNum = mAttachList.size() + mUploadList.size();
        mScfjTipTv.setText(getString(R.string.scfj) + " （" + oldFileNum + "/5）");

    }

    /**
     * Makes sure the compression output directory exists before opening the gallery.
     */
    private void selectPic() {
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The remaining room out of five; for example, 2 old and 1 new attachment allow 2 more
        // picks.
        int maxSelectNum = 5 - mAttachList.size() - mUploadList.size();
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 自定义相册启动退出动画
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)//压缩图片保存地址
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(mCurrentPosition);//结果回调onActivityResult code
    }


    /**
     * Only RESULT_OK results are handled; a cancelled picker or chooser leaves the state
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mCurrentPosition) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                mFileNum = 0;
                if (!selectList.isEmpty()) {
                    showProgressDialog("正在上传，请稍后...");
                }
                for (int i = 0; i < selectList.size(); i++) {
                    // Starts every upload at once without waiting for earlier ones, so success
                    // callbacks, and the order of both upload lists, follow completion order.
                    uploadFile(selectList.get(i), "100");
                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
            } else if (requestCode == 110) {

                // The chosen URI is resolved to a file path, and the upload only starts after
                // storage permission is granted.
                final Uri uri = data.getData();
                final String url = FileUtil.getPath(getActivity(), uri);
                LogUtil.i("####################################################选择文件路径", url);
                PermissionsUtils.requsetRunPermission(getActivity(), new RePermissionResultBack() {
                    @Override
                    public void requestSuccess() {
                        LocalMedia file = new LocalMedia();
                        file.setPath(url);
                        // The compress path is set to the resolved path, so that path is the one
                        // uploaded below.
                        file.setCompressPath(url);
                        file.setCutPath(url);
                        Map<String, Object> passData = new HashMap<>();
                        passData.put("file", file);
                        passData.put("index", mCurrentPosition);//图片标识
                        // This path sends an integer code 123, while picker uploads send the
                        // string "100" through uploadFile.
                        passData.put("code", 123);
                        String filePath = file.getPath();
                        Map<String, String> paramsMap = new HashMap<>();
                        if (UtilTools.empty(file.getCompressPath())) {
                            paramsMap.put("file", file.getRealPath());     //选择图片单个文件上传
                        } else {
                            paramsMap.put("file", file.getCompressPath());     //选择图片单个文件上传
                        }
                        Map<String, String> headerMap = new HashMap<>();
                        mRequestPresenterImp.requestOneFile(headerMap, "appupload", paramsMap, passData);           //请求单个文件上传
                    }

                    @Override
                    public void requestFailer() {
                        Toast.makeText(getActivity(), R.string.failure, Toast.LENGTH_SHORT).show();
                    }
                }, Permission.Group.STORAGE);
            }
        }
    }

    /**
     * passData goes back in the result map, which is how loadDataSuccess gets the LocalMedia under
     * "file". The compressed path is preferred and the real path is used only when no compressed
     * one exists.
     */
    private void uploadFile(LocalMedia localMedia, String code) {
        Map<String, Object> passData = new HashMap<>();
        passData.put("file", localMedia);
        passData.put("index", mCurrentPosition);//图片标识
        passData.put("code", code);
        String filePath = localMedia.getPath();
        Map<String, String> paramsMap = new HashMap<>();
        if (UtilTools.empty(localMedia.getCompressPath())) {
            paramsMap.put("file", localMedia.getRealPath());     //选择图片单个文件上传
        } else {
            paramsMap.put("file", localMedia.getCompressPath());     //选择图片单个文件上传
        }
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestOneFile(headerMap, "appupload", paramsMap, passData);           //请求单个文件上传
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; the picture selector's cache cleanup ignores any
        // exception.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        try {
            // 清空图片缓存，包括裁剪、压缩后的图片
            PictureFileUtils.deleteAllCacheDirFile(getActivity());
        } catch (Exception e) {
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.qrsq_tv, R.id.spfj_tv, R.id.yscfj_lay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qrsq_tv://立即签署
                // When the risk-notice row is shown, its checkbox must be ticked before signing.
                if (mFxtsLay.getVisibility() == View.VISIBLE && !mFxtsCheckbox.isChecked()) {
                    TipsToast.showToastMsg("请先阅读并同意风险提示书");
                    break;
                }
                // Disabled to block repeat taps while the request runs; success finishes the
                // activity and any error re-enables the button.
                mQrsqTv.setEnabled(false);
                sign();
                break;
            case R.id.spfj_tv://  审批附件上传
                // mDataMap is posted as a sticky event so ShfjActivity can read it after it
                // starts.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(MbsConstans.MSGTYPE.SPFJ);
                messageEvent.setMessage(mDataMap);
                EventBus.getDefault().postSticky(messageEvent);//消息通知
                Intent intent = new Intent(getActivity(), ShfjActivity.class);
                intent.putExtra("type", mOpType.equals("11") ? "11" : "1");//11：销售合同审核 1：采购合同审核
                startActivity(intent);
                break;
            case R.id.yscfj_lay://  已上传附件查看
                Intent intent1 = new Intent(getActivity(), FujianShowActivity.class);
                intent1.putExtra("DATA", (Serializable) mAttachList);
                // Type "100" is set only when uploading is allowed; the delete broadcast that the
                // receiver above handles comes back from that viewer.
                if (mScfjAllLay.getVisibility()==View.VISIBLE){
                    intent1.putExtra("type","100");//代表可以删除
                }
                startActivity(intent1);

                break;
        }
    }


}
