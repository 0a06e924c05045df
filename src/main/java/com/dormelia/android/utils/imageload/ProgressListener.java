package com.dormelia.android.utils.imageload;

/**
 * 图片下载进度监听
 */
public interface ProgressListener {
    /**
     * @param progress 已下载的百分比(0-100)，在主线程回调
     */
    void onProgress(int progress);
}
