/*
 * Opens YouTubeActivity for the lyric screen's song, passing the activity's songId under the
 * "songId" extra, the key the song-card code also uses for LyricActivity.
 */
package app.lyrics;

import android.content.Intent;
import android.view.View;

import com.example.exooffline.LyricActivity;
import com.example.exooffline.YouTubeActivity;

public class OpenYouTubeClickListener implements View.OnClickListener {
    public final LyricActivity activity;

    public OpenYouTubeClickListener(LyricActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), YouTubeActivity.class);
        intent.putExtra("songId", this.activity.songId);
        this.activity.startActivity(intent);
    }
}
