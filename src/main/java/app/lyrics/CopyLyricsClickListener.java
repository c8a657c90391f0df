/*
 * Copies the text now shown in LyricActivity's lyricView to the clipboard as plain text, keeps the
 * clipboard manager and clip on the activity's fields, and confirms with a short toast.
 */
package app.lyrics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.example.exooffline.LyricActivity;

public class CopyLyricsClickListener implements View.OnClickListener {
    public final LyricActivity activity;

    public CopyLyricsClickListener(LyricActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reading the view rather than a lyric field copies whichever language is on screen.
        this.activity.clipData = ClipData.newPlainText("text", this.activity.lyricView.getText().toString());
        this.activity.clipboardManager.setPrimaryClip(this.activity.clipData);
        Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
