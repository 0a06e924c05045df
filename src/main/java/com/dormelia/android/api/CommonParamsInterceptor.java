package com.dormelia.android.api;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        // The body is cast to FormBody only when it is one; any other body type gives null.
        Request request = chain.request();
       Response response= chain.proceed(request);
        String method = request.method();
        FormBody body= request.body() instanceof FormBody ? (FormBody) request.body() : null;



            String url = request.url().toString();

            // 以原请求的 url 构建一个不带请求头和请求体的 GET 请求（不会发出）
            request = new Request.Builder().url(url).build();

        // The response returned is the one from the earlier proceed call on the original request;
        // the rebuilt GET request is not sent.
        return response;
    }
}
