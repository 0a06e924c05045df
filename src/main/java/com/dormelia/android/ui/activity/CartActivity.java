/*
 * Shows the shopping cart: it fetches the cart from "mall/cart", puts valid and invalid goods
 * groups into two nested lists inside the header of an outer two-column list, and tracks selection
 * to total the price. It also lets the user change quantities, delete goods, clear invalid goods
 * and check out. Every request goes through mRequestPresenterImp, and its result comes back to
 * loadDataSuccess or loadDataError under the request path. Those callbacks rebuild the lists,
 * refetch after a delete, or write a new quantity into the item. mModifyMap and mModifyNum must be
 * set before a "mall/set_buy_num" request, because its success branch reads them back. Checkout
 * hands the selected ids to WriteOrderActivity through a sticky EventBus event.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.listener.ReLoadingData;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.mywidget.SampleHeader;
import com.dormelia.android.mywidget.dialog.AppDialog;
import com.dormelia.android.mywidget.dialog.CartNumDialog;
import com.dormelia.android.ui.adapter.CartHeaderAdapter2;
import com.dormelia.android.ui.adapter.GoodsAdapter;
import com.dormelia.android.utils.JSONUtil;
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
 * Implements ReLoadingData so the PageView's retry action, registered in initView, can call
 * reLoadingData to fetch the cart again.
 */
public class CartActivity extends BasicActivity implements ReLoadingData
{

