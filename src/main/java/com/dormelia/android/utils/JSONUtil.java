/*
 * Converts between JSON text and generic Map and List structures through one shared Gson instance.
 * The two parse methods catch every exception, log it and return null, so a null result stands for
 * both empty and malformed input.
 */
package com.dormelia.android.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * JSON 与 Map / List 互转（Gson）。数字按 Gson 的默认方式还原为 Double。
 */
public class JSONUtil {

    /**
     * With HTML escaping disabled, characters such as < and & appear as-is in objectToJson output
     * instead of as unicode escapes.
     */
    private static final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();

    private JSONUtil() {
    }

    /**
     * JSON 对象字符串转 Map；空串、"null" 得到 null，格式不对时也返回 null
     */
    public static Map<String, Object> jsonMap(String json) {
        try {
            // The anonymous TypeToken subclass keeps the generic type so Gson builds a map keyed
            // by strings, with nested JSON objects and arrays becoming maps and lists.
            return mGson.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            LogUtil.i("JSONUtil", "jsonMap 解析失败 " + e);
            return null;
        }
    }

    /**
     * JSON 数组字符串转 List；空串、"null" 得到 null，格式不对时也返回 null
     */
    public static List<Map<String, Object>> jsonToList(String json) {
        try {
            return mGson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (Exception e) {
            LogUtil.i("JSONUtil", "jsonToList 解析失败 " + e);
            return null;
        }
    }

    /**
     * 对象转 JSON 字符串
     */
    public static String objectToJson(Object object) {
        return mGson.toJson(object);
    }
}
