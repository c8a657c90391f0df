package app.lyrics;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lyrics.exooffline.R;

import java.util.ArrayList;

/**
 * filteredSongs is what the list shows; songs stays the full source list.
 */
public class SongAdapter extends RecyclerView.f<SongAdapter.SongViewHolder> implements Filterable {
    public Context context;
    public ContextHolder holder;
    public ArrayList<Song> filteredSongs;
    public ArrayList<Song> songs;

    public SongAdapter(Context context, ArrayList<Song> songs) {
        this.context = context;
        this.songs = songs;
        // Both fields start as the same list object until a filter with text runs.
        this.filteredSongs = songs;
        this.holder = new ContextHolder(this.context);
    }

    @Override
    public int a() {
        return filteredSongs.size();
    }

    public static class SongViewHolder extends RecyclerView.c0 {
        public MaterialCardView songContainer = (MaterialCardView) a_5.findViewById(R.id.song_container);
        public ImageView albumImage = (ImageView) a_5.findViewById(R.id.album_img);
        public TextView songName = (TextView) a_5.findViewById(R.id.song_name);
        public TextView artistAndAlbumName = (TextView) a_5.findViewById(R.id.artist_and_album_name);

        public SongViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Case-insensitive substring match on title, artist or album; "bts" matches "BTS".
     */
    public boolean matches(String query, Song song) {
        return song.title.toLowerCase().contains(query.toLowerCase())||song.artist.toLowerCase().contains(query.toLowerCase())||song.album.toLowerCase().contains(query.toLowerCase());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread and assigns filteredSongs there too.
                String query = constraint.toString();

                // An empty query shows the full list again, reusing the same object.
                if (query.isEmpty()) {
                    filteredSongs = songs;
                } else {
                    ArrayList<Song> filteredList = new ArrayList<>();
                    for (Song song: songs) {
                        if (matches(query, song)) {
                            filteredList.add(song);
                        }
                    }
                    filteredSongs = filteredList;
                }

                FilterResults filterResult = new FilterResults();
                filterResult.values = filteredSongs;
                return filterResult;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the visible list on the main thread before the refresh call.
                filteredSongs = (ArrayList<Song>) results.values;
                SongAdapter.this.b.a();
            }
        };
    }
}
