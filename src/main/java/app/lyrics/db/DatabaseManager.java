/*
 * Holds a DatabaseOpenHelper for the bundled database, with fields for an opened database and a
 * cursor; the cursor starts null.
 */
package app.lyrics.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager {
    public static DatabaseManager instance;
    public SQLiteDatabase database;
    public Cursor cursor;
    public SQLiteOpenHelper helper;

    public DatabaseManager(Context context) {
        this.cursor = null;
        this.helper = new DatabaseOpenHelper(context);
    }
}
