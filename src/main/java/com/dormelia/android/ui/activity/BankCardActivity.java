/*
 * Shows the user's bank cards in a pull-list inside a page view that switches between loading,
 * empty, network-error and content states. The list starts from a card list passed in the
 * launching intent under "DATA"; init sets the title and builds the list, then responseData
 * renders it. A fresh list is requested under the tag "fund/bankCards" through the inherited
 * request presenter when the screen resumes with the inherited refresh flag set. loadDataSuccess
 * and loadDataError route each reply by its tag, either back into responseData or into the error
 * state.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.PageView;
import com.dormelia.android.ui.adapter.BankCardAdapter1;
import com.dormelia.android.utils.MbsConstans;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡管理
 */
public class BankCardActivity extends BasicActivity implements RequestView {

  //left back
  @BindView(R.id.back_img)
  ImageView mBackImg;
  @BindView(R.id.back_text)
  TextView mBackText;
  @BindView(R.id.left_back_lay)
  LinearLayout mLeftBackLay;
  //title
  @BindView(R.id.title_text)
  TextView mTitleText;
  @BindView(R.id.right_img)
  ImageView mRightImg;
  @BindView(R.id.top_layout)
  LinearLayout mTitleBarView;
  @BindView(R.id.refresh_list_view)
  LRecyclerView mRefreshListView;
  @BindView(R.id.content)
  LinearLayout mContent;
  @BindView(R.id.page_view)
  PageView mPageView;
  @BindView(R.id.bind_tv)
  TextView mBindTv;
  @BindView(R.id.bind_tv_lay)
  CardView mBindTvLay;
  //action
  private String mRequestTag = "";
  private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
  private BankCardAdapter1 mBankCardAdapter;
  /**
   * Replaced wholesale by the intent extra or by each list reply; the adapter keeps its own rows
   * through addAll, so reassigning this list does not change what is shown until responseData
   * runs.
   */
  private List<Map<String, Object>> mDataList = new ArrayList<Map<String, Object>>();
  private Map<String, Object> mUnBindMap;  //解绑
  /**
   * When this is 1, responseData clears the adapter before adding rows, so a reload replaces the
   * old cards instead of appending to them.
   */
  private int mPage = 1;

  @Override
  public int getContentView() {
    return R.layout.activity_bank_card;
  }

  @Override
  public void init() {
    StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
    Bundle bundle = getIntent().getExtras();
    if(bundle != null && !bundle.isEmpty()){
      // Unchecked cast: the extra must be a serializable list of maps.
      mDataList = (List<Map<String, Object>>) bundle.getSerializable("DATA");
    }
    mTitleText.setText(getResources().getString(R.string.bank_card_title));
    //初始化
    initView();
  }

