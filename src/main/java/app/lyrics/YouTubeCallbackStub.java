package app.lyrics;

import com.example.exooffline.YouTubeActivity;

/**
 * Ignores the activity and every reward it receives.
 */
public class YouTubeCallbackStub implements b.c.b.a.a.t.c_2 {
    public YouTubeCallbackStub(YouTubeActivity activity) {
    }

    @Override
    public void a(b.c.b.a.a.t.b_2 reward) {
    }
}
