/*
 * Click listener that replaces the text in LyricActivity's lyricView with its englishLyric field,
 * read at click time.
 */
package app.lyrics;

import android.view.View;

import com.example.exooffline.LyricActivity;

public class LyricEnglishClickListener implements View.OnClickListener {
    public final LyricActivity activity;

    public LyricEnglishClickListener(LyricActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricView.setText(this.activity.englishLyric);
    }
}
