/*
 * Back button for the lyric screen; a click runs LyricActivity's onBackPressed, the same path as
 * the system back key.
 */
package app.lyrics;

import android.view.View;

import com.example.exooffline.LyricActivity;

public class LyricBackClickListener implements View.OnClickListener {
    public final LyricActivity activity;

    public LyricBackClickListener(LyricActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
