/*
 * Makes Glide download network images with an OkHttp client that carries ProgressInterceptor.
 * registerComponents swaps in UrlLoaderFactory, whose loader gives every GlideUrl a new
 * UrlFetcher. The fetcher builds the request with the URL's cache key as tag plus its headers, and
 * enqueues it on the shared client. From the OkHttp callback it hands Glide either a stream of the
 * body or a failure. Glide afterwards calls cleanup to close the stream and body, or cancel to
 * stop the call.
 */
package com.dormelia.android.utils.imageload;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide模块：网络图片改由带 {@link ProgressInterceptor} 的 OkHttp 下载，以便显示下载进度
 * <p>
 * Glide finds it through a meta-data entry in AndroidManifest.xml (name = this class, value =
 * "GlideModule").
 */
public class ProgressGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // One client serves all image loads, so every response body it returns passes through
        // ProgressInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .build();
        // replace, unlike append, makes this factory the only loader Glide uses from GlideUrl to
        // InputStream.
        registry.replace(GlideUrl.class, InputStream.class, new UrlLoaderFactory(client));
    }

    private static class UrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final OkHttpClient mClient;

        UrlLoaderFactory(OkHttpClient client) {
            mClient = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ModelLoader<GlideUrl, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
                    // The model itself is the cache key, with no alternate keys.
                    return new LoadData<>(model, new UrlFetcher(mClient, model));
                }

                @Override
                public boolean handles(GlideUrl model) {
                    // Every GlideUrl is accepted, so no URL falls back to another loader.
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Fetches one URL with OkHttp; the URL as given to Glide goes along as the request's tag, which
     * ProgressInterceptor keys its listeners by.
     */
    private static class UrlFetcher implements DataFetcher<InputStream>, Callback {
        private final OkHttpClient mClient;
        private final GlideUrl mUrl;
        private volatile Call mCall;
        private DataCallback<? super InputStream> mCallback;
        private ResponseBody mBody;
        private InputStream mStream;

        UrlFetcher(OkHttpClient client, GlideUrl url) {
            mClient = client;
            mUrl = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            // Headers from the GlideUrl are copied one by one. addHeader keeps repeated names
            // instead of replacing them.
            Request.Builder builder = new Request.Builder().url(mUrl.toStringUrl()).tag(mUrl.getCacheKey());
            for (Map.Entry<String, String> header : mUrl.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            // The callback is stored before enqueue, because onResponse or onFailure can run on
            // OkHttp's thread as soon as the call is queued.
            mCallback = callback;
            mCall = mClient.newCall(builder.build());
            // The call is asynchronous: loadData returns at once, and Glide hears the result from
            // OkHttp's dispatcher thread.
            mCall.enqueue(this);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Network errors and cancelled calls both arrive here and are reported as a failed
            // load.
            mCallback.onLoadFailed(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The body is kept in a field so cleanup can close it even when the reply was not
            // successful.
            mBody = response.body();
            if (response.isSuccessful() && mBody != null) {
                // The body stream is wrapped with its declared length so the bytes read can be
                // compared against it.
                mStream = ContentLengthInputStream.obtain(mBody.byteStream(), mBody.contentLength());
                mCallback.onDataReady(mStream);
            } else {
                // A non-2xx status or a null body becomes an HttpException carrying the status
                // message and code.
                mCallback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            // The stream is closed first, then the body. An IOException from the stream is
            // swallowed so the body is still closed.
            try {
                if (mStream != null) {
                    mStream.close();
                }
            } catch (IOException ignored) {
                // 已读完或已取消，关闭失败无影响
            }
            if (mBody != null) {
                mBody.close();
            }
        }

        @Override
        public void cancel() {
            // mCall is read once into a local because it is volatile and set on another thread. It
            // is null when cancel comes before loadData.
            Call call = mCall;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came from the network, which its disk cache strategy
            // takes into account.
            return DataSource.REMOTE;
        }
    }
}
