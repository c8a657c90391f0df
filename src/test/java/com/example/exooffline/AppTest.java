package com.example.exooffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.lyrics.AppState;
import app.lyrics.Song;
import app.lyrics.SongList;
import app.lyrics.db.DatabaseManager;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Before
    public void forgetEarlierRuns() {
        DatabaseManager.instance = null;
        SongList.instance = null;
        AppState.instance = null;
    }

    @Test
    public void startLoadsEverySongAndOpensSearch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(AppState.adManager.isLoaded());
        List<Song> songs = SongList.getInstance().songs;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("exo_2.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("select * from Song order by id", null)) {
            assertEquals(row.getCount(), songs.size());
            while (row.moveToNext()) {
                Song song = songs.get(row.getPosition());
                assertEquals(row.getInt(0), song.id);
                String[] fields = {song.songName, song.albumName, song.artistName, song.koreanLyric, song.englishLyric,
                        song.romanizedLyric, song.youtubeId, song.albumPicResource};
                for (int column = 1; column < 9; column++) {
                    assertEquals(row.getString(column), fields[column - 1]);
                }
            }
        }

        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(SongSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
