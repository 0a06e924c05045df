/*
 * Fragment counterpart of the screen base class, with the same dialog, toast, login check and
 * failure handling, adapted to a host activity that may be absent. The inflated view is cached in
 * mView, so init() and presenter creation happen once per fragment instance. Later onCreateView
 * calls detach the cached view from its old parent and return it again. Requests report to this
 * fragment but use the host activity as their Context. Errcode 1006 clears login data only while
 * an activity is attached.
 */
package com.dormelia.android.basic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dormelia.android.R;
import com.dormelia.android.mvp.presenter.RequestPresenterImp;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.mywidget.dialog.LoadingDialog;
import com.dormelia.android.ui.activity.LoginActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有 Fragment 的基类：子类给出布局 getLayoutId() 和初始化 init()。
 * 第一次 onCreateView 时加载布局、ButterKnife 绑定、创建 mRequestPresenterImp（本 Fragment 是 RequestView，
 * 所在 Activity 是请求的 Context），然后调用 init()；ViewPager 重新显示本页时沿用同一个布局，不再初始化。
 */
public abstract class BasicFragment extends Fragment implements RequestView {

    /**
     * 网络请求，结果回调到本 Fragment
     */
    public RequestPresenterImp mRequestPresenterImp;
    /**
     * 加载框，第一次 showProgressDialog 时创建
     */
    private LoadingDialog mLoadingDialog;
    /**
     * token/refresh 请求进行中；子类收到 token/refresh 的结果后置回 false
     */
    public boolean mIsRefreshToken = false;
    /**
     * JPush 删除别名用的序号，每次调用加一
     */
    private int mSequence = 1;
    /**
     * 本 Fragment 的布局，只创建一次
     */
    private View mView;

    /**
     * 界面布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化界面，视图绑定之后调用
     */
    public abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checks the cached view, not savedInstanceState, so bindings and state survive when only
        // the view is destroyed and recreated.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, mView);
            // The host activity serves as the request Context; it is attached during onCreateView.
            mRequestPresenterImp = new RequestPresenterImp(this, getActivity());
            init();
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        return mView;
    }

    @Override
    public void onDestroy() {
        // Only the dialog is closed here; no requests are cancelled, and the cached view lives as
        // long as the fragment.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * 设置状态栏文字及图标颜色，默认暗色；子类可重写，显示本页时调用
     */
    public void setBarTextColor() {
        // The host activity is passed without a null check, so call this only while attached.
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * 显示加载框
     */
    public void showProgressDialog() {
        // Returns early when detached or the host is finishing; the dialog is then never created,
        // so mLoadingDialog can still be null afterwards.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), R.style.Dialog);
            // 返回键关闭加载框时取消请求并恢复按钮
            mLoadingDialog.setOnKeyListener(mLoadingDialog);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.showView();
        }
    }

    /**
     * 显示带提示文字的加载框，例如"正在上传，请稍后..."
     */
    public void showProgressDialog(String msg) {
        showProgressDialog();
        // Needed because the early return in showProgressDialog() can leave mLoadingDialog null.
        if (mLoadingDialog != null) {
            mLoadingDialog.setTextStr(msg);
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancleView();
        }
    }

    public void showToastMsg(String msg) {
        // Goes through TipsToast, which takes no Context from this fragment.
        TipsToast.showToastMsg(msg);
    }

    /**
     * 提示框，只有一个"确定"按钮
     *
     * @param msg      提示内容
     * @param isFinish 点"确定"后是否关闭所在界面
     */
    public void showDialogMsg(String msg, final boolean isFinish) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Built on the host activity; 确定 closes that activity when isFinish is true, and the null
        // check covers detaching while the dialog is open.
        new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isFinish && getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .show();
    }

    /**
     * 请求失败的统一处理：提示服务器返回的 errmsg；errcode 为 1006（登录已过期）时清除登录信息并打开登录页
     */
    public void dealFailInfo(Map<String, Object> map, String mType) {
        // As in the activity base class, concatenation turns a missing errmsg into the text null.
        String errmsg = "" + map.get("errmsg");
        // errcode 可能是 "1006.0" 这样的数字串，先按 double 解析再取整
        double error = -1;
        try {
            // Example: 1006 and 1006.0 both parse to 1006.0; a missing key throws, is caught and
            // leaves -1, so no logout.
            error = Double.valueOf("" + map.get("errcode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!UtilTools.empty(errmsg)) {
            showToastMsg(errmsg);
        }
        // Logout runs only while attached, because SPUtils and the Intent need the host activity;
        // when detached, only the toast is shown.
        if ((int) error == 1006 && getActivity() != null) {
            // The same clearing steps as the activity's clearLoginInfo, written inline here.
            JPushInterface.deleteAlias(BaseApplication.getContext(), mSequence++);
            MbsConstans.USER_MAP = null;
            SPUtils.remove(getActivity(), MbsConstans.SharedInfoConstans.ACCESS_TOKEN);
            SPUtils.remove(getActivity(), MbsConstans.SharedInfoConstans.LOGIN_INFO);
            MbsConstans.ACCESS_TOKEN = "";
            SPUtils.put(getActivity(), MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 已登录：有用户信息、有 token 且没有退出登录；否则删除推送别名并打开登录页，返回 false
     */
    public boolean isLogin() {
        // The host activity goes to SPUtils unchecked, so this expects the fragment to be
        // attached.
        Boolean loginOut = (Boolean) SPUtils.get(getActivity(), MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
        if (MbsConstans.USER_MAP != null && !MbsConstans.USER_MAP.isEmpty() && !UtilTools.empty(MbsConstans.ACCESS_TOKEN) && !loginOut) {
            return true;
        }
        // Every failed check deletes the push alias with the next sequence number.
        JPushInterface.deleteAlias(BaseApplication.getContext(), mSequence++);
        startActivity(new Intent(getActivity(), LoginActivity.class));
        return false;
    }

    /**
     * 获取权限列表，结果在子类 loadDataSuccess 的 "user/getResource" 分支里存入 MbsConstans.AUTH_LIST
     */
    public void getAuthInfo() {
        Map<String, String> headerMap = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        // The path comes back as mType in loadDataSuccess, which is how subclasses pick out this
        // result.
        mRequestPresenterImp.requestPostStringData(headerMap, "user/getResource", params);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
    }

    @Override
    public void loadDataSuccess(Map<String, Object> tData, String mType) {
    }

    @Override
    public void loadDataError(Map<String, Object> map, String mType) {
        // Overrides should call super or dealFailInfo to keep the 1006 handling.
        dealFailInfo(map, mType);
    }
}
