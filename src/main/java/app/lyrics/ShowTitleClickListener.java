package app.lyrics;

import android.view.View;

import com.example.exooffline.YouTubeActivity;

/**
 * Despite the name, shows the Korean lyric in the lyrics view.
 */
public class ShowTitleClickListener implements View.OnClickListener {
    public final YouTubeActivity activity;

    public ShowTitleClickListener(YouTubeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.lyricsView.setText(this.activity.koreanLyric);
    }
}
