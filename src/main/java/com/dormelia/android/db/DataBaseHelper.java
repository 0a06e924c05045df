/*
 * Creates the search_history table on first open. On an upward version change it drops and
 * recreates the table, discarding stored rows.
 */
package com.dormelia.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库 shop.db（MbsConstans.DATABASE_NAME）的建表和升级。
 * 表 search_history：搜索历史，name 为搜索词，time 为最后一次搜索的时间（毫秒）。
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_SEARCH_HISTORY = "search_history";

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade call this after its drop; id only breaks ties between equal
        // times in SearchData's ordering.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SEARCH_HISTORY
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 本地只存搜索历史，升级时重建即可
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCH_HISTORY);
        onCreate(db);
    }
}
