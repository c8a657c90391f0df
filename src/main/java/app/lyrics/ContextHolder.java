/*
 * Keeps a Context in a public field; SongAdapter builds one from its own context.
 */
package app.lyrics;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
