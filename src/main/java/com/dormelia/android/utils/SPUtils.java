/*
 * Wraps one private SharedPreferences file. put picks the typed setter from the runtime type of
 * the value and saves with apply. get picks the typed getter from the runtime type of the default,
 * and remove deletes one key. A value must therefore be read with a default of the same type it
 * was stored with.
 */
package com.dormelia.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取：按默认值或存入值的类型选择对应的方法，其他类型按字符串保存。
 */
public class SPUtils {

    /**
     * 保存数据的文件名
     */
    private static final String FILE_NAME = "share_data";

    private SPUtils() {
    }

    /**
     * 保存数据，例如 put(context, "LOGIN_OUT", false)
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, including Double and null, is stored as its String.valueOf text. A
            // null is therefore saved as "null", and a Double such as 1.5 must be read back with a
            // String default as "1.5".
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk in the background, while the new value is visible in memory to a
        // following get at once.
        editor.apply();
    }

    /**
     * 读取数据，返回值的类型与默认值相同；没有保存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSharedPreferences(context);
        if (defaultObject instanceof String) {
            // SharedPreferences throws ClassCastException when the key holds a value of another
            // type than the default.
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type, or a null default, is returned unchanged without reading
        // the file.
        return defaultObject;
    }

    /**
     * 删除某个键
     */
    public static void remove(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
