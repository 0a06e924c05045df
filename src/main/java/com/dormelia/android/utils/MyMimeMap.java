/*
 * Builds a new table from lowercase dotted file extension to MIME type on every call. A caller may
 * change the map it gets without affecting other callers, and get on an unlisted extension returns
 * null.
 */
package com.dormelia.android.utils;

import java.util.HashMap;

/**
 * 文件扩展名（含点，小写，如 ".pdf"）到 MIME 类型的对照表，FileOpen 打开文件时用
 */
public class MyMimeMap {

    private MyMimeMap() {
    }

    /**
     * Keys keep the leading dot, so look up ".pdf", not "pdf"; note that UtilTools.getPathFormat
     * returns the extension without the dot. Both .htm and .html map to text/html, and both .jpg
     * and .jpeg map to image/jpeg.
     */
    public static HashMap<String, String> getMimeMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put(".pdf", "application/pdf");
        map.put(".doc", "application/msword");
        map.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        map.put(".xls", "application/vnd.ms-excel");
        map.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        map.put(".ppt", "application/vnd.ms-powerpoint");
        map.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        map.put(".txt", "text/plain");
        map.put(".htm", "text/html");
        map.put(".html", "text/html");
        map.put(".jpg", "image/jpeg");
        map.put(".jpeg", "image/jpeg");
        map.put(".png", "image/png");
        map.put(".gif", "image/gif");
        map.put(".bmp", "image/bmp");
        map.put(".mp4", "video/mp4");
        map.put(".zip", "application/zip");
        map.put(".rar", "application/x-rar-compressed");
        map.put(".apk", "application/vnd.android.package-archive");
        return map;
    }
}
