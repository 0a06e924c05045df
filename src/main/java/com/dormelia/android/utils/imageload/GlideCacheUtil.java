/*
 * Reports and clears Glide's image caches through a lazily created singleton. getCacheSize walks
 * the photo cache directory recursively, sums the file lengths and formats the total in 1024-based
 * units. clearImageAllCache clears memory on the calling thread and the disk cache on a new
 * thread.
 */
package com.dormelia.android.utils.imageload;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Glide缓存工具：缓存大小、清除缓存
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    private GlideCacheUtil() {
    }

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除图片的内存缓存和磁盘缓存(须在主线程调用；磁盘缓存在后台线程清除)
     */
    public void clearImageAllCache(Context context) {
        // The application context is captured so the background thread does not keep the caller's
        // context alive.
        final Context appContext = context.getApplicationContext();
        Glide.get(appContext).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread, which is why it gets
                // its own thread here.
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
    }

    /**
     * 磁盘缓存大小，如 "0.0Byte"、"12.34KB"、"1.50MB"
     */
    public String getCacheSize(Context context) {
        File cacheDir = Glide.getPhotoCacheDir(context.getApplicationContext());
        return getFormatSize(getFolderSize(cacheDir));
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory can't be read, and such folders count as zero
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 bytes the raw double is appended unrounded, so an empty cache gives
            // "0.0Byte".
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // For example, 12636 bytes is 12.33984 KB, which formats as "12.34KB".
            return scale2(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale2(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale2(gigaByte) + "GB";
        }
        return scale2(teraBytes) + "TB";
    }

    private static String scale2(double value) {
        // Going through Double.toString makes half-up rounding apply to the printed decimal digits
        // rather than the binary value.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
