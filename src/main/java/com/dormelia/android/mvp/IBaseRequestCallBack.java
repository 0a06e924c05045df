/*
 * Request lifecycle callback: before, error with map and message, typed success, completion.
 */
package com.dormelia.android.mvp;

import java.util.Map;

public interface IBaseRequestCallBack<T> {
    void beforeRequest();

    void requestError(Map<String, Object> errorMap, String msg);

    void requestSuccess(T result, String msg);

    void requestComplete();
}