  /**
   * 初始化
   */
  private void initView() {
    // The user map value is turned into a string before the comparison, so a missing "kind" entry
    // becomes "null" and takes the else branch.
    if((MbsConstans.USER_MAP.get("kind")+"").equals("1")){
      mBindTv.setText("+ 添加银行账户");
    }else{
      mBindTv.setText("+ 添加银行卡");
    }
    // The page view is told which layout is the content, then shows loading until responseData
    // picks the empty or the content state.
    mPageView.setContentView(mContent);
    mPageView.showLoading();
    //设置布局管理器
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
    mRefreshListView.setLayoutManager(layoutManager);
    //下拉刷新
    mRefreshListView.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        bankCardAction();
      }
    });
    //加载更多
    mRefreshListView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        responseData();
      }
    });
    // The first call builds the adapter from whatever mDataList held after init.
    responseData();
  }



  /**
   *
   * 银行卡列表
   */
  private void bankCardAction() {
    mRequestTag = "fund/bankCards";
    // The parameter and header maps are sent empty; the reply comes back in loadDataSuccess or
    // loadDataError under the same tag.
    Map<String,String> param = new HashMap<String,String>();
    Map<String, String> headMap = new HashMap<String, String>();
    mRequestPresenterImp.requestPostMapData(headMap, mRequestTag, param);
  }

  /**
   *
   * 解绑
   */
  private void jieBangAction() {
    showProgressDialog();
    mRequestTag = "fund/deleteCard";
    Map<String,Object> param = new HashMap<String,Object>();
    param.put("accid", mUnBindMap.get("accid")+"");
    Map<String, String> headMap = new HashMap<String, String>();
    mRequestPresenterImp.requestPostMapData(headMap, mRequestTag, param);
  }

  /**
   * 加载信息
   */
  private void responseData() {
    // Only the first call creates the adapter and configures the list; every later call just
    // refills the rows.
    if (mBankCardAdapter == null) {
      mBankCardAdapter = new BankCardAdapter1(this);
      mBankCardAdapter.addAll(mDataList);
      mLRecyclerViewAdapter = new LRecyclerViewAdapter(mBankCardAdapter);
      mRefreshListView.setAdapter(mLRecyclerViewAdapter);
      mRefreshListView.setItemAnimator(new DefaultItemAnimator());
      mRefreshListView.setHasFixedSize(true);
      mRefreshListView.setNestedScrollingEnabled(false);
      mRefreshListView.setRefreshProgressStyle(22);
      mRefreshListView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
      //暂所有禁止刷新
      mRefreshListView.setPullRefreshEnabled(false) ;
      mRefreshListView.setLoadMoreEnabled(false);
      // Whatever the action type or card, this listener only shows a message; it sends no request.
      mBankCardAdapter.setOnBindActionListener(new BankCardAdapter1.OnBindActionListener() {
        @Override
        public void onBindActionListener(int type, Map<String, Object> map) {
          showDialogMsg("请到示例平台PC端变更提现账户", false);
        }
      });

    } else {
      if (mPage == 1) {
        mBankCardAdapter.clear();
      }
      mBankCardAdapter.addAll(mDataList);
      mBankCardAdapter.notifyDataSetChanged();
      mLRecyclerViewAdapter.notifyDataSetChanged();
    }
    mRefreshListView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    // Fewer than 10 rows marks the list as complete: for example, 3 cards set no-more to true,
    // while 10 cards set it to false. refreshComplete is passed the same 10.
    if(mDataList.size()< 10){
      mRefreshListView.setNoMore(true);
    }else{
      mRefreshListView.setNoMore(false);
    }
    mRefreshListView.refreshComplete(10);
    // The empty state goes by the adapter's data, not by mDataList.
    if (mBankCardAdapter.getDataList().size() <=0) {
      mPageView.showEmpty("暂无数据");
    } else {
      mPageView.showContent();
    }

  }

  @OnClick({R.id.back_img, R.id.left_back_lay, R.id.bind_tv_lay})
  public void onViewClicked(View view) {
    // Both back ids close the screen; the add-card layout opens BankOpenActivity with backtype
    // "10".
    switch (view.getId()) {
      case R.id.left_back_lay:
        finish();
        break;
      case R.id.back_img:
        finish();
        break;
      case R.id.bind_tv_lay:
        Intent intent = new Intent(this, BankOpenActivity.class);
        intent.putExtra("backtype", "10");
        startActivity(intent);
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // mIsRefresh is inherited and is cleared after the check, so a later resume refetches only if
    // something sets it again.
    if(mIsRefresh){
      showProgressDialog();
      bankCardAction();
    }
    mIsRefresh = false;
  }

  @Override
  public void disimissProgress() {
    dismissProgressDialog();
  }

  @Override
  public void showProgress() {

  }

  @Override
  public void loadDataSuccess(Map<String, Object> tData, String type) {
    // type is the tag the request was sent under.
    switch (type){
      //获取银行卡列表
      case "fund/bankCards":
        // A reply without "cardList" is taken as an empty list.
        mDataList = (List<Map<String, Object>>) tData.get("cardList");
        if (mDataList == null) {
          mDataList = new ArrayList<Map<String, Object>>();
        }
        responseData();
        break;
      case "fund/deleteCard":
        showToastMsg("解绑成功");
        // After a successful delete, the list is fetched again so the removed card disappears.
        bankCardAction();
        break;
      case "token/refresh":
        // Stores the new refresh token, clears the inherited refreshing flag, and repeats the last
        // request only when it was the card list; other tags are not resent.
        MbsConstans.REFRESH_TOKEN = tData.get("refresh_token")+"";
        mIsRefreshToken = false;
        showProgressDialog();
        switch (mRequestTag) {
          case "fund/bankCards" :
            bankCardAction();
            break;
        }
        break;
    }
  }

  @Override
  public void loadDataError(Map<String, Object> tData, String type) {
    switch (type){
      //获取银行卡列表
      case "fund/bankCards":
        // If an adapter already exists, existing rows stay visible on failure and only an empty
        // adapter shows the error view; the reload listener then fetches the list again.
        if (mBankCardAdapter != null) {
          if (mBankCardAdapter.getDataList().size() <=0) {
            mPageView.showNetworkError();
          } else {
            mPageView.showContent();
          }
          mRefreshListView.refreshComplete(10);
          mRefreshListView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {

            @Override
            public void reload() {
              bankCardAction();
              showProgressDialog();
            }
          });
        }else{
          mPageView.showNetworkError();
        }
        break;
      default:
        break;
    }
    // Every failure, whatever its tag, is also passed to the inherited dealFailInfo after the page
    // state has been updated.
    dealFailInfo(tData, type);
  }
}
