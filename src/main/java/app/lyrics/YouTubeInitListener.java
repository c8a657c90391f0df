package app.lyrics;

import com.example.exooffline.YouTubeActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Keeps the video id and loads it into the player once initialization succeeds; a failure is ignored.
 */
public class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final YouTubeActivity activity;
    public final String videoId;

    public YouTubeInitListener(YouTubeActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {}
}
