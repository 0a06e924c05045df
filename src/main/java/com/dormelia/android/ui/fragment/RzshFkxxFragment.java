/*
 * Shows the review or resubmission form for one payment record and submits the result. The record
 * arrives as a serializable map under "DATA" in the fragment arguments, and its "opType" picks the
 * mode. "1" resubmits through modifySubmit and appshop/updatepay. "2" reviews through sign and
 * appshop/payCheck. "3" hides every action control. The screen is laid out by responseData only
 * once the shared MbsConstans.AUTH_LIST is filled, fetching it first through user/getResource when
 * it is empty. Images are picked with PictureSelector and uploaded one by one through appupload,
 * and attachment deletions reported by broadcast update the shared counters.
 */
package com.dormelia.android.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RequestView so the presenter can deliver every network result to loadDataSuccess or
 * loadDataError, keyed by the request path string. Implements ReLoadingData so the PageView retry
 * button can call reLoadingData.
 */
public class RzshFkxxFragment extends BasicFragment implements RequestView, ReLoadingData {


    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    NestedScrollView mContent;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.xieyi_lay)
    LinearLayout mXieyiLay;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.but_lay)
    LinearLayout mButLay;
    @BindView(R.id.yfje_tv)
    TextView mYfjeTv;
    @BindView(R.id.sfje_tv)
    TextView mSfjeTv;
    @BindView(R.id.yscfj_tv)
    TextView mYscfjTv;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.yscfj_lay)
    LinearLayout mYscfjLay;
    @BindView(R.id.sftgxyj_group)
    RadioGroup mSftgxyjGroup;
    @BindView(R.id.sftgxyj_but1)
    RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2)
    RadioButton mSftgxyjBut2;
    @BindView(R.id.sftgxyj_lay)
    LinearLayout mSftgxyjLay;
    @BindView(R.id.scfj_tip_tv)
    TextView mScfjTipTv;
    @BindView(R.id.scfj_recyclerView)
    RecyclerView mScfjRecyclerView;
    @BindView(R.id.shz_tv)
    TextView mShzTv;
    @BindView(R.id.scfj_all_lay)
    LinearLayout mScfjAllLay;

    /**
     * Record passed in through the fragment arguments. It is replaced by an empty map when no
     * argument is present, so the later get calls never run on null.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    private GridImageAdapter mGridImageAdapter;
    /**
     * Media whose upload succeeded, in upload order. The grid adapter is given this same list
     * instance, so any change here must be followed by notifyDataSetChanged.
     */
    private List<LocalMedia> mUploadList = new ArrayList<>();
    /**
     * Server paths returned for each successful upload, one map per entry with the key
     * "remotepath". These entries are read by sign and modifySubmit when building attachPaths.
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();

    /**
     * Attachments already stored on the server for this record, taken from the record's
     * "attachList". Its size plus the size of mUploadList is measured against the limit of 5.
     */
    private List<Map<String, Object>> mAttachList = new ArrayList<>();

    /**
     * Mode string read from the record. A missing key becomes the text "null", which matches none
     * of the mode branches.
     */
    private String mOpType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rzsh_fkxx;
    }

    @Override
    public void init() {
        initView();
    }

    public void initView() {
        // The receiver is registered on the host activity here and unregistered in onDestroy. The
        // two calls must stay paired.
        IntentFilter filFilter = new IntentFilter();
        filFilter.addAction("com.rongyi.tiSHDZ");
        filFilter.addAction("com.rongyi.tiFILE_DELETE");
        getActivity().registerReceiver(mBroadcastReceiver, filFilter);


        // The cast is unchecked, so "DATA" must hold a Map<String, Object> or a ClassCastException
        // follows.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mDataMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        if (mDataMap==null){
            mDataMap = new HashMap<>();
        }
        mPageView.setContentView(mContent);
        mPageView.setReLoadingData(this);
        // Appending "" turns a null value into the string "null" instead of throwing.
        mOpType = mDataMap.get("opType") + "";
        // Permission codes are loaded once and kept in a static field. After that, later instances
        // go straight to responseData without a network call.
        if (MbsConstans.AUTH_LIST != null && !MbsConstans.AUTH_LIST.isEmpty()) {
            responseData();
        } else {
            getAuthInfo();
        }

        initXieyiView();
    }

    @Override
    public void getAuthInfo() {
        // The request carries no headers or parameters. Its result arrives in loadDataSuccess
        // under "user/getResource", which stores AUTH_LIST and then calls responseData.
        Map<String, String> headersMap = new HashMap<>();
        Map<String, String> mParamsMap = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(headersMap, "user/getResource", mParamsMap);
    }

    //审核提交
    private void sign() {
        // Both levels are parsed from strings. Equal values mean this is the final approval step,
        // which is not done from this screen.
        int mMaxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");
        int mTotalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");
        Map<String, Object> mParamsMap = new HashMap<>();
        Map<String, String> headersMap = new HashMap<>();
        if (mTotalLevel == mMaxLevel) {
            TipsToast.showToastMsg("最后一步请去PC端操作");
        } else {
            mParamsMap.put("type", "2");
            mParamsMap.put("payId", mDataMap.get("payId") + "");
            mParamsMap.put("confirm", true);

            // Each path is added with a leading comma, and replaceFirst then removes only the
            // first comma. For paths "a" and "b" this gives ",a,b" and then "a,b"; no uploads give
            // an empty string.
            String attachPaths = "";
            for (Map<String, Object> map : mUploadResultList) {
                String url = map.get("remotepath") + "";
                attachPaths += "," + url;
            }
            mParamsMap.put("attachPaths", attachPaths.replaceFirst(",",""));

            // The first button sends isSkip "0" and the second sends "1". When neither is checked,
            // isSkip is left out of the request.
            switch (mSftgxyjGroup.getCheckedRadioButtonId()) {
                case R.id.sftgxyj_but1:
                    mParamsMap.put("isSkip", "0");
                    break;
                case R.id.sftgxyj_but2:
                    mParamsMap.put("isSkip", "1");
                    break;
            }


            // The submit button was disabled in onClick. It is enabled again here so the user can
            // retry after ticking the agreement.
            if (!mCheckbox.isChecked()) {
                TipsToast.showToastMsg("请阅读相关协议");
                mSptgTv.setEnabled(true);
            } else {
                mRequestPresenterImp.requestPostMapData2(headersMap, "appshop/payCheck", mParamsMap);
            }
        }
    }

    //修改提交
    private void modifySubmit() {
        Map<String, Object> mParamsMap = new HashMap<>();
        Map<String, String> headersMap = new HashMap<>();
        mParamsMap.put("payId", mDataMap.get("payId") + "");

        // Newly uploaded files are sent as their server paths, and kept attachments are sent as
        // "id:" plus their attachId, new ones first. For one upload "x" and attachment id 7 the
        // list is ["x", "id:7"], which is then serialized by JSONUtil.objectToJson.
        List<String> pathList = new ArrayList<>();
        for (Map<String, Object> map : mUploadResultList) {
            String url = map.get("remotepath") + "";
            pathList.add(url);
        }
        for (Map<String, Object> map : mAttachList) {
            String urls = "id:" + map.get("attachId");
            pathList.add(urls);
        }

        mParamsMap.put("attachPaths", JSONUtil.objectToJson(pathList));
        // The agreement check comes after the parameters are built, so nothing is sent until the
        // box is ticked. The button is enabled again on refusal.
        if (!mCheckbox.isChecked()) {
            TipsToast.showToastMsg("请阅读相关协议");
            mSptgTv.setEnabled(true);
        } else {
            mRequestPresenterImp.requestPostMapData2(headersMap, "appshop/updatepay", mParamsMap);
        }
    }

    public void responseData() {
        // "info" and "node" are replaced by empty maps when they are missing. This means the
        // checks below never fail on null.
        Map<String, Object> infoMap = (Map<String, Object>) mDataMap.get("info");
        if (infoMap==null){
            infoMap = new HashMap<>();
        }
        mYfjeTv.setText(UtilTools.getRMBNormalMoney(mDataMap.get("checkAmount") + ""));
        mSfjeTv.setText(UtilTools.getRMBNormalMoney(mDataMap.get("checkAmount") + ""));
        Map<String, Object> nodeMap = (Map<String, Object>) mDataMap.get("node");
        if (nodeMap==null){
            nodeMap = new HashMap<>();
        }
        String state = nodeMap.get("state") + "";
        String mNodeLevels = mDataMap.get("nodeLevels") + "";
        // nodeLevels is a comma-separated list, and currentNode must match one of its items
        // exactly. For example, "1,2,3" with currentNode "2" matches, but " 2" would not.
        List<String> nodeLevelList = Arrays.asList(mNodeLevels.split(","));
        String currentNode = mDataMap.get("currentNode") + "";

        // Resubmit mode shows the target amount "tgtAmt" instead of "checkAmount", and it always
        // shows the submit button and the agreement. It hides the skip option and the
        // reviewed-attachment link.
        if (mOpType.equals("1")) {//重申
            mYfjeTv.setText(UtilTools.getRMBNormalMoney(mDataMap.get("tgtAmt") + ""));
            mSfjeTv.setText(UtilTools.getRMBNormalMoney(mDataMap.get("tgtAmt") + ""));
            mButLay.setVisibility(View.VISIBLE);
            mXieyiLay.setVisibility(View.VISIBLE);
            mShzTv.setVisibility(View.GONE);
            mSpfjTv.setVisibility(View.GONE);
            mSftgxyjLay.setVisibility(View.GONE);

            mAttachList = (List<Map<String, Object>>) mDataMap.get("attachList");
            if (mAttachList==null){
                mAttachList = new ArrayList<>();
            }
            mYscfjTv.setText(mAttachList.size() + "");

            mSptgTv.setText("提交审核");
            initRecyclerView();
        } else {//待办
            // Review controls are shown only when the node data is present, the node state is not
            // "2", and the current node is one of the listed levels. Otherwise the button bar is
            // hidden.
            if (!UtilTools.empty(mNodeLevels)
                    && !UtilTools.empty(currentNode)
                    && !nodeMap.isEmpty()
                    && !state.equals("2")
                    && nodeLevelList.contains(currentNode)) {
                int mMaxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");
                int mMinLevel = UtilTools.getIntFromStr(mDataMap.get("minLevel") + "");
                int mTotalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");
                //按权限码 R0000004 决定是否显示该选项
                for (int i = 0; i < MbsConstans.AUTH_LIST.size(); i++) {
                    Map<String, Object> jsonObject = MbsConstans.AUTH_LIST.get(i);
                    String rescode = jsonObject.get("rescode") + "";
                    if (rescode.equals("R0000004")) {
                        // The skip option is offered only when at least one level remains after
                        // maxLevel. For example, maxLevel 2 with totalLevel 3 gives 3 > 3, which
                        // is false, so the option is shown; maxLevel 3 with totalLevel 3 hides it.
                        // If no entry has code R0000004, every pass through the loop hides it.
                        if ((mMaxLevel + 1) > mTotalLevel) {
                            mSftgxyjLay.setVisibility(View.GONE);
                        } else {
                            mSftgxyjLay.setVisibility(View.VISIBLE);
                        }
                        break;
                    } else {
                        mSftgxyjLay.setVisibility(View.GONE);
                    }
                }
                // Node "1" or minLevel 1 counts as the first review, which offers the upload
                // section instead of the reviewed-attachment link.
                if (UtilTools.empty(currentNode) || currentNode.equals("1") || mMinLevel == 1) {//初审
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

            // The attachment list and grid are prepared in every review case, including read-only
            // mode "3", so the existing attachments can still be opened.
            mAttachList = (List<Map<String, Object>>) mDataMap.get("attachList");
            if (mAttachList==null){
                mAttachList = new ArrayList<>();
            }
            mYscfjTv.setText(mAttachList.size() + "");

            initRecyclerView();

            mYscfjLay.setVisibility(View.VISIBLE);
            mScfjAllLay.setVisibility(View.GONE);
            int mMaxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");
            int mTotalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");
            // On the final level the button text changes to confirm payment. onClick then refuses
            // to submit in mode "2" and asks for the PC instead.
            if (mTotalLevel == mMaxLevel){
                mSptgTv.setText("确认付款");
            }
            // Mode "3" is read-only, so it overrides all the visibility choices above and hides
            // the skip option, the buttons and the agreement.
            if (mOpType.equals("3")) {
                mSftgxyjLay.setVisibility(View.GONE);
                mButLay.setVisibility(View.GONE);
                mXieyiLay.setVisibility(View.GONE);
            }
        }

        mShzTv.setVisibility(View.GONE);
        mPageView.showContent();
    }

    //协议
    private void initXieyiView() {
        // Each entry provides the page path, the title for the web page, and the text shown inside
        // the book-title marks.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mJJXYMap = new HashMap<>();
        mJJXYMap.put("url", MbsConstans.XIEYI.JJXY);
        mJJXYMap.put("title", "商城入驻服务协议");
        mJJXYMap.put("content", "商城入驻服务协议");
        list.add(mJJXYMap);

        // The entries are joined as 《content》, with a space after every one except the last. With
        // the single entry this gives "我已阅读并同意《商城入驻服务协议》".
        String mXieyi = "我已阅读并同意";
        for (int i = 0; i < list.size(); i++) {
            String content = list.get(i).get("content") + "";
            if (i == (list.size() - 1)) {
                mXieyi += "《" + content + "》";
            } else {
                mXieyi += "《" + content + "》 ";
            }
        }
        SpannableString spannableString1 = new SpannableString(mXieyi);

        // Each span is located by searching for its own 《content》 text in the full string. If two
        // entries had the same content, both spans would land on the first match.
        for (Map<String, Object> xieyiMap : list) {
            String content = xieyiMap.get("content") + "";
            spannableString1 = setClickableSpan(spannableString1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", MbsConstans.XIEYI_URL + String.valueOf(xieyiMap.get("url")));
                    intent.putExtra("title", xieyiMap.get("title") + "");
                    startActivity(intent);
                }
            }, mXieyi, "《" + content + "》");
        }
        mTvTip.setText(spannableString1);
        // Without LinkMovementMethod the TextView would not pass touches to the clickable spans.
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString setClickableSpan(SpannableString spannableString,
                                             View.OnClickListener onClickListener,
                                             String currString, String clickString) {
        // The span covers the first occurrence of clickString inside currString. clickString must
        // be present, because indexOf returns -1 otherwise and the span range would be invalid.
        spannableString.setSpan(new MyClickableSpan(ContextCompat.getColor(getActivity(),
                R.color.blue), onClickListener), currString.indexOf(clickString), currString.indexOf(clickString)
                + clickString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        Intent intent;
        switch (mType) {
            // The permission list arrives as a JSON string under "result". Laying out the page
            // must wait until it is stored.
            case "user/getResource":
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList(tData.get("result") + "");
                responseData();
                break;
            case "appupload"://上传文件
                // The counter counts responses, not successes. Together with the same increment in
                // loadDataError, it lets the dialog close once every selected file has answered.
                mFileNum++;
                mUploadList.add((LocalMedia) tData.get("file"));
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("remotepath", tData.get("remotepath") + "");
                mUploadResultList.add(dataMap);
                mGridImageAdapter.notifyDataSetChanged();
                // With three files selected, the dialog closes on the third response, whatever mix
                // of success and failure came before.
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                // The label shows attachments already on the server plus new uploads against the
                // limit of 5. For example, 2 existing and 1 new shows (3/5).
                int length1 = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + length1 + "/" + 5 + "）");
                break;
            // Both submit paths end the same way. They broadcast "com.rongyi.tiFKSP" so other
            // screens can refresh, then close the host activity.
            case "appshop/payCheck"://审核提交
            case "appshop/updatepay"://修改提交
                TipsToast.showToastMsg("提交成功");
                intent = new Intent();
                intent.setAction("com.rongyi.tiFKSP");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        switch (mType) {
            case "appupload":
                // A failed upload still advances the counter, so the progress dialog does not stay
                // open while waiting for a file that will never arrive.
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;

            // A failed permission fetch leaves the page on the network-error view. From there,
            // reLoadingData can retry.
            case "user/getResource":
                mPageView.showNetworkError();
                break;
        }
        // The button is enabled again after every error, because a submit failure would otherwise
        // leave it disabled.
        mSptgTv.setEnabled(true);
        dealFailInfo(map, mType);
    }

    private void initRecyclerView() {

        GridImageAdapter.OnItemClickListener mOnItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, String mType) {
                // Preview works on the uploaded-media list, so position must index into
                // mUploadList.
                List<LocalMedia> selectList = mUploadList;
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The file's MIME type picks the viewer. Video and audio open in the external
                    // players, and anything else opens in the image previewer at the tapped
                    // position.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            PictureSelector.create(RzshFkxxFragment.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            PictureSelector.create(RzshFkxxFragment.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            PictureSelector.create(RzshFkxxFragment.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);

                            List<LocalMedia> selectList1 = selectList;
                            LogUtil.i("查看预览图-----------------------------", "" + selectList1.size() + selectList1);
                    }
                }
            }
        };
        GridImageAdapter.onAddPicClickListener mOnAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String mType) {
                selectPic();
            }

            @Override
            public void onDeleClick(int position, String type) {
                mUploadResultList.remove(position);
                mGridImageAdapter.notifyDataSetChanged();
                int length = mAttachList.size() + mUploadList.size();
                mScfjTipTv.setText(getString(R.string.scfj) + " （" + length + "/" + 5 + "）");
            }
        };
        final int mMaxSelectNum = 5;

        // The grid has four columns. Nested scrolling is turned off below so the grid scrolls with
        // the enclosing NestedScrollView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL,
                false);
        mScfjRecyclerView.setLayoutManager(manager);
        mScfjRecyclerView.setHasFixedSize(true);
        mScfjRecyclerView.setNestedScrollingEnabled(false);

        // 关闭嵌套滑动（避免和scrollView冲突）
        mGridImageAdapter = new GridImageAdapter(getActivity(), mOnAddPicClickListener, "001");
        mGridImageAdapter.setSelectMax(mMaxSelectNum);
        // The adapter holds mUploadList itself rather than a copy, so it reflects entries added in
        // loadDataSuccess once notified.
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(mOnItemClickListener);
        mScfjRecyclerView.setAdapter(mGridImageAdapter);

        // Sets the initial count label from the attachments already stored plus any uploads held
        // in mUploadList.
        int length = mAttachList.size() + mUploadList.size();
        mScfjTipTv.setText(getString(R.string.scfj) + " （" + length + "/" + 5 + "）");

    }

    /**
     * Result of the latest gallery pick. Its size tells when all uploads from that pick have
     * answered.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Number of upload responses received for the current pick. It is reset to 0 in
     * onActivityResult.
     */
    private int mFileNum = 0;
    /**
     * Used as the PictureSelector request code. onActivityResult accepts only results carrying
     * this same code.
     */
    private int mCurrentPosition = 0;

    private void selectPic() {
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The pick limit is whatever is left of 5. For example, 2 stored attachments and 1 new
        // upload leave 2.
        int count = 5-mAttachList.size()-mUploadList.size();

        // Images only, multiple selection, compressed at quality 80 into UPLOAD_PATH. Files under
        // 100 KB are not compressed, and the result returns to onActivityResult with request code
        // mCurrentPosition.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .maxSelectNum(count)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置横竖屏显示
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(false)//显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .cutOutQuality(90)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(mCurrentPosition);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with the matching request code starts uploads. A cancelled pick
        // changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == mCurrentPosition) {//选择成功
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // The counter is reset before any request goes out, so responses from this pick are
            // counted from zero.
            mFileNum = 0;
            // The dialog is shown only when there is something to upload. An empty pick would
            // otherwise leave a dialog that no response ever closes.
            if (!selectList.isEmpty()) {
                showProgressDialog("正在上传，请稍后...");
            }
            for (int i = 0; i < selectList.size(); i++) {
                uploadFile(selectList.get(i), requestCode + "");
            }
            for (LocalMedia localMedia : selectList) {
                Log.i("图片-----》", localMedia.getPath());
            }
        }
    }

    private void uploadFile(LocalMedia localMedia, String code) {
        // This local map shadows the field. It is the extra payload handed to the presenter with
        // the file, including the LocalMedia under "file" that loadDataSuccess later reads back.
        Map<String, Object> mDataMap = new HashMap<>();
        mDataMap.put("file", localMedia);
        mDataMap.put("index", mCurrentPosition);
        mDataMap.put("code", code);
        String mFileUrl = localMedia.getPath();

        Map<String, String> fileMap = new HashMap<>();
        // The compressed copy is sent when one exists. Otherwise the original file's real path is
        // sent.
        if (UtilTools.empty(localMedia.getCompressPath())) {
            fileMap.put("file", localMedia.getRealPath());
        } else {
            fileMap.put("file", localMedia.getCompressPath());
        }


        Map<String, String> headersMap = new HashMap<>();
        mRequestPresenterImp.requestOneFile(headersMap, "appupload", fileMap, mDataMap);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            // Only the file-deletion action changes state here. It carries the deleted
            // attachment's map under "DATA" in the extras.
            if (action.equals("com.rongyi.tiFILE_DELETE")) {//删除文件成功后回调
                if (bundle != null && !bundle.isEmpty()) {
                    Map<String, Object> dataMap = (Map<String, Object>) bundle.getSerializable("DATA");
                    // remove finds the entry by map equality, so the broadcast map must hold the
                    // same keys and values as the stored attachment.
                    mAttachList.remove(dataMap);
                    mYscfjTv.setText(mAttachList.size() + "");

                    LogUtil.i("######################################",mAttachList);
                    // The upload label is recounted so the remaining room under 5 reflects the
                    // deletion.
                    int length = mAttachList.size() + mUploadList.size();
                    mScfjTipTv.setText(getString(R.string.scfj) + " （" + length + "/" + 5 + "）");
                }
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver does not outlive the fragment.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        // Removes the picker's cached files. Any exception is ignored so teardown always finishes.
        try {
            PictureFileUtils.deleteAllCacheDirFile(getActivity());
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.sptg_tv, R.id.spfj_tv, R.id.yscfj_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spfj_tv:
                // The record is posted as a sticky event before the activity starts, so
                // ShfjActivity can read it after it subscribes.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(MbsConstans.MSGTYPE.SPFJ);
                messageEvent.setMessage(mDataMap);
                EventBus.getDefault().postSticky(messageEvent);

                Intent intent = new Intent(getActivity(), ShfjActivity.class);
                intent.putExtra("type", "13");
                startActivity(intent);

                break;
            case R.id.sptg_tv:
                // The button is disabled at once to block repeated taps. It is enabled again on
                // each refusal or error path, and on success the activity closes.
                mSptgTv.setEnabled(false);
                if (mOpType.equals("2")) {
                    int mMaxLevel = UtilTools.getIntFromStr(mDataMap.get("maxLevel") + "");
                    int mTotalLevel = UtilTools.getIntFromStr(mDataMap.get("totalLevel") + "");
                    // In review mode the final level is refused here with a dialog, before sign
                    // runs.
                    if (mTotalLevel == mMaxLevel) {
                        ((BasicActivity) getActivity()).showDialogMsg("请在示例平台PC端提交付款申请", false);
                        mSptgTv.setEnabled(true);
                    } else {
                        sign();
                    }
                } else if (mOpType.equals("1")) {
                    modifySubmit();
                }
                break;
            case R.id.yscfj_lay:
                Intent intent1 = new Intent(getActivity(), FujianShowActivity.class);
                intent1.putExtra("DATA", (Serializable) mAttachList);
                // Type "100" is added only while the upload section is visible. Otherwise the
                // attachment viewer gets just the list.
                if (mScfjAllLay.getVisibility()==View.VISIBLE){
                    intent1.putExtra("type", "100");
                }
                startActivity(intent1);
                break;
        }
    }
}
