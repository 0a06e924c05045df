/*
 * Lazily created singleton using double-checked locking; it holds no fields or data.
 */
package com.dormelia.android.db;

/**
 * 首页本地数据，全局唯一（MainActivity 只取实例，目前没有要存的数据）
 */
public class IndexData {

    private static IndexData mInstance;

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

    /**
     * Private so that getInstance() is the only way to get the instance.
     */
    private IndexData() {
    }
}
