/*
 * Turns each model call into one asynchronous HTTP request through the shared ApiManagerService
 * and reports its lifecycle to an IBaseRequestCallBack: beforeRequest when the observer
 * subscribes, requestComplete once the call ends, then requestSuccess or requestError with a Map.
 * Every method has the same shape. It builds a CompositeDisposable and registers it with
 * RxApiManager under the constructor's context. It then runs the network work on the io scheduler
 * and delivers results on the Android main thread. Methods differ mainly in the HTTP verb and in
 * how the reply becomes a Map: parsed JSON passes through, text is wrapped under "result" or
 * "msg", and raw Response replies are decoded or wrapped. The constructor must run first, since it
 * fixes the context key and fetches the service every method uses.
 */
package com.dormelia.android.mvp.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.dormelia.android.api.ApiManagerService;
import com.dormelia.android.api.ErrorHandler;
import com.dormelia.android.api.RxApiManager;
import com.dormelia.android.mvp.BaseModel;
import com.dormelia.android.mvp.IBaseRequestCallBack;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Model that sends every request through one ApiManagerService and reports results to an
 * IBaseRequestCallBack as a Map. Each request gets its own CompositeDisposable, filed under the
 * context passed to the constructor, so RxApiManager can dispose every request started for that
 * context at once. Except for downFile, the relative mUrl is appended to MbsConstans.SERVER_URL,
 * and the same mUrl string, not the full address, is handed back to the callback so callers can
 * tell which request answered.
 */
public class RequestModelImp extends BaseModel implements RequestModel<Map<String, Object>> {

    /**
     * Obtained once in the constructor from the inherited retrofitManager and shared by every
     * request this instance makes; no method replaces it afterwards.
     */
    private ApiManagerService mApiManagerService;  // 网络请求接口
    /**
     * Key under which this model and each request's CompositeDisposable are registered with
     * RxApiManager; it is also the Context handed to SPUtils when a token refresh succeeds in
     * loadPostMapDataBack.
     */
    private Context context = null;     //用于Rxjava解绑定

    /**
     * Stores the context before anything else, because both the registration below and every later
     * request use it as their RxApiManager key.
     */
    public RequestModelImp(Context mContext) {
        context = mContext;
        // retrofitManager is inherited from BaseModel; the service taken from it here is the only
        // path any method of this class uses to reach the network.
        mApiManagerService = retrofitManager.getService();
        // This registers the model instance itself, separately from the per-request
        // CompositeDisposable that each method registers under the same context.
        RxApiManager.get().add(context, this);  //用于Rxjava解绑定
    }

    /**
     * 上传多张照片接口
     *
     * @param mHeaderMap
     * @param mUrl
     * @param mParaMap
     * @param parts
     * @param iBaseRequestCallBack
     */
    @Override
    public void loadMorePic(Map<String, String> mHeaderMap, final String mUrl, Map<String, RequestBody> mParaMap, List<MultipartBody.Part> parts, final IBaseRequestCallBack<Map<String, Object>> iBaseRequestCallBack) {
        // Each call gets its own container rather than sharing a field, so several requests from
        // one model can be in flight at once, each reachable for disposal through the RxApiManager
        // entry made on the next line.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        // Filed under context, so when RxApiManager disposes that context's entries this upload is
        // cancelled and its observer receives no further callbacks.
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        // The full address is SERVER_URL followed directly by mUrl, so mUrl must be relative and
        // fit however SERVER_URL ends. subscribeOn(io) runs the call off the main thread whatever
        // its place in the chain, while observeOn(mainThread) moves every onNext and onError onto
        // the main thread so callbacks may touch views.
        mCompositeSubscription.add(mApiManagerService.uploadMorPic(mHeaderMap, MbsConstans.SERVER_URL + mUrl, mParaMap, parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        iBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // requestComplete comes first on both paths so the callback can end any
                        // loading state before it handles the outcome; onError ends the stream, so
                        // onComplete will not also run.
                        iBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        // ErrorHandler turns the Throwable into the Map given to requestError; the
                        // raw exception never reaches the callback, only this map and mUrl.
                        Map map = ErrorHandler.handleException(e);
                        iBaseRequestCallBack.requestError(map, mUrl);
                        // The log line joins mUrl, the mapped error and the exception, so a
                        // failure can be matched to its request in the log.
                        LogUtil.i("打印log日志", mUrl + map + "------------------获取请求异常信息--------------" + e);
                    }

                    // Left empty because requestComplete is already sent from onNext and onError;
                    // sending it here as well would report completion a second time after
                    // requestSuccess.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        iBaseRequestCallBack.requestComplete();
                        iBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );

    }


