/*
 * Acts as a half-second splash screen that prepares shared state before handing over to the song
 * search screen. onCreate starts the Mobile Ads SDK, makes sure the AppState singleton exists,
 * creates and loads a fresh interstitial ad in AppState, and sets the flag that allows ads. It
 * then fills SongList from the local SQLite Song table on the main thread, so the list is ready
 * before SongSearchActivity reads it. After 500 ms a posted Runnable opens the search screen and
 * finishes this activity.
 */
package com.example.exooffline;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;

import app.lyrics.AppState;
import app.lyrics.Song;
import app.lyrics.SongList;
import app.lyrics.db.DatabaseManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lyrics.exooffline.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Full screen for the splash screen only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();


        // The callback does nothing, and nothing waits for initialization to finish before the ad
        // request below is made.
        OnInitializationCompleteListener callback = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };
        MobileAds.initialize(this.getApplicationContext(), callback);

        // The AppState singleton is created only once. A later onCreate keeps the existing
        // instance.
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }

        // Unlike AppState.instance, the interstitial is replaced on every onCreate. Any ad loaded
        // by an earlier run is dropped and a new load starts.
        AppState.adManager = new InterstitialAd(this.getApplicationContext());
        AppState.adManager.setAdUnitId("YOUR_AD_UNIT_ID");
        AppState.adManager.loadAd(new AdRequest.Builder().build());

        AppState.canShowAd = true;

        // Runs synchronously before the delayed hand-off is posted, so SongList.songs is already
        // assigned when SongSearchActivity reads it.
        loadSongs();

        ImageView logo = findViewById(R.id.itzy_logo);

        // A Handler built with no Looper binds to the current thread's looper, here the main
        // thread, so the Runnable runs on the UI thread 500 ms later.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {

                        Intent searchIntent = new Intent(MainActivity.this.getApplicationContext(), SongSearchActivity.class);
                        startActivity(searchIntent);
                        // finish removes the splash screen from the back stack, so back on the
                        // search screen does not return here.
                        finish();

                    }
                }, 500
        );
    }

    // Reads the Song table column by column into the shared song list
    public void loadSongs() {
        Context applicationContext = getApplicationContext();
        // DatabaseManager is a lazily created singleton built with the application context, not
        // with this activity.
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager(applicationContext);
        }
        DatabaseManager manager = DatabaseManager.instance;
        // A new writable handle is opened on each call and closed at the end of this method.
        manager.database = manager.helper.getWritableDatabase();
        ArrayList<Song> songs = new ArrayList<>();
        manager.cursor = manager.database.rawQuery("select id from Song", null);
        // The id query sets the number and order of Song objects, and songs.get(index) always
        // addresses the one just added.
        int index = 0;
        while (manager.cursor.moveToNext()) {
            songs.add(new Song());
            songs.get(index).id = manager.cursor.getInt(0);
            index++;
        }
        String[] columns = {"song_name", "album_name", "artist_name", "lyric_kor", "lyric_eng", "lyric_rom", "youtube_id",
                "album_pic_resource"};
        // Each pass closes the previous cursor, then queries one column and writes its row i into
        // the i-th Song. For example, with 3 ids, the song_name rows 0, 1 and 2 go to songs 0, 1
        // and 2. Values stay matched to their ids only while every query returns rows in the same
        // order as the id query. A query with more rows than there are ids would throw
        // IndexOutOfBoundsException.
        for (int column = 0; column < columns.length; column++) {
            manager.cursor.close();
            switch (columns[column]) {
                case "song_name": {
                    manager.cursor = manager.database.rawQuery("select song_name from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).songName = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                case "album_name": {
                    manager.cursor = manager.database.rawQuery("select album_name from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).albumName = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                case "artist_name": {
                    manager.cursor = manager.database.rawQuery("select artist_name from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).artistName = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                case "lyric_kor": {
                    manager.cursor = manager.database.rawQuery("select lyric_kor from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).koreanLyric = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                case "lyric_eng": {
                    manager.cursor = manager.database.rawQuery("select lyric_eng from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).englishLyric = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                case "lyric_rom": {
                    manager.cursor = manager.database.rawQuery("select lyric_rom from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).romanizedLyric = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                case "youtube_id": {
                    manager.cursor = manager.database.rawQuery("select youtube_id from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).youtubeId = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                case "album_pic_resource": {
                    manager.cursor = manager.database.rawQuery("select album_pic_resource from Song", null);
                    int row = 0;
                    while (manager.cursor.moveToNext()) {
                        songs.get(row).albumPicResource = manager.cursor.getString(0);
                        row++;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // The shared list is replaced as a whole. An empty table gives an empty list, because
        // every loop above then does nothing.
        SongList.getInstance().songs = songs;
        // Each cursor is closed before the next query replaces it; the last one and the database
        // are closed here.
        manager.cursor.close();
        SQLiteDatabase db = manager.database;
        if (db != null) {
            db.close();
        }
    }
}
