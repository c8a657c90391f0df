/*
 * Click listener that replaces the text in LyricActivity's lyricView with its romanizedLyric
 * field, read at click time.
 */
package app.lyrics;

import android.view.View;

import com.example.exooffline.LyricActivity;

public class LyricRomanizedClickListener implements View.OnClickListener {
    public final LyricActivity activity;

    public LyricRomanizedClickListener(LyricActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricView.setText(this.activity.romanizedLyric);
    }
}
