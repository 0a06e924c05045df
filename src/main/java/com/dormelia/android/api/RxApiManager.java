/*
 * Keeps, per tag, a list of CompositeDisposable objects so that every request registered under one
 * tag can be disposed together. addCompositeDisposable appends to the tag's list and creates it on
 * first use. cancel and cancelActivityAll dispose each non-null entry that is not yet disposed,
 * then drop the tag. cancelAll runs cancel over every tag, and get() returns the one shared
 * instance.
 */
package com.dormelia.android.api;

import android.util.ArrayMap;

import com.dormelia.android.mvp.model.RequestModelImp;
import com.dormelia.android.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 描述：管理Api的请求，添加、取消请求
 * <p> 管理所有网络请求
 * <p>   单例实现
 */
public class RxApiManager implements RxActionManager<Object> {

    /**
     * A tag may collect several CompositeDisposable objects, one per addCompositeDisposable call.
     */
    private ArrayMap<Object, List<CompositeDisposable>> mListTags2 = new ArrayMap<>();
    private static RxApiManager sInstance;

    //单例实现
    public static RxApiManager get() {
        // The instance is created on the first get() call; the second null check inside the lock
        // stops a thread that waited on the lock from creating another one.
        if (sInstance == null) {
            synchronized (RxApiManager.class) {
                if (sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }
        }

        return sInstance;
    }

    private RxApiManager() {
    }

    @Override
    public void addCompositeDisposable(Object tag, CompositeDisposable compositeDisposable) {
        // With two calls for one tag, the first builds a one-element list and the second appends
        // to it, giving two entries; the put in the else branch stores the same list again.
        if (mListTags2.get(tag) == null) {
            List<CompositeDisposable> list = new ArrayList<>();
            list.add(compositeDisposable);
            mListTags2.put(tag, list);
        } else {
            List<CompositeDisposable> list = mListTags2.get(tag);
            if (list != null) {
                list.add(compositeDisposable);
            }
            mListTags2.put(tag, list);
        }
    }

    @Override
    public void add(Object tag, RequestModelImp subscription) {

    }

    @Override
    public void remove(Object tag) {
    }

    @Override
    public void cancel(Object tag) {
        List<CompositeDisposable> list = mListTags2.get(tag);
        if (list != null && list.size() > 0) {
            for (CompositeDisposable disposable : list) {
                if (disposable == null) {
                    continue;
                }
                LogUtil.i("打印log日志", tag.getClass().getSimpleName() + "onUnsubscribe  " + disposable.isDisposed());
                if (!disposable.isDisposed()) {
                    // clear() disposes the contained disposables, and dispose() then marks the
                    // container disposed, so anything added to it later is disposed at once.
                    disposable.clear();
                    disposable.dispose();
                }
            }
            // The tag is removed only when its list is non-empty, so a tag mapped to an empty list
            // stays in the map.
            mListTags2.remove(tag);

        }
    }

    @Override
    public void cancelActivityAll(Object tag) {
        List<CompositeDisposable> list = mListTags2.get(tag);
        if (list != null && list.size() > 0) {
            for (CompositeDisposable disposable : list) {
                if (disposable == null) {
                    continue;
                }
                LogUtil.i("打印log日志", tag.getClass().getSimpleName() + "onUnsubscribe  " + disposable.isDisposed());
                if (!disposable.isDisposed()) {
                    disposable.clear();
                    disposable.dispose();
                }
            }
            mListTags2.remove(tag);

        }

    }

    @Override
    public void cancelAll() {
        if (mListTags2.isEmpty()) {
            return;
        }
        Set<Object> keys = mListTags2.keySet();
        // cancel() removes entries, so iterate over a copy of the keys
        for (Object apiKey : new ArrayList<>(keys)) {
            cancel(apiKey);
        }
    }

    public void removeAll() {

    }

}
