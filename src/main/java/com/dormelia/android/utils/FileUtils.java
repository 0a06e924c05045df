/*
 * Deletes a single file or a whole directory tree: deleteDir wraps the path in a File, and
 * deleteFile recurses depth first, emptying each directory before deleting the directory itself.
 */
package com.dormelia.android.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 删除目录及其中的所有文件和子目录；路径是文件时只删这个文件，不存在时什么也不做。
     */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null when the directory cannot be listed; the directory's own delete
            // is then still attempted below.
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