    /**
     * 获取服务器Map数据（Object参数）
     *
     * @param header
     * @param mUrl
     * @param mParaMap
     */
    @Override
    public void loadDataObject(Map<String, String> header, final String mUrl, Map<String, Object> mParaMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // Same flow as loadMorePic, but the parameters form a map of Object values that
        // getInfoObject receives as given, in contrast to the String-only map of loadGetData.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.getInfoObject(header, MbsConstans.SERVER_URL + mUrl, mParaMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        // Records whether this request's container was already disposed when the
                        // error arrived; the value is only logged and does not change which
                        // callbacks run.
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        // Completion is reported before success, so a callback that hides a
                        // progress indicator in requestComplete does so before requestSuccess
                        // updates the screen.
                        mIBaseRequestCallBack.requestComplete();
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );
    }

    /**
     * 获取服务器Map数据
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParaMap   请求参数内容
     * @param mIBaseRequestCallBack
     */
    @Override
    public void loadPostMapData(Map<String, String> header, final String mUrl, RequestBody mParaMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // The request body is built by the caller, so its content type and encoding are settled
        // before this method; mParaMap is passed on unchanged.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.postMapInfo(header, MbsConstans.SERVER_URL + mUrl, mParaMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        // Here the result is logged before the callbacks run, the reverse of the
                        // other Map methods, so the log entry is written even if a callback
                        // throws.
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                        mIBaseRequestCallBack.requestComplete();
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                    }
                })
        );
    }


    /**
     * 获取服务器Map数据，并将mConMap以"backCon"放入返回结果
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParaMap   请求参数内容
     * @param mIBaseRequestCallBack
     */
    @Override
    public void loadPostMapDataBack(Map<String, String> header, String mUrl, RequestBody mParaMap, IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack, Map<String, Object> mConMap) {

        // Uses the same postMapInfo call as loadPostMapData; the difference lies only in onNext,
        // which attaches mConMap to the reply and may store a token.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        // mUrl, mIBaseRequestCallBack and mConMap are not declared final but are never reassigned,
        // so the anonymous observer can still capture them as effectively final.
        mCompositeSubscription.add(mApiManagerService.postMapInfo(header, MbsConstans.SERVER_URL + mUrl, mParaMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        // mConMap is put under "backCon" into the server's own map, replacing any
                        // "backCon" the server sent; put stores the same instance, so the callback
                        // sees the caller's map object, not a copy.
                        mDataMap.put("backCon", mConMap);
                        mIBaseRequestCallBack.requestComplete();
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        // Only an exact match on the relative path "token/refresh" triggers the
                        // write. The value saved is MbsConstans.REFRESH_TOKEN as held at this
                        // moment, and it is written after requestSuccess returns, so code run
                        // inside requestSuccess still reads the earlier preference.
                        if (mUrl.equals("token/refresh")) {
                            SPUtils.put(context, MbsConstans.SharedInfoConstans.REFRESH_TOKEN, MbsConstans.REFRESH_TOKEN);
                        }
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );
    }


    /**
     * 获取服务器json字符串
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParaMap   请求参数内容
     * @param mIBaseRequestCallBack 请求返回数据
     */
    @Override
    public void loadPostStringData(Map<String, String> header, final String mUrl, RequestBody mParaMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // Asks for the raw ResponseBody instead of a parsed Map, so the reply text is read and
        // wrapped into a map here.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.postStringInfo(header, MbsConstans.SERVER_URL + mUrl, mParaMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // requestComplete precedes reading the body, so it is sent even when the
                        // read below throws.
                        mIBaseRequestCallBack.requestComplete();
                        Map map = new HashMap();
                        try {
                            // OkHttp's string() reads the whole body and closes it, so it can be
                            // read only once; trim turns a body of only spaces or newlines into
                            // the empty string.
                            String result = body.string().trim();
                            LogUtil.i("打印log日志", mUrl + "------------------获取get请求结果json字符串-----------------" + result);
                            // Example: a body of "  ok\n" becomes {"result": "ok"}, while an empty
                            // or blank body becomes {"msg": ""}, so callers must look for either
                            // key.
                            if (!TextUtils.isEmpty(result)) {
                                map.put("result", result);
                            } else {
                                map.put("msg", "");
                            }
                            mIBaseRequestCallBack.requestSuccess(map, mUrl);
                        } catch (IOException e) {
                            // On IOException only the stack trace is printed; neither
                            // requestSuccess nor requestError is called, so the callback sees just
                            // the requestComplete sent earlier.
                            e.printStackTrace();
                        }
                    }
                })
        );
    }


    /**
     * 获取服务器字节流响应
     *根据是否成功来确认是否收到数据
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParaMap   请求参数内容
     * @param mIBaseRequestCallBack 请求返回数据
     */
    @Override
    public void loadPostStringByteData(Map<String, String> header, final String mUrl, RequestBody mParaMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        // The element type is Retrofit's Response, so a non-2xx status reaches onNext with
        // isSuccessful false instead of going to onError.
        mCompositeSubscription.add(mApiManagerService.postStringInfoByte(header, MbsConstans.SERVER_URL + mUrl, mParaMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // requestComplete is sent before the result, as in the other methods, since
                    // onComplete is empty.
                    @Override
                    public void onNext(Response<ResponseBody> body) {
                        mIBaseRequestCallBack.requestComplete();
                        Map map = new HashMap();
                        // An unsuccessful status still ends in requestSuccess, but with an empty
                        // map; callers tell the two apart by whether the "result" key is present.
                        if (body.isSuccessful()) {
                            map.put("result", body.body().byteStream().toString());
                            LogUtil.i("#######################################", map);
                            // The response headers are logged only for a successful status, next
                            // to the map that was built.
                            LogUtil.i("#######################################::::::::::::::", body.headers());
                        }
                        mIBaseRequestCallBack.requestSuccess(map, mUrl);
                    }
                })
        );
    }


    /**
     * 获得服务器PUTMap数据
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParaMap   请求参数内容
     */
    @Override
    public void loadPutMapData(Map<String, String> header, final String mUrl, RequestBody mParaMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // PUT counterpart of loadPostMapData: the caller's body is sent through putInfo and the
        // JSON reply, already a Map, goes to requestSuccess unchanged.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.putInfo(header, MbsConstans.SERVER_URL + mUrl, mParaMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        // As in the POST methods, completion is sent before the result and the log
                        // follows both callbacks.
                        mIBaseRequestCallBack.requestComplete();
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );
    }


    /**
     * 获得/获取服务器PUTString数据
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParaMap   请求参数内容
     */
    @Override
    public void loadPutStringData(Map<String, String> header, final String mUrl, RequestBody mParaMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // PUT counterpart of loadPostStringData; the reply is read as text, but the key it is
        // stored under differs, as described at the check below.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.putStringInfo(header, MbsConstans.SERVER_URL + mUrl, mParaMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        mIBaseRequestCallBack.requestComplete();
                        Map map = new HashMap();

                        try {
                            // The body is read once and closed by string(); surrounding whitespace
                            // is trimmed before the emptiness check.
                            String result = responseBody.string().trim();
                            LogUtil.i("打印log日志", mUrl + "------------------获取put请求结果json字符串-----------------" + result);
                            // Unlike the POST and GET text methods, non-empty text is also stored
                            // under "msg", so every success here carries only "msg": a body of "
                            // done " gives {"msg": "done"}, an empty body gives {"msg": ""}.
                            if (!TextUtils.isEmpty(result)) {
                                map.put("msg", result);
                            } else {
                                map.put("msg", "");
                            }
                            mIBaseRequestCallBack.requestSuccess(map, mUrl);
                        } catch (IOException e) {
                            // A failed read prints the trace and skips requestSuccess, leaving the
                            // callback with only the requestComplete already sent.
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    /**
     * 获得服务器GETMap数据
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParam     请求参数内容
     */
    @Override
    public void loadGetData(Map<String, String> header, final String mUrl, Map<String, String> mParam, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // mParam holds String values only and is passed to getInfo as given; how they are encoded
        // into the request is set by getInfo.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.getInfo(header, MbsConstans.SERVER_URL + mUrl, mParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        // The log tag starts with the method name, so this error can be told apart
                        // from the matching line in the other methods.
                        LogUtil.i("打印log日志", "loadGetData################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        mIBaseRequestCallBack.requestComplete();
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );
    }

    /**
     * 获得服务器GETString数据
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     * @param mParamMap  请求参数内容
     */
    @Override
    public void loadGetStringData(Map<String, String> header, final String mUrl, Map<String, String> mParamMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // GET counterpart of loadPostStringData: the reply is read as text and wrapped under
        // "result", or becomes {"msg": ""} when blank.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.getStringInfo(header, MbsConstans.SERVER_URL + mUrl, mParamMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "loadGetStringData################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e + "   ");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        mIBaseRequestCallBack.requestComplete();
                        Map map = new HashMap();

                        try {
                            // Reading consumes and closes the body; trimming means a reply of only
                            // whitespace counts as empty below.
                            String result = responseBody.string().trim();
                            LogUtil.i("打印log日志", mUrl + "------------------获取get请求结果json字符串-----------------" + result);
                            if (!TextUtils.isEmpty(result)) {
                                map.put("result", result);
                            } else {
                                map.put("msg", "");
                            }
                            mIBaseRequestCallBack.requestSuccess(map, mUrl);
                        } catch (IOException e) {
                            // As in the other text methods, a read failure sends neither success
                            // nor error after requestComplete.
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    /**
     * 下载图片接口
     *
     * @param header
     * @param mUrl
     * @param mParamMap
     * @param mIBaseRequestCallBack
     **/
    @Override
    public void loadGetByteData(Map<String, String> header, final String mUrl, Map<String, String> mParamMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // Fetches an image and decodes it into a Bitmap. Unlike the other methods, requestComplete
        // on success comes from onComplete, so the callback sees requestSuccess first and
        // completion after it.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.getStringInfoByte(header, MbsConstans.SERVER_URL + mUrl, mParamMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not run after an error, so completion is reported here.
                        // Unlike the other methods, this error path does not print the stack trace.
                        mIBaseRequestCallBack.requestComplete();
                        LogUtil.i("show", "################################################" + mCompositeSubscription.isDisposed());
                        // This line writes through the platform Log directly, in addition to the
                        // LogUtil lines around it.
                        Log.i("show", "result:" + "请求失败" + e);
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("show", map + "------------------获取请求异常信息--------------" + e + "   ");
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the stream ends normally; on failure, completion is
                        // reported from onError instead, so both paths still send requestComplete.
                        mIBaseRequestCallBack.requestComplete();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // onNext runs on the main thread because of observeOn, so the image bytes
                        // are also read and decoded on the main thread.
                        Map map = new HashMap();
                        // For a non-2xx status the map stays empty and still goes to
                        // requestSuccess, so callers must check for "img".
                        // BitmapFactory.decodeStream returns null when the bytes are not a
                        // decodable image, in which case "img" is present but null.
                        if (response.isSuccessful()) {
                            map.put("img", BitmapFactory.decodeStream(response.body().byteStream()));
                        }
                        mIBaseRequestCallBack.requestSuccess(map, mUrl);
                    }
                }));
    }

    /**
     * 上传图片接口
     *
     * @param mHeaderMap            请求头数据
     * @param mUrl                  请求连接
     * @param mParaMap              请求字符串参数数据
     * @param partBody
     * @param mIBaseRequestCallBack 请求返回数据
     */
    @Override
    public void uploadPic(Map<String, String> mHeaderMap, final String mUrl, Map<String, RequestBody> mParaMap, MultipartBody.Part partBody, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // Sends one multipart part plus string fields through uploadOnePic; the reply Map goes to
        // the callback as received, unlike uploadFile, which adds the caller's entries.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.uploadOnePic(mHeaderMap, MbsConstans.SERVER_URL + mUrl, mParaMap, partBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        mIBaseRequestCallBack.requestComplete();
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );
    }


    /**
     * 上传文件接口(包括图像)
     *
     * @param mHeaderMap            请求头数据
     * @param mUrl                  请求连接
     * @param mParaMap              请求字符串参数数据
     * @param partBody
     * @param mSignMap              合并到返回结果中的数据
     * @param mIBaseRequestCallBack 请求返回数据
     */
    @Override
    public void uploadFile(Map<String, String> mHeaderMap, final String mUrl, Map<String, RequestBody> mParaMap, MultipartBody.Part partBody, final Map<String, Object> mSignMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // Same uploadOnePic call as uploadPic, but mSignMap is merged into the result on both
        // success and error, so the callback receives the caller's own entries together with the
        // outcome.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.uploadOnePic(mHeaderMap, MbsConstans.SERVER_URL + mUrl, mParaMap, partBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        // Guarded because putAll below needs a map; if ErrorHandler yields null,
                        // the error map ends up holding only mSignMap's entries.
                        if (map == null) {
                            map = new HashMap();
                        }
                        // putAll copies every entry of mSignMap and overwrites keys of the same
                        // name; if the error map has "msg" and mSignMap also has "msg", the
                        // callback sees mSignMap's value.
                        map.putAll(mSignMap);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        mIBaseRequestCallBack.requestComplete();
                        // Merged after the server reply, so on a key clash mSignMap wins: a reply
                        // {"code": 0, "id": 5} with mSignMap {"id": 9} reaches requestSuccess as
                        // {"code": 0, "id": 9}.
                        mDataMap.putAll(mSignMap);
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );
    }


    /**
     * 获得服务器GETString不带参数传入
     *
     * @param header     请求头内容
     * @param mUrl       请求链接
     */
    @Override
    public void loadGetDataNoParam(Map<String, String> header, final String mUrl, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // Sends a GET through getWorkInfo with headers only and wraps the text reply the same way
        // as loadGetStringData: "result" for non-blank text, {"msg": ""} otherwise.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.getWorkInfo(header, MbsConstans.SERVER_URL + mUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e + "   ");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        mIBaseRequestCallBack.requestComplete();
                        Map map = new HashMap();

                        try {
                            // The body can be read only once; trimming before the check means a
                            // reply of only whitespace is treated as empty.
                            String result = responseBody.string().trim();
                            LogUtil.i("打印log日志", mUrl + "------------------获取get请求结果json字符串-----------------" + result);
                            if (!TextUtils.isEmpty(result)) {
                                map.put("result", result);
                            } else {
                                map.put("msg", "");
                            }
                            mIBaseRequestCallBack.requestSuccess(map, mUrl);
                        } catch (IOException e) {
                            // A read failure prints the trace only; no success or error follows
                            // the requestComplete already sent.
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    /**
     * 删除请求（mParaMap不会发送）
     */
    @Override
    public void loadDeleteData(Map<String, String> header, final String mUrl, RequestBody mParaMap, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // deleteInfo receives only the headers and the address; the reply is JSON already parsed
        // into a Map and passed on unchanged.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        mCompositeSubscription.add(mApiManagerService.deleteInfo(header, MbsConstans.SERVER_URL + mUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Map<String, Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Map<String, Object> mDataMap) {
                        mIBaseRequestCallBack.requestComplete();
                        // Completion precedes success here too, and requestError is never sent for
                        // a reply that reaches onNext.
                        mIBaseRequestCallBack.requestSuccess(mDataMap, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );

    }

    /**
     * 下载文件
     * @param mHeaderMap
     * @param mUrl       完整的下载链接
     * @param param
     * @param mIBaseRequestCallBack
     */
    @Override
    public void downFile(Map<String, String> mHeaderMap, String mUrl, Map<String, String> param, final IBaseRequestCallBack<Map<String, Object>> mIBaseRequestCallBack) {
        // Unlike every other method here, mUrl is used as given, not appended to SERVER_URL, so it
        // must be a complete address; the same string is what requestError and requestSuccess
        // receive.
        CompositeDisposable mCompositeSubscription = new CompositeDisposable();
        RxApiManager.get().addCompositeDisposable(context, mCompositeSubscription);
        // The element type is Retrofit's Response, so a non-2xx status arrives in onNext instead
        // of onError, and nothing below checks isSuccessful.
        mCompositeSubscription.add(mApiManagerService.downloadFile(mHeaderMap, mUrl, param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mIBaseRequestCallBack.beforeRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIBaseRequestCallBack.requestComplete();
                        e.printStackTrace();
                        LogUtil.i("打印log日志", "################################################" + mCompositeSubscription.isDisposed());
                        Map map = ErrorHandler.handleException(e);
                        mIBaseRequestCallBack.requestError(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "   " + map + "------------------获取请求异常信息--------------" + e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> mDataMap) {
                        // The whole Response is stored under "file" without its body being read,
                        // so the callback reads the body and can also check the status and
                        // headers.
                        Map map = new HashMap();
                        map.put("file",mDataMap);
                        // The map is built before completion is reported, but, as in most methods,
                        // requestComplete still precedes requestSuccess.
                        mIBaseRequestCallBack.requestComplete();
                        mIBaseRequestCallBack.requestSuccess(map, mUrl);
                        LogUtil.i("打印log日志", mUrl + "------------------获取请求结果-----------------" + mDataMap);
                    }
                })
        );
    }
}
