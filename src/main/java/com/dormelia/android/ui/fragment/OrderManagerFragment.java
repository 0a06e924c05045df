/*
 * Top-level order tab that picks its pages by the logged-in user's type and hosts them in a
 * ViewPager, under either a radio-button header or a plain title. Supplier types "2" and "4" get
 * one OrderSellManagerFragment page and the radio header. Buyer types "0", "1" and "3" get the
 * title text and no pages. A MAIN_TAB_UPDATE broadcast rebuilds the pages through initFragment and
 * then sends MAIN_TAB_CHILD_UPDATE, which OrderSellChildFragment answers by reloading its first
 * page. The pager and the radio group are kept in step both ways: page swipes check a button, and
 * button clicks set the page.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.ui.activity.OrderCgManagerActivity;
import com.dormelia.android.ui.adapter.FragmentAdapter;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderManagerFragment extends BasicFragment implements RequestView {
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
    @BindView(R.id.book_manager_page)
    ViewPager mBookManagerPage;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.title_text2)
    TextView mTitleText2;

    //供应商订单列表fragment
    private OrderSellManagerFragment mOrderSellManagerFragment;
    //采购商订单管理界面activity
    private OrderCgManagerActivity mOrderCgManagerActivity;
    //ViewPager适配器
    private FragmentAdapter fragmentAdapter;
    /**
     * Pages handed to the FragmentAdapter; replaced by a new list on each initFragment call.
     */
    private List<Fragment> listFragment = new ArrayList<Fragment>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    public void init() {
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.rongyi.tiMAIN_TAB_UPDATE");
        // Registered on the host activity and unregistered in onDestroy; the two must stay paired,
        // or the activity keeps a receiver that points at a destroyed fragment.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        //改变radioGroup的宽度为全屏width,子视图如果设置gravity为center则可在水平方向上有左右间距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getActivity().getResources().getDimension(R.dimen.title_item_height) + UtilTools.getStatusHeight2(getActivity()));
        // Height is the title bar height plus the status bar height, and the same status bar
        // height goes into the top padding, so the buttons and title sit just below the status
        // bar. For example, a 48 px title with a 24 px status bar gives a 72 px view padded 24 px
        // at the top.
        mRadioGroup.setLayoutParams(params);
        mRadioGroup.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);
        mTitleText2.setLayoutParams(params);
        mTitleText2.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);
        // This tab has no back action, so the back area is hidden.
        mLeftBackLay.setVisibility(View.GONE);
        mTitleText.setText(getResources().getString(R.string.bottom_order));
        setBarTextColor();
        initFragment();//列表数据

    }

    public void setBarTextColor(){
        // Light mode makes the status bar icons dark so they show against a light header.
        StatusBarUtil.setLightMode(getActivity());
    }

    public void initFragment(){
        // A new list each time, so a rebuild does not add to the pages from a previous call.
        listFragment = new ArrayList<>();


        // Prefixing "" turns the value into a string, so a missing usertype becomes "null" and
        // matches no case. That leaves both header views as the layout set them and the page list
        // empty.
        switch ("" + MbsConstans.USER_MAP.get("usertype")) {
            case "2":
            case "4":
                //供应商的订单界面
                mOrderSellManagerFragment = new OrderSellManagerFragment();
                listFragment.add(mOrderSellManagerFragment);
                mTitleText2.setVisibility(View.GONE);
                mRadioGroup.setVisibility(View.VISIBLE);
                break;
            case "0":
            case "1":
            case "3":
                //采购商的订单界面
                mTitleText2.setVisibility(View.VISIBLE);
                mRadioGroup.setVisibility(View.GONE);
                // Buyers get no pages here, so the pager stays empty and only the title shows.
                mTitleText2.setText(R.string.cgdd);
                break;
        }
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), listFragment);
        mBookManagerPage.setAdapter(fragmentAdapter);
        // ViewPager treats a limit below 1 as 1, so the page next to the current one is still kept
        // alive.
        mBookManagerPage.setOffscreenPageLimit(0);
        mBookManagerPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps page 0 to the left button and page 1 to the right one, so the header
                // follows swipes.
                switch (position) {
                    case 0:
                        mRadioGroup.check(R.id.rb_left);
                        break;
                    case 1:
                        mRadioGroup.check(R.id.rb_right);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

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
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Failures go to the shared base-class handling; successful responses need no handling
        // here.
        dealFailInfo(map, mType);
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        // Reverse of onPageSelected: the left button shows page 0 and the right button shows page
        // 1.
        switch (view.getId()) {
            case R.id.rb_left:
                mBookManagerPage.setCurrentItem(0);
                break;
            case R.id.rb_right:
                mBookManagerPage.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.rongyi.tiMAIN_TAB_UPDATE")) {
                // Pages are rebuilt first; then the child broadcast tells the list pages to reload
                // from page 1.
                initFragment();

                //进入之后更新 主界面 订单二级tab的切换
                Intent mIntent = new Intent();
                mIntent.setAction("com.rongyi.tiMAIN_TAB_CHILD_UPDATE");
                getActivity().sendBroadcast(mIntent);
            }
        }
    };

}
