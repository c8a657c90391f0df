/*
 * Click listener for the video screen that sets YouTubeActivity's lyricsView to its englishLyric
 * field, read at click time, so later changes to the field show up.
 */
package app.lyrics;

import android.view.View;

import com.example.exooffline.YouTubeActivity;

/**
 * Shows the English lyric in the lyrics view.
 */
public class YouTubeEnglishClickListener implements View.OnClickListener {
    public final YouTubeActivity activity;

    public YouTubeEnglishClickListener(YouTubeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricsView.setText(this.activity.englishLyric);
    }
}
