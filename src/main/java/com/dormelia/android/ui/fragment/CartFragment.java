/*
 * Shows the shopping cart: a title bar, an outer two-column LRecyclerView whose header holds a
 * vertical store list or a no-data panel, and a bottom bar with a select-all checkbox, a total
 * price and a pay button. Every server call goes through the inherited mRequestPresenterImp with
 * an endpoint tag, and the reply returns to loadDataSuccess or loadDataError, which switch on that
 * tag. Quantity edits and deletions are sent first and applied to the local maps only when the
 * reply succeeds, so the pending item is parked in fields between request and reply. The public
 * methods are the entry points for item actions, and CartHeaderAdapter is given this fragment
 * whenever it is built.
 */
package com.dormelia.android.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.mywidget.dialog.CartNumDialog;
import com.dormelia.android.ui.activity.WriteOrderActivity;
import com.dormelia.android.ui.adapter.CartHeaderAdapter;
import com.dormelia.android.ui.adapter.GoodsAdapter;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ReLoadingData so the PageView registered in initView can call reLoadingData when the
 * user retries.
 */
public class CartFragment extends BasicFragment implements ReLoadingData {

    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.top_layout)
    LinearLayout mTitleBarView;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private GoodsAdapter mDataAdapter;
    /**
     * Overwritten by each request method with its endpoint path; the token/refresh branch of
     * loadDataSuccess switches on it.
     */
    private String mRequestTag = "";
    @BindView(R.id.all_checkbox)
    CheckBox mAllCheckbox;
    @BindView(R.id.cart_totaltip)
    TextView mCartTotaltip;
    @BindView(R.id.cart_totalprice)
    TextView mCartTotalprice;
    @BindView(R.id.cart_btn_pay)
    Button mCartBtnPay;
    /**
     * Store maps from the "cartList" field of the mall/cart reply, each with a "goodsList" list of
     * item maps; replaced on every reload and trimmed in place on deletion.
     */
    List<Map<String,Object>> mCartDataList = new ArrayList<>();
    private CartHeaderAdapter gridViewAdapter;
    private LRecyclerView mHeadRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter2;
    /**
     * Passed to GoodsAdapter in responseData as the content of the outer product grid.
     */
    List<Map<String,Object>> mDataList = new ArrayList<>();  //商品列表数据
    /**
     * Item map and new quantity waiting for the mall/set_buy_num reply; the map's "buynum" is
     * changed only on success.
     */
    private Map<String,Object> mModifyMap = new HashMap<>();
    private int mModifyNum = 0;
    /**
     * Item and its owning store waiting for the mall/del_carts reply.
     */
    private Map<String,Object> mDeleteMap = new HashMap<>();
    private Map<String,Object> mParentMap = new HashMap<>();
    /**
     * Refreshed from gridViewAdapter.getSelectList() after each change and handed to every new
     * adapter, so the selection carries across adapter rebuilds.
     */
    private List<Map<String,Object>> mSelectDataList = new ArrayList<>();
    @BindView(R.id.js_but)
    LinearLayout mJsBut;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Both are found in the list header, so they stay null until the first responseData call.
     */
    private RelativeLayout mNoDataLay;
    private Button mLookBut;
    /**
     * Override of the base hook; all setup lives in initView.
     */
    @Override
    public void init() {
        initView();
    }

    private void initView() {
        // The bar is made taller by the status bar height and padded by the same amount, so its
        // content sits below the status bar; with a 96px title and a 24px status bar it is 120px
        // tall with 24px top padding.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) getActivity().getResources().getDimension(R.dimen.title_item_height) +
                        UtilTools.getStatusHeight2(getActivity()));
        mTitleBarView.setLayoutParams(rl);
        mTitleBarView.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);
        mTitleText.setText(getResources().getString(R.string.shop_cart));
        mLeftBackLay.setVisibility(View.GONE);
        mPageView.setContentView(mContent);
        // The loading page stays up until the first mall/cart reply reaches responseData or
        // loadDataError.
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        // Hidden until responseData knows whether any store exists.
        mBottomLay.setVisibility(View.GONE);
        mCartTotalprice.setText(MbsConstans.RMB + "0.00");
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshListView.setLayoutManager(layoutManager);
        mRefreshListView.setLScrollListener(mLScrollListener);
        // Pull-to-refresh reloads the whole cart with the same mall/cart request used on start.
        mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                cartList();

            }
        });
        mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
            }
        });
        setBarTextColor();
        // First load; the reply drives responseData through loadDataSuccess.
        cartList();

    }

    public void setBarTextColor(){
        StatusBarUtil.setDarkMode(getActivity());
    }
    /**
     * 购物车列表
     */
    private void cartList(){
        mRequestTag = "mall/cart";
        HashMap<String,String> requestHeader = new HashMap<String,String>();
        Map<String, Object> params = new HashMap<>();
        // Both the header map and the params map are empty; the whole cart comes from this tag
        // alone.
        mRequestPresenterImp.requestPostMapData(requestHeader,
                mRequestTag, params);
    }
    /**
     * 修改购物车，修改商品数量
     */
    private void modifyCartAction() {
        mRequestTag = "mall/set_buy_num";
        Map<String, Object> params = new HashMap<>();
        // String concatenation turns the billno into text, so a missing key is sent as "null".
        params.put("billno",mModifyMap.get("billno") + "");
        // The quantity goes as decimal text, for example 3 becomes "3".
        params.put("buynum", mModifyNum + "");
        HashMap<String,String> requestHeader = new HashMap<String,String>();
        mRequestPresenterImp.requestPostMapData(requestHeader,
                mRequestTag, params);
    }

    /**
     * 删除商品
     */
    private void deleteCartAction(){
        mRequestTag = "mall/del_carts";
        Map<String, Object> params = new HashMap<>();
        params.put("billno", mDeleteMap.get("billno") + "");
        HashMap<String,String> requestHeader = new HashMap<String,String>();
        mRequestPresenterImp.requestPostMapData(requestHeader,
                mRequestTag, params);
    }

    /**
     * The first call builds the product adapter, the list header and the store list; later calls
     * reuse them and only refill data.
     */
    private void responseData() {
        if (mDataAdapter == null) {
            mDataAdapter = new GoodsAdapter(getActivity());
            mDataAdapter.addAll(mDataList);

            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            // The header is inflated from fragment_cart_head_view and holds the store list, the
            // no-data panel and its button, so the stores scroll above the product grid.
            SampleHeader header = new SampleHeader(getActivity(), R.layout.fragment_cart_head_view);
            mLRecyclerViewAdapter.addHeaderView(header);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setLoadMoreEnabled(false);
            mNoDataLay = (RelativeLayout) header.findViewById(R.id.no_data_layout);
            mLookBut = (Button) header.findViewById(R.id.go_look_but);
            // Reveals the store list and bottom bar locally, with no request; mHeadRecyclerView is
            // assigned just below and is only read when the button is clicked.
            mLookBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomLay.setVisibility(View.VISIBLE);
                    mNoDataLay.setVisibility(View.GONE);
                    mHeadRecyclerView.setVisibility(View.VISIBLE);
                }
            });
            mHeadRecyclerView = (LRecyclerView) header.findViewById(R.id.cart_view);

            mHeadRecyclerView.setHasFixedSize(true);
            mHeadRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mHeadRecyclerView.setLayoutManager(layoutManager);
            // A null or empty cart shows the no-data panel and hides the store list and the bottom
            // bar; one store or more reverses all three.
            boolean hasCart = mCartDataList != null && !mCartDataList.isEmpty();
            mNoDataLay.setVisibility(hasCart ? View.GONE : View.VISIBLE);
            mHeadRecyclerView.setVisibility(hasCart ? View.VISIBLE : View.GONE);
            mBottomLay.setVisibility(hasCart ? View.VISIBLE : View.GONE);
            initGridView();
        } else {
            // Later calls show the store list whatever the cart holds and rebuild its adapter on
            // the new mCartDataList before refilling the product grid.
            mNoDataLay.setVisibility(View.GONE);
            mHeadRecyclerView.setVisibility(View.VISIBLE);
            initGridView();
            mDataAdapter.clear();
            mDataAdapter.addAll(mDataList);
            mDataAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();

        }

        if (mCartDataList != null && mCartDataList.size() >= 10) {
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        } else {
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        }
        // Ends the pull-to-refresh indicator, passing 10 as the page size.
        mRefreshListView.refreshComplete(10);
        mDataAdapter.notifyDataSetChanged();
        if (mDataAdapter.getDataList().size() <= 0) {
            mPageView.showEmpty();
        } else {
            mPageView.showContent();
        }
        mPageView.showContent();

        //所有选中框的状态刷新
        gridViewAdapter.setAllCheckBoxStatus();

    }

    /**
     * 初始化购物车列表gridview
     */
    private void initGridView() {
        // A fresh adapter replaces the old one on every call, so anything kept only inside the old
        // adapter is dropped; the current store list and selection are handed in to carry them
        // over.
        gridViewAdapter = new CartHeaderAdapter(getActivity(),this);
        gridViewAdapter.setDataList(mCartDataList);
        gridViewAdapter.setSelectList(mSelectDataList);
        mLRecyclerViewAdapter2 = new LRecyclerViewAdapter(gridViewAdapter);

        mHeadRecyclerView.setAdapter(mLRecyclerViewAdapter2);
        mHeadRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHeadRecyclerView.setHasFixedSize(true);
        mHeadRecyclerView.setNestedScrollingEnabled(false);
        mHeadRecyclerView.setLoadMoreEnabled(false);
        // Paging and pull-to-refresh are off in the nested list; refreshing belongs to the outer
        // list.
        mHeadRecyclerView.setPullRefreshEnabled(false);

    }

    private LRecyclerView.LScrollListener mLScrollListener = new LRecyclerView.LScrollListener() {
        @Override
        public void onScrollUp() {

        }

        @Override
        public void onScrollDown() {

        }

        @Override
        public void onScrolled(int distanceX, int distanceY) {

        }

        @Override
        public void onScrollStateChanged(int state) {

        }
    };
    @OnClick({R.id.back_img, R.id.cart_btn_pay, R.id.all_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_checkbox:
                // The checkbox has already toggled when the click arrives, so its new state is
                // applied to every item before the lists and total are refreshed.
                gridViewAdapter.selectAll(mAllCheckbox.isChecked());
                updateList();
                getAllGoodsPrice();
                break;
            case R.id.cart_btn_pay:
                //跳转至写订单页面
                MessageEvent event = new MessageEvent();
                event.setType(MbsConstans.MSGTYPE.ORDER_DATA);
                Map<String,Object> map = new HashMap<>();
                map.put("selectList",gridViewAdapter.getSelectList());
                map.put("parentMap",gridViewAdapter.getParentMap());
                event.setMessage(map);
                // Posted sticky so that WriteOrderActivity, started on the next line, can still
                // receive the selected items and their stores after it registers.
                EventBus.getDefault().postSticky(event);
                startActivity(new Intent(getActivity(), WriteOrderActivity.class));
                LogUtil.i("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@",gridViewAdapter.getSelectList());
                break;
        }
    }

    /**
     * 设置全部选中按钮状态
     * @param status 状态
     */
    public void updateCheckBoxStatus(boolean status){
        mAllCheckbox.setChecked(status);
    }

    /**
     * 计算总金额
     */
    public void getAllGoodsPrice(){
        List<Map<String,Object>> list = gridViewAdapter.getSelectList();
        double price = 0;
        if (list != null && !mSelectDataList.isEmpty()){
            for(Map<String,Object> map : list){
                String bucenter = map.get("price") + "";
                String num = map.get("buynum") + "";
                price = UtilTools.add(price,UtilTools.mul(UtilTools.getDoubleFromStr(bucenter),
                        UtilTools.getDoubleFromStr(num)));
            }
            mCartTotalprice.setText(UtilTools.getRMBNormalMoney(price+""));
        }else {
            mCartTotalprice.setText(MbsConstans.RMB + "0.00");
        }

    }

    /**
     * 修改购物车数据
     */
    public void butAction(Map<String,Object> map, int num){
        mModifyMap = map;
        mModifyNum = num;
        modifyCartAction();
    }


    /**
     * 更新列表数据
     */
    public void updateList(){
        // A Handler built here uses the calling thread's looper, so the four notifications run
        // after the current call returns, while the selection and the total below are updated at
        // once.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                gridViewAdapter.notifyDataSetChanged();
                mLRecyclerViewAdapter2.notifyDataSetChanged();
                mDataAdapter.notifyDataSetChanged();
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        mSelectDataList = gridViewAdapter.getSelectList();
        getAllGoodsPrice();
        LogUtil.i("---------------------------------------------mSelectDataList",mSelectDataList);
    }

    /**
     * 删除商品
     */
    public void removeParentMap(Map<String,Object> map, Map<String,Object> parentMap){
        mDeleteMap = map;
        mParentMap = parentMap;
        deleteCartAction();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void loadDataSuccess(Map<String, Object> result, String requestTag) {
        switch (requestTag) {
            case "mall/cart":
                // A reply with no "cartList" leaves mCartDataList null, which the first
                // responseData treats as an empty cart.
                mCartDataList = (List<Map<String,Object>>)result.get("cartList");
                responseData();
                break;
            case "mall/set_buy_num": //修改购物车数据
                // Writes the accepted quantity into the map given to butAction, then refreshes the
                // lists and recomputes the total from the updated buynum.
                mModifyMap.put("buynum",mModifyNum + "");
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        gridViewAdapter.notifyDataSetChanged();
                        mLRecyclerViewAdapter2.notifyDataSetChanged();
                        mDataAdapter.notifyDataSetChanged();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
                mSelectDataList = gridViewAdapter.getSelectList();
                getAllGoodsPrice();

                break;
            case "token/refresh":
                // Saves the new refresh token globally and clears the inherited refresh flag; the
                // inner switch on the last request tag has only an empty case.
                MbsConstans.REFRESH_TOKEN = result.get("refresh-token")+"";
                mIsRefreshToken = false;
                switch (mRequestTag){
                    case "customer/conList":
                        break;
                }
                break;
            case "mall/del_carts":
                //delete goods
                List<Map<String,Object>> list = (List<Map<String, Object>>) mParentMap.get("goodsList");
                gridViewAdapter.updateSelectList(mDeleteMap,false,mParentMap);
                // List.remove(Object) compares with equals, and map equality compares contents, so
                // the first item map equal to mDeleteMap is removed.
                list.remove(mDeleteMap);
                gridViewAdapter.setAllCheckBoxStatus();
                //删除店铺数据
                if (list.isEmpty()){
                    mCartDataList.remove(mParentMap);
                }
                mSelectDataList = gridViewAdapter.getSelectList();
                initGridView();
                getAllGoodsPrice();
                gridViewAdapter.setAllCheckBoxStatus();
                // Deleting the last item of the last store empties the cart, so the panel replaces
                // the store list and the bottom bar is hidden.
                if (mCartDataList == null || mCartDataList.isEmpty()){
                    mBottomLay.setVisibility(View.GONE);
                    mNoDataLay.setVisibility(View.VISIBLE);
                    mHeadRecyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public void loadDataError(Map<String, Object> result, String requestTag) {
        switch (requestTag) {
            case "mall/cart":
                // Before the first success the adapter is still null and the error page is shown;
                // afterwards the error page appears only if both lists are empty, otherwise the
                // old content stays and the refresh indicator stops.
                if (mDataAdapter != null){
                    if (mDataAdapter.getDataList().size() <= 0
                            && (mCartDataList == null || mCartDataList.isEmpty())) {
                        mPageView.showNetworkError();
                    } else {
                        mPageView.showContent();
                    }
                    mRefreshListView.refreshComplete(10);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {

                        }
                    });
                }else {
                    mPageView.showNetworkError();
                }


                break;
        }
        dealFailInfo(result, requestTag);
    }

    @Override
    public void reLoadingData() {
        //重新加载数据
        showProgressDialog();
        cartList();
    }

    /**
     * Opens a quantity dialog filled with the item's current buynum; confirming sends the new
     * value through butAction.
     */
    public void showEditDialog(final Map<String,Object> map) {
        final CartNumDialog appDialog = new CartNumDialog(
                getActivity(), true );

        appDialog.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                String text = appDialog.num_edittext.getText() + "";
                // An empty field counts as 0; text that is not digits, or a number beyond int
                // range, makes Integer.valueOf throw.
                int count = text.isEmpty() ? 0 : Integer.valueOf( text );
                switch ( v.getId() ) {
                    case R.id.cart_item_des:
                        // Minus stops at 1, so 1 stays 1 and an empty field stays empty; plus has
                        // no upper limit.
                        if ( count <= 1 ) {
                            return;
                        }
                        count -= 1;
                        appDialog.num_edittext.setText( count + "" );
                        break;
                    case R.id.cart_item_add:

                        count += 1;
                        appDialog.num_edittext.setText( count + "" );
                        break;
                    case R.id.btn_cart_dialog_cancel:

                        appDialog.dismiss();
                        break;
                    case R.id.btn_cart_dialog_ok:

                        String str = appDialog.num_edittext.getText() + "";
                        // Confirming is refused for an empty field or the exact text "0".
                        if (str == null || str.equals("")){
                            Toast.makeText(getActivity(),"购买数量不能为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (str.equals("0")){
                            Toast.makeText(getActivity(),"购买数量不能为0",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        butAction(map,
                                Integer.valueOf(appDialog.num_edittext.getText()+""));
                        appDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        appDialog.show();
        // The dialog can be closed with the back key but not by touching outside it; the text is
        // set after show.
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
        appDialog.num_edittext.setText("" + map.get("buynum"));
    }
}
