/*
 * Shared base for screens that ties each activity to the activity stack, a request presenter whose
 * results come back to it, a lazily built loading dialog and a common failure path. onCreate keeps
 * a fixed order so init() can already use bound views and mRequestPresenterImp. onDestroy undoes
 * this: it closes the dialog, cancels this screen's pending requests and leaves the stack.
 * Failures reach loadDataError, then dealFailInfo, where errcode 1006 wipes the stored login and
 * opens LoginActivity. The token-refresh flags and the request list are only held here; subclasses
 * set and read them.
 */
package com.dormelia.android.basic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dormelia.android.R;
import com.dormelia.android.api.RxApiManager;
import com.dormelia.android.mvp.presenter.RequestPresenterImp;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.dialog.LoadingDialog;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有界面的基类：子类给出布局 getContentView() 和初始化 init()。
 * onCreate 里依次：入栈 ActivityManager、setContentView、ButterKnife 绑定、创建 mRequestPresenterImp
 * （本界面既是 RequestView 也是请求的 Context）、设置状态栏文字颜色，最后调用 init()。
 * 请求结果经 loadDataSuccess / loadDataError 按请求路径回到子类。
 */
public abstract class BasicActivity extends AppCompatActivity implements RequestView {

    /**
     * 网络请求，结果回调到本界面
     */
    public RequestPresenterImp mRequestPresenterImp;
    /**
     * 加载框，第一次 showProgressDialog 时创建；子类可以换成自己的（如登录页带文字的）
     */
    public LoadingDialog mLoadingDialog;
    /**
     * 侧滑返回的开关
     */
    public SwipeBackHelper mSwipeBackHelper;
    /**
     * One shared stack instance; backTo, backToMainActivity and closeAllActivity below all go
     * through it.
     */
    public ActivityManager activityManager = ActivityManager.getInstance();
    /**
     * ActivityManager.backTo(cls, true) 回到本界面时置为 true，子类在 onResume 里据此刷新
     */
    public boolean mIsRefresh = false;
    /**
     * token/refresh 请求进行中；子类收到 token/refresh 的结果后置回 false
     */
    public boolean mIsRefreshToken = false;
    /**
     * token 刷新期间记下的请求路径，子类在 token/refresh 成功后逐个重发
     */
    public List<String> mRequestTagList = new ArrayList<>();
    /**
     * JPush 设置/删除别名用的序号，每次调用加一
     */
    private int mSequence = 1;

    /**
     * 界面布局
     */
    public abstract int getContentView();

