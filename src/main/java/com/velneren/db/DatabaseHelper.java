/*
 * Stores bookmarked news ids in a single SQLite table made of an auto-incremented id plus the news
 * id text. addBookmark inserts a row, deleteBookMarkRow removes rows by news id, and
 * getRecordByBokId reports whether any row holds a given id; the two write methods open the
 * writable database and close it themselves.
 */
package com.velneren.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Name
    public static final String DB_NAME = "BookMarks";

    // Database Version
    private static final int DB_VERSION = 1;

    // Table Name
    public static final String TABLE_NAME = "table_bookmarks";
    /**
     * Same string as TABLE_NAME, so both constants name the one table.
     */
    public static final String TABLE_BOOKMARK = "table_bookmarks";
    public static final String IS_YOUTUBE = "isyoutube";
    public static final String TABLE_VIDEOBOKMRK = "table_videobookmarks";
    public static final String TABLE_GALLERYBOKMRK = "table_gallerybookmarks";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String VLINK = "videolink";
    public static final String IMAGE = "image";
    public static final String POSITION = "position";

    public static final String COLUMN_ID = "id";

    public static final String DATETIME = "datetime";
    public static final String NEWS_ID = "newsid";


    public static final String SHARE_LINK_BOOKMARK = "sharelinkbookmark";
    public static final String NEWS_VIDEOTYPE = "videotype";
    public static final String NEWS_VIDEOLINK = "videolink";
    public static final String PATH = "path";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // There is no unique constraint on newsid, so adding the same id twice stores two rows.
        String sql = "CREATE TABLE " + TABLE_BOOKMARK + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NEWS_ID + " TEXT)";

        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, discarding every saved
        // bookmark.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
        onCreate(db);
    }

    public boolean addBookmark(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(NEWS_ID, id);
        // The row id that insert returns is not checked, so this reports true whatever happened.
        db.insert(TABLE_BOOKMARK, null, cv);
        db.close(); // Closing database connection
        return true;
    }

    public void deleteBookMarkRow(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a parameter, and every row with that newsid is deleted, duplicates
        // included.
        db.execSQL("DELETE FROM " + TABLE_BOOKMARK + " WHERE " + NEWS_ID + "=?", new Object[]{String.valueOf(id)});
        db.close();
    }

    public boolean getRecordByBokId(String newsId) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        // a null id never matches a stored row
        if (newsId == null) {
            return false;
        }

        // A distinct query on id and newsid; a count above zero means the news item is bookmarked.
        Cursor mcursor =
                db.query(true, TABLE_BOOKMARK, new String[]{COLUMN_ID, NEWS_ID}, NEWS_ID + "=?", new String[]{newsId}, null, null, null, null);
        int cnt = mcursor.getCount();
        mcursor.close();
        if (cnt > 0) {
            return true;
        } else {
            return false;

        }
    }

}
