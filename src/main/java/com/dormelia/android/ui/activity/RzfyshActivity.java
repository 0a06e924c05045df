/*
 * Shows one payment record passed in through the fragment arguments under "DATA", lets the user
 * attach up to five images, and submits either an approval step or an edit of the record. initView
 * reads the record and registers a broadcast receiver, then either renders at once through
 * responseData or first fetches the shared permission list. Network results come back through
 * loadDataSuccess and loadDataError, which branch on the endpoint string that started each
 * request. Image picking flows from selectPic to onActivityResult to one uploadFile call per
 * image, and mFileNum counts the callbacks so the progress dialog closes when the batch ends.
 * Existing attachments (mAttachList) and new uploads (mUploadList) share one five-item limit shown
 * as "(n/5)".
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
import com.dormelia.android.bean.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RequestView so the presenter reports each request back keyed by its endpoint string,
 * and ReLoadingData so the PageView retry action calls reLoadingData.
 */
public class RzfyshActivity extends BasicFragment implements RequestView , ReLoadingData {
    /**
     * Record being shown, read for keys such as opType, payId, maxLevel, totalLevel, minLevel,
     * checkAmount, tgtAmt, info, node, nodeLevels, currentNode and attachList; it is never left
     * null, so later get calls return null instead of throwing.
     */
    private Map<String,Object> mDataMap = new HashMap<>();
    /**
     * Only read by bzjzfAction, which refuses to submit while this map is empty; nothing in this
     * class puts entries into it.
     */
    private Map<String,Object> mSelectAddressMap = new HashMap<>();
    @BindView(R.id.fwmc_tv) TextView mFwmcTv;
    @BindView(R.id.ktqy_tv) TextView mKtqyTv;
    @BindView(R.id.fwfy_tv) TextView mFwfyTv;
    @BindView(R.id.sfje_tv) TextView mSfjeTv;
    @BindView(R.id.yfje_tv) TextView mYfjeTv;
    @BindView(R.id.sptg_tv) TextView mSptgTv;//submit
    @BindView(R.id.spfj_tv) TextView mSpfjTv;
    @BindView(R.id.shz_tv) TextView mShzTv;
    @BindView(R.id.scfj_recyclerView) RecyclerView mScfjRecyclerView;
    @BindView(R.id.scfj_all_lay) LinearLayout mScfjAllLay;
    @BindView(R.id.scfj_tip_tv) TextView mScfjTipTv;
    @BindView(R.id.but_lay) LinearLayout mButLay;
    @BindView(R.id.checkbox) CheckBox mCheckbox;
    @BindView(R.id.tv_tip) TextView mTvTip;
    @BindView(R.id.page_view) PageView mPageView;
    @BindView(R.id.content) NestedScrollView mContent;
    @BindView(R.id.sftgxyj_but1) RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2) RadioButton mSftgxyjBut2;
    @BindView(R.id.sftgxyj_group) RadioGroup mSftgxyjGroup;
    @BindView(R.id.sftgxyj_lay) LinearLayout mSftgxyjLay;
    @BindView(R.id.xieyi_lay) LinearLayout mXieyiLay;
    @BindView(R.id.yscfj_tv) TextView mYscfjTv;
    @BindView(R.id.yscfj_lay) LinearLayout mYscfjLay;
    /**
     * Media that finished uploading; this same list is handed to the grid adapter through setList,
     * so adding to it changes what the grid shows.
     */
    private List<LocalMedia> mUploadList = new ArrayList<>();
    /**
     * One map per successful upload holding its "remotepath", in upload order; both submit methods
     * build their path lists from it.
     */
    private List<Map<String,Object>> mUploadResultList = new ArrayList<>();
    /**
     * Attachments already stored on the server, taken from the record's "attachList"; submits send
     * them back as "id:" plus their attachId.
     */
    private List<Map<String,Object>> mAttachList = new ArrayList<>();
    private GridImageAdapter mGridImageAdapter;
    /**
     * Filled with ""+value, so a missing key becomes the text "null" and matches none of the "1",
     * "2" or "3" checks.
     */
    private String mOpType = "";

    // 摄影
    private int mCurrentPosition = 0;
    /**
     * Result of the latest pick; its size is the number of upload callbacks the current batch
     * waits for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Counts upload callbacks, successes and failures alike, for the current batch;
     * onActivityResult resets it to 0.
     */
    private int mFileNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rzfysh;
    }

    @Override
    public void init() {
        initView();
    }

    public void initView() {
        // The receiver must be unregistered in onDestroy; "com.rongyi.tiFILE_DELETE" removes an
        // existing attachment and "com.rongyi.tiSHDZ" is accepted but ignored.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiSHDZ");
        intentFilter.addAction("com.rongyi.tiFILE_DELETE");
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        Bundle bundle = getArguments();
        if(bundle != null) {
            // Unchecked cast: a Serializable under "DATA" that is not a Map would throw
            // ClassCastException here.
            mDataMap = (Map<String,Object>) bundle.getSerializable("DATA");
        }
        if(mDataMap == null) {
            mDataMap = new HashMap<>();
        }
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);

        mOpType = "" + mDataMap.get("opType");


        // AUTH_LIST is static and shared by other screens; responseData loops over it, so it runs
        // here only when the list is already filled, and otherwise from the "user/getResource"
        // success callback.
        if(MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
            getAuthInfo();
        } else {
            responseData();
        }


        initXieyiView();

    }

    // 获取权限
    @Override
    public void getAuthInfo() {
        // Sends empty parameters and headers; the answer is stored in loadDataSuccess under the
        // "user/getResource" case.
        Map<String,Object> requestParams = new HashMap<String, Object>();
        HashMap<String,String> header = new HashMap<String, String>();
        mRequestPresenterImp.requestPostStringData(header, "user/getResource", requestParams);
    }

    // 提交审核
    private void sign(){
        // Both levels go through getIntFromStr on ""+value; when they are equal, for example
        // maxLevel 3 and totalLevel 3, the step is refused with a toast and no request is sent.
        int tgt_max_num = UtilTools.getIntFromStr(""+mDataMap.get("maxLevel"));
        int nodeLevelS = UtilTools.getIntFromStr(""+mDataMap.get("totalLevel"));

        Map<String,Object> requestParams = new HashMap<String, Object>();
        HashMap<String,String> header = new HashMap<String, String>();
        if(nodeLevelS == tgt_max_num) {
            TipsToast.showToastMsg("最后一步请去PC端操作");
            return;
        } else {

            requestParams.put("type","2");
            requestParams.put("payId",""+mDataMap.get("payId"));
            requestParams.put("confirm",true);
            // Each path is added with a leading comma and the first comma is then removed, so
            // paths "a" and "b" give ",a,b" and then "a,b"; with no uploads the value stays empty.
            String attachPaths = "";
            for(Map<String,Object> itemMap : mUploadResultList) {
                String remotepath = ""+itemMap.get("remotepath");
                attachPaths = attachPaths + "," + remotepath;
            }
            requestParams.put("attachPaths",attachPaths.replaceFirst(",",""));



            // The first radio button sends isSkip "0" and the second sends "1"; when neither is
            // checked the isSkip key is left out.
            switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
                case R.id.sftgxyj_but1:
                    requestParams.put("isSkip","0");
                    break;
                case R.id.sftgxyj_but2:
                    requestParams.put("isSkip","1");
                    break;
            }


            // On success the "appseller/payCheck" case reports the result, broadcasts and closes
            // the screen.
            mRequestPresenterImp.requestPostMapData2(header, "appseller/payCheck", requestParams);
        }

    }

    // 编辑提交
    private void modifySubmit(){
        // Unlike sign, the paths go out as a JSON array: new uploads as remote paths first, then
        // existing attachments as "id:" entries, for example ["p1","id:42"].
        Map<String,Object> requestParams = new HashMap<String, Object>();
        HashMap<String,String> header = new HashMap<String, String>();
        requestParams.put("payId",""+mDataMap.get("payId"));
        List<String> paths = new ArrayList<String>();
        for(Map<String,Object> itemMap : mUploadResultList) {
            paths.add(""+itemMap.get("remotepath"));
        }
        for(Map<String,Object> itemMap : mAttachList) {
            paths.add("id:"+itemMap.get("attachId"));
        }

        requestParams.put("attachPaths", JSONUtil.objectToJson(paths));
        mRequestPresenterImp.requestPostMapData2(header, "appseller/updatepay", requestParams);
    }

    // 申请
    private void bzjzfAction(){
        // The bidding record comes from the "bidding" key and falls back to an empty map, so a
        // missing record sends biddingId "null".
        Map<String,Object> requestParams = new HashMap<String, Object>();
        HashMap<String,String> header = new HashMap<String, String>();
        Map<String,Object> mDataMapForBidding = (Map<String,Object>) mDataMap.get("bidding");
        if(mDataMapForBidding == null) {
            mDataMapForBidding = new HashMap<>();
        }
        // Each refusal re-enables mSptgTv so the user can correct the input and submit again.
        if(mSelectAddressMap == null || mSelectAddressMap.isEmpty()) {
            TipsToast.showToastMsg("请选择收货地址");
            mSptgTv.setEnabled(true);
            return;
        }
        requestParams.put("payType","3");
        requestParams.put("receId",""+mSelectAddressMap.get("receid"));
        requestParams.put("biddingId",""+mDataMapForBidding.get("biddingId"));
        List<String> paths = new ArrayList<String>();
        for(Map<String,Object> itemMap : mUploadResultList) {
            paths.add(""+itemMap.get("remotepath"));
        }
        for(Map<String,Object> itemMap : mAttachList) {
            paths.add("id:"+itemMap.get("attachId"));
        }
        requestParams.put("attachPaths", JSONUtil.objectToJson(paths));
        // The request goes out only when the agreement box is checked; otherwise the user gets a
        // toast and the button is enabled again.
        if(mCheckbox.isChecked()){

            mRequestPresenterImp.requestPostMapData2(header, "appdeposit/crt_buy_bidding_pay", requestParams);
        } else {
            TipsToast.showToastMsg("请阅读相关协议");
            mSptgTv.setEnabled(true);
        }
    }


    /**
     * Sets all three amount fields from checkAmount, which the edit branch then overwrites with
     * tgtAmt, and chooses which action areas are visible from opType, the node state and the
     * levels.
     */
    public void responseData() {
        Map<String,Object> infoDataMap = (Map<String,Object>) mDataMap.get("info");
        if(infoDataMap == null) {
            infoDataMap = new HashMap<>();
        }
        mFwmcTv.setText(R.string.mjrzfw);
        mKtqyTv.setText(""+infoDataMap.get("companyName"));
        mFwfyTv.setText(UtilTools.getRMBNormalMoney(""+mDataMap.get("checkAmount")));
        mYfjeTv.setText(UtilTools.getRMBNormalMoney(""+mDataMap.get("checkAmount")));
        mSfjeTv.setText(UtilTools.getRMBNormalMoney(""+mDataMap.get("checkAmount")));

        Map<String,Object> mNodeStateMap = (Map<String,Object>) mDataMap.get("node");
        if(mNodeStateMap == null) {
            mNodeStateMap = new HashMap<>();
        }

        String state = ""+ mNodeStateMap.get("state");
        String nodeLevelS = ""+ mDataMap.get("nodeLevels");
        // nodeLevels is a comma list compared by exact string, so nodeLevels "1,2,3" with
        // currentNode "2" counts as a match.
        List<String> nodeLevelList = Arrays.asList(nodeLevelS.split(","));
        String currentNode = ""+ mDataMap.get("currentNode");

        if(mOpType.equals("1")) {
            {
                mFwfyTv.setText(UtilTools.getRMBNormalMoney(""+mDataMap.get("tgtAmt")));
                mYfjeTv.setText(UtilTools.getRMBNormalMoney(""+mDataMap.get("tgtAmt")));
                mSfjeTv.setText(UtilTools.getRMBNormalMoney(""+mDataMap.get("tgtAmt")));
                // 编辑
                mButLay.setVisibility(View.VISIBLE);
                mXieyiLay.setVisibility(View.GONE);
                mShzTv.setVisibility(View.GONE);
                mSpfjTv.setVisibility(View.GONE);
                mSftgxyjLay.setVisibility(View.GONE);


                mAttachList = (List<Map<String,Object>>) mDataMap.get("attachList");
                if(mAttachList == null) {
                    mAttachList = new ArrayList<>();
                }
                mYscfjTv.setText(""+mAttachList.size());
                mSptgTv.setText("提交审核");
                initRecyclerView();
            }
        } else {
            // The approval controls appear only when the node map is present, its state is not
            // "2", and currentNode is one of the listed levels; otherwise the buttons are hidden.
            if(!UtilTools.empty(nodeLevelS) && !UtilTools.empty(currentNode) && !mNodeStateMap.isEmpty()
                    && !state.equals("2") && nodeLevelList.contains(currentNode)) {


                int tgt_max_num = UtilTools.getIntFromStr(""+mDataMap.get("maxLevel"));
                int tgt_min_num = UtilTools.getIntFromStr(""+mDataMap.get("minLevel"));
                int nodeLevelS2 = UtilTools.getIntFromStr(""+mDataMap.get("totalLevel"));

                // Looks for the permission code R0000004; when it is found, the skip option shows
                // only if totalLevel is at least maxLevel+1, so maxLevel 2 with totalLevel 3 shows
                // it and maxLevel 3 with totalLevel 3 hides it. Entries checked before a match
                // hide it, and an empty list leaves the visibility unchanged.
                for(Map<String, Object> stringObjectMap : MbsConstans.AUTH_LIST) {
                    String res = "" + stringObjectMap.get("rescode");
                    if (res.equals("R0000004")) {
                        if (tgt_max_num +1 > nodeLevelS2) {
                            mSftgxyjLay.setVisibility(View.GONE);
                        } else {
                            mSftgxyjLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    else {
                        mSftgxyjLay.setVisibility(View.GONE);
                    }
                }


                // Node "1" or minLevel 1 shows the upload area; any other node shows the button
                // that opens the approval-attachment screen.
                if(UtilTools.empty(currentNode) || currentNode.equals("1") || tgt_min_num == 1) {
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

            // Runs for every state in this branch, so the attachment count and grid are set up
            // even when the approval controls stay hidden.
            mAttachList = (List<Map<String,Object>>) mDataMap.get("attachList");
            if(mAttachList == null) {
                mAttachList = new ArrayList<>();
            }
            mYscfjTv.setText(""+mAttachList.size());
            initRecyclerView();


            // These calls run after the branch above, so the upload area ends hidden and the
            // existing-attachment row shown, whatever the branch chose.
            mYscfjLay.setVisibility(View.VISIBLE);
            mScfjAllLay.setVisibility(View.GONE);

            int tgt_max_num = UtilTools.getIntFromStr(""+mDataMap.get("maxLevel"));
            int nodeLevelS1 = UtilTools.getIntFromStr(""+mDataMap.get("totalLevel"));
            // At the last level the submit label becomes the payment-confirmation text.
            if(nodeLevelS1 == tgt_max_num) {
                mSptgTv.setText("确认付款");
            }

            // opType "3" hides all action areas, leaving the screen for viewing only.
            if(mOpType.equals("3")) {
                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mXieyiLay.setVisibility(View.GONE);
            }
        }


        // Called last so the PageView swaps its loading state for the filled content.
        mShzTv.setVisibility(View.GONE);
        mPageView.showContent();
    }

    private void initXieyiView(){
        // Builds "我已阅读并同意" followed by each agreement title in 《》, with a space between titles,
        // then turns each bracketed title into a link.
        String key1 = "我已阅读并同意";
        List<Map<String,Object>> xieyiList = new ArrayList<>();
        Map<String,Object> itemMap = new HashMap<>();
        itemMap.put("url", MbsConstans.XIEYI.JJXY);
        itemMap.put("title","竞价交易服务协议");
        itemMap.put("content","竞价交易服务协议");
        xieyiList.add(itemMap);


        for(int i=0;i<xieyiList.size();i++) {
            String content = xieyiList.get(i).get("content")+"";
            if(i == xieyiList.size()-1) {
                key1 = key1 + "《"+ content +"》";
            } else {
                key1 = key1 + "《"+ content +"》" + " ";
            }
        }

        SpannableString spannableString = new SpannableString(key1);
        for(Map<String,Object> xieyiMap : xieyiList) {
            String content = xieyiMap.get("content")+"";
            setClickableSpan(spannableString, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // Each link opens WebViewActivity with XIEYI_URL followed by the agreement's
                    // own url and title.
                    intent.putExtra("url", MbsConstans.XIEYI_URL + xieyiMap.get("url"));
                    intent.putExtra("title", "" + xieyiMap.get("title"));
                    startActivity(intent);
                }
            }, key1, "《" + content + "》");
        }


        mTvTip.setText(spannableString);
        //spannableString与TextView联系起来
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString setClickableSpan(SpannableString spannableString,
                                             View.OnClickListener l, String strMsg, String strHit) {
        MyClickableSpan span = new MyClickableSpan(ContextCompat.getColor(getActivity(),
                R.color.blue), l);
        // The span covers the first place the bracketed title occurs; two identical titles would
        // both land on the first one, and a missing title makes indexOf return -1, which setSpan
        // rejects.
        spannableString.setSpan(span, strMsg.indexOf(strHit), strMsg.indexOf(strHit) + strHit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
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
    public void loadDataSuccess(Map<String, Object> tData, String requestCode) {
        // Branches on the endpoint string used when the request was sent.
        switch (requestCode) {
            case "user/getResource":
                // Stores the permission list for every screen, then renders, which also covers the
                // retry path from reLoadingData.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList(""+ tData.get("result"));
                responseData();
                break;
            case "appseller/updatepay":
            case "appseller/payCheck":
                TipsToast.showToastMsg("提交成功");

                // Tells other screens through the "com.rongyi.tiFKSP" broadcast that the record
                // changed, then closes the host activity.
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiFKSP");
                getActivity().sendBroadcast(intent);

                getActivity().finish();
                break;
            case "appupload":
                // Each success adds the media and its remote path, refreshes the grid and the
                // counter; the dialog closes once the count reaches the batch size, and with 2
                // attachments and 1 upload the counter reads "(3/5)".
                mFileNum++;
                mUploadList.add((LocalMedia)tData.get("file"));
                Map<String,Object> itemMap = new HashMap<>();
                itemMap.put("remotepath",""+tData.get("remotepath"));
                mUploadResultList.add(itemMap);
                mGridImageAdapter.notifyDataSetChanged();
                if(mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                int a = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （"+a+"/5）");
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String requestCode) {
        // A failed upload still counts, so the dialog closes once every callback of the batch has
        // arrived; the failed image is not added.
        switch (requestCode) {
            case "appupload":
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if(mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
            case "user/getResource":
                mPageView.showNetworkError();
                break;
        }
        // Runs for every failed request, undoing the disable done by the submit click, before
        // dealFailInfo handles the error.
        mSptgTv.setEnabled(true);
        dealFailInfo(tData, requestCode);
    }

    // 上传图片
    private void initRecyclerView() {
        GridImageAdapter.OnItemClickListener onItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String type) {
                // The local list shadows the selectList field; previews come from the uploaded
                // media, so indexes match the grid.
                List<LocalMedia> selectList = mUploadList;
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Picks video, audio or image preview from the media's MIME type; images open
                    // in the external preview at the tapped position.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(RzfyshActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(RzfyshActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(RzfyshActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 仅当启动相机或裁剪时才会生效
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);
                            LogUtil.i("查看预览图-----------------------------", "" + selectList.size() + selectList);
                            break;
                    }
                }
            }
        };

        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String type) {
                selectPic();

            }

            // Removes the remote path at the same index, so mUploadResultList must stay in the
            // same order as the grid, then refreshes the "(n/5)" counter.
            @Override
            public void onDeleClick(int position, String type) {
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();
                int a = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （"+a+"/5）");
            }
        };
        // Four columns; nested scrolling is off because the grid sits inside the NestedScrollView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),
                4, GridLayoutManager.VERTICAL, false);
        mScfjRecyclerView.setLayoutManager(manager);
        mScfjRecyclerView.setHasFixedSize(true);
        mScfjRecyclerView.setNestedScrollingEnabled(false);
        mGridImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener, "001");
        // The adapter limit of 5 matches the shared limit that selectPic applies to existing
        // attachments plus uploads.
        mGridImageAdapter.setSelectMax(5);// 设置最多图片数量
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(onItemClickListener);
        mScfjRecyclerView.setAdapter(mGridImageAdapter);

        int a = mAttachList.size() + mUploadList.size();
        mScfjTipTv.setText(getString(R.string.scfj) + " （"+a+"/5）");
    }

    private void selectPic() {
        // 进入相册
        File cacheFile = new File(MbsConstans.UPLOAD_PATH);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        // Remaining room in the shared limit, for example 5 - 2 attachments - 1 upload = 2 more
        // images.
        int maxSelectNum = 5 - mAttachList.size() - mUploadList.size();
        // Opened from the fragment with request code mCurrentPosition, so the result arrives in
        // this fragment's onActivityResult; compressed images are written under UPLOAD_PATH, which
        // was created above.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(false)// 是否微信风格相册
                .maxSelectNum(maxSelectNum) // 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择时是否可返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// Set the screen direction for image preview in the gallery or picture selection, the default is the system
                .isOriginalImageControl(true)// 是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)//
                // 图片列表点击(选择的大图)缩放效果--是否开启动态缩放
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量
                .synOrAsy(true)
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪框外框
                .showCropGrid(false)// 是否显示裁剪框内格子
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(mCurrentPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with mCurrentPosition's code are used; isReturnEmpty allows an empty
        // result, so the dialog is shown only when there is something to upload.
        if (resultCode == Activity.RESULT_OK && requestCode == mCurrentPosition) {
            selectList = PictureSelector.obtainMultipleResult(data);
            mFileNum = 0;
            if (!selectList.isEmpty()) {
                showProgressDialog("正在上传，请稍后...");
            }
            // All uploads start at once and finish in any order; mFileNum, not the loop, decides
            // when the batch is done.
            for(int i=0;i < selectList.size();i++) {
                uploadFile(selectList.get(i), requestCode+"");
            }

            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }
        }
    }

    /**
     * itemMap travels with the request; loadDataSuccess reads a LocalMedia back from the result
     * under "file".
     */
    private void uploadFile(LocalMedia localMedia, final String requestCode) {
        Map<String,Object> itemMap = new HashMap<>();
        itemMap.put("file",localMedia);
        itemMap.put("index", mCurrentPosition);
        itemMap.put("code", requestCode);

        Map<String,String> fileMap = new HashMap<String, String>();
        localMedia.getPath();
        // Prefers the compressed file and falls back to the real path when no compressed path was
        // set, as for images under the 100 KB minimum.
        if(UtilTools.empty(localMedia.getCompressPath())) {
            fileMap.put("file",localMedia.getRealPath());
        } else {
            fileMap.put("file",localMedia.getCompressPath());
        }

        HashMap<String,String> header = new HashMap<String, String>();
        mRequestPresenterImp.requestOneFile(header, "appupload", fileMap,itemMap);
    }



    @Override
    public void reLoadingData() {
        // Fetches the permissions again; the success case then calls responseData to render.
        showProgressDialog();
        getAuthInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView; any failure while clearing the picker cache is
        // ignored.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        try {
            PictureFileUtils.deleteAllCacheDirFile(getActivity());
        } catch (Exception e) {
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            // Branches on the broadcast action; "com.rongyi.tiSHDZ" does nothing here.
            switch (action) {
                case "com.rongyi.tiSHDZ":
                    break;
                case "com.rongyi.tiFILE_DELETE":
                    if(bundle == null || bundle.isEmpty()) {
                        return;
                    }
                    // remove matches by Map equality, so only an entry with the same keys and
                    // values as the broadcast map is removed; both counters are then refreshed.
                    Map<String, Object> attachMap = (Map<String, Object>)bundle.getSerializable("DATA");
                    mAttachList.remove(attachMap);
                    mYscfjTv.setText(""+mAttachList.size());
                    LogUtil.i("######################################",mAttachList);
                    int a = mAttachList.size() + mUploadList.size();
                    mScfjTipTv.setText(getString(R.string.scfj) + " （"+a+"/5）");
                    break;
            }
        }
    };

    /**
     * Only these three views are bound, so other view ids in the switch are never delivered by
     * this annotation.
     */
    @OnClick({R.id.yscfj_lay, R.id.sptg_tv, R.id.spfj_tv})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.address_show:// 地址选择
                Intent intent1 = new Intent(getActivity(), AddressActivity.class);
                intent1.putExtra("sign", "1");
                startActivityForResult(intent1, 100);
                break;
            case R.id.yscfj_lay:
                Intent intent = new Intent(getActivity(), FujianShowActivity.class);
                intent.putExtra("DATA",(Serializable) mAttachList);
                // When the upload area is visible the viewer also gets type "100".
                if(mScfjAllLay.getVisibility() == View.VISIBLE) {
                    intent.putExtra("type","100");
                }
                startActivity(intent);
                break;
            case R.id.spfj_tv:
                // The record is posted as a sticky event before ShfjActivity starts, so the new
                // screen can read it when it subscribes.
                MessageEvent messageEvent1 = new MessageEvent();
                messageEvent1.setType(MbsConstans.MSGTYPE.SPFJ);
                messageEvent1.setMessage(mDataMap);
                EventBus.getDefault().postSticky(messageEvent1);
                startActivity(new Intent(getActivity(), ShfjActivity.class).putExtra("type", "12"));
                break;
            case R.id.sptg_tv:
                // Disabled to block double submits; it is enabled again on refusals and errors,
                // and on success the screen closes.
                mSptgTv.setEnabled(false);
                if(mOpType.equals("2")) {
                    int tgt_max_num = UtilTools.getIntFromStr(""+mDataMap.get("maxLevel"));
                    int nodeLevelS = UtilTools.getIntFromStr(""+mDataMap.get("totalLevel"));
                    // At the last level opType "2" shows a dialog and re-enables the button
                    // instead of calling sign.
                    if(nodeLevelS == tgt_max_num) {
                        ((BasicActivity)getActivity()).showDialogMsg("请在云桥PC端提交付款申请",false);
                        mSptgTv.setEnabled(true);
                    } else {
                        sign();
                    }
                } else if(mOpType.equals("1")) {
                    modifySubmit();
                }
                break;
        }
    }
}
