/*
 * Shows songs as cards in a RecyclerView and narrows them by a text query. Two lists are kept:
 * songs is the full list and filteredSongs is what the adapter counts and binds, and both start as
 * the same list. The filter's worker side builds the matching list, then publishResults swaps it
 * into filteredSongs and redraws. Each bound card gets a PlaySongClickListener for its song.
 */
package app.lyrics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lyrics.exooffline.R;

import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> implements Filterable {
    public Context context;
    public ContextHolder holder;
    public ArrayList<Song> filteredSongs;
    public ArrayList<Song> songs;

    public SongAdapter(Context context, ArrayList<Song> songs) {
        this.context = context;
        this.songs = songs;
        // Sharing one list means an unfiltered adapter shows every song without copying.
        this.filteredSongs = songs;
        this.holder = new ContextHolder(this.context);
    }

    @Override
    public int getItemCount() {
        return filteredSongs.size();
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongViewHolder(LayoutInflater.from(context).inflate(R.layout.song_card, parent, false));
    }

    @Override
    public void onBindViewHolder(SongViewHolder viewHolder, int position) {
        // position indexes filteredSongs, not songs, so positions shift with the current filter.
        Song song = filteredSongs.get(position);
        viewHolder.songName.setText(song.songName);
        viewHolder.artistAndAlbumName.setText(song.getArtistAndAlbumName());
        // The drawable is looked up by the name in albumPicResource at each bind; getIdentifier
        // returns 0 when no drawable has that name.
        viewHolder.albumImage.setImageResource(context.getResources().getIdentifier(song.albumPicResource, "drawable", context.getPackageName()));
        // A new listener per bind keeps a recycled card pointing at the song it now shows.
        viewHolder.songContainer.setOnClickListener(new PlaySongClickListener(this, song));
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups run.
         */
        public MaterialCardView songContainer = itemView.findViewById(R.id.song_container);
        public ImageView albumImage = itemView.findViewById(R.id.album_img);
        public TextView songName = itemView.findViewById(R.id.song_name);
        public TextView artistAndAlbumName = itemView.findViewById(R.id.artist_and_album_name);

        public SongViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Case-insensitive substring test on name, artist or album; the query "SKY" matches a song
     * named "Night Sky".
     */
    public boolean matches(String query, Song song) {
        return song.songName.toLowerCase().contains(query.toLowerCase())||song.artistName.toLowerCase().contains(query.toLowerCase())||song.albumName.toLowerCase().contains(query.toLowerCase());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread, so it fills a local list; the field that the
                // main thread reads changes only in publishResults.
                ArrayList<Song> filteredSongs;
                String query = constraint.toString();

                // An empty query hands back songs itself, so clearing the search restores the full
                // list.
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
                // notifyDataSetChanged follows the swap so getItemCount and later binds see the
                // new list.
                filteredSongs = (ArrayList<Song>) results.values;
                SongAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
