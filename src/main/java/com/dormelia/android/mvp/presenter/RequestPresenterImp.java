/*
 * Turns caller-supplied header and parameter maps into OkHttp request pieces and hands them to
 * RequestModelImp, passing this presenter as the callback that receives results. Every public
 * request first runs checkSysToken, which fills the header map from the static MbsConstans token
 * fields and reloads them from SharedPreferences when either is empty. The requestPost*,
 * requestPut* and requestDelete* methods encode parameters as a JSON RequestBody with Gson. The
 * get and download methods pass their maps on as they are. Uploads become text/plain form parts
 * plus one or more file parts.
 */
package com.dormelia.android.mvp.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.dormelia.android.R;
import com.dormelia.android.mvp.BasePresenterImp;
import com.dormelia.android.mvp.model.RequestModelImp;
import com.dormelia.android.mvp.view.RequestView;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.android.utils.UtilTools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Passing this as the model's callback means this class, through BasePresenterImp, is the
 * IBaseRequestCallBack whose results are map-shaped.
 */
public class RequestPresenterImp extends BasePresenterImp<RequestView, Map<String, Object>> implements RequestPresenter {
    /**
     * Used to reload tokens from SharedPreferences, to read the error string resource and to name
     * the caller in one log line.
     */
    private Context context = null;
    /**
     * Created once per presenter with the same context; every request in this class goes through
     * it.
     */
    private RequestModelImp mRequestModelImp = null;

    public RequestPresenterImp(RequestView view, Context context) {
        super(view);
        this.context = context;
        mRequestModelImp = new RequestModelImp(context);
    }

    /**
     * Mutates and returns the caller's own map, so the added headers stay in it afterwards; a null
     * map throws NullPointerException, at the latest at the appName put, which always runs.
     * Example: ACCESS_TOKEN cached but CACCESS_TOKEN empty, so both tokens and USER_MAP are
     * reloaded, and each header is then added only if its value is non-empty.
     */
    private Map<String, String> checkSysToken(Map<String, String> mHeaderMap) {
        // The MbsConstans fields are static and shared by all presenters, so a reload here changes
        // the tokens and USER_MAP seen by every later request; each read passes "" as the default
        // value.
        if (UtilTools.empty(MbsConstans.ACCESS_TOKEN) || UtilTools.empty(MbsConstans.CACCESS_TOKEN)) {
            MbsConstans.ACCESS_TOKEN = SPUtils.get(context, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, "").toString();
            MbsConstans.CACCESS_TOKEN = SPUtils.get(context, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, "").toString();
            MbsConstans.USER_MAP = JSONUtil.jsonMap(SPUtils.get(context, MbsConstans.SharedInfoConstans.LOGIN_INFO, "").toString());
        }
        if (!UtilTools.empty(MbsConstans.ACCESS_TOKEN)) {
            mHeaderMap.put("access_token", MbsConstans.ACCESS_TOKEN);
        }
        if (!UtilTools.empty(MbsConstans.CACCESS_TOKEN)) {
            mHeaderMap.put("caccess_token", MbsConstans.CACCESS_TOKEN);
        }
        // Added on every call, replacing any appName the caller already put in the map.
        mHeaderMap.put("appName", "trade");
        return mHeaderMap;
    }

