/*
 * Click listener for the video screen that sets YouTubeActivity's lyricsView to its romanizedLyric
 * field, read at click time, so later changes to the field show up.
 */
package app.lyrics;

import android.view.View;

import com.example.exooffline.YouTubeActivity;

/**
 * Shows the romanized lyric in the lyrics view.
 */
public class YouTubeRomanizedClickListener implements View.OnClickListener {
    public final YouTubeActivity activity;

    public YouTubeRomanizedClickListener(YouTubeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricsView.setText(this.activity.romanizedLyric);
    }
}
