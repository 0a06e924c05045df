/*
 * View contract: show and dismiss progress, receive load errors or typed results.
 */
package com.dormelia.android.mvp;

import java.util.Map;

public interface IBaseView<T> {

    void showProgress();

    void disimissProgress();

    void loadDataError(Map<String, Object> errorMap, String msg);

    void loadDataSuccess(T result, String msg);
}
