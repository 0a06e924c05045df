/*
 * Drives the order-confirmation screen for a sell order. It loads the order by its number from the
 * "appsellorder/sellconfirm-ui" endpoint and fills a first form for the order itself. A second,
 * optional form holds a linked order and is shown either by a switch (user type "6") or by
 * choosing a supplier other than the order's seller. Picker dialogs report back through one
 * callback keyed by an integer request code, which writes the chosen entry into a per-field
 * selection map and its label into a text view. On submit the two forms are validated, turned into
 * JSON strings and posted to "appsellorder/confirm". An optional payment-freeze warning dialog can
 * come first, and one contract attachment can be uploaded through the picture selector. The
 * receiver and EventBus registrations made in init are undone in onDestroy.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.dialog.DateSelectDialog2;
import com.dormelia.android.mywidget.dialog.MySelectDialog;
import com.dormelia.android.mywidget.dialog.PopuTipView;
import com.dormelia.android.mywidget.dialog.TipMsgDialog;
import com.dormelia.android.ui.adapter.FullyGridLayoutManager;
import com.dormelia.android.ui.adapter.GridImageAdapter;
import com.dormelia.android.ui.adapter.XsQrddAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SelectDataUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideEngine;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network results arrive through the RequestView callbacks, where the endpoint string is the type.
 * Dialog results arrive through onSelectBackListener, where the request code passed to each dialog
 * is the type. Most state lives in Map fields that mirror what each form shows.
 */
