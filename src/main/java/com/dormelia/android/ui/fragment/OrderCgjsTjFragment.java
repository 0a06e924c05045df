/*
 * A fragment that lists settlement records grouped by waybill number, lets the user tick groups,
 * pick a payment method and attach pictures per group, and then submits either a settlement
 * application or a review approval. init reads the order detail into mDetailMap and sets the
 * bottom-panel layout from opType. It then either calls initValueView directly or fetches the auth
 * list first, whose success branch calls initValueView. The row maps in mDataList are shared with
 * the adapter, and both sides write extra keys into them (editCheckBox, localZffs, resultData,
 * selectPicList) that updateAllPrice and submitAction read back. Picture uploads must run in
 * order: onAddPicClick sets mCurrentPosition, selectPic uses it as the request code,
 * onActivityResult checks it, and each upload response appends to the matching row.
 */
package com.dormelia.android.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.ui.activity.ShfjActivity;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.ui.adapter.OrderCgjsTjAdapter;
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
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ReLoadingData so the page view's retry action calls back into reLoadingData.
 */
public class OrderCgjsTjFragment extends BasicFragment implements ReLoadingData {
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.all_num)
    TextView mAllNum;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.money_value)
    TextView mMoneyValue;
    @BindView(R.id.cgjs_recyclerView)
    RecyclerView mCgjsRecyclerView;
    @BindView(R.id.shz_tv)
    TextView mShzTv;
    @BindView(R.id.sptg_tv)
    TextView mSptgTv;
    @BindView(R.id.spfj_tv)
    TextView mSpfjTv;
    @BindView(R.id.sftgxyj_but1)
    RadioButton mSftgxyjBut1;
    @BindView(R.id.sftgxyj_but2)
    RadioButton mSftgxyjBut2;
    @BindView(R.id.sftgxyj_group)
    RadioGroup mSftgxyjGroup;
    @BindView(R.id.sftgxyj_lay)
    LinearLayout mSftgxyjLay;
    @BindView(R.id.but_lay1)
    LinearLayout mButLay1;
    @BindView(R.id.tjjs_but)
    TextView mTjjsBut;
    @BindView(R.id.but_lay2)
    LinearLayout mButLay2;
    @BindView(R.id.bottom)
    LinearLayout mBottom;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.bottom_all)
    NestedScrollView mBottomAll;
    @BindView(R.id.content)
    RelativeLayout mContent;
    /**
     * Full order detail, taken from the arguments or a sticky event. Keys read here include
     * opType, settleMap, settleAttachs, node, nodeLevels, currentNode, maxLevel, minLevel,
     * totalLevel, unit, orderNo and childNo.
     */
    private Map<String, Object> mDetailMap = new HashMap<>();
    /**
     * Waybill number mapped to that waybill's list of settlement record maps, taken from
     * mDetailMap's settleMap entry.
     */
    private Map<String, Object> mSettleMap = new HashMap<>();
    /**
     * Row map whose payment method is being chosen. It is set just before the dialog opens and
     * written by onSelectBackListener.
     */
    private Map<String, Object> mOpMap = new HashMap<>();
    /**
     * One map per listed waybill group, holding wayBillNo and settleList. The same list is handed
     * to the adapter, so keys added to these maps later are seen on both sides.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    private OrderCgjsTjAdapter mOrderCgjsTjAdapter;
    /**
     * String form of opType. It becomes "null" when the key is absent, because it is built by
     * string concatenation.
     */
    private String mOpType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_cgjs_tj;
    }

    @Override
    public void init() {
        //注册要过滤的Action接收广播的接口  
        IntentFilter myIntentFilter = new IntentFilter();
        // This is the same action handled in mBroadcastReceiver. RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering it, and the receiver is unregistered in onDestroy.
        myIntentFilter.addAction("com.rongyi.tiFILE_DELETE");
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);

        // With sticky delivery, a CGJS_DETAIL event posted earlier reaches eventBusData during
        // this call when it runs on the main thread. A non-empty argument bundle read next then
        // takes precedence.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            // Replaces the whole detail map with the serialized "DATA" argument.
            mDetailMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }

        // Starts hidden; initValueView decides on this view again for opType 2 and 4.
        mShzTv.setVisibility(View.GONE);

        // Prefixing with "" turns a missing value into the text "null", so the string switch below
        // gets a non-null value. Any value other than 1 to 4 leaves the layout's own visibility.
        mOpType = "" + mDetailMap.get("opType");
        // opType 1 shows the bottom panel with the second button group only, 2 shows the first
        // group and the skip choice, and 3 and 4 hide the panel.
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


        //设置要包裹的View
        mPageView.setContentView(mContent);
        //显示加载中
        mPageView.showLoading();
        // The retry on the page view's error state calls reLoadingData, which fetches the auth
        // list again.
        mPageView.setReLoadingData(this);

        //建立布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置布局管理器
        mCgjsRecyclerView.setLayoutManager(mLayoutManager);
        mCgjsRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView instead of on its own.
        mCgjsRecyclerView.setNestedScrollingEnabled(false);

        // AUTH_LIST is static and shared, so it is fetched only while it is null or empty. Either
        // way initValueView runs once the list is present, here or from loadDataSuccess.
        if (MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
            getAuthInfo();
        } else {
            initValueView();
        }
    }

    /**
     * Builds the list rows from settleMap, wires up the adapter and its listeners, fills in the
     * totals, and then sets the review controls for opType 2 and 4.
     */
    private void initValueView() {
        mSettleMap = (Map<String, Object>) mDetailMap.get("settleMap");
        if (mSettleMap == null) {
            mSettleMap = new HashMap<>();
        }

        Set<String> changeCurrentOrderKey = mSettleMap.keySet();
        // For opType 2 and 4, a group is listed only when its first record has settleState "0" and
        // checkState "1". For example, settleState "0" with checkState "1" is listed, while
        // settleState "1" is skipped.
        if (mOpType.equals("2") || mOpType.equals("4")) {
            for (String key : changeCurrentOrderKey) {
                Map<String, Object> data = new HashMap<>();

                List<Map<String, Object>> objects = (List<Map<String, Object>>) mSettleMap.get(key);
                if (objects == null) {
                    objects = new ArrayList<>();
                }
                if (objects.isEmpty()) {
                    continue;
                }
                // Only the first record of each group is read for settleState and checkState; its
                // values decide whether the whole group is listed. A group with an empty list,
                // including the one substituted for a null value, is skipped.
                Map<String, Object> stringObjectMap = objects.get(0);

                String state = stringObjectMap.get("settleState") + "";
                String audit = stringObjectMap.get("checkState") + "";

                if (state.equals("0") && audit.equals("1")) {
                    data.put("wayBillNo", key);
                    // The row holds the same list object stored in mSettleMap, not a copy.
                    data.put("settleList", mSettleMap.get(key));
                    mDataList.add(data);
                }
            }

        } else {
            // All other opTypes list every group as it is, including groups whose value is null or
            // an empty list.
            for (String key : changeCurrentOrderKey) {
                Map<String, Object> data = new HashMap<>();
                data.put("wayBillNo", key);
                data.put("settleList", mSettleMap.get(key));
                mDataList.add(data);
            }
        }


        mOrderCgjsTjAdapter = new OrderCgjsTjAdapter(getActivity(), OrderCgjsTjFragment.this);

        // The empty view is inflated with mScroll as the parent only to get layout params; passing
        // false keeps it unattached so the adapter can place it.
        View empty = LayoutInflater.from(getActivity()).inflate(
                R.layout.empty_view,
                mScroll,
                false);

        TextView pageViewEmptyText = empty.findViewById(R.id.page_view_empty_text);

        // The cast requires the empty-text view's parent in empty_view to be a LinearLayout. The
        // margins add 80dp of space above and below the text.
        LinearLayout.LayoutParams pagePp = (LinearLayout.LayoutParams) pageViewEmptyText.getLayoutParams();
        pagePp.setMargins(
                0,
                (int) getActivity().getResources().getDimension(R.dimen.dp_80),
                0,
                (int) getActivity().getResources().getDimension(R.dimen.dp_80)
        );
        mOrderCgjsTjAdapter.setEmptyView(empty);
        // Only taps on zffs_lay are handled. The row map is remembered and a selection dialog is
        // opened with tag 102, which onSelectBackListener checks when the choice comes back.
        mOrderCgjsTjAdapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                switch (view.getId()) {
                    case R.id.zffs_lay:
                        mOpMap = map;
                        MySelectDialog mySelectDialog =
                                new MySelectDialog(
                                        getActivity(),
                                        true,
                                        SelectDataUtil.getZffsList(),
                                        "请选择",
                                        102
                                );
                        mySelectDialog.setSelectBackListener(OrderCgjsTjFragment.this::onSelectBackListener);
                        mySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        mOrderCgjsTjAdapter.setOnAddPicClickListene(onAddPicClickListener);
        mOrderCgjsTjAdapter.setOnItemClickListener(mOnItemClickListener);
        // The adapter also receives the whole detail map, along with the row list set next.
        mOrderCgjsTjAdapter.setAllMap(mDetailMap);

        mOrderCgjsTjAdapter.setDataList(mDataList);

        mCgjsRecyclerView.setAdapter(mOrderCgjsTjAdapter);

        // Computes the totals right away from whatever rows are already ticked.
        updateAllPrice();

        switch (mOpType) {
            case "2":
            case "4":
                // The review controls need a non-empty node whose state is "1". currentNode must
                // also be one of the comma-separated nodeLevels.
                Map<String, Object> data = (Map<String, Object>) mDetailMap.get("node");
                if (data == null) {
                    data = new HashMap<>();
                }
                String state = "" + data.get("state");

                String nodeLevels = mDetailMap.get("nodeLevels") + "";
                // Matching is by exact string. For example, nodeLevels "1,2,3" with currentNode
                // "2" passes, while currentNode "4" or "02" fails.
                List<String> nodeLevelList = Arrays.asList(nodeLevels.split(","));
                String currentNode = mDetailMap.get("currentNode") + "";

                if (UtilTools.empty(nodeLevels)
                        || UtilTools.empty(currentNode)
                        || data.isEmpty()
                        || !state.equals("1")
                        || !nodeLevelList.contains(currentNode)) {
                    // On any failed condition, mShzTv is shown and the bottom panel and skip
                    // choice are hidden.
                    mShzTv.setVisibility(View.VISIBLE);

                    mBottom.setVisibility(View.GONE);
                    mSftgxyjLay.setVisibility(View.GONE);
                } else {
                    int maxLevel = UtilTools.getIntFromStr(mDetailMap.get("maxLevel") + "");
                    int minLevel = UtilTools.getIntFromStr(mDetailMap.get("minLevel") + "");
                    int totalLevel = UtilTools.getIntFromStr(mDetailMap.get("totalLevel") + "");

                    // The first entry with rescode R0000004 decides the skip choice and ends the
                    // loop; entries before it hide the choice. For example, maxLevel 2 and
                    // totalLevel 3 give 3, which is not above 3, so the choice is shown; maxLevel
                    // 3 gives 4, so it is hidden. With no matching entry it ends hidden.
                    for (Map<String, Object> map : MbsConstans.AUTH_LIST) {
                        String rescode = "" + map.get("rescode");
                        if (rescode.equals("R0000004")) {
                            if ((maxLevel + 1) > totalLevel) {
                                mSftgxyjLay.setVisibility(View.GONE);
                            } else {
                                mSftgxyjLay.setVisibility(View.VISIBLE);
                            }
                            break;
                        } else {
                            mSftgxyjLay.setVisibility(View.GONE);
                            continue;
                        }
                    }

                    // The return option is hidden when currentNode is empty or "1", or when
                    // minLevel is 1.
                    if (UtilTools.empty(currentNode)
                            || currentNode.equals("1")
                            || minLevel == 1) {
                        mSpfjTv.setVisibility(View.GONE);
                    } else {
                        mSpfjTv.setVisibility(View.VISIBLE);
                    }

                    mShzTv.setVisibility(View.GONE);
                }
                break;
            case "3":
                mShzTv.setVisibility(View.GONE);
                mBottom.setVisibility(View.GONE);
                break;
        }

        // Runs after both branches above, so mShzTv ends hidden for every opType before the
        // content appears.
        mShzTv.setVisibility(View.GONE);

        // Swaps the loading state shown in init for the content view.
        mPageView.showContent();
    }

    /**
     * mType holds the waybill number of the tapped grid. The row's selectPicList is previewed from
     * index position. When no row matches, data stays an empty list and the tap does nothing.
     */
    GridImageAdapter.OnItemClickListener mOnItemClickListener = new GridImageAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View v, String mType) {
            List<LocalMedia> data = new ArrayList<>();

            for (Map<String, Object> dataList : mOrderCgjsTjAdapter.getDataList()) {
                if (mType.equals("" + dataList.get("wayBillNo"))) {
                    data = (List<LocalMedia>) dataList.get("selectPicList");
                    break;
                }
            }

            if (data.size() > 0) {
                LocalMedia media = data.get(position);
                // The type is taken from the media's MIME type. Video and audio open in an
                // external player; everything else opens the image preview over the whole list.
                int type = PictureMimeType.getMimeType(media.getMimeType());
                switch (type) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(OrderCgjsTjFragment.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(OrderCgjsTjFragment.this).externalPictureAudio(media.getPath());

                        break;
                    default:
                        PictureSelector.create(OrderCgjsTjFragment.this)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, data);

                        LogUtil.i("查看预览图-----------------------------", "" + data.size() + data);
                        break;
                }
            }
        }
    };

    /**
     * Stores the row index before opening the picker. selectPic and onActivityResult both depend
     * on mCurrentPosition being set first.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String mType) {
            for (int i = 0; i < mOrderCgjsTjAdapter.getDataList().size(); i++) {
                if (mType.equals("" + mOrderCgjsTjAdapter.getDataList().get(i).get("wayBillNo"))) {
                    mCurrentPosition = i;
                    selectPic(mType);
                    break;
                }
            }
        }

        // Removes the entry at position from the matching row's resultData, the list of uploaded
        // remote paths that submitAction sends.
        @Override
        public void onDeleClick(int position, String mType) {
            for (Map<String, Object> dataList : mOrderCgjsTjAdapter.getDataList()) {
                if (mType.equals("" + dataList.get("wayBillNo"))) {
                    List<Map<String, Object>> data = (List<Map<String, Object>>) dataList.get("resultData");

                    data.remove(position);

                    mOrderCgjsTjAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    /**
     * Result of the latest picker pick; its size is the number of upload responses to wait for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Counts finished uploads, both successes and failures, so the progress dialog closes once all
     * have reported back.
     */
    private int mFileNum = 0;
    /**
     * Index of the row that is receiving pictures. It also serves as the picker's request code.
     */
    private int mCurrentPosition = 0;

    /**
     * 选择图片
     */
    private void selectPic(String code) {
        // The directory must exist because the picker writes its compressed output there, as set
        // by compressSavePath.
        File newFolder = new File(MbsConstans.UPLOAD_PATH);
        if (!newFolder.exists()) {
            newFolder.mkdirs();
        }

        Map<String, Object> settleAttachs = (Map<String, Object>) mDetailMap.get("settleAttachs");
        if (settleAttachs == null) {
            settleAttachs = new HashMap<>();
        }
        // The limit of 5 is shared between existing server attachments and pictures already
        // uploaded for this row. For example, 2 remote and 1 uploaded leave 3. If no row matches
        // code, the limit stays 5.
        int maxSelect = 5;

        for (Map<String, Object> dataList : mOrderCgjsTjAdapter.getDataList()) {
            String wayBillNo = "" + dataList.get("wayBillNo");
            if (code.equals(wayBillNo)) {
                List<Map<String, Object>> remoteFile = (List<Map<String, Object>>) settleAttachs.get(wayBillNo);
                if (remoteFile == null) {
                    remoteFile = new ArrayList<>();
                }
                List<Map<String, Object>> selectPicList = (List<Map<String, Object>>) dataList.get("selectPicList");
                if (selectPicList == null) {
                    selectPicList = new ArrayList<>();
                }
                maxSelect = maxSelect - remoteFile.size() - selectPicList.size();
            }
        }

        // forResult uses the row index as the request code, and compress(true) fills the compress
        // path that uploadFile prefers.
        PictureSelector.create(OrderCgjsTjFragment.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .maxSelectNum(maxSelect)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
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
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(mCurrentPosition);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results whose request code differs from the current row index are ignored. An empty pick
        // returns early, since isReturnEmpty allows it.
        if (resultCode == Activity.RESULT_OK && requestCode == mCurrentPosition) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.isEmpty()) {
                return;
            }
            String wayBillNo = "" + mOrderCgjsTjAdapter.getDataList().get(mCurrentPosition).get("wayBillNo");
            // The counter is reset before any upload starts. Each response, success or failure,
            // raises it until it equals selectList.size().
            mFileNum = 0;
            showProgressDialog("正在上传，请稍后...");
            for (int i = 0; i < selectList.size(); i++) {
                // Each picked file is uploaded in its own request, and all of them carry the same
                // waybill number.
                uploadFile(selectList.get(i), wayBillNo);
                LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
            }
            for (LocalMedia localMedia : selectList) {
                Log.i("图片-----》", localMedia.getPath());
            }
        }
    }

    /**
     * obj carries the media, row index and waybill number. loadDataSuccess reads "code" and "file"
     * back from the response map, which is how each upload is matched to its row.
     */
    private void uploadFile(LocalMedia localMedia, String code) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("file", localMedia);
        obj.put("index", mCurrentPosition);
        obj.put("code", code);

        String path = localMedia.getPath();
        // 优先上传压缩后的图片
        Map<String, String> files = new HashMap<>();
        // Uses the compressed file when one exists and falls back to the real path otherwise.
        if (UtilTools.empty(localMedia.getCompressPath())) {
            files.put("file", localMedia.getRealPath());
        } else {
            files.put("file", localMedia.getCompressPath());
        }

        HashMap<String, String> result = new HashMap<String, String>();
        mRequestPresenterImp.requestOneFile(result, "appupload", files, obj);
    }

    /**
     * Sums the quantity (editJssl) and amount (editJsje) of every record in ticked groups. For
     * example, records with 1.5 and 2 units at amounts 30 and 40 give 3.5 units and 70.
     */
    public void updateAllPrice() {
        double allSl = 0;
        double allMoney = 0;
        for (Map<String, Object> data : mOrderCgjsTjAdapter.getDataList()) {
            String editCheckBox = "" + data.get("editCheckBox");
            // Only rows whose editCheckBox text is "true" count toward the totals.
            if (editCheckBox.equals("true")) {
                List<Map<String, Object>> settleList = (List<Map<String, Object>>) data.get("settleList");
                for (Map<String, Object> settle : settleList) {
                    String editJssl = "" + settle.get("editJssl");
                    String editJsjg = "" + settle.get("editJsjg");
                    String editJsje = "" + settle.get("editJsje");

                    allSl = UtilTools.add(allSl, UtilTools.getDoubleFromStr(editJssl));
                    allMoney = UtilTools.add(allMoney, UtilTools.getDoubleFromStr(editJsje));
                }
            }
        }

        // The quantity is formatted by getStrFromDouble with 3 as its second argument and followed
        // by the order's unit.
        mAllNum.setText("共" + UtilTools.getStrFromDouble(allSl, 3) + mDetailMap.get("unit"));
        mMoneyValue.setText(UtilTools.fromDouble(allMoney));
    }

    /**
     * Collects three payloads from the ticked rows: one settle entry per record, one attachment
     * entry per group, and a map from settleNo to the chosen payment code. All three are sent as
     * JSON strings.
     */
    private void submitAction() {
        Map<String, Object> settleAttachs = (Map<String, Object>) mDetailMap.get("settleAttachs");
        if (settleAttachs == null) {
            settleAttachs = new HashMap<>();
        }
        List<Map<String, Object>> settles = new ArrayList<>();
        List<Map<String, Object>> attachs = new ArrayList<>();
        Map<String, Object> settleType = new HashMap<>();

        for (Map<String, Object> data : mOrderCgjsTjAdapter.getDataList()) {
            String editCheckBox = "" + data.get("editCheckBox");
            if (editCheckBox.equals("true")) {
                String localZffs = "" + data.get("localZffs");
                String localZffsName = "" + data.get("localZffsName");

                List<Map<String, Object>> settleList = (List<Map<String, Object>>) data.get("settleList");
                String waybillNo = "";
                String settleNo = "";
                for (Map<String, Object> settle : settleList) {
                    Map<String, Object> set = new HashMap<>();

                    String editJssl = "" + settle.get("editJssl");
                    String editJsjg = "" + settle.get("editJsjg");
                    String editJsje = "" + settle.get("editJsje");

                    set.put("id", "" + settle.get("id"));
                    set.put("settleNo", "" + settle.get("settleNo"));
                    set.put("wayBillNo", "" + settle.get("wayBillNo"));
                    set.put("settleNum", editJssl);
                    set.put("settleUnitAmount", editJsjg);
                    set.put("settleAmount", editJsje);

                    settles.add(set);

                    // After the loop, settleNo and waybillNo hold the values of the group's last
                    // record. Both the attachment entry and the payment-type key use them, and
                    // they stay "" when settleList is empty.
                    settleNo = "" + settle.get("settleNo");
                    waybillNo = "" + settle.get("wayBillNo");
                }
                List<Map<String, Object>> resultData = (List<Map<String, Object>>) data.get("resultData");

                if (resultData == null) {
                    resultData = new ArrayList<>();
                }
                List<Map<String, Object>> settleAttachsList = (List<Map<String, Object>>) settleAttachs.get(waybillNo);
                if (settleAttachsList == null) {
                    settleAttachsList = new ArrayList<>();
                }
                List<String> attachPaths = new ArrayList<>();

                // Newly uploaded remote paths come first, followed by existing server attachments
                // written as "id:" plus attachId. For example, one upload "a/b.jpg" and attachId 7
                // give ["a/b.jpg","id:7"].
                for (Map<String, Object> remote : resultData) {
                    String remotePath = "" + remote.get("remotepath");
                    attachPaths.add(remotePath);
                }

                for (Map<String, Object> remote : settleAttachsList) {
                    attachPaths.add("id:" + remote.get("attachId"));
                }

                String attachPathsStr = JSONUtil.objectToJson(attachPaths);

                Map<String, Object> attachs_item = new HashMap<>();
                attachs_item.put("wayBillNo", waybillNo);
                attachs_item.put("settleNo", settleNo);
                attachs_item.put("attachPaths", attachPathsStr);

                attachs.add(attachs_item);

                // A row whose payment method was never picked sends the text "null" here.
                settleType.put(settleNo, localZffs);
            }
        }

        // With nothing ticked there is nothing to submit, so the buttons disabled in onClick are
        // enabled again.
        if (settles.isEmpty()) {
            TipsToast.showToastMsg("请勾选要提交的结算记录");
            mTjjsBut.setEnabled(true);
            mSptgTv.setEnabled(true);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", mDetailMap.get("orderNo") + "");
        params.put("settles", JSONUtil.objectToJson(settles));
        params.put("attachs", JSONUtil.objectToJson(attachs));
        params.put("settleTypes", JSONUtil.objectToJson(settleType));

        HashMap<String, String> resultMap = new HashMap<String, String>();
        showProgressDialog();
        // The outcome is handled under "settle/buy/apply" in loadDataSuccess or loadDataError.
        mRequestPresenterImp.requestPostMapData2(resultMap, "settle/buy/apply", params);
    }

    /**
     * Sends a review approval with fixed values: type "3", confirm true, isSell false and empty
     * attachPaths.
     */
    private void checkAction() {
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> result = new HashMap<String, String>();

        params.put("orderNo", "" + mDetailMap.get("orderNo"));
        params.put("type", "3");
        params.put("confirm", true);
        params.put("childNo", "" + mDetailMap.get("childNo"));
        params.put("attachPaths", "");
        params.put("isSell", false);
        // isSkip is "0" or "1" depending on the checked radio button. When neither is checked the
        // id matches no case, and isSkip is left out.
        int i = mSftgxyjGroup.getCheckedRadioButtonId();
        switch (i) {
            case R.id.sftgxyj_but1:
                params.put("isSkip", "0");
                break;
            case R.id.sftgxyj_but2:
                params.put("isSkip", "1");
                break;
        }

        showProgressDialog();
        LogUtil.i("#############################################", params);
        mRequestPresenterImp.requestPostMapData2(result, "settle/settleCheck", params);
    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Dispatches on the request type string that was passed when each request was made.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "user/getResource":
                String result = "" + tData.get("result");
                // Stored in the static list so later instances skip the fetch in init.
                // initValueView then builds the screen.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList(result);

                initValueView();
                break;
            case "settle/buy/apply":
                TipsToast.showToastMsg("提交成功");

                // Broadcasts the tiJSTJ action on success, then closes the host activity.
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiJSTJ");
                getActivity().sendBroadcast(intent);

                getActivity().finish();
                break;
            case "appupload":
                // Incremented before matching, so every response counts toward selectList.size().
                mFileNum++;

                String code = "" + tData.get("code");

                for (Map<String, Object> data : mOrderCgjsTjAdapter.getDataList()) {
                    if (code.equals("" + data.get("wayBillNo"))) {
                        List<Map<String, Object>> resultData = (List<Map<String, Object>>) data.get("resultData");

                        Map<String, Object> result_map = new HashMap<>();
                        String remotepath = "" + tData.get("remotepath");
                        String filemd5 = "" + tData.get("filemd5");
                        result_map.put("remotepath", remotepath);
                        result_map.put("filemd5", filemd5);
                        // A row's first upload creates the list and stores it back into the row
                        // map. Later uploads append to that same list.
                        if (resultData != null) {
                            resultData.add(result_map);
                        } else {
                            resultData = new ArrayList<>();
                            resultData.add(result_map);

                            data.put("resultData", resultData);
                        }

                        // The picked media is added to selectPicList, which preview uses and
                        // selectPic counts against the limit of 5.
                        List<LocalMedia> resultList = (List<LocalMedia>) data.get("selectPicList");
                        if (resultList != null) {
                            resultList.add((LocalMedia) tData.get("file"));
                        } else {
                            resultList = new ArrayList<>();
                            resultList.add((LocalMedia) tData.get("file"));

                            data.put("selectPicList", resultList);
                        }

                        mOrderCgjsTjAdapter.notifyDataSetChanged();
                        if (mFileNum == selectList.size()) {
                            dismissProgressDialog();
                        }
                        LogUtil.i("上传成功时候的数目--------------------", mFileNum);
                        break;
                    }
                }
                break;
            case "settle/settleCheck":
                TipsToast.showToastMsg("审核成功");

                Intent intent_sh = new Intent();
                intent_sh.setAction("com.rongyi.tiJSSH");
                getActivity().sendBroadcast(intent_sh);

                getActivity().finish();
                break;
        }
    }

    /**
     * Every failure re-enables both action buttons, since either may have been disabled in
     * onClick.
     */
    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        mTjjsBut.setEnabled(true);
        mSptgTv.setEnabled(true);
        String msg = "" + map.get("errmsg");
        switch (mType) {
            case "user/getResource":
                // Shows the page view's network error, whose retry leads to reLoadingData.
                mPageView.showNetworkError();
                break;
            case "appupload":
                // A failed upload still counts, so the dialog closes once every file has answered.
                mFileNum++;
                mOrderCgjsTjAdapter.notifyDataSetChanged();
                LogUtil.i("上传失败时候的数目--------------------", mFileNum);
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
            case "settle/buy/apply":
                // The server message is shown in a dialog, and the return skips dealFailInfo for
                // this request.
                showDialogMsg(msg, false);
                return;
            default:
                break;
        }
        dealFailInfo(map, mType);
    }

    /**
     * Fetches the auth list again, and its success path rebuilds the view through initValueView.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
        getAuthInfo();
    }

    /**
     * Submit and approve disable their own button before sending, to block repeated taps until a
     * failure or an empty selection enables it again.
     */
    @OnClick({R.id.tjjs_but, R.id.sptg_tv, R.id.spfj_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tjjs_but:
                mTjjsBut.setEnabled(false);
                submitAction();
                break;
            case R.id.sptg_tv:
                mSptgTv.setEnabled(false);
                checkAction();
                break;
            case R.id.spfj_tv:
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(MbsConstans.MSGTYPE.SPFJ);
                messageEvent.setMessage(mDetailMap);
                // Posted sticky so the detail map stays available to subscribers that register
                // later, then ShfjActivity is started with type "3".
                EventBus.getDefault().postSticky(messageEvent);

                Intent intent = new Intent(getActivity(), ShfjActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
        }
    }

    /**
     * Left empty; progress dialogs are shown directly with showProgressDialog.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Tag 102 matches the payment-method dialog. The chosen code and name are written into the row
     * map saved in mOpMap, and submitAction reads localZffs from there.
     */
    public void onSelectBackListener(Map<String, Object> data, int tag) {
        if (tag == 102) {
            mOpMap.put("localZffs", "" + data.get("code"));
            mOpMap.put("localZffsName", "" + data.get("name"));
            mOrderCgjsTjAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes both registrations made in init and clears the picture selector's cache files. Any
     * exception from the cleanup is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mBroadcastReceiver);

        try {
            PictureFileUtils.deleteAllCacheDirFile(getActivity());
        } catch (Exception e) {

        }
    }

    /**
     * A sticky CGJS_DETAIL event replaces the detail map on the main thread; other event types are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case MbsConstans.MSGTYPE.CGJS_DETAIL:
                mDetailMap = messageEvent.getMessage();
                break;
        }
    }

    /**
     * Handles deletion of an existing server attachment. fileType carries the waybill number and
     * DATA the attachment map, which is removed from that waybill's settleAttachs list.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle intentData = intent.getExtras();

            switch (action) {
                case "com.rongyi.tiFILE_DELETE":
                    if (intentData != null && !intentData.isEmpty()) {
                        String code = intentData.getString("fileType", "");

                        Map<String, Object> info = (Map<String, Object>) intentData.getSerializable("DATA");
                        Map<String, Object> settleAttachs = (Map<String, Object>) mDetailMap.get("settleAttachs");

                        if (settleAttachs == null) {
                            settleAttachs = new HashMap<>();
                        }

                        for (Map<String, Object> dataList : mOrderCgjsTjAdapter.getDataList()) {
                            String wayBillNo = "" + dataList.get("wayBillNo");
                            if (code.equals(wayBillNo)) {
                                List<Map<String, Object>> remoteFileList = (List<Map<String, Object>>) settleAttachs.get(wayBillNo);

                                // List.remove compares with Map.equals, so a deserialized copy
                                // with equal entries still matches. The change affects both
                                // selectPic's remaining count and submitAction's "id:" entries.
                                remoteFileList.remove(info);
                                mOrderCgjsTjAdapter.notifyDataSetChanged();

                                break;
                            }
                        }
                    }

                    break;
            }
        }
    };
}
