/*
 * Shows and submits the deposit payment for a bidding or transfer record inside a fragment, driven
 * by a serializable map passed as the "DATA" argument. initView registers a delete broadcast
 * receiver and reads opType and viewType. If the shared permission list is empty it requests it,
 * then responseData fills the views and decides which sections and buttons show. The submit button
 * routes by viewType to bzjzfAction (create), modifySubmit (edit) or sign (approval); each builds
 * parameters from mDataMap, the chosen goods, attachment paths and the agreement checkbox, then
 * posts through mRequestPresenterImp. Each picked image is uploaded as its own request, and both
 * reply handlers count replies in mFileNum to close the progress dialog once the whole batch has
 * answered.
 */
package com.dormelia.android.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dormelia.android.listener.MyClickableSpan;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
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
import java.util.List;
import java.util.Map;

/**
 * 竞买保证金审核--付款信息
 */
public class BzjshFkxxJmActivity extends BasicFragment implements RequestView, ReLoadingData {

    @BindView(R.id.arrow_view)
    ImageView mArrowView;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    NestedScrollView mContent;
    @BindView(R.id.jjsl_tv)
    TextView mJjslTv;
    @BindView(R.id.qpj_tv)
    TextView mQpjTv;
    @BindView(R.id.mjbzj_tv)
    TextView mMjbzjTv;
    @BindView(R.id.mjbzj_tip_tv)
    TextView mMjbzjTipTv;
    @BindView(R.id.spmc_tv)
    TextView mSpmcTv;
    @BindView(R.id.lb_tv)
    TextView mLbTv;
    @BindView(R.id.ggxh_tv)
    TextView mGgxhTv;
    @BindView(R.id.jhbz_tv)
    TextView mJhbzTv;
    @BindView(R.id.sccj_tv)
    TextView mSccjTv;
    @BindView(R.id.cd_tv)
    TextView mCdTv;
    @BindView(R.id.spmc_lay)
    LinearLayout mSpmcLay;
    @BindView(R.id.scfj_tip_tv)
    TextView mScfjTipTv;
    @BindView(R.id.scfj_recyclerView)
    RecyclerView mScfjRecyclerView;
    @BindView(R.id.scfj_all_lay)
    LinearLayout mScfjAllLay;
    @BindView(R.id.sfje_tv)
    TextView mSfjeTv;
    @BindView(R.id.yscfj_tv)
    TextView mYscfjTv;
    @BindView(R.id.zzsl_tv)
    TextView mZzslTv;
    @BindView(R.id.yfje_tv)
    TextView mYfjeTv;
    @BindView(R.id.yscfj_lay)
    LinearLayout mYscfjLay;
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
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.xieyi_lay)
    LinearLayout mXieyiLay;
    @BindView(R.id.bdwmc_tv)
    TextView mBdwmcTv;

    /**
     * Record map from the "DATA" argument, replaced wholesale when a list reply arrives; every
     * submit reads dptId, bidding, maxLevel or totalLevel from it, and it is forwarded as "DATA"
     * to the goods picker and goods-attachment screens.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    /**
     * Only modifySubmit reads it, taking its "receid" entry as the receId parameter.
     */
    private Map<String, Object> mSelectAddressMap = new HashMap<>();
    private List<LocalMedia> mUploadList = new ArrayList<>();// 已选择图片集合
    /**
     * One map per successful upload, holding only "remotepath"; appended in reply order alongside
     * mUploadList, and the submit methods turn these entries into attachPaths.
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();//上传成功后的集合

    /**
     * Reassigned in responseData from the "attachList" entry, shrunk by the delete broadcast,
     * counted in the x/5 tip and sent on submit as "id:" plus each attachId.
     */
    private List<Map<String, Object>> mAttachList = new ArrayList<>();// 原上传附件集合 （进来时已有的附件）

    /**
     * Besides "0" and "1", the deposit display also handles "100", which uses sellDeposit; sign
     * and modifySubmit post only for "0" and "1".
     */
    private String mOpType = "";// 竞拍 or 转让， 0转让，1竞拍
    /**
     * "100" is create-payment, "1000" is edit, "10", "101" and "20" are view-only, and any other
     * value takes the approval path in responseData and onClick.
     */
    private String mViewType = "";// 页面类型
    /**
     * Set from the first goodsList entry or from the goods picker result (request code 10); its
     * publishId is sent as applyPublishId.
     */
    private Map<String, Object> mSelectGoodsMap = new HashMap<>();// 选中的商品

    /**
     * Most recent picker batch; its size is the count that mFileNum must reach before the upload
     * dialog closes.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mGridImageAdapter;
    /**
     * Upload replies received for the current batch, counting successes and failures alike; reset
     * to 0 for every new picker result.
     */
    private int mFileNum = 0;
    /**
     * Never reassigned in this class, so the picker request code is 0, which keeps it apart from
     * the goods picker's code 10.
     */
    private int mCurrentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bzjsh_jm;
    }

    @Override
    public void init() {
        initView();
    }

    /**
     * Order matters: mDataMap must be read before opType and viewType, and mPageView must get its
     * content view before responseData calls showContent. The receiver registered here must be
     * released in onDestroy.
     */
    public void initView() {
        // 注册删除图片广播
        IntentFilter filter = new IntentFilter();
        // The same action string is checked in onReceive, so both places must change together.
        filter.addAction("com.rongyi.tiFILE_DELETE");
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments mDataMap stays the empty map, so opType and viewType below become
            // the text "null", because concatenating "" with a null value yields "null".
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        // A missing key therefore gives "null", which matches no case in the deposit or submit
        // switches.
        mOpType = "" + mDataMap.get("opType");// 竞拍 or 转让
        mViewType = "" + mDataMap.get("viewType");

        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        // AUTH_LIST is a static shared across screens, so it is fetched only when it is null or
        // empty; its reply renders the page a second time.
        if (MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
            // 获那些节点可以签名
            getAuthInfo();
        }
        // Renders right away with whatever permissions are already loaded; the permission reply
        // calls responseData again once the list is filled.
        responseData();
        initXieyiView();
    }

    /**
     * 获取权限列表
     */
    @Override
    public void getAuthInfo() {
        // Posts with empty headers and parameters; loadDataSuccess matches the reply on this path,
        // stores "result" into AUTH_LIST and re-renders, while a failure shows the network error
        // page.
        String url = "user/getResource";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headerMap, url, params);
    }

    /**
     * Keeps the existing-attachment list in step when another screen deletes one; List.remove
     * matches by map equality, so the broadcast map must hold the same keys and values as an entry
     * in mAttachList.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals("com.rongyi.tiFILE_DELETE")) {
                //图片删除广播
                if (bundle != null) {
                    if (!bundle.isEmpty()) {
                        Map<String, Object> dataMap = (Map<String, Object>) bundle.getSerializable("DATA");
                        // 移除此条数据
                        mAttachList.remove(dataMap);
                        // Both counters are recomputed after removal; for example, 3 existing
                        // attachments and 1 upload, minus one deleted, show "2" and (3/5).
                        mYscfjTv.setText("" + mAttachList.size());
                        int plugNum = mAttachList.size() + mUploadList.size();
                        mScfjTipTv.setText(getString(R.string.scfj) + " （" + plugNum + "/5）");
                    }
                }
            }
        }
    };


    /**
     * 签名
     */
    private void sign() {
        // maxLevel is the level already reached; when it equals totalLevel the step is refused
        // with a toast and nothing is posted. onClick applies the same test before it calls sign.
        int node = UtilTools.getIntFromStr("" + mDataMap.get("maxLevel"));
        int totalLevel = UtilTools.getIntFromStr("" + mDataMap.get("totalLevel"));

        Map<String, Object> params = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        String url = "";

        if (totalLevel == node) {
            TipsToast.showToastMsg("最后一步请去PC端操作");
        } else {

            Map<String, Object> bidDataMap = (Map<String, Object>) mDataMap.get("bidding");// 竞拍/转让基础信息
            if (bidDataMap == null) {
                bidDataMap = new HashMap<>();
            }
            // Refreshes the deposit fields with the same rule as responseData: opType "1" shows
            // deposit, while "0" and "100" show sellDeposit.
            switch (mOpType) {
                case "1":
                    mMjbzjTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("deposit")));
                    mYfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("deposit")));
                    mSfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("deposit")));
                    break;
                case "0":
                    mMjbzjTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                    mYfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                    mSfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                    break;
                case "100":
                    mMjbzjTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                    mYfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                    mSfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                    break;
            }

            params.put("dptId", "" + mDataMap.get("dptId"));
            params.put("biddingMode", "1");
            params.put("biddingId", "" + bidDataMap.get("biddingId"));
            // confirm is put as a Boolean rather than a string, which is why params is a
            // String-to-Object map.
            params.put("confirm", true);

            String filePath = "";
            // Joins remote paths with a leading comma and then strips the first one; uploads "a"
            // and "b" give ",a,b" and then "a,b", and no uploads give "".
            for (Map<String, Object> fileMap : mUploadResultList) {
                String remotepath = "" + fileMap.get("remotepath");
                filePath = filePath + "," + remotepath;
            }
            params.put("attachPaths", filePath.replaceFirst(",", ""));

            // The yes button sends isSkip "0" and the no button sends "1"; with neither checked,
            // no isSkip key is sent.
            switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
                case R.id.sftgxyj_but1:// 是
                    params.put("isSkip", "0");
                    break;
                case R.id.sftgxyj_but2:// 否
                    params.put("isSkip", "1");
                    break;
            }
            // The agreement check comes after params are built; returning re-enables the submit
            // button that onClick disabled, so the user can try again.
            if (!mCheckbox.isChecked()) {
                TipsToast.showToastMsg("请阅读相关协议");
                mSptgTv.setEnabled(true);
                return;
            }
            // Buying posts payType "3" and transfer posts "2"; other opType values build params
            // but send no request.
            switch (mOpType) {
                case "1":// 竞买签名提交
                    url = "appdeposit/chk_buy_bidding_pay";
                    params.put("payType", "3");// 缴费方式
                    mRequestPresenterImp.requestPostMapData2(headerMap, url, params);
                    break;
                case "0":// 转让签名提交
                    url = "appdeposit/chk_sell_bidding_pay";
                    params.put("payType", "2");// 缴费方式
                    mRequestPresenterImp.requestPostMapData2(headerMap, url, params);
                    break;

            }
        }
    }

    /**
     * 修改提交
     */
    private void modifySubmit() {
        // Unlike sign, attachPaths here is the JSONUtil.objectToJson form of a list: new uploads
        // as remote paths followed by kept attachments as "id:" plus attachId, e.g. one upload
        // "/a.jpg" and attachment 7 give the list "/a.jpg", "id:7".
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        String url = "";

        Map<String, Object> bidDataMap = (Map<String, Object>) mDataMap.get("bidding");// 竞拍/转让基础信息
        if (bidDataMap == null) {
            bidDataMap = new HashMap<>();
        }
        params.put("dptId", "" + mDataMap.get("dptId"));
        params.put("biddingId", "" + bidDataMap.get("biddingId"));

        List<String> filePathList = new ArrayList<>();// 附件
        for (Map<String, Object> fileMap : mUploadResultList) {
            filePathList.add("" + fileMap.get("remotepath"));
        }
        for (Map<String, Object> fileMap : mAttachList) {
            filePathList.add("id:" + fileMap.get("attachId"));
        }
        params.put("attachPaths", JSONUtil.objectToJson(filePathList));
        if (!mCheckbox.isChecked()) {
            TipsToast.showToastMsg("请阅读相关协议");
            mSptgTv.setEnabled(true);
            return;
        }
        switch (mOpType) {
            case "0":// 转让修改提交
                // For transfer, updateZrData adds biddingMode and applyPublishId and stops the
                // submit when no goods name is shown.
                if (!updateZrData(params)) {
                    break;
                }
                url = "appdeposit/upt_sell_bidding_pay";
                params.put("payType", "2");// 缴费方式
                mRequestPresenterImp.requestPostMapData2(headerMap, url, params);
                break;
            case "1":// 竞买修改提交
                url = "appdeposit/upt_buy_bidding_pay";
                params.put("payType", "3");// 缴费方式
                params.put("receId", mSelectAddressMap.get("receid"));
                mRequestPresenterImp.requestPostMapData2(headerMap, url, params);
                break;
        }
    }

    /**
     * @desc 组装转让数据，商品名称为空时返回false
     */
    private boolean updateZrData(Map<String, Object> params) {
        // Mutates params in place; biddingMode is added even when false is returned, and the
        // caller then drops params unsent. A false return also re-enables the submit button.
        params.put("biddingMode", "1");
        if (UtilTools.isEmpty(mSpmcTv, "商品名称")) {
            mSptgTv.setEnabled(true);
            return false;
        }

        params.put("applyPublishId", mSelectGoodsMap.get("publishId"));
        return true;
    }

    /**
     * @desc 保证金转账提交
     */
    private void bzjzfAction() {
        // Creates a transfer payment: it always posts to crt_sell_bidding_pay whatever opType is,
        // and checks the goods name before the agreement box. Each check that stops the submit
        // re-enables the button.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        String url = "";

        Map<String, Object> bidDataMap = (Map<String, Object>) mDataMap.get("bidding");// 竞拍/转让基础信息
        if (bidDataMap == null) {
            bidDataMap = new HashMap<>();
        }

        if (UtilTools.isEmpty(mSpmcTv, "商品名称")) {
            mSptgTv.setEnabled(true);
            return;
        }

        params.put("biddingMode", "1");
        params.put("applyPublishId", mSelectGoodsMap.get("publishId"));
        params.put("biddingId", "" + bidDataMap.get("biddingId"));

        List<String> filePathList = new ArrayList<>();// 附件
        for (Map<String, Object> fileMap : mUploadResultList) {
            filePathList.add("" + fileMap.get("remotepath"));
        }
        for (Map<String, Object> fileMap : mAttachList) {
            filePathList.add("id:" + fileMap.get("attachId"));
        }
        // Same attachment list format as modifySubmit: remote paths of new uploads, then "id:"
        // plus attachId for existing ones.
        params.put("attachPaths", JSONUtil.objectToJson(filePathList));
        if (!mCheckbox.isChecked()) {
            TipsToast.showToastMsg("请阅读相关协议");
            mSptgTv.setEnabled(true);
            return;
        }

        url = "appdeposit/crt_sell_bidding_pay";

        mRequestPresenterImp.requestPostMapData2(headerMap, url, params);
    }


    /**
     * Renders the page from mDataMap. It runs at init, after a list reply and after the permission
     * reply, so it must be repeatable; each run reassigns mAttachList and builds a fresh grid
     * adapter through initRecyclerView.
     */
    public void responseData() {
        Map<String, Object> bidDataMap = (Map<String, Object>) mDataMap.get("bidding");// 竞拍/转让基础信息
        if (bidDataMap == null) {
            bidDataMap = new HashMap<>();
        }

        mBdwmcTv.setText("" + mDataMap.get("goodsName"));
        // biddingNum is formatted by doubleStrfromString with 3 as the digit argument, then the
        // unit is appended; a missing unit appends the text "null".
        mJjslTv.setText(UtilTools.doubleStrfromString("" + bidDataMap.get("biddingNum"), 3) + bidDataMap.get("unit"));
        mQpjTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("startPrice")));

        switch (mOpType) {
            case "1":
                mMjbzjTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("deposit")));
                mYfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("deposit")));
                mSfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("deposit")));
                break;
            case "0":
                mMjbzjTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                mYfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                mSfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                break;
            case "100":
                mMjbzjTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                mYfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                mSfjeTv.setText(UtilTools.getRMBNormalMoney("" + bidDataMap.get("sellDeposit")));
                break;
        }

        Map<String, Object> approvalDataMap = (Map<String, Object>) mDataMap.get("node");// 节点信息
        if (approvalDataMap == null) {
            approvalDataMap = new HashMap<>();
        }
        // A node state of "2" removes the approval actions in the branch below.
        String approvalTag = "" + approvalDataMap.get("state");
        String nodeLevelStr = "" + mDataMap.get("nodeLevels");// 节点总数据
        // nodeLevels is comma-separated, so "1,2,3" becomes the list 1, 2, 3; contains then needs
        // an exact string match, and "1, 2" would hold " 2" with a space.
        List<String> nodeLevelList = Arrays.asList(nodeLevelStr.split(","));
        String currentNode = "" + mDataMap.get("currentNode");

        if (mViewType.equals("100") || mViewType.equals("1000")) {// 可提交付款
            mArrowView.setVisibility(View.VISIBLE);

            mButLay.setVisibility(View.VISIBLE);
            mXieyiLay.setVisibility(View.VISIBLE);
            mShzTv.setVisibility(View.GONE);

            mSpfjTv.setVisibility(View.GONE);
            mSftgxyjLay.setVisibility(View.GONE);

            mAttachList = (List<Map<String, Object>>) mDataMap.get("attachList");// 原上传附件集合 （进来时已有的附件）
            if (mAttachList == null) {
                mAttachList = new ArrayList<>();
            }
            mYscfjTv.setText(mAttachList.size() + "");

            // In create mode the existing-attachment row stays hidden; the buttons show only when
            // level "1" is in nodeLevels, otherwise the buttons and both attachment sections are
            // hidden.
            if (mViewType.equals("100")) {
                mYscfjLay.setVisibility(View.GONE);
                if (!UtilTools.empty(nodeLevelStr) && nodeLevelList.contains("1")) {
                    mButLay.setVisibility(View.VISIBLE);
                } else {
                    mButLay.setVisibility(View.GONE);
                    mYscfjLay.setVisibility(View.GONE);
                    mScfjAllLay.setVisibility(View.GONE);
                }
            }
            mSptgTv.setText("提交付款");
            initRecyclerView();

        } else {
            mArrowView.setVisibility(View.GONE);

            mSpmcTv.setHint("暂无");
            mSpmcLay.setEnabled(false);

            // All five conditions must hold to offer approval actions; otherwise the buttons and
            // the pass-opinion row are hidden.
            if (!UtilTools.empty(nodeLevelStr) &&
                    !UtilTools.empty(currentNode) &&
                    !approvalDataMap.isEmpty() &&
                    !approvalTag.equals("2") &&
                    nodeLevelList.contains(currentNode)) {

                int node = UtilTools.getIntFromStr("" + mDataMap.get("maxLevel"));
                int minLevel = UtilTools.getIntFromStr("" + mDataMap.get("minLevel"));
                int totalLevel = UtilTools.getIntFromStr("" + mDataMap.get("totalLevel"));

                // Looks for rescode R0000004. On a match the pass-opinion row shows unless this is
                // the last level: maxLevel 3 of 3 gives 4 > 3 and hides it, while maxLevel 2 of 3
                // gives 3 > 3 false and shows it. Each non-matching entry hides the row before the
                // scan continues, so no match leaves it hidden.
                for (Map<String, Object> authDataMap : MbsConstans.AUTH_LIST) {
                    if ((authDataMap.get("rescode") + "").equals("R0000004")) {
                        if (node + 1 > totalLevel) {
                            // 最后一个节点
                            mSftgxyjLay.setVisibility(View.GONE);
                        } else {
                            mSftgxyjLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    mSftgxyjLay.setVisibility(View.GONE);
                }

                // Uploading is offered only at the first level (currentNode "1" or minLevel 1);
                // later levels get the goods-attachment link instead.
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

            mAttachList = (List<Map<String, Object>>) mDataMap.get("attachList");// 原上传附件集合 （进来时已有的附件）
            if (mAttachList == null) {
                mAttachList = new ArrayList<>();
            }
            mYscfjTv.setText(mAttachList.size() + "");
            initRecyclerView();

            // These run after the branch above, so in every non-editable mode the upload area ends
            // hidden and the existing-attachment row shown.
            mYscfjLay.setVisibility(View.VISIBLE);
            mScfjAllLay.setVisibility(View.GONE);
            int node = UtilTools.getIntFromStr("" + mDataMap.get("maxLevel"));
            int totalLevel = UtilTools.getIntFromStr("" + mDataMap.get("totalLevel"));
            // At the final level the submit button reads as a payment confirmation; onClick then
            // sends the user to the PC side instead of signing.
            if (totalLevel == node) {
                mSptgTv.setText("确认付款");
            }
            // View-only modes hide every action, whatever the approval branch set.
            if (mViewType.equals("10") || mViewType.equals("101") ||
                    mViewType.equals("20")) {
                // 查看时不可操作
                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mXieyiLay.setVisibility(View.GONE);
                mShzTv.setVisibility(View.GONE);
            }
        }

        // Outside create mode the first goods entry is shown and becomes mSelectGoodsMap, so its
        // publishId is what a later submit sends; in create mode the user picks goods instead.
        if (!mViewType.equals("100")) {
            // 商品列表
            List<Map<String, Object>> goodsList = (List<Map<String, Object>>) mDataMap.get("goodsList");
            if (goodsList != null && !goodsList.isEmpty()) {
                Map<String, Object> selectMap = goodsList.get(0);// 商品
                if (selectMap == null) {
                    selectMap = new HashMap<>();
                }
                mSpmcTv.setText("" + selectMap.get("goodsName"));// 商品名称
                mLbTv.setText("" + selectMap.get("threeKindName"));// 类别
                mGgxhTv.setText("" + selectMap.get("spec"));// 规格型号
                mJhbzTv.setText("" + selectMap.get("standard"));// 交货标准
                mSccjTv.setText("" + selectMap.get("factory"));// 生产厂家
                mCdTv.setText("" + selectMap.get("gdcityname"));// 产地
                // vatTax is formatted with 2 as the digit argument and followed by "%".
                mZzslTv.setText(UtilTools.doubleStrfromString("" + selectMap.get("vatTax"), 2) + "%");// 增值税率

                mSelectGoodsMap = selectMap;
            }
        }

        // Runs for every mode after the branches above, so the review label always ends hidden.
        mShzTv.setVisibility(View.GONE);
        mPageView.showContent();
    }

    //********************************———*--—--—-图片选择功能-—--—--—--———*******************************************/
    private void selectPic() {
        // The picker allows 5 minus existing attachments minus finished uploads; 2 existing and 1
        // uploaded leave 2 more. Compressed copies are written to UPLOAD_PATH, which is created
        // first if missing.
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        int selectMaxPicNum = 5 - mAttachList.size() - mUploadList.size();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(false)// 是否使用微信图片选择风格
                .maxSelectNum(selectMaxPicNum)// 图片选择最大数
                .minSelectNum(0)// 最小选择数
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是或否原图
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 裁剪功能
                .compress(true)// 是否压缩
                .compressQuality(80)// 压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(mCurrentPosition);
        //结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mCurrentPosition) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // The counter is reset per batch, and the dialog opens only when something was
                // picked, because an empty batch gets no reply that could close it.
                mFileNum = 0;
                if (!selectList.isEmpty()) {
                    showProgressDialog("正在上传，请稍后...");
                }
                for (int i = 0; i < selectList.size(); i++) {
                    // One request per file, with the request code passed along as "code".
                    uploadFile(selectList.get(i), requestCode + "");// 上传图片
                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
            } else if (requestCode == 10) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Replaces the goods selection and refills the goods fields; setError(null,
                    // null) clears any error left on the goods-name view by an earlier check.
                    mSelectGoodsMap = (Map<String, Object>) bundle.getSerializable("DATA");
                    mSpmcTv.setText("" + mSelectGoodsMap.get("goodsName"));
                    mLbTv.setText("" + mSelectGoodsMap.get("threeKindName"));// 类别
                    mGgxhTv.setText("" + mSelectGoodsMap.get("spec"));// 规格型号
                    mJhbzTv.setText("" + mSelectGoodsMap.get("standard"));// 交货标准
                    mSccjTv.setText("" + mSelectGoodsMap.get("factory"));// 生产厂家
                    mCdTv.setText("" + mSelectGoodsMap.get("gdcityname"));// 产地
                    mZzslTv.setText(UtilTools.doubleStrfromString("" + mSelectGoodsMap.get("vatTax"), 2) + "%");// 增值税率
                    mSpmcTv.setError(null, null);
                }
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(LocalMedia selectFile, String index) {

        // Sends the compressed file when compression produced one, otherwise the real path.
        // fileInfo holds the LocalMedia under "file", the same key the upload reply handler reads
        // as a LocalMedia.
        Map<String, Object> fileInfo = new HashMap<>();
        fileInfo.put("file", selectFile);
        fileInfo.put("index", mCurrentPosition);
        fileInfo.put("code", index);

        selectFile.getPath();
        Map<String, String> fileMap = new HashMap<>();
        if (UtilTools.empty(selectFile.getCompressPath())) {
            fileMap.put("file", selectFile.getRealPath());
        } else {
            fileMap.put("file", selectFile.getCompressPath());
        }

        Map<String, String> params = new HashMap<>();
        String url = "appupload";
        mRequestPresenterImp.requestOneFile(params, url, fileMap, fileInfo);
    }
//***************———*--—--—-图片选择功能-—--—--—--———*******************************************/

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Dispatches on the request type string. List replies replace mDataMap but put opType and
     * viewType back into it, so the map forwarded in intents still carries them.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "appdeposit/upt_sell_bidding-ui":
            case "appdeposit/crt_sell_bidding-ui":
            case "appdeposit/chk_sell_bidding-ui":
                // 获取列表
                mDataMap = tData;
                tData.put("opType", mOpType);
                tData.put("viewType", mViewType);
                responseData();
                break;
            case "user/getResource":
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList("" + tData.get("result"));
                responseData();
                break;
            case "appupload":// 图片上传
                // The counter moves on every reply, success or failure, so with 3 picked the third
                // reply closes the dialog in any mix of outcomes. The media and its remote path
                // are appended together, keeping the two lists at matching positions.
                mFileNum++;
                mUploadList.add((LocalMedia) tData.get("file"));

                Map<String, Object> uploadResultMap = new HashMap<>();
                uploadResultMap.put("remotepath", "" + tData.get("remotepath"));
                mUploadResultList.add(uploadResultMap);// 上传图片结果集

                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                int plugNum = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + plugNum + "/5）");
                break;
            case "appdeposit/chk_buy_bidding_pay":// 竞买缴保证金签名提交
            case "appdeposit/chk_sell_bidding_pay":// 转让缴保证金签名提交
            case "appdeposit/crt_sell_bidding_pay":// 转让缴保证金提交
            case "appdeposit/upt_buy_bidding_pay":// 竞买提交
            case "appdeposit/upt_sell_bidding_pay":// 转让提交

                // Every submit success shows a toast, broadcasts the refresh action to listeners
                // and closes the host activity.
                TipsToast.showToastMsg("提交成功");
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiFKSP");
                getActivity().sendBroadcast(intent);
                getActivity().finish();

                break;
        }

    }

    @Override
    public void loadDataError(Map<String, Object> data, String mType) {
        switch (mType) {
            case "appupload":// 图片上传
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;

            case "user/getResource":
                mPageView.showNetworkError();
                break;

            case "appdeposit/crt_buy_bidding-ui":
                mPageView.showNetworkError();
                break;
        }
        mSptgTv.setEnabled(true);
        dealFailInfo(data, mType);

    }

    /**
     * Builds a new 4-column adapter each time it is called, bound to the mUploadList instance
     * itself, so later appends appear after notifyDataSetChanged without calling setList again.
     */
    private void initRecyclerView() {
        GridImageAdapter.OnItemClickListener okItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String mType) {
                // 预览图片 可长按保存等功能
                List<LocalMedia> selectList = mUploadList;
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:// 预览视频
                            PictureSelector.create(BzjshFkxxJmActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:// 预览音频
                            PictureSelector.create(BzjshFkxxJmActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:// 预览图片
                            PictureSelector.create(BzjshFkxxJmActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .isNotPreviewDownload(true).loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            LogUtil.i("查看预览图-----------------------------", selectList.size() + "" + selectList);
                            break;
                    }
                }
            }
        };
        GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String mType) {
                selectPic();
            }

            @Override
            public void onDeleClick(int position, String mType) {
                // Removes the remote path at that position from what a submit will send, then
                // recomputes the tip from mAttachList and mUploadList.
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();
                int plugNum = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + plugNum + "/5）");
            }
        };

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mScfjRecyclerView.setLayoutManager(manager);
        mScfjRecyclerView.setHasFixedSize(true);
        // Nested scrolling is disabled because the grid sits inside the NestedScrollView content,
        // which does the scrolling.
        mScfjRecyclerView.setNestedScrollingEnabled(false);
        mGridImageAdapter = new GridImageAdapter(getActivity(), addPicClickListener, "001");
        mGridImageAdapter.setSelectMax(5);
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(okItemClickListener);
        mScfjRecyclerView.setAdapter(mGridImageAdapter);

        int plugNum = mAttachList.size() + mUploadList.size();

        mScfjTipTv.setText(getString(R.string.scfj) + " （" + plugNum + "/5）");
    }


    @OnClick({R.id.spmc_lay, R.id.spfj_tv, R.id.yscfj_lay, R.id.sptg_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spmc_lay:// 商品选择
            {
                Intent intent = new Intent(getActivity(), JmSelectGoodsListActivity.class);
                intent.putExtra("DATA", (Serializable) mDataMap);
                startActivityForResult(intent, 10);
            }
            break;
            case R.id.spfj_tv:// 商品附件
            {
                Intent intent = new Intent(getActivity(), ShfjActivity.class);// 点击商品附件
                intent.putExtra("DATA", (Serializable) mDataMap);
                intent.putExtra("type", "5");
                startActivity(intent);
            }
            break;
            case R.id.yscfj_lay:// 已上传附件点击
            {
                Intent intent = new Intent(getActivity(), FujianShowActivity.class);
                intent.putExtra("DATA", (Serializable) mAttachList);
                if (mScfjAllLay.getVisibility() == View.VISIBLE) {
                    intent.putExtra("type", "100");
                }
                startActivity(intent);
            }
            break;
            case R.id.sptg_tv:
                mSptgTv.setEnabled(false);
                switch (mViewType) {
                    case "100":
                        // 提交付款
                        bzjzfAction();
                        break;
                    case "1000":
                        // 修改
                        modifySubmit();
                        break;
                    default:
                        // Approval path: at the final level a dialog sends the user to the PC side
                        // and re-enables the button; otherwise sign runs.
                        int node = UtilTools.getIntFromStr("" + mDataMap.get("maxLevel"));
                        int totalLevel = UtilTools.getIntFromStr("" + mDataMap.get("totalLevel"));
                        if (totalLevel == node) {// 去pc 付款
                            ((BasicActivity) getActivity()).showDialogMsg("请在示例平台PC端提交付款申请", false);
                            mSptgTv.setEnabled(true);
                        } else {
                            sign();
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Builds the consent text from the agreement list, wrapping each title in 《》 with spaces
     * between entries and none after the last. Each bracketed title becomes a span that opens
     * WebViewActivity at XIEYI_URL plus the entry's url; with the single entry here the text ends
     * in 《竞价交易服务协议》.
     */
    private void initXieyiView() {
        final List<Map<String, Object>> xyList = new ArrayList<Map<String, Object>>();
        // 协议集合
        Map<String, Object> xyMap = new HashMap<>();
        xyMap.put("url", MbsConstans.XIEYI.JJXY);
        xyMap.put("title", "竞价交易服务协议");
        xyMap.put("content", "竞价交易服务协议");
        xyList.add(xyMap);


        String tipStr = "我已阅读并同意";
        for (int i = 0; i < xyList.size(); i++) {
            String xy = xyList.get(i).get("content") + "";
            if (i == xyList.size() - 1) {
                tipStr = tipStr + "《" + xy + "》";
            } else {
                tipStr = tipStr + "《" + xy + "》 ";
            }
        }
        SpannableString spannableString = new SpannableString(tipStr);
        for (final Map<String, Object> wordmap : xyList) {
            final String content = wordmap.get("content") + "";

            setClickableSpan(spannableString, new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 点击内容开始

                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", MbsConstans.XIEYI_URL + wordmap.get("url"));
                    intent.putExtra("title", wordmap.get("title") + "");
                    startActivity(intent);// 跳往内容界面

                }
            }, tipStr, "《" + content + "》");

        }

        mTvTip.setText(spannableString);
        //必须要加这句代码才能让点击事件生效
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The span covers the first occurrence of clickableStr in str, so two agreements with the same
     * title would both mark the first one.
     */
    private SpannableString setClickableSpan(final SpannableString sp, View.OnClickListener listener, final String str, final String clickableStr) {
        MyClickableSpan myClickableSpan = new MyClickableSpan(ContextCompat.getColor(getActivity(), R.color.blue), listener);
        sp.setSpan(myClickableSpan, str.indexOf(clickableStr), str.indexOf(clickableStr) + clickableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }


    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mBroadcastReceiver);

        try {
            PictureFileUtils.deleteAllCacheDirFile(getActivity());
        } catch (Exception e) {
        }
    }
}
