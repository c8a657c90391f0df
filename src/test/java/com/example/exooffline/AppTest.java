/*
 * Drives the app on Robolectric as a user would: start from the launcher, wait for the search
 * screen, filter and tap cards, then use the lyric and video screens. The song list, app state and
 * database manager are static singletons, so each test resets them first and then rebuilds the
 * screens it needs through launch() or openSearch(). Delays come from the main looper's clock,
 * which the tests move forward with idleFor, and each started screen is built from the intent the
 * previous one recorded.
 */
package com.example.exooffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import app.lyrics.AppState;
import app.lyrics.Song;
import app.lyrics.SongAdapter;
import app.lyrics.SongList;
import app.lyrics.db.DatabaseManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lyrics.exooffline.R;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

/**
 * Fixes the screen height at 800dp for every test; the keyboard test shrinks the display from this
 * height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class AppTest {
    @Before
    public void forgetEarlierRuns() {
        // Static instances outlive a test in the same JVM, so without these resets a test would
        // reuse the previous test's song list, ad state or database manager.
        DatabaseManager.instance = null;
        SongList.instance = null;
        AppState.instance = null;
    }

    @Test
    public void startLoadsEverySongAndOpensSearch() {
        MainActivity activity = launch();
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(AppState.adManager.isLoaded());
        List<Song> songs = SongList.getInstance().songs;
        // Rows sorted by id must line up one-to-one with the loaded list, so list order is id
        // order.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("exo_2.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("select * from Song order by id", null)) {
            assertEquals(row.getCount(), songs.size());
            while (row.moveToNext()) {
                Song song = songs.get(row.getPosition());
                assertEquals(row.getInt(0), song.id);
                String[] fields = {song.songName, song.albumName, song.artistName, song.koreanLyric, song.englishLyric,
                        song.romanizedLyric, song.youtubeId, song.albumPicResource};
                // Column 0 is the id; columns 1 to 8 map to fields[0] to fields[7] in the declared
                // order, e.g. column 3 to artistName.
                for (int column = 1; column < 9; column++) {
                    assertEquals(row.getString(column), fields[column - 1]);
                }
            }
        }

        // Nothing starts at once; the search screen is only started after the main looper's clock
        // moves forward 500 ms, and the start screen then finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(SongSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFiltersCaseInsensitivelyAndBackClearsItFirst() throws Exception {
        SongSearchActivity search = openSearch();
        assertCards(search, "Morning Light|Blue Harbor - First Bloom", "Paper Boats|Blue Harbor - Second Tide",
                "Neon Rain|Silver Comet - Night Drive");
        ImageView albumPicture = search.recyclerView.getChildAt(2).findViewById(R.id.album_img);
        assertEquals(R.drawable.album_three, shadowOf(albumPicture.getDrawable()).getCreatedFromResId());

        // A device runs performFiltering on the filter's worker thread (Robolectric runs it inline):
        // that half alone must leave the list that the adapter shows as it is.
        SongAdapter adapter = (SongAdapter) search.recyclerView.getAdapter();
        Filter filter = adapter.getFilter();
        // getMethod finds public methods only, so this lookup works only while the adapter's
        // filter declares performFiltering public.
        Method performFiltering = filter.getClass().getMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(filter, "PAPER");
        assertEquals(3, adapter.getItemCount());

        // These queries match the artist, the album and the song name in turn, each typed in a
        // different case, so all three fields are searched case-insensitively.
        search.searchBar.setText("bLUE hARBOR");
        assertCards(search, "Morning Light|Blue Harbor - First Bloom", "Paper Boats|Blue Harbor - Second Tide");
        search.searchBar.setText("night DRIVE");
        assertCards(search, "Neon Rain|Silver Comet - Night Drive");
        search.searchBar.setText("PAPER");
        assertCards(search, "Paper Boats|Blue Harbor - Second Tide");

        // The first back press only clears non-empty search text and restores all three cards. The
        // second back press, with the text now empty, closes the screen.
        search.onBackPressed();
        assertEquals("", search.searchBar.getText().toString());
        assertFalse(search.isFinishing());
        assertCards(search, "Morning Light|Blue Harbor - First Bloom", "Paper Boats|Blue Harbor - Second Tide",
                "Neon Rain|Silver Comet - Night Drive");
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }

    @Test
    public void headersHideWhileTheKeyboardIsOpen() {
        SongSearchActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        View titleHeader = search.findViewById(R.id.title_header);
        View songHeader = search.findViewById(R.id.song_header);
        assertEquals(View.VISIBLE, titleHeader.getVisibility());
        // Robolectric reports the display's size as the window's visible frame: an input method shrinks it.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        // Halving the height stands for an open keyboard; the layout event is sent by hand so the
        // screen's listener reacts.
        display.setHeight(root.getHeight() / 2);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, titleHeader.getVisibility());
        assertEquals(View.GONE, songHeader.getVisibility());

        // Restoring the full height brings both headers back on the next layout event.
        display.setHeight(root.getHeight());
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, titleHeader.getVisibility());
        assertEquals(View.VISIBLE, songHeader.getVisibility());
    }

    @Test
    public void firstTapGoesThroughTheAdThenNoAdForFourMinutes() {
        SongSearchActivity search = openSearch();
        List<Song> songs = SongList.getInstance().songs;
        // The first tap shows the ad, and closing it opens the lyrics in the same tap. Afterwards
        // the flag is off and a new ad is loaded.
        search.recyclerView.getChildAt(1).performClick();
        assertLyricsOpened(search, songs.get(1).id);
        assertFalse(AppState.canShowAd);
        assertTrue(AppState.adManager.isLoaded());

        // This ad fails the test if shown. loadAd marks it as loaded, so only the four-minute flag
        // can keep it hidden.
        AppState.adManager = new InterstitialAd(search) {
            @Override
            public void show() {
                throw new AssertionError("no ad may show within four minutes of the last one");
            }
        };
        AppState.adManager.loadAd(new AdRequest.Builder().build());
        // 239 s is one second short of four minutes, so this tap must open the lyrics without an
        // ad. The extra second at 272 reaches 240 s and turns the flag back on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(239));
        search.recyclerView.getChildAt(0).performClick();
        assertLyricsOpened(search, songs.get(0).id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppState.canShowAd);
    }

    @Test
    public void lyricScreenShowsSwitchesCopiesAndOpensTheVideo() {
        SongSearchActivity search = openSearch();
        search.recyclerView.getChildAt(2).performClick();
        // The lyric screen is built from the exact intent the tap recorded, so it reads the same
        // songId.
        LyricActivity lyric = Robolectric.buildActivity(LyricActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        Song song = SongList.getInstance().songs.get(2);

        assertFalse(lyric.getSupportActionBar().isShowing());
        assertEquals("Neon Rain", lyric.songNameView.getText().toString());
        assertEquals("Neon Rain", lyric.titleView.getText().toString());
        assertEquals("Silver Comet - Night Drive", lyric.artistAndAlbumView.getText().toString());
        // English is the lyric shown first. assertSwitches ends on the romanized lyric, which is
        // why the clipboard then holds the romanized text.
        assertEquals(song.englishLyric, lyric.lyricView.getText().toString());
        assertSwitches(lyric.lyricView, song, lyric.koreanButton, lyric.englishButton, lyric.romanizedButton);

        lyric.clipboardButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) lyric.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(song.romanizedLyric, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        lyric.youtubeButton.performClick();
        Intent video = shadowOf(lyric).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(song.id, video.getIntExtra("songId", 0));
        lyric.backButton.performClick();
        assertTrue(lyric.isFinishing());
    }

    @Test
    public void videoScreenLoadsTheSongsVideo() {
        // The video screen looks its song up by id in the shared list, so launch() runs first to
        // fill that list.
        launch();
        Song song = SongList.getInstance().songs.get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubeActivity.class).putExtra("songId", song.id);
        YouTubeActivity video = Robolectric.buildActivity(YouTubeActivity.class, intent).setup().get();
        assertEquals(song.englishLyric, video.lyricsView.getText().toString());
        // The player reports success through a posted message, so the video id is set only after
        // the looper runs it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(song.youtubeId, video.playerView.player.videoId);
        assertSwitches(video.lyricsView, song, video.koreanButton, video.englishButton, video.romanizedButton);
        video.backButton.performClick();
        assertTrue(video.isFinishing());
    }

    /** Starts the app as a device does, from the manifest's launcher activity. */
    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static SongSearchActivity openSearch() {
        MainActivity main = launch();
        // The same 500 ms wait as in the start test lets the delayed start of the search screen
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return Robolectric.buildActivity(SongSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Waits for the filter's worker thread, then compares each shown card's "name|artist - album". */
    private static void assertCards(SongSearchActivity search, String... cards) throws InterruptedException {
        List<String> expected = Arrays.asList(cards);
        List<String> shown = new ArrayList<>();
        // Retries for up to 200 rounds, each sleeping 10 ms and advancing the looper 20 ms, and
        // stops at the first match. With no expected cards the loop never runs, so the check
        // passes against an empty list.
        for (int wait = 0; wait < 200 && !expected.equals(shown); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            shown.clear();
            for (int i = 0; i < search.recyclerView.getChildCount(); i++) {
                SongAdapter.SongViewHolder card = (SongAdapter.SongViewHolder) search.recyclerView.getChildViewHolder(search.recyclerView.getChildAt(i));
                shown.add(card.songName.getText() + "|" + card.artistAndAlbumName.getText());
            }
        }
        assertEquals(expected, shown);
    }

    private static void assertLyricsOpened(Activity from, int songId) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next screen
        // started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LyricActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(songId, intent.getIntExtra("songId", 0));
    }

    private static void assertSwitches(TextView lyricView, Song song, View korean, View english, View romanized) {
        // Clicks run Korean, English, then Romanized, so the romanized lyric is left on screen.
        korean.performClick();
        assertEquals(song.koreanLyric, lyricView.getText().toString());
        english.performClick();
        assertEquals(song.englishLyric, lyricView.getText().toString());
        romanized.performClick();
        assertEquals(song.romanizedLyric, lyricView.getText().toString());
    }
}
