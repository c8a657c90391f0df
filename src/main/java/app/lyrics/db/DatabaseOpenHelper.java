package app.lyrics.db;

import android.content.Context;

public class DatabaseOpenHelper extends b.d.a.a_2 {
    public DatabaseOpenHelper(Context context) {
        // Database file "exo_2.db", default cursor factory, schema version 1.
        super(context, "exo_2.db", null, 1);
    }
}