public class OrderXsSureActivity extends BasicActivity implements RequestView, SelectBackListener {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.content)
    RelativeLayout mContent;
    /*--------------------------------------------------------------------------*/
    @BindView(R.id.order_scroll)
    NestedScrollView mOrderScroll;
    /**
     * Shown only for user type "6". Checking it reveals the second form and refills it from the
     * server data; unchecking only hides it. In sureOrderAction it decides, for that user type,
     * whether the linked order is sent at all.
     */
    @BindView(R.id.cgkg_switch)
    Switch mCgkgSwitch;
    @BindView(R.id.bottom)
    LinearLayout mBottom;
    /*--------------------------------------------------------------------------*/
    @BindView(R.id.xx_lay)
    LinearLayout mXxLay;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.ghdw_lay)
    LinearLayout mGhdwLay;
    @BindView(R.id.ghdw_arrow)
    ImageView mGhdwArrow;
    @BindView(R.id.ghdw_tv)
    TextView mGhdwTv;
    @BindView(R.id.xzhtmb_lay)
    LinearLayout mXzhtmbLay;
    @BindView(R.id.xzhtmb_tv)
    TextView mXzhtmbTv;
    @BindView(R.id.xzhtmb_tv2)
    TextView mXzhtmbTv2;
    @BindView(R.id.dklx_lay)
    LinearLayout mDklxLay;
    @BindView(R.id.dklx_tv)
    TextView mDklxTv;
    @BindView(R.id.zffs_lay)
    LinearLayout mZffsLay;
    @BindView(R.id.zffs_tv)
    TextView mZffsTv;
    @BindView(R.id.fkrq_lay)
    LinearLayout mFkrqLay;
    @BindView(R.id.fkrq_tv)
    TextView mFkrqTv;
    @BindView(R.id.ysfs_lay)
    LinearLayout mYsfsLay;
    @BindView(R.id.ysfs_tv)
    TextView mYsfsTv;
    @BindView(R.id.jhjzrq_lay)
    LinearLayout mJhjzrqLay;
    @BindView(R.id.jhjzrq_tv)
    TextView mJhjzrqTv;
    @BindView(R.id.thfs_lay)
    LinearLayout mThfsLay;
    @BindView(R.id.thfs_tv)
    TextView mThfsTv;
    @BindView(R.id.jlyq_lay)
    LinearLayout mJlyqLay;
    @BindView(R.id.jlyq_tv)
    TextView mJlyqTv;
    @BindView(R.id.dw_tv)
    TextView mDwTv;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.product_userinfo)
    TextView mProductUserinfo;
    @BindView(R.id.iamge_arrows)
    ImageView mIamgeArrows;
    @BindView(R.id.address_show_lay)
    RelativeLayout mAddressShowLay;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.address_show)
    RelativeLayout mAddressShow;
    @BindView(R.id.address_no_default)
    LinearLayout mAddressNoDefault;
    @BindView(R.id.ysbz_ff_yy_edit)
    EditText mYsbzFfYyEdit;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.all_num)
    TextView mAllNum;
    @BindView(R.id.je_bhs_tv)
    TextView mJeBhsTv;
    @BindView(R.id.hjysxf_tv)
    TextView mHjysxfTv;
    @BindView(R.id.je_tv)
    TextView mJeTv;
    @BindView(R.id.khmc_tv)
    TextView mKhmcTv;
    @BindView(R.id.lxr_tv)
    TextView mLxrTv;
    @BindView(R.id.lxdh_tv)
    TextView mLxdhTv;
    @BindView(R.id.fkyq_kpxq_edit)
    EditText mFkyqKpxqEdit;
    @BindView(R.id.qtyd_edit)
    EditText mQtydEdit;
    @BindView(R.id.htqddd_lay)
    LinearLayout mHtqdddLay;
    @BindView(R.id.htqddd_tv)
    TextView mHtqdddTv;
    @BindView(R.id.htksrq_lay)
    LinearLayout mHtksrqLay;
    @BindView(R.id.htksrq_tv)
    TextView mHtksrqTv;
    @BindView(R.id.htjsrq_lay)
    LinearLayout mHtjsrqLay;
    @BindView(R.id.htjsrq_tv)
    TextView mHtjsrqTv;
    @BindView(R.id.htyl_tv)
    TextView mHtylTv;
    /**
     * Divider hidden together with the address block when take type "1" is chosen, so no gap is
     * left above the hidden address.
     */
    @BindView(R.id.line_image2)
    ImageView mLineImage2;
    /**
     * The views from here on with a "2" suffix belong to the second form. They mirror the first
     * form's views and are filled by initModifyValue2 rather than initModifyValue.
     */
    @BindView(R.id.user_name2)
    TextView mUserName2;
    @BindView(R.id.user_phone2)
    TextView mUserPhone2;
    @BindView(R.id.product_userinfo2)
    TextView mProductUserinfo2;
    @BindView(R.id.address_info2)
    TextView mAddressInfo2;
    @BindView(R.id.address_show2)
    RelativeLayout mAddressShow2;
    @BindView(R.id.ysbz_ff_yy_lay2)
    LinearLayout mYsbzFfYyLay2;
    @BindView(R.id.address_show_lay2)
    RelativeLayout mAddressShowLay2;
    @BindView(R.id.address_no_default2)
    LinearLayout mAddressNoDefault2;
    @BindView(R.id.ysbz_ff_yy_edit2)
    EditText mYsbzFfYyEdit2;
    @BindView(R.id.order_num_tv2)
    TextView mOrderNumTv2;
    @BindView(R.id.order_time_tv2)
    TextView mOrderTimeTv2;
    /**
     * Tip row shown beside the second form's freeze choice only when the trade type from the
     * intent is "2". The same rule applies to mSfdjdkTipsLay in the first form.
     */
    @BindView(R.id.sfdjdk_tips_lay2)
    TextView mSfdjdkTipsLay2;
    @BindView(R.id.ghdw_lay2)
    LinearLayout mGhdwLay2;
    @BindView(R.id.ghdw_tv2)
    TextView mGhdwTv2;
    @BindView(R.id.khmc_lay2)
    LinearLayout mKhmcLay2;
    @BindView(R.id.khmc_tv2)
    TextView mKhmcTv2;
    @BindView(R.id.lxr_tv2)
    TextView mLxrTv2;
    @BindView(R.id.lxdh_tv2)
    TextView mLxdhTv2;
    @BindView(R.id.dw_tv2)
    TextView mDwTv2;
    @BindView(R.id.dklx_lay2)
    LinearLayout mDklxLay2;
    @BindView(R.id.dklx_tv2)
    TextView mDklxTv2;
    @BindView(R.id.zffs_lay2)
    LinearLayout mZffsLay2;
    @BindView(R.id.zffs_tv2)
    TextView mZffsTv2;
    @BindView(R.id.iamge_arrows2)
    ImageView mIamgeArrows2;
    @BindView(R.id.hjysxf_tv2)
    TextView mHjysxfTv2;
    @BindView(R.id.fkrq_lay2)
    LinearLayout mFkrqLay2;
    @BindView(R.id.fkrq_tv2)
    TextView mFkrqTv2;
    @BindView(R.id.ysfs_lay2)
    LinearLayout mYsfsLay2;
    @BindView(R.id.ysfs_tv2)
    TextView mYsfsTv2;
    @BindView(R.id.jhjzrq_lay2)
    LinearLayout mJhjzrqLay2;
    @BindView(R.id.jhjzrq_tv2)
    TextView mJhjzrqTv2;
    @BindView(R.id.thfs_lay2)
    LinearLayout mThfsLay2;
    @BindView(R.id.thfs_tv2)
    TextView mThfsTv2;
    @BindView(R.id.jlyq_lay2)
    LinearLayout mJlyqLay2;
    @BindView(R.id.jlyq_tv2)
    TextView mJlyqTv2;
    @BindView(R.id.htqddd_lay2)
    LinearLayout mHtqdddLay2;
    @BindView(R.id.htqddd_tv2)
    TextView mHtqdddTv2;
    @BindView(R.id.htksrq_lay2)
    LinearLayout mHtksrqLay2;
    @BindView(R.id.htksrq_tv2)
    TextView mHtksrqTv2;
    @BindView(R.id.htjsrq_lay2)
    LinearLayout mHtjsrqLay2;
    @BindView(R.id.htjsrq_tv2)
    TextView mHtjsrqTv2;
    @BindView(R.id.htyl_tv2)
    TextView mHtylTv2;
    @BindView(R.id.fkyq_kpxq_lay2)
    LinearLayout mFkyqKpxqLay2;
    @BindView(R.id.fkyq_kpxq_edit2)
    EditText mFkyqKpxqEdit2;
    @BindView(R.id.qtyd_lay2)
    LinearLayout mQtydLay2;
    @BindView(R.id.qtyd_edit2)
    EditText mQtydEdit2;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.all_num2)
    TextView mAllNum2;
    @BindView(R.id.je_bhs_tv2)
    TextView mJeBhsTv2;
    @BindView(R.id.je_tv2)
    TextView mJeTv2;
    @BindView(R.id.money_value)
    TextView mMoneyValue;
    @BindView(R.id.submit_order)
    TextView mSubmitOrder;
    @BindView(R.id.page_view)
    PageView mPageView;
    /**
     * Order-type row, visible only for user type "6". Its selection (mSelectDdlxMap) is "online"
     * or another code and decides which second-form fields are required.
     */
    @BindView(R.id.ddlx_lay)
    LinearLayout mDdlxLay;
    @BindView(R.id.ddlx_tv)
    TextView mDdlxTv;
    @BindView(R.id.sfdjdk_lay)
    LinearLayout mSfdjdkLay;
    @BindView(R.id.sfdjdk_tv)
    TextView mSfdjdkTv;
    @BindView(R.id.sfdjdk_tv2)
    TextView mSfdjdkTv2;
    @BindView(R.id.sfdjdk_lay2)
    LinearLayout mSfdjdkLay2;
    /**
     * Wraps the link switch and its label. initView sets the label text per user type, and
     * supplier selection (code 200) shows or hides it.
     */
    @BindView(R.id.gl_lay)
    LinearLayout mGlLay;
    @BindView(R.id.gllx_des_tv)
    TextView mGllxDesTv;
    /**
     * Attachment section for the second order. It is shown only when user type "6" picks a
     * non-"online" order type, where an uploaded file replaces the contract fields.
     */
    @BindView(R.id.scfj_all_lay)
    LinearLayout mScfjAllLay;
    @BindView(R.id.scfj_recyclerView)
    RecyclerView mScfjRecyclerView;
    @BindView(R.id.sfdjdk_tips_lay)
    TextView mSfdjdkTipsLay;
    @BindView(R.id.line_image22)
    ImageView mLineImage22;
    /**
     * Container for the whole second form. initModifyValue hides it, and it is shown again only by
     * the switch or by picking a different supplier.
     */
    @BindView(R.id.gl_all_view)
    LinearLayout mGlAllView;
    @BindView(R.id.money_value2)
    TextView mMoneyValue2;
    @BindView(R.id.hsbhs_lay)
    LinearLayout mHsbhsLay;
    @BindView(R.id.hsbhs_tv)
    TextView mHsbhsTv;
    @BindView(R.id.hsbhs_lay2)
    LinearLayout mHsbhsLay2;
    @BindView(R.id.hsbhs_tv2)
    TextView mHsbhsTv2;
    /**
     * Second-form supplier picker used only by user type "6" (request code 2000); initView hides
     * it for every other user type.
     */
    @BindView(R.id.ghdw_lay22)
    LinearLayout mGhdwLay22;
    @BindView(R.id.ghdw_tv22)
    TextView mGhdwTv22;
    @BindView(R.id.ghdw_xx)
    ImageView mGhdwXx;
    /**
     * Date pickers are rebuilt on every tap. These fields only keep the latest instance, and
     * mDateSelectDialog is also reused for the delivery-deadline pickers.
     */
    private DateSelectDialog2 mDateSelectDialog;
    private DateSelectDialog2 mHtksrqDialog;
    private DateSelectDialog2 mHtjsrqDialog;
    private DateSelectDialog2 mDateSelectDialog2;
    private DateSelectDialog2 mHtksrqDialog2;
    private DateSelectDialog2 mHtjsrqDialog2;
    /**
     * One list dialog instance is replaced on each tap. The int passed as its last argument comes
     * back in onSelectBackListener, so that code, not this field, tells which row was edited.
     */
    private MySelectDialog mMySelectDialog;
    /**
     * Adapter for the first form's goods rows. It is created on the first initModifyValue and
     * later only cleared and refilled, so updatePrice and sureOrderAction always read its current
     * rows.
     */
    private XsQrddAdapter mXsQrddAdapter;
    /**
     * Goods rows taken from the "goodsList" entry of the server response. They feed the first
     * adapter and are the source that mDataList2 is built from.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();

    /*--------------------------------------------------------------------------*/
    private Map<String, Object> mGoodsAllMap = new HashMap<>();
    /**
     * Extras passed in as "DATA". Only "orderNo" (for the load request) and "tradeType" (in
     * initView) are read. Without extras it stays an empty map, so the request sends the text
     * "null".
     */
    private Map<String, Object> mListMap = new HashMap<>();
    /**
     * Each selection map holds the entry chosen in a dialog or mapped from server codes. Request
     * fields read "code" (or "userId" / "contractTemplateId"), labels read "name". An empty map
     * gives the text "null" after string concatenation. This one holds the address keys recename,
     * recemobile, proid, cityid, regiid, address and the province, city and region names.
     */
    private Map<String, Object> mSelectAddress = new HashMap<>();//收货地址
    /**
     * Entry from mThirdList with "companyName" and "userId". Comparing its userId with the order's
     * sellerId decides whether the second order is needed for user types other than "6".
     */
    private Map<String, Object> mSelectGhdwMap = new HashMap<>();//供货单位
    private Map<String, Object> mSelectDklxMap = new HashMap<>();//货款类型
    private Map<String, Object> mSelectThfsMap = new HashMap<>();//提货方式
    private Map<String, Object> mSelectZffsMap = new HashMap<>();//支付方式
    private Map<String, Object> mSelectHtqdddMap = new HashMap<>();//合同签订地点
    private Map<String, Object> mSelectSfdjdkMap = new HashMap<>();//是否冻结货款
    /**
     * Contract template entry from mHtmbList. "contractTemplateId" goes into the contract JSON,
     * "contractTemplateName" is shown, and "contractTemplatePath" is used by the preview.
     */
    private Map<String, Object> mSelectHtMap = new HashMap<>();//合同模板
    private Map<String, Object> mSelectHsbhsMap = new HashMap<>();//含税不含税
    private Map<String, Object> mSelectJlyqMap = new HashMap<>();//计量要求
    private Map<String, Object> mSelectYsfsMap = new HashMap<>();//运输方式
    /**
     * 采购用户
     **/
    private Map<String, Object> mSelectAddress2 = new HashMap<>();//收货地址2
    /**
     * These mirror the first form's maps for the linked order. They are written by
     * initModifyValue2 and by the request codes in the thousands (plus 90/91, 301 and 510–513),
     * and read only inside the flag branch of sureOrderAction.
     */
    private Map<String, Object> mSelectGhdwMap2 = new HashMap<>();//供货单位2
    private Map<String, Object> mSelectDklxMap2 = new HashMap<>();//货款类型2
    private Map<String, Object> mSelectThfsMap2 = new HashMap<>();//提货方式2
    private Map<String, Object> mSelectZffsMap2 = new HashMap<>();//支付方式2
    private Map<String, Object> mSelectHtqdddMap2 = new HashMap<>();//合同签订地点2
    private Map<String, Object> mSelectSfdjdkMap2 = new HashMap<>();//是否冻结货款2
    private Map<String, Object> mSelectHtMap2 = new HashMap<>();//合同模板2
    private Map<String, Object> mSelectHsbhsMap2 = new HashMap<>();//含税不含税2
    private Map<String, Object> mSelectJlyqMap2 = new HashMap<>();//计量要求2
    private Map<String, Object> mSelectYsfsMap2 = new HashMap<>();//运输方式2
    /*--------------------------------------------------------------------------*/
    private List<Map<String, Object>> mDataList2 = new ArrayList<>();
    /**
     * Second-form adapter with activity type "2". It is built lazily in initModifyValue2 and is
     * read by updatePrice2 and by the second-order loop in sureOrderAction.
     */
    private XsQrddAdapter mXsQrddAdapter2;
    /*--------------------------------------------------------------------------*/
    private Map<String, Object> mSelectDdlxMap = new HashMap<>();//订单类型
    /**
     * Supplier choices for dialog 200. It is the server's "thirdInfos" list, or a new list when
     * that is absent, with the order's own seller appended as the last entry.
     */
    private List<Map<String, Object>> mThirdList = new ArrayList<>();//供货单位列表
    /**
     * The server's "sellerInfos" list, assigned only for user type "6" in initModifyValue2. Dialog
     * 2000 shows it.
     */
    private List<Map<String, Object>> mTwList = new ArrayList<>();//对接客户供货单位列表
    /**
     * The templates list is shared by both forms. Each form's template field defaults to its first
     * entry, and dialogs 300 and 301 both choose from it.
     */
    private List<Map<String, Object>> mHtmbList = new ArrayList<>();//合同模板
    /**
     * Media displayed in the attachment grid. The grid adapter receives this same list object in
     * initRecyclerView, so adding to it here followed by notifyDataSetChanged shows the new item.
     */
    private List<LocalMedia> mUploadList = new ArrayList<>();

    /*--------------------------------------------------------------------------*/
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            // The filter registered in init contains only this action, so any delivery here closes
            // the page. This keeps it from staying open after the order list has been updated
            // elsewhere.
            if (action.equals("com.rongyi.tiORDERLIST_UPDATE")) {
                //订单列表更新时关闭当前页面
                finish();
            }
        }
    };

    /**
     * Runs the screen setup in an order that matters. Extras must be read before initView, which
     * reads tradeType from mListMap. The grid adapter must exist before any upload callback
     * notifies it. The page view shows loading until loadDataSuccess calls showContent or
     * loadDataError shows the network error.
     */
    @Override
    public void init() {
        // Tints the status bar with the app's top-bar color and alpha constants.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Paired with unregisterReceiver in onDestroy; without that call the registration would
        // outlive the activity.
        registerReceiver(mBroadcastReceiver, filter);//动态注册
        // The subscriber is sticky, so EventBus delivers the latest sticky MessageEvent to
        // eventBusData right after this call, not only events posted later.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras mListMap keeps its empty initial map instead of becoming null, so later
        // lookups return null values rather than throwing.
        if (bundle != null && !bundle.isEmpty()) {
            mListMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        // The title comes from the string resource; the right-hand filter icon and text are set up
        // but the whole right layout is then hidden.
        mTitleText.setText(getResources().getString(R.string.ddqr));
        mRightImg.setVisibility(View.VISIBLE);
        mRightImg.setImageResource(R.drawable.shuaixuan);
        mRightTextTv.setVisibility(View.VISIBLE);
        mRightLay.setVisibility(View.GONE);
        // initView runs before the data arrives. It only sets visibilities, switch state and
        // layout managers, and leaves the adapters to initModifyValue.
        initView();
        initRecyclerView();
        // The reload hook lets the network-error page call reLoadingData, which repeats the
        // request in getOrderInfoModify.
        mPageView.showLoading();
        mPageView.setReLoadingData(this::reLoadingData);
        mPageView.setContentView(mContent);
        // Starts the only load request. Everything else on the screen waits for its
        // "appsellorder/sellconfirm-ui" result in loadDataSuccess.
        getOrderInfoModify();
    }

    /**
     * Handles sticky events on the main thread; only the address-deletion type is acted on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBusData(MessageEvent event) {
        // Clears the first form's address when the deleted address has the same "receid".
        // Addresses built in initModifyValue have no "receid" key and so compare as the text
        // "null". Only the first form's address is checked and re-rendered here.
        if (event.getType() == MbsConstans.MSGTYPE.ADDRESS_DEL) {//删除地址
            String id = "" + event.getMessage().get("receid");
            if (mSelectAddress != null && !mSelectAddress.isEmpty()) {
                String id2 = "" + mSelectAddress.get("receid");
                if (id2.equals(id)) {//删除的为选中的地址
                    mSelectAddress = new HashMap<>();
                }
            }
            initAddress();
        }
    }

    /**
     * Posts the order number with an empty header map. The presenter reports back with the
     * endpoint string as type, which loadDataSuccess and loadDataError switch on.
     */
    private void getOrderInfoModify() {
        Map<String, String> headerMap = new HashMap<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", "" + mListMap.get("orderNo"));
        mRequestPresenterImp.requestPostMapData2(headerMap, "appsellorder/sellconfirm-ui", paramsMap);
    }

    /**
     * 确认订单
     */
    private void sureOrderAction() {
        // Validates and submits both forms. The click handler disables the submit button first,
        // and every early return re-enables it so the user can correct a field and retry. The
        // first order is always built; the linked order is built only when flag is true.
        String userType = "" + MbsConstans.USER_MAP.get("usertype");

        // Each check stops submission when UtilTools.isEmpty reports the text view empty, passing
        // the field label. Checks run top to bottom, so only the first missing field is reported.
        if (UtilTools.isEmpty(mDklxTv, "货款类型")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mThfsTv, "提货方式")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mYsfsTv, "运输方式")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mFkrqTv, "付款日期")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        // Payment-type code "0" is the case where payment method and freeze choice are visible
        // (see initModifyValue and code 100), so only then are they required.
        String state = "" + mSelectDklxMap.get("code");
        if (state.equals("0")) {
            if (UtilTools.isEmpty(mZffsTv, "支付方式")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
            if (UtilTools.isEmpty(mSfdjdkTv, "是否冻结货款")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
        }
        if (UtilTools.isEmpty(mJlyqTv, "计量要求")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mXzhtmbTv, "合同摸板")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mHtqdddTv, "合同签订地点")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mHtksrqTv, "合同开始日期")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        if (UtilTools.isEmpty(mHtjsrqTv, "合同结束日期")) {
            mSubmitOrder.setEnabled(true);
            return;
        }
        // Totals are recomputed from the adapter rows instead of reusing the displayed text. For
        // example rows (local_num 2.5, local_jg 100) and (1, 40) give orderNum 3.5 and orderMoney
        // 290. An empty adapter sends totals of 0.
        List<Map<String, Object>> orderDataList = new ArrayList<>();
        double orderNum = 0;
        double orderMoney = 0;
        // Reads the row values under the "local_" keys, while id, publishId and goods data are
        // copied as text. A missing key therefore becomes the text "null".
        for (Map<String, Object> map : mXsQrddAdapter.getDataList()) {
            double localNumDto = UtilTools.getDoubleFromStr("" + map.get("local_num"));
            double localMoneyDto = UtilTools.getDoubleFromStr("" + map.get("local_jg"));
            double totalMoney = UtilTools.mul(localMoneyDto, localNumDto);
            orderNum = orderNum + localNumDto;
            orderMoney += totalMoney;
            Map<String, Object> orderMap = new HashMap<>();
            orderMap.put("id", "" + map.get("id"));
            orderMap.put("publishId", "" + map.get("publishId"));
            orderMap.put("goodsNo", "" + map.get("goodsNo"));
            orderMap.put("goodsName", "" + map.get("goodsName"));
            orderMap.put("unit", "" + map.get("unit"));
            orderMap.put("unitAmount", "" + map.get("local_jg"));
            orderMap.put("buyNum", "" + map.get("local_num"));
            orderMap.put("testError", "" + map.get("local_yxhphywc"));
            orderMap.put("numError", "" + map.get("local_yxshslcy"));
            orderDataList.add(orderMap);
        }
        // orderMap1 carries the first order's trade terms and txt_map1 its contract data. Both are
        // serialized separately into paramsMap later.
        Map<String, Object> orderMap1 = new HashMap<>();
        Map<String, Object> txt_map1 = new HashMap<>();//合同
        orderMap1.put("orderNo", "" + mGoodsAllMap.get("orderNo"));
        //是否冻结货款
        if (state.equals("0")) {
            // payFlag is put only for payment type "0". Later the freeze warning reads it back
            // from this map, so no warning line is added when it is absent.
            orderMap1.put("payFlag", "" + mSelectSfdjdkMap.get("code"));
        }
        orderMap1.put("signAddrType", "" + mSelectHtqdddMap.get("code"));
        orderMap1.put("buyerId", "" + mGoodsAllMap.get("buyerId"));//意向采购单位ID
        // The seller sent is the supplier chosen in the first form, which may be a third party
        // from mThirdList rather than the order's original seller.
        orderMap1.put("sellerId", "" + mSelectGhdwMap.get("userId"));//选中的供货单位
        orderMap1.put("paymentType", "" + mSelectDklxMap.get("code"));
        orderMap1.put("takeType", "" + mSelectThfsMap.get("code"));
        orderMap1.put("exPaymentDate", "" + mFkrqTv.getText());
        orderMap1.put("settlementType", "" + mSelectZffsMap.get("code"));
        // Passed as the raw object from the response, unlike the other fields, so its JSON type
        // follows what the server sent.
        orderMap1.put("lastPrepayAmount", mGoodsAllMap.get("lastPrepayAmount"));
        // Take type "1" skips the address. Any other code, including "null" when nothing is
        // chosen, requires mSelectAddress, and its ids and address are copied into the order.
        if (!("" + mSelectThfsMap.get("code")).equals("1")) {//1:买家自提
            if (mSelectAddress == null || mSelectAddress.isEmpty()) {
                mSubmitOrder.setEnabled(true);
                showToastMsg("请添加收货地址");
                return;
            } else {
                orderMap1.put("conName", "" + mSelectAddress.get("recename"));
                orderMap1.put("conMobile", "" + mSelectAddress.get("recemobile"));
                orderMap1.put("conProId", "" + mSelectAddress.get("proid"));
                orderMap1.put("conCityId", "" + mSelectAddress.get("cityid"));
                orderMap1.put("conRegiId", "" + mSelectAddress.get("regiid"));
                orderMap1.put("conAddress", "" + mSelectAddress.get("address"));
            }
        }
        // Quantity is formatted with 3 decimals. The amount uses getStrFromDouble's default
        // formatting, the same call updatePrice uses for the displayed total.
        orderMap1.put("totalNum", UtilTools.getStrFromDouble(orderNum, 3));
        orderMap1.put("totalAmount", UtilTools.getStrFromDouble(orderMoney));
        //合同
        txt_map1.put("contractTemplateId", "" + mSelectHtMap.get("contractTemplateId"));
        txt_map1.put("contractStart", "" + mHtksrqTv.getText());
        txt_map1.put("contractEnd", "" + mHtjsrqTv.getText());

        /***订单外层***/

        if (state.equals("0")) {
            // taxFlag is sent only when payment type and payment method are both "0", matching
            // when initModifyValue and the callbacks show the tax row. It is sent as the raw code
            // object.
            if (("" + mSelectZffsMap.get("code")).equals("0")) {
                orderMap1.put("taxFlag", mSelectHsbhsMap.get("code"));
            }
        }
        // These terms are read from the views as text. Edit boxes filled from missing server
        // fields contain the literal "null" unless the user changed them.
        orderMap1.put("deliverType", "" + mSelectYsfsMap.get("code"));
        orderMap1.put("deliverEndDate", "" + mJhjzrqTv.getText());
        orderMap1.put("measureReqType", "" + mSelectJlyqMap.get("code"));
        orderMap1.put("acceptCondition", "" + mYsbzFfYyEdit.getText());
        orderMap1.put("payInvoiceCondition", "" + mFkyqKpxqEdit.getText());
        orderMap1.put("otherCondition", "" + mQtydEdit.getText());

        /***************************采购**********************************/
        //  采购商参与介入 则走这个逻辑
        String ghdwId = "" + mSelectGhdwMap.get("userId");
        String sellerId = "" + mGoodsAllMap.get("sellerId");

        Map<String, Object> orderDataMap = new HashMap<>();
        List<Map<String, Object>> orderList = new ArrayList<>();
        Map<String, Object> orderMap2 = new HashMap<>();
        Map<String, Object> txt_map2 = new HashMap<>();
        boolean flag = false;
        // User type "6" decides the link by the switch. Every other user type needs it when the
        // chosen supplier is not the order's seller: for example seller "12" with supplier "34"
        // chosen gives flag true, and choosing the seller entry appended in initModifyValue gives
        // false.
        if (("6".equals(userType) ? mCgkgSwitch.isChecked() : !ghdwId.equals(sellerId))) {
            flag = true;
        }
        //只考虑对接客户与买家的供应单位不是同一个  还有对接客户打开了关联采购订单开关
        if (flag) {
            // The same label-based checks run on the second form's views. Hidden rows still count,
            // so the initial values from initModifyValue2 are what normally satisfy them.
            if (UtilTools.isEmpty(mDklxTv2, "货款类型")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
            if (UtilTools.isEmpty(mThfsTv2, "提货方式")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
            if (UtilTools.isEmpty(mYsfsTv2, "运输方式")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
            if (UtilTools.isEmpty(mFkrqTv2, "付款日期")) {
                mSubmitOrder.setEnabled(true);
                return;
            }
            // The second form has its own payment type, so its dependent fields are checked
            // against this code rather than the first form's.
            String state2 = "" + mSelectDklxMap2.get("code");
            if (state2.equals("0")) {
                if (UtilTools.isEmpty(mZffsTv2, "支付方式")) {
                    mSubmitOrder.setEnabled(true);
                    return;
                }
                // For user type "6" the freeze choice is required only for the "online" order
                // type. Other user types always need it when the payment type is "0".
                if (userType.equals("6")) {
                    String relType = "" + mSelectDdlxMap.get("code");
                    if (relType.equals("online")) {
                        if (UtilTools.isEmpty(mSfdjdkTv2, "是否冻结货款")) {
                            mSubmitOrder.setEnabled(true);
                            return;
                        }
                    }
                } else {
                    if (UtilTools.isEmpty(mSfdjdkTv2, "是否冻结货款")) {
                        mSubmitOrder.setEnabled(true);
                        return;
                    }
                }
            }
            // For user type "6", "online" requires the full contract fields, while any other order
            // type requires one uploaded attachment instead. Other user types always require the
            // contract fields.
            if (userType.equals("6")) {
                String relType = "" + mSelectDdlxMap.get("code");
                if (relType.equals("online")) {
                    if (UtilTools.isEmpty(mJlyqTv2, "计量要求")) {
                        mSubmitOrder.setEnabled(true);
                        return;
                    }
                    if (UtilTools.isEmpty(mXzhtmbTv2, "合同摸板")) {
                        mSubmitOrder.setEnabled(true);
                        return;
                    }
                    if (UtilTools.isEmpty(mHtqdddTv2, "合同签订地点")) {
                        mSubmitOrder.setEnabled(true);
                        return;
                    }
                    if (UtilTools.isEmpty(mHtksrqTv2, "合同开始日期")) {
                        mSubmitOrder.setEnabled(true);
                        return;
                    }
                    if (UtilTools.isEmpty(mHtjsrqTv2, "合同结束日期")) {
                        mSubmitOrder.setEnabled(true);
                        return;
                    }
                } else {
                    // mUploadResultList gains an entry only on a successful "appupload" result.
                    // Files whose upload failed do not satisfy this check.
                    if (mUploadResultList == null || mUploadResultList.isEmpty()) {
                        showToastMsg("请上传合同附件");
                        mSubmitOrder.setEnabled(true);
                        return;
                    }
                }
            } else {
                if (UtilTools.isEmpty(mJlyqTv2, "计量要求")) {
                    mSubmitOrder.setEnabled(true);
                    return;
                }
                if (UtilTools.isEmpty(mXzhtmbTv2, "合同摸板")) {
                    mSubmitOrder.setEnabled(true);
                    return;
                }
                if (UtilTools.isEmpty(mHtqdddTv2, "合同签订地点")) {
                    mSubmitOrder.setEnabled(true);
                    return;
                }
                if (UtilTools.isEmpty(mHtksrqTv2, "合同开始日期")) {
                    mSubmitOrder.setEnabled(true);
                    return;
                }
                if (UtilTools.isEmpty(mHtjsrqTv2, "合同结束日期")) {
                    mSubmitOrder.setEnabled(true);
                    return;
                }
            }
            // Same row arithmetic as the first loop, applied to the second adapter's rows,
            // producing the linked order's goods list and totals.
            double orderNum2 = 0;
            double orderMoney2 = 0;
            for (Map<String, Object> map : mXsQrddAdapter2.getDataList()) {
                double localNumDto = UtilTools.getDoubleFromStr("" + map.get("local_num"));
                double localMoneyDto = UtilTools.getDoubleFromStr("" + map.get("local_jg"));
                double totalMoney = UtilTools.mul(localMoneyDto, localNumDto);
                orderNum2 = orderNum2 + localNumDto;
                orderMoney2 += totalMoney;
                Map<String, Object> orderMap = new HashMap<>();
                orderMap.put("id", "" + map.get("id"));
                orderMap.put("publishId", "" + map.get("publishId"));
                orderMap.put("goodsNo", "" + map.get("goodsNo"));
                orderMap.put("goodsName", "" + map.get("goodsName"));
                orderMap.put("unit", "" + map.get("unit"));
                orderMap.put("unitAmount", "" + map.get("local_jg"));
                orderMap.put("buyNum", "" + map.get("local_num"));
                orderMap.put("testError", "" + map.get("local_yxhphywc"));
                orderMap.put("numError", "" + map.get("local_yxshslcy"));
                orderList.add(orderMap);
            }

            // The linked order's number comes from "relOrderNo" in the response, not from the
            // first order.
            orderMap2.put("orderNo", "" + mGoodsAllMap.get("relOrderNo"));
            if (state2.equals("0")) {
                if (("" + mSelectZffsMap2.get("code")).equals("0")) {
                    orderMap2.put("taxFlag", mSelectHsbhsMap2.get("code"));
                }
            }
            orderMap2.put("deliverType", "" + mSelectYsfsMap2.get("code"));
            orderMap2.put("deliverEndDate", "" + mJhjzrqTv2.getText());
            // For user type "6" the order-type code goes into the rel payload as relType. "online"
            // sends the full terms and contract template, while other codes send only the
            // attachment path as the contract.
            if (userType.equals("6")) {
                String relType = "" + mSelectDdlxMap.get("code");
                orderDataMap.put("relType", relType);
                if (relType.equals("online")) {
                    if (state2.equals("0")) {
                        orderMap2.put("payFlag", "" + mSelectSfdjdkMap2.get("code"));
                    }
                    orderMap2.put("signAddrType", "" + mSelectHtqdddMap2.get("code"));
                    txt_map2.put("contractTemplateId", "" + mSelectHtMap2.get("contractTemplateId"));
                    txt_map2.put("contractStart", "" + mHtksrqTv2.getText());
                    txt_map2.put("contractEnd", "" + mHtjsrqTv2.getText());

                    orderMap2.put("measureReqType", "" + mSelectJlyqMap2.get("code"));
                    orderMap2.put("acceptCondition", "" + mYsbzFfYyEdit2.getText());
                    orderMap2.put("payInvoiceCondition", "" + mFkyqKpxqEdit2.getText());
                    orderMap2.put("otherCondition", "" + mQtydEdit2.getText());
                } else {
                    // Only the first upload result is sent. The grid and the picker both limit
                    // selection to one file, so there is normally at most one.
                    txt_map2.put("contractFilePath", "" + mUploadResultList.get(0).get("remotepath"));
                }
                // In this branch the first form's supplier becomes the buyer of the linked order
                // and the supplier picked from mTwList becomes its seller.
                orderMap2.put("buyerId", "" + mSelectGhdwMap.get("userId"));//意向采购单位ID
                orderMap2.put("sellerId", "" + mSelectGhdwMap2.get("userId"));//对接客户选中的供货单位
            } else {
                if (state2.equals("0")) {
                    orderMap2.put("payFlag", "" + mSelectSfdjdkMap2.get("code"));
                }
                orderMap2.put("signAddrType", "" + mSelectHtqdddMap2.get("code"));
                txt_map2.put("contractTemplateId", "" + mSelectHtMap2.get("contractTemplateId"));
                txt_map2.put("contractStart", "" + mHtksrqTv2.getText());
                txt_map2.put("contractEnd", "" + mHtjsrqTv2.getText());

                // For other user types the first form's supplier buys from the original order's
                // seller, matching the buyer shown in mKhmcTv2 by initModifyValue2.
                orderMap2.put("buyerId", "" + mSelectGhdwMap.get("userId"));//意向采购单位ID
                orderMap2.put("sellerId", "" + mGoodsAllMap.get("sellerId"));//销售合同的卖家

                orderMap2.put("measureReqType", "" + mSelectJlyqMap2.get("code"));
                orderMap2.put("acceptCondition", "" + mYsbzFfYyEdit2.getText());
                orderMap2.put("payInvoiceCondition", "" + mFkyqKpxqEdit2.getText());
                orderMap2.put("otherCondition", "" + mQtydEdit2.getText());
            }

            // These fields are shared by every branch and read the second form's selections.
            orderMap2.put("paymentType", "" + mSelectDklxMap2.get("code"));
            orderMap2.put("takeType", "" + mSelectThfsMap2.get("code"));
            orderMap2.put("exPaymentDate", "" + mFkrqTv2.getText());
            orderMap2.put("settlementType", "" + mSelectZffsMap2.get("code"));
            orderMap2.put("lastPrepayAmount", mGoodsAllMap.get("lastPrepayAmount"));

            // Mirrors the first order's address rule using mSelectAddress2, which is filled by
            // initModifyValue2 or the address screen (request 200).
            if (!("" + mSelectThfsMap2.get("code")).equals("1")) {//1:买家自提
                if (mSelectAddress2 == null || mSelectAddress2.isEmpty()) {
                    mSubmitOrder.setEnabled(true);
                    showToastMsg("请添加收货地址");
                    return;
                } else {
                    orderMap2.put("conName", "" + mSelectAddress2.get("recename"));
                    orderMap2.put("conMobile", "" + mSelectAddress2.get("recemobile"));
                    orderMap2.put("conProId", "" + mSelectAddress2.get("proid"));
                    orderMap2.put("conCityId", "" + mSelectAddress2.get("cityid"));
                    orderMap2.put("conRegiId", "" + mSelectAddress2.get("regiid"));
                    orderMap2.put("conAddress", "" + mSelectAddress2.get("address"));
                }
            }

            orderMap2.put("totalNum", UtilTools.getStrFromDouble(orderNum2, 3));
            orderMap2.put("totalAmount", UtilTools.getStrFromDouble(orderMoney2));

            //以上采购端
            /**========================================================================**/
            orderDataMap.put("goods", orderList);
            // The linked order is put under "rel" only from here. When flag is false orderDataMap
            // stays empty and the request sends an empty "rel" string.
            orderDataMap.put("order", orderMap2);
            orderDataMap.put("contract", txt_map2);
        }

        // Every part is turned into a JSON string by JSONUtil, so the request body holds four
        // string fields: goods, order, contract and rel.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("goods", JSONUtil.objectToJson(orderDataList));//本单供货信息
        paramsMap.put("order", JSONUtil.objectToJson(orderMap1));//本单交易信息
        paramsMap.put("contract", JSONUtil.objectToJson(txt_map1));//本单合同信息
        // An empty string rather than an empty JSON object is sent when no linked order was built.
        if (orderDataMap.isEmpty()) {
            paramsMap.put("rel", "");//本单采购信息
        } else {
            paramsMap.put("rel", JSONUtil.objectToJson(orderDataMap));//本单采购信息
        }
        /**========================================================================**/

        String Headstrs1 = "";
        String Headstrs2 = "";
        // Concatenation turns a missing payFlag into the text "null". orderMap2 is empty whenever
        // flag is false, so firststr2 is always that text then.
        String firststr1 = "" + orderMap1.get("payFlag");//是否冻结货款
        String firststr2 = "" + orderMap2.get("payFlag");//是否冻结货款
        // Code "0" selects the "do not freeze" wording and any other value the "freeze" wording.
        // The two texts are joined in order 1 then order 2 into one message.
        if (!UtilTools.empty(firststr1)) {
            if (firststr1.equals("0")) {
                Headstrs1 = "订单1：您已选择“不冻结货款”，此选项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将直接到卖家账户，是否确定？\n\n";
            } else {
                Headstrs1 = "订单1：您已选择“冻结货款”，此项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将冻结在卖家账户，结算完成后才可解冻，是否确定？\n\n";
            }
        }

        if (!UtilTools.empty(firststr2)) {
            if (firststr2.equals("0")) {
                Headstrs2 = "订单2：您已选择“不冻结货款”，此选项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将直接到卖家账户，是否确定？\n";
            } else {
                Headstrs2 = "订单2：您已选择“冻结货款”，此项由双方协商约定，如货品交割发生纠纷，双方按约定自行承担相应责任。货款支付后将冻结在卖家账户，结算完成后才可解冻，是否确定？\n";
            }
        }

        Map<String, String> header = new HashMap<>();
        // A non-empty message means the user must confirm in the tip dialog before the request is
        // sent; otherwise the request is sent at once.
        String startStr = Headstrs1 + Headstrs2;
        if (!UtilTools.empty(startStr)) {
            // The dialog's listener and dismiss handler both keep it reachable through this local
            // variable.
            TipMsgDialog tipMsgDialog = new TipMsgDialog(this);
            String finalRelType = userType;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel and the right button only dismiss, which triggers the dismiss
                    // listener and re-enables submit. Only confirm sends the request.
                    switch (v.getId()) {
                        case R.id.cancel:
                            tipMsgDialog.dismiss();
                            break;
                        case R.id.tv_right:
                            tipMsgDialog.dismiss();
                            break;
                        case R.id.confirm:
                            // The dismiss listener is removed first, so it cannot re-enable the
                            // button while the request runs.
                            tipMsgDialog.setOnDismissListener(null);
                            tipMsgDialog.dismiss();
                            // The button stays disabled while the request runs. loadDataError
                            // re-enables it, and success finishes the activity.
                            mSubmitOrder.setEnabled(false);
                            showProgressDialog();
                            //采购商
                            if (finalRelType.equals("6")) {
                                mRequestPresenterImp.requestPostMapData2(header, "appsellorder/confirm", paramsMap);
                            } else {
                                //正常的接口
                                mRequestPresenterImp.requestPostMapData2(header, "appsellorder/confirm", paramsMap);
                            }
                            break;
                    }
                }
            };
            // Re-enables submit for every dismissal except confirm, whose branch clears this
            // listener before dismissing. Back press counts as a dismissal, since the dialog is
            // cancelable.
            tipMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mSubmitOrder.setEnabled(true);
                }
            });
            // Outside touches are ignored, so the dialog ends only through its buttons or back.
            tipMsgDialog.setCanceledOnTouchOutside(false);
            tipMsgDialog.setCancelable(true);
            tipMsgDialog.setOnClickListener(onClickListener);
            tipMsgDialog.initValue("温馨提示", startStr);
            tipMsgDialog.show();
            // Button visibilities are set after show(). The right button is hidden and cancel,
            // divider and confirm are shown.
            tipMsgDialog.tv_right.setVisibility(View.GONE);
            tipMsgDialog.tv_cancel.setVisibility(View.VISIBLE);
            tipMsgDialog.divide3.setVisibility(View.VISIBLE);
            tipMsgDialog.tv_sure.setVisibility(View.VISIBLE);
        } else {
            // No warning is needed, so the progress dialog opens and the request is sent directly.
            // The submit button remains disabled from the click handler.
            showProgressDialog();
            if (userType.equals("6")) {
                mRequestPresenterImp.requestPostMapData2(header, "appsellorder/confirm", paramsMap);
            } else {
                mRequestPresenterImp.requestPostMapData2(header, "appsellorder/confirm", paramsMap);
            }

        }
    }

    private void initView() {

        // User type "6" gets the link switch and order type, and the first form's supplier is
        // fixed (picker disabled, arrow hidden). Other user types hide those rows and the type-"6"
        // supplier picker of the second form.
        String userType = "" + MbsConstans.USER_MAP.get("usertype");
        if (userType.equals("6")) {
            mCgkgSwitch.setVisibility(View.VISIBLE);
            mDdlxLay.setVisibility(View.VISIBLE);

            mGllxDesTv.setText("关联采购订单");
            mGlLay.setVisibility(View.VISIBLE);
            mGhdwLay2.setVisibility(View.GONE);
            // With the row disabled, a tap does not reach onViewClicked, so dialog 200 cannot be
            // opened by this user type.
            mGhdwLay.setEnabled(false);
            mGhdwArrow.setVisibility(View.GONE);
        } else {
            mCgkgSwitch.setVisibility(View.GONE);
            mDdlxLay.setVisibility(View.GONE);

            mGllxDesTv.setText("关联销售订单");
            mGlLay.setVisibility(View.GONE);

            // mGhdwLay22 opens dialog 2000, whose list mTwList is filled only for user type "6".
            mGhdwLay22.setVisibility(View.GONE);
        }
        // Set before the listener is attached, so this initial state does not run initModifyValue2
        // while no server data has loaded.
        mCgkgSwitch.setChecked(false);
        // Each check refills the second form through initModifyValue2, which replaces any edits
        // made there earlier with the server values.
        mCgkgSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mGlAllView.setVisibility(View.VISIBLE);
                    initModifyValue2();
                } else {
                    mGlAllView.setVisibility(View.GONE);
                }
            }
        });
        // Each goods list gets its own vertical layout manager; the adapters are attached later
        // when data arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderXsSureActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//垂直方向
        mRecyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(OrderXsSureActivity.this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);//垂直方向
        mRecyclerView2.setLayoutManager(layoutManager2);
        // Trade type "2" shows the freeze tips, locks the first form's supplier and hides the link
        // section. onViewClicked also swaps in the alternate payment-type and freeze lists for it.
        mTradeType = "" + mListMap.get("tradeType");
        if (mTradeType.equals("2")) {
            mSfdjdkTipsLay.setVisibility(View.VISIBLE);
            mSfdjdkTipsLay2.setVisibility(View.VISIBLE);
            mGhdwLay.setEnabled(false);
            mGlLay.setVisibility(View.GONE);
        } else {
            mSfdjdkTipsLay.setVisibility(View.GONE);
            mSfdjdkTipsLay2.setVisibility(View.GONE);
        }
    }

    /**
     * Read in initView and in the payment-type and freeze dialogs; it stays "" until initView
     * assigns it.
     */
    private String mTradeType = "";

    /**
     * An empty or null selection shows the add-address placeholder. Otherwise name, phone and the
     * joined province, city, region and street text are shown.
     */
    private void initAddress() {
        if (mSelectAddress == null || mSelectAddress.isEmpty()) {
            mAddressNoDefault.setVisibility(View.VISIBLE);
            mAddressShowLay.setVisibility(View.GONE);
        } else {
            mUserName.setText("" + mSelectAddress.get("recename"));
            mUserPhone.setText("" + mSelectAddress.get("recemobile"));
            // Parts are joined without separators. A missing part shows as the text "null" inside
            // the line.
            mAddressInfo.setText("" + mSelectAddress.get("provname") + mSelectAddress.get("cityname") + mSelectAddress.get("reginame") + mSelectAddress.get("address"));
            mAddressNoDefault.setVisibility(View.GONE);
            mAddressShowLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same display rule as initAddress, applied to the second form's address views and
     * mSelectAddress2.
     */
    private void initAddress2() {
        if (mSelectAddress2 == null || mSelectAddress2.isEmpty()) {
            mAddressNoDefault2.setVisibility(View.VISIBLE);
            mAddressShowLay2.setVisibility(View.GONE);
        } else {
            mUserName2.setText("" + mSelectAddress2.get("recename"));
            mUserPhone2.setText("" + mSelectAddress2.get("recemobile"));
            mAddressInfo2.setText("" + mSelectAddress2.get("provname") + mSelectAddress2.get("cityname") + mSelectAddress2.get("reginame") + mSelectAddress2.get("address"));
            mAddressNoDefault2.setVisibility(View.GONE);
            mAddressShowLay2.setVisibility(View.VISIBLE);
        }
    }

    //赋值初始化
    private void initModifyValue() {
        // Fills the first form from mGoodsAllMap after each successful load. Server codes are
        // turned into dialog entries with SelectDataUtil.getMap so later requests read the same
        // "code" keys as user picks. The method also builds the supplier list and ends by showing
        // the content page.
        mOrderNumTv.setText("" + mGoodsAllMap.get("orderNo"));
        mOrderTimeTv.setText("" + mGoodsAllMap.get("createTime"));
        mGhdwTv.setText("" + mGoodsAllMap.get("sellCompanyName"));
        mDwTv.setText("" + mGoodsAllMap.get("unit"));
        // The address is rebuilt from the order's "con" fields under the same keys the address
        // screen returns, so sureOrderAction can read either source.
        mSelectAddress = new HashMap<>();
        mSelectAddress.put("recename", "" + mGoodsAllMap.get("conName"));
        mSelectAddress.put("recemobile", "" + mGoodsAllMap.get("conMobile"));
        mSelectAddress.put("provname", "" + mGoodsAllMap.get("provname"));
        mSelectAddress.put("cityname", "" + mGoodsAllMap.get("cityname"));
        mSelectAddress.put("reginame", "" + mGoodsAllMap.get("reginame"));
        mSelectAddress.put("address", "" + mGoodsAllMap.get("conAddress"));
        mSelectAddress.put("proid", "" + mGoodsAllMap.get("conProId"));
        mSelectAddress.put("cityid", "" + mGoodsAllMap.get("conCityId"));
        mSelectAddress.put("regiid", "" + mGoodsAllMap.get("conRegiId"));
        initAddress();

        // Payment type "0" shows the payment-method and freeze rows and maps the server's payFlag.
        // Other codes hide both rows.
        String modifyDklx = "" + mGoodsAllMap.get("paymentType");
        mSelectDklxMap = SelectDataUtil.getMap(modifyDklx, SelectDataUtil.getDklxList());
        mDklxTv.setText("" + mSelectDklxMap.get("name"));
        if (modifyDklx.equals("0")) {
            mZffsLay.setVisibility(View.VISIBLE);
            mSfdjdkLay.setVisibility(View.VISIBLE);
            mSelectSfdjdkMap = SelectDataUtil.getMap("" + mGoodsAllMap.get("payFlag"), SelectDataUtil.getSfdjdkList());
            mSfdjdkTv.setText("" + mSelectSfdjdkMap.get("name"));
        } else {
            mZffsLay.setVisibility(View.GONE);
            mSfdjdkLay.setVisibility(View.GONE);
        }

        // Take type "1" hides the address block and its divider. Any other code, including a
        // missing one, shows them.
        String modifyThfs = "" + mGoodsAllMap.get("takeType");
        mSelectThfsMap = SelectDataUtil.getMap(modifyThfs, SelectDataUtil.getThfsList());
        mThfsTv.setText("" + mSelectThfsMap.get("name"));
        if (modifyThfs.equals("1")) {
            mAddressShow.setVisibility(View.GONE);
            mLineImage2.setVisibility(View.GONE);
        } else {
            mAddressShow.setVisibility(View.VISIBLE);
            mLineImage2.setVisibility(View.VISIBLE);
        }

        String modifyZffs = "" + mGoodsAllMap.get("settlementType");
        // Uses getZffsList with "", while the payment-method dialog uses "-1"; the code is looked
        // up in the list built here.
        mSelectZffsMap = SelectDataUtil.getMap(modifyZffs, SelectDataUtil.getZffsList(""));
        mZffsTv.setText("" + mSelectZffsMap.get("name"));

        // The tax row is shown only when payment type and payment method are both "0". The mapped
        // entry is stored either way, so it is ready if the row appears later.
        String modifyHsbhs = "" + mGoodsAllMap.get("taxFlag");
        mSelectHsbhsMap = SelectDataUtil.getMap("" + modifyHsbhs, SelectDataUtil.getHsbhsList());
        if (modifyDklx.equals("0") && modifyZffs.equals("0")) {
            mHsbhsLay.setVisibility(View.VISIBLE);
            mHsbhsTv.setText("" + mSelectHsbhsMap.get("name"));
            mHsbhsTv.setError(null, null);
        } else {
            mHsbhsLay.setVisibility(View.GONE);
        }


        // Server timestamps in "yyyy-MM-dd HH:mm:ss" are shown as their "yyyy-MM-dd" part, the
        // same format the date pickers write.
        String modifyJhjzrq = UtilTools.getStringFromSting2("" + mGoodsAllMap.get("deliverEndDate"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mJhjzrqTv.setText(modifyJhjzrq);

        String modifyYsfs = "" + mGoodsAllMap.get("deliverType");
        mSelectYsfsMap = SelectDataUtil.getMap(modifyYsfs, SelectDataUtil.getYsfsList());
        mYsfsTv.setText("" + mSelectYsfsMap.get("name"));

        String modifyJlyq = "" + mGoodsAllMap.get("measureReqType");
        mSelectJlyqMap = SelectDataUtil.getMap(modifyJlyq, SelectDataUtil.getJlyqList());
        mJlyqTv.setText("" + mSelectJlyqMap.get("name"));

        // Missing server fields are written as the text "null" into these edit boxes.
        mYsbzFfYyEdit.setText("" + mGoodsAllMap.get("acceptCondition"));

        mFkyqKpxqEdit.setText("" + mGoodsAllMap.get("payInvoiceCondition"));

        mQtydEdit.setText("" + mGoodsAllMap.get("otherCondition"));

        //合同
        String modifyHtqddd = "" + mGoodsAllMap.get("signAddrType");
        mSelectHtqdddMap = SelectDataUtil.getMap(modifyHtqddd, SelectDataUtil.getHtqdddList());
        mHtqdddTv.setText("" + mSelectHtqdddMap.get("name"));

        String modifyFkrq = UtilTools.getStringFromSting2("" + mGoodsAllMap.get("exPaymentDate"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mFkrqTv.setText(modifyFkrq);

        // The goods list is cast without a check. The same list is given to the first adapter and
        // later passed to deepCopyList for the second form.
        mDataList = (List<Map<String, Object>>) mGoodsAllMap.get("goodsList");

        // The adapter is created only on the first load. A reload clears and refills it, so the
        // RecyclerView keeps a single adapter instance.
        if (mXsQrddAdapter == null) {
            mXsQrddAdapter = new XsQrddAdapter(OrderXsSureActivity.this, null);
            mXsQrddAdapter.setActivityType("1");
            mXsQrddAdapter.addAll(mDataList);
            mRecyclerView.setAdapter(mXsQrddAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mXsQrddAdapter.clear();
            mXsQrddAdapter.addAll(mDataList);
            mXsQrddAdapter.notifyDataSetChanged();
        }

        // Must follow the adapter fill, because updatePrice iterates the adapter's rows, not
        // mDataList.
        updatePrice();

        // Reassigned from each new response, so the seller appended below is added once per load
        // rather than piling up across reloads.
        mThirdList = (List<Map<String, Object>>) mGoodsAllMap.get("thirdInfos");
        if (mThirdList == null) {
            mThirdList = new ArrayList<>();
        }

        // The order's own seller is appended and preselected. With this default the non-"6"
        // supplier comparison starts equal, so the second order is not required until another
        // supplier is chosen.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("companyName", "" + mGoodsAllMap.get("sellCompanyName"));
        map2.put("userId", "" + mGoodsAllMap.get("sellerId"));
        mThirdList.add(map2);
        mSelectGhdwMap = map2;

        // The second form stays hidden after every load until the switch or a different supplier
        // reveals it.
        mGlAllView.setVisibility(View.GONE);

        // The first template is preselected when the server sends any. With an empty or missing
        // list the field stays blank and submission is blocked.
        mHtmbList = (List<Map<String, Object>>) mGoodsAllMap.get("contractTemplates");
        if (mHtmbList != null && !mHtmbList.isEmpty()) {
            mSelectHtMap = mHtmbList.get(0);
            mXzhtmbTv.setText("" + mSelectHtMap.get("contractTemplateName"));
        }

        mKhmcTv.setText("" + mGoodsAllMap.get("buyCompanyName"));
        mLxrTv.setText("" + mGoodsAllMap.get("buyContactName"));
        mLxdhTv.setText("" + mGoodsAllMap.get("buyContactPhone"));

        // Replaces the loading state set in init, or the error page after a reload.
        mPageView.showContent();
    }

    /**
     * 采购用户
     */
    private void initModifyValue2() {
        // Fills the second form from the original server values in mGoodsAllMap, not from the
        // first form's current choices, so edits made in the first form are not carried over. The
        // order time is left blank.
        mOrderNumTv2.setText("" + mGoodsAllMap.get("relOrderNo"));
        mOrderTimeTv2.setText("");

        String userType = "" + MbsConstans.USER_MAP.get("usertype");
        // For user type "6" the first "sellerInfos" entry becomes the second form's supplier, and
        // its contact name and phone are shown.
        if (userType.equals("6")) {
            mTwList = (List<Map<String, Object>>) mGoodsAllMap.get("sellerInfos");
            mSelectGhdwMap2 = mTwList.get(0);
            mGhdwTv22.setText("" + mSelectGhdwMap2.get("companyName"));
            mLxrTv2.setText("" + mSelectGhdwMap2.get("custName"));
            mLxdhTv2.setText("" + mSelectGhdwMap2.get("custPhone"));
            /*订单类型*/
            mKhmcLay2.setVisibility(View.GONE);
            // The order type defaults to the first getXsxxList entry each time this runs, and the
            // attachment section starts hidden.
            List<Map<String, Object>> xsxxList = SelectDataUtil.getXsxxList();
            mSelectDdlxMap = xsxxList.get(0);
            mDdlxTv.setText("" + mSelectDdlxMap.get("name"));
            mScfjAllLay.setVisibility(View.GONE);

        } else {
            // For other user types the supplier chosen in the first form is shown as the customer
            // here, matching the buyerId sent for the linked order.
            mGhdwTv2.setText("" + mGoodsAllMap.get("sellCompanyName"));
            mKhmcTv2.setText("" + mSelectGhdwMap.get("companyName"));
            mLxrTv2.setText("" + mSelectGhdwMap.get("custName"));
            mLxdhTv2.setText("" + mSelectGhdwMap.get("custPhone"));

            mScfjAllLay.setVisibility(View.GONE);
        }

        mDwTv2.setText("" + mGoodsAllMap.get("unit"));
        // The second form's address starts as a fresh map from the order's "con" fields, replacing
        // any address picked earlier for it.
        mSelectAddress2 = new HashMap<>();
        mSelectAddress2.put("recename", "" + mGoodsAllMap.get("conName"));
        mSelectAddress2.put("recemobile", "" + mGoodsAllMap.get("conMobile"));
        mSelectAddress2.put("provname", "" + mGoodsAllMap.get("provname"));
        mSelectAddress2.put("cityname", "" + mGoodsAllMap.get("cityname"));
        mSelectAddress2.put("reginame", "" + mGoodsAllMap.get("reginame"));
        mSelectAddress2.put("address", "" + mGoodsAllMap.get("conAddress"));
        mSelectAddress2.put("proid", "" + mGoodsAllMap.get("conProId"));
        mSelectAddress2.put("cityid", "" + mGoodsAllMap.get("conCityId"));
        mSelectAddress2.put("regiid", "" + mGoodsAllMap.get("conRegiId"));
        initAddress2();

        // Payment, take type, payment method, tax, delivery and terms use the same mapping and
        // visibility rules as initModifyValue, applied to the "2" views and maps.
        String modifyDklx = "" + mGoodsAllMap.get("paymentType");
        mSelectDklxMap2 = SelectDataUtil.getMap(modifyDklx, SelectDataUtil.getDklxList());
        mDklxTv2.setText("" + mSelectDklxMap2.get("name"));
        if (modifyDklx.equals("0")) {
            mZffsLay2.setVisibility(View.VISIBLE);
            mSfdjdkLay2.setVisibility(View.VISIBLE);
            mSelectSfdjdkMap2 = SelectDataUtil.getMap("" + mGoodsAllMap.get("payFlag"), SelectDataUtil.getSfdjdkList());
            mSfdjdkTv2.setText("" + mSelectSfdjdkMap2.get("name"));

        } else {
            mZffsLay2.setVisibility(View.GONE);
            mSfdjdkLay2.setVisibility(View.GONE);
        }

        String modifyThfs = "" + mGoodsAllMap.get("takeType");
        mSelectThfsMap2 = SelectDataUtil.getMap(modifyThfs, SelectDataUtil.getThfsList());
        mThfsTv2.setText("" + mSelectThfsMap2.get("name"));
        if (modifyThfs.equals("1")) {
            mAddressShow2.setVisibility(View.GONE);
            mLineImage22.setVisibility(View.GONE);
        } else {
            mAddressShow2.setVisibility(View.VISIBLE);
            mLineImage22.setVisibility(View.VISIBLE);
        }

        String modifyZffs = "" + mGoodsAllMap.get("settlementType");
        mSelectZffsMap2 = SelectDataUtil.getMap(modifyZffs, SelectDataUtil.getZffsList(""));
        mZffsTv2.setText("" + mSelectZffsMap2.get("name"));

        //含税不含税
        String modifyHsbhs = "" + mGoodsAllMap.get("taxFlag");
        mSelectHsbhsMap2 = SelectDataUtil.getMap("" + modifyHsbhs, SelectDataUtil.getHsbhsList());
        if (modifyDklx.equals("0") && modifyZffs.equals("0")) {
            mHsbhsLay2.setVisibility(View.VISIBLE);
            mHsbhsTv2.setText("" + mSelectHsbhsMap2.get("name"));
            mHsbhsTv2.setError(null, null);
        } else {
            mHsbhsLay2.setVisibility(View.GONE);
        }


        String modifyJhjzrq = UtilTools.getStringFromSting2("" + mGoodsAllMap.get("deliverEndDate"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mJhjzrqTv2.setText(modifyJhjzrq);

        String modifyYsfs = "" + mGoodsAllMap.get("deliverType");
        mSelectYsfsMap2 = SelectDataUtil.getMap(modifyYsfs, SelectDataUtil.getYsfsList());
        mYsfsTv2.setText("" + mSelectYsfsMap2.get("name"));


        String modifyJlyq = "" + mGoodsAllMap.get("measureReqType");
        mSelectJlyqMap2 = SelectDataUtil.getMap(modifyJlyq, SelectDataUtil.getJlyqList());
        mJlyqTv2.setText("" + mSelectJlyqMap2.get("name"));

        mYsbzFfYyEdit2.setText("" + mGoodsAllMap.get("acceptCondition"));

        mFkyqKpxqEdit2.setText("" + mGoodsAllMap.get("payInvoiceCondition"));

        mQtydEdit2.setText("" + mGoodsAllMap.get("otherCondition"));

        //合同
        String modifyHtqddd = "" + mGoodsAllMap.get("signAddrType");
        mSelectHtqdddMap2 = SelectDataUtil.getMap(modifyHtqddd, SelectDataUtil.getHtqdddList());
        mHtqdddTv2.setText("" + mSelectHtqdddMap2.get("name"));

        UtilTools.getStringFromSting2("" + mGoodsAllMap.get("exPaymentDate"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");


        // The second adapter's rows come from passing mDataList through UtilTools.deepCopyList
        // rather than from the list object itself.
        mDataList2 = UtilTools.deepCopyList(mDataList);
        LogUtil.i("#########################################", mDataList2 + "  #####  " + mDataList);
        // The adapter is built on the first call only; later calls, from the switch or supplier
        // changes, clear and refill it.
        if (mXsQrddAdapter2 == null) {
            mRecyclerView2.setHasFixedSize(true);
            mRecyclerView2.setNestedScrollingEnabled(false);
            mXsQrddAdapter2 = new XsQrddAdapter(OrderXsSureActivity.this, null);
            mXsQrddAdapter2.setActivityType("2");
            mXsQrddAdapter2.addAll(mDataList2);
            mRecyclerView2.setAdapter(mXsQrddAdapter2);
        } else {
            mXsQrddAdapter2.clear();
            mXsQrddAdapter2.addAll(mDataList2);
            mXsQrddAdapter2.notifyDataSetChanged();
        }
        // Runs after the adapter fill so the second form's totals reflect its rows.
        updatePrice2();
        // Defaults the second form's template to the first shared template, as the first form
        // does.
        if (mHtmbList != null && !mHtmbList.isEmpty()) {
            mSelectHtMap2 = mHtmbList.get(0);
            mXzhtmbTv2.setText("" + mSelectHtMap2.get("contractTemplateName"));
        }
        mPageView.showContent();
    }

    //更新价格
    public void updatePrice() {
        // Sums quantity, amount and the amount without tax over the adapter rows. Example: num 10,
        // local_jg 113 and vatTax 13 give 1130 in total, and 1130 / (1 + 13/100) = 1000 without
        // tax. A missing or empty vatTax is treated as a rate of 0 only if getDoubleFromStr
        // returns 0 for it.
        double orderNum = 0;//总数量
        double orderMoney = 0;//总金额
        double orderMoney_bhs = 0;//总金额 不含税
        for (Map<String, Object> map : mXsQrddAdapter.getDataList()) {
            double num = UtilTools.getDoubleFromStr("" + map.get("local_num"));
            double jg = UtilTools.getDoubleFromStr("" + map.get("local_jg"));
            double jg_yk = UtilTools.mul(jg, num);//金额乘以数量
            // vatTax is a percentage, so the divisor is 1 + rate/100 (13 becomes 1.13).
            double mjg = UtilTools.getDoubleFromStr("" + map.get("vatTax"));
            double y1 = UtilTools.divide(mjg, 100);
            double y2 = UtilTools.add(y1, 1);
            double y3 = UtilTools.divide(jg_yk, y2);
            orderMoney_bhs = UtilTools.add(orderMoney_bhs, y3);

            orderNum = orderNum + num;
            orderMoney = orderMoney + jg_yk;
        }

        //自定义显示的金额
        mJeTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(orderMoney)));
        // The same total appears in the summary row and in the bottom price bar.
        mMoneyValue.setText("总价：" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(orderMoney)));
        // The quantity uses 3 decimals followed by the order's unit; a missing unit shows as
        // "null".
        mAllNum.setText("共" + UtilTools.getStrFromDouble(orderNum, 3) + mGoodsAllMap.get("unit"));
        mJeBhsTv.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(orderMoney_bhs, 2)));
        // The fee is the amount times configValue per thousand, matching the "‰" shown in the fee
        // popup. For example 1130 × 3 / 1000 = 3.39.
        double sl1 = UtilTools.mul(orderMoney, UtilTools.getDoubleFromStr("" + mGoodsAllMap.get("configValue")));
        double xf = UtilTools.divide(sl1, 1000);
        mHjysxfTv.setText("含交易手续费" + UtilTools.getStrFromDouble(xf, 2));
    }

    //更新价格
    public void updatePrice2() {
        // Identical arithmetic to updatePrice, over the second adapter, writing to the second
        // form's total, quantity, untaxed amount and fee views.
        double orderNum = 0;
        double orderMoney = 0;
        double orderMoney_bhs = 0;//总金额 不含税
        for (Map<String, Object> map : mXsQrddAdapter2.getDataList()) {
            double num = UtilTools.getDoubleFromStr("" + map.get("local_num"));
            double jg = UtilTools.getDoubleFromStr("" + map.get("local_jg"));
            double jg_yk = UtilTools.mul(jg, num);//金额乘以数量
            double mjg = UtilTools.getDoubleFromStr("" + map.get("vatTax"));
            double y1 = UtilTools.divide(mjg, 100);
            double y2 = UtilTools.add(y1, 1);
            double y3 = UtilTools.divide(jg_yk, y2);
            orderMoney_bhs = UtilTools.add(orderMoney_bhs, y3);

            orderNum = orderNum + num;
            orderMoney = (orderMoney + jg_yk);
        }
        mJeTv2.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(orderMoney)));
        mMoneyValue2.setText("总价：" + UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(orderMoney)));
        mAllNum2.setText("共" + UtilTools.getStrFromDouble(orderNum, 3) + mGoodsAllMap.get("unit"));
        mJeBhsTv2.setText(UtilTools.getRMBNormalMoney(UtilTools.getStrFromDouble(orderMoney_bhs, 2)));
        double sl1 = UtilTools.mul(orderMoney, UtilTools.getDoubleFromStr("" + mGoodsAllMap.get("configValue")));
        double xf = UtilTools.divide(sl1, 1000);
        mHjysxfTv2.setText("含交易手续费" + UtilTools.getStrFromDouble(xf, 2));
    }

    /**
     * Left empty; progress is shown explicitly through showProgressDialog before each request.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Called when a request ends and closes whatever progress dialog is open.
     */
    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Dispatches on the endpoint string passed when the request was made.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> map, String type) {
        switch (type) {
            // After a successful confirmation a broadcast with the confirmation action is sent,
            // then the page closes.
            case "appsellorder/confirm"://确认订单
                Intent intent = new Intent();
                intent.setAction("com.rongyi.tiDDQR");
                sendBroadcast(intent);
                finish();
                break;
            case "appsellorder/sellconfirm-ui":
                // The whole response map replaces mGoodsAllMap. Both form-fill methods and the
                // totals read from it afterwards.
                mGoodsAllMap = map;
                initModifyValue();
                break;
            // Each completed upload adds the media back to the grid list and its remote path to
            // mUploadResultList. The progress dialog closes once completions match the number of
            // files selected.
            case "appupload"://上传文件
                mFileNum++;
                mUploadList.add((LocalMedia) map.get("file"));
                Map<String, Object> map11 = new HashMap<>();
                map11.put("remotepath", "" + map.get("remotepath"));
                mUploadResultList.add(map11);
                mGridImageAdapter.notifyDataSetChanged();
                // Successes and failures both increment mFileNum, so the dialog closes even when
                // some uploads fail.
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
        }
    }

    /**
     * Every failure re-enables submit, including load and upload failures where it was not
     * disabled.
     */
    @Override
    public void loadDataError(Map<String, Object> map, String type) {
        mSubmitOrder.setEnabled(true);
        switch (type) {
            case "appsellorder/sellconfirm-ui":
                // A failed load shows the network-error page, whose reload hook calls
                // reLoadingData.
                mPageView.showNetworkError();
                break;
            case "appupload":
                // Failed uploads are counted but add nothing to the grid or result lists.
                mFileNum++;
                mGridImageAdapter.notifyDataSetChanged();
                if (mFileNum == selectList.size()) {
                    dismissProgressDialog();
                }
                break;
        }
        // Runs after the endpoint-specific handling for every failure type.
        dealFailInfo(map, type);
    }

    /**
     * Repeats the load with a progress dialog; success refills the forms through initModifyValue.
     */
    public void reLoadingData() {
        showProgressDialog();
        getOrderInfoModify();
    }

    /**
     * Request codes tie each dialog to its result branch. First form: 100–104, 21, 80/81, 300,
     * 500–503. Second form: 1000–1004, 70, 90/91, 301, 510–513. Suppliers use 200 and 2000, and
     * order type uses 10000.
     */
    @OnClick({R.id.left_back_lay,
            R.id.thfs_lay, R.id.dklx_lay, R.id.fkrq_lay, R.id.htksrq_lay, R.id.htjsrq_lay, R.id.sfdjdk_lay,
            R.id.thfs_lay2, R.id.dklx_lay2, R.id.fkrq_lay2, R.id.htksrq_lay2, R.id.htjsrq_lay2, R.id.sfdjdk_lay2, R.id.submit_order,
            R.id.address_show, R.id.hjysxf_tv, R.id.hjysxf_tv2, R.id.htqddd_lay, R.id.htqddd_lay2, R.id.ghdw_lay, R.id.zffs_lay,
            R.id.zffs_lay2, R.id.jlyq_lay, R.id.jlyq_lay2, R.id.jhjzrq_lay, R.id.jhjzrq_lay2, R.id.xzhtmb_lay, R.id.xzhtmb_lay2,
            R.id.ysfs_lay, R.id.ysfs_lay2, R.id.address_show2, R.id.htyl_tv,
            R.id.htyl_tv2, R.id.ghdw_lay22, R.id.ddlx_lay, R.id.hsbhs_lay, R.id.hsbhs_lay2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.dklx_lay:
                // Trade type "2" offers the alternate payment-type list; both lists report under
                // code 100.
                if (mTradeType.equals("2")) {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getDklxList2(), "请选择", 100);
                } else {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getDklxList(), "请选择", 100);
                }
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.thfs_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getThfsList(), "请选择", 101);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fkrq_lay:
                // The start value is today's date in "yyyy-MM-dd". The picker returns "yyyyMMdd"
                // under the "date" key, which code 21 converts back.
                mDateSelectDialog = new DateSelectDialog2(this, true, "选择日期", 21, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                mDateSelectDialog.setSelectBackListener(this);
                mDateSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.htksrq_lay:
                // Code 80 is checked against the end date in onSelectBackListener before it is
                // accepted.
                mHtksrqDialog = new DateSelectDialog2(this, true, "选择日期", 80, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                mHtksrqDialog.setSelectBackListener(this);
                mHtksrqDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.htjsrq_lay:
                mHtjsrqDialog = new DateSelectDialog2(this, true, "选择日期", 81, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                mHtjsrqDialog.setSelectBackListener(this);
                mHtjsrqDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sfdjdk_lay:
                if (mTradeType.equals("2")) {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getSfdjdkList2(), "请选择", 104);
                } else {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getSfdjdkList(), "请选择", 104);
                }
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.thfs_lay2:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getThfsList(), "请选择", 1001);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dklx_lay2:
                if (mTradeType.equals("2")) {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getDklxList2(), "请选择", 1000);
                } else {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getDklxList(), "请选择", 1000);
                }
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fkrq_lay2:
                mDateSelectDialog2 = new DateSelectDialog2(this, true, "选择日期", 70, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                mDateSelectDialog2.setSelectBackListener(this);
                mDateSelectDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.htksrq_lay2:
                mHtksrqDialog2 = new DateSelectDialog2(this, true, "选择日期", 90, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                mHtksrqDialog2.setSelectBackListener(this);
                mHtksrqDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.htjsrq_lay2:
                mHtjsrqDialog2 = new DateSelectDialog2(this, true, "选择日期", 91, UtilTools.getStringFromDate(new Date(), "yyyy-MM-dd"), "");
                mHtjsrqDialog2.setSelectBackListener(this);
                mHtjsrqDialog2.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sfdjdk_lay2:
                if (mTradeType.equals("2")) {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getSfdjdkList2(), "请选择", 1004);
                } else {
                    mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getSfdjdkList(), "请选择", 1004);
                }
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.submit_order://确认订单
                // Disabled before validation so repeated taps cannot submit twice; sureOrderAction
                // re-enables it on each early return.
                mSubmitOrder.setEnabled(false);
                sureOrderAction();
                break;
            case R.id.address_show:
                // Request code 100 returns the chosen address to onActivityResult, which replaces
                // mSelectAddress.
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("sign", "1");
                startActivityForResult(intent, 100);
                break;
            case R.id.hjysxf_tv://含交易手续费 说明
                // The fee rule string is formatted with configValue followed by the per-mille
                // sign, then converted with UtilTools.ToDBC before display.
                String eTxt_1 = String.format(OrderXsSureActivity.this.getResources().getString(R.string.sxfgz), mGoodsAllMap.get("configValue") + "‰");
                PopuTipView popuTipView_1 = new PopuTipView(this, UtilTools.ToDBC(eTxt_1), R.layout.popu_lay_top);
                popuTipView_1.show(mHjysxfTv, 2);
                break;
            case R.id.hjysxf_tv2:
                String eTxt_2 = String.format(OrderXsSureActivity.this.getResources().getString(R.string.sxfgz), mGoodsAllMap.get("configValue") + "‰");
                PopuTipView popuTipView_2 = new PopuTipView(this, UtilTools.ToDBC(eTxt_2), R.layout.popu_lay_top);
                popuTipView_2.show(mHjysxfTv2, 2);
                break;
            case R.id.htqddd_lay:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getHtqdddList(), "请选择", 103);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.htqddd_lay2:
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getHtqdddList(), "请选择", 1003);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ghdw_lay://供货单位选择
                // Shows the supplier list built in initModifyValue, including the seller entry
                // appended there.
                mMySelectDialog = new MySelectDialog(this, true, mThirdList, "请选择", 200);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ghdw_lay22://供货单位选择  对接客户
                // Uses mTwList, which is filled only for user type "6", the only user type that
                // sees this row.
                mMySelectDialog = new MySelectDialog(this, true, mTwList, "请选择", 2000);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.zffs_lay://支付方式选择
                // The payment-method picker needs a payment type first; with none chosen only a
                // toast is shown.
                if (mSelectDklxMap == null || mSelectDklxMap.isEmpty()) {
                    showToastMsg("请先选择货款类型");
                    return;
                }

                String code = "" + mSelectDklxMap.get("code");
                // The dialog uses getZffsList("-1") whatever the payment type is.
                List<Map<String, Object>> zffsList = SelectDataUtil.getZffsList("-1");
                mMySelectDialog = new MySelectDialog(this, true, zffsList, "请选择", 102);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.zffs_lay2://支付方式选择
                if (mSelectDklxMap2 == null || mSelectDklxMap2.isEmpty()) {
                    showToastMsg("请先选择货款类型");
                    return;
                }
                String code3 = "" + mSelectDklxMap2.get("code");

                List<Map<String, Object>> zffsList2 = SelectDataUtil.getZffsList("-1");
                mMySelectDialog = new MySelectDialog(this, true, zffsList2, "请选择", 1002);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.jlyq_lay://计量要求选择
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getJlyqList(), "请选择", 503);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.jlyq_lay2://计量要求选择
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getJlyqList(), "请选择", 513);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hsbhs_lay://含税不含税选择
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getHsbhsList(), "请选择", 502);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hsbhs_lay2://含税不含税选择
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getHsbhsList(), "请选择", 512);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.jhjzrq_lay://交货截止日期选择
                // Built without an initial date, unlike the payment and contract pickers, and
                // stored in the same field as the first payment-date picker.
                mDateSelectDialog = new DateSelectDialog2(this, true, "选择日期", 500);
                mDateSelectDialog.setSelectBackListener(this);
                mDateSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.jhjzrq_lay2://交货截止日期选择
                mDateSelectDialog = new DateSelectDialog2(this, true, "选择日期", 510);
                mDateSelectDialog.setSelectBackListener(this);
                mDateSelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;

            case R.id.xzhtmb_lay://选择合同模板
                // Both template rows choose from mHtmbList; only the request code separates the
                // results.
                mMySelectDialog = new MySelectDialog(this, true, mHtmbList, "请选择", 300);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.xzhtmb_lay2://选择合同模板
                mMySelectDialog = new MySelectDialog(this, true, mHtmbList, "请选择", 301);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;

            case R.id.ysfs_lay://运输方式选择
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getYsfsList(), "请选择", 501);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ysfs_lay2://运输方式选择
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getYsfsList(), "请选择", 511);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.address_show2:
                Intent intent2 = new Intent(this, AddressActivity.class);
                intent2.putExtra("sign", "1");
                // Request code 200 sends the chosen address to mSelectAddress2 instead of the
                // first form's address.
                startActivityForResult(intent2, 200);
                break;
            case R.id.htyl_tv://合同预览
                Map<String, Object> htMap = new HashMap<>();
                // The preview passes the template path under "DATA" to the web view, together with
                // the preview page URL built from MbsConstans.SERVER_URL.
                htMap.put("path", "" + mSelectHtMap.get("contractTemplatePath"));
                Intent intent3 = new Intent(OrderXsSureActivity.this, WebViewActivity.class);
                intent3.putExtra("url", MbsConstans.SERVER_URL + "appviewer/pre_html");
                intent3.putExtra("DATA", (Serializable) htMap);
                startActivity(intent3);
                break;
            case R.id.htyl_tv2://合同预览
                Map<String, Object> htMap2 = new HashMap<>();
                htMap2.put("path", "" + mSelectHtMap2.get("contractTemplatePath"));
                Intent intent4 = new Intent(OrderXsSureActivity.this, WebViewActivity.class);
                intent4.putExtra("url", MbsConstans.SERVER_URL + "appviewer/pre_html");
                intent4.putExtra("DATA", (Serializable) htMap2);
                startActivity(intent4);
                break;
            case R.id.ddlx_lay://订单类型
                // Order types come from getXsxxList, the same list initModifyValue2 uses for its
                // default.
                mMySelectDialog = new MySelectDialog(this, true, SelectDataUtil.getXsxxList(), "请选择", 10000);
                mMySelectDialog.setSelectBackListener(this);
                mMySelectDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. The picker uses mCurrentPosition (0) as its request code
     * and the address screen uses 100 and 200, so the two checks below do not overlap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picker result starts one upload per chosen file, and each upload reports back to
            // loadDataSuccess or loadDataError under "appupload".
            if (requestCode == mCurrentPosition) {
                // 图片选择
                selectList = PictureSelector.obtainMultipleResult(data);
                // Reset before uploading so the completion count in loadDataSuccess/loadDataError
                // can be compared with this batch's size.
                mFileNum = 0;
                if (!selectList.isEmpty()) {
                    // No progress dialog is opened for an empty selection, because nothing would
                    // ever call the matching dismiss.
                    showProgressDialog("正在上传，请稍后...");
                }
                for (int j = 0; j < selectList.size(); j++) {
                    // Each file is uploaded with code "100" in its tag map.
                    uploadFile(selectList.get(j), "100");
                    LogUtil.i("打印log日志", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@开始上传");
                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
            }
            switch (requestCode) {
                case 100://添加收货地址
                    Bundle bundle = data.getExtras();
                    if (bundle != null && !bundle.isEmpty()) {
                        // The address screen returns the chosen address as a serialized map under
                        // "DATA". Without extras the current address is kept and re-rendered.
                        mSelectAddress = (Map<String, Object>) bundle.getSerializable("DATA");
                    }
                    initAddress();
                    break;
                case 200://添加收货地址
                    Bundle bundle2 = data.getExtras();
                    if (bundle2 != null && !bundle2.isEmpty()) {
                        mSelectAddress2 = (Map<String, Object>) bundle2.getSerializable("DATA");
                    }
                    LogUtil.i("###################################mSelectAddress2", mSelectAddress2);
                    initAddress2();
                    break;
            }
        }
    }

    /**
     * Undoes both registrations made in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Stores each dialog result according to the request code it was opened with, updates the
     * label and clears the error on that view.
     */
    @Override
    public void onSelectBackListener(Map<String, Object> map, int type) {
        switch (type) {
            // Order type chosen by user type "6". "online" shows the second form's terms and
            // applies the freeze and address rules from its current selections. Other codes hide
            // those rows and the second fee, and show the attachment section.
            case 10000:
                /*订单类型*/
                mSelectDdlxMap = map;
                mDdlxTv.setText("" + map.get("name"));
                mDdlxTv.setError(null, null);
                // The freeze row follows the second form's payment type, and the address row
                // follows its take type, so switching back to "online" restores a layout
                // consistent with earlier picks.
                if (("" + map.get("code")).equals("online")) {//关联采购订单
                    mXxLay.setVisibility(View.VISIBLE);
                    if (("" + mSelectDklxMap2.get("code")).equals("0")) {
                        mSfdjdkLay2.setVisibility(View.VISIBLE);
                    } else {
                        mSfdjdkLay2.setVisibility(View.GONE);
                    }
                    if (("" + mSelectThfsMap2.get("code")).equals("1")) {
                        mAddressShow2.setVisibility(View.GONE);
                        mLineImage22.setVisibility(View.GONE);
                    } else {
                        mAddressShow2.setVisibility(View.VISIBLE);
                        mLineImage22.setVisibility(View.VISIBLE);
                    }
                    mScfjAllLay.setVisibility(View.GONE);
                    mHjysxfTv.setVisibility(View.VISIBLE);
                    mHjysxfTv2.setVisibility(View.VISIBLE);
                } else {
                    // The non-online branch hides the second form's address and edit rows,
                    // matching sureOrderAction, which then sends only the attachment path for the
                    // contract.
                    mAddressShow2.setVisibility(View.GONE);
                    mLineImage22.setVisibility(View.GONE);
                    mXxLay.setVisibility(View.GONE);
                    mSfdjdkLay2.setVisibility(View.GONE);
                    mScfjAllLay.setVisibility(View.VISIBLE);
                    mHjysxfTv.setVisibility(View.VISIBLE);
                    mHjysxfTv2.setVisibility(View.GONE);

                    mYsbzFfYyLay2.setVisibility(View.GONE);
                    mFkyqKpxqLay2.setVisibility(View.GONE);
                    mQtydLay2.setVisibility(View.GONE);
                }
                break;
            case 101://提货方式选择
                // Take type "1" hides the address block and its divider, matching the address rule
                // in sureOrderAction.
                mSelectThfsMap = map;
                mThfsTv.setText("" + map.get("name"));
                mThfsTv.setError(null, null);

                // Any code other than "1" shows the address, so an address must then be set before
                // submission.
                if (("" + map.get("code")).equals("1")) {
                    mAddressShow.setVisibility(View.GONE);
                    mLineImage2.setVisibility(View.GONE);
                } else {
                    mAddressShow.setVisibility(View.VISIBLE);
                    mLineImage2.setVisibility(View.VISIBLE);
                }
                break;
            case 200://供货单位选择
                // A new first-form supplier replaces the selection and clears the payment method,
                // which must then be picked again.
                mSelectGhdwMap = map;
                mGhdwTv.setText("" + map.get("companyName"));
                mGhdwTv.setError(null, null);
                mSelectZffsMap = new HashMap<>();
                mZffsTv.setText("");
                String userType = "" + MbsConstans.USER_MAP.get("usertype");
                // User type "6" only shows the link section here; the switch still controls the
                // second form.
                if (userType.equals("6")) {
                    mGlLay.setVisibility(View.VISIBLE);
                    if (("" + mSelectDdlxMap.get("code")).equals("online")) {
                        mHjysxfTv.setVisibility(View.VISIBLE);
                        mHjysxfTv2.setVisibility(View.VISIBLE);
                    } else {
                        mHjysxfTv.setVisibility(View.VISIBLE);
                        mHjysxfTv2.setVisibility(View.GONE);
                    }
                } else {
                    // Other user types link the orders only when the new supplier differs from the
                    // order's seller. A different supplier reveals and refills the second form,
                    // and picking the seller back hides it again.
                    String key = "" + map.get("userId");
                    String key2 = "" + mGoodsAllMap.get("sellerId");
                    if (key.equals(key2)) {
                        mGlAllView.setVisibility(View.GONE);
                        mGlLay.setVisibility(View.GONE);
                    } else {
                        mGlAllView.setVisibility(View.VISIBLE);
                        mGlLay.setVisibility(View.VISIBLE);
                        initModifyValue2();
                    }
                    mHjysxfTv.setVisibility(View.VISIBLE);
                    mHjysxfTv2.setVisibility(View.VISIBLE);
                }
                break;
            case 2000://供货单位选择//对接客户
                // Replaces the second form's supplier with the entry from mTwList and shows its
                // contact data. The second form's payment method is cleared.
                mSelectGhdwMap2 = map;
                mGhdwTv22.setText("" + map.get("companyName"));
                mGhdwTv22.setError(null, null);
                mLxrTv2.setText("" + mSelectGhdwMap2.get("custName"));
                mLxdhTv2.setText("" + mSelectGhdwMap2.get("custPhone"));
                // Clearing the payment method forces a new choice under code 1002 after a supplier
                // change.
                mSelectZffsMap2 = new HashMap<>();
                mZffsTv2.setText("");
                break;
            case 100://货款类型选择
                // A new payment type clears the payment method. Code "0" shows the method and
                // freeze rows; any other code hides them along with the tax row.
                mSelectDklxMap = map;
                mDklxTv.setText("" + map.get("name"));
                mDklxTv.setError(null, null);
                mSelectZffsMap = new HashMap<>();
                mZffsTv.setText("");
                // The payment method was emptied just above, so its code reads as "null" here and
                // the tax row stays hidden until code 102 sets a method.
                String state = "" + mSelectDklxMap.get("code");
                if (state.equals("0")) {
                    mSfdjdkLay.setVisibility(View.VISIBLE);

                    // The tax row defaults to the first entry of getHsbhsList when no tax choice
                    // exists yet.
                    if (("" + mSelectZffsMap.get("code")).equals("0")) {
                        mHsbhsLay.setVisibility(View.VISIBLE);
                        if (mSelectHsbhsMap == null || mSelectHsbhsMap.isEmpty()) {
                            mSelectHsbhsMap = SelectDataUtil.getHsbhsList().get(0);
                        }
                        mHsbhsTv.setText("" + mSelectHsbhsMap.get("name"));
                        mHsbhsTv.setError(null, null);
                    } else {
                        mHsbhsLay.setVisibility(View.GONE);
                    }
                    mZffsLay.setVisibility(View.VISIBLE);
                } else {
                    mSfdjdkLay.setVisibility(View.GONE);
                    mHsbhsLay.setVisibility(View.GONE);
                    mZffsLay.setVisibility(View.GONE);
                }

                break;
            case 102://支付方式选择
                // A payment method of "0" under payment type "0" shows the tax row and fills it
                // with the stored choice.
                mSelectZffsMap = map;
                mZffsTv.setText("" + map.get("name"));
                mZffsTv.setError(null, null);
                // The tax row is shown only when both codes are "0"; every other combination hides
                // it.
                if (("" + mSelectDklxMap.get("code")).equals("0")) {
                    if (("" + map.get("code")).equals("0")) {
                        mHsbhsLay.setVisibility(View.VISIBLE);
                        if (mSelectHsbhsMap == null) {
                            mSelectHsbhsMap = SelectDataUtil.getHsbhsList().get(0);
                        }
                        mHsbhsTv.setText("" + mSelectHsbhsMap.get("name"));
                        mHsbhsTv.setError(null, null);
                    } else {
                        mHsbhsLay.setVisibility(View.GONE);
                    }
                } else {
                    mHsbhsLay.setVisibility(View.GONE);
                }
                break;
            case 1000://货款类型选择2
                // The second form's payment type follows the same rules as code 100. For user type
                // "6" the freeze row additionally depends on the order type being "online".
                mSelectDklxMap2 = map;
                mDklxTv2.setText("" + map.get("name"));
                mDklxTv2.setError(null, null);
                mSelectZffsMap2 = new HashMap<>();
                mZffsTv2.setText("");
                String state2 = "" + mSelectDklxMap2.get("code");
                if (state2.equals("0")) {

                    // This mirrors the freeze check in sureOrderAction, so the row is visible
                    // exactly when that field is required.
                    String userType1 = "" + MbsConstans.USER_MAP.get("usertype");
                    if (userType1.equals("6")) {
                        String key = "" + mSelectDdlxMap.get("code");
                        if (key.equals("online")) {
                            mSfdjdkLay2.setVisibility(View.VISIBLE);
                        } else {
                            mSfdjdkLay2.setVisibility(View.GONE);
                        }
                    } else {
                        mSfdjdkLay2.setVisibility(View.VISIBLE);
                    }
                    // The payment method was cleared just above, so this branch shows the tax row
                    // only if a later path sets code "0" first.
                    if (("" + mSelectZffsMap2.get("code")).equals("0")) {
                        mHsbhsLay2.setVisibility(View.VISIBLE);
                        if (mSelectHsbhsMap2 == null || mSelectHsbhsMap2.isEmpty()) {
                            mSelectHsbhsMap2 = SelectDataUtil.getHsbhsList().get(0);
                        }
                        mHsbhsTv2.setText("" + mSelectHsbhsMap2.get("name"));
                        mHsbhsTv2.setError(null, null);
                    } else {
                        mHsbhsLay2.setVisibility(View.GONE);
                    }
                    mZffsLay2.setVisibility(View.VISIBLE);
                } else {
                    mSfdjdkLay2.setVisibility(View.GONE);
                    mHsbhsLay2.setVisibility(View.GONE);
                    mZffsLay2.setVisibility(View.GONE);
                }
                break;
            case 1001:
                // Take type "1" hides the second address block; other codes show it, matching the
                // check on mSelectAddress2 at submission.
                mSelectThfsMap2 = map;
                mThfsTv2.setText("" + map.get("name"));
                mThfsTv2.setError(null, null);
                if (("" + map.get("code")).equals("1")) {
                    mAddressShow2.setVisibility(View.GONE);
                    mLineImage22.setVisibility(View.GONE);
                } else {
                    mAddressShow2.setVisibility(View.VISIBLE);
                    mLineImage22.setVisibility(View.VISIBLE);
                }
                break;
            case 1002:
                mSelectZffsMap2 = map;
                mZffsTv2.setText("" + map.get("name"));
                mZffsTv2.setError(null, null);
                if (("" + mSelectDklxMap2.get("code")).equals("0")) {
                    if (("" + map.get("code")).equals("0")) {
                        mHsbhsLay2.setVisibility(View.VISIBLE);
                        if (mSelectHsbhsMap2 == null || mSelectHsbhsMap2.isEmpty()) {
                            mSelectHsbhsMap2 = SelectDataUtil.getHsbhsList().get(0);
                        }
                        mHsbhsTv2.setText("" + mSelectHsbhsMap2.get("name"));
                        mHsbhsTv2.setError(null, null);
                    } else {
                        mHsbhsLay2.setVisibility(View.GONE);
                    }
                } else {
                    mHsbhsLay2.setVisibility(View.GONE);
                }
                break;
            case 21://付款日期
                // Picker dates arrive as "yyyyMMdd" and are stored as "yyyy-MM-dd", the format
                // written to exPaymentDate.
                String date = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                mFkrqTv.setText(date);
                mFkrqTv.setError(null, null);
                break;
            case 70://付款日期
                String date2 = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                mFkrqTv2.setText(date2);
                mFkrqTv2.setError(null, null);
                break;
            case 80://合同开始日期选择
            {
                String date_ks = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                // Dates are compared as eight-digit yyyyMMdd integers. Year, month and day run
                // from most to least significant, so numeric order matches date order.
                int newTime = Integer.valueOf("" + map.get("date"));
                if (!UtilTools.empty("" + mHtjsrqTv.getText())) {
                    // Removing the dashes turns the stored end date back into the same eight-digit
                    // form for comparison.
                    int oldTime = Integer.valueOf(("" + mHtjsrqTv.getText()).replaceAll("-", ""));
                    if (newTime > oldTime) {
                        showDialogMsg("合同开始日期不能大于合同结束日期", false);
                        // Returning early keeps the previous start date and shows the rule as a
                        // dialog.
                        return;
                    }
                }
                mHtksrqTv.setText(date_ks);
                mHtksrqTv.setError(null, null);
                break;
            }
            case 81:
            {
                //合同结束日期选择
                String date_js = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                // The end date is rejected when it is earlier than the start date; equal dates are
                // accepted.
                int newTime = Integer.valueOf("" + map.get("date"));
                if (!UtilTools.empty("" + mHtksrqTv.getText())) {
                    // The start date is parsed with getIntFromStr, while the code-80 branch uses
                    // Integer.valueOf.
                    int oldTime = UtilTools.getIntFromStr(("" + mHtksrqTv.getText()).replaceAll("-", ""));
                    if (newTime < oldTime) {
                        showDialogMsg("合同开始日期不能大于合同结束日期", false);
                        return;
                    }
                }
                mHtjsrqTv.setText(date_js);
                mHtjsrqTv.setError(null, null);
                break;
            }
            case 90:
            {
                // Codes 90 and 91 apply the same start/end ordering rule to the second form's
                // contract dates.
                String date_ks = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                int newTime = Integer.valueOf("" + map.get("date"));
                if (!UtilTools.empty("" + mHtjsrqTv2.getText())) {
                    int oldTime = Integer.valueOf(("" + mHtjsrqTv2.getText()).replaceAll("-", ""));
                    if (newTime > oldTime) {
                        showDialogMsg("合同开始日期不能大于合同结束日期", false);
                        return;
                    }
                }
                mHtksrqTv2.setText(date_ks);
                mHtksrqTv2.setError(null, null);
                break;
            }
            case 91:
            {
                //合同结束日期选择
                String date_js = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                // The second form's end date uses the same comparison as code 81 against
                // mHtksrqTv2.
                int newTime = Integer.valueOf("" + map.get("date"));
                if (!UtilTools.empty("" + mHtksrqTv2.getText())) {
                    int oldTime = UtilTools.getIntFromStr(("" + mHtksrqTv2.getText()).replaceAll("-", ""));
                    if (newTime < oldTime) {
                        showDialogMsg("合同开始日期不能大于合同结束日期", false);
                        return;
                    }
                }
                mHtjsrqTv2.setText(date_js);
                mHtjsrqTv2.setError(null, null);
                break;
            }
            case 103://合同签订地点选择
                // The chosen entry's "code" is sent later as signAddrType.
                mSelectHtqdddMap = map;
                mHtqdddTv.setText("" + map.get("name"));
                mHtqdddTv.setError(null, null);
                break;
            case 1003://合同签订地点选择
                mSelectHtqdddMap2 = map;
                mHtqdddTv2.setText("" + map.get("name"));
                mHtqdddTv2.setError(null, null);
                break;
            case 104://是否冻结货款选择
                // The chosen code is sent as payFlag and decides the wording of the freeze
                // warning.
                mSelectSfdjdkMap = map;
                mSfdjdkTv.setText("" + map.get("name"));
                mSfdjdkTv.setError(null, null);
                break;
            case 1004://是否冻结货款选择
                mSelectSfdjdkMap2 = map;
                mSfdjdkTv2.setText("" + map.get("name"));
                mSfdjdkTv2.setError(null, null);
                break;
            case 503://计量要求选择
                // Measurement requirement; its "code" is sent as measureReqType.
                mSelectJlyqMap = map;
                mJlyqTv.setText("" + mSelectJlyqMap.get("name"));
                mJlyqTv.setError(null, null);
                break;
            case 513://计量要求选择
                mSelectJlyqMap2 = map;
                mJlyqTv2.setText("" + mSelectJlyqMap2.get("name"));
                mJlyqTv2.setError(null, null);
                break;
            case 500://交货截止日期选择
                // The delivery deadline is stored as "yyyy-MM-dd" without any comparison against
                // other dates.
                String date_jh = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                mJhjzrqTv.setText(date_jh);
                mJhjzrqTv.setError(null, null);
                break;
            case 510://交货截止日期选择
                String date_jh2 = UtilTools.getStringFromSting2("" + map.get("date"), "yyyyMMdd", "yyyy-MM-dd");
                mJhjzrqTv2.setText(date_jh2);
                mJhjzrqTv2.setError(null, null);
                break;
            case 501://运输方式选择
                mSelectYsfsMap = map;
                mYsfsTv.setText("" + mSelectYsfsMap.get("name"));
                mYsfsTv.setError(null, null);
                break;
            case 511://运输方式选择
                mSelectYsfsMap2 = map;
                mYsfsTv2.setText("" + mSelectYsfsMap2.get("name"));
                mYsfsTv2.setError(null, null);
                break;
            case 512://含税不含税选择
                mSelectHsbhsMap2 = map;
                mHsbhsTv2.setText("" + mSelectHsbhsMap2.get("name"));
                mHsbhsTv2.setError(null, null);
                break;
            case 502://含税不含税选择
                mSelectHsbhsMap = map;
                mHsbhsTv.setText("" + mSelectHsbhsMap.get("name"));
                mHsbhsTv.setError(null, null);
                break;
            case 300://选择合同摸板
                // Template choice; its id goes into the contract JSON and its path is used by the
                // preview.
                mSelectHtMap = map;
                mXzhtmbTv.setText("" + mSelectHtMap.get("contractTemplateName"));
                mXzhtmbTv.setError(null, null);
                break;
            case 301://选择合同摸板
                mSelectHtMap2 = map;
                mXzhtmbTv2.setText("" + mSelectHtMap2.get("contractTemplateName"));
                mXzhtmbTv2.setError(null, null);
                break;
        }
    }

    /**
     * 已选择的图片
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Counts finished uploads of the current batch, successes and failures alike. It is reset in
     * onActivityResult and compared with selectList's size to close the progress dialog.
     */
    private int mFileNum = 0;
    /**
     * 图片选择的请求码
     */
    private int mCurrentPosition = 0;
    /**
     * Grid adapter for the attachment section; it displays mUploadList and is notified after every
     * upload result.
     */
    private GridImageAdapter mGridImageAdapter;

    /**
     * 上传成功后的文件信息
     */
    private List<Map<String, Object>> mUploadResultList = new ArrayList<>();

    /**
     * 初始化相册控件
     */
    private void initRecyclerView() {
        //图片选择后 查看大图
        GridImageAdapter.OnItemClickListener onItemClickListener = new GridImageAdapter.OnItemClickListener() {
            // Previews the tapped item from mUploadList by its MIME type: video, audio, or an
            // image gallery starting at the tapped position.
            @Override
            public void onItemClick(int position, View v, String mActivityType) {
                // This local list shadows the field selectList, so previews use the uploaded
                // media, not the last picker selection.
                List<LocalMedia> selectList = mUploadList;
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Types other than video and audio fall into the default image preview.
                    int type = PictureMimeType.getMimeType(media.getMimeType());
                    switch (type) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(OrderXsSureActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(OrderXsSureActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(OrderXsSureActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                                    .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);//预览
                            LogUtil.i("查看预览图-----------------------------", "" + selectList.size() + selectList);
                            break;
                    }
                }
            }
        };
        // Adding opens the picker. Deleting removes the entry at that position from
        // mUploadResultList and refreshes the grid.
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(String mActivityType) {
                selectPic();
            }

            @Override
            public void onDeleClick(int position, String mActivityType) {
                // Only mUploadResultList loses the entry here; the submission check and the path
                // sent read from that list.
                mUploadResultList.remove(position);//移出数据列表 上传成功以后的
                mGridImageAdapter.notifyDataSetChanged();
            }
        };
        // Four columns; the layout manager lets the grid measure its full height inside the scroll
        // view, which has nested scrolling disabled.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        mScfjRecyclerView.setLayoutManager(manager);
        mScfjRecyclerView.setHasFixedSize(true);
        mScfjRecyclerView.setNestedScrollingEnabled(false);
        //初始化相册数据控制器
        mGridImageAdapter = new GridImageAdapter(this, onAddPicClickListener, "001");
        // Limits the grid to one attachment, matching maxSelectNum(1) in selectPic and the single
        // path sent for the contract.
        mGridImageAdapter.setSelectMax(1);
        // The adapter receives mUploadList itself, so loadDataSuccess adding to that list followed
        // by notifyDataSetChanged updates the grid.
        mGridImageAdapter.setList(mUploadList);
        mGridImageAdapter.setOnItemClickListener(onItemClickListener);
        mScfjRecyclerView.setAdapter(mGridImageAdapter);
    }

    /**
     * 打开相册
     */
    private void selectPic() {
        // Compressed images are written to UPLOAD_PATH, so the directory is created first when
        // missing.
        File file = new File(MbsConstans.UPLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Images only, with a maximum of one and compression for files of 100 KB or more. The
        // result comes back to onActivityResult under mCurrentPosition, and the previous
        // selectList is passed in as already selected.
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())//图片类型
                .loadImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isWeChatStyle(false)//是否使用微信选择图片的样式
                .isUseCustomCamera(false)//是否使用自定义相机
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isWithVideoImage(true)//是否可以同时选择视频和图片
                .maxSelectNum(1)//最大图片选择数量
                .minSelectNum(0)//最小选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(true)//未选择数据时,点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                .isOriginalImageControl(true)//是否显示原图开关
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .previewImage(true)//是否可预览图片
                .previewVideo(true)//是否可预览视频
                .enablePreviewAudio(true)//是否可播放音频
                .isCamera(true)//是否显示相机按钮
                .isZoomAnim(true)//图片列表点击 缩放效果
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩
                .compressQuality(80)//图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false压缩
                .withAspectRatio(0, 0)//裁剪比例
                .hideBottomControls(false)//是否隐藏uCrop工具栏
                .isGif(false)//是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(true)//是否圆形裁剪
                .compressSavePath(MbsConstans.UPLOAD_PATH)//压缩图片保存地址
                .showCropFrame(false)//是否显示裁剪矩形边框
                .showCropGrid(false)//是否显示裁剪矩形网格
                .selectionMedia(selectList)//传入已选图片
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(mCurrentPosition);
    }

    /**
     * 上传图片
     *
     * @param media
     * @param type
     */
    private void uploadFile(LocalMedia media, String type) {
        // The tag map travels with the request. loadDataSuccess reads the "file" key from its
        // result map to add the media to the grid.
        Map<String, Object> tagMap = new HashMap<>();
        tagMap.put("file", media);
        tagMap.put("index", mCurrentPosition);
        tagMap.put("code", type);
        String files = media.getPath();
        Map<String, String> map = new HashMap<>();
        // The compressed path is uploaded when one exists, otherwise the real path.
        if (UtilTools.empty(media.getCompressPath())) {
            map.put("file", media.getRealPath());
        } else {
            map.put("file", media.getCompressPath());
        }
        Map<String, String> headerMap2 = new HashMap<>();
        // Single-file upload to "appupload"; its result is routed by that type string.
        mRequestPresenterImp.requestOneFile(headerMap2, "appupload", map, tagMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout containing every view bound above, for both forms and the attachment grid.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_order_xs_sure;
    }

}
