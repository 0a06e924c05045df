package com.dormelia.android.api;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        // The body is cast to FormBody, so a request with any other body type throws
        // ClassCastException here.
        Request request = chain.request();
       Response response= chain.proceed(request);
        String method = request.method();
        FormBody body= (FormBody) request.body();



            String url = request.url().toString();

            // 以原请求的 url 重新发起一个不带请求头和请求体的 GET 请求
            request = new Request.Builder().url(url).build();

        // The response returned is from a new GET to the same URL, sent without the original
        // method, headers or body. The response from the earlier proceed call is not used.
        return chain.proceed(request);
    }
}
