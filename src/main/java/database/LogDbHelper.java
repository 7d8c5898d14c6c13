package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The event-log store of app/logreport and app/upload: one table, table_log, with a row per event
 * (time, base64 JSON msg, type, md5 key, state 0 = pending / 1 = being uploaded).
 */
public class LogDbHelper extends SQLiteOpenHelper {

    private static LogDbHelper instance;

    private LogDbHelper(Context context) {
        super(context, "table_log.db", null, 1);
    }

    public static synchronized LogDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table table_log (_id integer primary key autoincrement, time integer, msg text,"
                + " type integer, md5 text, state integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor rawQuery(String sql, String[] args) {
        return getWritableDatabase().rawQuery(sql, args);
    }

    public long insert(String table, ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }

    public int update(String table, ContentValues values, String where, String[] args) {
        return getWritableDatabase().update(table, values, where, args);
    }

    public int delete(String table, String where, String[] args) {
        return getWritableDatabase().delete(table, where, args);
    }
}
