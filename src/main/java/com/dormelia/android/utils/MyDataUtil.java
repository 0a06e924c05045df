/*
 * Keeps one process-wide map, created with the first getInstance call, through which callers hand
 * objects to each other by string id: save stores and retrieve reads back, giving null for an
 * unknown id.
 */
package com.dormelia.android.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 对象中传递数据
 */
public class MyDataUtil {
    private static MyDataUtil mInstance;
    private Map<String, Object> data;

    public static MyDataUtil getInstance() {

        if (mInstance == null) {
            synchronized (MyDataUtil.class) {
                if (mInstance == null) {
                    mInstance = new MyDataUtil();
                }
            }
        }
        return mInstance;
    }

    private MyDataUtil() {
        data = new HashMap<String, Object>();
    }

    /**
     * Saving an id again replaces its object; stored objects stay referenced until overwritten.
     */
    public void save(String id, Object m) {
        if (data != null)
            data.put(id, m);
    }

    public Object retrieve(String id) {
        if (data == null || mInstance == null) {
            throw new RuntimeException("你必须先初始化");
        }
        return data.get(id);
    }

}
