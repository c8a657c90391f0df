/*
 * Lists the songs from the shared SongList in a RecyclerView and narrows them as the user types.
 * onCreate loads a banner ad, takes the list, builds the adapter over it, wires the search watcher
 * and keyboard listener, and attaches the adapter. Both the watcher and attachRecyclerView need
 * songAdapter, so setupAdapter runs before them and after loadSongs has set songs. Back first
 * clears a non-empty query and leaves the screen only once the box is empty.
 */
package com.example.exooffline;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lyrics.Song;
import app.lyrics.SongAdapter;
import app.lyrics.SongList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lyrics.exooffline.R;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.ArrayList;

public class SongSearchActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public SongAdapter songAdapter;
    public ArrayList<Song> songs;
    public EditText searchBar;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Clearing the text fires onTextChanged with an empty query, so the adapter's filter runs
        // again on the empty string.
        if (searchBar.getText().toString().isEmpty()) {
            super.onBackPressed();
        } else {
            searchBar.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_search);

        recyclerView = findViewById(R.id.recyclerView);
        searchBar = findViewById(R.id.searchBar);
        adView = findViewById(R.id.song_search_banner_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        loadSongs();
        setupAdapter();
        setupSearchListeners();
        attachRecyclerView();

    }

    public void setupSearchListeners() {

        View titleHeader = findViewById(R.id.title_header);
        View songHeader = findViewById(R.id.song_header);

        KeyboardVisibilityEventListener keyboardListener = new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // Both headers are set to GONE rather than INVISIBLE while the keyboard is open,
                // so they give up their layout space. They are shown again when it closes.
                int visibility = isOpen ? View.GONE : View.VISIBLE;
                titleHeader.setVisibility(visibility);
                songHeader.setVisibility(visibility);
            }
        };

        // Listens to layout changes of the root view for as long as this activity lives
        // The callback is registered on the Application, so it outlives this activity and is only
        // removed by the callback class itself.
        KeyboardVisibilityEvent.setEventListener(this, keyboardListener);

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full current text is filtered on each change, not just the part described by
                // start and count.
                songAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setupAdapter() {
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter is given the same songs reference, so loadSongs must have run first or it
        // would receive null.
        songAdapter = new SongAdapter(this, songs);
    }

    public void loadSongs() {
        // Takes the same list object that SongList holds, not a copy. MainActivity fills it before
        // this screen starts.
        songs = SongList.getInstance().songs;
    }

    public void attachRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(songAdapter);
    }


}
