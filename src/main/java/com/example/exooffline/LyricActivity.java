/*
 * Shows one song's lyrics with a banner ad, finding the song in the shared SongList by the
 * "songId" intent extra. onCreate binds the views and copies the song's name, artist-and-album
 * text and three lyric strings into public fields. It starts on the English lyric. The language,
 * back, YouTube and clipboard buttons each get a listener built with this activity, so those
 * listeners can use the fields set here. The listeners are attached last, after every field has
 * been filled.
 */
package com.example.exooffline;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lyrics.CopyLyricsClickListener;
import app.lyrics.LyricBackClickListener;
import app.lyrics.LyricEnglishClickListener;
import app.lyrics.LyricKoreanClickListener;
import app.lyrics.LyricRomanizedClickListener;
import app.lyrics.OpenYouTubeClickListener;
import app.lyrics.Song;
import app.lyrics.SongList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lyrics.exooffline.R;

public class LyricActivity extends AppCompatActivity {

    public TextView lyricView;
    public TextView songNameView;
    public TextView titleView;
    public TextView artistAndAlbumView;
    public ImageButton koreanButton, englishButton, romanizedButton;
    public ImageButton youtubeButton, clipboardButton;
    public AdView adView;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public ImageButton backButton;
    public String songName;
    public String artistAndAlbumName;
    public int songId;
    /**
     * All three lyric versions are copied once from the Song. The language listeners receive this
     * activity and can reach them through these public fields.
     */
    public String koreanLyric, englishLyric, romanizedLyric;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyric);

        adView = findViewById(R.id.lyric_AdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        getSupportActionBar().hide();

        songNameView = findViewById(R.id.song_name);
        titleView = findViewById(R.id.lyricTitleTextView);
        lyricView = findViewById(R.id.lyricTextView);
        koreanButton = findViewById(R.id.lyric_kor_button);
        englishButton = findViewById(R.id.lyric_eng_button);
        romanizedButton = findViewById(R.id.lyric_rom_button);
        youtubeButton = findViewById(R.id.lyricYoutubePlayBtn);
        clipboardButton = findViewById(R.id.lyricClipboardBtn);
        artistAndAlbumView = findViewById(R.id.artist_and_album_name);
        backButton = findViewById(R.id.lyric_activity_back_button);
        ConstraintLayout lyricContainer = findViewById(R.id.lyric_container);

        // A missing extra yields 0, so the song shown is whatever SongList.getSong returns for id
        // 0.
        songId = getIntent().getIntExtra("songId", 0);

        Song s = SongList.getInstance().getSong(songId);

        songName = s.songName;
        artistAndAlbumName = s.getArtistAndAlbumName();
        koreanLyric = s.getKoreanLyric();
        englishLyric = s.getEnglishLyric();
        romanizedLyric = s.getRomanizedLyric();

        // The song name fills both the name label and the title view.
        songNameView.setText(songName);
        titleView.setText(songName);
        // English is the lyric shown when the screen opens, whichever language was chosen on an
        // earlier visit.
        lyricView.setText(englishLyric);
        artistAndAlbumView.setText(artistAndAlbumName);

        englishButton.setOnClickListener(new LyricEnglishClickListener(this));
        koreanButton.setOnClickListener(new LyricKoreanClickListener(this));
        romanizedButton.setOnClickListener(new LyricRomanizedClickListener(this));
        backButton.setOnClickListener(new LyricBackClickListener(this));
        youtubeButton.setOnClickListener(new OpenYouTubeClickListener(this));
        clipboardButton.setOnClickListener(new CopyLyricsClickListener(this));

    }
}
