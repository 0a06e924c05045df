/*
 * Rewrites every outgoing OkHttp request before it is sent. A POST whose body is declared as JSON
 * is re-serialized, AES-encrypted under a freshly generated key, and wrapped with the
 * RSA-encrypted key into a JSON body with key and data fields, plus an MD5 signature header. Other
 * requests pass through with their method and body unchanged. Every branch adds appVersion, appOs
 * and isRoot headers before handing the rebuilt request to chain.proceed, but only the non-JSON
 * branches add appType, and requestBodyToString supplies the plaintext for the encryption step.
 */
package com.dormelia.android.api;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.secret.AESHelper;
import com.dormelia.android.utils.secret.MD5;
import com.dormelia.android.utils.secret.RSAUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * OkHttp拦截器
 * POST的json请求体用AES加密、RSA加密AES密钥并签名，所有请求添加版本和系统等请求头
 */

public class RequestLoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        RequestBody body = request.body();

        LogUtil.i("RequestLoggerInterceptor","url     =  : " + request.url());
        LogUtil.i("RequestLoggerInterceptor","method  =  : " + request.method());
        LogUtil.i("RequestLoggerInterceptor","headers =  : " + request.headers());
        LogUtil.i("RequestLoggerInterceptor","body    =  : " + body);
        // The method comparison ignores case; a POST without a body, or any other method, skips
        // encryption and falls through to the pass-through branches below.
        if (request.method().toLowerCase().equals("post") && body != null) {
            MediaType editorid = body.contentType();
            LogUtil.i("RequestLoggerInterceptor","contentType    =  : " + editorid);
        // This is a substring test, so "application/json;charset=utf-8" also qualifies, while a
        // POST with form or multipart content, or no declared type, falls through unencrypted.
        if (editorid != null && editorid.toString().contains("application/json")) {
            String bodyToString = requestBodyToString(body);
            LogUtil.i("RequestLoggerInterceptor","bodyToString    =  : " + bodyToString);

            Map<String, Object> jsonData = JSONUtil.jsonMap(bodyToString);

            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            //转换成json
            String jsonStr = gson.toJson(jsonData);

            //随机生成AES密钥
            String aesKey = AESHelper.getGUID();

            // A key is generated on every call, so each request carries its own key, which leaves
            // the device only in RSA-encrypted form in the key field.
            String encryptValues = AESHelper.encrypt(jsonStr ,aesKey);
            LogUtil.i("RequestLoggerInterceptor","Aes加密数据为  --" + encryptValues);
            LogUtil.i("RequestLoggerInterceptor","Aes加密数据为  --" + AESHelper.decrypt(encryptValues,aesKey));
            //RSA加密AES密钥
            String rsakey = RSAUtils.encryptByPublicKey(aesKey,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB");

            // The replacement body holds just two fields: key, the RSA-encrypted AES key, and
            // data, the AES ciphertext.
            Map encryptMap = new HashMap<>();
            encryptMap.put("key", rsakey);
            encryptMap.put("data", encryptValues);
            LogUtil.i("RequestLoggerInterceptor","encryptMap  --" + encryptMap );
            String encryptJsonStr = gson.toJson(encryptMap);

//        手动创建一个RequestBody
            MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
            body = RequestBody.Companion.create(encryptJsonStr, mediaType);
            LogUtil.i("RequestLoggerInterceptor","jsonStr    =  : " + jsonStr);
            LogUtil.i("RequestLoggerInterceptor","requestJson    =  : " + encryptJsonStr);
            // The MD5 is taken over encryptJsonStr, the same string used as the new body, so the
            // signature header describes exactly the text sent.
            String signaturestr = MD5.md5String(encryptJsonStr); //对加密后的请求体签名
            LogUtil.i("RequestLoggerInterceptor","signature    =  : " + signaturestr);

            //重构request，并将这个requeBody设进去
            Request.Builder requestBuilder = request.newBuilder().post(body).url(url);
            requestBuilder.addHeader("signature", signaturestr);
            //设置版本号 系统 等信息
            requestBuilder.addHeader("appVersion", MbsConstans.UpdateAppConstans.VERSION_APP_NAME);
            requestBuilder.addHeader("appOs", "android");
            requestBuilder.addHeader("isRoot", MbsConstans.IS_ROOT+MbsConstans.IS_MONIQI);

            return chain.proceed(requestBuilder.build());
        }
        }

        if (body != null){
            // method(request.method(), body) keeps the original verb and body, so non-JSON POSTs
            // and other requests with a body get only the extra headers.
            Request.Builder requestBuilder = request.newBuilder().method(request.method(), body).url(url);
            requestBuilder.addHeader("appVersion", MbsConstans.UpdateAppConstans.VERSION_APP_NAME);
            requestBuilder.addHeader("appType", Build.FINGERPRINT);
            requestBuilder.addHeader("appOs", "android");
            requestBuilder.addHeader("isRoot", MbsConstans.IS_ROOT+MbsConstans.IS_MONIQI);
            return chain.proceed(requestBuilder.build());
        }else {
            // Bodiless requests such as GET keep the method that newBuilder copies from the
            // original.
            Request.Builder requestBuilder = request.newBuilder().url(url);
            requestBuilder.addHeader("appVersion", MbsConstans.UpdateAppConstans.VERSION_APP_NAME);
            requestBuilder.addHeader("appType", Build.FINGERPRINT);
            requestBuilder.addHeader("appOs", "android");
            requestBuilder.addHeader("isRoot", MbsConstans.IS_ROOT+MbsConstans.IS_MONIQI);

            return chain.proceed(requestBuilder.build());
        }

    }




    //用于将RequestBody转为String
    public static String requestBodyToString(RequestBody requestBody) throws IOException {
        // The whole body is written into an in-memory okio Buffer and decoded as UTF-8; the caller
        // only uses the text to build a replacement body.
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }




}