    /**
     * Builds an error map in the errcode/errmsg shape with code 10002 and a message taken from
     * string resources.
     */
    private Map<String, Object> netErrorBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("errcode", 10002);
        map.put("errmsg", context.getResources().getString(R.string.bank_jiaoyan));
        return map;
    }

    @Override
    public void requestMorePic(Map<String, String> headerMap, String mUrl, Map<String, Object> mParaMap, Map<String, Object> mFileMap) {
        // Headers come first, then file parts from mFileMap, then text parts from mParaMap;
        // neither input map is changed.
        Map<String, String> map = checkSysToken(headerMap);
        List<MultipartBody.Part> body = getRequestBodyFileMap(mFileMap);
        Map<String, RequestBody> requestBodyMap = getRequestBodyMap2(mParaMap);
        mRequestModelImp.loadMorePic(map, mUrl, requestBodyMap, body, this);

    }

    @Override
    public void requestOnePic(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        // A missing imagePath key gives the path "null" through string concatenation rather than
        // failing here.
        File file = new File(mParaMap.get("imagePath") + "");
        // params is the same object as mParaMap, so removing imagePath also removes it from the
        // caller's map; a map reused for a second call no longer holds the path.
        Map<String, String> params = mParaMap;
        params.remove("imagePath");
        Map<String, RequestBody> requestBodyMap = getRequestBodyMap(params);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("multipart/form-data");

        RequestBody requestBody = RequestBody.Companion.create(file, MEDIA_TYPE_PNG);
        // The part is named image and its filename is the current millisecond time, an underscore
        // and the file name, e.g. 123_photo.png for 123 ms and photo.png; the remaining entries
        // travel as text/plain parts.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", System.currentTimeMillis() + "_" + file.getName(), requestBody);
        mRequestModelImp.uploadPic(map, mUrl, requestBodyMap, filePart, this);
    }

    @Override
    public void requestOneFile(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap, Map<String, Object> mSignMap) {
        Map<String, String> map = checkSysToken(headMap);
        // Logs both the text parameters and mSignMap before the file key is taken out.
        LogUtil.i("上传文件请求参数", mParaMap);
        LogUtil.i("上传文件  文件body参数", mSignMap);
        File file = new File(mParaMap.get("file") + "");
        Map<String, String> params = mParaMap;
        // Same aliasing as in requestOnePic: the caller's map loses its file entry.
        params.remove("file");
        Map<String, RequestBody> requestBodyMap = getRequestBodyMap(params);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("multipart/form-data");

        RequestBody requestBody = RequestBody.Companion.create(file, MEDIA_TYPE_PNG);
        // The form field name is file, and the filename gets the same millisecond prefix as image
        // uploads.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + "_" + file.getName(), requestBody);
        LogUtil.i("上传文件名字---------------------------------------", System.currentTimeMillis() + "_" + file.getName());
        // mSignMap is handed to the model untouched; it is not turned into a form part here.
        mRequestModelImp.uploadFile(map, mUrl, requestBodyMap, filePart, mSignMap, this);
    }

    @Override
    public void requestPostMapData(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        // The log line names the calling Context's class so a request can be traced to its caller.
        LogUtil.i("打印log日志", "  _____" + context.getClass().getSimpleName() + "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        mRequestModelImp.loadPostMapData(map, mUrl, body, this);
    }

    @Override
    public void requestPostMapDataBack(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap, Map<String, Object> conMap) {
        Map<String, String> map = checkSysToken(headMap);
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        LogUtil.i("打印log日志", "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        // conMap passes straight through to the model beside the JSON body.
        mRequestModelImp.loadPostMapDataBack(map, mUrl, body, this, conMap);
    }

    @Override
    public void requestPostMapData2(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        LogUtil.i("打印log日志", "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        mRequestModelImp.loadPostMapData(map, mUrl, body, this);
    }

    @Override
    public void requestPostStringData(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        LogUtil.i("打印log日志", "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        // Same JSON body as requestPostMapData2, but sent through loadPostStringData.
        mRequestModelImp.loadPostStringData(map, mUrl, body, this);
    }

    @Override
    public void requestPostStringInfoByte(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        LogUtil.i("打印log日志", "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        // Builds the same JSON body and makes the same loadPostStringData call as
        // requestPostStringData.
        mRequestModelImp.loadPostStringData(map, mUrl, body, this);
    }

    @Override
    public void requestGetData(Map<String, String> headMap, String mUrl, Map<String, ?> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        // Parameters go straight to the model, with no JSON encoding. Retrofit writes each query
        // value with toString(), so maps with non-String values are passed on as they are.
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) mParaMap;
        mRequestModelImp.loadGetData(map, mUrl, params, this);
    }

    @Override
    public void requestGetStringData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        // The string, byte, no-parameter and download requests add only the token headers; their
        // parameter maps pass on unchanged and are not logged.
        Map<String, String> map = checkSysToken(headMap);
        mRequestModelImp.loadGetStringData(map, mUrl, mParaMap, this);
    }

    @Override
    public void requestGetByteData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        mRequestModelImp.loadGetByteData(map, mUrl, mParaMap, this);
    }

    @Override
    public void requestPutData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        // Put and delete encode their parameters as JSON the same way as the post methods.
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        LogUtil.i("打印log日志", "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        mRequestModelImp.loadPutMapData(map, mUrl, body, this);
    }

    @Override
    public void requestPutStringData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        LogUtil.i("打印log日志", "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        mRequestModelImp.loadPutStringData(map, mUrl, body, this);
    }

    @Override
    public void requestgetDataNoParam(Map<String, String> headMap, String mUrl) {
        Map<String, String> map = checkSysToken(headMap);
        mRequestModelImp.loadGetDataNoParam(map, mUrl, this);
    }

    @Override
    public void requestDeleteData(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        String paramsJson = new GsonBuilder().disableHtmlEscaping().create().toJson(mParaMap);
        LogUtil.i("打印log日志", "请求的参数" + paramsJson);
        MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.Companion.create(paramsJson, MEDIA_TYPE_PNG);
        mRequestModelImp.loadDeleteData(map, mUrl, body, this);
    }

    @Override
    public void requestDownFile(Map<String, String> headMap, String mUrl, Map<String, String> mParaMap) {
        Map<String, String> map = checkSysToken(headMap);
        mRequestModelImp.downFile(map, mUrl, mParaMap, this);
    }


    /**
     * 多文件上传  文件转body
     */
    private List<MultipartBody.Part> getRequestBodyFileMap(Map<String, Object> map) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        Map<String, String> newMap = new HashMap<>();
        // Makes one part per entry, in the map's own iteration order. The key becomes the form
        // field name and the stringified value becomes the file path. Example:
        // {pic1=/sdcard/a.jpg} gives a part pic1 with filename <millis>_a.jpg.
        for (String key : map.keySet()) {
            String fileImg = map.get(key) + "";
            File file = new File(fileImg);
            MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("multipart/form-data");
            // OkHttp reads the file only when the body is written, so a missing path fails at send
            // time, not here.
            RequestBody filebody = RequestBody.Companion.create(file, MEDIA_TYPE_PNG);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(key, System.currentTimeMillis() + "_" + file.getName(), filebody);
            parts.add(filePart);
        }
        return parts;
    }


    private Map<String, RequestBody> getRequestBodyMap(Map<String, String> map) {
        // Each String value becomes a text/plain part under the same key, and each pair is logged
        // as it goes.
        Map<String, RequestBody> newMap = new HashMap<>();
        for (String key : map.keySet()) {
            String value = map.get(key);
            LogUtil.i("打印log日志", key + "     " + value);
            MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("text/plain");
            RequestBody body = RequestBody.Companion.create(value, MEDIA_TYPE_PNG);
            newMap.put(key, body);
        }
        return newMap;
    }

    private Map<String, RequestBody> getRequestBodyMap2(Map<String, Object> map) {
        Map<String, RequestBody> newMap = new HashMap<>();
        for (String key : map.keySet()) {
            // Values are stringified with + "", so 5 becomes "5" and null becomes "null";
            // otherwise this matches getRequestBodyMap.
            String value = map.get(key) + "";
            LogUtil.i("打印log日志", key + "     " + value);
            MediaType MEDIA_TYPE_PNG = MediaType.Companion.parse("text/plain");
            RequestBody body = RequestBody.Companion.create(value, MEDIA_TYPE_PNG);
            newMap.put(key, body);
        }
        return newMap;
    }

}
