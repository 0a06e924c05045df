/*
 * Opens a local file in whatever app handles its type, by sending an ACTION_VIEW intent with the
 * file's URI and a MIME type guessed from its extension.
 */
package com.dormelia.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class FileOpen {

    /***
     * 打开文件
     *
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //适配Android 7.0文件权限，FileProvider实际上是ContentProvider的子类
        Uri uriForFile;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //provider authorities   需要注意的是：uri的第二个参数，必须与清单文件中配置的provider的authorities一致。
            String authority = AppUtil.getAppProcessName(context) + ".fileProvider";
            uriForFile = FileProvider.getUriForFile(context, authority, file);
            //申请持久化访问权限
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        } else {
            uriForFile = Uri.fromFile(file);
        }
        // Lets the receiving app read the URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Needed when the context is not an Activity, since starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtil.i("######################################################", file.getAbsoluteFile() + "   " + getMimeTypeFromFile(file));
        intent.setDataAndType(uriForFile, getMimeTypeFromFile(file));
        context.startActivity(intent);
    }


    /***
     * 获取文件mimetype
     */
    private static String getMimeTypeFromFile(File file) {
        String type = "*/*";
        String fileName = file.getName();
        int dotIndex = fileName.lastIndexOf(".");
        // No dot (index -1), or a leading dot as in ".profile" (index 0), falls back to the
        // wildcard type.
        if (dotIndex <= 0) {
            return type;
        }
        // The key keeps its dot and is lower-cased, so "Report.PDF" is looked up as ".pdf".
        String end = fileName.substring(dotIndex, fileName.length()).toLowerCase(Locale.getDefault());
        HashMap<String, String> map = MyMimeMap.getMimeMap();
        // An extension that is not in the map also falls back to the wildcard type.
        if (TextUtils.isEmpty(end) || !map.keySet().contains(end)) {
            return type;
        }
        type = map.get(end);
        return type;
    }

}
