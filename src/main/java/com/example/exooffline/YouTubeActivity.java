/*
 * Plays a song's video in an embedded YouTube player along with its lyrics, finding the song in
 * SongList by the "songId" intent extra. onCreate stores the video id and all three lyric versions
 * in public fields, shows English first, and gives each button a listener built with this
 * activity. The player is initialized last, with a YouTubeInitListener that was given the video
 * id, and that listener receives the result of initialize.
 */
package com.example.exooffline;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lyrics.Song;
import app.lyrics.SongList;
import app.lyrics.YouTubeAdsInitListener;
import app.lyrics.YouTubeBackClickListener;
import app.lyrics.YouTubeEnglishClickListener;
import app.lyrics.YouTubeInitListener;
import app.lyrics.YouTubeKoreanClickListener;
import app.lyrics.YouTubeRomanizedClickListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.lyrics.exooffline.R;

/**
 * Extends YouTubeBaseActivity, which the YouTube Android Player API requires as the host of a
 * YouTubePlayerView.
 */
public class YouTubeActivity extends YouTubeBaseActivity {

    public ImageButton koreanButton, englishButton, romanizedButton;
    public TextView lyricsView;
    public YouTubePlayerView playerView;
    public ImageView backButton;

    public int songId;
    public String youtubeId;
    public String koreanLyric, englishLyric, romanizedLyric;

    public YouTubePlayer.OnInitializedListener playbackListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        // Mobile Ads is initialized again here, with a listener given this activity, even though
        // the splash screen has already started it.
        MobileAds.initialize(this, new YouTubeAdsInitListener(this));

        lyricsView = findViewById(R.id.youtube_player_lyrics);
        englishButton = findViewById(R.id.youtube_english_button);
        koreanButton = findViewById(R.id.youtube_korean_button);
        romanizedButton = findViewById(R.id.youtube_romanized_button);
        playerView = findViewById(R.id.youtube_player_view);
        backButton = findViewById(R.id.youtube_activity_back_button);
        ConstraintLayout lyricContainer = findViewById(R.id.lyric_container);
        // A missing extra yields 0, and that id is passed on to SongList.getSong.
        songId = getIntent().getIntExtra("songId", 0);

        Song s = SongList.getInstance().getSong(songId);
        youtubeId = s.youtubeId;

        koreanLyric = s.getKoreanLyric();
        englishLyric = s.getEnglishLyric();
        romanizedLyric = s.getRomanizedLyric();

        lyricsView.setText(englishLyric);
        playbackListener = new YouTubeInitListener(this, youtubeId);

        // Each lyric button is tied to the listener named after its language.
        koreanButton.setOnClickListener(new YouTubeKoreanClickListener(this));
        englishButton.setOnClickListener(new YouTubeEnglishClickListener(this));
        romanizedButton.setOnClickListener(new YouTubeRomanizedClickListener(this));
        backButton.setOnClickListener(new YouTubeBackClickListener(this));

        playerView.initialize("YOUR_YOUTUBE_API_KEY", playbackListener);

    }
}
