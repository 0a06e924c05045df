/*
 * Hosts the app's four bottom-tab screens: each fragment is added once and afterwards only hidden
 * or shown. At startup it also sends requests for user info, system parameters and the app version
 * through the shared request presenter. Each reply comes back to loadDataSuccess or loadDataError,
 * keyed by its request path. Those handlers write user data and settings to shared preferences and
 * static constants, start a splash video download or show an update dialog. A broadcast receiver
 * is registered in init and unregistered in onDestroy, and it re-fetches user info or push-notice
 * data on demand. Back on a non-home tab returns to the home tab, and on the home tab two presses
 * within two seconds end the process.
 */
package com.dormelia.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.snackbar.Snackbar;
import com.dormelia.android.R;
import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.db.IndexData;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.UpdateDialog;
import com.dormelia.android.service.DownloadUtils;
import com.dormelia.android.service.SplashUtils;
import com.dormelia.android.ui.fragment.BusinessDoFragment;
import com.dormelia.android.ui.fragment.IndexFragment2;
import com.dormelia.android.ui.fragment.PersonFragment;
import com.dormelia.android.ui.fragment.TradeHallFragment;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.permission.PermissionsUtils;
import com.dormelia.android.utils.permission.RePermissionResultBack;
import com.jaeger.library.StatusBarUtil;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 */
public class MainActivity extends BasicActivity implements RequestView {

    /**
     * Indexed 0 to 3 in the same order as mTabs and mTextViews, and onTabClicked uses one index
     * into all three arrays.
     */
    private Fragment[] fragments;
    private ImageView[] mTabs;
    private TextView[] mTextViews;
    private Snackbar snackbar;
    private RelativeLayout mIndexBottomLay,mPersonBottomLay,mCartBottomLay;
    private IndexFragment2 mIndexFragment;
    private TradeHallFragment mRepaymentFragment;
    private BusinessDoFragment mBusinessDoFragment;
    private PersonFragment mPersonFragment;

    private IndexData mIndexData;
    private TextView unreadLabel;
    private TextView unreadAddressLable;
    private UpdateDialog mUpdateDialog;
    /**
     * Set in init to the newest instance so other code can reach this activity, and it is never
     * cleared here.
     */
    public static MainActivity mInstance;
    private String mRequestTag = "";
    /**
     * index is the tab picked by the latest click and currentTabIndex is the tab now shown. Both
     * start at 0, which matches the home fragment added in initView.
     */
    private int index;
    private int currentTabIndex;
    private int isChange=-1;
    /**
     * Passed to JPush alias deletion and incremented after each use, so every call gets a new
     * sequence value.
     */
    private int sequence = 1;
    private long mExitTime;
    private Handler mHandler;

