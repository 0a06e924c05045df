/*
 * Shows one product's detail on two swipeable pages and lets the user add it to the cart or buy it
 * now at a price they type in. init reads the product map passed under "DATA", sets up the price
 * dialog and sends the "good/detail" request. loadDataSuccess stores that reply in mGoodsDetail,
 * and initDataView builds both pages from it. The tab headers, the ViewPager and changButSty agree
 * that position 0 is the description page and 1 is the info page. Confirming a price posts a
 * sticky ORDER_DATA event that carries the detail map, then opens WriteOrderActivity; a token
 * refresh reply resends the request named in mRequestTag.
 */
package com.dormelia.android.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.bean.MessageEvent;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.MoneyInputDialog;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.ui.fragment.DetailDesFragment;
import com.dormelia.android.ui.fragment.DetailInfoFragment;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RequestView, so its loadDataSuccess and loadDataError receive a reply map together
 * with the action string it answers, such as "good/detail" or "token/refresh".
 */
public class DetailManagerActivity extends BasicActivity implements RequestView {

    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       定义控件开始                                                            *
     *                                                                                                                              *
     ********************************************************************************************************************************/
    @BindView(R.id.rb_but1)
    TextView mRbBut1;
    @BindView(R.id.rb_but2)
    TextView mRbBut2;
    /**
     * Holds the two pages; its positions 0 and 1 must stay in step with the tab styling in
     * changButSty and the index order of listFragment.
     */
    @BindView(R.id.manager_page)
    ViewPager mFoodManagerPage;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.goods_des_lay)
    RelativeLayout mGoodsDesLay;
    @BindView(R.id.goods_detail_lay)
    RelativeLayout mGoodsDetailLay;
    @BindView(R.id.btn_add_to_cart)
    Button mBtnAddToCart;
    @BindView(R.id.btn_now_buy)
    Button mBtnNowBuy;
    @BindView(R.id.tv_incart)
    TextView mTvIncart;
    @BindView(R.id.detail_shopping_cart)
    ImageView mDetailShoppingCart;
    @BindView(R.id.textView2)
    TextView mTextView2;
    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       定义控件结束                                                            *
     *                                                                                                                              *
     ********************************************************************************************************************************/

    //适配器
    private FragmentAdapter fragmentAdapter;
    //商品信息
    private Map<String, Object> mGoodsMap = new HashMap<>();
    //商品详情信息
    private Map<String, Object> mGoodsDetail = new HashMap<>();
    //片段集合
    private List<Fragment> listFragment = new ArrayList<>();
    //获取商品详情请求action
    private String mRequestTag = "";
    //价格确认窗口
    private MoneyInputDialog mMoneyInputDialog;

    /**
     * Exposes the bound views to other classes; they are null before binding and are set back to
     * null when the binding is unbound.
     */
    public TextView getTvIncart() {
        return mTvIncart;
    }

    public ImageView getDetailShoppingCart() {
        return mDetailShoppingCart;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_detail_manager;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(DetailManagerActivity.this, ContextCompat.getColor(this, R.color.white), MbsConstans.ALPHA);
        Bundle bundle = getIntent().getExtras();
        // Without extras mGoodsMap stays the empty map, so getDetailAction sends billno as the
        // text "null".
        if (bundle != null && !bundle.isEmpty()) {
            // Unchecked cast: the "DATA" extra must be a Serializable Map, otherwise a
            // ClassCastException is thrown here.
            mGoodsMap = (Map<String, Object>) bundle.getSerializable("DATA");
        }
        // One dialog is created per activity and reused for every "buy now"; initDataView later
        // writes the retail price into it.
        mMoneyInputDialog = new MoneyInputDialog(this, true);
        // Hides the keyboard however the dialog is closed, since the edit text inside it took
        // focus when it was shown.
        mMoneyInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mMoneyInputDialog.getMoneyEditText().getWindowToken(), 0);
            }
        });
        mMoneyInputDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the confirm until the detail reply has arrived, because the order
                // payload is built from that reply.
                if (mGoodsDetail == null || mGoodsDetail.isEmpty()) {
                    return;
                }
                List<Map<String, Object>> fileList = (List<Map<String, Object>>) mGoodsDetail.get("fileList");
                // Appending "" turns the Editable into a String; an empty field gives "" rather
                // than null.
                String dealMoney = mMoneyInputDialog.getMoneyEditText().getText() + "";
                // mGoodsDetail itself is the payload and is changed in place. "money" is
                // overwritten on every confirm. Because putAll runs afterwards, a key in the first
                // fileList entry replaces a key of the same name, so an entry holding "money"
                // would replace the typed amount.
                mGoodsDetail.put("money", dealMoney);
                mGoodsDetail.putAll(fileList.get(0));
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType(MbsConstans.MSGTYPE.ORDER_DATA);
                messageEvent.setMessage(mGoodsDetail);
                // A sticky post keeps the last event, so a subscriber that registers later, such
                // as the next activity, still receives it.
                EventBus.getDefault().postSticky(messageEvent);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mMoneyInputDialog.getMoneyEditText().getWindowToken(), 0);
                mMoneyInputDialog.dismiss();
                Intent intent = new Intent(DetailManagerActivity.this, WriteOrderActivity.class);
                startActivity(intent);
            }
        });
        // The request is sent only after the dialog exists, because handling the reply in
        // initDataView writes tips into mMoneyInputDialog.
        getDetailAction();
    }

    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       网络请求方法开始                                                        *
     *                                                                                                                              *
     ********************************************************************************************************************************/

    /**
     * 获取商品详细信息
     */
    private void getDetailAction() {
        // Records the action so that loadDataSuccess can resend this request after a
        // "token/refresh" reply.
        mRequestTag = "good/detail";
        Map<String, Object> dataMap = new HashMap<>();
        // Only "billno" is read from the intent map; if it is absent, the text "null" is sent.
        dataMap.put("billno", mGoodsMap.get("billno") + "");
        Map<String, String> headerMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headerMap, mRequestTag, dataMap);
    }

    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       网络请求方法结束                                                        *
     *                                                                                                                              *
     ********************************************************************************************************************************/

    /**
     * 初始化详细信息 page 数据
     *
     * @param data
     */
    private void initDataView(Map<String, Object> data) {
        // The reply must hold a "listInfo" map; its retailprice becomes both dialog tips as text,
        // e.g. 25 gives "25", and a missing price gives "null".
        Map<String, Object> listInfo = (Map<String, Object>) data.get("listInfo");
        mMoneyInputDialog.setTipsStr(listInfo.get("retailprice") + "");
        mMoneyInputDialog.setTipText(listInfo.get("retailprice") + "");
        DetailDesFragment foodDesFragment = new DetailDesFragment();
        DetailInfoFragment foodInfoFragment = new DetailInfoFragment();
        Bundle bundle = new Bundle();
        // Both fragments share one Bundle that holds the whole reply, so each one picks the fields
        // it needs.
        bundle.putSerializable("DATA", (Serializable) data);
        foodDesFragment.setArguments(bundle);
        foodInfoFragment.setArguments(bundle);
        // Index order matters: the add-to-cart click casts index 0 to DetailDesFragment, and the
        // tabs map 0 and 1 to these pages.
        listFragment.add(0, foodDesFragment);
        listFragment.add(1, foodInfoFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        mFoodManagerPage.setAdapter(fragmentAdapter);
        mFoodManagerPage.setOffscreenPageLimit(0);
        // Styles the first tab directly, because the listener is added afterwards and is not
        // called for the page that is already showing.
        changButSty(0);
        mFoodManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                changButSty(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The progress dialog closes here, not in disimissProgress, so it stays up until the pages
        // exist.
        dismissProgressDialog();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void setBarTextColor() {
        // Light mode gives dark status bar icons, which stay visible on the white bar set in init.
        StatusBarUtil.setLightMode(DetailManagerActivity.this);
    }

    /**
     * 切换选项卡的选中样式
     *
     * @param position
     */
    private void changButSty(int position) {
        // Position 0 highlights the first tab and 1 the second; any other value leaves the styles
        // unchanged.
        switch (position) {
            case 0:
                mRbBut1.setSelected(true);
                mRbBut2.setSelected(false);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size read from the dimension
                // is applied without further scaling; the selected tab gets the larger size.
                mRbBut1.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mRbBut2.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.GONE);
                break;
            case 1:
                mRbBut1.setSelected(false);
                mRbBut2.setSelected(true);
                mRbBut1.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_14));
                mRbBut2.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.sp_16));
                mLine1.setVisibility(View.GONE);
                mLine2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       接口网络回调开始                                                        *
     *                                                                                                                              *
     ********************************************************************************************************************************/

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "good/detail":
                // Stored before the pages are built, so the buy and confirm checks see a non-empty
                // map from this point on.
                mGoodsDetail = tData;
                initDataView(tData);
                break;
            case "token/refresh":
                // Saves the new refresh token in the shared constant and clears the inherited
                // mIsRefreshToken flag.
                MbsConstans.REFRESH_TOKEN = tData.get("refresh-token") + "";
                mIsRefreshToken = false;
                // Only a pending "good/detail" is resent; for any other tag the refresh ends here.
                switch (mRequestTag) {
                    case "good/detail":
                        getDetailAction();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> tData, String mType) {
        switch (mType) {
            case "sys/appVersion":
                break;
            default:
                break;
        }
        // Every error reply is passed to dealFailInfo, whatever its action.
        dealFailInfo(tData, mType);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    /**
     * Left empty; initDataView closes the progress dialog once the pages are built.
     */
    @Override
    public void disimissProgress() {

    }

    /********************************************************************************************************************************
     *                                                                                                                              *
     *                                                       接口网络回调结束                                                        *
     *                                                                                                                              *
     ********************************************************************************************************************************/

    @OnClick({R.id.goods_des_lay, R.id.goods_detail_lay, R.id.btn_add_to_cart, R.id.left_back_lay, R.id.btn_now_buy, R.id.detail_shopping_cart, R.id.textView2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_des_lay:
                // Sets the style first; setCurrentItem then calls onPageSelected only if the page
                // actually changes, which applies the same style again.
                changButSty(0);
                mFoodManagerPage.setCurrentItem(0);
                break;
            case R.id.goods_detail_lay:
                changButSty(1);
                mFoodManagerPage.setCurrentItem(1);
                break;
            case R.id.btn_add_to_cart:
                // Does nothing until the detail has loaded, because listFragment is still empty
                // until then.
                if (listFragment.isEmpty()) {
                    break;
                }
                // Adding to the cart is handled by the description fragment; this relies on index
                // 0 holding that fragment.
                DetailDesFragment foodDesFragment = (DetailDesFragment) listFragment.get(0);
                foodDesFragment.addAction();
                break;
            case R.id.left_back_lay:
                finish();
                break;
            case R.id.btn_now_buy:
                // Buying needs the loaded detail and a true isLogin(); if either is missing, the
                // click does nothing.
                if (mGoodsDetail == null || mGoodsDetail.isEmpty()) {
                    return;
                }
                if (!isLogin()) {
                    return;
                }
                mMoneyInputDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                // Clears any amount left from an earlier opening of the dialog.
                mMoneyInputDialog.getMoneyEditText().setText("");
                // The field is made focusable before requestFocus, because requestFocus does
                // nothing on a view that cannot take focus.
                mMoneyInputDialog.getMoneyEditText().setFocusable(true);
                mMoneyInputDialog.getMoneyEditText().setFocusableInTouchMode(true);
                mMoneyInputDialog.getMoneyEditText().requestFocus();
                // Posting delays the keyboard toggle until the dialog's views have been processed;
                // toggleSoftInput then shows the keyboard if it is hidden.
                mMoneyInputDialog.getMoneyEditText().post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
                break;
            case R.id.detail_shopping_cart:
            // The cart icon and textView2 lead to the same place through the same call.
            case R.id.textView2:
                backToMainActivity(MainActivity.class, 2);
                break;
            default:
                break;
        }
    }
}
