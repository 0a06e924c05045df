/*
 * Builds one Retrofit service for the whole app and hands it out through a lazily created
 * singleton. The constructor wires an OkHttp client with fixed timeouts and the two interceptors,
 * in the order added, into Retrofit with RxJava2 call adapters and Gson conversion. It then
 * creates the ApiManagerService proxy once. Callers reach it through builder().getService().
 */
package com.dormelia.android.api;

import com.dormelia.android.utils.MbsConstans;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 网络请求管理：OkHttp（请求加密拦截器 RequestLoggerInterceptor、响应解密拦截器
 * ResponseLogInterceptor）+ RxJava2 + Gson（JSON 响应转为 Map<String, Object>）。
 * 基础地址为 MbsConstans.SERVER_URL，各请求用 @Url 传完整地址。
 */
public class ApiManager {

    /**
     * Seconds; the constructor applies each value with TimeUnit.SECONDS.
     */
    private static final long CONNECT_TIMEOUT = 15;
    private static final long READ_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 30;

    private static ApiManager mInstance;

    private final ApiManagerService mApiManagerService;

    private ApiManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestLoggerInterceptor())
                .addInterceptor(new ResponseLogInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MbsConstans.SERVER_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The service proxy is created once here; every later getService() returns this same
        // object.
        mApiManagerService = retrofit.create(ApiManagerService.class);
    }

    /**
     * 所有请求共用一个实例（共用连接池）
     */
    public static synchronized ApiManager builder() {
        // builder() is synchronized, so two threads calling at once still get one instance and one
        // shared OkHttp client.
        if (mInstance == null) {
            mInstance = new ApiManager();
        }
        return mInstance;
    }

    public ApiManagerService getService() {
        return mApiManagerService;
    }
}
