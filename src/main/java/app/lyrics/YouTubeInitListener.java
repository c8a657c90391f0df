package app.lyrics;

import com.example.exooffline.YouTubeActivity;

/**
 * Keeps the video id but does nothing when a result is reported.
 */
public class YouTubeInitListener implements b.c.b.c.a.d.a_2 {
    public final YouTubeActivity activity;
    public final String videoId;

    public YouTubeInitListener(YouTubeActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    public void a(b.c.b.c.a.d.b_2 provider, b.c.b.c.a.c_2 result) {}
}
