/*
 * Shows one purchase order, fetched by the bill number passed in the launching intent's extras.
 * The activity posts a detail request, and the result arrives in loadDataSuccess under the same
 * path string used as the request tag. The success handler fills the header fields and the item
 * list, builds or refreshes a two-page pager (payment info, consignee info) and sets the bottom
 * action buttons from the order's contract flag and state. The delete and close buttons go through
 * a confirm dialog and then post their own requests. Each success sends an order-list update
 * broadcast, which this activity also receives, so it fetches the details again.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.mywidget.view.MyViewPager;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.adapter.OrderDetailAdapter;
import com.dormelia.android.ui.fragment.PayInfoFragment;
import com.dormelia.android.ui.fragment.ReceiveGoodsInfoFragment;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.ParseTextUtil;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BasicActivity implements ReLoadingData {

    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_but1)
    RadioButton mRbBut1;
    @BindView(R.id.lay1)
    RelativeLayout mLay1;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.rb_but2)
    RadioButton mRbBut2;
    @BindView(R.id.lay2)
    RelativeLayout mLay2;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.info_manager_page)
    MyViewPager mFoodManagerPage;
    @BindView(R.id.img1)
    ImageView mImageView;
    @BindView(R.id.img2)
    ImageView mImageView2;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.create_time_tv)
    TextView mCreateTimeTv;
    @BindView(R.id.goods_num_tv)
    TextView mGoodsNumTv;
    @BindView(R.id.goods_price_tv)
    TextView mGoodsPriceTv;
    @BindView(R.id.order_detail_recyclerView)
    RecyclerView mRefreshListView;
    @BindView(R.id.address_show_lay)
    RelativeLayout mAddressShowLay;
    @BindView(R.id.statu_tv)
    TextView mStatuTv;
    @BindView(R.id.statu_tv_tip)
    TextView mStatuTvTip;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.address_info)
    TextView mAddressInfo;

    /**
     * Page order is fixed: index 0 holds the payment fragment and index 1 holds the consignee
     * fragment, matching rb_but1 and rb_but2.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    /*** 支付相关信息 */
    private PayInfoFragment mPayInfoFragment;
    /*** 收货人信息 */
    private ReceiveGoodsInfoFragment mReceiveGoodsInfoFragment;
    private FragmentAdapter fragmentAdapter;
    private FragmentManager fm;

    //请求的tag
    private String mRequestTag = "";
    /**
     * Rows from the response's "detail" list, each copied with a few order-level fields before it
     * reaches the adapter; its size is also shown as the item count.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * The whole detail response, kept so the bottom buttons and click handlers can read its
     * "order" map after the request finishes.
     */
    private Map<String, Object> mDataMap = new HashMap<>();
    private OrderDetailAdapter mAdapter;
    //需要删除或关闭的订单
    private Map<String,Object> mOpOrderMap = new HashMap<>();
    //本订单的编号号
    private String mBillno = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field; until this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void init() {

        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.rongyi.tiORDERLIST_UPDATE");
        // Registered here and unregistered in onDestroy, so while the activity is alive any
        // order-list update broadcast, including the ones it sends itself, triggers a fresh detail
        // request.
        registerReceiver(mBroadcastReceiver, mIntentFilter);

        Bundle bundle = getIntent().getExtras();
        // With no extras the bill number stays empty, and the request below is still sent with it.
        if (bundle != null && !bundle.isEmpty()){
            mBillno = bundle.getString("billno");
        }

        mTitleText.setText(R.string.order_sure);
        mPageView.setContentView(mContent);
        // The page stays in its loading state until responseData switches it to content.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRefreshListView.setLayoutManager(manager);

        detailAction();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * 请求订单详情
     */
    private void detailAction(){
        // The progress dialog opened here is closed through disimissProgress.
        showProgressDialog();
        // The tag is both the request path and the key loadDataSuccess switches on; each new
        // request overwrites it, so only the latest request's tag is kept.
        mRequestTag = "order/buyorderdetail";
        Map<String, String> mMap = new HashMap<>();
        mMap.put("billno",mBillno);
        Map<String, String> headerMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(headerMap, mRequestTag, mMap);
    }

    /**
     * 关闭订单
     */
    private void orderCloseAction(){
        mRequestTag = "order/close";

        Map mMap = new HashMap<>();
        // Reads the order saved by onViewClicked before the dialog opened; string concatenation
        // turns a missing value into the text "null".
        mMap.put("billno",""+mOpOrderMap.get("billno"));
        Map<String, String> headerMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData2(headerMap, mRequestTag, mMap);
    }

    /**
     * 删除订单
     */
    private void orderDeleteAction(){

        mRequestTag = "order/delete";

        Map mMap = new HashMap<>();
        mMap.put("billno",""+mOpOrderMap.get("billno"));
        // Unlike close, delete also sends the seller's customer number from the same order map.
        mMap.put("sellercustno",""+mOpOrderMap.get("sellercustno"));
        Map<String, String> headerMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData2(headerMap, mRequestTag, mMap);

    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            // Stores the refreshed token and clears the refresh flag; the nested switch has a case
            // for the pending tag but takes no action there.
            case "token/refresh":
                MbsConstans.REFRESH_TOKEN = "" + tData.get("refresh-token");
                mIsRefreshToken = false;
                switch (mRequestTag) {
                    case "appcustacc/trdflow-ui":
                        break;
                }
                break;
            case "order/buyorderdetail":
                Map map = new HashMap();
                Map orderMap = (Map)tData.get("order");

                mDataMap = tData;
                mDataList = (List)tData.get("detail");
                // Copies contractpath, bidnum and iscontract from the order onto every item row so
                // each row can show them; a missing order value becomes the string "null".
                for (Map map1 : mDataList){
                    map1.put("contractpath",""+orderMap.get("contractpath"));
                    map1.put("bidnum",""+orderMap.get("bidnum"));
                    map1.put("iscontract",""+orderMap.get("iscontract"));
                }
                // Runs before initBottomBut, and both read mDataMap, which was assigned just
                // above.
                responseData();
                List payList = (List)tData.get("payList");
                // Only the first payment record is shown; with no payments an empty map is passed,
                // so the payment page still gets a DATA argument.
                if (payList != null && payList.size()>0){
                    initFragment((Map)payList.get(0),orderMap);
                }else {
                    initFragment(map,orderMap);
                }
                initBottomBut();

                break;
            case "order/close":
                // The activity stays open, and the broadcast makes its own receiver re-fetch the
                // details, so the status switches to closed.
                TipsToast.showToastMsg("关闭成功");
                Intent myIntent1 = new Intent();
                myIntent1.setAction("com.rongyi.tiORDERLIST_UPDATE");
                sendBroadcast(myIntent1);
                break;
            case "order/delete":
                TipsToast.showToastMsg("删除成功");
                Intent myIntent2 = new Intent();
                myIntent2.setAction("com.rongyi.tiORDERLIST_UPDATE");
                sendBroadcast(myIntent2);
                // After a delete there is no order left to show, so the screen closes right after
                // notifying the list.
                finish();
                break;
        }
    }

    /**
     * The first call builds the pager, its fragments and both listeners, keyed on mPayInfoFragment
     * being null; later calls, such as after a refresh broadcast, only push the new maps into the
     * existing fragments.
     */
    private void initFragment(Map payMap,Map addressMap){

        if (mPayInfoFragment == null) {
            mFoodManagerPage.setNestedScrollingEnabled(false);
            fm = getSupportFragmentManager();
            mFoodManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    //只有第一页时允许侧滑返回，并同步选中的标签
                    mSwipeBackHelper.setSwipeBackEnable(i == 0);
                    switch (i){
                        case 0:
                            mRadioGroup.check(R.id.rb_but1);
                            break;
                        case 1:
                            mRadioGroup.check(R.id.rb_but2);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Both fragments are given the pager itself as a constructor argument.
            mPayInfoFragment = new PayInfoFragment(mFoodManagerPage);
            mReceiveGoodsInfoFragment = new ReceiveGoodsInfoFragment(mFoodManagerPage);

            Bundle bundle1 = new Bundle();
            // The maps must be Serializable to go into the bundle, or the cast throws
            // ClassCastException.
            bundle1.putSerializable("DATA", (Serializable) payMap);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("DATA", (Serializable) addressMap);

            mPayInfoFragment.setArguments(bundle1);
            mReceiveGoodsInfoFragment.setArguments(bundle2);
            // Explicit indices keep page 0 and page 1 aligned with the tab buttons and the cases
            // in onPageSelected.
            listFragment.add(0, mPayInfoFragment);
            listFragment.add(1,mReceiveGoodsInfoFragment);

            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
            mFoodManagerPage.setAdapter(fragmentAdapter);

            mFoodManagerPage.setOffscreenPageLimit(0);
            //默认是第0个位置:
            mImageView.setVisibility(View.VISIBLE);
            mImageView2.setVisibility(View.INVISIBLE);
            // Together with onPageSelected this keeps the tabs and pages in sync both ways:
            // checking a tab moves the pager and swaps the underline image, and swiping a page
            // checks the matching tab.
            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_but1:
                            mFoodManagerPage.setCurrentItem(0);
                            mImageView.setVisibility(View.VISIBLE);
                            mImageView2.setVisibility(View.INVISIBLE);
                            break;
                        case R.id.rb_but2:
                            mFoodManagerPage.setCurrentItem(1);
                            mImageView.setVisibility(View.INVISIBLE);
                            mImageView2.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            });
        }else {
            //设置原始数据
            mPayInfoFragment.setDataMap(payMap);
            mReceiveGoodsInfoFragment.setDataMap(addressMap);
            //重新加载布局
            mPayInfoFragment.responseData();
            mReceiveGoodsInfoFragment.responseData();
            // Runs after the fragments have reloaded their own views from the new maps.
            fragmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Buttons are tv1 delete, tv2 close, tv3 pay and tv4 sign (see onViewClicked). An unsigned
     * contract (iscontract "0") shows sign and close, or only delete once closed. Otherwise ostate
     * decides: for example, iscontract "1" with ostate "1" shows pay and close along with the
     * 24-hour payment tip.
     */
    private void initBottomBut(){

        Map order = (Map)mDataMap.get("order");

        // Concatenation turns a missing flag into "null", which is not "0", so such an order goes
        // through the ostate switch.
        String isContract = ""+order.get("iscontract");
        String ostate = ""+order.get("ostate");
        if (isContract.equals("0")){
            mTv4.setVisibility(View.VISIBLE);
            mTv3.setVisibility(View.GONE);
            mTv2.setVisibility(View.VISIBLE);
            mTv1.setVisibility(View.GONE);
            mStatuTv.setText("待买家签署");
            switch (ostate){
                case "8"://关闭
                    mTv4.setVisibility(View.GONE);
                    mTv3.setVisibility(View.GONE);
                    mTv2.setVisibility(View.GONE);
                    mTv1.setVisibility(View.VISIBLE);
                    mStatuTv.setText("交易关闭");
                    break;
            }
        }else{

            switch (ostate){
                case "1"://待付款
                    mTv4.setVisibility(View.GONE);
                    mTv3.setVisibility(View.VISIBLE);
                    mTv2.setVisibility(View.VISIBLE);
                    mTv1.setVisibility(View.GONE);
                    mStatuTvTip.setVisibility(View.VISIBLE);
                    mStatuTv.setText("待买家付款");
                    mStatuTvTip.setText("请您在提交订单后24小时内完成支付，否则订单会自动取消。");
                    break;
                case "8"://关闭
                    mTv4.setVisibility(View.GONE);
                    mTv3.setVisibility(View.GONE);
                    mTv2.setVisibility(View.GONE);
                    mTv1.setVisibility(View.VISIBLE);
                    mStatuTvTip.setVisibility(View.GONE);
                    mStatuTv.setText("交易关闭");
                    break;
                case "5"://已完成
                    mTv4.setVisibility(View.GONE);
                    mTv3.setVisibility(View.GONE);
                    mTv2.setVisibility(View.GONE);
                    mTv1.setVisibility(View.GONE);
                    mBottomLay.setVisibility(View.GONE);
                    mStatuTv.setText("已完成");
                    mStatuTvTip.setVisibility(View.GONE);
                    break;
                // Any other state hides the whole button bar and shows a message asking the user
                // to contact an administrator.
                default:
                    mBottomLay.setVisibility(View.GONE);
                    mStatuTv.setText("未知状态，请联系管理员");
                    mStatuTvTip.setVisibility(View.GONE);
                    break;
            }
        }

    }

    private void responseData(){

        // Throws NullPointerException if the response carries no "order" map.
        Map order = (Map)mDataMap.get("order");

        //用户地址
        mUserName.setText(""+order.get("consignee"));
        mUserPhone.setText(""+order.get("consigneetelphone"));
        mAddressInfo.setText(""+order.get("consigneeaddr"));
        //订单信息
        mOrderNumTv.setText(""+order.get("billno"));
        mCreateTimeTv.setText(""+order.get("crttime"));
        // Counts detail rows, not the total quantity, e.g. two rows give "2件".
        mGoodsNumTv.setText(""+mDataList.size()+"件");
        ParseTextUtil mParseTextUtil = new ParseTextUtil(this);
        // Formats bidnum as an RMB amount, then applies the decimal styling from ParseTextUtil.
        mGoodsPriceTv.setText(mParseTextUtil.getDianType2(UtilTools.getRMBNormalMoney(""+order.get("bidnum"))));


        // The adapter and RecyclerView settings are set up once; later reloads refill the same
        // adapter.
        if (mAdapter == null){
            mAdapter = new OrderDetailAdapter(this);
            mAdapter.addAll(mDataList);
            mRefreshListView.setAdapter(mAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
        }else {
            mAdapter.clear();
            mAdapter.addAll(mDataList);
            mAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
        }

        if (mAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
        mPageView.showContent();
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Failure handling, including token expiry, is left to dealFailInfo in the base activity.
        dealFailInfo(map, mType);
    }

    @Override
    public void reLoadingData() {
        showProgressDialog();
    }

    /**
     * The two tab areas and the tab buttons all route to the same RadioGroup check, so the
     * checked-change listener does the page switch. Delete and close store the order in
     * mOpOrderMap before opening the dialog, because the request methods read it from there.
     */
    @OnClick({R.id.left_back_lay, 2131297646, R.id.lay1, R.id.lay2, R.id.rb_but2, R.id.rb_but1,
            R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4})
    public void onViewClicked(View view) {
        Map map = new HashMap();
        switch (view.getId()) {
            case R.id.lay1:
            case R.id.rb_but1:
                mRadioGroup.check(R.id.rb_but1);
                break;
            case R.id.lay2:
            case R.id.rb_but2:
                mRadioGroup.check(R.id.rb_but2);
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.tv1:
                //删除
                mOpOrderMap = (Map)mDataMap.get("order");
                showDelDialog(1);
                break;
            case R.id.tv2:
                //关闭
                mOpOrderMap = (Map)mDataMap.get("order");
                showDelDialog(2);
                break;
            case R.id.tv3:
                //去付款
                Map orderMap=(Map)mDataMap.get("order");
                Intent intent = new Intent(this, PayMoneyChoseWayActivity2.class);
                intent.putExtra("DATA", (Serializable) orderMap);
                startActivity(intent);
                break;
            case R.id.tv4:
                //签署合同
                Map orderMap2=(Map)mDataMap.get("order");
                Intent intent2 = new Intent(this, SignHtActivity.class);
                intent2.putExtra("DATA", (Serializable) orderMap2);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Type 1 confirms a delete and type 2 confirms a close. On confirm it shows the progress
     * dialog, sends the matching request and dismisses. Any other type shows an empty message, and
     * confirm then only dismisses.
     */
    public void showDelDialog(int type){
        //dialog
        AppDialog appDialog = new AppDialog(this);
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id != R.id.cancel) {
                    if (id == R.id.confirm) {
                        showProgressDialog();
                        if (type == 1){
                            //删除订单
                            orderDeleteAction();
                        }else if (type == 2){
                            //关闭订单
                            orderCloseAction();
                        }
                        appDialog.dismiss();
                    }
                } else {
                    appDialog.dismiss();
                }
            }
        });

        String desc = "";
        switch (type){
            case 1:
                desc = "确认删除订单么？";
                break;
            case 2:
                desc = "确认关闭订单么？";
                break;
            default:
                desc = "";
                break;
        }
        appDialog.initValue(desc);
        appDialog.show();
        // Touching outside does not dismiss the dialog, but the back key still cancels it.
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
    }

    /**
     * Reacts only to the order-list update action by requesting the details again, so this screen
     * refreshes after its own close action or after another screen changes the order.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiORDERLIST_UPDATE")) {
                detailAction();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the receiver does not outlive the activity.
        unregisterReceiver(mBroadcastReceiver);
    }
}
