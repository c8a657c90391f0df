// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (stubs/): the reason a
// player failed to start; this stand-in never fails.
package com.google.android.youtube.player;

public class YouTubeInitializationResult {
}