    /**
     * Height of mLayTextView, captured once after the first layout pass and later used as the
     * height of the empty-cart panel; it stays 0 if responseData runs before that layout.
     */
    private int height;
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.back_text)
    TextView mBackText;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_text_tv)
    TextView mRightTextTv;
    @BindView(R.id.right_lay)
    LinearLayout mRightLay;
    @BindView(R.id.lay_textView)
    TextView mLayTextView;
    @BindView(R.id.lay)
    RelativeLayout mLay;
    @BindView(R.id.all_checkbox)
    CheckBox mAllCheckbox;
    @BindView(R.id.all_checkbox_lay)
    LinearLayout mAllCheckboxLay;
    @BindView(R.id.refresh_list_view)
    LRecyclerView mRefreshListView;
    @BindView(R.id.hz_lay)
    LinearLayout mHzLay;
    @BindView(R.id.cart_totaltip)
    TextView mCartTotaltip;
    @BindView(R.id.cart_totalprice)
    TextView mCartTotalprice;
    @BindView(R.id.cart_btn_pay)
    TextView mCartBtnPay;
    @BindView(R.id.bottom_lay)
    LinearLayout mBottomLay;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.js_but)
    LinearLayout mJsBut;
    @BindView(R.id.sc_but)
    TextView mScBut;
    @BindView(R.id.sc_but_lay)
    LinearLayout mScButLay;
    @BindView(R.id.page_view)
    PageView mPageView;

    /**
     * Wrapper around mDataAdapter that carries the header holding both nested lists; it is built
     * on the first cart response only.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private RelativeLayout mNoDataLay;
    private TextView mLookBut;
    private LinearLayout mQbspLay;
    private TextView mQbspTv;
    private LinearLayout mSxspLay;
    private TextView mSxspTv;
    private TextView mQksxspTv;


    //购物车集合
    List<Map<String, Object>> mCartDataList = new ArrayList<Map<String, Object>>();

    //失效商品集合
    List<Map<String, Object>> mSxCartDataList = new ArrayList<Map<String, Object>>();
    /**
     * Adapter for valid goods groups; initGridView replaces it on every cart response, so
     * selection never survives a reload.
     */
    private CartHeaderAdapter2 gridViewAdapter;
    /**
     * Adapter for invalid goods groups, created only when the response holds at least one invalid
     * group; otherwise it keeps its earlier value, null at first.
     */
    private CartHeaderAdapter2 sxGridViewAdapter;

    /**
     * Rows for the outer GoodsAdapter, copied into it on every cart response.
     */
    List<Map<String, Object>> mDataList = new ArrayList<Map<String, Object>>();

    private GoodsAdapter mDataAdapter;

    //拆分过后的recyclerView
    private LRecyclerView mHeadRecyclerView;

    /**
     * Wrapper around gridViewAdapter; both are notified together so the nested valid list redraws.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter2;

    /**
     * Cart item whose quantity change is in flight; on success its "buyNum" is overwritten in
     * place with mModifyNum.
     */
    private Map<String, Object> mModifyMap = new HashMap<String, Object>();
    /**
     * New quantity as a string, set together with mModifyMap by butAction before the request is
     * sent.
     */
    private String mModifyNum = "0";
    /**
     * Item and parent group passed to removeParentMap for a single-item delete; both are only
     * stored here.
     */
    private Map<String, Object> mDeleteMap = new HashMap<String, Object>();
    private Map<String, Object> mParentMap = new HashMap<String, Object>();

    /**
     * Wrapper for the invalid goods adapter, rebuilt only when invalid groups exist.
     */
    private LRecyclerViewAdapter mSxLRecyclerViewAdapter;

    private LRecyclerView mSxRecyclerView;

    /**
     * Entry point called through the base class; all setup is in initView.
     */
    @Override
    public void init() {
        initView();
    }

    /**
     * Puts the screen in checkout mode (title, "管理" toggle, total bar shown, delete button hidden)
     * and shows the loading state over mContent until the first response. It then registers list
     * listeners and a one-time size measurement, and requests the cart.
     */
    private void initView() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);//top_bar_color
        //设置头部
        mTitleText.setText(getResources().getString(R.string.cgyx));
        mLeftBackLay.setVisibility(View.VISIBLE);
        mRightTextTv.setText("管理");
        mRightTextTv.setVisibility(View.VISIBLE);
        mJsBut.setVisibility(View.VISIBLE);
        mHzLay.setVisibility(View.VISIBLE);
        mScButLay.setVisibility(View.GONE);
        mPageView.setContentView(mContent);
        mPageView.showLoading();
        mPageView.setReLoadingData(this);
        mCartTotalprice.setText(MbsConstans.RMB + "0.00");

        // Two columns for the outer list; pull-to-refresh refetches the whole cart, while the
        // load-more and network-error listeners are empty, so those gestures do nothing here.
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRefreshListView.setLayoutManager(manager);
        mRefreshListView.setLScrollListener(mLScrollListener);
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
        // The listener removes itself on its first call, so the height is read once, after the
        // text view has a real size.
        mLayTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLayTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = mLayTextView.getHeight();
                int width = mLayTextView.getWidth();

            }
        });

        cartList();
    }
    /**
     * mIsRefresh comes from the base class; when set, the cart is refetched once on return to this
     * screen, and it is cleared so later resumes do not refetch until it is set again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mIsRefresh) {
            cartList();
        }
        mIsRefresh = false;
    }

    /**
     * 获取购物车列表
     */
    private void cartList()
    {
        // Sends empty body and query maps; the reply arrives in loadDataSuccess under "mall/cart",
        // which replaces both cart lists and redraws.
        Map<String, String> valuePairs = new HashMap<String, String>();
        Map<String, String> request = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(valuePairs, "mall/cart", request);
    }

    /**
     * 修改购物车数量
     */
    private void modifyCartAction()
    {
        showProgressDialog();
        Map<String,String> valueParis = new HashMap<String, String>();

        Map<String,Object> temp888 = new HashMap<String, Object>();
        temp888.put("id", "" + mModifyMap.get("id"));
        temp888.put("buyNum", "" + mModifyNum);

        valueParis.put("cart", JSONUtil.objectToJson(temp888));


        Map<String,String> urlMap = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(urlMap, "mall/set_buy_num", valueParis);
    }

    /**
     * 删除选中的购物车的商品
     */
    private void deleteCartAction()
    {
        Map<String,String> valuePairs = new HashMap<String,String>();


        // Deletes only the selected valid items; an empty or null selection shows a toast and
        // returns before any progress dialog opens.
        List<Map<String, Object>> mSelectDataList = gridViewAdapter.getSelectList();

        if(mSelectDataList == null||mSelectDataList.isEmpty())
        {
            showToastMsg("请选择删除的商品");
            return;
        }

        // Ids are sent as a JSON array of strings, so items with id 5 and 9 give ["5","9"]; a
        // successful delete leads to a full cart refetch.
        List<Object> temp = new ArrayList<Object>();

        for (Map<String, Object> temp2:mSelectDataList)
        {
            temp.add("" + temp2.get("id"));
        }

        valuePairs.put("ids", JSONUtil.objectToJson(temp));

        showProgressDialog();

        Map<String,String> request = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(request, "mall/del_carts", valuePairs);

    }
    /**
     * Collects the id of every item in every invalid group, selected or not, and deletes them all
     * in one request; groups without a "carts" list add nothing. The local list hides the field of
     * the same name.
     */
    private void deleteSxCartAction()
    {
        Map<String,String> valuePairs = new HashMap<String,String>();
        List<Object> temp = new ArrayList<Object>();
        List<Map<String, Object>> mSxCartDataList = sxGridViewAdapter.getDataList();

        for (Map<String, Object> group:mSxCartDataList)
        {
            List<Map<String, Object>> mSelectDataList = (List<Map<String, Object>>)group.get("carts");
            if(mSelectDataList == null) mSelectDataList = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> temp2:mSelectDataList)
            {
                temp.add("" + temp2.get("id"));
            }
        }
        valuePairs.put("ids", JSONUtil.objectToJson(temp));
        showProgressDialog();
        Map<String,String> request = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(request, "mall/del_carts", valuePairs);

    }


    /**
     * Scroll callbacks for the outer list; every one of them is empty.
     */
    private LRecyclerView.LScrollListener mLScrollListener =new LRecyclerView.LScrollListener() {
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

    /**
     * 处理返回结果
     */
    private void responseData() {
        mPageView.showContent();
        if(mDataAdapter == null)
        {
            mDataAdapter = new GoodsAdapter(CartActivity.this);
            mDataAdapter.addAll(mDataList);

            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            SampleHeader header = new SampleHeader(this,R.layout.fragment_cart_head_view);
            mLRecyclerViewAdapter.addHeaderView(header);
            mRefreshListView.setAdapter(mLRecyclerViewAdapter);
            mRefreshListView.setItemAnimator(new DefaultItemAnimator());
            mRefreshListView.setHasFixedSize(true);
            mRefreshListView.setNestedScrollingEnabled(false);
            mRefreshListView.setLoadMoreEnabled(false);

            mNoDataLay = (RelativeLayout) header.findViewById(R.id.no_data_layout);

            // The empty-cart panel takes the measured text-view height and full width; the layout
            // params object is changed in place.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNoDataLay.getLayoutParams();
            params.height = height;
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            LogUtil.i("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$", height);

            mQbspLay = (LinearLayout) header.findViewById(R.id.qbsp_lay);
            mQbspTv = (TextView) header.findViewById(R.id.qbsp_tv);
            mQksxspTv = (TextView) header.findViewById(R.id.qksxsp_tv);
            mSxspLay = (LinearLayout) header.findViewById(R.id.sxsp_lay);
            mSxspTv = (TextView) header.findViewById(R.id.sxsp_tv);
            mLookBut = (TextView) header.findViewById(R.id.go_look_but);
            // The browse button closes the cart and returns to the previous screen.
            mLookBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The clear-invalid link deletes all invalid goods at once.
            mQksxspTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteSxCartAction();
                }
            });
            // Both nested lists stack vertically with nested scrolling off, so scrolling is left
            // to the outer list.
            mHeadRecyclerView = (LRecyclerView)  header.findViewById(R.id.cart_view);
            mHeadRecyclerView.setHasFixedSize(true);
            mHeadRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CartActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mHeadRecyclerView.setLayoutManager(linearLayoutManager);

            mSxRecyclerView = (LRecyclerView)  header.findViewById(R.id.sx_cart_view);
            mSxRecyclerView.setHasFixedSize(true);
            mSxRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(CartActivity.this);
            linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
            mSxRecyclerView.setLayoutManager(linearLayoutManager2);

            initGridView();
        }
        else
        {
            // On later responses the nested adapters are rebuilt first, then the outer rows are
            // replaced and both outer adapters notified.
            initGridView();
            mDataAdapter.clear();
            mDataAdapter.addAll(mDataList);
            mDataAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }

        setFooterViewHint();
        // Ends the pull-to-refresh animation started by onRefresh.
        mRefreshListView.refreshComplete(10);
        mDataAdapter.notifyDataSetChanged();
        gridViewAdapter.setAllCheckBoxStatus();
    }

    /**
     * Rebuilds the valid goods adapter around a fresh, empty selection list, so every item starts
     * unselected after a load. It then switches between the empty-cart panel and the list and
     * bottom bar, rebuilds the invalid goods list if there is one, and writes the item counts into
     * the two section titles.
     */
    private void initGridView() {
        mSelectDataList = new ArrayList<Map<String, Object>>();
        gridViewAdapter=new CartHeaderAdapter2(CartActivity.this,this);
        gridViewAdapter.setDataList(mCartDataList);
        gridViewAdapter.setSelectList(mSelectDataList);
        mLRecyclerViewAdapter2 = new LRecyclerViewAdapter(gridViewAdapter);
        mHeadRecyclerView.setAdapter(mLRecyclerViewAdapter2);
        mHeadRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHeadRecyclerView.setHasFixedSize(true);
        mHeadRecyclerView.setNestedScrollingEnabled(false);
        mHeadRecyclerView.setLoadMoreEnabled(false);

        mHeadRecyclerView.setPullRefreshEnabled(false);
        // The bottom bar and the "all goods" title are hidden, and the empty panel shown, only
        // when both lists are null or empty; a cart holding only invalid goods still shows the
        // bar.
        if((mCartDataList == null||mCartDataList.isEmpty()) && (mSxCartDataList == null||mSxCartDataList.isEmpty()))
        {
            mBottomLay.setVisibility(View.GONE);
            mNoDataLay.setVisibility(View.VISIBLE);
            mQbspLay.setVisibility(View.GONE);
        }
        else {
            mBottomLay.setVisibility(View.VISIBLE);
            mNoDataLay.setVisibility(View.GONE);
            mQbspLay.setVisibility(View.VISIBLE);
        }
        // The invalid section is hidden when there are no invalid groups; in that case no new
        // invalid adapter is created.
        if(mSxCartDataList == null||mSxCartDataList.isEmpty())
        {
            mSxspLay.setVisibility(View.GONE);
        }
        else
        {
            mSxspLay.setVisibility(View.VISIBLE);
            sxGridViewAdapter = new CartHeaderAdapter2(CartActivity.this,this);
            sxGridViewAdapter.setCartType("2");
            sxGridViewAdapter.setDataList(mSxCartDataList);

            mSxLRecyclerViewAdapter = new LRecyclerViewAdapter(sxGridViewAdapter);
            mSxRecyclerView.setAdapter(mSxLRecyclerViewAdapter);
            mSxRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mSxRecyclerView.setHasFixedSize(true);
            mSxRecyclerView.setNestedScrollingEnabled(false);
            mSxRecyclerView.setLoadMoreEnabled(false);
            mSxRecyclerView.setPullRefreshEnabled(false);
        }
        // Counts items, not groups: groups with 2 and 3 entries in "carts" give "全部商品  (5)". The
        // invalid count is summed the same way.
        int totalSize = 0;
        if(gridViewAdapter != null)
        {
            for (Map<String, Object> group:gridViewAdapter.getDataList())
            {
                List<Map<String, Object>> temp = (List<Map<String, Object>>)group.get("carts");
                if(temp == null) temp = new ArrayList<Map<String, Object>>();
                totalSize +=  temp.size();
            }
        }
        mQbspTv.setText("全部商品  " + "("+ totalSize + ")");
        totalSize = 0;
        if(sxGridViewAdapter != null)
        {
            for (Map<String, Object> group:sxGridViewAdapter.getDataList())
            {
                List<Map<String, Object>> temp = (List<Map<String, Object>>)group.get("carts");
                if(temp == null) temp = new ArrayList<Map<String, Object>>();
                totalSize +=  temp.size();
            }
        }
        mSxspTv.setText("失效商品  " + "("+ totalSize + ")");
    }

    /**
     * 设置列表底部提示
     */
    private void setFooterViewHint(){
        // Sets the loading, finished and network-error footer texts of the outer list; the same
        // three texts are applied whatever the number of groups.
        if(mCartDataList != null && mCartDataList.size() >= 10) {
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        }else{
            mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        }
    }

    /**
     * Handles the bound header and bottom-bar clicks. Tapping the checkbox has already toggled it,
     * so its new state is read directly, while the surrounding row toggles the box itself first.
     * Both paths then refresh the lists and the total.
     */
    @OnClick({R.id.all_checkbox, R.id.all_checkbox_lay, R.id.cart_btn_pay, R.id.left_back_lay, R.id.right_text_tv, R.id.sc_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_checkbox:
                gridViewAdapter.selectAll(mAllCheckbox.isChecked());
                updateList();
                getAllGoodsPrice();
                break;
            case R.id.all_checkbox_lay:
                mAllCheckbox.setChecked(!mAllCheckbox.isChecked());
                gridViewAdapter.selectAll(mAllCheckbox.isChecked());
                updateList();
                getAllGoodsPrice();
                break;
            case R.id.cart_btn_pay:
                // Checkout needs a non-empty selection whose items all share one pubUserId. For
                // sellers "7", "7", "8" the distinct list is ["7","8"], its size is 2, so a dialog
                // is shown and nothing is ordered.
                if(gridViewAdapter.getSelectList() == null || gridViewAdapter.getSelectList().isEmpty())
                {
                    showToastMsg("请选择商品");
                    return;
                }

                MessageEvent event = new MessageEvent();
                event.setType(MbsConstans.MSGTYPE.ORDER_CART);
                Map<String, Object> vaMap = new HashMap<String, Object>();


                List<String> temp = new ArrayList<String>();
                List<String> pubUserIds = new ArrayList<String>();

                for (Map<String, Object> temp2:gridViewAdapter.getSelectList())
                {
                    temp.add("" + temp2.get("id"));
                    String tempkey = "" + temp2.get("pubUserId");
                    if(!pubUserIds.contains(tempkey))
                    {
                        pubUserIds.add(tempkey);
                    }
                }

                if(pubUserIds.size()==1)
                {
                    System.out.println("没有重复元素");
                }
                else
                {
                    System.out.println("有重复元素");
                    showDialogMsg("只能对于同一卖家下的一个或多个商品进行下单！", false);
                    return;
                }

                // The event is posted as sticky so WriteOrderActivity can still read the selected
                // ids after it starts.
                vaMap.put("ids", JSONUtil.objectToJson(temp));
                event.setMessage(vaMap);
                EventBus.getDefault().postSticky(event);
                Intent intent = new Intent(CartActivity.this,WriteOrderActivity.class);
                startActivity(intent);
                LogUtil.i("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@", gridViewAdapter.getSelectList());
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.right_text_tv:
                // The right text toggles edit mode: "管理" switches to "完成", hides checkout and the
                // total and shows the delete button, and any other text switches back.
                String ms = "" + mRightTextTv.getText();
                if(ms.equals("管理")) {
                    mRightTextTv.setText("完成");
                    mJsBut.setVisibility(View.GONE);
                    mHzLay.setVisibility(View.INVISIBLE);
                    mScButLay.setVisibility(View.VISIBLE);
                }
                else {
                    mRightTextTv.setText("管理");
                    mJsBut.setVisibility(View.VISIBLE);
                    mHzLay.setVisibility(View.VISIBLE);
                    mScButLay.setVisibility(View.GONE);
                }
                break;
            case R.id.sc_but:
                showDelDialog();
                break;
        }
    }
    /**
     * Confirm runs deleteCartAction and then dismisses, even when deleteCartAction stops at the
     * empty-selection toast. Outside taps do not close the dialog, but the back key does.
     */
    public void showDelDialog() {
        final AppDialog appDialog = new AppDialog(this);
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        appDialog.dismiss();
                        break;
                    case R.id.confirm:
                        deleteCartAction();
                        appDialog.dismiss();
                        break;
                }
            }
        });
        appDialog.initValue("确定删除么？");
        appDialog.show();
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
    }
    /**
     * setChecked does not fire the bound click handler, so this sets the select-all box without
     * selecting or clearing every item again.
     */
    public void updateCheckBoxStatus(boolean b)
    {
        mAllCheckbox.setChecked(b);
    }
    /**
     * Selection list shared with gridViewAdapter: initGridView hands a new one to the adapter, and
     * updateList and the quantity success branch reassign it from the adapter.
     */
    private List<Map<String, Object>> mSelectDataList = new ArrayList<Map<String, Object>>();
    /**
     * 获取所有选中的商品的价格
     */
    public void getAllGoodsPrice()
    {
        List<Map<String, Object>> temp = gridViewAdapter.getSelectList();
        if(temp == null || mSelectDataList.isEmpty()) {
            mCartTotalprice.setText(MbsConstans.RMB + "0.00");
            return;
        }
        double totalPrice = 0;
        for (Map<String, Object> temp2:temp)
        {
            String p = "" + temp2.get("amount");
            String num = "" + temp2.get("buyNum");
            totalPrice = UtilTools.add(totalPrice, UtilTools.mul(UtilTools.getDoubleFromStr(p), UtilTools.getDoubleFromStr(num)));
        }
        mCartTotalprice.setText(UtilTools.getRMBNormalMoney("" + totalPrice));
    }
    /**
     * 点击加减修改购物车商品数量
     */
    public void butAction(Map<String,Object> item,double moidfyNum)
    {
        mModifyMap = item;
        mModifyNum = UtilTools.getStrFromDouble(moidfyNum);
        modifyCartAction();
    }
    /**
     * Adapter notifications are posted to a Handler on the calling thread's looper, so they run
     * after the current click is handled. The selection field and the total are updated at once.
     */
    public void updateList()
    {
        Handler handler = new Handler();
        handler.post(new Runnable() {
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

        LogUtil.i("---------------------------------------------mSelectDataList", mSelectDataList);
    }
    /**
     * Deletes one item by its id alone; the parent map is only stored. As with the other deletes,
     * success refetches the whole cart.
     */
    public void removeParentMap(Map<String,Object> item,Map<String,Object> parent)
    {
        mDeleteMap = item;
        mParentMap = parent;
        List<Object> temp = new ArrayList<Object>();
        temp.add("" + mDeleteMap.get("id"));
        Map<String,String> valuePairs = new HashMap<String,String>();
        valuePairs.put("ids", JSONUtil.objectToJson(temp));
        showProgressDialog();
        Map<String,String> request = new HashMap<String, String>();
        mRequestPresenterImp.requestPostMapData(request, "mall/del_carts", valuePairs);
    }

    /**
     * Closes the progress dialog opened by the request methods.
     */
    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    /**
     * Empty: progress dialogs are opened explicitly before each request instead.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Routes each successful response by its request path.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> date, String s) {
        switch (s)
        {
            case "mall/cart":
                // Both lists are cast straight from the response and may be null; initGridView
                // treats null as empty.
                mCartDataList = (List<Map<String, Object>>) date.get("validCarts");
                mSxCartDataList = (List<Map<String, Object>>) date.get("invalidCarts");
                responseData();
                break;

            case "mall/del_carts":

                // Stores the returned goods count as an int in the shared user map, then refetches
                // the cart so the lists match the server.
                int goodsnum  = UtilTools.getIntFromStr("" + date.get("goodsnum"));
                MbsConstans.USER_MAP.put("goodsnum", goodsnum);
                cartList();

                break;
            case "mall/set_buy_num":
                // The new quantity is written into the item map locally, with no refetch, and then
                // the lists are redrawn and the total recomputed.
                mModifyMap.put("buyNum", "" + mModifyNum);

                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 在这里执行界面更新操作
                        gridViewAdapter.notifyDataSetChanged();
                        mLRecyclerViewAdapter2.notifyDataSetChanged();
                        mDataAdapter.notifyDataSetChanged();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
                mSelectDataList = gridViewAdapter.getSelectList();
                getAllGoodsPrice();
                break;

        }
    }

    @Override
    public void loadDataError(Map<String, Object> data, String type) {
        // Only a failed cart fetch changes the page. With no adapter yet, it is the first load and
        // the error page is shown; otherwise the content stays visible if the outer list still has
        // rows. dealFailInfo runs for every path.
        switch (type) {
            case "mall/cart":
                if (mDataAdapter != null) {
                    if (mDataAdapter.getDataList().size() > 0) {//有缓存数据
                        mPageView.showContent();
                    }
                    else {
                        mPageView.showNetworkError();
                    }
                    mRefreshListView.refreshComplete(10);
                    mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                        }
                    });
                }
                else {
                    mPageView.showNetworkError();
                }
                break;
        }
        dealFailInfo(data, type);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_cart;
    }

    /**
     * Retry from the PageView error state: shows progress and fetches the cart again.
     */
    @Override
    public void reLoadingData() {
        showProgressDialog();
        cartList();
    }
    /**
     * Quantity editor for one cart item. The field is filled with the item's buyNum after show.
     * Plus and minus change the typed value by 1, and OK checks it and sends it through butAction.
     */
    public void showEditDialog(final Map<String,Object> item){
        final CartNumDialog appDialog = new CartNumDialog(CartActivity.this, true);
        appDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cart_item_add:
                        String goodsType = "" + item.get("goodsType");
                        double sx = UtilTools.getDoubleFromStr("" +  String.valueOf(item.get("quantity")));
                        double num = UtilTools.getDoubleFromStr("" + appDialog.num_edittext.getText());
                        // Adds 1 to the typed value and writes it back through getStrFromDouble
                        // with 3 as its second argument.
                        num =  UtilTools.add(num ,1d);
                        appDialog.num_edittext.setText(UtilTools.getStrFromDouble(num, 3));
                        break;
                    case R.id.cart_item_des:
                    {
                        double num2 = UtilTools.getDoubleFromStr("" + appDialog.num_edittext.getText());
                        num2 = UtilTools.sub(num2, 1);
                        // If subtracting 1 would reach 0 or below, the current value is written
                        // back unchanged, so the minus button stops at values above 0: from 1 it
                        // stays at 1.
                        if(num2<=0) {
                            appDialog.num_edittext.setText("" + UtilTools.getStrFromDouble(UtilTools.getDoubleFromStr("" + appDialog.num_edittext.getText()), 3));
                        }
                        else
                        {
                            appDialog.num_edittext.setText("" + UtilTools.getStrFromDouble(num2, 3));
                        }
                        break;
                    }


                    case R.id.btn_cart_dialog_ok:

                        String num2 = "" + appDialog.num_edittext.getText();

                        // Rejects an empty field and the exact text "0" with a toast and leaves
                        // the dialog open; any other text goes to butAction as a parsed double.
                        if(num2 == null || num2.equals("")) {
                            Toast.makeText(CartActivity.this, "购买数量不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (num2.equals("0")){
                            Toast.makeText(CartActivity.this,"购买数量不能为0",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        butAction(item ,UtilTools.getDoubleFromStr("" + appDialog.num_edittext.getText()));
                        appDialog.dismiss();
                        break;
                    case R.id.btn_cart_dialog_cancel:
                        appDialog.dismiss();
                        break;
                }
            }
        });
        appDialog.show();
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.setCancelable(true);
        appDialog.num_edittext.setText("" + item.get("buyNum"));
    }
}
