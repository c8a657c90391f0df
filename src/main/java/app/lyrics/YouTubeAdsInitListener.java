package app.lyrics;

import com.example.exooffline.YouTubeActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ignores the activity and the status that the ads initialization reports.
 */
public class YouTubeAdsInitListener implements OnInitializationCompleteListener {
    public YouTubeAdsInitListener(YouTubeActivity activity) {
    }

    /**
     * The status is dropped, so a successful and a failed ad setup are handled alike.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
