/*
 * Opens the lyrics for a tapped song card, showing an interstitial first when one is loaded and
 * allowed; LyricLaunchTask then opens LyricActivity after the ad closes.
 */
package app.lyrics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.exooffline.LyricActivity;

public class PlaySongClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final Song song;

    public PlaySongClickListener(SongAdapter adapter, Song song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        Context context = adapter.context;
        int songId = song.id;
        // AppState.adManager must be set before any click; canShowAd is a static boolean, so it is
        // false until something sets it.
        if (AppState.adManager.isLoaded() && AppState.canShowAd) {
            // Open the lyrics once the ad has been handled
            AppState.adManager.setAdListener(new LyricLaunchTask(context, songId));
            AppState.adManager.show();
        } else {
            Intent intent = new Intent(context, LyricActivity.class);
            intent.putExtra("songId", songId);
            context.startActivity(intent);
        }
    }
}
