package com.dormelia.android.api;

import com.dormelia.android.mvp.model.RequestModelImp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 描述：RxRetrofit的事件管理器
 * 1.添加事件的注册
 * 2.取消事件
 * 3.根据事件类型来取消
 */

public interface RxActionManager<T> {
    //添加某个事件
    void add(T tag, RequestModelImp subscription);

    //添加某个事件的CompositeDisposable
    void addCompositeDisposable(T tag, CompositeDisposable compositeDisposable);

    //移除某个事件
    void remove(T tag);

    //取消某种类型的事件
    void cancel(T tag);

    //取消Activity内所有的事件
    void cancelActivityAll(T tag);

    //取消所有注册过的事件
    void cancelAll();

}
