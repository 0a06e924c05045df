/*
 * Keeps search history in the search_history table through a lazily created singleton that owns
 * one DataBaseHelper. setSearchName deletes any row with the same word, then inserts it again with
 * the current time. selectDB sorts by time, then id, descending, so it returns each word once,
 * newest first. clearData empties the table.
 */
package com.dormelia.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormelia.android.basic.BaseApplication;
import com.dormelia.android.utils.MbsConstans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索历史（shop.db 的 search_history 表）
 */
public class SearchData {

    private static SearchData mInstance;
    private DataBaseHelper mHelper;

    public static SearchData getInstance() {
        if (mInstance == null) {
            synchronized (SearchData.class) {
                if (mInstance == null) {
                    mInstance = new SearchData();
                }
            }
        }
        return mInstance;
    }

    private SearchData() {
        // Uses the application Context, so BaseApplication.onCreate must have run before the first
        // getInstance().
        mHelper = new DataBaseHelper(BaseApplication.getContext(), MbsConstans.DATABASE_NAME, null, 1);
    }

    /**
     * 读取搜索历史，最近搜索的在前；每条的 "value" 为搜索词
     */
    public List<Map<String, Object>> selectDB() {
        List<Map<String, Object>> list = new ArrayList<>();
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // id DESC breaks ties when two searches share a millisecond, keeping the later insert
        // first.
        Cursor cursor = db.query(DataBaseHelper.TABLE_SEARCH_HISTORY, new String[]{"name"},
                null, null, null, null, "time DESC, id DESC");
        try {
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<>();
                // Index 0 is name, the only column requested above.
                map.put("value", cursor.getString(0));
                list.add(map);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 记录一次搜索：同一个词只留一条，并排到最前；空词不记录
     */
    public void setSearchName(String name) {
        // trim() only decides whether to skip; the untrimmed word is stored, so "shoe" and " shoe"
        // are kept as two rows. A null name throws here.
        if (name.trim().isEmpty()) {
            return;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Deleting first keeps one row per exact word; the insert that follows gives it the newest
        // time.
        db.delete(DataBaseHelper.TABLE_SEARCH_HISTORY, "name = ?", new String[]{name});
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("time", System.currentTimeMillis());
        db.insert(DataBaseHelper.TABLE_SEARCH_HISTORY, null, values);
    }

    /**
     * 清空搜索历史
     */
    public void clearData() {
        // A null where-clause deletes every row.
        mHelper.getWritableDatabase().delete(DataBaseHelper.TABLE_SEARCH_HISTORY, null, null);
    }
}
