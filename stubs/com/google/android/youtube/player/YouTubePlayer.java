// Stand-in for the YouTube Android Player API's YouTubePlayer (stubs/): it plays nothing and keeps
// the id of the video it was told to load.
package com.google.android.youtube.player;

public class YouTubePlayer {
    public String videoId;

    public void loadVideo(String videoId) {
        this.videoId = videoId;
    }

    public interface Provider {
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
