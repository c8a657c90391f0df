/*
 * Click listener that replaces the text in LyricActivity's lyricView with its koreanLyric field,
 * read at click time.
 */
package app.lyrics;

import android.view.View;

import com.example.exooffline.LyricActivity;

public class LyricKoreanClickListener implements View.OnClickListener {
    public final LyricActivity activity;

    public LyricKoreanClickListener(LyricActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricView.setText(this.activity.koreanLyric);
    }
}
