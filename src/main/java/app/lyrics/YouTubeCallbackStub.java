package app.lyrics;

import com.example.exooffline.YouTubeActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ignores the activity and every reward it receives.
 */
public class YouTubeCallbackStub implements OnInitializationCompleteListener {
    public YouTubeCallbackStub(YouTubeActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus reward) {
    }
}
