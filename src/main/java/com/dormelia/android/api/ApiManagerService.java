/*
 * Declares the HTTP calls the app makes through Retrofit, each returned as an RxJava Observable
 * that sends the request when subscribed. Every method takes a per-call header map and a @Url
 * argument, so the caller gives the full or base-relative address each time. Results come back in
 * one of three forms. One is a Map decoded by the converter registered on the Retrofit instance.
 * Another is a raw ResponseBody. The third is a Response wrapper when status and headers matter.
 * Multipart methods carry uploads, and the streaming method carries downloads.
 */
package com.dormelia.android.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiManagerService {
    //根据url ，和 map 进行 get 请求
    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Map<String, Object>> getInfo(@HeaderMap Map<String, String> headerMap, @Url String url, @QueryMap Map<String, String> maps);

    /**
     * Typed as Response, so a non-2xx status arrives as a normal item with its code and headers
     * instead of failing the Observable. The body bytes are left for the caller to decode.
     */
    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<Response<ResponseBody>> getStringInfoByte(@HeaderMap Map<String, String> headerMap,@Url String url, @QueryMap Map<String, String> maps);

    /**
     * Though this is a POST, it declares no body and sends its parameters in the query string.
     * Each Object value becomes text through Retrofit's string conversion, and no fixed JSON
     * headers are added.
     */
    @POST
    Observable<Map<String, Object>> getInfoObject(@HeaderMap Map<String, String> headerMap, @Url String url, @QueryMap Map<String, Object> maps);
    //根据url ，和 map 进行 get 请求 , 返回String
    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> getStringInfo(@HeaderMap Map<String, String> headerMap,@Url String url, @QueryMap Map<String, String> maps);

    //根据url 进行 get 请求
    @GET
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> getWorkInfo(@HeaderMap Map<String, String> headerMap,@Url String url);



    //根据url ，和 map 进行 post 请求 返回String
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST()
    Observable<ResponseBody> postStringInfo(@HeaderMap Map<String, String> headerMap,@Url String url, @Body RequestBody route);

    //根据url ，和 map 进行 post 请求 返回String   返回值为字节流  字符编码不确定
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST()
    Observable<Response<ResponseBody>> postStringInfoByte(@HeaderMap Map<String, String> headers, @Url String sign, @Body RequestBody requestBody);



    //根据url ，和 map 进行 post 请求 返回Json
    @Headers({"Content-Type: application/json", "Accept: application/json", "Accept-Encoding: identity"})
    @POST()
    Observable<Map<String, Object>> postMapInfo(@HeaderMap Map<String, String> headerMap,@Url String url, @Body RequestBody route);


    /**
     * 根据url 进行 删除 请求
     */
    @DELETE()
    Observable<Map<String, Object>> deleteInfo(@HeaderMap Map<String, String> headerMap, @Url String url);

    /**
     * 根据url ，和 map 进行 put 请求
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT()
    Observable<Map<String, Object>> putInfo(@HeaderMap Map<String, String> headerMap,@Url String url, @Body RequestBody route);
    /**
     * 根据url ，和 map 进行 put 请求  传入字段Stsing json
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT()
    Observable<ResponseBody> putStringInfo(@HeaderMap Map<String, String> headerMap,@Url String url, @Body RequestBody route);

    //根据url ，和 map 上传单张图片
    @Multipart
    @POST()
    Observable<Map<String, Object>> uploadOnePic(@HeaderMap Map<String, String> headerMap, @Url String url, @PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);

    //根据url ，和 map 上传多张图片
    @Multipart
    @POST()
    Observable<Map<String, Object>> uploadMorPic(@HeaderMap Map<String, String> headerMap, @Url String url, @PartMap Map<String, RequestBody> maps, @Part List<MultipartBody.Part> file);






    //下载文件
    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFile(@HeaderMap Map<String, String> headerMap,@Url String fileName, @QueryMap Map<String, String> maps);

}