    /**
     * 初始化界面，onCreate 中视图绑定之后调用
     */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityManager.pushActivity(this);
        // isSupportSwipeBack() runs before init(), so an override must not rely on fields that
        // init() sets.
        mSwipeBackHelper = new SwipeBackHelper(isSupportSwipeBack());
        setContentView(getContentView());
        // Binding needs the layout set on the previous line; binding first would find no views.
        ButterKnife.bind(this);
        // Built before init() so subclasses may start requests inside init(); this activity is
        // both the result view and the request Context.
        mRequestPresenterImp = new RequestPresenterImp(this, this);
        setBarTextColor();
        // init() comes last, after layout, bindings, presenter and status bar are ready.
        init();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed first so it is not left showing on a window that is going away.
        dismissProgressDialog();
        // 取消本界面还未返回的请求
        RxApiManager.get().cancelActivityAll(this);
        // The screen leaves the stack only after its pending requests are cancelled.
        activityManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 设置状态栏文字及图标颜色，默认暗色；子类可重写
     */
    public void setBarTextColor() {
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 是否支持侧滑返回，默认支持；启动页、首页等重写返回 false
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * 显示加载框
     */
    public void showProgressDialog() {
        // Created on first use only; later calls reuse it, and a subclass may assign its own
        // dialog before the first call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.Dialog);
            // 返回键关闭加载框时取消请求并恢复按钮
            mLoadingDialog.setOnKeyListener(mLoadingDialog);
        }
        // Not shown on a finishing activity, and not shown again while already visible, so
        // repeated calls have no extra effect.
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.showView();
        }
    }

    /**
     * 显示带提示文字的加载框，例如"正在上传，请稍后..."
     */
    public void showProgressDialog(String msg) {
        showProgressDialog();
        // Relies on showProgressDialog() having created mLoadingDialog, which it always does here,
        // even when the activity is finishing.
        mLoadingDialog.setTextStr(msg);
    }

    /**
     * 关闭加载框
     */
    public void dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already hidden, so onDestroy can call
        // it unconditionally.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancleView();
        }
    }

    /**
     * 加载框被返回键取消后调用，子类在这里恢复被禁用的按钮
     */
    public void viewEnable() {
    }

    /**
     * 输入框内容变化后调用，子类在这里决定提交按钮是否可用
     */
    public void editButEnable() {
    }

    /**
     * 输入框有内容时显示清除图标，点图标清空输入框；每次输入变化都调用 editButEnable()
     */
    public void addMyTextListener(final EditText editText, final ImageView clearImg) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces only, shows the clear icon.
                if (s.length() > 0) {
                    clearImg.setVisibility(View.VISIBLE);
                } else {
                    clearImg.setVisibility(View.GONE);
                }
                // Runs on every change, including the one made by the clear icon's setText("").
                editButEnable();
            }
        });
        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged above, which hides the icon and rechecks the
                // submit button.
                editText.setText("");
            }
        });
    }

    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastMsg(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示框，只有一个"确定"按钮
     *
     * @param msg      提示内容
     * @param isFinish 点"确定"后是否关闭当前界面
     */
    public void showDialogMsg(String msg, final boolean isFinish) {
        if (isFinishing()) {
            return;
        }
        // setCancelable(false) leaves 确定 as the only way out, so isFinish alone decides whether
        // the screen closes.
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isFinish) {
                            finish();
                        }
                    }
                })
                .show();
    }

    /**
     * 请求失败的统一处理：提示服务器返回的 errmsg；errcode 为 1006（登录已过期）时清除登录信息并打开登录页
     */
    public void dealFailInfo(Map<String, Object> map, String mType) {
        // Concatenation turns a missing errmsg into the text null rather than a null reference.
        String errmsg = "" + map.get("errmsg");
        // errcode 可能是 "1006.0" 这样的数字串，先按 double 解析再取整
        double error = -1;
        try {
            // Example: an Integer 1006 from ErrorHandler and a Gson Double 1006.0 both parse to
            // 1006.0. A missing key gives "null", which throws, is caught and leaves -1, so no
            // logout happens.
            error = Double.valueOf("" + map.get("errcode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!UtilTools.empty(errmsg)) {
            showToastMsg(errmsg);
        }
        // The cast truncates, so 1006.9 also matches; HTTP codes such as 401 and local codes such
        // as 10003 do not.
        if ((int) error == 1006) {
            // Login data is cleared before the login screen opens, so isLogin() returns false from
            // here on. The current screen is not finished and stays under the login screen.
            clearLoginInfo();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * 已登录：有用户信息、有 token 且没有退出登录；否则删除推送别名并打开登录页，返回 false
     */
    public boolean isLogin() {
        // A missing LOGIN_OUT entry defaults to true, so a fresh install counts as logged out.
        Boolean loginOut = (Boolean) SPUtils.get(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if (MbsConstans.USER_MAP != null && !MbsConstans.USER_MAP.isEmpty() && !UtilTools.empty(MbsConstans.ACCESS_TOKEN) && !loginOut) {
            return true;
        }
        // Each failed check deletes the push alias with a new sequence number, because mSequence
        // is incremented on every call.
        JPushInterface.deleteAlias(BaseApplication.getContext(), mSequence++);
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    /**
     * 清除登录信息（同 MainActivity 收到 1006 时的处理）
     */
    private void clearLoginInfo() {
        JPushInterface.deleteAlias(BaseApplication.getContext(), mSequence++);
        // Both memory and storage are cleared: USER_MAP and ACCESS_TOKEN in MbsConstans, the token
        // and login info in SPUtils, and LOGIN_OUT set to true. Any one of these is enough to make
        // isLogin() fail.
        MbsConstans.USER_MAP = null;
        SPUtils.remove(this, MbsConstans.SharedInfoConstans.ACCESS_TOKEN);
        SPUtils.remove(this, MbsConstans.SharedInfoConstans.LOGIN_INFO);
        MbsConstans.ACCESS_TOKEN = "";
        SPUtils.put(this, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
    }

    /**
     * 获取权限列表，结果在子类 loadDataSuccess 的 "user/getResource" 分支里存入 MbsConstans.AUTH_LIST
     */
    public void getAuthInfo() {
        Map<String, String> headerMap = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        // Both maps are sent empty; the path is what comes back as mType, which is how
        // loadDataSuccess tells this result apart.
        mRequestPresenterImp.requestPostStringData(headerMap, "user/getResource", params);
    }

    /**
     * 回退到指定界面，isRefresh 交给该界面的 mIsRefresh
     */
    public void backTo(Class<?> cls, boolean isRefresh) {
        activityManager.backTo(cls, isRefresh);
    }

    /**
     * 回退到 MainActivity 并切换到 change 对应的页签
     */
    public void backToMainActivity(Class<?> cls, int change) {
        activityManager.backToMainActivity(cls, change);
    }

    /**
     * 关闭所有界面
     */
    public void closeAllActivity() {
        activityManager.close();
    }

    /**
     * Empty here; a subclass that wants a dialog per request overrides it or calls
     * showProgressDialog itself.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
    }

    /**
     * Empty default; subclasses override it and branch on mType, the request path.
     */
    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // A subclass that overrides loadDataError should call super or dealFailInfo to keep the
        // 1006 logout handling.
        dealFailInfo(map, mType);
    }

    /**
     * 侧滑返回的开关（没有接入侧滑返回库，只记录是否允许）
     */
    public static class SwipeBackHelper {
        private boolean mSwipeBackEnable;

        public SwipeBackHelper(boolean swipeBackEnable) {
            mSwipeBackEnable = swipeBackEnable;
        }

        public void setSwipeBackEnable(boolean swipeBackEnable) {
            mSwipeBackEnable = swipeBackEnable;
        }
    }
}
