package com.dormelia.android.db;

import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.utils.MbsConstans;

/**
 * 首页本地数据（shop.db），全局唯一
 */
public class IndexData {

    private static IndexData mInstance;
    private DataBaseHelper mHelper;

    public static IndexData getInstance() {
        if (mInstance == null) {
            synchronized (IndexData.class) {
                if (mInstance == null) {
                    mInstance = new IndexData();
                }
            }
        }
        return mInstance;
    }

    private IndexData() {
        mHelper = new DataBaseHelper(BaseApplication.getContext(), MbsConstans.DATABASE_NAME, null, 1);
    }
}