    /**
     * Switches tabs by simulating a click: 0 opens the home tab and 2 opens the person container
     * (fragment index 3). Any other value is only stored.
     */
    public void setChange(int isChange) {
        this.isChange = isChange;
        if (isChange>=0){
            switch (isChange){
                case 0:
                    mIndexBottomLay.performClick();
                    break;
                case 2:
                    mPersonBottomLay.performClick();
                    break;
            }
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        // Concatenating with an empty string turns whatever is stored, including a missing value,
        // into text. Only the exact value "0" stops push, and anything else resumes it.
        String pushConfig = ""+ SPUtils.get(this, MbsConstans.SharedInfoConstans.TSTZ,"");
        if (pushConfig.equals("0")){
            JPushInterface.stopPush(BaseApplication.getContext());
        }else {
            JPushInterface.resumePush(BaseApplication.getContext());
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rongyi.tiMAIN_TAB_UPDATE");
        filter.addAction("com.rongyi.tiTRADE_PASS_UPDATE");
        filter.addAction("com.rongyi.tiTSTZ_ALIA");
        // Paired with unregisterReceiver in onDestroy, so init must run exactly once per activity
        // instance.
        registerReceiver(mBroadcastReceiver, filter);
        Intent intent = new Intent();
        intent.setAction("com.rongyi.tiMAIN_ACTIVITY");
        sendBroadcast(intent);

        StatusBarUtil.setTranslucentForImageView(MainActivity.this, MbsConstans.ALPHA, null);
        // initView fills the tab, label and fragment arrays that setChange, onTabClicked and
        // onKeyDown rely on.
        initView();
        mIndexData = IndexData.getInstance();
        // This handler on the main looper drives the two-second back-press window in onKeyDown.
        mHandler = new Handler(Looper.getMainLooper());
        mInstance = this;
        //请求用户数据
        getUserInfoAction();

        // These requests are sent without waiting for each other. Their replies are matched by
        // path in loadDataSuccess or loadDataError, so the order in which they arrive does not
        // matter.
        getAppVersion();
        getConfigAction();
    }

    private void getConfigAction() {

        Map<String, String> headMap = new HashMap<>();
        Map<String, String> requestParams = new HashMap<>();
        // Sends an empty body and empty headers, and the reply is handled under "sys/sysparam" in
        // loadDataSuccess.
        mRequestPresenterImp.requestPostMapData(requestParams, "sys/sysparam", headMap);
    }

    /**
     * Also called by the broadcast receiver when the MAIN_TAB_UPDATE action arrives, and the
     * result is cached in MbsConstans.USER_MAP and in preferences.
     */
    public void getUserInfoAction() {

        Map<String, String> headMap = new HashMap<>();
        Map<String, String> requestParams = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(requestParams, "user/info", headMap);
    }

    /**
     * Called from the receiver. Its success reply has no case in loadDataSuccess, and failures go
     * to dealFailInfo.
     */
    public void pushNoticeAction() {

        Map<String, String> headMap = new HashMap<>();
        Map<String, String> requestParams = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(requestParams, "user/pushNotice", headMap);
    }

    /** 初始化控件 */
    private void initView() {
        mIndexBottomLay = (RelativeLayout) findViewById(R.id.btn_container_index);
        mCartBottomLay = (RelativeLayout) findViewById(R.id.btn_container_return);
        mPersonBottomLay = findViewById(R.id.btn_container_person);
        unreadLabel = (TextView) findViewById(R.id.unread_msg_number);
        unreadAddressLable = (TextView) findViewById(R.id.unread_address_number);
        // Four tabs in this order: 0 home, 1 trade hall, 2 business, 3 person. This matches the
        // fragments array built below.
        mTabs = new ImageView[4];
        mTabs[0] = (ImageView) findViewById(R.id.btn_conversation);
        mTabs[1] = (ImageView) findViewById(R.id.btn_address_list);
        mTabs[2] = (ImageView) findViewById(R.id.btn_cart);
        mTabs[3] = (ImageView) findViewById(R.id.btn_setting);
        mTextViews = new TextView[4];
        mTextViews[0] = (TextView) findViewById(R.id.one_tv);
        mTextViews[1] = (TextView) findViewById(R.id.two_tv);
        mTextViews[2] = (TextView) findViewById(R.id.three_tv);
        mTextViews[3] = (TextView) findViewById(R.id.four_tv);
        // 设置选中第一个tab
        mTabs[0].setSelected(true);
        mTextViews[0].setSelected(true);
        mIndexFragment = new IndexFragment2();
        mRepaymentFragment = new TradeHallFragment();
        mBusinessDoFragment = new BusinessDoFragment();
        mPersonFragment = new PersonFragment();
        fragments = new Fragment[]{mIndexFragment, mRepaymentFragment, mBusinessDoFragment,mPersonFragment};
        // Only the home fragment is added now, and the others are added on their first selection
        // in onTabClicked. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, but then this change is not restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mIndexFragment).show(mIndexFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the inherited refresh flag whenever the screen leaves the foreground.
        mIsRefresh = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除设定别名
        JPushInterface.deleteAlias(BaseApplication.getContext(), sequence++);
        // Must match the registerReceiver call in init, because unregistering a receiver that was
        // never registered throws.
        unregisterReceiver(mBroadcastReceiver);
    }

    public void getNameCodeInfo() {
        // mRequestTag records the last path sent. The "result" field of this reply is stored in
        // preferences as the name-code data.
        mRequestTag = "code/all";
        Map<String, String> headMap = new HashMap<>();
        Map<String, String> requestParams = new HashMap<>();
        mRequestPresenterImp.requestGetStringData(requestParams, "code/all", headMap);
    }

    public void getAppVersion() {
        // The reply is handled under "sys/appVersion", where a non-empty info map leads to
        // showUpdateDialog.
        mRequestTag = "sys/appVersion";
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("appCode", "1");
        requestParams.put("osType", "android");
        Map<String, String> headMap = new HashMap<>();
        mRequestPresenterImp.requestPostMapData(headMap, "sys/appVersion", requestParams);
    }

    /**
     * Maps the clicked container to a tab index. Tabs 1 to 3 need isLogin() and return early
     * without it, which leaves the current tab in place. An id that is not listed keeps the
     * previous index. Example: on home (0), clicking the person container while logged in hides
     * fragment 0, adds or shows fragment 3 and moves the highlight from 0 to 3.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_container_get:
                if (isLogin()){
                    index = 1;
                }else {
                    return;
                }
                break;
            case R.id.btn_container_index://首页
                index = 0;
                break;
            case R.id.btn_container_return:
                if (isLogin()){
                    index = 2;
                }else {
                    return;
                }
                break;
            case R.id.btn_container_person://个人中心
                if (isLogin()){
                    index = 3;
                }else {
                    return;
                }
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            // On the first visit the fragment is added. On later visits it is reused, and
            // setBarTextColor is called so it applies its bar text colour again.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            } else {
                switch (index){
                    case 0:
                        ((IndexFragment2)fragments[index]).setBarTextColor();
                        break;
                    case 1:
                        ((TradeHallFragment)fragments[index]).setBarTextColor();
                        break;
                    case 2:
                        ((BusinessDoFragment)fragments[index]).setBarTextColor();
                        break;
                    case 3:
                        ((PersonFragment)fragments[index]).setBarTextColor();
                        break;
                }
            }
            trx.show(fragments[index]).commitAllowingStateLoss();
        }
        // Runs even when the index did not change, so clicking the current tab just selects the
        // same icon and label again.
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        mTextViews[currentTabIndex].setSelected(false);
        mTextViews[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * True during the two seconds after a first back press on the home tab, and onBackTimeRunnable
     * resets it.
     */
    private boolean isOnKeyBacking;
    private Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
            if (snackbar != null)
                snackbar.dismiss();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On tabs 1 to 3, back simulates a home click instead of exiting, so leaving the app
            // always starts from the home tab.
            if (currentTabIndex !=0){
                mIndexBottomLay.performClick();
                return true;
            }
            // A second press inside the window cancels the pending reset, closes all activities
            // and kills the process. Example: a press at 0 s shows the snackbar. A press at 1.5 s
            // exits, while a press at 2.5 s finds the flag cleared and starts a new window.
            if (isOnKeyBacking) {
                mHandler.removeCallbacks(onBackTimeRunnable);
                if (snackbar != null)
                    snackbar.dismiss();
                closeAllActivity();
                android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
                System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
                return true;
            } else {
                isOnKeyBacking = true;
                if (snackbar == null) {
                    snackbar = Snackbar.make(findViewById(R.id.fragment_container), "再次点击退出应用", Snackbar.LENGTH_SHORT);
                    // The snackbar is made indefinite so it stays until onBackTimeRunnable or the
                    // exit path dismisses it, which keeps it in step with the two-second window.
                    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                }
                snackbar.show();
                mHandler.postDelayed(onBackTimeRunnable, 2000);
                return true;
            }
        }
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {

        // Dispatch is by the request path passed as mType, and paths with no case here, such as
        // user/pushNotice, are ignored.
        switch (mType) {
            case "user/info"://用户信息
                // Cached in memory and as JSON in preferences, then the USER_INFO_UPDATE broadcast
                // lets listeners reload.
                MbsConstans.USER_MAP = tData;
                SPUtils.put(this,MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
                Intent mIntent1 = new Intent();
                mIntent1.setAction("com.rongyi.tiUSER_INFO_UPDATE");
                sendBroadcast(mIntent1);
                break;
            case "sys/sysparam"://获取配置信息
                MbsConstans.PIC_URL = ""+tData.get("ftpHost");
                SPUtils.put(this, "preUrl", MbsConstans.PIC_URL);
                String splash = ""+tData.get("mp4");
                // An empty mp4 value removes the stored splash entries. Otherwise SplashUtils
                // downloads the given file.
                if (UtilTools.empty(splash)){
                    SPUtils.remove(this, "splash_url");
                    SPUtils.remove(this, "splash_local");
                }else {
                    SplashUtils.getInstance().downLoadFile(splash);
                }
                break;
            case "code/all"://获取编码结果
                String spResult = ""+tData.get("result");
                SPUtils.put(MainActivity.this, MbsConstans.SharedInfoConstans.NAME_CODE_DATA,spResult);
                break;
            case "sys/appVersion"://检测更新
                Map<String, Object> checkVersionMap = (Map<String, Object>) tData.get("info");
                // An empty info map means there is no update, and nothing is shown.
                if (!checkVersionMap.isEmpty()) {
                    showUpdateDialog(checkVersionMap);
                }
                break;
        }
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Only user/info failures are handled here, and every other path goes to the inherited
        // dealFailInfo.
        switch (mType){
            case "user/info"://用户接口失败的时候
                LogUtil.i("打印log日志","这里出现异常了"+map);
                String erroCode = ""+map.get("errmsg");
                String errorCode = ""+map.get("errcode");
                // errcode is parsed as a double and then truncated, so "1006" and "1006.0" both
                // give 1006. A value that cannot be parsed leaves -1, which falls into the else
                // branch.
                double error = -1;
                try {
                    error = Double.valueOf(errorCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i("打印log日志","这里出现异常了"+e.getMessage());
                }
                int errCode = (int) error;
                // For 1006 the user is logged out locally: the alias is deleted, the cached user,
                // token and login info are cleared, and LOGIN_OUT is set to true.
                if (errCode==1006){
                    // 清除设定别名
                    JPushInterface.deleteAlias(BaseApplication.getContext(), sequence++);
                    MbsConstans.USER_MAP = null;
                    SPUtils.remove(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN);
                    SPUtils.remove(this,MbsConstans.SharedInfoConstans.LOGIN_INFO);
                    MbsConstans.ACCESS_TOKEN = "";
                    SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
                }
                else {
                    // For any other error the alias is deleted only when no access token is held.
                    if (UtilTools.empty(MbsConstans.ACCESS_TOKEN)){
                        // 清除设定别名
                        JPushInterface.deleteAlias(BaseApplication.getContext(), sequence++);
                    }
                }
                break;
            default:
                dealFailInfo(map,mType);
                break;
        }
    }

    //接收广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The TSTZ_ALIA action sends the user/pushNotice request, and the MAIN_TAB_UPDATE
            // action fetches user info again.
            if (action.equals("com.rongyi.tiTSTZ_ALIA")) {
                pushNoticeAction();
            }
            else if (action.equals("com.rongyi.tiMAIN_TAB_UPDATE")) {
                getUserInfoAction();
            }
        }
    };

    private void showUpdateDialog(Map<String, Object> appInfo) {
        // Every field is read as text. The dialog is built only when the server's version code is
        // strictly greater than the installed one. Example: server 12 against installed 11 shows
        // it, and 11 against 11 returns here.
        int versionCode = UtilTools.getIntFromStr(""+appInfo.get("ver_code"));
        final String netIsMust = ""+appInfo.get("is_must");
        final String netUrl = ""+appInfo.get("down_url");
        final String netMD5Code = ""+appInfo.get("md5_code");
        final String netFileName = ""+appInfo.get("file_name");
        String verUpdateMsg = ""+appInfo.get("ver_update_msg");
        if (versionCode <= MbsConstans.UpdateAppConstans.VERSION_APP_CODE) {
            return;
        }

        mUpdateDialog = new UpdateDialog(this, true);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.cancel:
                        // Cancel reads the global force flag. When it is set, a toast asks the
                        // user to update and the dialog stays open, and otherwise the dialog
                        // closes.
                        if (MbsConstans.UpdateAppConstans.VERSION_UPDATE_FORCE) {
                            showToastMsg("本次升级为必须更新，请您更新！");
                        } else {
                            mUpdateDialog.dismiss();
                        }
                        break;
                    case R.id.confirm:
                        //判断文件操作的权限
                        PermissionsUtils.requsetRunPermission(MainActivity.this, new RePermissionResultBack() {
                            @Override
                            public void requestSuccess() {
                                mUpdateDialog.getProgressLay().setVisibility(View.VISIBLE);
                                DownloadUtils.getInstance(MainActivity.this).downNewFile(netUrl, 1003,netFileName,netMD5Code,MainActivity.this);
                            }

                            @Override
                            public void requestFailer() {
                                Toast.makeText(MainActivity.this, R.string.failure, Toast.LENGTH_SHORT).show();
                            }
                        }, Permission.Group.STORAGE);
                        //非必须更新时关闭对话框
                        if (netIsMust.equals("0")) {
                            mUpdateDialog.dismiss();
                        }
                        break;
                }
            }
        };

        // Not cancellable while it is being set up. After show, the optional case turns cancelling
        // and the cancel button back on.
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);

        String MustUpdate;
        if (netIsMust.equals("0")) {
            MustUpdate = "建议更新";
        } else {
            MustUpdate = "必须更新";
        }
        mUpdateDialog.setOnClickListener(clickListener);
        mUpdateDialog.initValue("检查新版本(" + MustUpdate + ")", "更新内容:\n" + verUpdateMsg);
        mUpdateDialog.show();
        // An is_must of "0" means the update is optional: the cancel button is shown and the
        // progress area is hidden. Any other value hides cancel and shows the progress area at
        // once.
        if (netIsMust.equals("0")) {
            mUpdateDialog.setCancelable(true);
            mUpdateDialog.tv_cancel.setEnabled(true);
            mUpdateDialog.tv_cancel.setVisibility(View.VISIBLE);
            mUpdateDialog.getProgressLay().setVisibility(View.GONE);
        } else {
            mUpdateDialog.setCancelable(false);
            mUpdateDialog.tv_cancel.setEnabled(false);
            mUpdateDialog.tv_cancel.setVisibility(View.GONE);
            mUpdateDialog.getProgressLay().setVisibility(View.VISIBLE);
        }
        // Gives the dialog's progress bar and text view to the shared DownloadUtils instance so
        // the download can report its progress in this dialog.
        DownloadUtils.getInstance(this).mProgressBar = mUpdateDialog.getProgressBar();
        DownloadUtils.getInstance(this).mTextView = mUpdateDialog.getPrgText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10011 is handled, and it shows the message_setting_comeback toast.
        if (requestCode == 10011) {
            Toast.makeText(MainActivity.this, R.string.message_setting_comeback, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Opts this screen out of swipe-back.
        return false;
    }
}
