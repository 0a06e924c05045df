/*
 * Callbacks reporting a download's start, progress, saved path, or error text.
 */
package com.dormelia.android.listener;

public interface DownloadListener {

    void onStart();

    /**
     * 更新进度
     *
     * @param progress
     */
    void onProgress(int progress);

    void onFinish(String path);

    void onFailure(String error);
}
