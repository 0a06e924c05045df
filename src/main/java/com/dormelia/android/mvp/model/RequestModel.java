/*
 * Contract for a model that performs HTTP requests and reports back through
 * IBaseRequestCallBack<T>. Every method takes a header map and a URL. After that it takes one of
 * three things: a RequestBody already built by the caller, a plain parameter map, or multipart
 * text fields plus file parts. RequestPresenterImp builds these bodies and parts before calling,
 * and passes itself as the callback.
 */
package com.dormelia.android.mvp.model;

import com.dormelia.android.mvp.IBaseRequestCallBack;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface RequestModel<T> {

    void loadDataObject(Map<String, String> headMap, String url, Map<String, Object> paraMap, IBaseRequestCallBack<T> callBack);

    void loadPostMapData(Map<String, String> headMap, String url, RequestBody body, IBaseRequestCallBack<T> callBack);

    /**
     * Same inputs as loadPostMapData plus conMap, an extra map the presenter forwards unchanged
     * alongside the body.
     */
    void loadPostMapDataBack(Map<String, String> headMap, String url, RequestBody body, IBaseRequestCallBack<T> callBack, Map<String, Object> conMap);

    void loadPostStringData(Map<String, String> headMap, String url, RequestBody body, IBaseRequestCallBack<T> callBack);

    void loadGetData(Map<String, String> headMap, String url, Map<String, String> paraMap, IBaseRequestCallBack<T> callBack);

    void loadGetDataNoParam(Map<String, String> headMap, String url, IBaseRequestCallBack<T> inter);

    void loadGetStringData(Map<String, String> headMap, String url, Map<String, String> paraMap, IBaseRequestCallBack<T> callBack);

    void loadGetByteData(Map<String, String> headMap, String url, Map<String, String> paraMap, IBaseRequestCallBack<T> callBack);

    /**
     * 上传图片
     *
     * @param url
     * @param filePart
     * @param body
     * @param result
     */
    void uploadPic(Map<String, String> headMap, String url, Map<String, RequestBody> body, MultipartBody.Part filePart, IBaseRequestCallBack<T> result);

    /**
     * 上傳文件
     *
     * @param url
     * @param filePart
     * @param body
     * @param result
     */

    void uploadFile(Map<String, String> headMap, String url, Map<String, RequestBody> body, MultipartBody.Part filePart, Map<String, Object> signMap, IBaseRequestCallBack<T> result);

    /**
     * Takes a list of file parts, one per entry of the presenter's file map, next to text fields
     * keyed by form name.
     */
    void loadMorePic(Map<String, String> headMap, String url, Map<String, RequestBody> body, List<MultipartBody.Part> filePart, IBaseRequestCallBack<T> result);

    void loadPutMapData(Map<String, String> headMap, String url, RequestBody body, IBaseRequestCallBack<T> callBack);

    void loadPutStringData(Map<String, String> headMap, String url, RequestBody body, IBaseRequestCallBack<T> inter);

    void loadDeleteData(Map<String, String> headMap, String url, RequestBody body, IBaseRequestCallBack<T> callBack);

    /**
     * Takes a parameter map like the get loaders rather than a prebuilt RequestBody.
     */
    void downFile(Map<String, String> headMap, String url, Map<String, String> paraMap, IBaseRequestCallBack<T> callBack);

    void loadPostStringByteData(Map<String, String> headMap, String url, RequestBody body, IBaseRequestCallBack<T> callBack);
}
