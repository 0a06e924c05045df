/*
 * Builds the signed-in user's profile page: a header with avatar, name, phone, balances and
 * company-verification state, plus grids of pending-approval entries that open list screens. Data
 * arrives from user/info, user/getResource, trade/checkcount and customer/conList requests sent
 * through mRequestPresenterImp. loadDataSuccess stores each result in MbsConstans.USER_MAP,
 * MbsConstans.AUTH_LIST, MbsConstans.MONEY_INFO or the unread-count maps, then reruns initHeadPic
 * and initGridView to redraw from that shared state. A broadcast receiver registered in init and
 * removed in onDestroy triggers the same refreshes when other screens announce changes. Scrolling
 * fades in the title bar and swaps icon and status-bar modes, and pull-to-refresh requests user
 * info and waiting counts again.
 */
package com.dormelia.android.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicFragment;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.view.PullScrollView;
import com.dormelia.android.ui.activity.BzjshListActivity;
import com.dormelia.android.ui.activity.CgjsListActivity;
import com.dormelia.android.ui.activity.CreditManagerActivity;
import com.dormelia.android.ui.activity.DzAccountDetailActivity;
import com.dormelia.android.ui.activity.FkshListActivity;
import com.dormelia.android.ui.activity.HtSpListActivity;
import com.dormelia.android.ui.activity.MoreSetActivity;
import com.dormelia.android.ui.activity.MsgListActivity;
import com.dormelia.android.ui.activity.MsgManagerActivity;
import com.dormelia.android.ui.activity.QiyeAuthActivity;
import com.dormelia.android.ui.activity.QiyeAuthInfoActivity;
import com.dormelia.android.ui.activity.RzfyshListActivity;
import com.dormelia.android.ui.activity.RzshListActivity;
import com.dormelia.android.ui.activity.UserInfoActivity;
import com.dormelia.android.ui.activity.XdshListActivity;
import com.dormelia.android.ui.activity.XsjsListActivity;
import com.dormelia.android.ui.adapter.HomeGridViewAdapter;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.imageload.GlideUtils;
import com.jaeger.library.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonFragment extends BasicFragment implements RequestView {

    @BindView(R.id.my_image)
    CircleImageView mMyImage;
    @BindView(R.id.back_view)
    ImageView mBackView;
    @BindView(R.id.username_tv)
    TextView mUsernameTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.comname_tv)
    TextView mComnameTv;
    @BindView(R.id.trade_lay)
    TextView mTradeLay;
    @BindView(R.id.user_info_lay)
    LinearLayout mUserInfoLay;
    @BindView(R.id.rzhyqy_view)
    ImageView mRzhyqyView;
    @BindView(R.id.kyye_tv)
    TextView mKyyeTv;
    @BindView(R.id.djje_tv)
    TextView mDjjeTv;
    @BindView(R.id.ysyed_tv)
    TextView mYsyedTv;
    @BindView(R.id.jp_detail_tv)
    TextView mJpDetailTv;
    @BindView(R.id.jped_tv)
    TextView mJpedTv;
    @BindView(R.id.zj_line)
    View mZjLine;
    @BindView(R.id.jp_no_value_lay)
    LinearLayout mJpNoValueLay;
    @BindView(R.id.zj_value_lay0)
    LinearLayout mZjValueLay0;
    @BindView(R.id.zj_value_lay)
    LinearLayout mZjValueLay;
    @BindView(R.id.jp_value_lay)
    LinearLayout mJpValueLay;
    @BindView(R.id.jp_line)
    View mJpLine;
    @BindView(R.id.jp_lay)
    LinearLayout mJpLay;
    @BindView(R.id.cgdb_lay)
    LinearLayout mCgdbLay;
    @BindView(R.id.zhzj_lay)
    LinearLayout mZhzjLay;
    @BindView(R.id.xsdb_lay)
    LinearLayout mXsdbLay;
    @BindView(R.id.person_lay)
    LinearLayout mPersonLay;
    @BindView(R.id.unread)
    TextView mUnreadView;
    @BindView(R.id.pull_scroll_view)
    PullScrollView mPullScrollView;
    @BindView(R.id.fk_lay)
    LinearLayout mFkLay;
    @BindView(R.id.personal_more_button)
    ImageView mPersonalMoreButton;
    @BindView(R.id.personal_tz_button)
    ImageView mPersonalTzButton;
    @BindView(R.id.titleText)
    TextView mTitleText;
    @BindView(R.id.cg_recyeclerView)
    RecyclerView mCgRecyeclerView;
    @BindView(R.id.xs_recyeclerView)
    RecyclerView mXsRecyeclerView;
    @BindView(R.id.fk_recyeclerView)
    RecyclerView mFkRecyeclerView;
    @BindView(R.id.person_recyeclerView)
    RecyclerView mPersonRecyeclerView;
    @BindView(R.id.index_top_layout_person)
    LinearLayout mIndexTopLayoutPerson;
    @BindView(R.id.auth_imageView)
    ImageView mAuthImageView;
    @BindView(R.id.no_zj_lay)
    LinearLayout mNoZjLay;
    @BindView(R.id.divide_line)
    View mDivideLine;
    @BindView(R.id.top_margin_lay)
    LinearLayout mTopMarginLay;
    /**
     * Points at the same list object as MbsConstans.AUTH_LIST once a user/getResource response has
     * been parsed.
     */
    private List<Map<String, Object>> mDataList = new ArrayList<>();
    /**
     * The whole trade/checkcount response; initFkdbRecyclerView reads its top-level payCount,
     * depositCount, sellerCount and shopCount values for the badges. It starts empty, so before
     * the first response each lookup yields null, which string concatenation turns into the text
     * "null".
     */
    private Map<String, Object> mUnReadMap = new HashMap<String, Object>();
    /**
     * The nested "buyCount" map from trade/checkcount, read with keys "4", "1" and "3" for the
     * three purchase-grid badges; loadDataSuccess replaces it with an empty map when the response
     * has none.
     */
    private Map<String, Object> mCgUnReadMap = new HashMap<String, Object>();
    /**
     * The nested "sellCount" map from trade/checkcount, read with keys "1" and "3" for the two
     * sales-grid badges; it is never left null after a response.
     */
    private Map<String, Object> mXsUnReadMap = new HashMap<String, Object>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    /**
     * Uses the same 100-pixel threshold as the scroll listener in init: at the top the header is
     * transparent, so dark status-bar mode is used, and past 100 pixels the bar switches to light
     * mode. init calls it once so the bar matches before any scroll event arrives.
     */
    public void setBarTextColor() {
        if (mPullScrollView.getScrollY() <= 100) {
            StatusBarUtil.setDarkMode(getActivity());
        } else {
            StatusBarUtil.setLightMode(getActivity());
        }

    }

    @Override
    public void init() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiUSER_INFO_UPDATE");
        filter.addAction("com.rongyi.tiMONEY_UPDATE");
        filter.addAction("com.rongyi.tiMSG_READ");
        filter.addAction("com.rongyi.tiQHZH");
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        // The header overlays the status bar, so its height is the title dimension plus the
        // status-bar height (for example 120 px + 60 px = 180 px), and the top padding of the
        // status-bar height keeps its contents below the bar.
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getActivity().getResources().getDimension(R.dimen.title_item_height)
                        + UtilTools.getStatusHeight2(getActivity()));
        mIndexTopLayoutPerson.setLayoutParams(lp);
        mIndexTopLayoutPerson.setPadding(0, UtilTools.getStatusHeight2(getActivity()), 0, 0);

        // Pushes the scrolling content down by the same sum, so it starts just below the overlaid
        // header instead of underneath it.
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0,
                (int) getActivity().getResources().getDimension(R.dimen.title_item_height)
                        + UtilTools.getStatusHeight2(getActivity()),
                0, 0);
        mTopMarginLay.setLayoutParams(lp2);

        mIndexTopLayoutPerson.setBackgroundResource(R.color.white);
        // mutate() gives this view its own drawable state, so setting alpha to 0 (fully
        // transparent) does not change other views that share the white color drawable.
        mIndexTopLayoutPerson.getBackground().mutate().setAlpha(0);
        mDivideLine.getBackground().mutate().setAlpha(0);
        setBarTextColor();
        // Splits the scroll offset into three bands. At 5 px or less the header is transparent and
        // uses light icons. From 6 to 235 px the alpha equals the offset; for example, at 150 the
        // alpha is 150 of 255, the title reads "我的", and the icons are dark because 150 > 100.
        // Above 235 the header is fully opaque at 255. Keeping the middle band at 235 or below
        // keeps setAlpha within its 0–255 range.
        mPullScrollView.setScrollViewListener(new PullScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.i("********************************",
                        "scrollX:" + scrollX + ",scrollY:" + scrollY + ",oldScrollX:" + oldScrollX + ",oldScrollY:" + oldScrollY);
                LogUtil.i("#############", "mPullScrollView.getScrollY():" + mPullScrollView.getScrollY());
                // Reads getScrollY() from the view itself rather than the scrollY argument, so
                // every band test uses the view's current offset.
                if (mPullScrollView.getScrollY() <= 5) {
                    mIndexTopLayoutPerson.setBackgroundResource(R.color.white);
                    mIndexTopLayoutPerson.getBackground().mutate().setAlpha(0);
                    mDivideLine.getBackground().mutate().setAlpha(0);
                    mPersonalMoreButton.setImageResource(R.drawable.more_icon);
                    mPersonalTzButton.setImageResource(R.drawable.tz_icon);
                    StatusBarUtil.setDarkMode(getActivity());
                } else if (mPullScrollView.getScrollY() <= 235) {
                    if (mPullScrollView.getScrollY() <= 100) {
                        StatusBarUtil.setDarkMode(getActivity());
                        mTitleText.setText("");
                        mPersonalMoreButton.setImageResource(R.drawable.more_icon);
                        mPersonalTzButton.setImageResource(R.drawable.tz_icon);
                    } else {
                        StatusBarUtil.setLightMode(getActivity());
                        mTitleText.setText("我的");
                        mPersonalMoreButton.setImageResource(R.drawable.more_icon_dark);
                        mPersonalTzButton.setImageResource(R.drawable.tz_icon_dark);
                    }
                    mIndexTopLayoutPerson.setBackgroundResource(R.color.white);
                    // setBackgroundResource is called again before setAlpha so a fresh mutated
                    // drawable receives the new alpha on each scroll event.
                    mIndexTopLayoutPerson.getBackground().mutate().setAlpha(mPullScrollView.getScrollY());
                    mDivideLine.getBackground().mutate().setAlpha(mPullScrollView.getScrollY());
                } else {
                    mIndexTopLayoutPerson.setBackgroundResource(R.color.white);
                    mIndexTopLayoutPerson.getBackground().mutate().setAlpha(255);
                    mDivideLine.getBackground().mutate().setAlpha(255);
                    mPersonalMoreButton.setImageResource(R.drawable.more_icon_dark);
                    mPersonalTzButton.setImageResource(R.drawable.tz_icon_dark);
                    mTitleText.setText("我的");
                    StatusBarUtil.setLightMode(getActivity());
                }

            }
        });
        mPullScrollView.setPullRefreshEnabled(true);
        // Both requests end in loadDataSuccess or loadDataError, and each of those calls
        // setRefreshCompleted, so the refresh header closes after either reply; with two requests
        // it is completed twice.
        mPullScrollView.setRefreshListener(new PullScrollView.RefreshListener() {
            @Override
            public void onRefresh() {
                getUserInfoAction();
                getWaitNum();
            }

        });
        mPersonLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                startActivity(intent);
            }
        });
        // Draws the header from whatever USER_MAP is already cached before the user/info reply
        // arrives, so the page is not blank while the request runs.
        initHeadPic();

        getUserInfoAction();
        // Resources are fetched only when none are cached. When a list is already present, the
        // grids are built later, when trade/checkcount answers the getWaitNum call in onResume.
        if (MbsConstans.AUTH_LIST == null || MbsConstans.AUTH_LIST.isEmpty()) {
            getAuthInfo();
        }
    }

    @Override
    public void getAuthInfo() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        mRequestPresenterImp.requestPostStringData(map, "user/getResource", params);
    }


    /**
     * Fetches the pending-approval counts behind the grid badges; the "trade/checkcount" reply
     * rebuilds all grids through initGridView.
     */
    public void getWaitNum() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(map, "trade/checkcount", params);
    }


    @OnClick({R.id.personal_more_button, R.id.trade_lay, R.id.rzhyqy_view, R.id.jp_detail_tv, R.id.personal_tz_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_more_button:
                Intent intent = new Intent(getActivity(), MoreSetActivity.class);
                startActivity(intent);
                break;
            case R.id.trade_lay:
                Intent intent2 = new Intent(getActivity(), DzAccountDetailActivity.class);
                startActivity(intent2);
                break;
            case R.id.rzhyqy_view:
                // With no cached user map, a tap on the verification entry does nothing. Status
                // "1" to "4" opens the verification detail screen. Status "0", and any other value
                // including a missing one (concatenated to "null"), opens the verification form.
                if (MbsConstans.USER_MAP != null) {
                    String status = MbsConstans.USER_MAP.get("status") + "";
                    switch (status) {
                        case "0":
                            Intent intent3 = new Intent(getActivity(), QiyeAuthActivity.class);
                            startActivity(intent3);
                            break;
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                            Intent intent4 = new Intent(getActivity(), QiyeAuthInfoActivity.class);
                            startActivity(intent4);
                            break;
                        default:
                            Intent intent5 = new Intent(getActivity(), QiyeAuthActivity.class);
                            startActivity(intent5);
                            break;
                    }
                }
                break;
            case R.id.jp_detail_tv:
                Intent intent6 = new Intent(getActivity(), CreditManagerActivity.class);
                startActivity(intent6);
                break;
            case R.id.personal_tz_button:
                Intent intent7 = new Intent(getActivity(), MsgListActivity.class);
                intent7 = new Intent(getActivity(), MsgManagerActivity.class);
                startActivity(intent7);
                break;
        }
    }

    /**
     * Each call builds new adapters from the current unread maps and AUTH_LIST, so it is rerun
     * after every count or resource reply to refresh badges and entries.
     */
    private void initGridView() {
        initCgdbRecyclerView();
        initXsdbRecyclerView();
        initFkdbRecyclerView();
    }

    private void initCgdbRecyclerView() {
        // A vertical grid with four columns; nested scrolling is disabled so the outer
        // PullScrollView handles all scrolling of the page.
        mCgRecyeclerView.setHasFixedSize(true);
        mCgRecyeclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mCgRecyeclerView.setLayoutManager(manager);
        List<Map<String, Object>> cgdbList = new ArrayList<>();
        // Each entry map carries "url" (a drawable id), "name" (the label), "code" (matched by the
        // click listener below) and "unnum" (badge text); codes only need to be unique within one
        // grid because each listener sees only its own adapter's maps.
        Map<String, Object> cgdbMap_0 = new HashMap<>();
        cgdbMap_0.put("url", R.drawable.xdsp);
        cgdbMap_0.put("name", "下单审批");
        cgdbMap_0.put("code", "0001");
        Map<String, Object> cgdbMap_1 = new HashMap<>();
        cgdbMap_1.put("url", R.drawable.htsp);
        cgdbMap_1.put("name", "合同审批");
        cgdbMap_1.put("code", "0002");
        Map<String, Object> cgdbMap_2 = new HashMap<>();
        cgdbMap_2.put("url", R.drawable.jssp);
        cgdbMap_2.put("name", "结算审批");
        cgdbMap_2.put("code", "0003");
        //下单审批
        cgdbMap_0.put("unnum", mCgUnReadMap.get("4") + "");
        //合同审批
        cgdbMap_1.put("unnum", mCgUnReadMap.get("1") + "");
        //结算审批
        cgdbMap_2.put("unnum", mCgUnReadMap.get("3") + "");
        cgdbList.add(cgdbMap_0);
        cgdbList.add(cgdbMap_1);
        cgdbList.add(cgdbMap_2);
        HomeGridViewAdapter adapter = new HomeGridViewAdapter(getActivity());
        adapter.setDataList(cgdbList);

        mCgRecyeclerView.setAdapter(adapter);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                // The code is converted to a string with + "" so the switch works whatever type is
                // stored; a null code becomes "null" and matches no case.
                String code = map.get("code") + "";
                switch (code) {
                    case "0001":
                        Intent intent = new Intent(getActivity(), XdshListActivity.class);
                        startActivity(intent);
                        break;
                    case "0002":
                        Intent intent2 = new Intent(getActivity(), HtSpListActivity.class);
                        startActivity(intent2);
                        break;
                    case "0003":
                        Intent intent3 = new Intent(getActivity(), CgjsListActivity.class);
                        startActivity(intent3);
                        break;
                    case "0004":
                        startActivity(new Intent(getActivity(), FkshListActivity.class));
                        break;
                }
            }
        });
    }

    private void initXsdbRecyclerView() {
        // Same four-column, non-nesting grid setup as the purchase grid, but with only two fixed
        // entries.
        mXsRecyeclerView.setHasFixedSize(true);
        mXsRecyeclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mXsRecyeclerView.setLayoutManager(manager);
        List<Map<String, Object>> xsdbList = new ArrayList<>();
        //合同审批
        Map<String, Object> xsdbMap_1 = new HashMap<>();
        xsdbMap_1.put("url", R.drawable.htsp);
        xsdbMap_1.put("name", "合同审批");
        xsdbMap_1.put("code", "0001");
        Map<String, Object> xsdbMap_2 = new HashMap<>();
        xsdbMap_2.put("url", R.drawable.jssp);
        xsdbMap_2.put("name", "结算审批");
        xsdbMap_2.put("code", "0002");
        //合同审批
        xsdbMap_1.put("unnum", mXsUnReadMap.get("1") + "");
        //结算审批
        xsdbMap_2.put("unnum", mXsUnReadMap.get("3") + "");
        xsdbList.add(xsdbMap_1);
        xsdbList.add(xsdbMap_2);
        HomeGridViewAdapter adapter = new HomeGridViewAdapter(getActivity());
        adapter.setDataList(xsdbList);

        mXsRecyeclerView.setAdapter(adapter);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                String code = map.get("code") + "";
                switch (code) {
                    case "0001":
                        Intent intent2 = new Intent(getActivity(), HtSpListActivity.class);
                        // The "type" extra of "11" is what separates this contract-list launch
                        // from the purchase grid's launch of the same activity, which passes no
                        // extra.
                        intent2.putExtra("type", "11");
                        startActivity(intent2);
                        break;
                    case "0002":
                        Intent intent3 = new Intent(getActivity(), XsjsListActivity.class);
                        startActivity(intent3);
                        break;
                }
            }
        });
    }

    private void initFkdbRecyclerView() {
        // Unlike the other two grids, entries here depend on the user's resources: an entry is
        // added only when AUTH_LIST contains its matching rescode.
        mFkRecyeclerView.setHasFixedSize(true);
        mFkRecyeclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mFkRecyeclerView.setLayoutManager(manager);
        List<Map<String, Object>> fkdbList = new ArrayList<>();
        //付款审批
        Map<String, Object> fkdbMap_0 = new HashMap<>();
        fkdbMap_0.put("url", R.drawable.fksp);
        fkdbMap_0.put("name", "付款审批");
        fkdbMap_0.put("code", "0001");
        //保证金审批
        Map<String, Object> fkdbMap_1 = new HashMap<>();
        fkdbMap_1.put("url", R.drawable.bzjsp2);
        fkdbMap_1.put("name", "保证金审批");
        fkdbMap_1.put("code", "0002");
        //认证审批
        Map<String, Object> fkdbMap_2 = new HashMap<>();
        fkdbMap_2.put("url", R.drawable.rzsh2);
        fkdbMap_2.put("name", "认证审批");
        fkdbMap_2.put("code", "0003");
        //入驻审批
        Map<String, Object> fkdbMap_3 = new HashMap<>();
        fkdbMap_3.put("url", R.drawable.rzsh_per);
        fkdbMap_3.put("name", "入驻审批");
        fkdbMap_3.put("code", "0004");

        // These badges read top-level keys of the checkcount reply, not a nested map.
        fkdbMap_0.put("unnum", mUnReadMap.get("payCount") + "");
        fkdbMap_1.put("unnum", mUnReadMap.get("depositCount") + "");
        fkdbMap_2.put("unnum", mUnReadMap.get("sellerCount") + "");
        fkdbMap_3.put("unnum", mUnReadMap.get("shopCount") + "");
        // Entries appear in the order their codes occur in AUTH_LIST. For example, rescodes
        // R0160003 then R0160001 give 认证审批 followed by 付款审批. A code listed twice adds the same
        // entry twice, and a null or empty list leaves the grid empty.
        if (MbsConstans.AUTH_LIST != null) {
            for (Map<String, Object> map : MbsConstans.AUTH_LIST) {
                String resCode = map.get("rescode") + "";
                if (resCode.equals("R0160001")) {
                    fkdbList.add(fkdbMap_0);
                }
                if (resCode.equals("R0160002")) {
                    fkdbList.add(fkdbMap_1);
                }
                if (resCode.equals("R0160003")) {
                    fkdbList.add(fkdbMap_2);
                }
                if (resCode.equals("R0160004")) {
                    fkdbList.add(fkdbMap_3);
                }
            }
        }

        HomeGridViewAdapter adapter = new HomeGridViewAdapter(getActivity());
        adapter.setDataList(fkdbList);

        mFkRecyeclerView.setAdapter(adapter);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> map) {
                String code = map.get("code") + "";
                switch (code) {
                    case "0001":
                        Intent intent = new Intent(getActivity(), FkshListActivity.class);
                        startActivity(intent);
                        break;
                    case "0002":
                        Intent intent2 = new Intent(getActivity(), BzjshListActivity.class);
                        startActivity(intent2);
                        break;
                    case "0003":
                        Intent intent3 = new Intent(getActivity(), RzfyshListActivity.class);
                        startActivity(intent3);
                        break;
                    case "0004":
                        Intent intent4 = new Intent(getActivity(), RzshListActivity.class);
                        startActivity(intent4);
                        break;
                }
            }
        });
    }

    private void initHeadPic() {
        // Both sections are hidden first, so they stay hidden when the early return below leaves
        // no user data to decide with.
        mCgdbLay.setVisibility(View.GONE);
        mXsdbLay.setVisibility(View.GONE);
        if(MbsConstans.USER_MAP == null || MbsConstans.USER_MAP.isEmpty()){
            return ;
        }
        // The message badge is shown for any nonempty value other than "0" and is capped in text:
        // 150 shows "99+" and 7 shows "7".
        String unreadNum = MbsConstans.USER_MAP.get("messnum") + "";
        if (!UtilTools.empty(unreadNum) && !unreadNum.equals("0")) {
            mUnreadView.setVisibility(View.VISIBLE);
            int iNum = UtilTools.getIntFromStr(unreadNum);
            if (iNum > 99) {
                mUnreadView.setText("99+");
            } else {
                mUnreadView.setText("" + iNum);
            }
        } else {
            mUnreadView.setVisibility(View.GONE);
        }
        mUsernameTv.setText("" + MbsConstans.USER_MAP.get("username"));
        mPhoneTv.setText("" + MbsConstans.USER_MAP.get("tel"));
        // The last loaded URL is stored as a tag on the avatar view, and Glide is called only when
        // no URL is stored yet or the new URL differs, so repeated redraws with the same picture
        // do not reload it.
        String url = UtilTools.getImageUrl(MbsConstans.USER_MAP.get("headpic") + "");
        if (UtilTools.empty(mMyImage.getTag(R.id.glide_tag) + "")) {
            GlideUtils.loadImage2(getActivity(), url, mMyImage, R.drawable.head);
        } else if (!url.equals(mMyImage.getTag(R.id.glide_tag) + "")) {
            url = UtilTools.getImageUrl(url);
            GlideUtils.loadImage2(getActivity(), url, mMyImage, R.drawable.head);
        }
        mMyImage.setTag(R.id.glide_tag, url);
        String roleType = MbsConstans.USER_MAP.get("roleType") + "";
        mKyyeTv.setText(UtilTools.getRMBNormalMoney(MbsConstans.USER_MAP.get("useamt") + ""));

        mDjjeTv.setText(UtilTools.getRMBNormalMoney(MbsConstans.USER_MAP.get("frzamt") + ""));
        // Each flag becomes 1 when its resource code appears anywhere in AUTH_LIST; the flags then
        // control which sections are visible. A null AUTH_LIST leaves all four at 0.
        int cgFlag = 0;
        int xsFlag = 0;
        int jpFlag = 0;
        int fkFlag = 0;
        if (MbsConstans.AUTH_LIST != null) {
            for (Map<String, Object> map : MbsConstans.AUTH_LIST) {
                String resCode = map.get("rescode") + "";
                if (resCode.equals("R0000003")) {//金牌
                    jpFlag = 1;
                }
                if (resCode.equals("R0070001")) {//采购
                    cgFlag = 1;
                }
                if (resCode.equals("R0080001")) {//销售
                    xsFlag = 1;
                }
                if (resCode.equals("R016")) {//付款
                    fkFlag = 1;
                }
            }
        }
        //采购
        if (cgFlag != 0) {
            mCgdbLay.setVisibility(View.VISIBLE);
        } else {
            mCgdbLay.setVisibility(View.GONE);
        }
        //销售
        if (xsFlag != 0) {
            mXsdbLay.setVisibility(View.VISIBLE);
        } else {
            mXsdbLay.setVisibility(View.GONE);
        }
        //付款审批
        if (fkFlag != 0) {
            mFkLay.setVisibility(View.VISIBLE);
        } else {
            mFkLay.setVisibility(View.GONE);
        }

        // These visibility calls are overwritten by the jpFlag block further down. Here, when
        // jpFlag is set, hasgold "1" shows the amounts and any other value shows the empty layout;
        // without jpFlag the inner layouts are left unchanged.
        mJpLay.setVisibility(View.VISIBLE);
        mJpLine.setVisibility(View.VISIBLE);
        String jpFlagStr = MbsConstans.USER_MAP.get("hasgold") + "";
        if (jpFlag != 0) {//有金牌
            if (jpFlagStr.equals("1")) {//有金牌
                mJpNoValueLay.setVisibility(View.GONE);
                mJpDetailTv.setVisibility(View.VISIBLE);
                mJpValueLay.setVisibility(View.VISIBLE);
                mJpedTv.setText(UtilTools.getRMBNormalMoney(MbsConstans.USER_MAP.get("goldamt") + ""));
                mYsyedTv.setText(UtilTools.getRMBNormalMoney(MbsConstans.USER_MAP.get("goldbalamt") + ""));
            } else {//无金牌
                mJpNoValueLay.setVisibility(View.VISIBLE);
                mJpDetailTv.setVisibility(View.GONE);
                mJpValueLay.setVisibility(View.GONE);
            }
        }
        // hasacc "0" hides the balance rows and the account-detail entry and shows the no-account
        // layout, "1" does the opposite, and any other value leaves them as they were.
        String zjFlag = MbsConstans.USER_MAP.get("hasacc") + "";
        switch (zjFlag) {
            case "0":
                mZjValueLay.setVisibility(View.GONE);
                mZjLine.setVisibility(View.GONE);
                mZjValueLay0.setVisibility(View.GONE);
                mNoZjLay.setVisibility(View.VISIBLE);
                mTradeLay.setVisibility(View.GONE);
                break;
            case "1":
                mZjValueLay.setVisibility(View.VISIBLE);
                mZjLine.setVisibility(View.VISIBLE);
                mZjValueLay0.setVisibility(View.VISIBLE);
                mNoZjLay.setVisibility(View.GONE);
                mTradeLay.setVisibility(View.VISIBLE);
                break;
        }

        // Status "0", "1" and "4" show the unverified label and icon and keep the verification
        // entry visible; "2" and "3" show the company name and hide the entry; other values change
        // nothing here.
        String status = MbsConstans.USER_MAP.get("status") + "";
        switch (status) {
            case "0"://未认证
            case "1":
            case "4":
                mRzhyqyView.setVisibility(View.VISIBLE);
                mComnameTv.setText("未认证");
                mAuthImageView.setImageResource(R.drawable.icon_norz);
                break;
            case "2":
                mRzhyqyView.setVisibility(View.GONE);
                mComnameTv.setText("" + MbsConstans.USER_MAP.get("cname"));
                mAuthImageView.setImageResource(R.drawable.icon_rz);
                break;
            case "3":
                mRzhyqyView.setVisibility(View.GONE);
                mAuthImageView.setImageResource(R.drawable.icon_rz);
                mComnameTv.setText(MbsConstans.USER_MAP.get("cname") + "");
                break;
        }

        // Runs after the hasacc switch, so these two views always end hidden, while the switch
        // still controls mZjValueLay0, mNoZjLay and mTradeLay.
        mZjValueLay.setVisibility(View.GONE);
        mZjLine.setVisibility(View.GONE);
        // This block makes the final decision on the gold section's visibility, overriding the
        // earlier calls.
        if (jpFlag != 0) {//金牌
            mZhzjLay.setVisibility(View.VISIBLE);
            mJpLay.setVisibility(View.VISIBLE);
        } else {
            mZhzjLay.setVisibility(View.GONE);
            mJpLay.setVisibility(View.GONE);
        }
        // Must stay last: roleType "0" overrides every section visibility computed above and hides
        // all five sections.
        if (roleType.equals("0")) {
            mZhzjLay.setVisibility(View.GONE);
            mJpLay.setVisibility(View.GONE);
            mCgdbLay.setVisibility(View.GONE);
            mXsdbLay.setVisibility(View.GONE);
            mFkLay.setVisibility(View.GONE);
        }
    }


    public void getMoneyInfoAction() {
        // The request is sent only when a user map exists and its accountstate is "1"; the reply
        // is stored in MbsConstans.MONEY_INFO and not drawn on this page.
        if (MbsConstans.USER_MAP == null) {
            return;
        }
        if (!(MbsConstans.USER_MAP.get("accountstate") + "").equals("1")) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(map, "customer/conList", params);
    }

    public void getUserInfoAction() {

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(map, "user/info", params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refreshed on every resume, for example after returning from an approval list,
        // but only when a user map and both tokens are present.
        if (MbsConstans.USER_MAP != null
                && !UtilTools.empty(MbsConstans.ACCESS_TOKEN) && !UtilTools.empty(MbsConstans.CACCESS_TOKEN)) {
            getWaitNum();
        }
    }

    @Override
    public boolean isLogin() {
        // The saved flag defaults to true, so a device with no stored value counts as logged out.
        // A missing or empty user map or an empty access token also gives false.
        boolean isLoginOut = (Boolean) SPUtils.get(getActivity(), MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if (MbsConstans.USER_MAP == null || MbsConstans.USER_MAP.isEmpty()
                || UtilTools.empty(MbsConstans.ACCESS_TOKEN) || isLoginOut) {
            return false;
        }
        return true;
    }

    /**
     * Routes each registered action: a user-info update redraws from the cache or fetches when
     * nothing is cached, a money update calls getMoneyInfoAction, a read message refetches user
     * info so the badge count updates, and the fourth action rebuilds the grids or fetches
     * resources first when none are cached.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.rongyi.tiUSER_INFO_UPDATE")) {//个人资料更新
                if (MbsConstans.USER_MAP == null) {
                    getUserInfoAction();
                } else {
                    initHeadPic();
                }
            } else if (action.equals("com.rongyi.tiMONEY_UPDATE")) {//金融额度更新
                getMoneyInfoAction();
            } else if (action.equals("com.rongyi.tiMSG_READ")) {//消息已读
                getUserInfoAction();
            } else if (action.equals("com.rongyi.tiQHZH")) {
                if (MbsConstans.AUTH_LIST == null) {
                    getAuthInfo();
                } else {
                    initGridView();
                }
            }
        }
    };

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

        // The progress dialog and refresh header are closed before dispatching, whichever request
        // this reply belongs to.
        dismissProgressDialog();
        mPullScrollView.setRefreshCompleted();
        switch (mType) {
            case "user/info"://获取个人资料
                // The new map replaces the shared user map and is saved as JSON under LOGIN_INFO,
                // so a later start can load it from preferences.
                MbsConstans.USER_MAP = tData;
                SPUtils.put(getActivity(), MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                initHeadPic();

                break;
            case "user/getResource":
                // The "result" value is a JSON string that is parsed into the shared resource
                // list. The header is redrawn because its section flags depend on this list, and
                // then the grids are rebuilt.
                MbsConstans.AUTH_LIST = JSONUtil.jsonToList(tData.get("result") + "");
                mDataList = MbsConstans.AUTH_LIST;
                initHeadPic();
                initGridView();
                break;
            case "trade/checkcount":
                mUnReadMap = tData;
                // The nested values are cast directly, so they must be maps when present; absent
                // ones are replaced by empty maps so the grid builders can call get() on them.
                mCgUnReadMap = (Map<String, Object>) tData.get("buyCount");
                mXsUnReadMap = (Map<String, Object>) tData.get("sellCount");
                if (mCgUnReadMap == null) {
                    mCgUnReadMap = new HashMap<>();
                }
                if (mXsUnReadMap == null) {
                    mXsUnReadMap = new HashMap<>();
                }
                initGridView();
                break;

            case "customer/conList":
                MbsConstans.MONEY_INFO = tData;
                break;


        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        dismissProgressDialog();
        mPullScrollView.setRefreshCompleted();
        dealFailInfo(map, mType);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver that init registered on the same activity.
        super.onDestroy();
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 检查第三方包
     */
    public void checkIsInstall(Context ctx, String packageInfo) {
        // When the package is installed, its launcher intent from PackageManager is started;
        // otherwise a toast asks the user to check that the app is installed.
        if (!isAvilible(packageInfo, ctx)) {
            TipsToast.showToastMsg("请检查是否安装了南商普惠宝CC");
        } else {
            Intent intent = getActivity().getPackageManager()
                    .getLaunchIntentForPackage(packageInfo);
            startActivity(intent);
            getActivity().startActivity(intent);
        }
    }

    /**
     * A linear scan of the installed packages that compares names case-insensitively, so
     * "com.example.app" matches "COM.Example.App"; it returns false when nothing matches.
     */
    public static boolean isAvilible(String packageName, Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }
}
