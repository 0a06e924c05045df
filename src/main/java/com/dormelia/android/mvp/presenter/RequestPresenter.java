package com.dormelia.android.mvp.presenter;

import java.util.Map;

/**
 * Presenter calls that take plain maps, turn them into request bodies and pass them to the model.
 */
public interface RequestPresenter {
    /**
     * 多张图片(服务器上传的参数是数组参数有键值有文件)
     *
     * @param url
     * @param paraMap
     */
    void requestMorePic(Map<String, String> headerMap, String url, Map<String, Object> paraMap, Map<String, Object> fileMap);

    /**
     * 单张图片上传
     */
    void requestOnePic(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);

    /**
     * 文件上传
     */
    void requestOneFile(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap, Map<String, Object> mSignMap);

    /**
     * 该方法用来进行所有请求的网络请求
     * 该方法请求的  必须是要求参数是json的请求
     *
     * @param mUrl
     * @param mParaMap
     */
    void requestPostMapData(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap);

    /**
     * JSON post with object values; conMap is handed through to the model unchanged.
     */
    void requestPostMapDataBack(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap, Map<String, Object> conMap);

    /**
     * 该方法用来进行所有请求的网络请求
     * 该方法请求的  必须是要求参数是json的请求
     *
     * @param mUrl
     * @param mParaMap
     */
    void requestPostStringData(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap);

    /**
     * Same as requestPostMapData; only the JSON media type is written without the space.
     */
    void requestPostMapData2(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap);

    /**
     * Posts the parameters as JSON; the Byte in the name separates it from requestPostStringData.
     */
    void requestPostStringInfoByte(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);
    /**
     * 该方法用来进行所有请求的网络请求
     * 该方法请求的  必须是要求参数是get的请求
     * 扩展 get String/Byte
     *
     * @param mUrl
     * @param mParaMap
     */
    void requestGetData(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap);

    /**
     * GET with parameters; the String in the name separates it from requestGetData.
     */
    void requestGetStringData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);

    /**
     * GET with parameters; the Byte in the name separates it from requestGetData.
     */
    void requestGetByteData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);

    /**
     * 该方法用来进行所有请求的网络请求(请求没有参数的get方法)
     *
     * @param mUrl
     */
    void requestgetDataNoParam(Map<String, String> headMap, String mUrl);

    /**
     * 该方法用来进行所有请求的网络请求
     * 该方法请求的  必须是要求参数是json的请求
     *
     * @param mUrl
     * @param mParaMap
     */
    void requestPutData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);


    /**
     * PUT with a JSON body; the String in the name separates it from requestPutData.
     */
    void requestPutStringData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);

    /**
     * 该方法用来进行所有请求的网络请求
     * 该方法请求的  必须是要求参数是json的请求
     *
     * @param mUrl
     * @param mParaMap
     */
    void requestDeleteData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);

    /**
     * 文件下载
     *
     * @param mUrl
     * @param mParaMap
     */
    void requestDownFile(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap);
}
