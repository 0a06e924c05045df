package com.dormelia.android.utils.imageload;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 图片下载进度拦截器
 * <p>
 * Sits in the OkHttp client that Glide loads network images with (see ProgressGlideModule). While a
 * listener is registered for a URL, reading that URL's response body reports the percentage read
 * to it, on the main thread, each time the whole percentage changes. The key is the URL exactly as
 * given to Glide (the request's tag), or else the request URL.
 */
public class ProgressInterceptor implements Interceptor {
    /**
     * Static and concurrent: listeners are added from the UI while OkHttp threads read them.
     */
    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 注册下载进度监听，同一地址后注册的替换先注册的
     */
    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    /**
     * 取消下载进度监听
     */
    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The body is wrapped after the call returns, so bytes are counted as the caller reads
        // them.
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        Object tag = request.tag();
        // Only a String tag is used as key; otherwise the full request URL, which may differ from
        // the string a listener was added with.
        String url = tag instanceof String ? (String) tag : request.url().toString();
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }

    /**
     * Passes the body through and counts the bytes read against its length.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final String mUrl;
        private final ResponseBody mBody;
        /**
         * Built once: every source() call must return the same buffered stream, or bytes already
         * buffered are lost and counting restarts.
         */
        private BufferedSource mSource;

        ProgressResponseBody(String url, ResponseBody body) {
            mUrl = url;
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (mSource == null) {
                mSource = Okio.buffer(new ProgressSource(mBody.source()));
            }
            return mSource;
        }

        private class ProgressSource extends ForwardingSource {
            private long mRead;
            /**
             * -1 so the first read always reports, even 0%.
             */
            private int mLastProgress = -1;

            ProgressSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long count = super.read(sink, byteCount);
                long total = contentLength();
                if (count == -1) {
                    // At end of stream the count is set to the whole length, so 100 is reported
                    // even when fewer bytes were counted.
                    mRead = total;
                } else {
                    mRead += count;
                }
                // Looked up on each read, so a listener added or removed mid-download takes effect
                // at once.
                final ProgressListener listener = LISTENER_MAP.get(mUrl);
                // Unknown length (-1) or an empty body reports nothing, which also avoids dividing
                // by zero.
                if (listener != null && total > 0) {
                    // e.g. 51200 of 204800 bytes gives 25; 100 * mRead is a long, so large files
                    // don't overflow.
                    final int progress = (int) (100 * mRead / total);
                    // Posts only when the whole percentage changes: at most 101 posts per body.
                    if (progress != mLastProgress) {
                        mLastProgress = progress;
                        MAIN_HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
                return count;
            }
        }
    }
}
