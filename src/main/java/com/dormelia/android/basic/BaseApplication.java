package com.dormelia.android.basic;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口（清单中的 Application）。保存全局 Context：MbsConstans 的静态路径在类加载时就要用到它，
 * 所以必须在 onCreate 里、任何代码碰到 MbsConstans 之前设置好。
 */
public class BaseApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getContext() returns null, so nothing may touch MbsConstans or
        // SearchData earlier.
        mContext = getApplicationContext();
    }

    /**
     * 全局的应用 Context
     */
    public static Context getContext() {
        return mContext;
    }
}
