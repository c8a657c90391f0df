/*
 * Static fields shared by song-card clicks and the interstitial ad listener.
 */
package app.lyrics;

import com.google.android.gms.ads.InterstitialAd;

public class AppState {
    public static InterstitialAd adManager;
    public static AppState instance;
    public static boolean canShowAd;
}
