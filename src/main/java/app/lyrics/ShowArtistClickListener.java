package app.lyrics;

import android.view.View;

import com.example.exooffline.YouTubeActivity;

/**
 * Despite the name, shows the English lyric in the lyrics view.
 */
public class ShowArtistClickListener implements View.OnClickListener {
    public final YouTubeActivity activity;

    public ShowArtistClickListener(YouTubeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricsView.setText(this.activity.englishLyric);
    }
}
