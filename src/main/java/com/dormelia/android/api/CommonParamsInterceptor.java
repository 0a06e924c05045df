/*
 * Passes each request through unchanged, adding no parameters or headers to it.
 */
package com.dormelia.android.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
