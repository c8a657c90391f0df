package app.lyrics;

import android.view.View;

import com.example.exooffline.YouTubeActivity;

/**
 * Despite the name, shows the romanized lyric in the lyrics view.
 */
public class ShowAlbumClickListener implements View.OnClickListener {
    public final YouTubeActivity activity;

    public ShowAlbumClickListener(YouTubeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricsView.setText(this.activity.romanizedLyric);
    }
}
