package com.dormelia.android.mvp;

import java.util.Map;

/**
 * Presenter base: receives the model's request callbacks and hands each one to the view.
 * beforeRequest → showProgress, requestError → loadDataError, requestSuccess → loadDataSuccess,
 * requestComplete → disimissProgress.
 */
public class BasePresenterImp<V extends IBaseView<T>, T> implements IBaseRequestCallBack<T> {

    /**
     * 请求结果回传的界面
     */
    protected V mIBaseView;

    /**
     * The view must be non-null, because every callback calls it without checking.
     */
    public BasePresenterImp(V view) {
        this.mIBaseView = view;
    }

    @Override
    public void beforeRequest() {
        mIBaseView.showProgress();
    }

    @Override
    public void requestError(Map<String, Object> errorMap, String msg) {
        // msg is passed on unchanged as the view's mType, the request path that screens branch on.
        mIBaseView.loadDataError(errorMap, msg);
    }

    @Override
    public void requestSuccess(T result, String msg) {
        mIBaseView.loadDataSuccess(result, msg);
    }

    @Override
    public void requestComplete() {
        mIBaseView.disimissProgress();
    }
}
