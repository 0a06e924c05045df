/*
 * Turns a Uri returned by a file picker into a local filesystem path. getPath tests the scheme
 * first. It then splits document Uris by provider authority and decodes each provider's document
 * id. Every case that needs a lookup goes to getDataColumn, which queries the content resolver for
 * the data column of the first row. Every branch that cannot produce a path returns null rather
 * than throwing, so callers must handle null.
 */
package com.dormelia.android.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 文件选择结果的路径解析
 */
public class FileUtil {

    /**
     * 把文件选择器返回的 Uri 转成本地文件路径。
     * file:// 直接取路径；文档 Uri（外部存储、下载、媒体）按各自的 id 规则解析；
     * 其他 content:// 从 MediaStore 的 _data 列读取。解析不出时返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already carries its path, so no lookup is needed; the scheme comparison
        // ignores case.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // docId 形如 "primary:Download/a.pdf"
                String[] split = docId.split(":", 2);
                // Only the primary volume is mapped, to the external storage root:
                // "primary:Download/a.pdf" gives the root plus "/Download/a.pdf". Any other volume
                // id, or an id with no path after the colon, gives null. The length check keeps a
                // bare "primary" from reading split[1].
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // docId 可能是 "raw:/storage/..."，也可能是下载记录的数字 id
                if (docId.startsWith("raw:")) {
                    // Cuts the four characters of "raw:", leaving the absolute path.
                    return docId.substring(4);
                }
                // A numeric id is appended to the public downloads Uri and looked up. A
                // non-numeric id makes parseLong throw, which ends in null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // docId 形如 "image:1234"
                String[] split = docId.split(":", 2);
                Uri contentUri;
                // The id prefix picks the MediaStore table, and an unknown prefix falls back to
                // the generic external files table.
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = MediaStore.Files.getContentUri("external");
                        break;
                }
                // The part after the colon is the row id and is bound as a selection argument. An
                // id with no colon binds an empty string.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : ""});
            }
            return null;
        }
        // Content Uris that are not document Uris are queried directly, and any other scheme gives
        // null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Returns the data column of the first row. It returns null when there is no row, no such
     * column (getColumnIndexOrThrow throws IllegalArgumentException) or no read permission. The
     * finally block closes the cursor on every path, including the early return.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            // 该 Uri 没有 _data 列或无权读取
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
