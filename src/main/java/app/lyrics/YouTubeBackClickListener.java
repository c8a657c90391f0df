/*
 * Back button for the video screen; a click runs YouTubeActivity's onBackPressed, the same path as
 * the system back key.
 */
package app.lyrics;

import android.view.View;

import com.example.exooffline.YouTubeActivity;

public class YouTubeBackClickListener implements View.OnClickListener {
    public final YouTubeActivity activity;

    public YouTubeBackClickListener(YouTubeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
