/*
 * SQLiteAssetHelper for the database file exo_2.db at version 1, with the default cursor factory.
 */
package app.lyrics.db;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    public DatabaseOpenHelper(Context context) {
        super(context, "exo_2.db", null, 1);
    }
}
