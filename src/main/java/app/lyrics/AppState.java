package app.lyrics;

/**
 * Shared mutable state; canShowAd starts false until a launch task reschedules it.
 */
public class AppState {
    public static b.c.b.a.a.h adManager;
    public static AppState instance;
    public static boolean canShowAd;
}
