/*
 * Decrypts and checks responses coming back through OkHttp. It proceeds with the request first,
 * then, when a serviceVersion header is present and the body has a content type, reads the body as
 * JSON with key and data fields. It RSA-decrypts the AES key with the same public key string used
 * by RequestLoggerInterceptor and AES-decrypts data, and the plaintext replaces the body in a
 * rebuilt response. For a 200 response with serviceVersion 2 or more, the MD5 of the raw body must
 * equal the signature header, or a NumberFormatException ends the call.
 */
package com.dormelia.android.api;

import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.LogUtil;
import com.dormelia.android.utils.UtilTools;
import com.dormelia.android.utils.secret.AESHelper;
import com.dormelia.android.utils.secret.MD5;
import com.dormelia.android.utils.secret.RSAUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseLogInterceptor implements Interceptor {
    private static final String TAG = "ResponseLogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request()); //得到服务器的响应
        LogUtil.i(TAG,"code     =  : " + response.code());
        LogUtil.i(TAG,"message  =  : " + response.message());
        LogUtil.i(TAG,"protocol =  : " + response.protocol());
        // Concatenating with "" turns a missing header into the text "null" rather than a null
        // reference.
        String signature ="" + response.header("signature");
        String serviceVersion ="" + response.header("serviceVersion");
        if (UtilTools.empty(serviceVersion)){
            return response;
        }

        if (response.body() == null || response.body().contentType() == null)
        {
            return response;
        }
        MediaType mediaType1 = response.body().contentType();
        // string() consumes the one-shot body, which is why every path after this point returns a
        // response rebuilt with a new body.
        String string = response.body().string();
        LogUtil.i(TAG,"mediaType =  :  " + mediaType1.toString());
        LogUtil.i(TAG,"string    =  : " + string);
        Map<String, Object> jsonData = JSONUtil.jsonMap(string);
        String enAesKey = ""+jsonData.get("key");
        String enDataStr = ""+jsonData.get("data");
        LogUtil.i(TAG,"enAesKey =  :  " + enAesKey);
        LogUtil.i(TAG,"enDataStr =  :  " + enDataStr);
        //解密AES Key
        String aesKey = RSAUtils.decryptByPublicKey(enAesKey,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDWT4AnorEBOW0RWQnyL8RIs6cCWYncvo5yGVxWKZx7GEHg9C2UrxcAOZUm4qDUbYcmsSI8Y1NazqF3FjjYCxDmSwcD6ijXuJavVVaSwM8mF4AoGUZ32+BrozH+4iIHa41T5a3LVCRcRMoin88zIrpPl00Rz8HnmRY/5y608MEHBwIDAQAB");

        //解密AES data
        String dataStr = "";
        dataStr = AESHelper.decrypt(enDataStr,aesKey);
        LogUtil.i(TAG,"dataStr =  :  " + dataStr);

        if (response.code() == 200) {
            // The hash covers the raw encrypted text, matching how the request signature is taken
            // over the encrypted request body.
            String md5Sign = MD5.md5String(string);

            //重构response，重新set content
            if (!UtilTools.empty(serviceVersion)){
                // Example: serviceVersion "1" gives 1 < 2, so the decrypted body is returned
                // without the signature check, while "2" or higher reaches the comparison below.
                if (Integer.valueOf(serviceVersion) < 2){
                    LogUtil.i(TAG, "服务器版本过低，有风险");
                    MediaType mediaType = MediaType.Companion.parse(mediaType1.toString());
                    ResponseBody body = ResponseBody.Companion.create(dataStr, mediaType);
                    return response.newBuilder().body(body).build();
                }
            }

            LogUtil.i(TAG,"header    =  : " + response.headers());
            LogUtil.i(TAG,"signature    =  : " + signature + " &&&& MD5Sign = :"+ md5Sign);

            if (!signature.equals(md5Sign)){
                // 签名不一致时故意抛出NumberFormatException中断请求
                throw new NumberFormatException("signature mismatch");
            }
            MediaType mediaType = MediaType.Companion.parse(mediaType1.toString());
            ResponseBody body = ResponseBody.Companion.create(dataStr, mediaType);
            return response.newBuilder().body(body).build();
        }else {
            // Non-200 responses are decrypted and returned without any signature check.
            MediaType mediaType = MediaType.Companion.parse(mediaType1.toString());
            ResponseBody body = ResponseBody.Companion.create(dataStr, mediaType);
            return response.newBuilder().body(body).build();

        }


    }


}
