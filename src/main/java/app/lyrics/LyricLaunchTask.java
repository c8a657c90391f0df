/*
 * When the interstitial closes, opens LyricActivity for one song, requests the next ad and keeps
 * ads off for 240000 ms.
 */
package app.lyrics;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.example.exooffline.LyricActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class LyricLaunchTask extends AdListener {
    public final Context context;
    public final int songId;

    public LyricLaunchTask(Context context, int songId) {
        this.context = context;
        this.songId = songId;
    }

    @Override
    public void onAdClosed() {
        // Cleared first, so PlaySongClickListener opens songs directly during the wait.
        AppState.canShowAd = false;
        Intent intent = new Intent(this.context, LyricActivity.class);
        intent.putExtra("songId", this.songId);
        this.context.startActivity(intent);
        // Requesting the next ad here lets isLoaded be true again once the wait ends.
        AppState.adManager.loadAd(new AdRequest.Builder().build());
        // Allow the next ad again after four minutes
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppState.canShowAd = true;
            }
        }, 240000);
    }
}
