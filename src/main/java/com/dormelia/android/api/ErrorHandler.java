/*
 * Turns any request Throwable into a two-key map of errcode and errmsg, which the views'
 * loadDataError receives. An HttpException is read first for the server's own error body. If that
 * body cannot be read, or has no errcode, the HTTP status code is used instead. Other exceptions
 * are matched by type, the first match wins, and anything unmatched falls to the unknown code.
 */
package com.dormelia.android.api;

import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * 把请求异常转成界面统一处理的错误 Map：{"errcode": 错误码, "errmsg": 提示文字}。
 * HTTP 错误优先用服务器错误响应体里的 errcode / errmsg；其他异常用下面的本地错误码。
 */
public class ErrorHandler {

    /**
     * 未知错误
     */
    private static final int UNKNOWN = 10000;
    /**
     * 数据解析错误
     */
    private static final int PARSE_ERROR = 10001;
    /**
     * 网络连接失败
     */
    private static final int NETWORK_ERROR = 10003;
    /**
     * 连接超时
     */
    private static final int TIMEOUT_ERROR = 10004;
    /**
     * 证书验证失败
     */
    private static final int SSL_ERROR = 10005;

    private ErrorHandler() {
    }

    public static Map<String, Object> handleException(Throwable e) {
        Map<String, Object> map = new HashMap<>();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            Map<String, Object> bodyMap = null;
            // response() may be null, so the body lookup is guarded; with no body, the status-code
            // branch below is taken.
            ResponseBody errorBody = httpException.response() == null ? null : httpException.response().errorBody();
            if (errorBody != null) {
                try {
                    // string() consumes the error body, so it can be read only once; an
                    // IOException leaves bodyMap null.
                    bodyMap = JSONUtil.jsonMap(errorBody.string());
                } catch (IOException ioException) {
                    LogUtil.i("ErrorHandler", "读取错误响应失败 " + ioException);
                }
            }
            // A body without errcode is treated like no body. Example: a 500 response with an
            // empty body gives errcode 500 and a message ending in (500).
            if (bodyMap != null && bodyMap.get("errcode") != null) {
                map.put("errcode", bodyMap.get("errcode"));
                map.put("errmsg", bodyMap.get("errmsg") == null ? "服务器异常，请稍后重试" : bodyMap.get("errmsg"));
            } else {
                map.put("errcode", httpException.code());
                map.put("errmsg", "服务器异常，请稍后重试(" + httpException.code() + ")");
            }
        } else if (e instanceof SocketTimeoutException) {
            map.put("errcode", TIMEOUT_ERROR);
            map.put("errmsg", "网络连接超时，请稍后重试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            map.put("errcode", NETWORK_ERROR);
            map.put("errmsg", "网络连接失败，请检查网络");
        } else if (e instanceof SSLException) {
            map.put("errcode", SSL_ERROR);
            map.put("errmsg", "证书验证失败");
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException || e instanceof NumberFormatException) {
            map.put("errcode", PARSE_ERROR);
            map.put("errmsg", "数据解析错误");
        } else {
            map.put("errcode", UNKNOWN);
            map.put("errmsg", "网络异常，请稍后重试");
        }
        return map;
    }
}
